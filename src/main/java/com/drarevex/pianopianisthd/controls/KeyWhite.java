/*
 * Draws one white key with its name label and plays its sample through AppGlobal's shared
 * SoundPool. It follows KeyBlack's press, sustain and fade scheme, but with white sample IDs and a
 * gentler volume curve. It has no hit test of its own, and its label sits centred near the bottom
 * of the key.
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

public class KeyWhite extends Key {
    private AppGlobal appGlobal;
    private ImageView imageBackground;
    private TextView textKeyName;
    private int id;
    private int typeId;
    private int height;
    public CopyOnWriteArrayList<StreamData> listStreamData = new CopyOnWriteArrayList<>();
    private long startInterval;
    private long interval;

    public KeyWhite(Context context, ViewGroup layout, AppGlobal appGlobal, int width, int height, int id, int typeId) {
        this.id = id;
        this.typeId = typeId;
        this.appGlobal = appGlobal;
        this.height = height;

        imageBackground = new ImageView(context);
        // typeId must be 0 to 8, the length of RESOURCE_WHITE_UP, and id must be 0 to 51 for the
        // name lookup below.
        imageBackground.setImageResource(Constants.RESOURCE_WHITE_UP[typeId]);

        textKeyName = new TextView(context);
        textKeyName.setText(Constants.KEY_WHITE_NAME[id]);
        // The label's top sits at 80% of the key height and its text size is 5.5% of it: for
        // height 400, that gives y 320 and 22 px.
        textKeyName.setY(height * 0.8f);
        textKeyName.setTextColor(Color.BLACK);
        textKeyName.setGravity(Gravity.CENTER_HORIZONTAL);
        textKeyName.setTextSize(TypedValue.COMPLEX_UNIT_PX, height * 0.055f);

        // Only the size is set; the frame is added without margins, so the parent layout decides
        // where it goes.
        FrameLayout layoutControl = new FrameLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = width;
        layoutParams.height = height;
        layoutControl.setLayoutParams(layoutParams);

        layoutControl.addView(imageBackground);
        layoutControl.addView(textKeyName);

        layout.addView(layoutControl);
    }

    public void setVisibleKeyName(boolean value) {
        if (value) textKeyName.setVisibility(View.VISIBLE);
        else textKeyName.setVisibility(View.GONE);
    }

    @Override
    public void press(float y) {
        isPressed = true;
        float volume = 1f;

        // With the volume setting on, touches above 70% of the height play at 1.4k: k 0.35 gives
        // 0.49, and k 0.69 about 0.97. From k 0.7 down the volume is 1.
        float k = y / height;
        if (appGlobal.isVolume()) {
            if (k < 0.7) volume = k * 1.4f;
        }

        // A 2% step with the fade ending at -0.04 takes 52 ticks from volume 1, and slightly more
        // from quieter starts.
        float stepVolume = volume * 0.02f;
        int streamId = 0;

        // Reverb picks the reverb sample array and a 15 ms fade period; both paths wait 18 ms
        // before the first tick.
        if (appGlobal.isReverb()) {
            streamId = appGlobal.getSoundPool().play(appGlobal.getSoundReverbWhiteIds()[id], volume, volume, 0, 0, 1f);
            startInterval = 18;
            interval = 15;
        }
        else {
            streamId = appGlobal.getSoundPool().play(appGlobal.getSoundWhiteIds()[id], volume, volume, 0, 0, 1f);
            startInterval = 18;
            interval = 7;
        }

        listStreamData.add(new StreamData(streamId, volume, volume, stepVolume));
        imageBackground.setImageResource(Constants.RESOURCE_WHITE_DOWN[typeId]);
    }

    @Override
    public void depress() {
        isPressed = false;
        imageBackground.setImageResource(Constants.RESOURCE_WHITE_UP[typeId]);

        // Sustain forgets the streams without stopping them, so they ring out and later releases
        // leave them alone.
        if (appGlobal.isSustain()) listStreamData.clear();
        else fadeSound();
    }

    private void fadeSound(){
        // isFade skips streams that are already fading; every other stream gets its own Timer and
        // thread.
        for(final StreamData streamData:listStreamData){
            if(!streamData.isFade){
                streamData.isFade = true;
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if(streamData.fadeOutVolume > -0.04) appGlobal.getSoundPool().setVolume(streamData.streamId, streamData.fadeOutVolume, streamData.fadeOutVolume);
                        streamData.fadeOutVolume -= streamData.stepVolume;

                        // stepVolume is 0 only when the press volume was 0; without this test,
                        // that timer would never end.
                        if(streamData.fadeOutVolume <= -0.04 || streamData.stepVolume == 0){
                            timer.cancel();
                            appGlobal.getSoundPool().stop(streamData.streamId);
                            streamData.isPlay = false;
                            // This removal runs on the Timer thread, and because the list is
                            // copy-on-write it does not disturb an iteration already under way.
                            listStreamData.remove(streamData);
                        }

                    }
                }, startInterval, interval);
            }
        }
    }
}
