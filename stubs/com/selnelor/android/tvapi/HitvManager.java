// Stand-in for the TV platform's service manager (a device, not rebuilt): hands out one SystemSetting and one Factory.
package com.selnelor.android.tvapi;

public class HitvManager {
    private static final HitvManager INSTANCE = new HitvManager();

    private final SystemSetting mSystemSetting = new SystemSetting();
    private final Factory mFactory = new Factory();

    public static HitvManager getInstance() {
        return INSTANCE;
    }

    public SystemSetting getSystemSetting() {
        return mSystemSetting;
    }

    public Factory getFactory() {
        return mFactory;
    }
}
