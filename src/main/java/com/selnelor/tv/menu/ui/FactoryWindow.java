/*
 * A dialog holding one ListView whose adapter reads the current model's children, so switching
 * menus only takes changing mModel and notifying the adapter. The checked item, not the focused
 * one, serves as the cursor: every key handler reads it, moves it or acts on its row. The owner
 * activity is set because back from the top menu finishes it.
 */
package com.selnelor.tv.menu.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.selnelor.tv.menu.model.Model;

/**
 * The factory window: shows one Model at a time, its name as the title and its children as rows,
 * and takes the remote's keys: up and down move the selection, left and right change the selected
 * row's value, ok goes to the shown model's onItemClick, back goes to the parent model and, from
 * the main menu, closes the window and finishes the activity.
 */
public class FactoryWindow extends Dialog implements DialogInterface.OnKeyListener {
    private final ListView mListView;
    private Model mModel;
    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // The count is zero until updateItems first sets a model, so the list stays empty and
            // the keys do nothing.
            return mModel == null ? 0 : mModel.mChildrenList.size();
        }

        @Override
        public Object getItem(int position) {
            return mModel.mChildrenList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are drawn through the shown model, which lets value rows draw themselves.
            return mModel.getView(getContext(), position, convertView, parent);
        }
    };

    public FactoryWindow(Activity activity) {
        super(activity);
        setOwnerActivity(activity);
        mListView = new ListView(activity);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(mAdapter);
        setContentView(mListView);
        setOnKeyListener(this);
    }

    public void updateItems(Model model) {
        mModel = model;
        // show runs before the title and rows are read, so a model can prepare itself before it is
        // displayed.
        model.show();
        setTitle(model.name);
        mAdapter.notifyDataSetChanged();
        // Each menu opens with its first row checked.
        mListView.setItemChecked(0, true);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int position = mListView.getCheckedItemPosition();
        int count = mAdapter.getCount();
        // Only key-down acts, so a press changes a value once and not again on release; an empty
        // menu ignores every key except back.
        boolean act = event.getAction() == KeyEvent.ACTION_DOWN && count > 0;
        // The list's children are only the visible rows, so the checked position is shifted by the
        // first visible position; view is null when the row is off screen.
        View view = mListView.getChildAt(position - mListView.getFirstVisiblePosition());
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (act) {
                    // Adding count - 1 steps up with wrap-around. With 7 rows, up from 0 gives (0
                    // + 6) % 7 = 6, and down from 6 gives (6 + 1) % 7 = 0.
                    position = (position + (keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? 1 : count - 1)) % count;
                    mListView.setItemChecked(position, true);
                    // setSelection scrolls the list so the checked row stays in view.
                    mListView.setSelection(position);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (act) {
                    mModel.mChildrenList.get(position).changeValue(
                            keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? 1 : -1, position, view);
                    // Redraws every row, because a change can reach other rows through their
                    // listeners.
                    mAdapter.notifyDataSetChanged();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (act) {
                    // The position is also passed as the id, matching getItemId.
                    mModel.onItemClick(mListView, view, position, position);
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Back acts on key-down even in an empty menu, so it always leads out.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mModel.parentModel != null) {
                        updateItems(mModel.parentModel);
                    } else {
                        dismiss();
                        getOwnerActivity().finish();
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
