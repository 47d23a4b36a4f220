// Stand-in for the Firebase Crashlytics service, which is not rebuilt here:
// recorded exceptions are written to the log instead of being uploaded.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        // Works without an initialised FirebaseApp here, unlike the real getInstance, which
        // throws.
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "Recorded exception: " + throwable, throwable);
    }
}
