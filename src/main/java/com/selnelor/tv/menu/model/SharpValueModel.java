/*
 * Builds the sharpness value submenu as four RangeModel rows with consecutive ids 69 to 72, named
 * in that order from sharp_value indexes 0 to 3. The rows are independent, with no listener
 * registered between them, and a click asks the window to update its items with this model.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * Sharp value setting menu
 *
 */
public class SharpValueModel extends Model {
    private static final String TAG = "SharpValueModel";
    /**
     * array of SharValue item names
     */
    public String[] itemNames;

    public SharpValueModel(Context ctx, FactoryWindow w, Factory f) {
        super(ctx, w, f);
        // sharp_value must hold four or more names; a shorter array makes initChildren throw
        // ArrayIndexOutOfBoundsException.
        itemNames = getStringArray(R.array.sharp_value);
        name = getString(R.string.sharp_value);
    }

    @Override
    protected void initChildren() {
        
        RangeModel Ltigain = new RangeModel(mContext, mWindow, mFactory, 69);
        Ltigain.name = itemNames[0];
        addChild(Ltigain);
        
        RangeModel Hpeakration = new RangeModel(mContext, mWindow, mFactory, 70);
        Hpeakration.name = itemNames[1];
        addChild(Hpeakration);
        
        RangeModel Vpeakration = new RangeModel(mContext, mWindow, mFactory, 71);
        Vpeakration.name = itemNames[2];
        addChild(Vpeakration);
        
        RangeModel Dpeakration = new RangeModel(mContext, mWindow, mFactory, 72);
        Dpeakration.name = itemNames[3];
        addChild(Dpeakration);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mWindow.updateItems(this);
    }
}
