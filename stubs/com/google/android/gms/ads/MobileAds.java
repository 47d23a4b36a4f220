// Stand-in for the Google Mobile Ads service, which is not rebuilt here:
// records that the ads SDK was initialised.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static volatile boolean initialized;

    public static void initialize(Context context) {
        // Only a flag is set in this stub; the real MobileAds.initialize starts the ads SDK's own
        // initialisation.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
