/*
 * Static facade over the platform SystemSetting object, used by the factory menu for screen,
 * power, lock, wake-up, HDMI EDID, country and TV-system settings. Each public method logs its
 * inputs, forwards the call to SystemSetting, logs the returned value and hands it back as is.
 * Callers therefore see exactly the platform's result codes and flags. Nothing is cached: every
 * call fetches SystemSetting again through the HitvManager singleton, and no call order is imposed
 * here.
 */
package com.selnelor.tv.menu.interfaces;

import com.selnelor.android.tv.util.LogHelper;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.SystemSetting;

import java.util.ArrayList;

public class SystemSettingInterface {
    private static final String TAG = "SystemSettingInterface";

    /**
     * Looked up on each use rather than stored in a field, so the facade holds no reference
     * between calls and uses whatever HitvManager currently returns.
     */
    private static SystemSetting getSystemSettingManager() {
        return HitvManager.getInstance().getSystemSetting();
    }

    /**
     * The int result is the platform's status code, passed through without checking, so callers
     * decide what counts as failure.
     */
    public static int enableScreenBlue(boolean onOff) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "enableScreenBlue(boolean onOff = " + onOff + ") begin");
        int value = getSystemSettingManager().enableScreenBlue(onOff);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "enableScreenBlue(boolean onOff = " + onOff + ") end value = "
                + value);
        return value;
    }

    /**
     * Reads the current blue-screen state from the platform, not from any value remembered from
     * enableScreenBlue.
     */
    public static boolean isScreenBlueEnable() {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "isScreenBlueEnable() begin");
        boolean value = getSystemSettingManager().isScreenBlueEnable();
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "isScreenBlueEnable() end value = " + value);
        return value;
    }

    /**
     * The two log lines bracket the platform call, so a begin entry with no matching end entry
     * shows that the call did not return.
     */
    public static int restoreDefault() {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "restoreDefault() begin");
        int value = getSystemSettingManager().restoreDefault();
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "restoreDefault() end value = " + value);
        return value;
    }

    public static int shutdown() {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "shutdown() begin");
        int value = getSystemSettingManager().shutdown();
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "shutdown() end value = " + value);
        return value;
    }

    public static int suspend() {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "suspend() begin");
        int value = getSystemSettingManager().suspend();
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "suspend() end value = " + value);
        return value;
    }

    /**
     * The time value is logged and forwarded as given; this method applies no unit or range check.
     */
    public static int setResumeTimer(int time) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setResumeTimer() : " + time);
        int value = getSystemSettingManager().setResumeTimer(time);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setResumeTimer() end value = " + value);
        return value;
    }

    public static int restorePic() {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "restorePic()");
        int value = getSystemSettingManager().restorePic();
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "restorePic() end value = " + value);
        return value;
    }

    public static int restoreAud() {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "restoreAud()");
        int value = getSystemSettingManager().restoreAud();
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "restoreAud() end value = " + value);
        return value;
    }

    /**
     * lockType and bLock are forwarded unchecked; getLockEnable, getPwdStatus and getSrcLockEnable
     * take the same kind of lockType argument.
     */
    public static int setLockEnable(int lockType, boolean bLock) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setLockEnable()");
        int value = getSystemSettingManager().setLockEnable(lockType, bLock);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setLockEnable() end value = " + value);
        return value;
    }

    public static boolean getLockEnable(int lockType) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "getLockEnable()");
        boolean value = getSystemSettingManager().getLockEnable(lockType);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "getLockEnable() end value = " + value);
        return value;
    }

    public static boolean getPwdStatus(int lockType) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "getPwdStatus()");
        boolean value = getSystemSettingManager().getPwdStatus(lockType);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "getPwdStatus() end value = " + value);
        return value;
    }

    public static boolean getSrcLockEnable(int lockType) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "getSrcLockEnable()");
        boolean value = getSystemSettingManager().getSrcLockEnable(lockType);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "getSrcLockEnable() end value = " + value);
        return value;
    }

    /**
     * The list is logged through its toString before the call, so the log shows every entry, and
     * the same list reference is then passed to the platform.
     */
    public static int setParentLock(int system, ArrayList<Integer> list) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setParentLock() value " + list);
        int value = getSystemSettingManager().setParentLock(system, list);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setParentLock() end value = " + value);
        return value;
    }

    /**
     * The list is returned without copying; string concatenation logs a null result as "null".
     */
    public static ArrayList<Integer> getParentLock(int system) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "getParentLock()");
        ArrayList<Integer> value = getSystemSettingManager().getParentLock(system);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "getParentLock() end value = " + value);
        return value;
    }

    /**
     * Per-source counterpart of setLockEnable: the source id is forwarded unchecked, and
     * getSrcLockEnable reads the state back.
     */
    public static int setSrcLockEnable(int source, boolean bLock) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setSrcLockEnable()");
        int value = getSystemSettingManager().setSrcLockEnable(source, bLock);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setSrcLockEnable() end value = " + value);
        return value;
    }

    public static int enableLSADCKey(boolean isEnable) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "enableLSADCKey()");
        int value = getSystemSettingManager().enableLSADCKey(isEnable);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "enableLSADCKey() end value = " + value);
        return value;
    }

    public static boolean isLSADCKeyEnable() {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "isLSADCKeyEnable()");
        boolean value = getSystemSettingManager().isLSADCKeyEnable();
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "isLSADCKeyEnable() end value = " + value);
        return value;
    }

    /**
     * The capability code is forwarded unchanged, and the platform's answer is returned as is.
     */
    public static boolean isCapabilitySupport(int capability) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "isCapabilitySupport() capability = " + capability);
        boolean value = getSystemSettingManager().isCapabilitySupport(capability);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "isCapabilitySupport() end value = " + value);
        return value;
    }

    /**
     * Wake-up state is read for each source id separately; setSrcWakeupEnable takes the same id.
     */
    public static boolean getSrcWakeupEnable(int signalSrc) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "getSrcWakeupEnable() source = " + signalSrc);
        boolean value = getSystemSettingManager().getSrcWakeupEnable(signalSrc);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "getSrcWakeupEnable() end value = " + value);
        return value;
    }

    public static int setSrcWakeupEnable(int signalSrc, boolean enable) {
        // Both arguments are logged in one entry before forwarding, so the log ties each change to
        // its source.
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setSrcWakeupEnable() source = " + signalSrc + ", enable = "
                + enable);
        int value = getSystemSettingManager().setSrcWakeupEnable(signalSrc, enable);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setSrcWakeupEnable() end value = " + value);
        return value;
    }

    public static int getHdmirxEdidType() {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "getHdmirxEdidType()");
        int value = getSystemSettingManager().getHdmirxEdidType();
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "getHdmirxEdidType() end value = " + value);
        return value;
    }

    /**
     * The EDID type is forwarded unchecked; getHdmirxEdidType reads the current value back.
     */
    public static int setHdmirxEdidType(int type) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setHdmirxEdidType() type = " + type);
        int value = getSystemSettingManager().setHdmirxEdidType(type);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setHdmirxEdidType() end value = " + value);
        return value;
    }

    /**
     *  Set country
     *  
     *  @param  type country id
     *  @return the result code of the system setting
     */
    public static int setCountry(int type) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setCountry() type = " + type);
        // The country id is passed through without validation, as with the other setters.
        int value = getSystemSettingManager().setCountry(type);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setCountry() end value = " + value);
        return value;
    }

    /**
     * The platform's result code is returned unchanged, and getTvSystem reads the system back.
     */
    public static int setTvSystem(int type) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setTvSystem() type = " + type);
        int value = getSystemSettingManager().setTvSystem(type);
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setTvSystem() end value = " + value);
        return value;
    }

    /**
     * Reads the current TV system from the platform on every call, not from any value passed to
     * setTvSystem.
     */
    public static int getTvSystem() {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "getTvSystem()");
        int value = getSystemSettingManager().getTvSystem();
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "setTvSystem() end value = " + value);
        return value;
    }

}
