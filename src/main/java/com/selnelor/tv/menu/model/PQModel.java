/*
 * Builds the advanced picture-quality menu, whose seven rows are themselves submenus:
 * PQModuleSwitch, ColorSetting, NRModel, SharpValueModel, DCIModel, CTIModel and GammaModel, each
 * renamed from pq_setting. Unlike those submenus, it draws its own rows as plain text items
 * through getView. It forwards a click to the child at the clicked position, so each submenu
 * handles the click itself.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * PQ advanced setting menu
 *
 */
public class PQModel extends Model {
    private static final String TAG = "PQModel";
    /**
     * array of PQ item names
     */
    public String[] itemNames;

    public PQModel(Context ctx, FactoryWindow w, Factory f) {
        super(ctx, w, f);
        itemNames = getStringArray(R.array.pq_setting);
        name = getString(R.string.pq_advanced_setting);
    }

    @Override
    protected void initChildren() {
        PQModuleSwitch pqSwitch = new PQModuleSwitch(mContext, mWindow, mFactory);
        // Assigning name here replaces the title each submenu set from its own string resource in
        // its constructor.
        pqSwitch.name = itemNames[0];
        addChild(pqSwitch);

        ColorSetting colorSet = new ColorSetting(mContext, mWindow, mFactory);
        colorSet.name = itemNames[1];
        addChild(colorSet);

        NRModel nRSet = new NRModel(mContext, mWindow, mFactory);
        nRSet.name = itemNames[2];
        addChild(nRSet);

        SharpValueModel sharpValSet = new SharpValueModel(mContext, mWindow, mFactory);
        sharpValSet.name = itemNames[3];
        addChild(sharpValSet);

        DCIModel dciSet = new DCIModel(mContext, mWindow, mFactory);
        dciSet.name = itemNames[4];
        addChild(dciSet);
        CTIModel ctiSet = new CTIModel(mContext, mWindow, mFactory);
        ctiSet.name = itemNames[5];
        addChild(ctiSet);

        GammaModel gammaSet = new GammaModel(mContext, mWindow, mFactory);
        gammaSet.name = itemNames[6];
        addChild(gammaSet);
    }

    @Override
    public View getView(Context ctx, int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is tagged VIEW_TAG_MAIN; any other view, or none
        // at all, is replaced by a freshly inflated list item that carries that tag.
        if ((convertView == null) || !convertView.getTag().equals(VIEW_TAG_MAIN)) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.factory_menu_list_item,
                    null);
            convertView.setTag(VIEW_TAG_MAIN);
        }
        // Text is set only when the row view is a TextView; otherwise the view is returned without
        // a label.
        if (convertView instanceof TextView) {
            TextView main = (TextView) convertView;
            main.setText(mChildrenList.get(position).name);
        }
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mChildrenList directly, so it must match the order in which
        // initChildren added the rows.
        mChildrenList.get(position).onItemClick(parent, view, position, id);
    }
}
