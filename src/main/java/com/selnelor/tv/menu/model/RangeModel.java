/*
 * Reuses ChoiceModel's key, listeners and view, but keeps a number instead of an option index. The
 * number is read and written with the colour temperature as an extra key. Steps are clamped, so
 * right at 100 stays 100 and left at 0 stays 0.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.ui.FactoryWindow;

/**
 * A row whose value is a number from MIN to MAX: left and right step it by one within those bounds
 * and store it in the TV's Factory for the row's input and colour temperature.
 */
public class RangeModel extends ChoiceModel {
    public static final int MIN = 0;
    public static final int MAX = 100;

    public RangeModel(Context ctx, FactoryWindow w, Factory f, int item) {
        super(ctx, w, f, item);
    }

    /**
     * A range row is never a source row, whatever its item, so ChoiceModel's index lookup and
     * in-memory store are never used here.
     */
    @Override
    protected boolean isSourceItem() {
        return false;
    }

    @Override
    protected int getValue() {
        return mFactory.getRangeValue(mItem, mSource, mColorTemp);
    }

    @Override
    protected void setValue(int value) {
        mFactory.setRangeValue(mItem, mSource, mColorTemp, value);
    }

    @Override
    protected String getText(int value) {
        return String.valueOf(value);
    }

    @Override
    protected int nextValue(int value, int direct) {
        return Math.max(MIN, Math.min(MAX, value + direct));
    }
}
