// Stand-in for the TV platform's factory settings (a device, not rebuilt): picture and panel values in memory.
package com.selnelor.android.tvapi;

import java.util.HashMap;
import java.util.Map;

/**
 * Choice items and range items are apart: the same item number names two settings. A value is kept
 * per input (and, for a range item, per colour temperature); one never set reads as its default.
 */
public class Factory {
    private final Map<String, Integer> mChoices = new HashMap<String, Integer>();
    private final Map<String, Integer> mRanges = new HashMap<String, Integer>();

    public int getChoiceValue(int item, int source) {
        return mChoices.getOrDefault(item + "/" + source, defaultChoice(item));
    }

    public int setChoiceValue(int item, int source, int value) {
        mChoices.put(item + "/" + source, value);
        return 0;
    }

    public int getRangeValue(int item, int source, int colorTemp) {
        return mRanges.getOrDefault(item + "/" + source + "/" + colorTemp, 50);
    }

    public int setRangeValue(int item, int source, int colorTemp, int value) {
        mRanges.put(item + "/" + source + "/" + colorTemp, value);
        return 0;
    }

    /** LVDS bit, map, odd/even and format (choice items 64 to 67) go back to their defaults. */
    public int resetLvdsSetting() {
        mChoices.keySet().removeIf(key -> key.matches("6[4-7]/.*"));
        return 0;
    }

    /** The PQ module switches (39 to 53 but colour temperature) are on, LVDS 8 bit and dual. */
    private static int defaultChoice(int item) {
        return (item >= 39 && item <= 53 && item != 52) || item == 64 || item == 67 ? 1 : 0;
    }
}
