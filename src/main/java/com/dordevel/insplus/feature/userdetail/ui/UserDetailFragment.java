/*
 * Shows one user's details and stories. After the view is created, it first binds click listeners
 * and then subscribes to the view model's LiveData streams, ending with a request to fetch the
 * user whose id is in the arguments. Each user emission refreshes the stories adapter, both
 * binding view states and the zoom tooltip. The other streams show toasts, switch the loading
 * layout, open the subscription screen, the image viewer or an ad, or leave the screen on error.
 * The view model and adapter come from Koin through lazies, and a single tooltip reference is
 * shared by show and dismiss across visibility changes and view destruction.
 */
package com.dordevel.insplus.feature.userdetail.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dordevel.insplus.R;
import com.dordevel.insplus.base.ui.BaseFragment;
import com.dordevel.insplus.common.data.remote.response.result.Resource;
import com.dordevel.insplus.model.Story;
import com.dordevel.insplus.model.User;
import com.dordevel.insplus.databinding.UserDetailBinding;
import com.dordevel.insplus.feature.story.StoryDisplayArgument;
import com.dordevel.insplus.feature.story.StoryDisplayFragment;
import com.dordevel.insplus.feature.subscription.ui.SubscriptionActivity;
import com.dordevel.insplus.feature.userdetail.ui.stories.StoriesAdapter;
import com.dordevel.insplus.util.extension.ContextExtKt;
import com.dordevel.insplus.util.extension.LongExtKt;

import tooltip.Tooltip;
import tooltip.TooltipBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import com.trendyol.medusalib.navigator.MultipleStackNavigator;
import com.stfalcon.imageviewer.StfalconImageViewer;
import tooltip.Position;

public final class UserDetailFragment extends BaseFragment<UserDetailBinding> {

    public static final Companion Companion = new Companion();

    /**
     * Null until the first user is rendered; dismissed when the fragment is hidden and in
     * onDestroyView.
     */
    private Tooltip tooltip;
    private HashMap viewCache;
    /**
     * Mode NONE adds no locking, so the first read of each lazy must happen on a single thread.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserDetailFragment$b(this, null, null));
    private final Lazy storyAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserDetailFragment$a(this, null, null));
    // Read from the fragment arguments on first use, zero when absent
    private final Lazy<Long> userId = LazyKt.lazy(() -> {
        Bundle bundle = getArguments();
        return LongExtKt.orZero(bundle != null
                ? Long.valueOf(bundle.getLong("bundle_key_user_id")) : null);
    });

    /**
     * Static bridge that lets UserDetailFragment$f reach the private view model.
     */
    public static final UserDetailViewModel accessViewModel(UserDetailFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
        observeViewModel();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The tooltip follows visibility: it is removed when the fragment is hidden and rebuilt
        // when it is shown again.
        if (hidden) {
            dismissZoomTip();
        } else if (!hidden) {
            showZoomTip();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The bottom bar stays hidden from attach until detach, where it is shown again.
        hideBottomBar();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        showBottomBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so it also runs after returning from SubscriptionActivity.
        getViewModel().startSubscriptionListener();
    }

    private void dismissZoomTip() {
        Tooltip tooltip = this.tooltip;
        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    /**
     * Starts StoryDisplayFragment with the URLs of all the bound user's stories, opened at the
     * tapped index. For example, stories a, b and c with position 1 open b first. It does nothing
     * without a bound user or a navigator.
     */
    private void openStoryDisplay(int position) {
        UserDetailViewState state = getBinding().getUserDetailViewModel();
        if (state != null) {
            User user = state.getUser();
            if (user != null) {
                MultipleStackNavigator listener = getListener();
                if (listener != null) {
                    List<Story> stories = user.getStories();
                    // collectionSizeOrDefault returns the list's size, so the URL list is presized
                    // to the exact story count.
                    ArrayList<String> storyUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stories, 10));
                    for (Story story : stories) {
                        storyUrls.add(story.getUrl());
                    }
                    listener.start(StoryDisplayFragment.Companion.newInstance(new StoryDisplayArgument(
                            user.getUsername(), user.getProfilePicUrl(), storyUrls, position
                    )));
                }
            }
        }
    }

