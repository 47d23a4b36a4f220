/*
 * Shared image loader that the image viewer calls for each page, drawing the URL into the page's
 * view with Glide while skipping both the memory and disk caches.
 */
package com.dordevel.insplus.feature.userdetail.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.stfalcon.imageviewer.loader.ImageLoader;

final class UserDetailFragment$d<T> implements ImageLoader {
    public static final UserDetailFragment$d INSTANCE = new UserDetailFragment$d<>();

    @Override
    public void loadImage(ImageView view, Object image) {
        // The fragment only builds viewers from lists of String URLs, so the cast holds.
        loadImage(view, (String) image);
    }

    public final void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }
}
