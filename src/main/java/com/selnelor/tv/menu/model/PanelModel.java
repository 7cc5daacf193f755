/*
 * Builds the panel settings submenu from five ChoiceModel rows, with ids 64 to 67 and then 71,
 * followed by one TextModel row. Row names come from panel_setting indexes 0 to 5, so the array
 * needs six entries. No row registers a listener with another. A click is forwarded to the child
 * at the clicked position, so the row handles it itself.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * Panel setting menu
 *
 */
public class PanelModel extends Model {
    private static final String TAG = "PanelModel";
    /**
     * array of Panel setting item names
     */
    public String[] itemNames;

    public PanelModel(Context ctx, FactoryWindow w, Factory f) {
        super(ctx, w, f);
        itemNames = getStringArray(R.array.panel_setting);
        name = getString(R.string.panel_setting);
    }

    @Override
    protected void initChildren() {
        final ChoiceModel lvdsBit = new ChoiceModel(mContext, mWindow, mFactory, 64);
        lvdsBit.name = itemNames[0];
        addChild(lvdsBit);

        final ChoiceModel lvdsMap = new ChoiceModel(mContext, mWindow, mFactory, 65);
        lvdsMap.name = itemNames[1];
        addChild(lvdsMap);

        final ChoiceModel lvdsOddEven = new ChoiceModel(mContext, mWindow, mFactory, 66);
        lvdsOddEven.name = itemNames[2];
        addChild(lvdsOddEven);

        final ChoiceModel lvdsFormat = new ChoiceModel(mContext, mWindow, mFactory, 67);
        lvdsFormat.name = itemNames[3];
        addChild(lvdsFormat);
        
        // The panel power row jumps from id 67 to 71, so ids 68 to 70 are not used by this menu.
        final ChoiceModel panelPower = new ChoiceModel(mContext, mWindow, mFactory, 71);
        panelPower.name = itemNames[4];
        addChild(panelPower);

        // The last row is a text item rather than a choice, built with the fixed arguments
        // RESET_LVDS_SETTING and -1.
        final TextModel resetLvds = new TextModel(mContext, mWindow, mFactory, TextModel.RESET_LVDS_SETTING, -1);
        resetLvds.name = itemNames[5];
        addChild(resetLvds);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as the index into mChildrenList, so it must match the addChild
        // order.
        mChildrenList.get(position).onItemClick(parent, view, position, id);
    }
}
