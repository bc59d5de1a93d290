package com.smart.trading;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

/**
 * The app as Robolectric runs it in tests (Robolectric picks Test + the manifest's application
 * class): the same App, started as a fresh process would start it, pointed at the stand-in server
 * (started once a JVM, before the first app reads its address). Static state that a process
 * would not keep (the signed-in user, the device identity and FileProvider's roots of an earlier
 * test) is dropped first, the manifest's content providers are created before the app as Android
 * creates them, storage reports the host disk's space, and the screens a test started are closed
 * after it.
 */
public class TestApp extends App implements TestLifecycleApplication {

    /** The JVM's handler, from before the crash reporter installs its own (which ends the process). */
    private static final Thread.UncaughtExceptionHandler JVM_HANDLER = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void onCreate() {
        // Starts the server before App reads its address in super.onCreate.
        AppRunner.server();
        try {
            // Clearing the singleton makes getInstance build a new UserManager, with no user
            // signed in from an earlier test.
            java.lang.reflect.Field instance = com.smart.dntz.manager.UserManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            com.smart.dntz.net.ServerConfig.deviceInfoCache = null;
            // FileProvider caches its path roots in a static map; cleared, they are built again
            // from this app's directories.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // storage reports the host disk's space, as a device reports its own
            File disk = getFilesDir();
            // StatFs counts are ints. A disk holding more than Integer.MAX_VALUE blocks would
            // overflow the cast, so the count is capped there.
            int blocks = (int) Math.min(Integer.MAX_VALUE, disk.getTotalSpace() / ShadowStatFs.BLOCK_SIZE);
            int free = (int) Math.min(Integer.MAX_VALUE, disk.getUsableSpace() / ShadowStatFs.BLOCK_SIZE);
            // Free and available blocks are given the same value.
            ShadowStatFs.registerStats("/", blocks, free, free);
            // Providers are created before super.onCreate, as Android creates them before
            // Application.onCreate. GET_META_DATA keeps each provider's meta-data, such as
            // FileProvider's path file.
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // Any failure in this setup stops the app from starting at all.
            throw new IllegalStateException(e);
        }
        // Runs only after the resets, so App starts from the cleared state.
        super.onCreate();
        AppRunner.resetLibraryStatics(this);
    }

    /** Screens a test built without the runner stay subscribed to the event bus; a process would have ended them. */
    private static void unsubscribeScreens() {
        try {
            // The keys of EventBus's private typesBySubscriber map are its registered subscribers.
            Field field = EventBus.class.getDeclaredField("typesBySubscriber");
            field.setAccessible(true);
            Map<?, ?> subscribers = (Map<?, ?>) field.get(EventBus.getDefault());
            // Iterates over a copy, since unregister removes keys from the map being walked.
            for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
                // Only screens are unregistered; other subscribers stay registered.
                if (subscriber instanceof Activity || subscriber instanceof Fragment || subscriber instanceof View) {
                    EventBus.getDefault().unregister(subscriber);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /**
     * Closes the test's screens and runs what they left on the main looper while this app still
     * exists; a crash there is printed, not carried into the next test's start. The crash reporter
     * the main screen installs is taken off again, so one test's crash cannot end the test run.
     */
    @Override
    public void afterTest(Method method) {
        // Screens are closed first, then whatever is still subscribed is unregistered, then their
        // leftover posts run.
        AppRunner.closeAll();
        unsubscribeScreens();
        try {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Restores the JVM's default handler and clears the main thread's own handler, which the
        // app may have set.
        Thread.setDefaultUncaughtExceptionHandler(JVM_HANDLER);
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler(null);
    }
}
