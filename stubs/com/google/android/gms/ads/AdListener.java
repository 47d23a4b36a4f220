// Stand-in for the Google Mobile Ads service, which is not rebuilt here:
// ad lifecycle callbacks; override the ones of interest.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
