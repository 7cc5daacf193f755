/*
 * Marks the rows that Model.getView and MainModel.onItemClick hand their own work to, instead of
 * treating them as submenus.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * A row that acts by itself (a value or an action) instead of opening a menu; it draws its own view.
 */
public abstract class FunctionModel extends Model {
    public FunctionModel(Context ctx, FactoryWindow w, Factory f) {
        super(ctx, w, f);
    }
}
