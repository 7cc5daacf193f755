/*
 * Opaque activity that shows the factory menu window and keeps a screen-orientation system
 * property intact across its lifetime. onCreate stores the property in the shared
 * Utils.SCREEN_ORIENTATION field before showing the window, and onPause writes that stored value
 * back.
 */
package com.selnelor.tv.menu.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemProperties;
import android.view.Window;
import android.view.WindowManager;

import com.selnelor.tv.menu.utils.Utils;

public class TvMenuActivity extends Activity {
    private static final String TAG = "TvMenuActivity";

    public static final String COMMAND = "com.selnelor.tv.menu.commmand";
    public static final String COMMAND_FACTORY_MENU = "com.selnelor.tv.menu.commmand.factory_menu";
    public static final String COMMAND_START_SERVICE = "com.selnelor.tv.menu.commmand.start_service";

    private FactoryWindowManager mFactoryManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "Unknown" marks an unset property, so onPause can tell it apart from a real value.
        Utils.SCREEN_ORIENTATION = SystemProperties.get("persist.prop.screenorientation", "Unknown");
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1;
        window.setAttributes(layoutParams);
        // The window manager is created once per activity instance and then reused.
        if (mFactoryManager == null) {
            mFactoryManager = FactoryWindowManager.from(this);
        }

        mFactoryManager.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The "Unknown" default is turned back into an empty string, so only a value that was
        // actually read gets persisted.
        SystemProperties.set("persist.prop.screenorientation",
                Utils.SCREEN_ORIENTATION.equals("Unknown") ? "" : Utils.SCREEN_ORIENTATION);
    }
}
