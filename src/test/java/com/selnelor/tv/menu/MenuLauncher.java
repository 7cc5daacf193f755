/*
 * Runs the factory menu by hand from a terminal. main runs the single test through JUnit, so
 * Robolectric sets up Android, and the test then loops over standard input. A source line changes
 * the TV's input without any key press. Other non-empty lines are keys, ignored once no window is
 * in front. Reboots counted by the shadow recovery system are reported as they happen.
 */
package com.selnelor.tv.menu;

import com.selnelor.android.tv.TvSourceManager;
import com.selnelor.tv.menu.app.TvMenuActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The README's start: runs TvMenuActivity under Robolectric and plays the TV's remote. Reads keys
 * from standard input, one a line (up, down, left, right, ok, back, or "source N" to switch the
 * TV's input to platform id N), and prints the screen after each; stops at the end of input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Tv.TvRecoverySystem.class)
public class MenuLauncher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(MenuLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code is 0 only when the run passed, so a calling script can tell a failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ActivityController<TvMenuActivity> controller = Tv.start();
        System.out.print(Tv.screen());
        int reboots = 0;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.startsWith("source ")) {
                // The text after "source " is the id; an id that is not a number throws and ends
                // the run as a failure.
                TvSourceManager.getInstance().setCurSourceId(Integer.parseInt(line.substring(7).trim()));
            } else if (Tv.front() != null && !line.isEmpty()) {
                Tv.press(line);
            }
            System.out.print("\n> " + line + "\n" + Tv.screen());
            // Compares with the last count seen, so each reboot is reported once.
            if (Tv.TvRecoverySystem.WIPE_CACHE_REBOOTS.get() > reboots) {
                reboots = Tv.TvRecoverySystem.WIPE_CACHE_REBOOTS.get();
                System.out.println("(the TV reboots to wipe its cache)");
            }
        }
        // isFinishing tells whether back closed the menu before the input ran out.
        System.out.println(controller.get().isFinishing() ? "(activity finished)" : "(end of input)");
    }
}
