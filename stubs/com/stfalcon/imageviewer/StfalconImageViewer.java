// Stand-in for the Stfalcon image viewer library, which no registry serves:
// shows one image of a list in a full-screen dialog, optionally zoomable by tapping.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class StfalconImageViewer<T> {

    private static final float ZOOM_SCALE = 2f;

    private final Dialog dialog;
    private final int position;

    private StfalconImageViewer(Builder<T> builder) {
        int count = builder.images.size();
        position = count == 0 ? 0 : Math.max(0, Math.min(builder.startPosition, count - 1));

        final ImageView imageView = new ImageView(builder.context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.transitionView != null) {
            // Show the thumbnail at once; the loader replaces it with the full image.
            imageView.setImageDrawable(builder.transitionView.getDrawable());
        }
        if (count > 0) {
            // Only the image at the clamped start position is loaded, with no swiping to the
            // others; the library's viewer pages through the whole list.
            builder.imageLoader.loadImage(imageView, builder.images.get(position));
        }
        if (builder.zoomingAllowed) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap toggles a fixed scale, 1 to 2 and back to 1; the library zooms by
                    // pinch instead.
                    float scale = v.getScaleX() > 1f ? 1f : ZOOM_SCALE;
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                }
            });
        }

        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(true);
        dialog.setContentView(imageView);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public int currentPosition() {
        return position;
    }

    public static class Builder<T> {

        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private ImageView transitionView;
        private boolean zoomingAllowed = true;
        private int startPosition;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        /** The thumbnail the viewer opens from; may be null. */
        public Builder<T> withTransitionFrom(ImageView imageView) {
            this.transitionView = imageView;
            return this;
        }

        public Builder<T> allowZooming(boolean allow) {
            this.zoomingAllowed = allow;
            return this;
        }

        public Builder<T> withStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.dialog.show();
            return viewer;
        }
    }
}
