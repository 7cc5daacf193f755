/*
 * Base class of every menu and row in the factory window. The models form a tree: each node has a
 * name, a parentModel and its child rows, and shares the context, window and Factory it was given.
 * init clears and rebuilds the children, and addChild initialises each child as it is added, so
 * the whole tree is built depth first from the root's init. The window asks the shown model for
 * each row's view and forwards keys to that model or to its children.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of the factory window: its name is the title and its children are the rows.
 */
public abstract class Model {
    public static final String VIEW_TAG_MAIN = "main";
    public static final String VIEW_TAG_TEXT = "text";

    public String name;
    public Model parentModel;
    /**
     * Public because the window's adapter and key handler read it directly for the row count and
     * the selected row.
     */
    public final List<Model> mChildrenList = new ArrayList<Model>();
    protected final Context mContext;
    protected final FactoryWindow mWindow;
    protected final Factory mFactory;

    public Model(Context ctx, FactoryWindow w, Factory f) {
        mContext = ctx;
        mWindow = w;
        mFactory = f;
    }

    protected String getString(int resId) {
        return mContext.getString(resId);
    }

    protected String[] getStringArray(int resId) {
        return mContext.getResources().getStringArray(resId);
    }

    public void addChild(Model child) {
        // Set before init, so a child knows its parent while it builds its own rows; the window's
        // back key follows this link.
        child.parentModel = this;
        child.init();
        mChildrenList.add(child);
    }

    public void removeAllChild() {
        mChildrenList.clear();
    }

    /** Builds the rows; a menu without rows keeps this empty. */
    protected void initChildren() {
    }

    public void init() {
        // Clearing first means a repeated init rebuilds the rows instead of doubling them.
        removeAllChild();
        initChildren();
    }

    /** Runs each time the window opens this menu. */
    public void show() {
    }

    /**
     * The view of row position: a row that acts by itself draws itself, a submenu is a plain list
     * item with its name.
     */
    public View getView(Context ctx, int position, View convertView, ViewGroup parent) {
        Model child = mChildrenList.get(position);
        if (child instanceof FunctionModel) {
            return child.getView(ctx, position, convertView, parent);
        }
        return listItem(ctx, convertView, child.name);
    }

    /** A plain list item (VIEW_TAG_MAIN) that shows text, reusing convertView when it is one. */
    protected static View listItem(Context ctx, View convertView, String text) {
        // A view with another tag is not reused, because the cast to TextView below expects a view
        // inflated from this layout.
        if (convertView == null || !VIEW_TAG_MAIN.equals(convertView.getTag())) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.factory_menu_list_item, null);
            convertView.setTag(VIEW_TAG_MAIN);
        }
        ((TextView) convertView).setText(text);
        return convertView;
    }

    /** Left (-1) or right (1) on this row. */
    public void changeValue(int direct, int pos, View view) {
    }

    /** Ok on row position of this menu. */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
