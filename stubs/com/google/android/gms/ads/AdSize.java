// Stand-in for the ad service's ad sizes (no registry serves it): only the banner that MainActivity asks for.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Unlike the real 320x50 banner, this carries no size.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {}
}
