/*
 * Base binding for a story thumbnail item holding one image view and a StoryItemViewState
 * variable. The subclass implements setViewModel to record the state and rebind the image.
 */
package com.dordevel.insplus.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class UserDetailItemBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    protected com.dordevel.insplus.feature.userdetail.ui.stories.StoryItemViewState mViewModel;

    protected UserDetailItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatImageView imageView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
        }

    public abstract void setViewModel(com.dordevel.insplus.feature.userdetail.ui.stories.StoryItemViewState ViewModel);
}
