/*
 * Records the keys one touch holds, so sliding over a key already held does not replay it; lift
 * releases them all at once.
 */
package com.drarevex.pianopianisthd.controls;

import java.util.ArrayList;

public class Finger {
    public ArrayList<Key> keys;

    public Finger(){ this.keys = new ArrayList<>(); }

    public boolean isPressing(Key key) {
        if (keys.contains(key)) return true;
        else return false;
    }

    public void press(Key key, float y) {
        if (!isPressing(key)) {
            key.press(y);
            keys.add(key);
        }
    }

    public void lift() {
        for(Key key:keys) key.depress();
        keys.clear();
    }
}
