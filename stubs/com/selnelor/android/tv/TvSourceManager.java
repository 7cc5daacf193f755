// Stand-in for the TV platform's input manager (a device, not rebuilt): the TV's inputs and the current one, in memory.
package com.selnelor.android.tv;

public class TvSourceManager {
    private static final TvSourceManager INSTANCE = new TvSourceManager();

    private int[] mSourceList = {0, 1, 2, 3, 4, 6, 7, 9, 10, 11, 13, 18, 19};
    private int mCurSourceId = 0;

    public static TvSourceManager getInstance() {
        return INSTANCE;
    }

    public int[] getSourceList() {
        return mSourceList.clone();
    }

    public void setSourceList(int[] sourceList) {
        mSourceList = sourceList.clone();
    }

    /** The current input of a window (0 is the main window; this TV has one). */
    public int getCurSourceId(int window) {
        return mCurSourceId;
    }

    public void setCurSourceId(int sourceId) {
        mCurSourceId = sourceId;
    }
}
