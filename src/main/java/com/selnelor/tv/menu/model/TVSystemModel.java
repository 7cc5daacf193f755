/*
 * Lists the TV system names as child entries and, when one is clicked, confirms and then
 * factory-resets the device for that system. The clicked position is stored in tvSystem before the
 * confirmation dialog opens, and restore() and resetOneKeySourceSetting() both read it. The reset
 * clears the setup flags, enables the boot wizard activity, picks the DTV standard, restores
 * system and DTV defaults, and writes the one-key source ids. It then releases a player and posts
 * a reboot that wipes the cache to the shared background pool.
 */
package com.selnelor.tv.menu.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RecoverySystem;
import android.os.SystemProperties;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.selnelor.android.tv.util.LogHelper;
import com.selnelor.android.tvapi.Factory;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.config.DTVConfig;
import com.selnelor.dtv.play.Player;
import com.selnelor.dtv.play.PlayerManager;
import com.selnelor.tv.menu.R;
import com.selnelor.tv.menu.interfaces.SystemSettingInterface;
import com.selnelor.tv.menu.ui.FactoryWindow;
import com.selnelor.tv.menu.utils.TaskUtil;
import com.selnelor.tv.menu.widget.RestoreDialog;

import java.io.IOException;

public class TVSystemModel extends Model {

    private static final String MENU_LOCK = "benablemenulock";
    public static final int RESTORE_EVENT = 0;

    /**
     * Position of the last clicked entry. It must be set before restore() runs, because both the
     * DTV standard and the source ids are derived from it.
     */
    private int tvSystem = 0;

    public String[] itemNames;
    private static final String TAG = "TVSystemModel";
    private static final String SETTING_SOURCE_SOURCE1 = "setting_source_source1";
    private static final String SETTING_SOURCE_SOURCE2 = "setting_source_source2";
    private static final String SETTING_SOURCE_ID = "setting_source_id";
    private DTV mDTV = null;
    private DTVConfig mDtvConfig = null;
    private PlayerManager playerManager = null;
    private Player mPlayer = null;
    public TVSystemModel(Context context, FactoryWindow factoryWindow, Factory factory) {
        super(context, factoryWindow, factory);
        mDTV = DTV.getInstance("dtv-live://plugin.libhi_dtvplg");
        // The DTV config handle is kept so that restore() can reset the menu lock and restore the
        // default config.
        mDtvConfig = mDTV.getConfig();
        itemNames = getStringArray(R.array.tv_system);
        this.name = getString(R.string.tv_system);
    }


    @Override
    protected void initChildren() {
        for(int i = 0; i < itemNames.length; i++) {
            // Each child gets its index i, which is the position later stored in tvSystem and
            // mapped to a TV system.
            ResetModel resetModel = new ResetModel(mContext, mWindow, mFactory, i);
            resetModel.name = itemNames[i];
            addChild(resetModel);
        }
    }
    @Override
    public View getView(Context context, int index, View view, ViewGroup parent) {
        // A recycled view is reused only when it carries the main tag; any other view is replaced
        // by a freshly inflated one.
        if (view == null || !view.getTag().equals(VIEW_TAG_MAIN)) {
            view = LayoutInflater.from(context).inflate(R.layout.factory_menu_list_item,null);
            view.setTag(VIEW_TAG_MAIN);
        }
        // The cast relies on the root of the inflated layout being a TextView.
        TextView textView = (TextView)view;
        textView.setText(mChildrenList.get(index).name);
        return view;
    }

