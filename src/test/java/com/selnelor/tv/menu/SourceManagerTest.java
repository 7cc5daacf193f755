/*
 * Checks SourceManager against TvSourceManager's input list. After each test it restores the
 * default list and input 0, so other tests keep their inputs.
 */
package com.selnelor.tv.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.android.tv.TvSourceManager;
import com.selnelor.tv.menu.app.SourceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 7: the TV's inputs through SourceManager. */
@RunWith(RobolectricTestRunner.class)
public class SourceManagerTest {
    private final TvSourceManager mTv = TvSourceManager.getInstance();
    /**
     * Saved when the test object is built, before any test changes the list.
     */
    private final int[] mDefaultList = mTv.getSourceList();

    @After
    public void restore() {
        mTv.setSourceList(mDefaultList);
        mTv.setCurSourceId(0);
    }

    @Test
    public void idsAndNamesFollowTheTvInputs() {
        mTv.setSourceList(new int[] {0, 5, 9});
        assertArrayEquals(new int[] {0, 5, 9}, SourceManager.getIntSourceList());
        // An id without a name comes back as null, here id 5.
        assertArrayEquals(new String[] {"ATV", null, "HDMI1"}, SourceManager.getSourceList());
        assertTrue(SourceManager.isSourceSupported(9));
        assertFalse(SourceManager.isSourceSupported(10));

        SourceManager.printSourceText();
        SourceManager.printSourceInt();
        String logs = ShadowLog.getLogsForTag("HiTvApp_FactoryMenu_SourceManager").toString();
        // The print methods log every entry by index under SourceManager's tag, including null
        // names.
        assertTrue(logs, logs.contains("SourceList[1] = null") && logs.contains("intSourceList[2] = 9"));
    }

    @Test
    public void anEmptyListHasNoNamesAndSupportsNothing() {
        mTv.setSourceList(new int[0]);
        assertEquals(0, SourceManager.getSourceList().length);
        // With no inputs, nothing is supported, not even 0.
        assertFalse(SourceManager.isSourceSupported(0));
    }

    @Test
    public void onlyAtvAndCvbsCount() {
        mTv.setCurSourceId(4);
        // Id 4 counts as ATV or CVBS and id 9 does not.
        assertTrue(SourceManager.isATVorCVBSSupported());
        mTv.setCurSourceId(9);
        assertFalse(SourceManager.isATVorCVBSSupported());
    }
}
