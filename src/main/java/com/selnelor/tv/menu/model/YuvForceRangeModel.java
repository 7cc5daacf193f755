/*
 * Factory menu group whose only child is a ChoiceModel for the YUV force range.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;

public class YuvForceRangeModel extends Model {

    public String[] itemNames;
    private static final String TAG = "YuvForceRangeModel";
    public YuvForceRangeModel(Context context, FactoryWindow window, Factory factory) {
        super(context, window, factory);
        itemNames = getStringArray(R.array.yuv_force_range);
        this.name = getString(R.string.yuv_force_range);
    }
        @Override
        protected void initChildren() {
          // 57 selects the YUV force range choice
          ChoiceModel yuvRange = new ChoiceModel(mContext, mWindow, mFactory,57);
          // Only the first name in the array is used.
          yuvRange.name =  itemNames[0];
          addChild(yuvRange);
    }
        /**
         * Clicking this group triggers no action of its own.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