    @Override
    public void changeValue(int direction, int position, View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Store the position before the dialog opens, since the confirm callback runs later and
        // reads this field rather than the click argument.
        tvSystem = position;
        RestoreDialog dialog = new RestoreDialog(mContext.getApplicationContext(), new RestoreDialog.DialogInter(){
            @Override
            public  void sure(){
                // When this global setting is 1, confirming does nothing; when the setting is
                // missing it reads as 0, so the reset goes ahead.
                if (Settings.Global.getInt(mContext.getContentResolver(),
                        "monkey_test_disable_restore", 0) == 1) {
                    return;
                }
                restore();
            }
        });
        // The dialog uses the application context and a system alert window type, so it is not
        // tied to an activity window.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void restore(){
        // Clearing these flags and enabling the wizard activity makes the device come up
        // unprovisioned, running the setup flow after the reboot below.
        Settings.Secure.putInt(mContext.getContentResolver(), "setup_wizard_succ", 0);
        Settings.System.putInt(mContext.getContentResolver(), "setting_cc_mode", 0);//close ccreset
        SystemProperties.set("persist.sys.device.provisioned","0");
        PackageManager packageManager = mContext.getPackageManager();
        ComponentName componentName = new ComponentName("com.selnelor.bootwizard",
                "com.selnelor.bootwizard.DefaultActivity");
        packageManager.setComponentEnabledSetting(componentName,PackageManager.COMPONENT_ENABLED_STATE_ENABLED,0);
        // Only position 2 selects ATSC; every other position, including 0, 1 and 3 to 5, selects
        // DVB.
        if(tvSystem == 2){
            mDTV.setDtvSystem(DTV.EnDtvSystem.ATSC_STANDARD);
        }else{
            mDTV.setDtvSystem(DTV.EnDtvSystem.DVB_STANDARD);
        }
        SystemSettingInterface.setTvSystem(tvSystem);
        SystemSettingInterface.restoreDefault();
        // The menu lock value is written as "0" before the DTV default config is restored.
        mDtvConfig.setString(MENU_LOCK, String.valueOf(0));
        mDtvConfig.restoreDefaultConfig();
        //reset One Key source Setting
        resetOneKeySourceSetting();
        playerManager = mDTV.getPlayerManager();
        // Reuse the first existing player, or create one when there is none, so that
        // releaseResource always has a player to call.
        if(playerManager.getPlayers().size() > 0) {
            mPlayer = playerManager.getPlayers().get(0);
        }else{
            mPlayer = playerManager.createPlayer();
        }
        mPlayer.releaseResource(0);
        // The reboot runs on the TaskUtil pool, not the caller's thread. If it throws IOException,
        // the error is only logged and the device stays up with its settings already reset.
        TaskUtil.post(new Runnable(){
            public void run(){
                try {
                    RecoverySystem.rebootWipeCache(mContext);
                } catch (IOException e) {
                    LogHelper.error("HiTvApp_FactoryMenu_",TAG,"factory reset error.");
                }
            }
        });
    }

    /**
     * Stores the default one-key source ids for the chosen system. An unknown tvSystem falls
     * into case 0 and stores all zeros. For example, position 1 stores 0, 1 and 2.
     */
    private void resetOneKeySourceSetting() {
        int source1 = 0;
        int source2 = 0;
        int source3 = 0;
        switch (this.tvSystem) {
            default:
            case 0:
                source1 = 0;
                source2 = 0;
                source3 = 0;
                break;
            case 1:
                source1 = 0;
                source2 = 1;
                source3 = 2;
                break;

            case 2:
                source1 = 0;
                source2 = 19;
                source3 = 19;
                break;

            case 3:
                source1 = 0;
                source2 = 21;
                source3 = 21;
                break;

            case 4:
                source1 = 0;
                source2 = 1;
                source3 = 18;
                break;

            case 5:
                source1 = 0;
                source2 = 1;
                source3 = 20;
                break;

        }
        Settings.System.putInt(mContext.getContentResolver(), SETTING_SOURCE_SOURCE1, source1);
        Settings.System.putInt(mContext.getContentResolver(), SETTING_SOURCE_SOURCE2, source2);
        Settings.System.putInt(mContext.getContentResolver(), SETTING_SOURCE_ID, source3);
    }

}
