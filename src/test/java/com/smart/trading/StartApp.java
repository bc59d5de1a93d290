/*
 * Runs the app once as a single Robolectric test with native graphics on a fixed screen size,
 * reading a comma-separated list of steps from a system property. Each step is a name and an
 * optional argument split at the first colon, dispatched to an AppRunner action; "main" is
 * prepended unless the list already has it. After the steps a final "last" screenshot is taken
 * unless only "main" ran. show() writes the PNG and prints the activity's name and every shown
 * text.
 */
package com.smart.trading;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

/**
 * Starts the app as a first-time user does (README: the start command): privacy consent, guide,
 * main screen; prints what the main screen shows and saves target/screenshots/main.png. Further
 * steps a user would take come from -Dsteps, e.g.
 * -Dsteps="tab:tab_quotation,wait:3000,shot:quotation,tab:tab_transaction,click:btn_login,type:phone_et=13800000000,shot:login".
 * With a "main" step, the steps start at launch and "main" goes on to the main screen, e.g.
 * -Dsteps="shot:privacy,click:tv_agree,wait:1000,shot:guide,main".
 * "text:Buy rise" taps a shown text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @BeforeClass
    public static void startServer() {
        // Calling server() before the test prints the address the app talks to.
        System.out.println("stand-in server: " + AppRunner.server().url());
    }

    @Test
    public void start() throws Exception {
        String steps = System.getProperty("steps", "");
        AppRunner app = AppRunner.launch();
        // With no steps, "" becomes "main,"; split drops the trailing empty string, so only the
        // main step runs.
        if (!Arrays.asList(steps.split(",")).contains("main")) {
            steps = "main," + steps;
        }
        for (String step : steps.split(",")) {
            // Empty entries come from doubled or leading commas and are skipped.
            if (step.isEmpty()) {
                continue;
            }
            // The limit of 2 keeps any later colons inside the argument.
            String[] parts = step.split(":", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "click":
                    app.click(id(app, arg));
                    // A click may open another activity; following it makes later steps act on
                    // that screen.
                    app.followStartedActivity();
                    break;
                case "text":
                    app.clickText(arg);
                    app.followStartedActivity();
                    break;
                case "type":
                    String[] kv = arg.split("=", 2);
                    // The argument must hold "=", or kv[1] throws.
                    app.type(id(app, kv[0]), kv[1]);
                    break;
                case "tab":
                    ((cn.calmebex.base.widget.FragmentTabHost) app.activity().findViewById(android.R.id.tabhost)).setCurrentTabByTag(arg);
                    break;
                case "wait":
                    app.pass(Long.parseLong(arg));
                    app.followStartedActivity();
                    break;
                case "shot":
                    show(app, arg);
                    break;
                case "main":
                    app.reachMainScreen();
                    // The three-second pause lets the main screen load its content before the
                    // screenshot.
                    AppRunner.pass(3000);
                    show(app, "main");
                    break;
                case "signin":
                    AppRunner.signIn(arg);
                    break;
                case "stub":
                    System.out.println(AppRunner.stub(arg));
                    break;
                case "start":
                    // The named class must be a fully qualified Activity subclass; app is replaced
                    // so later steps act on the new activity.
                    app = AppRunner.start(Class.forName(arg).asSubclass(Activity.class), new Intent());
                    break;
                default:
                    // An unknown step name stops the run instead of being ignored.
                    throw new IllegalArgumentException("unknown step " + step);
            }
        }
        // Only the default list "main," skips the final shot, since the main shot already shows
        // that screen.
        if (!steps.equals("main,")) {
            app.pass(1000);
            show(app, "last");
        }
    }

    private static int id(AppRunner app, String name) {
        // getIdentifier returns 0 when the name is not a view id in the app's package.
        int id = app.activity().getResources().getIdentifier(name, "id", app.activity().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    private static void show(AppRunner app, String name) throws Exception {
        // The path is relative to the working directory the tests run in.
        File png = new File("target/screenshots/" + name + ".png");
        app.screenshot(png);
        System.out.println("== " + app.activity().getClass().getSimpleName() + " (" + png + ")");
        for (String text : app.texts()) {
            // Line breaks inside a text are replaced so that each text prints on one line.
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
