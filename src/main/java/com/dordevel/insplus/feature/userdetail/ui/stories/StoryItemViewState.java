/*
 * Wraps one Story as the view model that StoryViewHolder hands to its data binding, with value
 * equality based solely on the wrapped story.
 */
package com.dordevel.insplus.feature.userdetail.ui.stories;

import com.dordevel.insplus.model.Story;

import kotlin.jvm.internal.Intrinsics;

public final class StoryItemViewState {
    private final Story story;

    public StoryItemViewState(Story story) {
        Intrinsics.checkNotNullParameter(story, "story");
        this.story = story;
    }

    public final Story getStory() {
        return this.story;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoryItemViewState)) {
            return false;
        }
        // Two states are equal exactly when their stories are equal by Story.equals, so hashCode
        // delegates to the story's hash too.
        return Intrinsics.areEqual(this.story, ((StoryItemViewState) other).story);
    }

    @Override
    public int hashCode() {
        Story story2 = this.story;
        if (story2 != null) {
            return story2.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "StoryItemViewState(story=" + this.story + ")";
    }
}
