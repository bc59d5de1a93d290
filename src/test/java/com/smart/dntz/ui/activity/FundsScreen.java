package com.smart.dntz.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api.ApiService;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.trading.AppRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The funds tests' view of one screen started directly (as its callers start it): the activity on
 * top, the next one it starts, clicks on views or on visible texts, its dialogs included.
 */
final class FundsScreen {

    Activity activity;

    private FundsScreen(Activity activity) {
        this.activity = activity;
    }

    /** The screen an AppRunner walk reached. */
    static FundsScreen of(Activity activity) {
        return new FundsScreen(activity);
    }

    /** Runs a navigation call of the app (ARouter, startActivity) and moves to the screen it opens. */
    static FundsScreen open(Runnable navigation, Class<? extends Activity> expected) {
        routeFromThisApplication();
        navigation.run();
        FundsScreen screen = new FundsScreen(null);
        if (!screen.waitFor(() -> screen.next() && expected.isInstance(screen.activity), 5000)) {
            throw new AssertionError(expected.getSimpleName() + " not started; on " + screen.activity);
        }
        screen.pass(500);
        return screen;
    }

    /** Agrees to the privacy policy, skips the guide and lands on the main screen, as StartApp does. */
    static void reachMainScreen(AppRunner app) {
        routeFromThisApplication();
        if (!app.waitFor(() -> app.find(com.smart.trading.R.id.tv_agree) != null, 10000)) {
            throw new AssertionError("no privacy dialog on " + app.activity());
        }
        app.click(com.smart.trading.R.id.tv_agree);
        long end = System.currentTimeMillis() + 30000;
        while (!(app.activity() instanceof com.smart.trading.MainActivity)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("main screen not reached; at " + app.activity());
            }
            app.pass(500);
            if (app.activity() instanceof GuideActivity) {
                app.click(com.smart.trading.R.id.tv_skip);
            }
            app.followStartedActivity();
        }
    }

    /** The activity the current one (or the application) started, if any; true when it moved there. */
    boolean next() {
        Intent intent = activity == null ? null : shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || intent.getComponent() == null) {
            return false;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        idle();
        return true;
    }

    /** The next started activity's intent without starting it. */
    Intent peekStarted() {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            sleep(50);
        }
    }

    void await(String what, BooleanSupplier condition) {
        if (!waitFor(condition, 8000)) {
            throw new AssertionError(what + "; on " + activity.getClass().getSimpleName() + " showing " + texts());
        }
    }

    void pass(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
        idle();
    }

    View find(int id) {
        for (View root : roots()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    void click(int id) {
        View v = find(id);
        if (v == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " showing " + texts());
        }
        v.performClick();
        idle();
    }

    void type(int id, String text) {
        ((TextView) find(id)).setText(text);
        idle();
    }

    /** Clicks the first visible text equal to this one, through the nearest view that takes clicks. */
    void clickText(String text) {
        View v = findText(text);
        if (v == null) {
            throw new AssertionError("no text " + text + " in " + texts());
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    View findText(String text) {
        for (View root : roots()) {
            View v = findText(root, text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, out);
        }
        return out;
    }

    boolean shows(String text) {
        return texts().contains(text);
    }

    /** The shown dialog fragment of this class, or null. */
    <T extends DialogFragment> T dialog(Class<T> cls) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** The stand-in's test endpoint, e.g. stub("credit?mobile=..&amount=.."). */
    static String stub(String call) {
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(AppRunner.server().url() + "/stub/" + call).build())
                    .execute().body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Verifies a real name for the signed-in user through the app's ApiService (the screen's own job has its test). */
    static void verifyRealName(String phone, String name, String idCard, String card) {
        ApiService api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(ApiService.class);
        api.sendRealNameCheckCode().blockingFirst();
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("mobile", phone);
        params.put("idCardNum", idCard);
        params.put("bankCardNum", card);
        params.put("checkCode", AppRunner.server().smsCode(phone));
        ResultBean<Object> result = api.verifyRealName(params).blockingFirst();
        if (result.getCode() != 200) {
            throw new IllegalStateException(result.getMsg());
        }
    }

    /**
     * ARouter keeps the Application it was first initialised with, while Robolectric makes one per
     * test: point it at this test's, so that the screens it starts are seen here.
     */
    private static void routeFromThisApplication() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            addDialogs(((FragmentActivity) activity).getSupportFragmentManager(), roots);
        }
        roots.add(activity.getWindow().getDecorView());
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

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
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
                collect(group.getChildAt(i), out);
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
