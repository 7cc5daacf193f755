/*
 * Builds the reset menu with one TextModel row for each entry of reset_array, each created with
 * the fixed argument 0 and the source type passed to the constructor. A click writes a debug log
 * line and is forwarded to the row at that position.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selnelor.android.tv.util.LogHelper;
import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * Reset option menu
 *
 */
public class ResetModel extends Model {
    private static final String TAG = "ResetModel";
    private String[] mItemNames;
    /**
     * Set once in the constructor and passed unchanged to every row that initChildren creates.
     */
    private int selectSourceType;

    /**
     * Reset construct method
     */
    public ResetModel(Context ctx, FactoryWindow w, Factory f, int sourceType) {
        super(ctx, w, f);
        mItemNames = getStringArray(R.array.reset_array);
        name = getString(R.string.reset_model);
        selectSourceType = sourceType;
    }

    @Override
    protected void initChildren() {
        // One row is added per entry, so an empty reset_array adds no rows.
        for (String itemName : mItemNames) {
            TextModel resetModel = new TextModel(mContext, mWindow, mFactory,
                    0, selectSourceType);
            resetModel.name = itemName;
            addChild(resetModel);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "onItemClick");
        mChildrenList.get(position).onItemClick(parent, view, position, id);
    }

    @Override
    public void changeValue(int direct, int pos, View view) {
    }
}
