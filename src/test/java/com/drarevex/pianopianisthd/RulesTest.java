/*
 * Checks the rules that the jobs rest on: which key a touch position strikes, how touch height
 * sets volume, and how sustain and release treat a key's streams. It also checks how the buttons
 * and strip keep the first key within 0 to 41, how the splash sizes its area, and that settings
 * outlast a new start. Most tests first reach the keyboard through AppHost, then tap at positions
 * worked out from the 73 px key width and the black layer's 47 px offset. The sustain test reads
 * MainActivity's private key maps by reflection to watch each key's stream list.
 */
package com.drarevex.pianopianisthd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.drarevex.pianopianisthd.classes.AppGlobal;
import com.drarevex.pianopianisthd.classes.StreamData;
import com.drarevex.pianopianisthd.controls.KeyBlack;
import com.drarevex.pianopianisthd.controls.KeyWhite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The rules that the jobs rest on (800x480 screen unless a test says otherwise). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class RulesTest {
    /**
     * The same key width as JobsTest, so positions agree across both classes.
     */
    static final int KEY = JobsTest.KEY;

    final AppGlobal appGlobal = (AppGlobal) RuntimeEnvironment.getApplication();

    @Test
    public void blackKeysAreHitBeforeTheWhiteKeyBeneathAndGapSlotsNever() throws Exception {
        MainActivity main = AppHost.startKeyboard().get();
        int[] white = appGlobal.getSoundWhiteIds();
        int[] black = appGlobal.getSoundBlackIds();

        // x 60 is 13 px into the black layer, on black key 23; at y 250, below the black keys, the
        // same x strikes white 23.
        assertEquals(black[23], AppHost.tap(main, 60, 50).soundId);
        assertEquals(white[23], AppHost.tap(main, 60, 250).soundId);
        // Slot 25 (after E3) has no black key; slot 22 (after H2) neither, left of the black layer.
        assertEquals(white[25], AppHost.tap(main, 3 * KEY - 20, 50).soundId);
        assertEquals(white[23], AppHost.tap(main, 10, 50).soundId);
        // Left of the black layer at the first key there is no slot before.
        AppHost.touch(main.scrollPiano, MotionEvent.ACTION_DOWN, 0, 10);
        assertEquals(white[0], AppHost.tap(main, 10, 50).soundId);
        // B-1 (slot 0) is struck once although a second finger lands on it while it is held.
        View touch = main.findViewById(R.id.layoutTouch);
        // Counting first isolates the plays of the two fingers below.
        int before = AppHost.playbacks().size();
        AppHost.touch(touch, MotionEvent.ACTION_DOWN, 60, 50);
        AppHost.touch(touch, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 50, 62, 60);
        // The second finger at x 62, y 60 is still on black slot 0; one play only, and it is
        // black[0].
        assertEquals(before + 1, AppHost.playbacks().size());
        assertEquals(black[0], AppHost.playbacks().get(before).soundId);
    }

    @Test
    public void touchHeightSetsTheVolumeOnlyWithTheVolumeSettingOn() throws Exception {
        MainActivity main = AppHost.startKeyboard().get();
        // Keys are 357 px tall: white keys grow louder down to 70% of it, black keys down to 40%.
        assertEquals(100f / 357 * 1.4f, AppHost.tap(main, 20, 100).leftVolume, 1e-4);
        // y 300 is past 70 percent of 357 (249.9), so the tap plays at exactly 1.
        assertEquals(1f, AppHost.tap(main, 20, 300).leftVolume, 0);
        // 50 / 357 * 2.5 ≈ 0.350 for a black key.
        assertEquals(50f / 357 * 2.5f, AppHost.tap(main, 60, 50).leftVolume, 1e-4);
        // y 150 is past 40 percent of 357 (142.8), so full volume.
        assertEquals(1f, AppHost.tap(main, 60, 150).leftVolume, 0);

        // Changing volume in memory takes effect on the next tap, without restarting the activity.
        appGlobal.setVolume(false);
        assertEquals(1f, AppHost.tap(main, 20, 100).leftVolume, 0);
        assertEquals(1f, AppHost.tap(main, 60, 50).leftVolume, 0);
    }

    @Test
    public void sustainForgetsStreamsWhileReleaseFadesThemToAStop() throws Exception {
        MainActivity main = AppHost.startKeyboard().get();
        // The private key maps hold the key controls by key number; their stream lists are public
        // fields.
        Map<Integer, Object> whiteKeys = ReflectionHelpers.getField(main, "keymap_white");
        Map<Integer, Object> blackKeys = ReflectionHelpers.getField(main, "keymap_black");
        List<StreamData> whiteStreams = ((KeyWhite) whiteKeys.get(23)).listStreamData;
        List<StreamData> blackStreams = ((KeyBlack) blackKeys.get(23)).listStreamData;
        View touch = main.findViewById(R.id.layoutTouch);

        AppHost.touch(touch, MotionEvent.ACTION_DOWN, 20, 250);
        StreamData sustained = whiteStreams.get(0);
        AppHost.touch(touch, MotionEvent.ACTION_UP, 20, 250);
        // With sustain on, releasing empties the key's list, yet 100 ms later the forgotten stream
        // still plays and is not fading.
        assertTrue(whiteStreams.isEmpty());
        Thread.sleep(100);
        assertTrue(sustained.isPlay);
        assertFalse(sustained.isFade);

        // Sustain off in memory: release now fades the key's streams.
        appGlobal.setSustain(false);
        AppHost.touch(touch, MotionEvent.ACTION_DOWN, 20, 250, 60, 50);
        AppHost.touch(touch, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 250, 60, 50);
        StreamData whiteFading = whiteStreams.get(0);
        StreamData blackFading = blackStreams.get(0);
        AppHost.touch(touch, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 250, 60, 50);
        AppHost.touch(touch, MotionEvent.ACTION_UP, 20, 250);
        // Held again while they fade: a walk over the streams, as a release makes, outlasts the fade's end.
        AppHost.touch(touch, MotionEvent.ACTION_DOWN, 20, 250, 60, 50);
        AppHost.touch(touch, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 250, 60, 50);
        // These iterators are taken before the fade removes the streams.
        Iterator<StreamData> whiteWalk = whiteStreams.iterator();
        Iterator<StreamData> blackWalk = blackStreams.iterator();
        long end = System.currentTimeMillis() + 5000;
        // The fade's timer clears isPlay just before it removes the stream, so the wait is for the removal.
        while ((whiteStreams.contains(whiteFading) || blackStreams.contains(blackFading)) && System.currentTimeMillis() < end) Thread.sleep(20);
        assertFalse(whiteFading.isPlay);
        assertFalse(blackFading.isPlay);
        // The fade ran its volume down to -0.04 or below before the stream was stopped.
        assertTrue(whiteFading.fadeOutVolume <= -0.04f);
        // The old iterators still return the removed streams without throwing, while the contains
        // checks show them gone from the live lists.
        assertSame(whiteFading, whiteWalk.next());
        assertSame(blackFading, blackWalk.next());
        assertFalse(whiteStreams.contains(whiteFading));
        assertFalse(blackStreams.contains(blackFading));
    }

    @Test
    public void scrollButtonsStepBySevenAndClampAt0And41() throws Exception {
        // Saved before the keyboard starts, so the buttons step by 7.
        appGlobal.saveInteger("scrollStep", 7);
        MainActivity main = AppHost.startKeyboard().get();
        View white = main.findViewById(R.id.layoutKeyWhiteContent);
        View forward = JobsTest.button(main, 3);
        View backward = JobsTest.button(main, 2);

        forward.performClick();
        // 23 + 7 = 30.
        assertEquals(-30 * KEY, white.getX(), 0);
        forward.performClick();
        forward.performClick();
        // 30, then 37, then 44, which is held at 41.
        assertEquals(-41 * KEY, white.getX(), 0);
        // 41 back to 34, 27, 20, 13 and 6, then -1 is held at 0.
        for (int i = 0; i < 6; i++) backward.performClick();
        assertEquals(0, white.getX(), 0);
        // The strip follows the buttons' first key.
        assertEquals(0, main.scrollPiano.getKeyRange());
    }

    @Test
    public void stripTapAndDragSetTheFirstKeyWithinRange() throws Exception {
        MainActivity main = AppHost.startKeyboard().get();
        View white = main.findViewById(R.id.layoutKeyWhiteContent);
        View marker = main.scrollPiano.findViewById(R.id.imgSelect);

        // The tap at 300 sets the first key to 24.
        AppHost.touch(main.scrollPiano, MotionEvent.ACTION_DOWN, 300, 10);
        assertEquals(-24 * KEY, white.getX(), 0);
        // Dragging to the strip's right edge gives 41, the last first key.
        AppHost.touch(main.scrollPiano, MotionEvent.ACTION_MOVE, 527, 10);
        assertEquals(-41 * KEY, white.getX(), 0);
        // The marker sits at 41 * 528 * 0.01925 ≈ 416.7 px, about 10.16 px per key step.
        assertEquals(41 * 528 * 0.01925f, marker.getX(), 0.01);
        // Dragging to 0 returns the keys and marker to the start.
        AppHost.touch(main.scrollPiano, MotionEvent.ACTION_MOVE, 0, 10);
        assertEquals(0, white.getX(), 0);
        assertEquals(0, marker.getX(), 0);
        // The buttons go on from where the strip left the keys.
        JobsTest.button(main, 3).performClick();
        // -73 px means forward moved from key 0 to key 1.
        assertEquals(-1 * KEY, white.getX(), 0);
    }

    /**
     * Launches the splash and checks the screen size it read, its content size and a scale of
     * width / 800, so 799 wide gives 0.99875.
     */
    static void assertSplashContent(int width, int height) throws Exception {
        Activity splash = AppHost.launch().get();
        AppGlobal appGlobal = (AppGlobal) splash.getApplication();
        assertEquals(width, appGlobal.getScreenWidth());
        assertEquals(height, appGlobal.getScreenHeight());
        ViewGroup.LayoutParams params = splash.findViewById(R.id.layoutSplashContent).getLayoutParams();
        assertEquals(width, params.width);
        assertEquals(height, params.height);
        assertEquals(width / 800f, appGlobal.getScreenScale(), 1e-6);
    }

    @Test
    @Config(qualifiers = "w1000dp-h480dp-land")
    public void splashSizesA5To3AreaByHeightOnAWideDisplay() throws Exception {
        // On 1000x480 the height limits the area: 480 * 1.666 = 799.68, cut to 799 px wide.
        assertSplashContent((int) (480 * 1.666), 480);
    }

    @Test
    @Config(qualifiers = "w800dp-h600dp-land")
    public void splashSizesA5To3AreaByWidthOnANarrowDisplay() throws Exception {
        // On 800x600 the width limits the area: the full 800 px, with 480 px of height.
        assertSplashContent(800, 480);
    }

    @Test
    public void settingsAreRestoredAtTheNextStartUnderTheKeysTheyWereSavedWith() throws Exception {
        ActivityController<MainActivity> controller = AppHost.startKeyboard();
        MainActivity main = controller.get();
        // Reverb on, sustain off, forward to key 24, then settings.
        JobsTest.button(main, 1).performClick();
        JobsTest.button(main, 5).performClick();
        JobsTest.button(main, 3).performClick();
        JobsTest.button(main, 0).performClick();
        SettingActivity setting = AppHost.open(main, SettingActivity.class).get();
        for (View option : new View[] {setting.checkScrollHide, setting.checkKey7, setting.checkKeyNameShow,
                setting.checkVibrationOn, setting.checkColorBlue, setting.checkVolumeOff}) option.performClick();
        // Stopping saves the key range 24.
        controller.pause().stop();

        // A new process: what was in memory is gone, the preferences stay.
        appGlobal.setReverb(false);
        // Each in-memory value goes back to its first-start default, so only the preferences can
        // bring the changes back.
        appGlobal.setSustain(true);
        appGlobal.setScrollShow(true);
        appGlobal.setScrollStep(1);
        appGlobal.setKeyName(false);
        appGlobal.setVibrator(false);
        appGlobal.setColorId(0);
        appGlobal.setVolume(true);
        appGlobal.setKeyRange(23);
        // Clearing the pool and the reverb white ids makes queuedSamples wait for the new start to
        // queue samples again, rather than returning the old pool at once.
        appGlobal.setSoundPool(null);
        appGlobal.setSoundReverbWhiteIds(null);
        AppHost.launch();
        AppHost.loadSamples();

        assertTrue(appGlobal.isReverb());
        assertFalse(appGlobal.isSustain());
        assertFalse(appGlobal.isScrollShow());
        assertEquals(7, appGlobal.getScrollStep());
        assertTrue(appGlobal.isKeyName());
        assertTrue(appGlobal.isVibrator());
        assertEquals(1, appGlobal.getColorId());
        assertFalse(appGlobal.isVolume());
        // The key range saved on stop comes back with the other settings.
        assertEquals(24, appGlobal.getKeyRange());
    }

    @Test
    public void backBeforeTheSamplesLoadCancelsTheLoad() throws Exception {
        Activity splash = AppHost.launch().get();
        // Back on the splash before any sample is reported loaded finishes it.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        // After a second's wait the pool is still null, so no samples were queued.
        Thread.sleep(1000);
        assertNull(appGlobal.getSoundPool());
    }
}
