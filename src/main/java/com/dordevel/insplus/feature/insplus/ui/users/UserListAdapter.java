/*
 * Backs a RecyclerView with a private, mutable list of User objects and turns each position into a
 * bound UserViewHolder. Callers replace the whole list with setUsers, empty it with clearUsers, or
 * drop single rows with removeUser, and each mutation is followed by the matching notify call so
 * the view redraws. The click callback is handed to each holder only when that holder is created.
 */
package com.dordevel.insplus.feature.insplus.ui.users;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevel.insplus.model.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserListAdapter extends RecyclerView.Adapter<UserViewHolder> {
    private final ArrayList<User> users = new ArrayList<>();
    private Function1<? super User, Unit> onUserClickListener;

    /**
     * The position must be within the current list, or ArrayList throws IndexOutOfBoundsException
     * before any notification is sent.
     */
    public final void removeUser(int position) {
        this.users.remove(position);
        notifyItemRemoved(position);
    }

    public final void setOnUserClickListener(Function1<? super User, Unit> block) {
        this.onUserClickListener = block;
    }

    /**
     * The list is cleared and refilled rather than replaced, so the adapter keeps its own copy and
     * later changes to the caller's list do not reach it.
     */
    public final void setUsers(List<User> users) {
        Intrinsics.checkParameterIsNotNull(users, "users");
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    public final void clearUsers() {
        this.users.clear();
        notifyDataSetChanged();
    }

    public final long getUserId(int position) {
        return this.users.get(position).getId();
    }

    public final int getUserCount() {
        return this.users.size();
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        User user = this.users.get(position);
        Intrinsics.checkExpressionValueIsNotNull(user, "users[position]");
        holder.bind(user);
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The listener is captured when the holder is made, so holders created earlier keep the
        // callback that was set at that moment; set it before the list is first shown.
        return UserViewHolder.Companion.create(parent, this.onUserClickListener);
    }
}
