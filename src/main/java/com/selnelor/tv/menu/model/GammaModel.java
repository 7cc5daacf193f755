/*
 * Builds the gamma submenu, which holds one ChoiceModel row with id 56 named from the first
 * gamma_setting entry; a click asks the window to update its items with this model.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * Gamma setting menu
 *
 */
public class GammaModel extends Model {
    private static final String TAG = "GammaModel";
    /**
     * array of Gamma setting item names
     */
    public String[] itemNames;

    public GammaModel(Context ctx, FactoryWindow w, Factory f) {
        super(ctx, w, f);
        // Only index 0 is read, so a one-entry gamma_setting array is enough.
        itemNames = getStringArray(R.array.gamma_setting);
        name = getString(R.string.gamma_setting);
    }

    @Override
    protected void initChildren() {
        ChoiceModel gamma = new ChoiceModel(mContext, mWindow, mFactory, 56);
        gamma.name = itemNames[0];
        addChild(gamma);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mWindow.updateItems(this);
    }
}
