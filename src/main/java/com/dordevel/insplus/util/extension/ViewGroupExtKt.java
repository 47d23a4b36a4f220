/*
 * Inflates a data-binding layout using a ViewGroup's context and returns the generated binding
 * typed as the caller expects. inflateBinding is a second name for the same call.
 */
package com.dordevel.insplus.util.extension;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ViewGroupExtKt {

  public static final <T extends ViewDataBinding> T inflate(ViewGroup viewGroup, int layoutId) {
    // The parent supplies the layout params, but attachToParent is false, so the caller must add
    // the view itself. The type T is inferred at the call site and is not checked here.
    T binding = DataBindingUtil
        .inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, false);
    return binding;
  }

  // The name the view holders call.
  public static final <T extends ViewDataBinding> T inflateBinding(ViewGroup viewGroup, int layoutId) {
    return inflate(viewGroup, layoutId);
  }

}
