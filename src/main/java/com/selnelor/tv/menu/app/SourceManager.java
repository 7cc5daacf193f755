/*
 * Translates the TV source ids reported by TvSourceManager into display names and answers
 * questions about which sources exist. Every method reads the source list or current id fresh from
 * the TvSourceManager singleton, so nothing is kept between calls. getSourceList pairs
 * getIntSourceList with the id-to-name table from getSourceMap, and the two print methods only
 * write those results to the debug log.
 */
package com.selnelor.tv.menu.app;

import com.selnelor.android.tv.TvSourceManager;
import com.selnelor.android.tv.util.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SourceManager {
    private static final String TAG = "SourceManager";

    public static int[] getIntSourceList() {
        return TvSourceManager.getInstance().getSourceList();
    }

    public static String[] getSourceList() {
        int[] intSourceList = SourceManager.getIntSourceList();
        Map<Integer, String> sourceMap = SourceManager.getSourceMap();
        ArrayList<String> ValueList = new ArrayList<String>();

        // The names keep the platform's id order; an id with no entry in the map, such as 5, adds
        // a null element rather than being skipped.
        for (int sourceValue : intSourceList) {
            ValueList.add(sourceMap.get(sourceValue));
        }

        // The presized array matches the list length exactly, because one element was added for
        // each id.
        return ValueList.toArray(new String[intSourceList.length]);
    }

    public static void printSourceText() {
        String[] SourceList = SourceManager.getSourceList();
        for (int i = 0; i < SourceList.length; i++) {
            LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "SourceList[" + i + "] = " + SourceList[i] + "\n");
        }
    }

    public static void printSourceInt() {
        int[] intSourceList = SourceManager.getIntSourceList();
        for (int i = 0; i < intSourceList.length; i++) {
            LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "intSourceList[" + i + "] = " + intSourceList[i] + "\n");
        }
    }

    // Maps source type ids to their display names
    public static Map<Integer, String> getSourceMap() {
        // A new map is built on each call, so a caller may change it without affecting other
        // callers; ids 5, 8, 12, 14, 16 and 17 have no name.
        Map<Integer, String> sourceMap = new HashMap<Integer, String>(22);
        sourceMap.put(0, "ATV");
        sourceMap.put(1, "DVBC");
        sourceMap.put(2, "DTMB");
        sourceMap.put(3, "CVBS1");
        sourceMap.put(4, "CVBS2");
        sourceMap.put(6, "VGA");
        sourceMap.put(7, "YPBPR");
        sourceMap.put(9, "HDMI1");
        sourceMap.put(10, "HDMI2");
        sourceMap.put(11, "HDMI3");
        sourceMap.put(13, "MEDIA");
        sourceMap.put(15, "SCART");
        sourceMap.put(18, "DVBT");
        sourceMap.put(19, "ATSC");
        sourceMap.put(20, "DVBS");
        sourceMap.put(21, "ISDBT");

        return sourceMap;
    }

    public static Boolean isSourceSupported(int sourceType) {
        // Linear scan of a freshly fetched list; an empty list yields false, and the result is
        // returned as a boxed Boolean.
        int[] intSourceList = SourceManager.getIntSourceList();
        boolean flag = false;
        for (int i = 0; i < intSourceList.length; i++) {
            if (intSourceList[i] == sourceType) {
                flag = true;
                break;
            }
        }

        return flag;
    }

    // True when the current source is ATV (0), CVBS1 (3) or CVBS2 (4)
    public static Boolean isATVorCVBSSupported() {
        int CurrentSourceID = TvSourceManager.getInstance().getCurSourceId(0);
        boolean flag = false;
        if (CurrentSourceID == 0 || CurrentSourceID == 3
                || CurrentSourceID == 4) {
            flag = true;
        }

        return flag;
    }
}
