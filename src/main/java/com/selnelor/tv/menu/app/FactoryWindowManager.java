/*
 * Builds the factory window once, on the first show, with the main menu as its first model, and
 * shows that same window on every later call. The context given to from must be an Activity,
 * because it is cast to one.
 */
package com.selnelor.tv.menu.app;

import android.app.Activity;
import android.content.Context;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.tv.menu.model.MainModel;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * Opens the factory window of an activity on the main menu, with the TV's Factory.
 */
public class FactoryWindowManager {
    private final Activity mActivity;
    private FactoryWindow mWindow;

    private FactoryWindowManager(Activity activity) {
        mActivity = activity;
    }

    public static FactoryWindowManager from(Context context) {
        return new FactoryWindowManager((Activity) context);
    }

    public void show() {
        // The tree is built only on the first call, so later calls reopen the window on whichever
        // model it showed last.
        if (mWindow == null) {
            mWindow = new FactoryWindow(mActivity);
            MainModel main = new MainModel(mActivity, mWindow, HitvManager.getInstance().getFactory());
            // init must run before updateItems so that the main menu's rows exist when the window
            // counts them.
            main.init();
            mWindow.updateItems(main);
        }
        mWindow.show();
    }
}