    private void bindClickListeners() {
        UserDetailBinding binding = getBinding();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultipleStackNavigator listener = getListener();
                if (listener != null) {
                    listener.goBack();
                }
            }
        });

        binding.showHdButton.setOnClickListener(new UserDetailFragment$f(binding, this));

        binding.imageViewProfilePhoto.setOnClickListener(new UserDetailFragment$g(binding, this));

        binding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getViewModel().retryFetchUser();
            }
        });
        // The adapter is set and loading is shown before observeViewModel runs, so the state
        // layout stays in loading until the loading stream first says otherwise.
        binding.recyclerView.setAdapter(getStoryAdapter());
        binding.stateLayout.showLoading();
        getStoryAdapter().setOnItemClick(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                openStoryDisplay(position);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The second argument is passed as the viewer's start position, so 0 opens the first image in
     * the list.
     */
    final void loadImages(ImageView imageView, int imagesPerPage, List<String> imageList) {
        StfalconImageViewer.Builder<String> viewer = new StfalconImageViewer.Builder<>(getContext(), imageList, UserDetailFragment$d.INSTANCE);
        viewer.withTransitionFrom(imageView);
        viewer.allowZooming(true);
        viewer.withStartPosition(imagesPerPage);
        viewer.show();
    }

    /**
     * Every observer uses the view lifecycle owner, so it stops when the view is destroyed and is
     * registered again for a new view.
     */
    private void observeViewModel() {
        UserDetailViewModel userDetailViewModel = getViewModel();
        userDetailViewModel.getUser().observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // The adapter and both view states all come from the same user object. A later
                // emission from getFavoriteViewState replaces only the favorite state.
                getStoryAdapter().setStories(user.getStories());
                renderUser(new UserDetailViewState(user));
                renderFavorite(new UserDetailFavoriteViewState(user.isFavorite()));
                // Each new user value builds another tooltip and overwrites the reference, so only
                // the latest one can be dismissed.
                // showZoomTip dismisses the one before, so none is left on screen.
                showZoomTip();
            }
        });

        userDetailViewModel.getFavoriteViewState().observe(getViewLifecycleOwner(), new Observer<UserDetailFavoriteViewState>() {
            @Override
            public void onChanged(UserDetailFavoriteViewState favoriteViewState) {
                renderFavorite(favoriteViewState);
            }
        });

        userDetailViewModel.getFavoritedUser().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean favorited) {
                Context context = getContext();
                // getContext can be null once the fragment is detached; in that case the toast is
                // skipped.
                if (context != null) {
                    ContextExtKt.showShortToast(context, getString(R.string.added_from_favorite));
                }
            }
        });

        userDetailViewModel.getUnFavoritedUser().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unFavorited) {
                Context context = getContext();
                if (context != null) {
                    ContextExtKt.showShortToast(context, getString(R.string.removed_from_favorite));
                }
            }
        });

        userDetailViewModel.getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    getBinding().stateLayout.showLoading();
                } else {
                    getBinding().stateLayout.showContent();
                }
            }
        });

        userDetailViewModel.getShowSubscriptionScreenEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // The emitted value is ignored: any emission opens the subscription screen, and
                // the ad and drawer-lock streams below follow the same rule.
                startActivity(SubscriptionActivity.Companion.newIntent(requireContext()));
            }
        });

        userDetailViewModel.getOnUserProfilePhotoEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String imageUrl) {
                loadImages(null, 0, CollectionsKt.listOf(imageUrl));
            }
        });

        userDetailViewModel.getOnAdEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                showAd();
            }
        });

        userDetailViewModel.getLockDrawerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean lock) {
                lockDrawer();
            }
        });

        userDetailViewModel.getError().observe(getViewLifecycleOwner(), new Observer<Resource.Error>() {
            @Override
            public void onChanged(Resource.Error error) {
                // Any error is shown and then the screen is popped, so a failed fetch never leaves
                // an empty detail screen.
                showError(error);
                MultipleStackNavigator listener = getListener();
                if (listener != null) {
                    listener.goBack();
                }
            }
        });

        // The fetch is requested after every observer is registered, so its results reach them. A
        // missing id argument makes this fetch user 0.
        userDetailViewModel.fetchUser(getUserId());
    }

    private void renderFavorite(UserDetailFavoriteViewState viewState) {
        getBinding().setStoryViewModel(viewState);
    }

    private void renderUser(UserDetailViewState viewState) {
        getBinding().setUserDetailViewModel(viewState);
    }

    private void showAd() {
        // Each ad event creates a new interstitial; its listener shows it once loading finishes.
        InterstitialAd ad = new InterstitialAd(requireContext());
        ad.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        ad.loadAd(new AdRequest.Builder().build());
        ad.setAdListener(new UserDetailFragment$t(ad));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The tooltip is anchored to the profile photo in the view being destroyed, so it is
        // removed here.
        dismissZoomTip();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_detail;
    }

    // Shows a "tap to zoom" tooltip above the profile photo
    private void showZoomTip() {
        Context context = getContext();
        // Without a context the fragment is detached, so no tooltip is built.
        if (context != null) {
            AppCompatImageView profilePhoto = getBinding().imageViewProfilePhoto;
            TooltipBuilder builder = Tooltip.Companion.on(profilePhoto);
            builder.typeface(Typeface.DEFAULT_BOLD);
            builder.textSize(10.0F);
            builder.text(getString(R.string.tap_to_zoom));
            builder.color(ContextCompat.getColor(context, R.color.color_tourch_red));
            builder.corner(10);
            builder.position(Position.TOP);
            dismissZoomTip();
            tooltip = builder.show();
        }
    }

    private StoriesAdapter getStoryAdapter() {
        return (StoriesAdapter) storyAdapter.getValue();
    }

    private long getUserId() {
        return userId.getValue();
    }

    private UserDetailViewModel getViewModel() {
        return (UserDetailViewModel) viewModel.getValue();
    }

    // The static form Kotlin callers use.
    public static UserDetailFragment newInstance(long userId) {
        return Companion.newInstance(userId);
    }

    public static final class Companion {
        private Companion() {
        }

        public final UserDetailFragment newInstance(long userId) {
            // The id is stored under the same key that the userId lazy reads back.
            UserDetailFragment fragment = new UserDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("bundle_key_user_id", userId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

}
