// Stand-in for a DTV middleware player (a device, not rebuilt): plays nothing, remembers whether it let go of its resources.
package com.selnelor.dtv.play;

public class Player {
    private boolean mReleased;

    public int releaseResource(int type) {
        mReleased = true;
        return 0;
    }

    public boolean isReleased() {
        return mReleased;
    }
}
