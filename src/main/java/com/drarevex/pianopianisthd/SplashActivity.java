/*
 * Sizes a 5:3 content area to fit the display and stores its size and scale factors in the
 * AppGlobal application object. After a 500 ms delay it copies stored settings into AppGlobal and
 * loads every audio sample into a new SoundPool. onCreate does the layout math. onResume schedules
 * a one-shot Timer task that reads the settings and calls loadSound. loadSound fills four id
 * arrays kept in AppGlobal, moves the progress bar as each load completes, and opens MainActivity
 * after the 176th. Backing out cancels the timer and releases the pool, so no half-loaded pool is
 * left in AppGlobal.
 */
package com.drarevex.pianopianisthd;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.drarevex.pianopianisthd.classes.AppGlobal;
import com.drarevex.pianopianisthd.classes.Constants;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps only views and the timer itself; sizes, settings, the pool and the sample ids are all
 * written into AppGlobal.
 */
public class SplashActivity extends Activity {

    /**
     * Root content box whose layout width and height are replaced in onCreate by the computed 5:3
     * size.
     */
    RelativeLayout layoutContent;
    AppGlobal appGlobal;
    /**
     * Placed in onCreate relative to the content box, then given a percentage by the load-complete
     * listener as samples finish loading.
     */
    ProgressBar progressBar;
    /**
     * Null until the first onResume. It also serves as the flag that stops the loading task from
     * being scheduled twice. onBackPressed sets it back to null.
     */
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        layoutContent = (RelativeLayout)findViewById(R.id.layoutSplashContent);

        // Makes the hardware volume keys adjust the music stream, which is the stream the
        // SoundPool built in loadSound plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The cast only succeeds if the manifest declares AppGlobal as the application class;
        // otherwise it throws ClassCastException here, before any layout work.
        appGlobal = (AppGlobal) this.getApplicationContext();
        assert appGlobal != null;

        DisplayMetrics metrics = new DisplayMetrics();
        // Pixel size of the default display, used below to fit the content area inside it.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int dispWidth = metrics.widthPixels;
        int dispHeight = metrics.heightPixels;
        float dispDensity = metrics.density;
        int contentWidth, contentHeight;

        // Picks the side that limits a 5:3 box. On 1920x1080, 1920*0.6 = 1152 > 1080, so the
        // height is the limit: content is 1080 high and (int)(1080*1.666) = 1799 wide. On
        // 1280x800, 768 is not above 800, so content is 1280 wide and 768 high.
        if(dispWidth * 0.6 > dispHeight) {
            contentHeight = dispHeight;
            // 1.666 is close to 1/0.6, so this width keeps the 5:3 ratio and stays a few pixels
            // under the exact value, never wider than the display.
            contentWidth = (int)(dispHeight * 1.666);
        }
        else {
            contentWidth = dispWidth;
            contentHeight = (int)(dispWidth * 0.6);
        }

        // Scale relative to an 800 px wide design, so 1280 px of content gives 1.6 and 1799 px
        // gives about 2.25.
        float screenScale = contentWidth / 800f;
        // Font factor that cancels the device density. With screenScale 1.6 and density 2.0 it is
        // 1.6*1.5/2.0 = 1.2; on a density-1.5 screen it equals screenScale.
        float scaledDensity = (float)(screenScale * 1.5 / dispDensity);

        // These three values are stored in AppGlobal rather than in this activity, so they stay
        // available after this screen finishes.
        appGlobal.setScreenSize(contentWidth, contentHeight);
        appGlobal.setScreenScale(screenScale);
        appGlobal.setFontScale(scaledDensity);

        // The existing layout params are changed inside onCreate, before the first layout pass, so
        // the content box is first measured at the computed size.
        layoutContent.getLayoutParams().width = contentWidth;
        layoutContent.getLayoutParams().height = contentHeight;

        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        // The MATCH_PARENT values only seed the params object; width and height are overwritten
        // just below.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The bar is 32% of content width, 1.5% of content height and starts 56% down. For
        // 1280x768 that is 409 wide, 11 high and 430 from the top, with (1280-409)/2 = 435 px on
        // the left so it is centered.
        params.width = (int)(contentWidth * 0.32f);
        params.height = (int)(contentHeight * 0.015f);
        params.topMargin = (int)(contentHeight * 0.56f);
        params.leftMargin = (contentWidth - params.width) / 2;
        progressBar.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        // Runs on first start and on every return to the foreground; the timer check below makes
        // only the first call do any work.
        super.onResume();
        // A load already scheduled by this screen is not scheduled again when it resumes.
        if(timer != null) return;

