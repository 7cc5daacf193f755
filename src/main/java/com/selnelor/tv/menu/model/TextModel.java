/*
 * A single text entry in the factory menu whose click action is fixed by the type given at
 * construction. One type resets the LVDS setting through the Factory API, re-initialises the
 * parent model and refreshes the window. The other two types start an AsyncTask that exports or
 * imports the channel list through one fixed XML path. A toast is shown before and after the task.
 */
package com.selnelor.tv.menu.model;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.selnelor.android.tv.util.LogHelper;
import com.selnelor.android.tvapi.Factory;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.config.DTVConfig;
import com.selnelor.dtv.play.Player;
import com.selnelor.dtv.play.PlayerManager;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.ui.FactoryWindow;
import com.selnelor.tv.menu.utils.UsbManagerPrivate;
import com.selnelor.tv.menu.utils.Utils;

/**
 * Provides a text list item that resets the LVDS setting or exports/imports channels.
 */
public class TextModel extends FunctionModel {

    static final String TAG = "TextModel";
    public static final int USBPATH = 1;
    public static final int RESET_TYPE = 0;

    public static final int RESET_LVDS_SETTING = 0;
    public static final int CHANNEL_EXPORT  = 1;
    public static final int CHANNEL_IMPORT  = 2;


    private DTV mDTV = null;
    private DTVConfig mDtvConfig = null;
    private PlayerManager playerManager = null;
    private Player mPlayer = null;
    /**
     * Only written to the click log.
     */
    private int sourceType;

    private UsbManagerPrivate usbManagerPrivate;

    /**
     * Compared with RESET_LVDS_SETTING, CHANNEL_EXPORT and CHANNEL_IMPORT; any other value makes a
     * click do nothing.
     */
    private int selectType;

    public TextModel(Context context, FactoryWindow factoryWindow, Factory factory, int type,int sourceType) {
        super(context, factoryWindow, factory);
        mDTV = DTV.getInstance("dtv-live://plugin.libhi_dtvplg");
        mDtvConfig = mDTV.getConfig();

        this.selectType = type;
        this.sourceType = sourceType;
        this.name = getString(R.string.text_model);
        usbManagerPrivate = new UsbManagerPrivate(context);
    }

    @Override
    public View getView(Context context, int index, View view, ViewGroup parent) {
        if (view == null || !view.getTag().equals(VIEW_TAG_TEXT)) {
            view = LayoutInflater.from(context).inflate(R.layout.text_layout,null);
            view.setTag(VIEW_TAG_TEXT);
        }

        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(this.name);

        return view;
    }

    @Override
    public void changeValue(int direction, int position, View v) {
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "TextModel onItemClick sourceType " + sourceType);

        switch (selectType) {

            case RESET_LVDS_SETTING:
                mFactory.resetLvdsSetting();
                // The parent is re-initialised and the window is refreshed so that the visible
                // values match the reset ones; parentModel must already be set.
                parentModel.init();
                mWindow.updateItems(parentModel);
                break;

            case CHANNEL_EXPORT:
                // A new task is built on every click because an AsyncTask instance can be executed
                // only once.
                new ExportFileTask(CHANNEL_EXPORT).execute();
                break;

            case CHANNEL_IMPORT:
                new ExportFileTask(CHANNEL_IMPORT).execute();
                break;

            default:
                break;
        }

    }

    /**
     * doInBackground runs the channel call on a worker thread, while onPreExecute and
     * onPostExecute run on the UI thread and show the toasts.
     */
    private class ExportFileTask extends AsyncTask<Void,Integer,Boolean> {
        private int mTaskType;

        private ExportFileTask(int taskType) {
            LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "ExportFileTask start");
            mTaskType = taskType;
        }

        @Override
        protected void onPreExecute() {
            LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "onPreExecute start");
            Toast.makeText(mContext, R.string.wait, Toast.LENGTH_SHORT).show();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "doInBackground start");
            boolean returnValue = false;
            int result = 0;
            switch (mTaskType) {
                case CHANNEL_EXPORT:
                    // Export writes to the same file path that import reads from, so an import
                    // picks up the last export.
                    result = Utils.getChannelManager().exportProgToFile(Utils.getEnNetworkType(),
                                "/data/vendor/dtvdata/program_info.xml");
                    break;
                case CHANNEL_IMPORT:
                    result = Utils.getChannelManager().importDBFromIniFile(Utils.getEnNetworkType(),
                                "/data/vendor/dtvdata/program_info.xml");
                    break;
                default:
                    break;
            }
            // A return code of 0 counts as success. An unknown task type leaves result at 0, so it
            // also returns true.
            if (0 == result) {
                returnValue = true;
            }
            return returnValue;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            LogHelper.debug("HiTvApp_FactoryMenu_", TAG, "onPostExecute aBoolean = " + aBoolean);
            int toastText = 0;
            switch (mTaskType) {
                case CHANNEL_EXPORT:
                    toastText = aBoolean ? R.string.export_successfully : R.string.export_failed;
                    break;
                case CHANNEL_IMPORT:
                    toastText = aBoolean ? R.string.import_successfully : R.string.import_failed;
                    break;
                default:
                    break;
            }
            // toastText stays 0 only for an unknown task type, so that case shows no result toast.
            if (toastText != 0) {
                Toast.makeText(mContext, toastText, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
