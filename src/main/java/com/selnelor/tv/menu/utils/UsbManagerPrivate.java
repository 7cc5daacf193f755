/*
 * Holds no state; the constructor ignores its context.
 */
package com.selnelor.tv.menu.utils;

import android.content.Context;

/**
 * The app's handle on the TV's USB storage. TextModel only creates it; FileUtils finds the USB path.
 */
public class UsbManagerPrivate {
    public UsbManagerPrivate(Context context) {
    }
}
