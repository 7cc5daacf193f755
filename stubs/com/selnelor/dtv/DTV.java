// Stand-in for the TV's DTV middleware (a device, not rebuilt): one instance per plug-in address, state in memory.
package com.selnelor.dtv;

import com.selnelor.dtv.channel.ChannelManager;
import com.selnelor.dtv.config.DTVConfig;
import com.selnelor.dtv.play.PlayerManager;

import java.util.HashMap;
import java.util.Map;

public class DTV {
    public enum EnDtvSystem {
        DVB_STANDARD, ATSC_STANDARD
    }

    /** The network that a channel list belongs to; NONE for an input without one. */
    public enum EnNetworkType {
        NONE, DVBC, DTMB, DVBT, ATSC, DVBS, ISDBT
    }

    private static final Map<String, DTV> INSTANCES = new HashMap<String, DTV>();

    private final DTVConfig mConfig = new DTVConfig();
    private final PlayerManager mPlayerManager = new PlayerManager();
    private final ChannelManager mChannelManager = new ChannelManager();
    private EnDtvSystem mDtvSystem = EnDtvSystem.DVB_STANDARD;

    public static synchronized DTV getInstance(String address) {
        return INSTANCES.computeIfAbsent(address, key -> new DTV());
    }

    public DTVConfig getConfig() {
        return mConfig;
    }

    public PlayerManager getPlayerManager() {
        return mPlayerManager;
    }

    public ChannelManager getChannelManager() {
        return mChannelManager;
    }

    public int setDtvSystem(EnDtvSystem system) {
        mDtvSystem = system;
        return 0;
    }

    public EnDtvSystem getDtvSystem() {
        return mDtvSystem;
    }
}
