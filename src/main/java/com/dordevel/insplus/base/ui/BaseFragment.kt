/*
 * Base for data-bound fragments: each subclass supplies a layout id, which onCreateView inflates
 * into binding, and the binding's root becomes the fragment's view. On creation the fragment takes
 * the navigator from a hosting MainActivity. Its helpers turn a Resource.Error into a toast or
 * switch the activity's ad and bottom navigation state, and they do nothing under any other host.
 */
package com.dordevel.insplus.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dordevel.insplus.R
import com.dordevel.insplus.common.data.remote.response.result.Resource
import com.dordevel.insplus.model.ErrorType
import com.dordevel.insplus.feature.main.ui.AdViewState
import com.dordevel.insplus.feature.main.ui.BottomNavigationViewState
import com.dordevel.insplus.feature.main.ui.MainActivity
import com.dordevel.insplus.util.extension.showLongToast
import com.trendyol.medusalib.navigator.MultipleStackNavigator

abstract class BaseFragment<DB : ViewDataBinding> : Fragment() {
    abstract fun getLayoutId(): Int

    /**
     * Set only in onCreateView, so reading it before then throws because it is lateinit.
     */
    lateinit var binding: DB

    // taken from the hosting MainActivity once
    var listener: MultipleStackNavigator? = null
        private set

    private fun attachListener(context: Context?) {
        // The null check keeps the first navigator taken, and any context other than MainActivity
        // leaves listener null.
        if (context is MainActivity && listener == null) {
            listener = context.getFragmentNavigator()
        }
    }

    fun showError(error: Resource.Error<*>) {
        // Every ErrorType branch shows a long toast: only API errors use the server's message
        // text, the others use a localized string, and nothing shows once the fragment has no
        // context.
        when (error.error.type) {
            ErrorType.API_ERROR -> {
                context?.let { showLongToast(it, error.error.message) }
            }
            ErrorType.NO_INTERNET_CONNECTION -> {
                context?.let { showLongToast(it, getString(R.string.no_internet_connection)) }
            }
            ErrorType.TIME_OUT -> {
                context?.let { showLongToast(it, getString(R.string.time_out)) }
            }
            ErrorType.UNKNOWN -> {
                context?.let { showLongToast(it, getString(R.string.unknown_error)) }
            }
        }
    }

    fun lockDrawer() {
        // Sets the activity's ad view state to false, and any other host is ignored.
        if (activity is MainActivity) {
            (activity as MainActivity).setAdViewState(AdViewState(false))
        }
    }

    fun hideBottomBar() {
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationViewState(BottomNavigationViewState(false))
        }
    }

    fun showBottomBar() {
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationViewState(BottomNavigationViewState(true))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachListener(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Subclasses that cache views drop them here.
    open fun clearViewCache() {
    }

}
