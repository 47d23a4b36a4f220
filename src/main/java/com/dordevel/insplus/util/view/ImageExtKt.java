/*
 * Binding helpers that fill an ImageView. They load a URL through Glide, either plain or cropped
 * to a circle, or they set a drawable from a resource id. loadCircleImage is a second name for
 * circleImageUrl.
 */
package com.dordevel.insplus.util.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageExtKt {

  public static final void circleImageUrl(ImageView imageView, String imageUrl) {
    // Glide ties the request to the view's lifecycle and crops the loaded image to a circle before
    // showing it.
    Glide.with(imageView)
        .load(imageUrl)
        .circleCrop()
        .into(imageView);
  }

  // The name the generated bindings call.
  public static final void loadCircleImage(ImageView imageView, String imageUrl) {
    circleImageUrl(imageView, imageUrl);
  }

  public static final void drawableRes(ImageView imageView, Integer resId) {
    // A null id leaves the current image as it is. A resource id that is not found is caught and
    // logged, which also leaves the image unchanged.
    if (resId != null) {
      int resource = resId.intValue();
      try {
        Drawable icon = androidx.core.content.ContextCompat.getDrawable(imageView.getContext(), resource);
        imageView.setImageDrawable(icon);
      } catch (Resources.NotFoundException exp) {
        exp.printStackTrace();
      }
    }
  }

  public static final void imageUrl(ImageView imageView, String imageUrl) {
    Glide.with(imageView)
        .load(imageUrl)
        .into(imageView);
  }
}
