/*
 * Builds the film-mode submenu from five ChoiceModel rows with ids 58 to 62 in row order, each
 * named from the matching film_mode entry. The rows are added independently, with no listener
 * registered between them. A click on the menu asks the window to update its items with this
 * model.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * Film mode setting menu
 *
 */
public class FilmModeModel extends Model {
    private static final String TAG = "FilmModeModel";
    /**
     * array of filmmode item names
     */
    public String[] itemNames;

    public FilmModeModel(Context ctx, FactoryWindow w, Factory f) {
        super(ctx, w, f);
        // initChildren reads indexes 0 to 4, so film_mode needs five or more entries; extra
        // entries are ignored.
        itemNames = getStringArray(R.array.film_mode);
        name = getString(R.string.film_mode);
    }

    @Override
    protected void initChildren() {
        // Row order follows the addChild calls, so index 0 here becomes the first row shown.
        ChoiceModel mdSource = new ChoiceModel(mContext, mWindow, mFactory, 58);
        mdSource.name = itemNames[0];
        addChild(mdSource);

        ChoiceModel movingSwitch = new ChoiceModel(mContext, mWindow, mFactory, 59);
        movingSwitch.name = itemNames[1];
        addChild(movingSwitch);

        ChoiceModel movingThreshold = new ChoiceModel(mContext, mWindow, mFactory, 60);
        movingThreshold.name = itemNames[2];
        addChild(movingThreshold);

        ChoiceModel movingCalPixNumAny = new ChoiceModel(mContext, mWindow, mFactory, 61);
        movingCalPixNumAny.name = itemNames[3];
        addChild(movingCalPixNumAny);

        ChoiceModel movingCalPixNumAll = new ChoiceModel(mContext, mWindow, mFactory, 62);
        movingCalPixNumAll.name = itemNames[4];
        addChild(movingCalPixNumAll);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mWindow.updateItems(this);
    }
}
