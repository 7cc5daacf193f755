/*
 * Reads every storage volume once, at construction, into three parallel arrays of length index.
 * path[i] is null for a volume without a directory, so callers must check it before use; removable
 * volumes get type 0 and all others get 1.
 */
package com.selnelor.tv.menu.utils;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.List;

/**
 * The storage volumes from Android's StorageManager: index is their count, path[i] the folder of a
 * mounted one (null otherwise) and type[i] 0 for a removable volume (a USB disk), 1 for any other.
 */
public class MountInfo {
    public int index;
    public String[] path;
    public int[] type;

    public MountInfo(Context context) {
        List<StorageVolume> volumes = context.getSystemService(StorageManager.class).getStorageVolumes();
        index = volumes.size();
        path = new String[index];
        type = new int[index];
        for (int i = 0; i < index; i++) {
            File directory = volumes.get(i).getDirectory();
            path[i] = directory == null ? null : directory.getPath();
            type[i] = volumes.get(i).isRemovable() ? 0 : 1;
        }
    }
}
