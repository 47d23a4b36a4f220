/*
 * Shows the favorite users in a list fed by FavoritesViewModel and lets any row be swiped away to
 * remove it. The fragment passes the view model's LiveData into the injected UserAdapter and the
 * data-binding layout. The swipe callback edits the adapter directly and asks the view model to
 * delete the stored favorite. Tapping a row opens the user detail screen.
 */
package com.dordevel.insplus.feature.favorites.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dordevel.insplus.R
import com.dordevel.insplus.base.ui.BaseFragment
import com.dordevel.insplus.model.User
import com.dordevel.insplus.viewstate.LayoutToolbarViewState
import com.dordevel.insplus.databinding.FavoritesBinding
import com.dordevel.insplus.feature.insplus.ui.adapter.UserAdapter
import com.dordevel.insplus.feature.userdetail.ui.UserDetailFragment
import com.dordevel.insplus.util.SwipeCallback
import com.dordevel.insplus.util.extension.showShortToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoritesFragment : BaseFragment<FavoritesBinding>() {

	private val viewModel: FavoritesViewModel by viewModel()
	private val userAdapter: UserAdapter by inject()

	override fun getLayoutId(): Int = R.layout.fragment_favorites

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// setupViews attaches the adapter before observeViewModel starts the first load, so the
		// incoming list reaches an adapter that is already on screen.
		setupViews()
		observeViewModel()
	}

	// Reload the favorites whenever the fragment is shown again
	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if (!hidden) viewModel.getFavoriteUsers()
	}

	private fun setupViews() {
		binding.toolbarIncluded.setToolbarState(
			LayoutToolbarViewState(title = getString(R.string.favorites))
		)
		binding.recyclerViewUsers.adapter = userAdapter
		// The fragment is passed in so that this nested callback can reach the private viewModel
		// and showEmptyState.
		ItemTouchHelper(SwipeToRemoveCallback(binding, requireContext(), this))
			.attachToRecyclerView(binding.recyclerViewUsers)
		userAdapter.setOnUserClickListener {
			onUserClick(it)
		}
	}

	private fun observeViewModel() {
		viewModel.getRemovedEvent().observe(viewLifecycleOwner, Observer {
			context?.showShortToast(getString(R.string.removed_from_favorite))
		})

		// The emitted flag sets the empty state, and any rows already shown are cleared so they
		// don't stay under it.
		viewModel.getNoInternet().observe(
			viewLifecycleOwner,
			Observer { isEmpty ->
				userAdapter.clearUsers()
				showEmptyState(FavoritesViewState(isEmpty))
			}
		)

		viewModel.getUsers().observe(viewLifecycleOwner, Observer { users ->
			userAdapter.setUsers(users)
		})

		viewModel.getLoading().observe(
			viewLifecycleOwner,
			Observer {
				binding.setIsEmpty(it)
			}
		)

		// The load starts only after every observer is registered, so its Loading, Success or
		// Empty result is always observed.
		viewModel.getFavoriteUsers()
	}

	private fun onUserClick(user: User) {
		listener?.navigateTo(UserDetailFragment.newInstance(user.id))
	}

	private fun showEmptyState(state: FavoritesViewState) {
		binding.setFavoritesState(state)
	}

	companion object {
		fun newInstance(): FavoritesFragment {
			return FavoritesFragment()
		}
	}

	//region Callback
	class SwipeToRemoveCallback(
		private val binding: FavoritesBinding,
		context: Context,
		private val fragment: FavoritesFragment
	) : SwipeCallback(context) {
		override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
			val adapter = binding.recyclerViewUsers.adapter as UserAdapter
			// The id has to be read before removeUser, because removing shifts later rows up and
			// the same position would then name another user or run past the end.
			fragment.viewModel.removeFavoriteUser(adapter.getUserId(viewHolder.adapterPosition))
			adapter.removeUser(viewHolder.adapterPosition)
			// Removing a favorite does not reload the list, so the empty state is turned on here
			// when the last row goes.
			if (adapter.getUserCount() == 0) {
				fragment.showEmptyState(FavoritesViewState(true))
			}
		}
	}
	//endregion
}