        try {
            // The Timer gets its own background thread, so the settings reads and every load call
            // in loadSound run off the UI thread.
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The task runs only once, and cancelling here lets the Timer's thread end
                    // after run returns. Without it the thread would stay alive waiting for more
                    // tasks.
                    timer.cancel();
                    // Each setting is read from AppGlobal by its Constants key, with the value
                    // written beside it passed as the second argument; scrollStep uses 1 and
                    // keyRange uses 23.
                    boolean isReverb = appGlobal.loadBoolean(Constants.KEY_IS_REVERB, false);
                    boolean isSustain = appGlobal.loadBoolean(Constants.KEY_IS_SUSTAIN, true);
                    boolean isScrollShow = appGlobal.loadBoolean(Constants.KEY_IS_SCROLL_SHOW, true);
                    int scrollStep = appGlobal.loadInteger(Constants.KEY_SCROLL_STEP, 1);
                    boolean isKeyName = appGlobal.loadBoolean(Constants.KEY_IS_KEY_NAME, false);
                    boolean isVibrator = appGlobal.loadBoolean(Constants.KEY_IS_VIBRATOR, false);
                    int colorId = appGlobal.loadInteger(Constants.KEY_COLOR_ID, Constants.COLOR_NUMBER_RED);
                    boolean isVolume = appGlobal.loadBoolean(Constants.KEY_IS_VOLUME, true);
                    int keyRange = appGlobal.loadInteger(Constants.KEY_KEY_RANGE, 23);

                    // The nine values just read are copied into AppGlobal's in-memory fields
                    // before any sound is loaded.
                    appGlobal.setReverb(isReverb);
                    appGlobal.setSustain(isSustain);
                    appGlobal.setScrollShow(isScrollShow);
                    appGlobal.setScrollStep(scrollStep);
                    appGlobal.setKeyName(isKeyName);
                    appGlobal.setVibrator(isVibrator);
                    appGlobal.setColorId(colorId);
                    appGlobal.setVolume(isVolume);
                    appGlobal.setKeyRange(keyRange);

                    // Called last, so every setting is already in AppGlobal by the time the
                    // listener can open MainActivity.
                    loadSound();
                }
            };
            // Schedules a single run 500 ms from now and returns at once. Meanwhile the UI thread
            // is free to draw the splash layout.
            timer.schedule(timerTask, 500);
        }
        catch(Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the task if it has not started yet and ends the Timer thread. Setting the field to
        // null means a later onResume would schedule loading again.
        timer.cancel();
        timer = null;
        // Frees the pool and any samples already loaded. The pool object is still referenced from
        // AppGlobal; loadSound releases such a leftover pool again before making a new one.
        if(appGlobal.getSoundPool() != null) appGlobal.getSoundPool().release();
        // The default back handling finishes the activity, so isFinishing() is true by the time
        // any later load-complete callback checks it.
        super.onBackPressed();
    }

    /**
     * Builds the shared pool and four id arrays in AppGlobal, registers the completion listener,
     * then issues 176 load calls in a fixed order. Each load call returns an id that goes into the
     * array slot a caller would use to play that sample. Loads finish asynchronously, and the
     * listener, not this method, decides when loading is over.
     */
    private void loadSound() {
        // At most 6 samples can play at the same time. When more are requested, SoundPool stops a
        // stream to make room. A pool left from an earlier load is released first.
        if(appGlobal.getSoundPool() != null) appGlobal.getSoundPool().release();
        // Constants.MAX_STREAMS sets how many sounds can play at once, on the music stream. The 0
        // is the sample-rate-converter quality argument of SoundPool.
        appGlobal.setSoundPool(new SoundPool(Constants.MAX_STREAMS, AudioManager.STREAM_MUSIC, 0));
        // Each load step stores to index 51 at most, so each of these four TOTAL_* constants must
        // be at least 52 or the assignments below throw ArrayIndexOutOfBoundsException.
        appGlobal.setSoundBlackIds(new int[Constants.TOTAL_BLACK_SOUNDS]);
        appGlobal.setSoundReverbBlackIds(new int[Constants.TOTAL_BLACK_REVERB_SOUNDS]);
        appGlobal.setSoundWhiteIds(new int[Constants.TOTAL_WHITE_SOUNDS]);
        appGlobal.setSoundReverbWhiteIds(new int[Constants.TOTAL_WHITE_REVERB_SOUNDS]);

        // 176 samples are loaded in total; the last sample id marks the end of loading
        appGlobal.getSoundPool().setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
                // The listener is registered before the first load call so no completion is
                // missed. The listener reads soundId as a count of finished loads, assuming ids
                // run 1 to 176 in load order. Id 44 gives (int)(44/176*100) = 25, and id 176 gives
                // 100.
                int percent = (int)(soundId / 176f * 100f);
                // Sets the progress bar to the percentage from the line above.
                progressBar.setProgress(percent);
                // The total is 176 because there are 36 black, 36 black reverb, 52 white and 52
                // white reverb loads. Adding or removing a load call without changing 176 in both
                // places either stops the app from ever leaving the splash screen or makes it
                // leave too early. The load status is not checked, so a failed load still counts
                // toward the total.
                // A user who backed out while the pool was being made is not taken to the keyboard.
                if(soundId >= 176 && !isFinishing()) {
                    // Opens the main screen once the final load has reported, using this activity
                    // as the context.
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back from the main
                    // screen does not return here. The pool and ids stay reachable through
                    // AppGlobal.
                    finish();
                }
            }
        });

        // Black-key table, 52 slots: 36 slots get a loaded sample and 16 are set to 0. Loaded runs
        // have lengths 1, 2, 3, 2, 3, 2, 3, 2, 3, 2, 3, 2, 3, 2, 3, 2, 3 between the zero slots.
        // Any caller has to skip slots holding 0.
        appGlobal.getSoundBlackIds()[0] = appGlobal.getSoundPool().load(this, R.raw.qoo001, 1);
        // 0 marks a slot with no sample. No load call is made for it, so it adds nothing to the
        // 176 count.
        appGlobal.getSoundBlackIds()[1] = 0;
        appGlobal.getSoundBlackIds()[2] = appGlobal.getSoundPool().load(this, R.raw.qckdodkntby1, 1);
        appGlobal.getSoundBlackIds()[3] = appGlobal.getSoundPool().load(this, R.raw.kwi0011bb, 1);
        appGlobal.getSoundBlackIds()[4] = 0;
        appGlobal.getSoundBlackIds()[5] = appGlobal.getSoundPool().load(this, R.raw.a01vb00, 1);
        appGlobal.getSoundBlackIds()[6] = appGlobal.getSoundPool().load(this, R.raw.d77awei, 1);
        appGlobal.getSoundBlackIds()[7] = appGlobal.getSoundPool().load(this, R.raw.wo544ddr, 1);
        appGlobal.getSoundBlackIds()[8] = 0;
        appGlobal.getSoundBlackIds()[9] = appGlobal.getSoundPool().load(this, R.raw.tyj76, 1);
        appGlobal.getSoundBlackIds()[10] = appGlobal.getSoundPool().load(this, R.raw.aq21, 1);
        appGlobal.getSoundBlackIds()[11] = 0;
        appGlobal.getSoundBlackIds()[12] = appGlobal.getSoundPool().load(this, R.raw.p43129, 1);
        appGlobal.getSoundBlackIds()[13] = appGlobal.getSoundPool().load(this, R.raw.a033002329, 1);
        appGlobal.getSoundBlackIds()[14] = appGlobal.getSoundPool().load(this, R.raw.r50ajkn7, 1);
        appGlobal.getSoundBlackIds()[15] = 0;
        appGlobal.getSoundBlackIds()[16] = appGlobal.getSoundPool().load(this, R.raw.aa7nij, 1);
        appGlobal.getSoundBlackIds()[17] = appGlobal.getSoundPool().load(this, R.raw.lkjnvug56, 1);
        appGlobal.getSoundBlackIds()[18] = 0;
        appGlobal.getSoundBlackIds()[19] = appGlobal.getSoundPool().load(this, R.raw.ya98sd09, 1);
        appGlobal.getSoundBlackIds()[20] = appGlobal.getSoundPool().load(this, R.raw.b634362367, 1);
        appGlobal.getSoundBlackIds()[21] = appGlobal.getSoundPool().load(this, R.raw.a0ba777, 1);
        appGlobal.getSoundBlackIds()[22] = 0;
        appGlobal.getSoundBlackIds()[23] = appGlobal.getSoundPool().load(this, R.raw.ee44kk3, 1);
        appGlobal.getSoundBlackIds()[24] = appGlobal.getSoundPool().load(this, R.raw.qx21c56c77, 1);
        appGlobal.getSoundBlackIds()[25] = 0;
        appGlobal.getSoundBlackIds()[26] = appGlobal.getSoundPool().load(this, R.raw.yya1, 1);
        appGlobal.getSoundBlackIds()[27] = appGlobal.getSoundPool().load(this, R.raw.mritufj7asdg, 1);
        appGlobal.getSoundBlackIds()[28] = appGlobal.getSoundPool().load(this, R.raw.fojrbfjz, 1);
        appGlobal.getSoundBlackIds()[29] = 0;
        appGlobal.getSoundBlackIds()[30] = appGlobal.getSoundPool().load(this, R.raw.i2987ss, 1);
        appGlobal.getSoundBlackIds()[31] = appGlobal.getSoundPool().load(this, R.raw.ppp88dfghea, 1);
        appGlobal.getSoundBlackIds()[32] = 0;
        appGlobal.getSoundBlackIds()[33] = appGlobal.getSoundPool().load(this, R.raw.bba, 1);
        appGlobal.getSoundBlackIds()[34] = appGlobal.getSoundPool().load(this, R.raw.soifvnj3300550, 1);
        appGlobal.getSoundBlackIds()[35] = appGlobal.getSoundPool().load(this, R.raw.z038275d74, 1);
        appGlobal.getSoundBlackIds()[36] = 0;
        appGlobal.getSoundBlackIds()[37] = appGlobal.getSoundPool().load(this, R.raw.jcbhdplajny2, 1);
        appGlobal.getSoundBlackIds()[38] = appGlobal.getSoundPool().load(this, R.raw.l64rw12, 1);
        appGlobal.getSoundBlackIds()[39] = 0;
        appGlobal.getSoundBlackIds()[40] = appGlobal.getSoundPool().load(this, R.raw.m1209447gg13, 1);
        appGlobal.getSoundBlackIds()[41] = appGlobal.getSoundPool().load(this, R.raw.z909954fjjf898, 1);
        appGlobal.getSoundBlackIds()[42] = appGlobal.getSoundPool().load(this, R.raw.ola98832oo, 1);
        appGlobal.getSoundBlackIds()[43] = 0;
        appGlobal.getSoundBlackIds()[44] = appGlobal.getSoundPool().load(this, R.raw.hhhz77, 1);
        appGlobal.getSoundBlackIds()[45] = appGlobal.getSoundPool().load(this, R.raw.mvbeccds, 1);
        appGlobal.getSoundBlackIds()[46] = 0;
        appGlobal.getSoundBlackIds()[47] = appGlobal.getSoundPool().load(this, R.raw.f33cdjn, 1);
        appGlobal.getSoundBlackIds()[48] = appGlobal.getSoundPool().load(this, R.raw.hjfckisy76, 1);
        appGlobal.getSoundBlackIds()[49] = appGlobal.getSoundPool().load(this, R.raw.ddd, 1);
        appGlobal.getSoundBlackIds()[50] = 0;
        // The last two slots are empty as well, which brings this table to 16 zero slots and 36
        // loads.
        appGlobal.getSoundBlackIds()[51] = 0;

        // Reverb black table, with zero slots at the same indexes as the black table above. This
        // gives 36 more loads and brings the running total to 72 ids.
        appGlobal.getSoundReverbBlackIds()[0] = appGlobal.getSoundPool().load(this, R.raw.bghjfyccc55, 1);
        appGlobal.getSoundReverbBlackIds()[1] = 0;
        appGlobal.getSoundReverbBlackIds()[2] = appGlobal.getSoundPool().load(this, R.raw.bdk00, 1);
        appGlobal.getSoundReverbBlackIds()[3] = appGlobal.getSoundPool().load(this, R.raw.ajiomaa, 1);
        appGlobal.getSoundReverbBlackIds()[4] = 0;
        appGlobal.getSoundReverbBlackIds()[5] = appGlobal.getSoundPool().load(this, R.raw.ert0126583409s, 1);
        appGlobal.getSoundReverbBlackIds()[6] = appGlobal.getSoundPool().load(this, R.raw.bjdg76sd, 1);
        appGlobal.getSoundReverbBlackIds()[7] = appGlobal.getSoundPool().load(this, R.raw.dy8hfjcb4udhj, 1);
        appGlobal.getSoundReverbBlackIds()[8] = 0;
        appGlobal.getSoundReverbBlackIds()[9] = appGlobal.getSoundPool().load(this, R.raw.m554, 1);
        appGlobal.getSoundReverbBlackIds()[10] = appGlobal.getSoundPool().load(this, R.raw.a112ei641, 1);
        appGlobal.getSoundReverbBlackIds()[11] = 0;
        appGlobal.getSoundReverbBlackIds()[12] = appGlobal.getSoundPool().load(this, R.raw.f8mknjubhv, 1);
        appGlobal.getSoundReverbBlackIds()[13] = appGlobal.getSoundPool().load(this, R.raw.ov0nn1, 1);
        appGlobal.getSoundReverbBlackIds()[14] = appGlobal.getSoundPool().load(this, R.raw.t123450798, 1);
        appGlobal.getSoundReverbBlackIds()[15] = 0;
        appGlobal.getSoundReverbBlackIds()[16] = appGlobal.getSoundPool().load(this, R.raw.cunfh187409, 1);
        appGlobal.getSoundReverbBlackIds()[17] = appGlobal.getSoundPool().load(this, R.raw.y098hh334, 1);
        appGlobal.getSoundReverbBlackIds()[18] = 0;
        appGlobal.getSoundReverbBlackIds()[19] = appGlobal.getSoundPool().load(this, R.raw.w9scogkmryuz, 1);
        appGlobal.getSoundReverbBlackIds()[20] = appGlobal.getSoundPool().load(this, R.raw.ddf4n56, 1);
        appGlobal.getSoundReverbBlackIds()[21] = appGlobal.getSoundPool().load(this, R.raw.b57648564721, 1);
        appGlobal.getSoundReverbBlackIds()[22] = 0;
        appGlobal.getSoundReverbBlackIds()[23] = appGlobal.getSoundPool().load(this, R.raw.d401, 1);
        appGlobal.getSoundReverbBlackIds()[24] = appGlobal.getSoundPool().load(this, R.raw.g88ggg12, 1);
        appGlobal.getSoundReverbBlackIds()[25] = 0;
        appGlobal.getSoundReverbBlackIds()[26] = appGlobal.getSoundPool().load(this, R.raw.i2dfhbc, 1);
        appGlobal.getSoundReverbBlackIds()[27] = appGlobal.getSoundPool().load(this, R.raw.vcv767fd, 1);
        appGlobal.getSoundReverbBlackIds()[28] = appGlobal.getSoundPool().load(this, R.raw.z0024300a, 1);
        appGlobal.getSoundReverbBlackIds()[29] = 0;
        appGlobal.getSoundReverbBlackIds()[30] = appGlobal.getSoundPool().load(this, R.raw.pp401, 1);
        appGlobal.getSoundReverbBlackIds()[31] = appGlobal.getSoundPool().load(this, R.raw.b019sa933, 1);
        appGlobal.getSoundReverbBlackIds()[32] = 0;
        appGlobal.getSoundReverbBlackIds()[33] = appGlobal.getSoundPool().load(this, R.raw.o0chdnhur, 1);
        appGlobal.getSoundReverbBlackIds()[34] = appGlobal.getSoundPool().load(this, R.raw.wwv8712340, 1);
        appGlobal.getSoundReverbBlackIds()[35] = appGlobal.getSoundPool().load(this, R.raw.shjdouiuaaa, 1);
        appGlobal.getSoundReverbBlackIds()[36] = 0;
        appGlobal.getSoundReverbBlackIds()[37] = appGlobal.getSoundPool().load(this, R.raw.ffudjdyffdko99, 1);
        appGlobal.getSoundReverbBlackIds()[38] = appGlobal.getSoundPool().load(this, R.raw.i594tt760, 1);
        appGlobal.getSoundReverbBlackIds()[39] = 0;
        appGlobal.getSoundReverbBlackIds()[40] = appGlobal.getSoundPool().load(this, R.raw.go3321, 1);
        appGlobal.getSoundReverbBlackIds()[41] = appGlobal.getSoundPool().load(this, R.raw.hzi77, 1);
        appGlobal.getSoundReverbBlackIds()[42] = appGlobal.getSoundPool().load(this, R.raw.r11aopa, 1);
        appGlobal.getSoundReverbBlackIds()[43] = 0;
        appGlobal.getSoundReverbBlackIds()[44] = appGlobal.getSoundPool().load(this, R.raw.k2336, 1);
        appGlobal.getSoundReverbBlackIds()[45] = appGlobal.getSoundPool().load(this, R.raw.z767bh675, 1);
        appGlobal.getSoundReverbBlackIds()[46] = 0;
        appGlobal.getSoundReverbBlackIds()[47] = appGlobal.getSoundPool().load(this, R.raw.p12dhfju, 1);
        appGlobal.getSoundReverbBlackIds()[48] = appGlobal.getSoundPool().load(this, R.raw.m001ji, 1);
        appGlobal.getSoundReverbBlackIds()[49] = appGlobal.getSoundPool().load(this, R.raw.flay7a7, 1);
        appGlobal.getSoundReverbBlackIds()[50] = 0;
        appGlobal.getSoundReverbBlackIds()[51] = 0;

        // White table: all 52 slots get a sample and there are no zero slots, raising the running
        // total from 72 to 124 loads.
        appGlobal.getSoundWhiteIds()[0] = appGlobal.getSoundPool().load(this, R.raw.vvv, 1);
        appGlobal.getSoundWhiteIds()[1] = appGlobal.getSoundPool().load(this, R.raw.r83472891, 1);
        appGlobal.getSoundWhiteIds()[2] = appGlobal.getSoundPool().load(this, R.raw.uh223, 1);
        appGlobal.getSoundWhiteIds()[3] = appGlobal.getSoundPool().load(this, R.raw.u777rfth, 1);
        appGlobal.getSoundWhiteIds()[4] = appGlobal.getSoundPool().load(this, R.raw.tt08328, 1);
        appGlobal.getSoundWhiteIds()[5] = appGlobal.getSoundPool().load(this, R.raw.s13iuas, 1);
        appGlobal.getSoundWhiteIds()[6] = appGlobal.getSoundPool().load(this, R.raw.z88za, 1);
        appGlobal.getSoundWhiteIds()[7] = appGlobal.getSoundPool().load(this, R.raw.by1, 1);
        appGlobal.getSoundWhiteIds()[8] = appGlobal.getSoundPool().load(this, R.raw.g773247723177, 1);
        appGlobal.getSoundWhiteIds()[9] = appGlobal.getSoundPool().load(this, R.raw.k8, 1);
        appGlobal.getSoundWhiteIds()[10] = appGlobal.getSoundPool().load(this, R.raw.paa3nb6549, 1);
        appGlobal.getSoundWhiteIds()[11] = appGlobal.getSoundPool().load(this, R.raw.d76kj02, 1);
        appGlobal.getSoundWhiteIds()[12] = appGlobal.getSoundPool().load(this, R.raw.dw1k098, 1);
        appGlobal.getSoundWhiteIds()[13] = appGlobal.getSoundPool().load(this, R.raw.gfm4, 1);
        appGlobal.getSoundWhiteIds()[14] = appGlobal.getSoundPool().load(this, R.raw.klao9, 1);
        appGlobal.getSoundWhiteIds()[15] = appGlobal.getSoundPool().load(this, R.raw.u7713997723276, 1);
        appGlobal.getSoundWhiteIds()[16] = appGlobal.getSoundPool().load(this, R.raw.ppczjlfd4, 1);
        appGlobal.getSoundWhiteIds()[17] = appGlobal.getSoundPool().load(this, R.raw.sbbb65edf, 1);
        appGlobal.getSoundWhiteIds()[18] = appGlobal.getSoundPool().load(this, R.raw.gfan47fch76, 1);
        appGlobal.getSoundWhiteIds()[19] = appGlobal.getSoundPool().load(this, R.raw.vcghldfjub, 1);
        appGlobal.getSoundWhiteIds()[20] = appGlobal.getSoundPool().load(this, R.raw.c7a6, 1);
        appGlobal.getSoundWhiteIds()[21] = appGlobal.getSoundPool().load(this, R.raw.mm09, 1);
        appGlobal.getSoundWhiteIds()[22] = appGlobal.getSoundPool().load(this, R.raw.s61klda, 1);
        appGlobal.getSoundWhiteIds()[23] = appGlobal.getSoundPool().load(this, R.raw.ttt55, 1);
        appGlobal.getSoundWhiteIds()[24] = appGlobal.getSoundPool().load(this, R.raw.l98rr, 1);
        appGlobal.getSoundWhiteIds()[25] = appGlobal.getSoundPool().load(this, R.raw.as1, 1);
        appGlobal.getSoundWhiteIds()[26] = appGlobal.getSoundPool().load(this, R.raw.lap7er, 1);
        appGlobal.getSoundWhiteIds()[27] = appGlobal.getSoundPool().load(this, R.raw.a5, 1);
        appGlobal.getSoundWhiteIds()[28] = appGlobal.getSoundPool().load(this, R.raw.aa056, 1);
        appGlobal.getSoundWhiteIds()[29] = appGlobal.getSoundPool().load(this, R.raw.y11002873011, 1);
        appGlobal.getSoundWhiteIds()[30] = appGlobal.getSoundPool().load(this, R.raw.dro3289aa, 1);
        appGlobal.getSoundWhiteIds()[31] = appGlobal.getSoundPool().load(this, R.raw.igo0har, 1);
        appGlobal.getSoundWhiteIds()[32] = appGlobal.getSoundPool().load(this, R.raw.hg21, 1);
        appGlobal.getSoundWhiteIds()[33] = appGlobal.getSoundPool().load(this, R.raw.j8, 1);
        appGlobal.getSoundWhiteIds()[34] = appGlobal.getSoundPool().load(this, R.raw.a87rrhy, 1);
        appGlobal.getSoundWhiteIds()[35] = appGlobal.getSoundPool().load(this, R.raw.s001a76743, 1);
        appGlobal.getSoundWhiteIds()[36] = appGlobal.getSoundPool().load(this, R.raw.r11az02, 1);
        appGlobal.getSoundWhiteIds()[37] = appGlobal.getSoundPool().load(this, R.raw.rtqui, 1);
        appGlobal.getSoundWhiteIds()[38] = appGlobal.getSoundPool().load(this, R.raw.h33331, 1);
        appGlobal.getSoundWhiteIds()[39] = appGlobal.getSoundPool().load(this, R.raw.aa, 1);
        appGlobal.getSoundWhiteIds()[40] = appGlobal.getSoundPool().load(this, R.raw.cc88, 1);
        appGlobal.getSoundWhiteIds()[41] = appGlobal.getSoundPool().load(this, R.raw.j012000565004, 1);
        appGlobal.getSoundWhiteIds()[42] = appGlobal.getSoundPool().load(this, R.raw.vmui, 1);
        appGlobal.getSoundWhiteIds()[43] = appGlobal.getSoundPool().load(this, R.raw.d2738291, 1);
        appGlobal.getSoundWhiteIds()[44] = appGlobal.getSoundPool().load(this, R.raw.q981, 1);
        appGlobal.getSoundWhiteIds()[45] = appGlobal.getSoundPool().load(this, R.raw.d124398, 1);
        appGlobal.getSoundWhiteIds()[46] = appGlobal.getSoundPool().load(this, R.raw.b32az, 1);
        appGlobal.getSoundWhiteIds()[47] = appGlobal.getSoundPool().load(this, R.raw.noha, 1);
        appGlobal.getSoundWhiteIds()[48] = appGlobal.getSoundPool().load(this, R.raw.w0230065002, 1);
        appGlobal.getSoundWhiteIds()[49] = appGlobal.getSoundPool().load(this, R.raw.i7766ffa, 1);
        appGlobal.getSoundWhiteIds()[50] = appGlobal.getSoundPool().load(this, R.raw.l0044400032320, 1);
        // This is the 124th load in call order, ending the white table.
        appGlobal.getSoundWhiteIds()[51] = appGlobal.getSoundPool().load(this, R.raw.v11aa, 1);

        // Reverb white table, 52 more loads filling every slot, which brings the total to exactly
        // 176 as counted by the listener.
        appGlobal.getSoundReverbWhiteIds()[0] = appGlobal.getSoundPool().load(this, R.raw.g09458912, 1);
        appGlobal.getSoundReverbWhiteIds()[1] = appGlobal.getSoundPool().load(this, R.raw.ko3, 1);
        appGlobal.getSoundReverbWhiteIds()[2] = appGlobal.getSoundPool().load(this, R.raw.g9473671403, 1);
        appGlobal.getSoundReverbWhiteIds()[3] = appGlobal.getSoundPool().load(this, R.raw.v71ccc12, 1);
        appGlobal.getSoundReverbWhiteIds()[4] = appGlobal.getSoundPool().load(this, R.raw.vbif81, 1);
        appGlobal.getSoundReverbWhiteIds()[5] = appGlobal.getSoundPool().load(this, R.raw.z9m5h7g5, 1);
        appGlobal.getSoundReverbWhiteIds()[6] = appGlobal.getSoundPool().load(this, R.raw.vrr4, 1);
        appGlobal.getSoundReverbWhiteIds()[7] = appGlobal.getSoundPool().load(this, R.raw.u77awen, 1);
        appGlobal.getSoundReverbWhiteIds()[8] = appGlobal.getSoundPool().load(this, R.raw.rdkbpafc76, 1);
        appGlobal.getSoundReverbWhiteIds()[9] = appGlobal.getSoundPool().load(this, R.raw.e974630562, 1);
        appGlobal.getSoundReverbWhiteIds()[10] = appGlobal.getSoundPool().load(this, R.raw.dok7845, 1);
        appGlobal.getSoundReverbWhiteIds()[11] = appGlobal.getSoundPool().load(this, R.raw.fdhu67230bhfd, 1);
        appGlobal.getSoundReverbWhiteIds()[12] = appGlobal.getSoundPool().load(this, R.raw.a1d4g0j4, 1);
        appGlobal.getSoundReverbWhiteIds()[13] = appGlobal.getSoundPool().load(this, R.raw.bvchyffjn, 1);
        appGlobal.getSoundReverbWhiteIds()[14] = appGlobal.getSoundPool().load(this, R.raw.b98bncv, 1);
        appGlobal.getSoundReverbWhiteIds()[15] = appGlobal.getSoundPool().load(this, R.raw.pmnfkvujfd1, 1);
        appGlobal.getSoundReverbWhiteIds()[16] = appGlobal.getSoundPool().load(this, R.raw.a112276505, 1);
        appGlobal.getSoundReverbWhiteIds()[17] = appGlobal.getSoundPool().load(this, R.raw.fok0918, 1);
        appGlobal.getSoundReverbWhiteIds()[18] = appGlobal.getSoundPool().load(this, R.raw.r115rr512, 1);
        appGlobal.getSoundReverbWhiteIds()[19] = appGlobal.getSoundPool().load(this, R.raw.fjnvufhjww, 1);
        appGlobal.getSoundReverbWhiteIds()[20] = appGlobal.getSoundPool().load(this, R.raw.aa34klonfh67, 1);
        appGlobal.getSoundReverbWhiteIds()[21] = appGlobal.getSoundPool().load(this, R.raw.p7674324, 1);
        appGlobal.getSoundReverbWhiteIds()[22] = appGlobal.getSoundPool().load(this, R.raw.l55hyu33, 1);
        appGlobal.getSoundReverbWhiteIds()[23] = appGlobal.getSoundPool().load(this, R.raw.tdfcgdhbty7, 1);
        appGlobal.getSoundReverbWhiteIds()[24] = appGlobal.getSoundPool().load(this, R.raw.dplasvv, 1);
        appGlobal.getSoundReverbWhiteIds()[25] = appGlobal.getSoundPool().load(this, R.raw.n668it770, 1);
        appGlobal.getSoundReverbWhiteIds()[26] = appGlobal.getSoundPool().load(this, R.raw.h0cnvjukrfu, 1);
        appGlobal.getSoundReverbWhiteIds()[27] = appGlobal.getSoundPool().load(this, R.raw.u7n6d5, 1);
        appGlobal.getSoundReverbWhiteIds()[28] = appGlobal.getSoundPool().load(this, R.raw.n098078961, 1);
        appGlobal.getSoundReverbWhiteIds()[29] = appGlobal.getSoundPool().load(this, R.raw.vybjjaa, 1);
        appGlobal.getSoundReverbWhiteIds()[30] = appGlobal.getSoundPool().load(this, R.raw.kk558493654, 1);
        appGlobal.getSoundReverbWhiteIds()[31] = appGlobal.getSoundPool().load(this, R.raw.z81kk08, 1);
        appGlobal.getSoundReverbWhiteIds()[32] = appGlobal.getSoundPool().load(this, R.raw.xylodjfuh6, 1);
        appGlobal.getSoundReverbWhiteIds()[33] = appGlobal.getSoundPool().load(this, R.raw.k3cbnjfukr, 1);
        appGlobal.getSoundReverbWhiteIds()[34] = appGlobal.getSoundPool().load(this, R.raw.fo6, 1);
        appGlobal.getSoundReverbWhiteIds()[35] = appGlobal.getSoundPool().load(this, R.raw.h736450811, 1);
        appGlobal.getSoundReverbWhiteIds()[36] = appGlobal.getSoundPool().load(this, R.raw.yyyyii2, 1);
        appGlobal.getSoundReverbWhiteIds()[37] = appGlobal.getSoundPool().load(this, R.raw.folifnvjgf, 1);
        appGlobal.getSoundReverbWhiteIds()[38] = appGlobal.getSoundPool().load(this, R.raw.q77qe33, 1);
        appGlobal.getSoundReverbWhiteIds()[39] = appGlobal.getSoundPool().load(this, R.raw.d090pp000, 1);
        appGlobal.getSoundReverbWhiteIds()[40] = appGlobal.getSoundPool().load(this, R.raw.c8eyetrdt, 1);
        appGlobal.getSoundReverbWhiteIds()[41] = appGlobal.getSoundPool().load(this, R.raw.harr44, 1);
        appGlobal.getSoundReverbWhiteIds()[42] = appGlobal.getSoundPool().load(this, R.raw.h60hyjk, 1);
        appGlobal.getSoundReverbWhiteIds()[43] = appGlobal.getSoundPool().load(this, R.raw.dde, 1);
        appGlobal.getSoundReverbWhiteIds()[44] = appGlobal.getSoundPool().load(this, R.raw.zz08412ok57, 1);
        appGlobal.getSoundReverbWhiteIds()[45] = appGlobal.getSoundPool().load(this, R.raw.v332ui990, 1);
        appGlobal.getSoundReverbWhiteIds()[46] = appGlobal.getSoundPool().load(this, R.raw.g4k8x4a8, 1);
        appGlobal.getSoundReverbWhiteIds()[47] = appGlobal.getSoundPool().load(this, R.raw.z0lbmnbusdfsl, 1);
        appGlobal.getSoundReverbWhiteIds()[48] = appGlobal.getSoundPool().load(this, R.raw.op3ghdyc, 1);
        appGlobal.getSoundReverbWhiteIds()[49] = appGlobal.getSoundPool().load(this, R.raw.q1049564f89346, 1);
        appGlobal.getSoundReverbWhiteIds()[50] = appGlobal.getSoundPool().load(this, R.raw.naskjbytr, 1);
        // The 176th and final load call. Under the listener's order assumption, its completion is
        // the one that moves the app on to MainActivity.
        appGlobal.getSoundReverbWhiteIds()[51] = appGlobal.getSoundPool().load(this, R.raw.bbb0348hfbv764, 1);
    }
}
