// Stand-in for the Google Mobile Ads service, which is not rebuilt here:
// a banner that "loads" at once by showing a plain placeholder reading "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private TextView placeholder;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads on the next main-looper turn, so a listener set right after still hears it. */
    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                completeLoad();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    private void completeLoad() {
        if (placeholder == null) {
            placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.DKGRAY);
            placeholder.setGravity(Gravity.CENTER);
            int height = Math.round(50 * getResources().getDisplayMetrics().density);
            addView(placeholder, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
        placeholder.setVisibility(View.VISIBLE);
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
