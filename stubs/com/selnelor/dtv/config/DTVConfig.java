// Stand-in for the DTV middleware's configuration store (a device, not rebuilt): strings in memory.
package com.selnelor.dtv.config;

import java.util.HashMap;
import java.util.Map;

/** A key never set, or reset by restoreDefaultConfig, reads as null: this stand-in has no defaults. */
public class DTVConfig {
    private final Map<String, String> mStrings = new HashMap<String, String>();

    public int setString(String key, String value) {
        mStrings.put(key, value);
        return 0;
    }

    public String getString(String key) {
        return mStrings.get(key);
    }

    public int restoreDefaultConfig() {
        mStrings.clear();
        return 0;
    }
}
