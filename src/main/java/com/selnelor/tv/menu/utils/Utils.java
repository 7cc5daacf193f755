/*
 * Static helpers shared by the models: a settable orientation string, the channel manager of one
 * DTV instance, and the network type of the current input.
 */
package com.selnelor.tv.menu.utils;

import com.selnelor.android.tv.TvSourceManager;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.ChannelManager;

public class Utils {
    /** persist.prop.screenorientation as TvMenuActivity found it; "Unknown" when it had no value. */
    public static String SCREEN_ORIENTATION = "Unknown";

    /** The channel manager of the DTV instance that the models use. */
    public static ChannelManager getChannelManager() {
        // The instance is fetched from DTV.getInstance by the same name on every call rather than
        // being kept here.
        return DTV.getInstance("dtv-live://plugin.libhi_dtvplg").getChannelManager();
    }

    /** The network type of the current input, by SourceManager's ids; NONE for an input that has none. */
    public static DTV.EnNetworkType getEnNetworkType() {
        // Only input ids 1, 2, 18, 19, 20 and 21 have a network type; any other id, such as 0,
        // gets NONE.
        switch (TvSourceManager.getInstance().getCurSourceId(0)) {
            case 1:
                return DTV.EnNetworkType.DVBC;
            case 2:
                return DTV.EnNetworkType.DTMB;
            case 18:
                return DTV.EnNetworkType.DVBT;
            case 19:
                return DTV.EnNetworkType.ATSC;
            case 20:
                return DTV.EnNetworkType.DVBS;
            case 21:
                return DTV.EnNetworkType.ISDBT;
            default:
                return DTV.EnNetworkType.NONE;
        }
    }
}
