/*
 * Lets Finger press and release white and black keys alike.
 */
package com.drarevex.pianopianisthd.controls;

public abstract class Key {
    public boolean isPressed;

    public abstract void press(float y);

    public abstract void depress();
}
