/*
 * Holds final references to the story screen's views, so code using the binding reaches them
 * without lookups. A concrete subclass supplies every view through the protected constructor. That
 * constructor first hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view once.
 */
package com.dordevel.insplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordevel.insplus.util.view.StoriesProgressView;

/**
 * Base binding for the story display screen; it holds the views of fragment_story_display and no
 * variables.
 */
public abstract class BaseStoryBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers get click and visibility handling but no widget-specific
     * calls.
     */
    public final View next;
    public final View previous;
    public final StoriesProgressView storiesProgressView;
    public final AppCompatImageView storyDisplayImage;
    public final TextView storyDisplayNick;
    public final LinearLayout storyDisplayProfile;
    public final AppCompatImageView storyDisplayProfilePicture;
    public final TextView storyDisplayTime;
    public final ConstraintLayout storyOverlay;

    /**
     * The parameters after the first three match the fields one to one, in declaration order.
     */
    protected BaseStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View next, View previous, StoriesProgressView storiesProgressView,
            AppCompatImageView storyDisplayImage, TextView storyDisplayNick,
            LinearLayout storyDisplayProfile, AppCompatImageView storyDisplayProfilePicture,
            TextView storyDisplayTime, ConstraintLayout storyOverlay) {
        // Must run first; every field is set only after ViewDataBinding holds the root and field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.next = next;
        this.previous = previous;
        this.storiesProgressView = storiesProgressView;
        this.storyDisplayImage = storyDisplayImage;
        this.storyDisplayNick = storyDisplayNick;
        this.storyDisplayProfile = storyDisplayProfile;
        this.storyDisplayProfilePicture = storyDisplayProfilePicture;
        this.storyDisplayTime = storyDisplayTime;
        this.storyOverlay = storyOverlay;
    }
}
