// Stand-in for the ad service's AdRequest: a request carries nothing, since no ad is fetched.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
