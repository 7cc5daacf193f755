/*
 * Builds the DCI submenu as three RangeModel rows with ids 73, 74 and 75, named in that order from
 * dci_setting indexes 0 to 2. No row registers a listener with another, and a click asks the
 * window to update its items with this model.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * DCI setting menu
 *
 */
public class DCIModel extends Model {
    private static final String TAG = "DCIModel";
    /**
     * array of DCI item names
     */
    public String[] itemNames;

    public DCIModel(Context ctx, FactoryWindow w, Factory f) {
        super(ctx, w, f);
        // dci_setting must hold at least three names for initChildren to index.
        itemNames = getStringArray(R.array.dci_setting);
        name = getString(R.string.dci_setting);
    }

    @Override
    protected void initChildren() {
       
        RangeModel lowGain = new RangeModel(mContext, mWindow, mFactory, 73);
        lowGain.name = itemNames[0];
        addChild(lowGain);
        
        RangeModel Middle = new RangeModel(mContext, mWindow, mFactory, 74);
        Middle.name = itemNames[1];
        addChild(Middle);
        
        RangeModel High = new RangeModel(mContext, mWindow, mFactory, 75);
        High.name = itemNames[2];
        addChild(High);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mWindow.updateItems(this);
    }
}
