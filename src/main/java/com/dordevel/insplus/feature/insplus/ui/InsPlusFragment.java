/*
 * Runs a user search screen: typed text is sent to a view model after a delay, the results fill a
 * list adapter, and tapping a user hides the keyboard and opens that user's detail screen. The
 * view model and adapter are created lazily through Koin on first use. onViewCreated wires the
 * views and then observes the view model's results, loading and error streams against the view
 * lifecycle. An InsPlusViewState flag tracks whether the search is empty, and the screen's helper
 * listener classes reach private members through the static access methods.
 */
package com.dordevel.insplus.feature.insplus.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevel.insplus.R;
import com.dordevel.insplus.base.ui.BaseFragment;
import com.dordevel.insplus.common.data.remote.response.result.Resource;
import com.dordevel.insplus.model.User;
import com.dordevel.insplus.viewstate.LayoutToolbarViewState;
import com.dordevel.insplus.viewstate.ProgressBarViewState;
import com.dordevel.insplus.databinding.InsplusBinding;
import com.dordevel.insplus.feature.insplus.ui.users.UserListAdapter;
import com.dordevel.insplus.feature.userdetail.ui.UserDetailFragment;
import com.dordevel.insplus.util.extension.EditTextExtensionKt;
import com.dordevel.insplus.util.extension.KeyboardUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import com.trendyol.medusalib.navigator.MultipleStackNavigator;

public final class InsPlusFragment extends BaseFragment<InsplusBinding> {

    public static final Companion Companion = new Companion(null);

