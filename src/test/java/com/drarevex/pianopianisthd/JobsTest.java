/*
 * Drives the app through its user-facing jobs on a landscape 800x480 Robolectric screen. Each test
 * starts from the launcher with AppHost and reaches MainActivity once every queued sample is
 * reported loaded. It then presses the keyboard's buttons, touches its touch layer or opens the
 * settings and about screens. It checks the samples played, the images shown, the preferences
 * saved and the intents started. Tests share state only through the application object, which
 * Robolectric builds anew for each test. The button helper's child offsets and every pixel
 * position here depend on MainActivity's layout order and the 800x480 size.
 */
package com.drarevex.pianopianisthd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarevex.pianopianisthd.classes.AppGlobal;
import com.drarevex.pianopianisthd.classes.Constants;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** One test a job of the app, each going through the app as a start joins it (800x480 screen). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class JobsTest {
    // At 800x480: keys are 73 px wide, the black layer starts 47 px in, the first shown key is 23 (C3).
    static final int KEY = 73;

    /**
     * The running application as AppGlobal: its getters show the settings and sample ids in
     * memory, while loadBoolean and loadInteger read what was saved.
     */
    final AppGlobal appGlobal = (AppGlobal) RuntimeEnvironment.getApplication();

    /**
     * Any child added to layoutMainContent ahead of the buttons shifts every index the tests pass
     * in; the ad banner, added as the last child, does not.
     */
    static View button(MainActivity main, int index) {
        // layoutMainContent holds layoutContent, the scroll view and the touch layer, then the six
        // buttons in the order MainActivity adds them: setting, reverb, backward, forward, more, sustain.
        return ((ViewGroup) main.findViewById(R.id.layoutMainContent)).getChildAt(3 + index);
    }

    @Test
    public void startLoadsSettingsAndSamplesThenOpensTheKeyboard() throws Exception {
        // Launching through the manifest's launcher intent makes this test fail if SplashActivity
        // stops being the entry point.
        ActivityController<? extends Activity> controller = AppHost.launch();
        Activity splash = controller.get();
        assertTrue(splash instanceof SplashActivity);
        // queuedSamples returns only once slot 51 of the reverb white ids is set, so the pool
        // exists before the pause and resume below.
        SoundPool pool = AppHost.queuedSamples();
        // Back from the home screen while the samples load: they are not loaded again.
        controller.pause().resume();
        // The one-second wait gives the splash time to queue a second pool if resuming restarted
        // the load; assertSame shows it did not.
        Thread.sleep(1000);
        assertSame(pool, appGlobal.getSoundPool());
        // The asserts below show that once every sample is reported loaded, the splash reaches 100
        // percent progress and finishes.
        AppHost.loadSamples();

        // With nothing saved these are the first-start defaults; keyRange 23 is the C3 start that
        // the pixel positions in the other tests rely on.
        assertFalse(appGlobal.isReverb());
        assertTrue(appGlobal.isSustain());
        assertTrue(appGlobal.isScrollShow());
        assertEquals(1, appGlobal.getScrollStep());
        assertFalse(appGlobal.isKeyName());
        assertFalse(appGlobal.isVibrator());
        assertEquals(0, appGlobal.getColorId());
        assertTrue(appGlobal.isVolume());
        assertEquals(23, appGlobal.getKeyRange());
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
        assertTrue(splash.isFinishing());
        // open throws unless the splash's last started intent names MainActivity.
        AppHost.open(splash, MainActivity.class);
    }

    @Test
    public void keysPlaySwapImagesVibrateAndFollowSlidingFingers() throws Exception {
        // Saved before the keyboard starts, so MainActivity reads vibration as on.
        appGlobal.saveBoolean("isVibrator", true);
        MainActivity main = AppHost.startKeyboard().get();
        View touch = main.findViewById(R.id.layoutTouch);
        ViewGroup white = main.findViewById(R.id.layoutKeyWhiteContent);
        ViewGroup black = main.findViewById(R.id.layoutKeyBlackContent);

        // x 20 is left of the black layer's 47 px start, so at y 250 only white key 23 can be hit.
        AppHost.touch(touch, MotionEvent.ACTION_DOWN, 20, 250);
        assertEquals(appGlobal.getSoundWhiteIds()[23], AppHost.lastPlay().soundId);
        assertEquals(R.drawable.c_down, AppHost.keyImage(white, 23));
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        // A key press vibrates for 18 ms.
        assertEquals(18L, shadowOf(vibrator).getMilliseconds());

        // Pointer index 1 in the action bits marks the second finger as the one going down; at x
        // 60 it is 13 px into the black layer, on black key 23.
        AppHost.touch(touch, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 250, 60, 50);
        assertEquals(appGlobal.getSoundBlackIds()[23], AppHost.lastPlay().soundId);
        assertEquals(R.drawable.ch_down, AppHost.keyImage(black, 23));

        // Finger 0 moves to x 93 (73 + 20), white slot 1 and so key 24: key 23 shows its up image
        // and key 24 is struck.
        AppHost.touch(touch, MotionEvent.ACTION_MOVE, KEY + 20, 250, 60, 50);
        assertEquals(appGlobal.getSoundWhiteIds()[24], AppHost.lastPlay().soundId);
        assertEquals(R.drawable.c_up, AppHost.keyImage(white, 23));
        assertEquals(R.drawable.d_down, AppHost.keyImage(white, 24));
        // Three plays: white 23, black 23, white 24; the second finger did not move, so it strikes
        // nothing again.
        assertEquals(3, AppHost.playbacks().size());

        AppHost.touch(touch, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), KEY + 20, 250, 60, 50);
        AppHost.touch(touch, MotionEvent.ACTION_UP, KEY + 20, 250);
        assertEquals(R.drawable.ch_up, AppHost.keyImage(black, 23));
        assertEquals(R.drawable.d_up, AppHost.keyImage(white, 24));

        // A cancelled gesture lifts the key it held, and the key plays again.
        AppHost.touch(touch, MotionEvent.ACTION_DOWN, 20, 250);
        AppHost.touch(touch, MotionEvent.ACTION_CANCEL, 20, 250);
        assertEquals(R.drawable.c_up, AppHost.keyImage(white, 23));
        // Counting before the tap shows the cancelled key was freed: a new press plays instead of
        // being ignored as still held.
        int played = AppHost.playbacks().size();
        AppHost.tap(main, 20, 250);
        assertEquals(played + 1, AppHost.playbacks().size());

        // At the last position a second finger on a held key slides off the keys; the first holds on.
        AppHost.touch(main.scrollPiano, MotionEvent.ACTION_DOWN, 527, 10);
        // The strip tap at x 527 set the first shown key to 41, so x 20 now holds white key 41.
        AppHost.touch(touch, MotionEvent.ACTION_DOWN, 20, 250);
        // The second finger at x 22 lands on key 41, which finger 0 already holds.
        AppHost.touch(touch, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 250, 22, 250);
        // It moves to x 813 (11 * 73 + 10), slot 11 from key 41, which would be key 52, past the
        // last key, 51.
        AppHost.touch(touch, MotionEvent.ACTION_MOVE, 20, 250, 11 * KEY + 10, 250);
        // Key 41 still shows the down image for its white type, as finger 0 holds it.
        assertEquals(Constants.RESOURCE_WHITE_DOWN[Constants.KEY_WHITE_TYPE[41]], AppHost.keyImage(white, 41));
    }

    @Test
    public void reverbButtonTogglesLampSavesAndSwitchesToReverbSamples() throws Exception {
        MainActivity main = AppHost.startKeyboard().get();
        // With reverb off the tap plays from the plain white ids and the reverb lamp is hidden.
        assertEquals(appGlobal.getSoundWhiteIds()[23], AppHost.tap(main, 20, 250).soundId);
        assertEquals(View.GONE, main.textureLampReverb.getVisibility());

        // Index 1 is reverb; loadBoolean with the opposite default proves the click wrote the
        // preference at once.
        button(main, 1).performClick();
        assertTrue(appGlobal.loadBoolean("isReverb", false));
        assertEquals(View.VISIBLE, main.textureLampReverb.getVisibility());
        assertEquals(appGlobal.getSoundReverbWhiteIds()[23], AppHost.tap(main, 20, 250).soundId);
        // Both key layers switch: x 60, y 50 hits black key 23 and plays its reverb sample.
        assertEquals(appGlobal.getSoundReverbBlackIds()[23], AppHost.tap(main, 60, 50).soundId);

        // A second click turns reverb off again, saves false and hides the lamp.
        button(main, 1).performClick();
        assertFalse(appGlobal.loadBoolean("isReverb", true));
        assertEquals(View.GONE, main.textureLampReverb.getVisibility());
    }

    @Test
    public void sustainButtonTogglesLampAndSaves() throws Exception {
        MainActivity main = AppHost.startKeyboard().get();
        assertEquals(View.VISIBLE, main.textureLampSustain.getVisibility());
        // Index 5 is sustain, which starts on; the click turns it off in memory and in the
        // preferences.
        button(main, 5).performClick();
        assertFalse(appGlobal.isSustain());
        // The opposite default makes this fail if nothing was written.
        assertFalse(appGlobal.loadBoolean("isSustain", true));
        assertEquals(View.GONE, main.textureLampSustain.getVisibility());
        button(main, 5).performClick();
        assertTrue(appGlobal.loadBoolean("isSustain", false));
        assertEquals(View.VISIBLE, main.textureLampSustain.getVisibility());
    }

    @Test
    public void scrollButtonsAndStripMoveTheKeysAndThePositionIsSavedOnStop() throws Exception {
        ActivityController<MainActivity> controller = AppHost.startKeyboard();
        MainActivity main = controller.get();
        View white = main.findViewById(R.id.layoutKeyWhiteContent);
        View black = main.findViewById(R.id.layoutKeyBlackContent);
        // First key 23 shifts the white layer 23 * 73 = 1679 px left.
        assertEquals(-23 * KEY, white.getX(), 0);

        // With step 1, forward goes to key 24: white at -1752 px, black at -1752 + 47 = -1705 px,
        // keeping its offset.
        button(main, 3).performClick();
        assertEquals(-24 * KEY, white.getX(), 0);
        assertEquals(-24 * KEY + 47, black.getX(), 0);
        // Two presses back go 24, 23, 22.
        button(main, 2).performClick();
        button(main, 2).performClick();
        assertEquals(-22 * KEY, white.getX(), 0);

        // The strip is 528 px wide: a tap at 300 centres the 11-key marker on key 29, starting it at 24.
        AppHost.touch(main.scrollPiano, MotionEvent.ACTION_DOWN, 300, 10);
        // The strip's first key and the layer's position agree after the tap.
        assertEquals(24, main.scrollPiano.getKeyRange());
        assertEquals(-24 * KEY, white.getX(), 0);

        // The saved key range is read after stop, the point at which the test expects it written.
        controller.pause().stop();
        assertEquals(24, appGlobal.loadInteger("keyRange", -1));
    }

    @Test
    public void settingsShowSaveAndApplyEachOptionOnReturn() throws Exception {
        ActivityController<MainActivity> controller = AppHost.startKeyboard();
        MainActivity main = controller.get();
        // Index 0 opens SettingActivity from the keyboard.
        button(main, 0).performClick();
        SettingActivity setting = AppHost.open(main, SettingActivity.class).get();
        // The check marks shown on entry follow the current settings: strip shown, so show is
        // checked and hide is not.
        assertEquals(R.drawable.check, AppHost.image(setting.checkScrollShow, R.id.imgCheck));
        assertEquals(R.drawable.uncheck, AppHost.image(setting.checkScrollHide, R.id.imgCheck));

        // Each option is picked once; the assert after each click shows its own box checked.
        for (View option : new View[] {setting.checkScrollHide, setting.checkKey7, setting.checkKeyNameShow,
                setting.checkVibrationOn, setting.checkColorBlue, setting.checkVolumeOff}) {
            option.performClick();
            assertEquals(R.drawable.check, AppHost.image(option, R.id.imgCheck));
        }
        // Picking hide unchecked show, so the two act as one choice.
        assertEquals(R.drawable.uncheck, AppHost.image(setting.checkScrollShow, R.id.imgCheck));
        // Every pick is saved at once, before the settings screen is left.
        assertFalse(appGlobal.loadBoolean("isScrollShow", true));
        assertEquals(7, appGlobal.loadInteger("scrollStep", 1));
        assertTrue(appGlobal.loadBoolean("isKeyName", false));
        assertTrue(appGlobal.loadBoolean("isVibrator", false));
        assertEquals(Constants.COLOR_NUMBER_BLUE, appGlobal.loadInteger("colorId", 0));
        assertFalse(appGlobal.loadBoolean("isVolume", true));

        ViewGroup content = setting.findViewById(R.id.layoutSettingContent);
        // Child 13 of the settings content starts a view intent on a Play Store details link;
        // child 0 finishes the screen.
        content.getChildAt(13).performClick();
        Intent store = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("https://play.google.com/store/apps/details?id="));
        content.getChildAt(0).performClick();
        assertTrue(setting.isFinishing());

        // Walking MainActivity through stop, restart and resume is what gets the changed settings
        // applied; the asserts below check each one.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.GONE, main.scrollPiano.getVisibility());
        assertEquals(R.drawable.blue_line, AppHost.image(main.textureLineColor, R.id.imgTexture));
        assertEquals(R.drawable.scroll_blue, AppHost.image(main.scrollPiano, R.id.imgSelect));
        // With key names on, the second child of the first white key is visible.
        ViewGroup firstKey = (ViewGroup) ((ViewGroup) main.findViewById(R.id.layoutKeyWhiteContent)).getChildAt(0);
        assertEquals(View.VISIBLE, firstKey.getChildAt(1).getVisibility());
        // Step 7 from key 23 reaches 30: -30 * 73 = -2190 px.
        button(main, 3).performClick();
        assertEquals(-30 * KEY, main.findViewById(R.id.layoutKeyWhiteContent).getX(), 0);
        // With volume on, a touch at y 10 would be quiet (10 / 357 * 1.4 ≈ 0.04); with it off the
        // first play is at full volume 1.
        AppHost.touch(main.findViewById(R.id.layoutTouch), MotionEvent.ACTION_DOWN, 20, 10);
        assertEquals(1f, AppHost.playbacks().get(0).leftVolume, 0);
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibration on makes the press vibrate.
        assertTrue(shadowOf(vibrator).isVibrating());

        // The menu key also opens the settings.
        main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        AppHost.open(main, SettingActivity.class);
    }

    @Test
    public void aboutShowsCreditsInNotoSerifSharesTheLogoAndRates() throws Exception {
        MainActivity main = AppHost.startKeyboard().get();
        // Index 4 opens MoreActivity.
        button(main, 4).performClick();
        MoreActivity more = AppHost.open(main, MoreActivity.class).get();
        TextView version = more.findViewById(R.id.textVersion);
        assertTrue(version.getText().toString().contains("Version 1.0"));
        // The version text uses a typeface other than the default and is 21 px (14 * 1.5) in size.
        assertNotEquals(Typeface.DEFAULT, version.getTypeface());
        assertEquals(14 * 1.5f, version.getTextSize(), 0.01);

        ViewGroup content = more.findViewById(R.id.layoutMoreContent);
        // Child 2 shares: a chooser wrapping an ACTION_SEND of a JPEG.
        content.getChildAt(2).performClick();
        Intent chooser = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // The stream's URI path is a file on disk named pianologo.jpg; its first two bytes are the
        // JPEG start-of-image marker.
        File logo = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("pianologo.jpg", logo.getName());
        byte[] jpeg = java.nio.file.Files.readAllBytes(logo.toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);

        // Child 3 opens the rate link, child 4 the game link, and child 1 finishes the screen.
        content.getChildAt(3).performClick();
        assertEquals(Uri.parse(Constants.LINK_RATE), shadowOf(more).getNextStartedActivity().getData());
        content.getChildAt(4).performClick();
        assertEquals(Uri.parse(Constants.LINK_GAME1), shadowOf(more).getNextStartedActivity().getData());
        content.getChildAt(1).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void backAsksBeforeExitingNoStaysYesCloses() throws Exception {
        MainActivity main = AppHost.startKeyboard().get();
        main.onBackPressed();
        // Back shows a confirm dialog instead of finishing at once.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs whatever the click posted before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void adBannerIsAddedAtTheTop() throws Exception {
        MainActivity main = AppHost.startKeyboard().get();
        ViewGroup content = main.findViewById(R.id.layoutMainContent);
        // The banner is the last child of the main content, so it was added after the six buttons.
        View ad = content.getChildAt(content.getChildCount() - 1);
        assertTrue(ad instanceof AdView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ad.getLayoutParams();
        assertNotNull(params);
        // ALIGN_PARENT_TOP set to TRUE pins it to the top of the content.
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
    }
}
