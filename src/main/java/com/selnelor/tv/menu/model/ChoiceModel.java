/*
 * Keeps a row's option index in the Factory, keyed by the row's item and input, and steps it with
 * wrap-around on left and right. Source rows are the exception: their value is an index into
 * SourceManager's input ids, and a change only sets mSource in memory. Rows are linked through
 * SourceChangeListener. A row registers another row's getSourceChangeListener, and every
 * registration or change pushes the item and value along. The listening row then swaps its input
 * or colour temperature and passes its own value on to its own listeners.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selnelor.android.tv.TvSourceManager;
import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.app.SourceManager;
import com.selnelor.tv.menu.ui.FactoryWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A row whose value is one of a list of options: left and right step through them, wrapping, and
 * store the choice in the TV's Factory for the row's input. A source row (items 54, 55, 68, 69)
 * lists the TV's inputs instead and stores nothing; like colour temperature (item 52) it tells
 * its registered listeners its value.
 */
public class ChoiceModel extends FunctionModel {
    /**
     * This is the item whose value, when it reaches a listener, goes into mColorTemp instead of
     * mSource.
     */
    public static final int COLOR_TEMP = 52;

    /** Told the item of the row that changed and its value: an input id, or a colour temperature. */
    public interface SourceChangeListener {
        void onSourceChange(int item, int value);
    }

    /**
     * This Factory item number picks the option list and is the key for every read and write.
     */
    protected final int mItem;
    /** The input whose value this row shows. */
    protected int mSource;
    /**
     * Set when a listened COLOR_TEMP row reports its value; ChoiceModel only writes it, and
     * RangeModel uses it as part of its key.
     */
    protected int mColorTemp;
    private final List<SourceChangeListener> mListeners = new ArrayList<SourceChangeListener>();
    /**
     * Handed to another row's registeSourceChangeListener; it notifies this row's own listeners
     * too, so a change travels down a chain of rows.
     */
    private final SourceChangeListener mSourceChangeListener = new SourceChangeListener() {
        @Override
        public void onSourceChange(int item, int value) {
            if (item == COLOR_TEMP) {
                mColorTemp = value;
            } else {
                mSource = value;
            }
            notifyListeners();
        }
    };

    public ChoiceModel(Context ctx, FactoryWindow w, Factory f, int item) {
        super(ctx, w, f);
        mItem = item;
        // The row starts on the TV's current input as getCurSourceId(0) reports it, until a
        // listened source row says otherwise.
        mSource = TvSourceManager.getInstance().getCurSourceId(0);
    }

    public SourceChangeListener getSourceChangeListener() {
        return mSourceChangeListener;
    }

    /** The listener hears this row's value now and after every change. */
    public void registeSourceChangeListener(SourceChangeListener listener) {
        mListeners.add(listener);
        // Called at once, so the listener takes this row's current input or colour temperature
        // before any key is pressed.
        listener.onSourceChange(mItem, toldValue());
    }

    private void notifyListeners() {
        for (SourceChangeListener listener : mListeners) {
            listener.onSourceChange(mItem, toldValue());
        }
    }

    /** What the listeners hear: the chosen input's id from a source row, the value from any other. */
    private int toldValue() {
        // A source row reports the input id, not its index: with inputs {0, 5, 9} and index 2 it
        // tells 9.
        return isSourceItem() ? mSource : getValue();
    }

    protected boolean isSourceItem() {
        return mItem == 54 || mItem == 55 || mItem == 68 || mItem == 69;
    }

    private String[] getOptions() {
        if (isSourceItem()) {
            return SourceManager.getSourceList();
        }
        switch (mItem) {
            case COLOR_TEMP:
                return getStringArray(R.array.color_temp_options);
            case 56:
                return getStringArray(R.array.gamma_options);
            case 57:
                return getStringArray(R.array.yuv_range_options);
            case 58:
            case 60:
            case 61:
            case 62:
                return getStringArray(R.array.film_mode_options);
            case 64:
                return getStringArray(R.array.lvds_bit_options);
            case 65:
                return getStringArray(R.array.lvds_map_options);
            case 67:
                return getStringArray(R.array.lvds_format_options);
            case 71:
                return getStringArray(R.array.panel_power_options);
            default:
                return getStringArray(R.array.switch_options);
        }
    }

    protected int getValue() {
        if (isSourceItem()) {
            // Maps the stored id back to its position in the list; an id that is no longer listed
            // shows as index 0.
            int[] sources = SourceManager.getIntSourceList();
            for (int i = 0; i < sources.length; i++) {
                if (sources[i] == mSource) {
                    return i;
                }
            }
            return 0;
        }
        return mFactory.getChoiceValue(mItem, mSource);
    }

    protected void setValue(int value) {
        if (isSourceItem()) {
            // value comes from nextValue, so it lies in 0..count-1 of the option list, and it
            // picks the id at that position.
            mSource = SourceManager.getIntSourceList()[value];
        } else {
            mFactory.setChoiceValue(mItem, mSource, value);
        }
    }

    protected String getText(int value) {
        return getOptions()[value];
    }

    protected int nextValue(int value, int direct) {
        int count = getOptions().length;
        // Adding count keeps the sum non-negative before the modulo. With 3 options, left from 0
        // gives (0 - 1 + 3) % 3 = 2, and right from 2 gives (2 + 1 + 3) % 3 = 0.
        return (value + direct + count) % count;
    }

    @Override
    public void changeValue(int direct, int pos, View view) {
        // Reads, steps and stores first, then notifies, so listening rows reread with the new
        // input or temperature.
        setValue(nextValue(getValue(), direct));
        notifyListeners();
    }

    @Override
    public View getView(Context ctx, int position, View convertView, ViewGroup parent) {
        // The window redraws after each change, so the text is read from the Factory again on
        // every draw.
        return listItem(ctx, convertView, name + "    < " + getText(getValue()) + " >");
    }
}
