/*
 * Holds the data binding for one story row: bind wraps the Story in a StoryItemViewState and
 * pushes it into the layout, while a click on the row reports its adapter position to the callback
 * given at construction. Instances are made through the static Factory, which inflates the row
 * layout under the given parent.
 */
package com.dordevel.insplus.feature.userdetail.ui.stories;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevel.insplus.R;
import com.dordevel.insplus.model.Story;
import com.dordevel.insplus.databinding.UserDetailItemBinding;
import com.dordevel.insplus.util.extension.ViewGroupExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class is responsible for handling views inside recyclerview item
 */
public final class StoryViewHolder extends RecyclerView.ViewHolder {
    public static final Factory factory = new Factory(null);
    private final UserDetailItemBinding binding;

    public StoryViewHolder(UserDetailItemBinding binding, final Function1<? super Integer, Unit> onItemClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Report the clicked item's position to the listener, if one is set
                if (onItemClick != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION, which is -1, when the
                    // item was just removed and layout has not caught up, so the callback may
                    // receive -1.
                    Unit unit = onItemClick.invoke(Integer.valueOf(StoryViewHolder.this.getAdapterPosition()));
                }
            }
        });
    }

    public final void bind(Story story) {
        Intrinsics.checkNotNullParameter(story, "story");
        this.binding.setViewModel(new StoryItemViewState(story));
        // Applying the binding now, not on the next frame, keeps a recycled row from briefly
        // showing its previous story.
        this.binding.executePendingBindings();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final StoryViewHolder create(ViewGroup parent, Function1<? super Integer, Unit> onItemClick) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            return new StoryViewHolder((UserDetailItemBinding) ViewGroupExtKt.inflateBinding(parent, R.layout.item_story), onItemClick);
        }
    }
}
