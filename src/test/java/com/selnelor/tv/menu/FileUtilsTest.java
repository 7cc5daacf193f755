/*
 * Checks FileUtils against Robolectric's storage and a temporary folder. The USB path stays empty
 * until a removable volume is mounted. A folder tree copies with its exact bytes, and when it is
 * deleted it loses its files but keeps its folders.
 */
package com.selnelor.tv.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import com.selnelor.tv.menu.utils.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Job 9: the USB path, and copying and deleting a folder tree. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void theUsbPathIsTheFirstRemovableVolume() {
        Context context = RuntimeEnvironment.getApplication();
        // There are no volumes at first, so the USB path is the empty string.
        assertEquals("", FileUtils.getUsbPath(context));
        StorageManager storage = context.getSystemService(StorageManager.class);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("internal", new File("/storage/emulated/0"),
                "Internal", UserHandle.SYSTEM, Environment.MEDIA_MOUNTED).setIsRemovable(false).build());
        // A volume that is not removable does not give a USB path.
        assertEquals("", FileUtils.getUsbPath(context));
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("usb", new File("/mnt/usb/sda1"),
                "USB", UserHandle.SYSTEM, Environment.MEDIA_MOUNTED).setIsRemovable(true).build());
        assertEquals("/mnt/usb/sda1", FileUtils.getUsbPath(context));
    }

    @Test
    public void aTreeIsCopiedWithItsBytesAndItsFilesAreDeleted() throws IOException {
        File from = mFolder.newFolder("from");
        // The 10000 bytes cycle through every byte value, so a copy that drops or changes bytes
        // anywhere, including across chunks, fails the comparison.
        byte[] bytes = new byte[10000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        new File(from, "sub").mkdir();
        Files.write(new File(from, "a.txt").toPath(), "a".getBytes());
        Files.write(new File(from, "sub/b.bin").toPath(), bytes);
        // to does not exist yet, so copyFile has to create it, together with the sub folder
        // inside.
        File to = new File(mFolder.getRoot(), "to");

        FileUtils.copyFile(from.getPath(), to.getPath());
        assertArrayEquals("a".getBytes(), Files.readAllBytes(new File(to, "a.txt").toPath()));
        assertArrayEquals(bytes, Files.readAllBytes(new File(to, "sub/b.bin").toPath()));

        FileUtils.deleteFile(to);
        assertFalse(new File(to, "a.txt").exists() || new File(to, "sub/b.bin").exists());
        // Deletion removes only the files: the sub folder is still a directory after deleteFile.
        assertTrue(new File(to, "sub").isDirectory());
    }
}
