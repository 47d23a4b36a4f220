/*
 * Static forwarders that the generated binding code calls with the view and the bound value; each
 * passes both unchanged to ImageExtKt.
 */
package com.dordevel.insplus.utilities.adapter;

import android.widget.ImageView;

import com.dordevel.insplus.util.view.ImageExtKt;

/**
 * The image binding adapters the generated bindings call; the work is ImageExtKt's.
 */
public final class ImageViewAdapters {

  /**
   * Only static methods; no instances are made.
   */
  private ImageViewAdapters() {
  }

  public static void loadImage(ImageView imageView, String imageUrl) {
    ImageExtKt.imageUrl(imageView, imageUrl);
  }

  public static void loadCircleImage(ImageView imageView, String imageUrl) {
    ImageExtKt.circleImageUrl(imageView, imageUrl);
  }

  public static void setDrawableRes(ImageView imageView, int resId) {
    ImageExtKt.drawableRes(imageView, resId);
  }
}
