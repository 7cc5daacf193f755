package com.selnelor.tv.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.os.SystemProperties;
import android.provider.Settings;

import com.selnelor.dtv.DTV;
import com.selnelor.tv.menu.interfaces.SystemSettingInterface;
import com.selnelor.tv.menu.ui.FactoryWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Job 5: TV system → a system → RestoreDialog → the reset for that system. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Tv.TvRecoverySystem.class)
public class TvSystemTest {
    private final DTV mDtv = DTV.getInstance("dtv-live://plugin.libhi_dtvplg");
    private final ContentResolver mResolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Before
    public void openTvSystem() {
        mDtv.setDtvSystem(DTV.EnDtvSystem.DVB_STANDARD);
        SystemSettingInterface.setTvSystem(0);
        Tv.start();
        for (String key : new String[] {"down", "down", "down", "down", "ok"}) {
            Tv.press(key);
        }
    }

    /** Ok on the system at position, then the dialog's keys. */
    private static void choose(int position, String... dialogKeys) {
        for (int i = 0; i < position; i++) {
            Tv.press("down");
        }
        Tv.press("ok");
        for (String key : dialogKeys) {
            Tv.press(key);
        }
    }

    private int[] oneKeySources() {
        return new int[] {Settings.System.getInt(mResolver, "setting_source_source1", -1),
                Settings.System.getInt(mResolver, "setting_source_source2", -1),
                Settings.System.getInt(mResolver, "setting_source_id", -1)};
    }

    @Test
    public void confirmOnAtscResetsTheTvForAtsc() throws InterruptedException {
        int reboots = Tv.TvRecoverySystem.WIPE_CACHE_REBOOTS.get();
        mDtv.getConfig().setString("country", "de");
        Settings.Secure.putInt(mResolver, "setup_wizard_succ", 1);
        SystemProperties.set("persist.sys.device.provisioned", "1");
        SystemSettingInterface.setLockEnable(1, true);

        choose(2, "right", "ok");

        assertEquals(DTV.EnDtvSystem.ATSC_STANDARD, mDtv.getDtvSystem());
        assertEquals(2, SystemSettingInterface.getTvSystem());
        assertEquals(false, SystemSettingInterface.getLockEnable(1));
        assertEquals("[0, 19, 19]", Arrays.toString(oneKeySources()));
        assertEquals(0, Settings.Secure.getInt(mResolver, "setup_wizard_succ", -1));
        assertEquals("0", SystemProperties.get("persist.sys.device.provisioned"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                RuntimeEnvironment.getApplication().getPackageManager().getComponentEnabledSetting(
                        new ComponentName("com.selnelor.bootwizard", "com.selnelor.bootwizard.DefaultActivity")));
        assertNull(mDtv.getConfig().getString("country"));
        assertTrue(mDtv.getPlayerManager().getPlayers().get(0).isReleased());
        for (int i = 0; i < 100 && Tv.TvRecoverySystem.WIPE_CACHE_REBOOTS.get() == reboots; i++) {
            Thread.sleep(50);
        }
        assertEquals(reboots + 1, Tv.TvRecoverySystem.WIPE_CACHE_REBOOTS.get());
    }

    @Test
    public void dvbtTakesDvbAndItsOneKeySources() {
        choose(4, "right", "ok");
        assertEquals(DTV.EnDtvSystem.DVB_STANDARD, mDtv.getDtvSystem());
        assertEquals(4, SystemSettingInterface.getTvSystem());
        assertEquals("[0, 1, 18]", Arrays.toString(oneKeySources()));
    }

    @Test
    public void cancelAndTheMonkeyGuardChangeNothing() {
        choose(2, "ok");
        assertTrue(Tv.front() instanceof FactoryWindow);
        assertEquals(0, SystemSettingInterface.getTvSystem());

        Settings.Global.putInt(mResolver, "monkey_test_disable_restore", 1);
        choose(0, "right", "ok");
        assertEquals(0, SystemSettingInterface.getTvSystem());
        assertEquals(DTV.EnDtvSystem.DVB_STANDARD, mDtv.getDtvSystem());
    }
}
