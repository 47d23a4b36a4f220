// Stand-in for the Google Mobile Ads service, which is not rebuilt here:
// a full-screen ad that "loads" at once and shows a plain placeholder dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class InterstitialAd {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private Dialog dialog;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the request, never reads adUnitId and cannot fail, so onAdFailedToLoad is never
     * called; the Google Mobile Ads SDK throws IllegalStateException when loadAd comes before
     * setAdUnitId, and it can report load failures.
     */
    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad once; load again to show another. Tap or back closes it. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;

        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);

        final Dialog shown = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        shown.setCancelable(true);
        shown.setContentView(label);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.dismiss();
            }
        });
        shown.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
        dialog = shown;
        shown.show();
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
