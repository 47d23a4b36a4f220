/*
 * Holds one inflated user row and forwards taps on it to a callback along with the User currently
 * bound. The Companion inflates the item layout through a binding and builds the holder. bind then
 * stores a new UserItemViewState in the binding, and the root click handler reads the user back
 * from that state.
 */
package com.dordevel.insplus.feature.insplus.ui.users;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevel.insplus.R;
import com.dordevel.insplus.model.User;
import com.dordevel.insplus.databinding.ItemUserBinding;
import com.dordevel.insplus.util.extension.ViewGroupExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    private final ItemUserBinding binding;
    private final Function1<User, Unit> onClickListener;

    public static final class Companion {
        private Companion() {
        }

        public final UserViewHolder create(ViewGroup parent, Function1<? super User, Unit> onUserClickListener) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            return new UserViewHolder((ItemUserBinding) ViewGroupExtKt.inflateBinding(parent, R.layout.item_user), onUserClickListener);
        }
    }

    @SuppressWarnings("unchecked")
    public UserViewHolder(ItemUserBinding binding, Function1<? super User, Unit> onClickListener) {
        super(binding.getRoot());
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        this.binding = binding;
        this.onClickListener = (Function1<User, Unit>) onClickListener;
        // One listener is installed per holder at construction. It reads the user from the binding
        // at click time, so a recycled holder reports whichever user was bound last.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A tap before the first bind, or when no callback was supplied, does nothing.
                UserItemViewState viewModel = UserViewHolder.this.binding.getViewModel();
                if (viewModel != null) {
                    User user = viewModel.getUser();
                    if (user != null) {
                        Function1<User, Unit> listener = UserViewHolder.this.onClickListener;
                        if (listener != null) {
                            listener.invoke(user);
                        }
                    }
                }
            }
        });
    }

    public final void bind(User user) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        binding.setViewModel(new UserItemViewState(user));
        // Applies the new state at once rather than on the next frame, so the row shows the right
        // user before it is measured and drawn.
        binding.executePendingBindings();
    }
}
