/*
 * Feeds a RecyclerView with Story items: setStories swaps the whole list, onCreateViewHolder
 * builds a StoryViewHolder through its factory with the current click callback, and
 * onBindViewHolder passes the story at each position to that holder.
 */
package com.dordevel.insplus.feature.userdetail.ui.stories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevel.insplus.model.Story;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StoriesAdapter extends RecyclerView.Adapter<StoryViewHolder> {
    /**
     * Captured by each holder when it is created, so holders made before setOnItemClick keep the
     * old callback; null means clicks are ignored.
     */
    private Function1<? super Integer, Unit> onItemClick;
    private final ArrayList<Story> stories = new ArrayList<>();

    public final void setStories(List<Story> stories) {
        Intrinsics.checkNotNullParameter(stories, "stories");
        this.stories.clear();
        // Items are copied into the adapter's own list, so later changes to the caller's list stay
        // unseen until setStories runs again.
        this.stories.addAll(stories);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(StoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Story story = this.stories.get(position);
        Intrinsics.checkNotNullExpressionValue(story, "stories[position]");
        holder.bind(story);
    }

    @Override
    public int getItemCount() {
        return this.stories.size();
    }

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return StoryViewHolder.factory.create(parent, this.onItemClick);
    }

    public final void setOnItemClick(Function1<? super Integer, Unit> function1) {
        this.onItemClick = function1;
    }
}
