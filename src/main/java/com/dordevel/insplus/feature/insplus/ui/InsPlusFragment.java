package com.dordevel.insplus.feature.insplus.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.o;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevel.insplus.R;
import com.dordevel.insplus.base.ui.BaseFragment;
import com.dordevel.insplus.common.data.remote.response.result.resource.ResourceError;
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

import kotlin.e_2;
import kotlin.g_2;
import kotlin.j_2;
import kotlin.x.c.r;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Search screen: typed text drives a view model search, results fill the user list, and an
 * empty-state flag toggles with the query.
 */
public final class InsPlusFragment extends BaseFragment<InsplusBinding> {

    public static final Companion Companion = new Companion(null);

    @NonNull
    private final e_2 viewModel = g_2.a(j_2.NONE, new ViewModelFactory(this, null, null));

    @NonNull
    private final e_2 adapter = g_2.a(j_2.NONE, new AdapterProvider(this, null, null));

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
        // Keyboard is hidden before navigating so it does not stay open over the detail screen.
        final AppCompatEditText editTextSearch = this.getBinding().searchEditText;
        k_2.b(editTextSearch, "binding.editTextSearch");
        KeyboardUtils.hideKeyboard(editTextSearch);
        final f.e.a.c.c listener = this.getListener();
        if (listener != null) {
            listener.n(UserDetailFragment.Companion.newInstance(user.getId()));
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private void setupViews() {
        final InsplusBinding binding = this.getBinding();
        final String title = this.L(R.string.ins_plus);
        k_2.b(title, "getString(R.string.ins_plus)");
        // Back button hidden in the toolbar for this screen.
        binding.setToolbarState(new LayoutToolbarViewState(false, title, 1, null));
        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(this.getAdapter());
        // Touching the list dismisses the keyboard; the listener returns false so scrolling and
        // clicks still work.
        recyclerView.setOnTouchListener(new UserListTouchListener(recyclerView, binding, this));
        binding.backImageView.setOnClickListener(new SearchClearClickListener(binding, this));
        final AppCompatEditText editTextSearch = binding.searchEditText;
        k_2.b(editTextSearch, "editTextSearch");
        // Search fires 300 ms after typing, so fast typing yields one query rather than one per
        // keystroke.
        EditTextExtensionKt.doOnTextChangedDelayed(editTextSearch, 300L, new SearchTextChangedListener());
        // Starts in the empty state, since no query has been typed yet.
        this.updateEmptyState(true);
        this.getAdapter().setOnUserClickListener(new UserClickReference(this));
    }

    private void updateEmptyState(final boolean b) {
        final InsplusBinding binding = this.getBinding();
        InsPlusViewState insplusState;
        // Reuses the current state via copy when present, otherwise builds a new one; either way
        // only the empty flag changes.
        if ((insplusState = this.getBinding().getInsplusState()) == null || (insplusState = insplusState.copy(b)) == null) {
            insplusState = new InsPlusViewState(b);
        }
        binding.setInsplusState(insplusState);
    }

    private void observeViewModel() {
        final InsPlusViewModel viewModel = this.getViewModel();
        // Observers are bound to the view lifecycle owner so they stop when the view is destroyed.
        viewModel.getSearchResults().f(this.O(), new o() {
            @Override
            public void a(Object users) {
                onUsersChanged((List) users);
            }

            public final void onUsersChanged(final List<User> users) {
                final UserListAdapter adapter = InsPlusFragment.this.getAdapter();
                k_2.b(users, "users");
                adapter.setUsers(users);
            }
        });
        viewModel.getLoading().f(this.O(), new o<Boolean>() {
            @Override
            public final void a(final Boolean b) {
                final InsplusBinding binding = InsPlusFragment.this.getBinding();
                k_2.b(b, "isLoading");
                final boolean isLoading = b;
                binding.setProgressBarState(new ProgressBarViewState(isLoading));
            }
        });
        viewModel.getError().f(this.O(), new o<ResourceError>() {
            @Override
            public final void a(ResourceError error) {
                final BaseFragment fragment = InsPlusFragment.this;
                k_2.b(error, "error");
                fragment.showError(error);
            }
        });
    }

    @Override
    public void H0(@NonNull final View view, @Nullable final Bundle bundle) {
        k_2.c(view, "view");
        // Super runs first so the binding exists before setupViews reads it.
        super.H0(view, bundle);
        this.setupViews();
        this.observeViewModel();
    }

    @Override
    public void p0() {
        super.p0();
        // Cached views must be dropped with the view, or stale references survive into the next
        // view.
        this.clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public final InsPlusFragment newInstance() {
            return new InsPlusFragment();
        }

        public Companion(kotlin.x.d.g_2 marker) {
            this();
        }
    }

    private final class SearchTextChangedListener extends l implements r {
        public SearchTextChangedListener() {
            super(4);
        }

        @Override
        public Object R(Object text, Object start, Object before, Object count) {
            onTextChanged((String) text, ((Number) start).intValue(), ((Number) before).intValue(), ((Number) count).intValue());
            return kotlin.r.a;
        }

        public void onTextChanged(@NonNull final String text, final int start, final int before, final int count) {
            k_2.c(text, "text");
            InsPlusFragment.this.getViewModel().searchUser(text);
            // An empty query marks the screen empty and empties the list, so old results do not
            // linger after the text is cleared.
            InsPlusFragment.this.updateEmptyState(text.length() == 0);
            if (text.length() == 0) {
                InsPlusFragment.this.getAdapter().clearUsers();
            }
        }
    }

    private final class UserClickReference extends kotlin.x.d.j_2 implements kotlin.x.c.l {
        UserClickReference(InsPlusFragment fragment) {
            super(1, fragment);
        }

        public final void invoke(final User p1) {
            k_2.c(p1, "p1");
            // Forwards to the fragment stored by the base reference class.
            InsPlusFragment.accessOnUserClick((InsPlusFragment) f_4, p1);
        }

        @Override
        public Object t(Object user) {
            invoke((User) user);
            return kotlin.r.a;
        }

        @Override
        public final String e() {
            return "onUserClick";
        }

        @Override
        public final kotlin.a0.c f() {
            return s.b(InsPlusFragment.class);
        }

        @Override
        public final String h() {
            // Signature string used for reflective description of this method reference.
            return "onUserClick(Lcom/dordevel/insplus/common/domain/model/User;)V";
        }
    }
}