    @NonNull
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null, null));

    @NonNull
    private final Lazy adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterProvider(this, null, null));

    private HashMap viewCache;

    // Static entry points used by the listener classes of this screen
    public static final UserListAdapter accessAdapter(InsPlusFragment fragment) {
        return fragment.getAdapter();
    }

    public static final InsPlusViewModel accessViewModel(InsPlusFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void accessOnUserClick(InsPlusFragment fragment, User user) {
        fragment.onUserClick(user);
    }

    public static final void accessUpdateEmptyState(InsPlusFragment fragment, boolean empty) {
        fragment.updateEmptyState(empty);
    }

    @Override
    public void clearViewCache() {
        final HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ins_plus;
    }

    private InsPlusViewModel getViewModel() {
        return (InsPlusViewModel)this.viewModel.getValue();
    }

    private UserListAdapter getAdapter() {
        return (UserListAdapter)this.adapter.getValue();
    }

    private void onUserClick(final User user) {
        // The keyboard is hidden before navigating, so it does not stay open over the detail
        // screen.
        final AppCompatEditText editTextSearch = this.getBinding().searchEditText;
        Intrinsics.checkExpressionValueIsNotNull(editTextSearch, "binding.editTextSearch");
        KeyboardUtils.hideKeyboard(editTextSearch);
        final MultipleStackNavigator listener = this.getListener();
        // With no navigator available the tap does nothing beyond hiding the keyboard.
        if (listener != null) {
            listener.start(UserDetailFragment.Companion.newInstance(user.getId()));
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private void setupViews() {
        final InsplusBinding binding = this.getBinding();
        final String title = this.getString(R.string.ins_plus);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.ins_plus)");
        // Sets the toolbar title from the string resource; the back button flag here is false.
        binding.setToolbarState(new LayoutToolbarViewState(false, title, 1, null));
        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(this.getAdapter());
        // Touches on the list hide the keyboard and drop focus from the search field without
        // consuming the event.
        recyclerView.setOnTouchListener(new UserListTouchListener(recyclerView, binding, this));
        binding.backImageView.setOnClickListener(new SearchClearClickListener(binding, this));
        final AppCompatEditText editTextSearch = binding.searchEditText;
        Intrinsics.checkExpressionValueIsNotNull(editTextSearch, "editTextSearch");
        // Search runs through the delayed text watcher with a 300 delay rather than on every
        // keystroke directly.
        EditTextExtensionKt.doOnTextChangedDelayed(editTextSearch, 300L, new SearchTextChangedListener());
        // The screen starts in the empty state before any text is entered.
        this.updateEmptyState(true);
        this.getAdapter().setOnUserClickListener(new UserClickReference(this));
    }

    private void updateEmptyState(final boolean b) {
        final InsplusBinding binding = this.getBinding();
        InsPlusViewState insplusState;
        // Both branches give a state holding exactly b, because copy ignores the old value; the
        // existing state is reused only as the route to copy.
        if ((insplusState = this.getBinding().getInsplusState()) == null || (insplusState = insplusState.copy(b)) == null) {
            insplusState = new InsPlusViewState(b);
        }
        binding.setInsplusState(insplusState);
    }

    private void observeViewModel() {
        final InsPlusViewModel viewModel = this.getViewModel();
        // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed
        // and are set up again on the next onViewCreated.
        viewModel.getSearchResults().observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object users) {
                onUsersChanged((List) users);
            }

            public final void onUsersChanged(final List<User> users) {
                final UserListAdapter adapter = InsPlusFragment.this.getAdapter();
                // A null list from the stream throws here rather than reaching the adapter.
                Intrinsics.checkExpressionValueIsNotNull(users, "users");
                adapter.setUsers(users);
            }
        });
        viewModel.getLoading().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(final Boolean b) {
                final InsplusBinding binding = InsPlusFragment.this.getBinding();
                Intrinsics.checkExpressionValueIsNotNull(b, "isLoading");
                final boolean isLoading = b;
                // Each loading change replaces the progress bar state with a new one holding the
                // flag.
                binding.setProgressBarState(new ProgressBarViewState(isLoading));
            }
        });
        viewModel.getError().observe(this.getViewLifecycleOwner(), new Observer<Resource.Error>() {
            @Override
            public final void onChanged(Resource.Error error) {
                final BaseFragment fragment = InsPlusFragment.this;
                Intrinsics.checkExpressionValueIsNotNull(error, "error");
                fragment.showError(error);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // super runs first so the base fragment finishes its own view setup before getBinding is
        // used in setupViews.
        super.onViewCreated(view, bundle);
        this.setupViews();
        // Observers are registered after setupViews, so the adapter is attached to the list before
        // results arrive.
        this.observeViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache after the base class has torn down the view.
        this.clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public final InsPlusFragment newInstance() {
            return new InsPlusFragment();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Receives the delayed text-change callback as a four-argument Kotlin function and unboxes the
     * start, before and count numbers.
     */
    private final class SearchTextChangedListener extends Lambda implements Function4 {
        public SearchTextChangedListener() {
            super(4);
        }

        @Override
        public Object invoke(Object text, Object start, Object before, Object count) {
            onTextChanged((String) text, ((Number) start).intValue(), ((Number) before).intValue(), ((Number) count).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public void onTextChanged(@NonNull final String text, final int start, final int before, final int count) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            // Every text, including an empty one, is passed to searchUser.
            InsPlusFragment.this.getViewModel().searchUser(text);
            InsPlusFragment.this.updateEmptyState(text.length() == 0);
            // Example: clearing the field to "" sets the empty state to true and empties the
            // adapter; typing "ab" sets it to false and leaves the list for the search results.
            if (text.length() == 0) {
                InsPlusFragment.this.getAdapter().clearUsers();
            }
        }
    }

    /**
     * Kotlin function reference to onUserClick, handed to the adapter as its click callback; it
     * routes through accessOnUserClick because onUserClick is private.
     */
    private final class UserClickReference extends kotlin.jvm.internal.FunctionReference implements Function1 {
        UserClickReference(InsPlusFragment fragment) {
            super(1, fragment);
        }

        public final void invoke(final User p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            InsPlusFragment.accessOnUserClick((InsPlusFragment) receiver, p1);
        }

        @Override
        public Object invoke(Object user) {
            invoke((User) user);
            return kotlin.Unit.INSTANCE;
        }

        /**
         * getName, getOwner and getSignature supply the Kotlin reflection details describing the
         * referenced function.
         */
        @Override
        public final String getName() {
            return "onUserClick";
        }

        @Override
        public final kotlin.reflect.KClass getOwner() {
            return Reflection.getOrCreateKotlinClass(InsPlusFragment.class);
        }

        @Override
        public final String getSignature() {
            return "onUserClick(Lcom/dordevel/insplus/common/domain/model/User;)V";
        }
    }
}
