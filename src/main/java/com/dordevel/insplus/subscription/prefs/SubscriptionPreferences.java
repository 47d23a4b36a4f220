/*
 * Keeps one boolean pro flag in a private SharedPreferences file that is opened once in the
 * constructor.
 */
package com.dordevel.insplus.subscription.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPreferences {
    private final SharedPreferences preferences;

    public final void setUserPro(boolean userPro) {
        Editor e = this.preferences.edit();
        e.putBoolean("SHARED_PREF_KEY_IS_USER_PRO", userPro);
        // apply updates memory at once and writes to disk later, so isUserPro returns the new
        // value immediately.
        e.apply();
    }

    public final boolean isUserPro() {
        // Returns false until the flag has been written.
        return this.preferences.getBoolean("SHARED_PREF_KEY_IS_USER_PRO", false);
    }

    public SubscriptionPreferences(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("SHARED_PREF_SUBSCRIPTION", 0);
    }
}
