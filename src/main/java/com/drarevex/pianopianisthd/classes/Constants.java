/*
 * Fixed tables shared by the keyboard code: the SoundPool stream limit, per-kind sound counts, the
 * preferences file name and its entry keys, store links, and colour numbers. It also holds four
 * 52-entry arrays, indexed by key id, that give each white or black key its label and its type.
 * The type is an index into the matching drawable arrays, so KeyWhite and KeyBlack choose their
 * images with RESOURCE_*_UP[type] and RESOURCE_*_DOWN[type].
 */
package com.drarevex.pianopianisthd.classes;

import com.drarevex.pianopianisthd.R;

public class Constants {
    /**
     * Limit on the number of sounds playing at once in the SoundPool.
     */
    public static final int MAX_STREAMS = 6;

    /**
     * Each count is 52, the length of every KEY_* name and type array below, so a key id runs from
     * 0 to 51.
     */
    public static final int TOTAL_WHITE_SOUNDS = 52;
    public static final int TOTAL_WHITE_REVERB_SOUNDS = 52;
    public static final int TOTAL_BLACK_SOUNDS = 52;
    public static final int TOTAL_BLACK_REVERB_SOUNDS = 52;

    /**
     * Name of the private preferences file that every AppGlobal save and load helper opens.
     */
    public static final String PREFERENCES_NAME = "com.drarevex.pianopianisthd.pref";

    public static final String LINK_GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=com.drarevex.pianopianisthd";
    public static final String LINK_GAME1 = "https://play.google.com/store/apps/details?id=com.liperim.madrumkit";
    public static final String LINK_GAME2 = "https://play.google.com/store/apps/details?id=com.liperim.radrumkit";
    public static final String LINK_GAME3 = "https://play.google.com/store/apps/details?id=com.liperim.eadrumkit";
    public static final String LINK_GAME4 = "https://play.google.com/store/apps/details?id=com.liperim.ufobodyaspirator";
    public static final String LINK_RATE = "https://play.google.com/store/apps/details?id=com.drarevex.pianopianisthd";

    /**
     * Names of preference entries, each matching one AppGlobal setting field. Renaming a string
     * leaves values saved under the old name unread, so the loaders fall back to their defaults.
     */
    public static final String KEY_SCROLL_STEP = "scrollStep";
    public static final String KEY_IS_REVERB = "isReverb";
    public static final String KEY_IS_SUSTAIN = "isSustain";
    public static final String KEY_IS_SCROLL_SHOW = "isScrollShow";
    public static final String KEY_IS_KEY_NAME = "isKeyName";
    public static final String KEY_IS_VIBRATOR = "isVibrator";
    public static final String KEY_COLOR_ID = "colorId";
    public static final String KEY_IS_VOLUME = "isVolume";
    public static final String KEY_KEY_RANGE = "keyRange";

    /**
     * Label for white key id i, read in KeyWhite's constructor. A seven-letter cycle repeats with
     * an octave number appended, running from A-1 at id 0 to C7 at id 51.
     */
    public static final String[] KEY_WHITE_NAME = {"A-1", "H-1", "C0", "D0", "E0", "F0", "G0",
                                                    "A0", "H0", "C1", "D1", "E1", "F1", "G1",
                                                    "A1", "H1", "C2", "D2", "E2", "F2", "G2",
                                                    "A2", "H2", "C3", "D3", "E3", "F3", "G3",
                                                    "A3", "H3", "C4", "D4", "E4", "F4", "G4",
                                                    "A4", "H4", "C5", "D5", "E5", "F5", "G5",
                                                    "A5", "H5", "C6", "D6", "E6", "F6", "G6",
                                                    "A6", "H6", "C7"};

    /**
     * Label for black key slot id i. An empty string marks a slot with no black key, and those
     * slots line up with type 0 in KEY_BLACK_TYPE: ids 1, 4, 8, 11 and so on, plus 50 and 51.
     */
    public static final String[] KEY_BLACK_NAME = {"B", "", "C#", "D#", "", "F#", "G#",
                                                   "B", "", "C#", "D#", "", "F#", "G#",
                                                   "B", "", "C#", "D#", "", "F#", "G#",
                                                   "B", "", "C#", "D#", "", "F#", "G#",
                                                   "B", "", "C#", "D#", "", "F#", "G#",
                                                   "B", "", "C#", "D#", "", "F#", "G#",
                                                   "B", "", "C#", "D#", "", "F#", "G#",
                                                   "B", "", ""};

    /**
     * Index into RESOURCE_WHITE_UP and RESOURCE_WHITE_DOWN for each white key id. Type 0 occurs
     * only at id 0 and type 8 only at id 51, with 1 to 7 repeating in between. For example, id 2
     * (C0) has type 1, which selects c_up and c_down.
     */
    public static final int[] KEY_WHITE_TYPE = {0,
                                                7, 1, 2, 3, 4, 5, 6,
                                                7, 1, 2, 3, 4, 5, 6,
                                                7, 1, 2, 3, 4, 5, 6,
                                                7, 1, 2, 3, 4, 5, 6,
                                                7, 1, 2, 3, 4, 5, 6,
                                                7, 1, 2, 3, 4, 5, 6,
                                                7, 1, 2, 3, 4, 5, 6,
                                                7, 8};

    /**
     * Index into RESOURCE_BLACK_UP and RESOURCE_BLACK_DOWN for each black slot id. Type 0 means no
     * key at that slot, and KeyBlack never labels it or reports a hit on it. For example, id 2
     * (C#) has type 1, which selects ch_up and ch_down.
     */
    public static final int[] KEY_BLACK_TYPE = {5, 0, 1, 2, 0, 3, 4,
                                                5, 0, 1, 2, 0, 3, 4,
                                                5, 0, 1, 2, 0, 3, 4,
                                                5, 0, 1, 2, 0, 3, 4,
                                                5, 0, 1, 2, 0, 3, 4,
                                                5, 0, 1, 2, 0, 3, 4,
                                                5, 0, 1, 2, 0, 3, 4,
                                                5, 0, 0};

    public static final int[] RESOURCE_WHITE_UP = {R.drawable.a_1_up, R.drawable.c_up, R.drawable.d_up,
                                                    R.drawable.e_up, R.drawable.f_up, R.drawable.g_up,
                                                    R.drawable.a_up, R.drawable.h_up, R.drawable.c7_up};

    public static final int[] RESOURCE_WHITE_DOWN = {R.drawable.a_1_down, R.drawable.c_down, R.drawable.d_down,
                                                    R.drawable.e_down, R.drawable.f_down, R.drawable.g_down,
                                                    R.drawable.a_down, R.drawable.h_down, R.drawable.c7_down};

    /**
     * Entry 0 is a plain 0 rather than a drawable and is used only by the empty type 0 slots.
     */
    public static final int[] RESOURCE_BLACK_UP = {0, R.drawable.ch_up, R.drawable.dh_up,
                                                    R.drawable.fh_up, R.drawable.gh_up, R.drawable.b_up};

    public static final int[] RESOURCE_BLACK_DOWN = {0, R.drawable.ch_down, R.drawable.dh_down,
            R.drawable.fh_down, R.drawable.gh_down, R.drawable.b_down};

    public static final int COLOR_NUMBER_RED = 0;
    public static final int COLOR_NUMBER_BLUE = 1;
}
