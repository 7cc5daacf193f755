/*
 * Static file helpers: find the first removable mount path, recursively delete files, and
 * recursively copy a file or directory tree. Failures are logged and never thrown.
 */
package com.selnelor.tv.menu.utils;

import android.content.Context;

import com.selnelor.android.tv.util.LogHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    private static final String TAG = "FileUtils";

    public static String getUsbPath(Context context){
        MountInfo mountInfo = new MountInfo(context);
        // mountInfo.index is the number of filled entries in the parallel type and path arrays.
        for(int i = 0 ; i < mountInfo.index ; i++){
            String path = mountInfo.path[i];
            if(0 == mountInfo.type[i]
                    && null != path && (path.contains("/mnt") || path.contains("/storage"))){
                // The first entry of type 0 whose path contains "/mnt" or "/storage" wins.
                return path;
            }
        }
        // An empty string means no mount matched, so callers must check for it before building
        // paths.
        return "";
    }

    public static void deleteFile(File file){
        // Directories are descended into and only the files inside them are deleted, so the
        // directory tree itself remains.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // An empty directory, or one whose listing fails, returns immediately.
            if(files == null || files.length == 0) return;
            for (File f : files) {
                deleteFile(f);
            }
        } else if (file.exists()) {
            file.delete();
        } else {
        	LogHelper.debug("HiTvApp_FactoryMenu_",TAG,"deleteFile other do no not handle");
        }
    }

    public static void copyFile(String fromFile, String toFile) {
        File file = new File(fromFile);
        File targetFile = new File(toFile);
        if(file.isDirectory())
        {
            // The target directory and its parents are created before any child is copied into it.
            targetFile.mkdirs();
            File[] files = file.listFiles();
            if( files != null) {
            	LogHelper.error("HiTvApp_FactoryMenu_",TAG,"path = " + fromFile + "; files length :" + files.length);
                for (File f : files)
                {
                    // Each child's target path is built by appending "/" and the child's name.
                    copyFile(f.getPath(), toFile + "/" + f.getName());
                }
            } else {
                LogHelper.error("HiTvApp_FactoryMenu_",TAG,"path = " + fromFile + "; files is null");
            }
        }
        else
        {
            // try-with-resources closes the raw streams, but the buffered wrappers are never
            // closed, so flush() is needed or the last buffered bytes are lost.
            try (FileInputStream in = new FileInputStream(file);
                 FileOutputStream out = new FileOutputStream(targetFile)) {
                 BufferedInputStream iBuff = new BufferedInputStream(in);
                 BufferedOutputStream oBuff = new BufferedOutputStream(out);
                 byte[] buffer = new byte[4*1024];
                 int byteread;
                 while ((byteread = iBuff.read(buffer)) != -1) {
                     oBuff.write(buffer, 0, byteread);
                 }
                 oBuff.flush();
            }catch (FileNotFoundException e) {
            	LogHelper.error("HiTvApp_FactoryMenu_",TAG,"copyFile FileNotFoundException : " + e.getMessage());
            }catch (IOException e) {
            	LogHelper.error("HiTvApp_FactoryMenu_",TAG,"copyFile IOException : " + e.getMessage());
            }
        }
    }
}
