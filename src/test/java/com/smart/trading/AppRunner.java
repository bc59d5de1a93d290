package com.smart.trading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api.ApiService;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;
import cn.calmebex.base.utils.ClickUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.GuideActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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

    /** Starts the stand-in server once a JVM (TestApp does, before the app reads its address). */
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

    /** Agrees to the privacy policy (shown until agreed to), skips the guide if the server has one, and lands on the main screen. */
    public AppRunner reachMainScreen() {
        long end = System.currentTimeMillis() + 30000;
        while (!(current instanceof MainActivity)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("main screen not reached; at " + current);
            }
            if (find(R.id.tv_agree) != null) {
                click(R.id.tv_agree);
            }
            pass(500);
            if (current instanceof GuideActivity) {
                click(R.id.tv_skip);
            }
            followStartedActivity();
        }
        return this;
    }

    /** Starts a screen directly, as its callers start it. */
    public static AppRunner start(Class<? extends Activity> cls, Intent intent) {
        AppRunner runner = new AppRunner();
        runner.start(intent.setClass(RuntimeEnvironment.getApplication(), cls));
        return runner;
    }

    /** Runs a navigation call of the app (ARouter, startActivity) and moves to the screen it opens. */
    public static AppRunner open(Runnable navigation, Class<? extends Activity> expected) {
        resetLibraryStatics();
        navigation.run();
        AppRunner runner = new AppRunner();
        runner.await(expected.getSimpleName() + " started", () -> runner.followStartedActivity() && expected.isInstance(runner.current));
        pass(500);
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
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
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
    public static void pass(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to 10 s for the condition, else fails with what the screen shows. */
    public void await(String what, BooleanSupplier condition) {
        if (!waitFor(condition, 10000)) {
            throw new AssertionError(what + "; on " + current + (current == null ? "" : " showing " + texts()));
        }
    }

    /** Moves to the activity the current one started, if any; true when it did. */
    public boolean followStartedActivity() {
        Intent next = current == null ? null : shadowOf(current).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null || next.getComponent() == null) {
            return false;
        }
        start(next);
        return true;
    }

    /** Recreates the current screen, as a rotation does. */
    public void recreate() {
        for (ActivityController<? extends Activity> controller : STARTED) {
            if (controller.get() == current) {
                current = controller.recreate().get();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows started activities until one of the given class is on top. */
    public boolean reach(Class<? extends Activity> target, long timeoutMillis) {
        return waitFor(() -> target.isInstance(current) || (followStartedActivity() && target.isInstance(current)),
                timeoutMillis);
    }

    /** Clicks the view with this id in the current activity or in one of its dialogs, as a user can: only if it is seen. */
    public void click(int id) {
        View view = find(id);
        if (view == null) {
            throw new AssertionError("no view " + name(id) + " in " + current.getClass().getSimpleName());
        }
        assertSeen(view, name(id));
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

    /** The intent the app's last navigation (ARouter, which starts on a worker thread, or startActivity) started. */
    public static Intent routed() {
        Intent[] intent = new Intent[1];
        if (!waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000)) {
            throw new AssertionError("nothing was started");
        }
        return intent[0];
    }

    /** The next started activity's intent without starting it. */
    public Intent peekStarted() {
        Intent intent = shadowOf(current).peekNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Clicks the first visible text equal to this one (once it shows), through the nearest view that takes clicks (a list row, a tab). */
    public void clickText(String text) {
        await("no text " + text, () -> findText(text) != null);
        View view = findText(text);
        assertSeen(view, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertSeen(view, text);
        view.performClick();
        pass(200);
    }

    public View findText(String text) {
        for (View root : roots()) {
            View view = find(root, v -> v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim()));
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public boolean shows(String text) {
        return texts().contains(text);
    }

    /** Whether the view with this id is on screen. */
    public boolean shows(int id) {
        View view = find(id);
        return view != null && view.isShown();
    }

    /** The shown dialog fragment of this class, or null. */
    public <T extends DialogFragment> T dialog(Class<T> cls) {
        if (current instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    return cls.cast(f);
                }
            }
        }
        return null;
    }

    /** Every visible text on screen, dialogs included. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collectTexts(root, out);
        }
        return out;
    }

    /** Draws the current screen, and the dialogs shown over it (dimmed behind as the window asks), into a PNG file. */
    public void screenshot(File file) throws IOException {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // a pager ends its page scroll while it draws (computeScroll), after the indicator above it drew: draw twice
        root.draw(canvas);
        root.draw(canvas);
        IBinder activityToken = ((WindowManager.LayoutParams) root.getLayoutParams()).token;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if (window == root || !window.isShown() || params.token != activityToken && params.token != root.getWindowToken()) {
                continue;
            }
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = new Rect();
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    params.x, params.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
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

    /** The stand-in's test endpoint, e.g. stub("credit?mobile=..&amount=.."); the answer's body. */
    public static String stub(String call) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server().url() + "/stub/" + call).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's answer to a POST of these form fields, as the signed-in user. */
    public static JsonObject post(String path, Map<String, String> form) {
        FormBody.Builder body = new FormBody.Builder();
        form.forEach(body::add);
        Request.Builder request = new Request.Builder().url(server().url() + path).post(body.build());
        String token = UserManager.getInstance().getToken();
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Verifies a real name for the signed-in user through the app's ApiService (the screen's own job has its test). */
    public static void verifyRealName(String phone, String name, String idCard, String card) {
        ApiService api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(ApiService.class);
        api.sendRealNameCheckCode().blockingFirst();
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("mobile", phone);
        params.put("idCardNum", idCard);
        params.put("bankCardNum", card);
        params.put("checkCode", server().smsCode(phone));
        ResultBean<Object> result = api.verifyRealName(params).blockingFirst();
        if (result.getCode() != 200) {
            throw new IllegalStateException(result.getMsg());
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (current instanceof FragmentActivity) {
            addDialogs(((FragmentActivity) current).getSupportFragmentManager(), roots);
        }
        roots.add(current.getWindow().getDecorView());
        return roots;
    }

    private static void addDialogs(FragmentManager manager, List<View> roots) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
            if (f.isAdded()) {
                addDialogs(f.getChildFragmentManager(), roots);
            }
        }
    }

    /**
     * A page's loading dialog, asked for as a WebView's script bridge asks, from a thread of its
     * own: shown, then hidden.
     */
    public static void checkLoadingDialogFromBridge(Consumer<Boolean> showLoadingDialog) throws InterruptedException {
        for (boolean show : new boolean[]{true, false}) {
            Throwable[] thrown = new Throwable[1];
            Thread bridge = new Thread(() -> {
                try {
                    showLoadingDialog.accept(show);
                } catch (Throwable t) {
                    thrown[0] = t;
                }
            }, "JavaBridge");
            bridge.start();
            bridge.join();
            if (thrown[0] != null) {
                throw new AssertionError("bridge call failed", thrown[0]);
            }
            pass(100);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (!(dialog instanceof ProgressDialog) || dialog.isShowing() != show) {
                throw new AssertionError("loading dialog " + (show ? "not shown" : "not hidden"));
            }
        }
    }

    /** The first shown view under root (root included) that matches. */
    public static View find(View root, Predicate<View> match) {
        if (!root.isShown()) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** Fails unless a user sees the view: shown, with a size, and a text, image or background on it or on a child. */
    private static void assertSeen(View view, String name) {
        if (!seen(view)) {
            throw new AssertionError(name + " is not seen: shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight()
                    + ", nothing drawn on it");
        }
    }

    private static boolean seen(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || view.getAlpha() == 0) {
            return false;
        }
        if (draws(view.getBackground())) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) {
                return true;
            }
            for (Drawable drawable : text.getCompoundDrawablesRelative()) {
                if (draws(drawable)) {
                    return true;
                }
            }
        }
        if (view instanceof ImageView && draws(((ImageView) view).getDrawable())
                || view instanceof CompoundButton && draws(((CompoundButton) view).getButtonDrawable())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (seen(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A drawable that paints something at rest: not missing, not a clear colour, not a ripple with only its mask. */
    private static boolean draws(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getAlpha() > 0;
        }
        if (drawable instanceof RippleDrawable) {
            RippleDrawable ripple = (RippleDrawable) drawable;
            for (int i = 0; i < ripple.getNumberOfLayers(); i++) {
                if (ripple.getId(i) != android.R.id.mask && draws(ripple.getDrawable(i))) {
                    return true;
                }
            }
            return false;
        }
        return drawable != null;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
