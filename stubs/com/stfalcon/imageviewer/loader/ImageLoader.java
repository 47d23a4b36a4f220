// Stand-in for the Stfalcon image viewer library, which no registry serves:
// the callback that puts one image into an ImageView.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
