package com.smart.trading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.api.ApiService;
import cn.calmebex.base.net.bean.TokenBean;
import cn.calmebex.base.utils.ClickUtils;

import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.manager.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app the way a user does, on Robolectric: the stand-in server (started once per JVM and
 * named to the app by the trading.server property), the launcher activity, clicks by view id, and
 * the activity each step opens.
 */
public final class AppRunner {

    private static StubServer server;

    /** Every activity the runner started, so that the next launch can close the previous test's screens. */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private Activity current;

    private AppRunner() {
    }

    /** Starts the stand-in server once; call before the app is created (e.g. in @BeforeClass). */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
            System.setProperty(StubServer.SERVER_PROPERTY, server.url());
        }
        return server;
    }

    /**
     * Signs a user in the quick way (the account job has its own test through the login screen):
     * an SMS code through the app's ApiService, the code the stand-in logged, then UserManager.login
     * with the token, as LoginPresenter does. A new phone number registers on the way.
     */
    public static void signIn(String phone) {
        resetLibraryStatics();
        ApiService api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(ApiService.class);
        api.sendCheckCode(phone, CheckCodeType.LOGIN.name()).blockingFirst();
        TokenBean token = api.loginBySmsNew(phone, server().smsCode(phone), "").blockingFirst().getData();
        UserManager.getInstance().login(token.getToken());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the activity the manifest names for MAIN / LAUNCHER. */
    public static AppRunner launch() {
        closeAll();
        resetLibraryStatics();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(app, info.activityInfo.name);
        AppRunner runner = new AppRunner();
        runner.start(main);
        return runner;
    }

    /**
     * Libraries keep static state from an earlier test's app in the same JVM: EventBus's
     * main-thread poster stays "active" on a message Robolectric dropped with that test's looper
     * (then no MAIN subscriber hears anything), ARouter keeps the first app as its context (then
     * routes opened without an activity start on that app), and the tap throttle keeps the last
     * tap time of a clock that restarts each test.
     */
    public static void resetLibraryStatics() {
        resetLibraryStatics(RuntimeEnvironment.getApplication());
    }

    static void resetLibraryStatics(Application app) {
        try {
            Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
            poster.setAccessible(true);
            Object handlerPoster = poster.get(EventBus.getDefault());
            Field active = handlerPoster.getClass().getDeclaredField("handlerActive");
            active.setAccessible(true);
            active.setBoolean(handlerPoster, false);
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Destroys the screens started so far; their EventBus subscriptions and timers end with them
     * instead of running on into the next test.
     */
    public static void closeAll() {
        for (ActivityController<? extends Activity> controller : STARTED) {
            try {
                if (!controller.get().isDestroyed()) {
                    controller.pause().stop().destroy();
                }
            } catch (RuntimeException e) {
                // a screen of an earlier test that can no longer close cleanly
            }
        }
        STARTED.clear();
    }

    public Activity activity() {
        return current;
    }

    /** Runs the main looper until the condition holds, letting network threads answer meanwhile. */
    public boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            sleep(50);
        }
    }

    /** Advances the app's clock, running what was posted for that time, while requests answer. */
    public void pass(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves to the activity the current one started, if any; true when it did. */
    public boolean followStartedActivity() {
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null || next.getComponent() == null) {
            return false;
        }
        start(next);
        return true;
    }

    /** Follows started activities until one of the given class is on top. */
    public boolean reach(Class<? extends Activity> target, long timeoutMillis) {
        return waitFor(() -> target.isInstance(current) || (followStartedActivity() && target.isInstance(current)),
                timeoutMillis);
    }

    /** Clicks the view with this id in the current activity or in one of its dialogs. */
    public void click(int id) {
        View view = find(id);
        if (view == null) {
            throw new AssertionError("no view " + name(id) + " in " + current.getClass().getSimpleName());
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void type(int id, String text) {
        ((TextView) find(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id, searched in the shown dialogs first, then in the activity. */
    public View find(int id) {
        for (View root : roots()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return current.findViewById(id);
    }

    /** Every visible text on screen, dialogs included. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collectTexts(root, out);
        }
        return out;
    }

    /** Draws the current screen into a PNG file. */
    public void screenshot(File file) throws IOException {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public String name(int id) {
        try {
            return current.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    private void start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            STARTED.add(controller);
            current = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (current instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
                }
            }
        }
        roots.add(current.getWindow().getDecorView());
        return roots;
    }

    private void collectTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
