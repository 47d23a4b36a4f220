// Stand-in for the StateLayout library, which no registry serves: a FrameLayout
// that swaps its content children for a centred loading spinner and back.
package com.erkutaras.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class StateLayout extends FrameLayout {

    /** The loading overlay; created on first use, deliberately without id or tag. */
    private ProgressBar loadingView;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            loadingView.setIndeterminate(true);
            addView(loadingView, new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        setContentVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        setContentVisibility(View.VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView) {
                child.setVisibility(visibility);
            }
        }
    }
}
