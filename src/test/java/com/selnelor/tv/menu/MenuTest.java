/*
 * Checks the window's title, row count and back key from opening to closing, and that the
 * orientation property keeps its value through a pause.
 */
package com.selnelor.tv.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemProperties;

import com.selnelor.tv.menu.app.TvMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the factory window, its keys, and the screen orientation property. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void backLeavesEachMenuAndClosesTheWindowFromTheMainMenu() {
        ActivityController<TvMenuActivity> controller = Tv.start();
        assertEquals("Factory Menu", Tv.title());
        assertEquals(7, Tv.rows().size());
        // Up from the first row wraps to the last one, Channel Import.
        Tv.press("up");
        assertEquals("> Channel Import", Tv.rows().get(6));
        Tv.press("down");
        // Two downs from the last row wrap to row 1, Panel Setting.
        Tv.press("down");
        Tv.press("ok");
        assertEquals("Panel Setting", Tv.title());
        Tv.press("back");
        assertEquals("Factory Menu", Tv.title());
        Tv.press("back");
        // Back from the main menu dismisses the window, leaving no title, and finishes the
        // activity.
        assertNull(Tv.title());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void theScreenOrientationIsWrittenBackOnPause() {
        SystemProperties.set("persist.prop.screenorientation", "90");
        Tv.start().pause();
        assertEquals("90", SystemProperties.get("persist.prop.screenorientation"));

        // An empty value has to stay empty after the pause, not turn into Unknown.
        SystemProperties.set("persist.prop.screenorientation", "");
        Tv.start().pause();
        assertEquals("", SystemProperties.get("persist.prop.screenorientation"));
    }
}
