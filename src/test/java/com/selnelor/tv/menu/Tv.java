package com.selnelor.tv.menu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.os.RecoverySystem;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.selnelor.tv.menu.app.TvMenuActivity;
import com.selnelor.tv.menu.ui.FactoryWindow;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The TV's part around the app under Robolectric, for the launcher and the tests: the remote's
 * keys to the window in front, what the screen shows, and what the TV has that Robolectric lacks
 * (the boot wizard, a reboot that only counts).
 */
public final class Tv {
    private static final Map<String, Integer> KEYS = Map.of("up", KeyEvent.KEYCODE_DPAD_UP,
            "down", KeyEvent.KEYCODE_DPAD_DOWN, "left", KeyEvent.KEYCODE_DPAD_LEFT,
            "right", KeyEvent.KEYCODE_DPAD_RIGHT, "ok", KeyEvent.KEYCODE_DPAD_CENTER,
            "back", KeyEvent.KEYCODE_BACK);

    /** Counts the reboots to wipe the cache that the app asks for. */
    @Implements(RecoverySystem.class)
    public static class TvRecoverySystem {
        public static final AtomicInteger WIPE_CACHE_REBOOTS = new AtomicInteger();

        @Implementation
        protected static void rebootWipeCache(Context context) {
            WIPE_CACHE_REBOOTS.incrementAndGet();
        }
    }

    private static Dialog sFocusDialog;
    private static int sFocus;

    private Tv() {
    }

    /** Starts TvMenuActivity on a TV with the boot wizard; AsyncTasks run as soon as they start. */
    public static ActivityController<TvMenuActivity> start() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.selnelor.bootwizard", "com.selnelor.bootwizard.DefaultActivity"));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return Robolectric.buildActivity(TvMenuActivity.class).setup();
    }

    /** The dialog in front: the menu window or a dialog over it; null when none is showing. */
    public static Dialog front() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /**
     * A key of the remote to the window in front. In a dialog other than the menu, left and right
     * move the focus between its buttons and ok clicks the focused one.
     */
    public static void press(String key) {
        Dialog dialog = front();
        focusOn(dialog);
        int code = KEYS.get(key);
        if (dialog instanceof FactoryWindow || code == KeyEvent.KEYCODE_BACK) {
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        } else {
            List<Button> buttons = views(dialog.getWindow().getDecorView(), Button.class);
            if (code == KeyEvent.KEYCODE_DPAD_CENTER) {
                buttons.get(sFocus).performClick();
            } else {
                sFocus = Math.max(0, Math.min(buttons.size() - 1,
                        sFocus + (code == KeyEvent.KEYCODE_DPAD_LEFT || code == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1)));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The menu window, or null when it is closed. */
    private static Dialog window() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof FactoryWindow && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** The menu window's title, or null when it is closed. */
    public static String title() {
        Dialog window = window();
        return window == null ? null : String.valueOf(shadowOf(window).getTitle());
    }

    /** The menu window's rows as they show, the selected one marked "> ". */
    public static List<String> rows() {
        List<String> rows = new ArrayList<String>();
        Dialog window = window();
        if (window != null) {
            ListView list = views(window.getWindow().getDecorView(), ListView.class).get(0);
            Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                rows.add((i == list.getCheckedItemPosition() ? "> " : "  ")
                        + ((TextView) adapter.getView(i, null, list)).getText());
            }
        }
        return rows;
    }

    /** What the screen shows: the menu, a dialog over it with its focused button in brackets, the latest toast. */
    public static String screen() {
        StringBuilder screen = new StringBuilder();
        String title = title();
        screen.append(title == null ? "(window closed)\n" : "== " + title + " ==\n");
        for (String row : rows()) {
            screen.append(row).append('\n');
        }
        Dialog dialog = front();
        if (dialog != null && !(dialog instanceof FactoryWindow)) {
            screen.append("[dialog]");
            focusOn(dialog);
            List<Button> buttons = views(dialog.getWindow().getDecorView(), Button.class);
            for (TextView text : views(dialog.getWindow().getDecorView(), TextView.class)) {
                boolean focused = text instanceof Button && buttons.indexOf(text) == sFocus;
                screen.append(focused ? " [" + text.getText() + "]" : " " + text.getText());
            }
            screen.append('\n');
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            screen.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return screen.toString();
    }

    private static void focusOn(Dialog dialog) {
        if (dialog != sFocusDialog) {
            sFocusDialog = dialog;
            sFocus = 0;
        }
    }

    static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
