package com.drarevex.pianopianisthd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.drarevex.pianopianisthd.classes.AppGlobal;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of a start, as Android plays it: launches the manifest's launcher activity,
 * reports each queued sample as loaded, and opens what the app asks to open.
 */
final class AppHost {
    private AppHost() {}

    static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup();
    }

    /** Waits for the splash's timer to queue all 176 samples, then reports each loaded in order. */
    static void loadSamples() throws InterruptedException {
        AppGlobal appGlobal = (AppGlobal) RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 20000;
        while (appGlobal.getSoundReverbWhiteIds() == null || appGlobal.getSoundReverbWhiteIds()[51] == 0) {
            if (System.currentTimeMillis() > end) throw new AssertionError("samples were never queued");
            Thread.sleep(20);
        }
        SoundPool soundPool = appGlobal.getSoundPool();
        ShadowSoundPool shadow = shadowOf(soundPool);
        SparseIntArray queued = ReflectionHelpers.getField(shadow, "idToRes");
        for (int i = 0; i < queued.size(); i++) shadow.notifyResourceLoaded(queued.valueAt(i), true);
    }

    /** Builds and shows the activity that the given one started last. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + next);
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
