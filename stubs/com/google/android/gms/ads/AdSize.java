// Stand-in for the ad service's AdSize: only the size that FullSongs asks for.
package com.google.android.gms.ads;

/**
 * Holds no width or height, unlike the library's AdSize.
 */
public final class AdSize {
    public static final AdSize g = new AdSize();

    private AdSize() {
    }
}
