package com.drarevex.pianopianisthd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.util.SparseIntArray;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarevex.pianopianisthd.classes.AppGlobal;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The host's part of a start, as Android plays it: launches the manifest's launcher activity,
 * reports each queued sample as loaded, and opens what the app asks to open.
 */
final class AppHost {
    private AppHost() {}

    /**
     * Takes the activity class from the manifest's launch intent rather than naming it, so the
     * test starts where a real launch would. With no launcher entry the intent is null and this
     * throws.
     */
    static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup();
    }

    /** Waits for the splash's timer to queue all 176 samples and returns the pool they went to. */
    static SoundPool queuedSamples() throws InterruptedException {
        AppGlobal appGlobal = (AppGlobal) RuntimeEnvironment.getApplication();
        // Polls every 20 ms for at most 20 s, since the splash queues the samples from a timer off
        // the test thread.
        long end = System.currentTimeMillis() + 20000;
        // A new int array holds zeros, so a nonzero entry 51 shows queueing got that far; a null
        // array means it has not begun.
        while (appGlobal.getSoundReverbWhiteIds() == null || appGlobal.getSoundReverbWhiteIds()[51] == 0) {
            if (System.currentTimeMillis() > end) throw new AssertionError("samples were never queued");
            Thread.sleep(20);
        }
        return appGlobal.getSoundPool();
    }

    /** Waits for the samples to be queued, then reports each loaded in order. */
    static void loadSamples() throws InterruptedException {
        ShadowSoundPool shadow = shadowOf(queuedSamples());
        // Robolectric's private map from sample id to resource id, read by name; the call fails if
        // the field is renamed.
        SparseIntArray queued = ReflectionHelpers.getField(shadow, "idToRes");
        // Reports each queued resource as loaded with success, in order of sample id, which fires
        // the app's load listener.
        for (int i = 0; i < queued.size(); i++) shadow.notifyResourceLoaded(queued.valueAt(i), true);
    }

    /** Builds and shows the activity that the given one started last. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        // Taking the next started intent removes it, so a second open for the same start finds
        // nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + next);
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** From the launcher to the keyboard, as a start goes. */
    static ActivityController<MainActivity> startKeyboard() throws Exception {
        Activity splash = launch().get();
        loadSamples();
        return open(splash, MainActivity.class);
    }

    /** Sends a touch event to the view; xy holds x and y of pointer 0, 1, ... */
    static void touch(View view, int action, float... xy) {
        // Two floats per pointer; an odd last value is ignored. Ids are 0, 1, ..., so pointer
        // index and id agree.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Callers put the pointer index into action for POINTER_DOWN and POINTER_UP; times, meta
        // state and device are 0, precision 1.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    /** Taps the keyboard's touch layer and returns the playback it made. */
    static ShadowSoundPool.Playback tap(MainActivity main, float x, float y) {
        View touch = main.findViewById(R.id.layoutTouch);
        touch(touch, MotionEvent.ACTION_DOWN, x, y);
        touch(touch, MotionEvent.ACTION_UP, x, y);
        // Returns the latest playback even if this tap played nothing, and throws if nothing has
        // played yet.
        return lastPlay();
    }

    /** What the app's SoundPool has played so far. */
    static List<ShadowSoundPool.Playback> playbacks() {
        AppGlobal appGlobal = (AppGlobal) RuntimeEnvironment.getApplication();
        return ReflectionHelpers.getField(shadowOf(appGlobal.getSoundPool()), "playedSounds");
    }

    /** The last sample played. */
    static ShadowSoundPool.Playback lastPlay() {
        List<ShadowSoundPool.Playback> playbacks = playbacks();
        return playbacks.get(playbacks.size() - 1);
    }

    /** The drawable resource that key i of a key layer shows. */
    static int keyImage(ViewGroup keys, int i) {
        // Each key is a group whose first child is the key's image.
        return image((ImageView) ((ViewGroup) keys.getChildAt(i)).getChildAt(0));
    }

    /** The drawable resource that the image view with the given id, inside the control, shows. */
    static int image(View control, int id) {
        return image((ImageView) control.findViewById(id));
    }

    private static int image(ImageView view) {
        // Only drawables created from a resource carry this id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
