// Stand-in for the TV platform's log helper: writes to android.util.Log under the module's tag.
package com.selnelor.android.tv.util;

import android.util.Log;

public class LogHelper {
    public static void debug(String module, String tag, String msg) {
        Log.d(module + tag, msg);
    }

    public static void error(String module, String tag, String msg) {
        Log.e(module + tag, msg);
    }
}
