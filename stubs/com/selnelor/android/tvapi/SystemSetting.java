// Stand-in for the TV platform's system settings (a device, not rebuilt): the TV's state in memory.
package com.selnelor.android.tvapi;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Setters return 0. Locks are kept per lock type, source locks and source wake-up per input, the
 * parental lock list per TV system; a password is asked for a lock type while it is on.
 */
public class SystemSetting {
    private static final String TAG = "SystemSetting";
    /** The capabilities that this TV has. */
    private static final List<Integer> CAPABILITIES = Arrays.asList(0, 1, 2, 3);

    private boolean mScreenBlue;
    private boolean mLSADCKey;
    private final Set<Integer> mLocks = new HashSet<Integer>();
    private final Set<Integer> mSrcLocks = new HashSet<Integer>();
    private final Set<Integer> mSrcWakeups = new HashSet<Integer>();
    private final Map<Integer, ArrayList<Integer>> mParentLocks = new HashMap<Integer, ArrayList<Integer>>();
    private int mEdidType;
    private int mCountry;
    private int mTvSystem;

    public int enableScreenBlue(boolean onOff) {
        mScreenBlue = onOff;
        return 0;
    }

    public boolean isScreenBlueEnable() {
        return mScreenBlue;
    }

    /** Everything back to its default but the TV system. */
    public int restoreDefault() {
        restorePic();
        restoreAud();
        mLSADCKey = false;
        mLocks.clear();
        mSrcLocks.clear();
        mSrcWakeups.clear();
        mParentLocks.clear();
        mEdidType = 0;
        mCountry = 0;
        return 0;
    }

    public int shutdown() {
        Log.i(TAG, "shutdown asked");
        return 0;
    }

    public int suspend() {
        Log.i(TAG, "suspend asked");
        return 0;
    }

    public int setResumeTimer(int time) {
        Log.i(TAG, "resume timer asked: " + time);
        return 0;
    }

    /** The picture part: the blue screen. */
    public int restorePic() {
        mScreenBlue = false;
        return 0;
    }

    /** The audio part: this stand-in keeps no audio state. */
    public int restoreAud() {
        return 0;
    }

    public int setLockEnable(int lockType, boolean bLock) {
        return set(mLocks, lockType, bLock);
    }

    public boolean getLockEnable(int lockType) {
        return mLocks.contains(lockType);
    }

    public boolean getPwdStatus(int lockType) {
        return mLocks.contains(lockType);
    }

    public boolean getSrcLockEnable(int source) {
        return mSrcLocks.contains(source);
    }

    public int setSrcLockEnable(int source, boolean bLock) {
        return set(mSrcLocks, source, bLock);
    }

    public int setParentLock(int system, ArrayList<Integer> list) {
        mParentLocks.put(system, list == null ? null : new ArrayList<Integer>(list));
        return 0;
    }

    public ArrayList<Integer> getParentLock(int system) {
        ArrayList<Integer> list = mParentLocks.get(system);
        return list == null ? new ArrayList<Integer>() : new ArrayList<Integer>(list);
    }

    public int enableLSADCKey(boolean isEnable) {
        mLSADCKey = isEnable;
        return 0;
    }

    public boolean isLSADCKeyEnable() {
        return mLSADCKey;
    }

    public boolean isCapabilitySupport(int capability) {
        return CAPABILITIES.contains(capability);
    }

    public boolean getSrcWakeupEnable(int signalSrc) {
        return mSrcWakeups.contains(signalSrc);
    }

    public int setSrcWakeupEnable(int signalSrc, boolean enable) {
        return set(mSrcWakeups, signalSrc, enable);
    }

    public int getHdmirxEdidType() {
        return mEdidType;
    }

    public int setHdmirxEdidType(int type) {
        mEdidType = type;
        return 0;
    }

    public int setCountry(int type) {
        mCountry = type;
        return 0;
    }

    public int setTvSystem(int type) {
        mTvSystem = type;
        return 0;
    }

    public int getTvSystem() {
        return mTvSystem;
    }

    private static int set(Set<Integer> set, int key, boolean on) {
        if (on) {
            set.add(key);
        } else {
            set.remove(key);
        }
        return 0;
    }
}
