/*
 * Draws one black key inside its own frame, hit-tests touches against its upper part, and plays
 * and fades its sample through AppGlobal's shared SoundPool. Each press starts a new stream and
 * records it in listStreamData. On release with sustain on, the recorded streams are forgotten and
 * ring out. Otherwise each stream not yet fading gets its own Timer, which lowers the volume step
 * by step, then stops the stream and removes it. Slots of type 0 hold no key: no label is attached
 * and isPress never reports a hit.
 */
package com.drarevex.pianopianisthd.controls;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarevex.pianopianisthd.classes.AppGlobal;
import com.drarevex.pianopianisthd.classes.Constants;
import com.drarevex.pianopianisthd.classes.StreamData;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class KeyBlack extends Key {
    private AppGlobal appGlobal;
    private ImageView imageBackground;
    private int id;
    private int typeId;
    private int height;
    public CopyOnWriteArrayList<StreamData> listStreamData = new CopyOnWriteArrayList<>();
    TextView textKeyName;
    /**
     * Hit rectangle in key-local pixels, set in the constructor from the key size and type.
     */
    private float rLeft, rTop;
    private float rWidth, rHeight;
    /**
     * Horizontal offset of the name label, chosen per type.
     */
    private float fLeft;
    /**
     * Fade delay and period in milliseconds. Every press overwrites them, so a release uses the
     * timing of the most recent press.
     */
    private long startInterval;
    private long interval;

    public KeyBlack(Context context, ViewGroup layout, AppGlobal appGlobal, int width, int height, int id, int typeId) {
        this.id = id;
        this.typeId = typeId;
        this.appGlobal = appGlobal;
        this.height = height;

        imageBackground = new ImageView(context);
        // typeId must be 0 to 5, the length of RESOURCE_BLACK_UP; any other value throws here.
        imageBackground.setImageResource(Constants.RESOURCE_BLACK_UP[typeId]);

        FrameLayout layoutControl = new FrameLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = width;
        layoutParams.height = height;
        layoutControl.setLayoutParams(layoutParams);

        layoutControl.addView(imageBackground);
        // Touch area relative to the key size
        rWidth = width * 0.58f;
        // Example for width 100 and height 300: the target is 58 px wide and 153 px tall, measured
        // from the top and starting at x = rLeft.
        rHeight = height * 0.51f;
        rLeft = width * 0.1f;
        rTop = 0f;

        // Per-type offsets for the hit rectangle and the label. A typeId outside 0 to 5 never
        // reaches this point, because the constructor has already thrown.
        switch (typeId) {
            case 0:
                rLeft = 0f;
                fLeft = 0f;
                break;
            case 1:
                rLeft = 0f;
                fLeft = width * 0.08f;
                break;
            case 2:
                rLeft = width * 0.1f;
                fLeft = width * 0.2f;
                break;
            case 3:
                rLeft = 0f;
                fLeft = width * 0.1f;
                break;
            case 4:
                rLeft = width * 0.05f;
                fLeft = width * 0.14f;
                break;
            case 5:
                rLeft = width * 0.1f;
                fLeft = width * 0.29f;
                break;
        }

        textKeyName = new TextView(context);
        textKeyName.setText(Constants.KEY_BLACK_NAME[id]);
        textKeyName.setY(height * 0.442f);
        textKeyName.setX(fLeft);
        textKeyName.setTextColor(Color.WHITE);
        textKeyName.setGravity(Gravity.FILL_HORIZONTAL);
        textKeyName.setTextSize(TypedValue.COMPLEX_UNIT_PX, height * 0.055f);
        // The label is built for every slot but attached only when a key exists, so
        // setVisibleKeyName on a type 0 slot changes a view that is never shown.
        if (typeId != 0) layoutControl.addView(textKeyName);

        layout.addView(layoutControl);
    }

    /**
     * Expects x and y relative to this key's frame, and always returns false for type 0. Example:
     * width 100 with type 2 gives rLeft 10, so x from 10 to 68 is a hit.
     */
    public boolean isPress(float x, float y) {
        if ((typeId != 0)
                && (x >= rLeft) && (x <= rLeft + rWidth)
                && (y >= rTop) && (y <= rTop + rHeight)) return true;
        else return false;
    }

    @Override
    public void press(float y) {
        isPressed = true;
        float volume = 1f;

        // k is the touch depth down the key. With the volume setting on, touches in the top 40%
        // play softer in proportion: y at 0.2 of the height gives 0.5, and from 0.4 down the
        // volume is 1.
        float k = y / height;
        if (appGlobal.isVolume()) {
            if (k < 0.4) volume = k * 2.5f;
        }

        // The step is 2% of the start volume, and a fade ends once the volume reaches -0.04. So a
        // full-volume note takes 52 ticks (18 ms + 52 × 7 ms ≈ 0.38 s, or about 0.8 s at 15 ms),
        // and a 0.5 note takes 54.
        float stepVolume = volume * 0.02f;
        int streamId = 0;

        // Reverb uses the reverb sample set and a slower 15 ms fade tick.
        if (appGlobal.isReverb()) {
            // SoundPool.play returns 0 when no stream starts; that ID is still recorded and later
            // passed to setVolume and stop.
            streamId = appGlobal.getSoundPool().play(appGlobal.getSoundReverbBlackIds()[id], volume, volume, 0, 0, 1f);
            startInterval = 18;
            interval = 15;
        }
        else {
            streamId = appGlobal.getSoundPool().play(appGlobal.getSoundBlackIds()[id], volume, volume, 0, 0, 1f);
            startInterval = 18;
            interval = 7;
        }

        // Both volume fields start at the play volume; only fadeOutVolume drops during a fade.
        listStreamData.add(new StreamData(streamId, volume, volume, stepVolume));
        imageBackground.setImageResource(Constants.RESOURCE_BLACK_DOWN[typeId]);
    }

    @Override
    public void depress() {
        isPressed = false;
        imageBackground.setImageResource(Constants.RESOURCE_BLACK_UP[typeId]);
        // With sustain, the streams leave the list without being stopped, so they play out on
        // their own and a later release no longer fades them.
        if (appGlobal.isSustain()) listStreamData.clear();
        else fadeSound();
    }

    public void setVisibleKeyName(boolean value) {
        if (value) textKeyName.setVisibility(View.VISIBLE);
        else textKeyName.setVisibility(View.GONE);
    }

    /**
     * Iterates a snapshot of the list, so streams added by later presses are untouched. isFade
     * stops a second release from starting another timer on a stream that is already fading.
     */
    private void fadeSound(){
        for(final StreamData streamData:listStreamData){
                    if(!streamData.isFade){
                        streamData.isFade = true;
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if(streamData.fadeOutVolume > -0.04) appGlobal.getSoundPool().setVolume(streamData.streamId, streamData.fadeOutVolume, streamData.fadeOutVolume);
                                streamData.fadeOutVolume -= streamData.stepVolume;

                                // The zero-step test ends a stream that started at volume 0 (a
                                // touch at y = 0 with the volume setting on), whose volume would
                                // otherwise never fall.
                                if(streamData.fadeOutVolume <= -0.04 || streamData.stepVolume == 0){
                                    // Each java.util.Timer owns a background thread, and
                                    // cancelling it ends that thread once the fade is done.
                                    timer.cancel();
                                    appGlobal.getSoundPool().stop(streamData.streamId);
                                    streamData.isPlay = false;
                                    // Runs on the Timer thread and removes from the list the UI
                                    // thread iterates and adds to; the list is copy-on-write, so
                                    // a walk on the UI thread is not disturbed.
                                    listStreamData.remove(streamData);
                                }
                            }
                        }, startInterval, interval);
                    }
        }
    }
}
