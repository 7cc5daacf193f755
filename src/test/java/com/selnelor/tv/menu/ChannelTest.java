/*
 * Drives the main menu under Robolectric to export and import the channel file. Each test starts
 * with the file deleted and the cursor five rows down, on Channel Export. Each test removes the
 * file afterwards, so no test sees another's data.
 */
package com.selnelor.tv.menu;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Job 6: channel export and import from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    private static final File FILE = new File("/data/vendor/dtvdata/program_info.xml");

    @Before
    public void start() {
        FILE.delete();
        Tv.start();
        for (int i = 0; i < 5; i++) {
            Tv.press("down");
        }
    }

    @After
    public void removeFile() {
        FILE.delete();
    }

    @Test
    public void exportThenImportReplacesTheChannelList() throws IOException {
        String twoChannels = "<programs>\n<program name=\"One\"/>\n<program name=\"Two\"/>\n</programs>\n";
        Tv.press("ok");
        // shownToastCount counts every toast shown since the test began, not only the export's.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Export successful", ShadowToast.getTextOfLatestToast());
        assertEquals(true, FILE.exists());

        // Replaces the exported file with two channels, imports it, deletes it and exports again.
        // The new export matching those two channels byte for byte proves the import replaced the
        // channel list.
        Files.write(FILE.toPath(), twoChannels.getBytes(StandardCharsets.UTF_8));
        Tv.press("down");
        Tv.press("ok");
        assertEquals("Import successful", ShadowToast.getTextOfLatestToast());
        FILE.delete();
        Tv.press("up");
        Tv.press("ok");
        assertEquals(twoChannels, new String(Files.readAllBytes(FILE.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void importWithoutAFileFails() {
        // One row down from export is Channel Import; with no file present, the import fails.
        Tv.press("down");
        Tv.press("ok");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Import failed", ShadowToast.getTextOfLatestToast());
    }
}
