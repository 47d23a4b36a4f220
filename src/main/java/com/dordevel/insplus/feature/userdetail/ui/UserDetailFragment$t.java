/*
 * Ad listener that shows its interstitial as soon as loading finishes; after a failed load nothing
 * is shown.
 */
package com.dordevel.insplus.feature.userdetail.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public final class UserDetailFragment$t extends AdListener {
    final InterstitialAd ad;

    UserDetailFragment$t(InterstitialAd ad) {
        super();
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        ad.show();
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
