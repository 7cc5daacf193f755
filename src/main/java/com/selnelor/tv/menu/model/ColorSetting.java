/*
 * Builds the colour settings submenu from six rows named from the color_setting array, each a
 * ChoiceModel or RangeModel created with a numeric id. The first row, sourceSelect, receives the
 * listener of every later row through registeSourceChangeListener. The colour-temperature row also
 * receives the listeners of the three range rows, so those three rows are wired to two senders. A
 * click on the menu asks the window to update its items with this model.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * Color setting menu
 */
public class ColorSetting extends Model {
    private static final String TAG = "ColorSetting";
    /**
     * array of Color setting item names
     */
    public String[] itemNames;

    public ColorSetting(Context ctx, FactoryWindow w, Factory f) {
        super(ctx, w, f);
        // Item names are read once here, and initChildren indexes 0 to 5, so color_setting needs
        // at least six entries or an ArrayIndexOutOfBoundsException is thrown.
        itemNames = getStringArray(R.array.color_setting);
        name = getString(R.string.color_setting);
    }

    @Override
    protected void initChildren() {
        ChoiceModel sourceSelect = new ChoiceModel(mContext, mWindow, mFactory, 55);
        sourceSelect.name = itemNames[0];
        addChild(sourceSelect);
        
        ChoiceModel gainConSwitch = new ChoiceModel(mContext, mWindow, mFactory, 53);
        gainConSwitch.name = itemNames[1];
        sourceSelect.registeSourceChangeListener(gainConSwitch.getSourceChangeListener());
        addChild(gainConSwitch);
        
        
        ChoiceModel colorTemp = new ChoiceModel(mContext, mWindow, mFactory, ChoiceModel.COLOR_TEMP);
        colorTemp.name = itemNames[2];
        sourceSelect.registeSourceChangeListener(colorTemp.getSourceChangeListener());
        addChild(colorTemp);
        
        RangeModel saturation = new RangeModel(mContext, mWindow, mFactory, 65);
        saturation.name = itemNames[3];
        sourceSelect.registeSourceChangeListener(saturation.getSourceChangeListener());
        // Saturation, hue and brightness each register with both sourceSelect and colorTemp;
        // dropping either call unhooks them from that row.
        colorTemp.registeSourceChangeListener(saturation.getSourceChangeListener());
        addChild(saturation);
        
        RangeModel hue = new RangeModel(mContext, mWindow, mFactory, 66);
        hue.name = itemNames[4];
        sourceSelect.registeSourceChangeListener(hue.getSourceChangeListener());
        colorTemp.registeSourceChangeListener(hue.getSourceChangeListener());
        addChild(hue);
        
        RangeModel bright = new RangeModel(mContext, mWindow, mFactory, 67);
        bright.name = itemNames[5];
        sourceSelect.registeSourceChangeListener(bright.getSourceChangeListener());
        colorTemp.registeSourceChangeListener(bright.getSourceChangeListener());
        addChild(bright);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mWindow.updateItems(this);
    }
}
