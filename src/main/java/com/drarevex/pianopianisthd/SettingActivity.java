/*
 * Builds a settings screen out of CheckControl hit areas placed on a screen-sized layout, at
 * positions given as fractions of the screen width and height read from the application object
 * AppGlobal. Options come in pairs. Tapping the unselected member of a pair writes the new value
 * into AppGlobal, passes it to saveBoolean or saveInteger under a Constants key, and then redraws
 * the pair through the matching private set method. Each set method gives one member the check
 * drawable and the other the uncheck drawable. onCreate ends by calling all six set methods with
 * AppGlobal's current values, so the images match the held state before any tap, and five further
 * unnamed controls either close the screen or open fixed store URIs.
 */
package com.drarevex.pianopianisthd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.drarevex.pianopianisthd.classes.AppGlobal;
import com.drarevex.pianopianisthd.classes.Constants;
import com.drarevex.pianopianisthd.controls.CheckControl;

public class SettingActivity extends Activity {
    /**
     * Shared settings holder that every handler reads from and writes to; it is assigned in
     * onCreate before any control is built.
     */
    AppGlobal appGlobal;
    /**
     * resCheck and resUnCheck are drawable ids, assigned in onCreate before any set method runs,
     * because the set methods only swap between these two images.
     */
    int resCheck;
    int resUnCheck;
    RelativeLayout layoutContent;
    /**
     * The fields form six pairs, and the first member of each pair stands for true, step 1 or red.
     * Both members must be assigned before their set method is called, or setImage is invoked on
     * null.
     */
    CheckControl checkScrollShow;
    CheckControl checkScrollHide;
    CheckControl checkKey1;
    CheckControl checkKey7;
    CheckControl checkKeyNameShow;
    CheckControl checkKeyNameHide;
    CheckControl checkVibrationOn;
    CheckControl checkVibrationOff;
    CheckControl checkColorRed;
    CheckControl checkColorBlue;
    CheckControl checkVolumeOn;
    CheckControl checkVolumeOff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The cast requires the application object to be an AppGlobal instance; any other type
        // throws ClassCastException here.
        appGlobal = (AppGlobal)getApplicationContext();

        layoutContent = (RelativeLayout)findViewById(R.id.layoutSettingContent);
        // The container is resized to AppGlobal's screen dimensions before children are added, so
        // the fractional positions below map onto the whole screen.
        layoutContent.getLayoutParams().width = appGlobal.getScreenWidth();
        layoutContent.getLayoutParams().height = appGlobal.getScreenHeight();

        resCheck = R.drawable.check;
        resUnCheck = R.drawable.uncheck;

        // w and h both derive from the screen width, so option boxes are square; a 1280-wide
        // screen gives 128 by 128.
        int w = (int)(appGlobal.getScreenWidth() * 0.1);
        int h = (int)(appGlobal.getScreenWidth() * 0.1);
        // h2 comes from the height instead, giving the taller store tiles; a 720-high screen gives
        // (int)194.4 = 194.
        int h2 = (int)(appGlobal.getScreenHeight() * 0.27);

