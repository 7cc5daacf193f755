/*
 * Builds the NR submenu: a ChoiceModel row with id 68 comes first, then RangeModel rows with ids
 * 76 and 77. The listeners of both range rows are registered with the first row, and a click asks
 * the window to update its items with this model.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * NR setting menu
 *
 */
public class NRModel extends Model {
    private static final String TAG = "NRModel";
    /**
     * array of NR item names
     */
    public String[] itemNames;

    public NRModel(Context ctx, FactoryWindow w, Factory f) {
        super(ctx, w, f);
        // str_nr needs at least three entries, because initChildren reads indexes 0 to 2.
        itemNames = getStringArray(R.array.str_nr);
        name = getString(R.string.nr_model);
    }

    @Override
    protected void initChildren() {
        ChoiceModel sourceSelect = new ChoiceModel(mContext, mWindow, mFactory, 68);
        sourceSelect.name = itemNames[0];
        addChild(sourceSelect);
        RangeModel yGain = new RangeModel(mContext, mWindow, mFactory, 76);
        yGain.name = itemNames[1];
        sourceSelect.registeSourceChangeListener(yGain.getSourceChangeListener());
        addChild(yGain);
        RangeModel cGain = new RangeModel(mContext, mWindow, mFactory, 77);
        cGain.name = itemNames[2];
        sourceSelect.registeSourceChangeListener(cGain.getSourceChangeListener());
        addChild(cGain);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mWindow.updateItems(this);
    }
}
