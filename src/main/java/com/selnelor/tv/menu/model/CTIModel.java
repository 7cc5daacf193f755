package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.app.SourceManager;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * CTI setting menu
 *
 */
public class CTIModel extends Model {
    private static final String TAG = "CTIModel";
    /**
     * array of CTI item names
     */
    public String[] itemNames;
    /**
     * Whether ATV or CVBS is supported, which adds the source choice item. The boxed flag stays
     * null until initChildren has run once; it is recomputed on every rebuild.
     */
    public Boolean isATVorCVBSSupported;

    public CTIModel(Context ctx, FactoryWindow w, Factory f) {
        super(ctx, w, f);
        itemNames = getStringArray(R.array.str_cti);
        name = getString(R.string.cti_setting);
    }

    @Override
    protected void initChildren() {
        // Source support is checked again on every rebuild, so the item list follows the current
        // answer rather than the one seen at construction.
        isATVorCVBSSupported = SourceManager.isATVorCVBSSupported();
        
        if (isATVorCVBSSupported){
            ChoiceModel sourceSelect = new ChoiceModel(mContext, mWindow, mFactory, 69);
            sourceSelect.name = itemNames[0];
            addChild(sourceSelect);
            RangeModel ltiGain = new RangeModel(mContext, mWindow, mFactory, 68);
            ltiGain.name = itemNames[1];
            // ltiGain is registered with sourceSelect, so it hears source changes only when the
            // source item exists.
            sourceSelect.registeSourceChangeListener(ltiGain.getSourceChangeListener());
            addChild(ltiGain);
        } else {
            // Without the source item, itemNames[0] goes unused, but the array still needs at
            // least two entries.
            RangeModel ltiGain = new RangeModel(mContext, mWindow, mFactory, 68);
            ltiGain.name = itemNames[1];
            addChild(ltiGain);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any click shows this menu's own items in the window; position is not used.
        mWindow.updateItems(this);
    }
    
    @Override
    public void show(){
        super.show();
        // The old children are dropped before the rebuild. Without this, each show would append a
        // second copy of every item.
        removeAllChild();
        initChildren();
    }
}
