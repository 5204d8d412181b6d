/*
 * Holds app-wide state for the piano screens: the screen size and scale factors, the on/off
 * settings, the scroll step, colour and key range, plus the shared SoundPool and the four arrays
 * of sample IDs that keys play. Setters only change memory. The save and load helpers read and
 * write one private preferences file, so persisting a setting is a separate call. Fields hold Java
 * defaults (false, 0, null) until something sets them. scaleTextSize walks a view tree to resize
 * its text.
 */
package com.drarevex.pianopianisthd.classes;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.SoundPool;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppGlobal extends Application {
    /**
     * Null until setScreenSize runs, so getScreenWidth and getScreenHeight throw
     * NullPointerException if called earlier.
     */
    private Point screenSize;
    private boolean isReverb;
    private boolean isSustain;
    private boolean isScrollShow;
    private int scrollStep;
    private boolean isKeyName;
    private boolean isVibrator;
    private int colorId;
    private boolean isVolume;
    private float fontScale;
    private float screenScale;
    private int keyRange;
    /**
     * KeyBlack.press and KeyWhite.press index these four arrays by key id, so each array needs an
     * entry for every key id in use (0 to 51 for the 52-entry name tables). The reverb pair is
     * read instead of the plain pair whenever isReverb is true.
     */
    private int[] soundBlackIds;
    private int[] soundWhiteIds;
    private int[] soundReverbBlackIds;
    private int[] soundReverbWhiteIds;
    /**
     * Shared by all keys: they start streams through it when pressed and change their volume or
     * stop them from fade Timer threads.
     */
    private SoundPool soundPool;

    public void setScreenSize(int width, int height) {
        screenSize = new Point(width, height);
    }

    public int getScreenWidth() {
        return screenSize.x;
    }

    public int getScreenHeight() {
        return screenSize.y;
    }

    public float getFontScale() {
        return fontScale;
    }

    public void setFontScale(float value) {
        fontScale = value;
    }

    public float getScreenScale() {
        return screenScale;
    }

    public void setScreenScale(float value) {
        screenScale = value;
    }

    public boolean isReverb() {
        return isReverb;
    }

    public void setReverb(boolean isReverb) {
        this.isReverb = isReverb;
    }

    public boolean isSustain() {
        return isSustain;
    }

    public void setSustain(boolean isSustain) {
        this.isSustain = isSustain;
    }

    public boolean isScrollShow() {
        return isScrollShow;
    }

    public void setScrollShow(boolean isScrollShow) {
        this.isScrollShow = isScrollShow;
    }

    public int getScrollStep() {
        return scrollStep;
    }

    public void setScrollStep(int scrollStep) {
        this.scrollStep = scrollStep;
    }

    public boolean isKeyName() {
        return isKeyName;
    }

    public void setKeyName(boolean isKeyName) {
        this.isKeyName = isKeyName;
    }

    public boolean isVibrator() {
        return isVibrator;
    }

    public void setVibrator(boolean isVibrator) {
        this.isVibrator = isVibrator;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public boolean isVolume() {
        return isVolume;
    }

    public void setVolume(boolean isVolume) {
        this.isVolume = isVolume;
    }

    public int getKeyRange() {
        return keyRange;
    }

    public void setKeyRange(int keyRange) {
        this.keyRange = keyRange;
    }

    public void setSoundBlackIds(int[] value){ soundBlackIds = value; }

    public int[] getSoundBlackIds(){ return soundBlackIds; }

    public void setSoundWhiteIds(int[] value){ soundWhiteIds = value; }

    public int[] getSoundWhiteIds(){ return soundWhiteIds; }

    public void setSoundReverbBlackIds(int[] value){ soundReverbBlackIds = value; }

    public int[] getSoundReverbBlackIds(){ return soundReverbBlackIds; }

    public void setSoundReverbWhiteIds(int[] value){ soundReverbWhiteIds = value; }

    public int[] getSoundReverbWhiteIds(){ return soundReverbWhiteIds; }

    public void setSoundPool(SoundPool value){soundPool = value; }

    public SoundPool getSoundPool(){return soundPool; }

    /**
     * Each save helper opens the preferences file named by Constants.PREFERENCES_NAME and calls
     * commit, which writes to storage synchronously before returning.
     */
    public void saveInteger(String key, int value) {
        SharedPreferences settings = getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putInt(key, value);

        editor.commit();
    }

    /**
     * Returns defaultValue when the key was never saved. SharedPreferences throws
     * ClassCastException if the key holds another type, for example a value written by saveBoolean
     * and read here.
     */
    public int loadInteger(String key, int defaultValue) {
        SharedPreferences settings = getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE);

        return settings.getInt(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        SharedPreferences settings = getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putBoolean(key, value);

        editor.commit();
    }

    public boolean loadBoolean(String key, boolean defaultValue) {
        SharedPreferences settings = getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE);

        return settings.getBoolean(key, defaultValue);
    }

    public void saveString(String key, String value) {
        SharedPreferences settings = getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString(key, value);

        editor.commit();
    }

    public String loadString(String key, String defaultValue) {
        SharedPreferences settings = getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE);

        return settings.getString(key, defaultValue);
    }

    /**
     * Multiplies the current pixel size, so calls compound: a 20 px label scaled by 1.5 becomes 30
     * px, and a second call makes it 45 px. It recurses only into LinearLayout and FrameLayout
     * children, so text inside any other ViewGroup child is left unchanged.
     */
    public void scaleTextSize(ViewGroup viewGroup, float scale) {
        TextView textView;

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            // TextView subclasses such as Button and EditText also pass this check and are scaled.
            if (viewGroup.getChildAt(i) instanceof TextView) {
                textView = (TextView) viewGroup.getChildAt(i);
                // COMPLEX_UNIT_PX matches getTextSize, which returns pixels; passing the product
                // as sp would apply the display density a second time.
                if (textView != null)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
            }

            if ((viewGroup.getChildAt(i) instanceof LinearLayout)
                    || (viewGroup.getChildAt(i) instanceof FrameLayout)) scaleTextSize((ViewGroup) viewGroup.getChildAt(i), scale);
        }
    }
}
