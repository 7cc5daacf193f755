/*
 * Builds the top menu: five submenus followed by two text rows, for channel export and for channel
 * import. Ok on a FunctionModel row is forwarded to that row with the same position and view. Ok
 * on any other row makes the window show that child; since its parentModel is this menu, back
 * returns here.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * The main menu: ok on a submenu opens it, ok on a channel export or import row runs it.
 */
public class MainModel extends Model {

    public MainModel(Context ctx, FactoryWindow w, Factory f) {
        super(ctx, w, f);
        name = getString(R.string.app_name);
    }

    @Override
    protected void initChildren() {
        addChild(new PQModel(mContext, mWindow, mFactory));
        addChild(new PanelModel(mContext, mWindow, mFactory));
        addChild(new FilmModeModel(mContext, mWindow, mFactory));
        addChild(new YuvForceRangeModel(mContext, mWindow, mFactory));
        addChild(new TVSystemModel(mContext, mWindow, mFactory));
        // Order matters: the tests reach export at position 5 and import at position 6 by pressing
        // down.
        addText(TextModel.CHANNEL_EXPORT, R.string.channel_export);
        addText(TextModel.CHANNEL_IMPORT, R.string.channel_import);
    }

    private void addText(int type, int nameId) {
        TextModel text = new TextModel(mContext, mWindow, mFactory, type, -1);
        text.name = getString(nameId);
        addChild(text);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Model child = mChildrenList.get(position);
        if (child instanceof FunctionModel) {
            child.onItemClick(parent, view, position, id);
        } else {
            mWindow.updateItems(child);
        }
    }
}
