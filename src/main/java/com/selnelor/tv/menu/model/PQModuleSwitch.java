/*
 * Builds the PQ module switch submenu from twelve ChoiceModel rows. setSourceModel creates the
 * first row with id 54 and keeps it in sourceModel. Each of the other eleven private helpers
 * creates one row with its own id, names it from a fixed itemNames index and registers that row's
 * listener with sourceModel before adding it. initChildren calls the helpers in a fixed sequence,
 * and a click on the menu asks the window to update its items with this model.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * PQ module switch menu
 */
public class PQModuleSwitch extends Model {
    private static final String TAG = "PQModuleSwitch";
    /**
     * array of Switch setting item names
     */
    public String[] itemNames;
    /**
     * Null until setSourceModel runs inside initChildren, and replaced by a new row on each
     * initChildren call; the other helpers read it, so they work only after it is set.
     */
    private ChoiceModel sourceModel;

    public PQModuleSwitch(Context ctx, FactoryWindow w, Factory f) {
        super(ctx, w, f);
        itemNames = getStringArray(R.array.pq_module_switch);
        name = getString(R.string.pq_module_switch);
    }

    @Override
    protected void initChildren() {
        // setSourceModel must run first because every other helper dereferences sourceModel. Calling
        // any of them earlier would throw a NullPointerException. The call order also fixes the
        // row order, and it matches itemNames indexes 0 to 11. pq_module_switch therefore needs at
        // least twelve entries.
        setSourceModel();
        setFMDSwitch();
        setNRSwitch();
        setDBSwitch();
        setDRSwitch();
        setHSharpnessSwitch();
        setSharpnessSwitch();
        setCCCLSwitch();
        setBlueStretchSwitch();
        setGammaSwitch();
        setDciSwitch();
        setColorSwitch();
    }
    
    /**
     * Helpers are declared in the reverse of the order initChildren calls them; row order comes
     * only from the calls, so this last row at index 11 is listed first here.
     */
    private void setColorSwitch(){
        ChoiceModel colorSwitch = new ChoiceModel(mContext, mWindow, mFactory, 51);
        colorSwitch.name = itemNames[11];
        sourceModel.registeSourceChangeListener(colorSwitch.getSourceChangeListener());
        addChild(colorSwitch);
    }
    
    private void setDciSwitch(){
        ChoiceModel dCISwitch = new ChoiceModel(mContext, mWindow, mFactory, 50);
        dCISwitch.name = itemNames[10];
        sourceModel.registeSourceChangeListener(dCISwitch.getSourceChangeListener());
        addChild(dCISwitch);
    }
    
    private void setGammaSwitch(){
        ChoiceModel gammaSwitch = new ChoiceModel(mContext, mWindow, mFactory, 49);
        gammaSwitch.name = itemNames[9];
        sourceModel.registeSourceChangeListener(gammaSwitch.getSourceChangeListener());
        addChild(gammaSwitch);
    }
    
    private void setBlueStretchSwitch(){
        ChoiceModel blueStretchSwitch = new ChoiceModel(mContext, mWindow, mFactory, 48);
        blueStretchSwitch.name = itemNames[8];
        sourceModel.registeSourceChangeListener(blueStretchSwitch.getSourceChangeListener());
        addChild(blueStretchSwitch);
    }
    
    private void setCCCLSwitch(){
        ChoiceModel cCCLSwitch = new ChoiceModel(mContext, mWindow, mFactory, 47);
        cCCLSwitch.name = itemNames[7];
        sourceModel.registeSourceChangeListener(cCCLSwitch.getSourceChangeListener());
        addChild(cCCLSwitch);
    }
    
    private void setSharpnessSwitch(){
        ChoiceModel sharpnessSwitch = new ChoiceModel(mContext, mWindow, mFactory, 46);
        sharpnessSwitch.name = itemNames[6];
        sourceModel.registeSourceChangeListener(sharpnessSwitch.getSourceChangeListener());
        addChild(sharpnessSwitch);
    }
    
    private void setHSharpnessSwitch(){
        ChoiceModel hSharpnessSwitch = new ChoiceModel(mContext, mWindow, mFactory, 45);
        hSharpnessSwitch.name = itemNames[5];
        sourceModel.registeSourceChangeListener(hSharpnessSwitch.getSourceChangeListener());
        addChild(hSharpnessSwitch);
    }
    
    private void setDRSwitch(){
        ChoiceModel dRSwitch = new ChoiceModel(mContext, mWindow, mFactory, 44);
        dRSwitch.name = itemNames[4];
        sourceModel.registeSourceChangeListener(dRSwitch.getSourceChangeListener());
        addChild(dRSwitch);
    }
    
    /**
     * From this row through the colour row, the id equals 40 plus the itemNames index: index 3
     * gives 43 and index 11 gives 51. The FMD and NR rows, at indexes 1 and 2, use 39 and 41
     * instead.
     */
    private void setDBSwitch(){
        ChoiceModel dBSwitch = new ChoiceModel(mContext, mWindow, mFactory, 43);
        dBSwitch.name = itemNames[3];
        sourceModel.registeSourceChangeListener(dBSwitch.getSourceChangeListener());
        addChild(dBSwitch);
    }
    
    private void setNRSwitch(){
        ChoiceModel nRSwitch = new ChoiceModel(mContext, mWindow, mFactory, 41);
        nRSwitch.name = itemNames[2];
        sourceModel.registeSourceChangeListener(nRSwitch.getSourceChangeListener());
        addChild(nRSwitch);
    }
    
    private void setFMDSwitch(){
        ChoiceModel fMDSwitch = new ChoiceModel(mContext, mWindow, mFactory, 39);
        fMDSwitch.name = itemNames[1];
        sourceModel.registeSourceChangeListener(fMDSwitch.getSourceChangeListener());
        addChild(fMDSwitch);
    }
    
    /**
     * Assigns the field rather than a local, because the other helpers reach this row through
     * sourceModel to register their listeners; this row itself registers with nothing.
     */
    private void setSourceModel(){
        sourceModel = new ChoiceModel(mContext, mWindow, mFactory, 54);
        sourceModel.name = itemNames[0];
        addChild(sourceModel);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unlike PQModel, this menu does not forward the click to a child row.
        mWindow.updateItems(this);
    }
}
