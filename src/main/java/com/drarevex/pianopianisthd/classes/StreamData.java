/*
 * Tracks one SoundPool stream started by a key press: its ID, start volume, current fade volume,
 * per-tick step, and fading and playing flags.
 */
package com.drarevex.pianopianisthd.classes;

public class StreamData {
    public int streamId;
    public boolean isFade;
    public boolean isPlay;
    public float volume;
    public float fadeOutVolume;
    public float stepVolume;

    public StreamData(int streamId, float volume, float fadeOutVolume, float stepVolume) {
        this.streamId = streamId;
        this.volume = volume;
        this.fadeOutVolume = fadeOutVolume;
        this.stepVolume = stepVolume;
        this.isPlay = true;
    }
}