        // This control is anchored to the right edge with x = width minus 0.18 of width. For 1280
        // by 720 that is (int)1049.6 = 1049 with height (int)95.76 = 95, and a tap runs
        // onBackPressed to leave the screen.
        new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() - (appGlobal.getScreenWidth() * 0.18)), 0, (int)(appGlobal.getScreenWidth() * 0.18), (int)(appGlobal.getScreenHeight() * 0.133))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

        // The left group uses columns at 0.095 and 0.258 of the width and rows at 0.15, 0.359,
        // 0.567 and 0.775 of the height. On a 720-high screen this first row sits at y = 108.
        checkScrollShow = new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.095), (int)(appGlobal.getScreenHeight() * 0.15), w, h);
        checkScrollShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard makes a tap on the already-selected option a no-op, with no save and
                // no redraw.
                if(!appGlobal.isScrollShow()){
                    appGlobal.setScrollShow(true);
                    appGlobal.saveBoolean(Constants.KEY_IS_SCROLL_SHOW, appGlobal.isScrollShow());

                    // The redraw reads the value back from appGlobal rather than using the
                    // literal, so the images reflect whatever AppGlobal actually holds after
                    // setScrollShow.
                    setScrollShow(appGlobal.isScrollShow());
                }
            }
        });

        checkScrollHide = new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.258), (int)(appGlobal.getScreenHeight() * 0.15), w, h);
        checkScrollHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(appGlobal.isScrollShow()){
                    appGlobal.setScrollShow(false);
                    appGlobal.saveBoolean(Constants.KEY_IS_SCROLL_SHOW, appGlobal.isScrollShow());

                    setScrollShow(appGlobal.isScrollShow());
                }
            }
        });

        checkKey1 = new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.095), (int)(appGlobal.getScreenHeight() * 0.359), w, h);
        checkKey1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the values 1 and 7 are ever written from this screen, and the saved integer
                // is passed on unchanged.
                if(appGlobal.getScrollStep() != 1){
                    appGlobal.setScrollStep(1);
                    appGlobal.saveInteger(Constants.KEY_SCROLL_STEP, appGlobal.getScrollStep());

                    setScrollStep(appGlobal.getScrollStep());
                }
            }
        });

        checkKey7 = new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.258), (int)(appGlobal.getScreenHeight() * 0.359), w, h);
        checkKey7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as key 1, but it stores 7; a stored value that is neither 1 nor 7
                // still differs from 7, so this tap overwrites it.
                if(appGlobal.getScrollStep() != 7){
                    appGlobal.setScrollStep(7);
                    appGlobal.saveInteger(Constants.KEY_SCROLL_STEP, appGlobal.getScrollStep());

                    setScrollStep(appGlobal.getScrollStep());
                }
            }
        });

        checkKeyNameShow = new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.095), (int)(appGlobal.getScreenHeight() * 0.567), w, h);
        checkKeyNameShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key-name, vibration and volume pairs below follow the same guard, set, save
                // and redraw order as the scroll pair.
                if(!appGlobal.isKeyName()){
                    appGlobal.setKeyName(true);
                    appGlobal.saveBoolean(Constants.KEY_IS_KEY_NAME, appGlobal.isKeyName());

                    setKeyName(appGlobal.isKeyName());
                }
            }
        });

        checkKeyNameHide = new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.258), (int)(appGlobal.getScreenHeight() * 0.567), w, h);
        checkKeyNameHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(appGlobal.isKeyName()){
                    appGlobal.setKeyName(false);
                    appGlobal.saveBoolean(Constants.KEY_IS_KEY_NAME, appGlobal.isKeyName());

                    setKeyName(appGlobal.isKeyName());
                }
            }
        });

        checkVibrationOn = new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.095), (int)(appGlobal.getScreenHeight() * 0.775), w, h);
        checkVibrationOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!appGlobal.isVibrator()){
                    appGlobal.setVibrator(true);
                    appGlobal.saveBoolean(Constants.KEY_IS_VIBRATOR, appGlobal.isVibrator());

                    setVibrator(appGlobal.isVibrator());
                }
            }
        });

        checkVibrationOff = new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.258), (int)(appGlobal.getScreenHeight() * 0.775), w, h);
        checkVibrationOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(appGlobal.isVibrator()){
                    appGlobal.setVibrator(false);
                    appGlobal.saveBoolean(Constants.KEY_IS_VIBRATOR, appGlobal.isVibrator());

                    setVibrator(appGlobal.isVibrator());
                }
            }
        });

        // The right group reuses the first two row heights at columns 0.571 and 0.734 of the
        // width, holding color and volume.
        checkColorRed = new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.571), (int)(appGlobal.getScreenHeight() * 0.15), w, h);
        checkColorRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Colors are compared against the Constants ids; a stored id that matches neither
                // red nor blue is replaced by whichever button is tapped.
                if(appGlobal.getColorId() != Constants.COLOR_NUMBER_RED){
                    appGlobal.setColorId(Constants.COLOR_NUMBER_RED);
                    appGlobal.saveInteger(Constants.KEY_COLOR_ID, appGlobal.getColorId());

                    setColorId(appGlobal.getColorId());
                }
            }
        });

        checkColorBlue = new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.734), (int)(appGlobal.getScreenHeight() * 0.15), w, h);
        checkColorBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(appGlobal.getColorId() != Constants.COLOR_NUMBER_BLUE){
                    appGlobal.setColorId(Constants.COLOR_NUMBER_BLUE);
                    appGlobal.saveInteger(Constants.KEY_COLOR_ID, appGlobal.getColorId());

                    setColorId(appGlobal.getColorId());
                }
            }
        });

        checkVolumeOn = new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.571), (int)(appGlobal.getScreenHeight() * 0.359), w, h);
        checkVolumeOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The volume flag is saved under KEY_IS_VOLUME and then redrawn from AppGlobal, in
                // the same order as the other boolean pairs.
                if(!appGlobal.isVolume()){
                    appGlobal.setVolume(true);
                    appGlobal.saveBoolean(Constants.KEY_IS_VOLUME, appGlobal.isVolume());

                    setVolume(appGlobal.isVolume());
                }
            }
        });

        checkVolumeOff = new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.734), (int)(appGlobal.getScreenHeight() * 0.359), w, h);
        checkVolumeOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(appGlobal.isVolume()){
                    appGlobal.setVolume(false);
                    appGlobal.saveBoolean(Constants.KEY_IS_VOLUME, appGlobal.isVolume());

                    setVolume(appGlobal.isVolume());
                }
            }
        });

        // Four store tiles sit side by side at 0.54, 0.64, 0.74 and 0.84 of the width, starting at
        // 0.65 of the height, with size w by h2. On 1280 by 720 the first spans x 691 to 819 and y
        // 468 to 662.
        new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.54), (int)(appGlobal.getScreenHeight() * 0.65), w, h2)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An ACTION_VIEW intent lets the system choose an app that can handle the
                        // URI; the settings screen stays on the back stack beneath it.
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.madrumkit"));
                        startActivity(storeIntent);
                    }
                });

        new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.64), (int)(appGlobal.getScreenHeight() * 0.65), w, h2)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.radrumkit"));
                        startActivity(storeIntent);
                    }
                });

        new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.74), (int)(appGlobal.getScreenHeight() * 0.65), w, h2)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.eadrumkit"));
                        startActivity(storeIntent);
                    }
                });

        new CheckControl(this, layoutContent, (int)(appGlobal.getScreenWidth() * 0.84), (int)(appGlobal.getScreenHeight() * 0.65), w, h2)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.ufobodyaspirator"));
                        startActivity(storeIntent);
                    }
                });

        // The initial sync has to come after every pair field is assigned above, because each set
        // method dereferences both members of its pair.
        setScrollShow(appGlobal.isScrollShow());
        setScrollStep(appGlobal.getScrollStep());
        setKeyName(appGlobal.isKeyName());
        setVibrator(appGlobal.isVibrator());
        setColorId(appGlobal.getColorId());
        setVolume(appGlobal.isVolume());
    }

    /**
     * Only images change here, and nothing is written to AppGlobal. That lets the same method
     * serve both the startup sync and the redraw after a tap without saving twice.
     */
    private void setScrollShow(boolean value){
        if(value){
            checkScrollShow.setImage(resCheck);
            checkScrollHide.setImage(resUnCheck);
        }
        else{
            checkScrollShow.setImage(resUnCheck);
            checkScrollHide.setImage(resCheck);
        }
    }

    /**
     * A value of exactly 1 selects checkKey1; any other value, including 0 or an unexpected stored
     * number, shows checkKey7 as selected.
     */
    private void setScrollStep(int value){
        if(value == 1) {
            checkKey1.setImage(resCheck);
            checkKey7.setImage(resUnCheck);
        }
        else {
            checkKey1.setImage(resUnCheck);
            checkKey7.setImage(resCheck);
        }
    }

    /**
     * true marks the show button and false marks the hide button, mirroring setScrollShow.
     */
    private void setKeyName(boolean value){
        if(value) {
            checkKeyNameShow.setImage(resCheck);
            checkKeyNameHide.setImage(resUnCheck);
        }
        else {
            checkKeyNameShow.setImage(resUnCheck);
            checkKeyNameHide.setImage(resCheck);
        }
    }

    /**
     * true marks vibration on and false marks it off; the flag itself is changed only by the click
     * handlers.
     */
    private void setVibrator(boolean value){
        if(value) {
            checkVibrationOn.setImage(resCheck);
            checkVibrationOff.setImage(resUnCheck);
        }
        else {
            checkVibrationOn.setImage(resUnCheck);
            checkVibrationOff.setImage(resCheck);
        }
    }

    /**
     * Only an exact match with COLOR_NUMBER_RED marks red, so any other id, known or not, displays
     * as blue.
     */
    private void setColorId(int value){
        if(value == Constants.COLOR_NUMBER_RED) {
            checkColorRed.setImage(resCheck);
            checkColorBlue.setImage(resUnCheck);
        }
        else {
            checkColorRed.setImage(resUnCheck);
            checkColorBlue.setImage(resCheck);
        }
    }

    /**
     * true marks volume on and false marks it off, keeping exactly one of the pair checked at a
     * time.
     */
    private void setVolume(boolean value){
        if(value) {
            checkVolumeOn.setImage(resCheck);
            checkVolumeOff.setImage(resUnCheck);
        }
        else {
            checkVolumeOn.setImage(resUnCheck);
            checkVolumeOff.setImage(resCheck);
        }
    }
}
