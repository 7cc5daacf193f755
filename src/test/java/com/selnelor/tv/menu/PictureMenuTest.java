/*
 * Walks the picture, panel, film mode and YUV menus by key and checks the rows as drawn; every
 * test starts on input 0, ATV. keys presses the given keys in order and returns the rows, with >
 * marking the checked row.
 */
package com.selnelor.tv.menu;

import static org.junit.Assert.assertEquals;

import com.selnelor.android.tv.TvSourceManager;
import com.selnelor.android.tvapi.HitvManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Jobs 2 to 4: the value rows of the picture, panel, film mode and YUV menus. */
@RunWith(RobolectricTestRunner.class)
public class PictureMenuTest {

    @Before
    public void startOnAtv() {
        TvSourceManager.getInstance().setCurSourceId(0);
        Tv.start();
    }

    private static List<String> keys(String... keys) {
        for (String key : keys) {
            Tv.press(key);
        }
        return Tv.rows();
    }

    @Test
    public void colourSettingKeepsItsValuesPerInputAndColourTemperature() {
        // Saturation starts at 50, and right moves it to 51 for the current input and colour
        // temperature.
        assertEquals("> Saturation    < 51 >", keys("ok", "down", "ok", "down", "down", "down", "right").get(3));
        List<String> rows = keys("up", "right");
        // After colour temperature changes to Standard, Saturation reads the value stored for that
        // key, 50.
        assertEquals(Arrays.asList("> Color Temperature    < Standard >", "  Saturation    < 50 >"), rows.subList(2, 4));
        assertEquals("> Saturation    < 52 >", keys("down", "right", "right").get(3));
        rows = keys("up", "up", "up", "right");
        // After Source changes to DVBC, the other rows read DVBC's values: Color Temperature shows
        // Cool and Saturation shows 50.
        assertEquals(Arrays.asList("> Source    < DVBC >", "  Gain Control    < On >",
                "  Color Temperature    < Cool >", "  Saturation    < 50 >"), rows.subList(0, 4));
        // Left on Source goes back to ATV, and Saturation shows 52 again, the value set under ATV
        // and Standard.
        assertEquals("  Saturation    < 52 >", keys("left").get(3));
        // Leaving and reopening the menu keeps 52, because the values live in the Factory, not in
        // the rows.
        assertEquals("  Saturation    < 52 >", keys("back", "down", "ok").get(3));
    }

    @Test
    public void ctiShowsItsSourceRowOnlyOnAtvOrCvbs() {
        // On ATV the CTI menu has a Source row above CTI Gain.
        assertEquals(Arrays.asList("> Source    < ATV >", "  CTI Gain    < 50 >"),
                keys("ok", "down", "down", "down", "down", "down", "ok"));
        TvSourceManager.getInstance().setCurSourceId(9);
        // After the input switches to 9, reopening the menu shows only CTI Gain.
        assertEquals(Arrays.asList("> CTI Gain    < 50 >"), keys("back", "up", "up", "ok"));
    }

    @Test
    public void panelResetPutsTheLvdsSettingsBack() {
        List<String> rows = keys("down", "ok", "right", "down", "left");
        assertEquals(Arrays.asList("  LVDS Bit    < 10 bit >", "> LVDS Map    < JEIDA >"), rows.subList(0, 2));
        // Ok on the reset row puts LVDS Bit and LVDS Map back to 8 bit and VESA, and Panel Power
        // reads 5V.
        rows = keys("down", "down", "down", "right", "down", "ok");
        assertEquals(Arrays.asList("> LVDS Bit    < 8 bit >", "  LVDS Map    < VESA >"), rows.subList(0, 2));
        assertEquals("  Panel Power    < 5V >", rows.get(4));
    }

    @Test
    public void choicesWrapAndRangesStayWithinTheirBounds() {
        // Left from the first option wraps around to the last one, High.
        assertEquals("> MD Source    < High >", keys("down", "down", "ok", "left").get(0));
        assertEquals("> YUV Force Range    < Limited >", keys("back", "down", "down", "down", "ok", "right").get(0));
        // Items 73 and 74 are set to the bounds directly in the Factory, so the test can see right
        // and left stop there.
        HitvManager.getInstance().getFactory().setRangeValue(73, 0, 0, 100);
        HitvManager.getInstance().getFactory().setRangeValue(74, 0, 0, 0);
        List<String> rows = keys("back", "ok", "down", "down", "down", "down", "ok", "right", "down", "left");
        assertEquals(Arrays.asList("  Low Gain    < 100 >", "> Middle Gain    < 0 >"), rows.subList(0, 2));
    }
}
