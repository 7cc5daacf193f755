package com.selnelor.tv.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.tv.menu.interfaces.SystemSettingInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Job 8: each call reaches the TV's SystemSetting and returns its answer. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingInterfaceTest {

    @Test
    public void settingsReadBackAndRestoreDefaultKeepsOnlyTheTvSystem() {
        SystemSettingInterface.setLockEnable(2, true);
        SystemSettingInterface.setSrcLockEnable(9, true);
        SystemSettingInterface.setParentLock(1, new ArrayList<Integer>(Arrays.asList(3, 5)));
        SystemSettingInterface.setHdmirxEdidType(2);
        SystemSettingInterface.setTvSystem(4);
        SystemSettingInterface.enableScreenBlue(true);
        assertTrue(SystemSettingInterface.getLockEnable(2) && SystemSettingInterface.getPwdStatus(2));
        assertTrue(SystemSettingInterface.getSrcLockEnable(9));
        assertFalse(SystemSettingInterface.getSrcLockEnable(10));
        assertEquals(Arrays.asList(3, 5), SystemSettingInterface.getParentLock(1));
        assertEquals(2, SystemSettingInterface.getHdmirxEdidType());
        assertEquals(4, SystemSettingInterface.getTvSystem());
        assertTrue(SystemSettingInterface.isScreenBlueEnable());

        assertEquals(0, SystemSettingInterface.restoreDefault());
        assertFalse(SystemSettingInterface.getLockEnable(2));
        assertFalse(SystemSettingInterface.getSrcLockEnable(9));
        assertEquals(0, SystemSettingInterface.getParentLock(1).size());
        assertEquals(0, SystemSettingInterface.getHdmirxEdidType());
        assertFalse(SystemSettingInterface.isScreenBlueEnable());
        assertEquals(4, SystemSettingInterface.getTvSystem());
    }

    @Test
    public void switchesAndCapabilitiesAnswerFromTheTv() {
        SystemSettingInterface.enableLSADCKey(true);
        SystemSettingInterface.setSrcWakeupEnable(9, true);
        assertTrue(SystemSettingInterface.isLSADCKeyEnable());
        assertTrue(SystemSettingInterface.getSrcWakeupEnable(9));
        assertFalse(SystemSettingInterface.getSrcWakeupEnable(10));
        assertTrue(SystemSettingInterface.isCapabilitySupport(1));
        assertFalse(SystemSettingInterface.isCapabilitySupport(99));
        assertEquals(0, SystemSettingInterface.shutdown() + SystemSettingInterface.suspend()
                + SystemSettingInterface.setResumeTimer(60) + SystemSettingInterface.setCountry(3));
    }
}
