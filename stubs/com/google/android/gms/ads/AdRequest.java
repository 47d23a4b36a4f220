// Stand-in for the Google Mobile Ads service, which is not rebuilt here:
// an ad request (placeholder ads need no targeting data).
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
