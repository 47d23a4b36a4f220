/*
 * Builds the more tab: it sets the toolbar title, wires each text row to an action and binds the
 * view model's state to the layout. State flows from MoreViewModel through LiveData into
 * binding.setViewModel. checkSubscription runs when the view is created and whenever the tab is
 * shown again, so the offer follows the stored pro flag.
 */
package com.dordevel.insplus.feature.more.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dordevel.insplus.R
import com.dordevel.insplus.base.ui.BaseFragment
import com.dordevel.insplus.databinding.MoreFragmentBinding
import com.dordevel.insplus.feature.subscription.ui.SubscriptionActivity
import com.dordevel.insplus.util.extension.ContextExtKt
import com.dordevel.insplus.viewstate.LayoutToolbarViewState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The third tab: the pro offer for non-subscribers, then rating, our apps, contact and sharing.
 */
class MoreFragment : BaseFragment<MoreFragmentBinding>() {

    /**
     * Koin creates the view model lazily on first access and keeps it for the fragment through its
     * view model store.
     */
    private val viewModel: MoreViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_more

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // false means this tab shows no back button.
        binding.toolbarLayout.setToolbarState(LayoutToolbarViewState(false, getString(R.string.more)))
        binding.textViewBePro.setOnClickListener {
            startActivity(SubscriptionActivity.newIntent(requireContext()))
        }
        binding.textViewRateApp.setOnClickListener {
            ContextExtKt.openBrowser(requireContext(), getString(R.string.rate_app_url))
        }
        binding.textViewOurApps.setOnClickListener {
            ContextExtKt.openBrowser(requireContext(), getString(R.string.our_apps_url))
        }
        binding.textViewContactUs.setOnClickListener {
            ContextExtKt.openMailProvider(requireContext(), getString(R.string.contact_mail))
        }
        binding.textViewShare.setOnClickListener {
            ContextExtKt.openTextShareIntent(
                requireContext(), getString(R.string.share_title), getString(R.string.share_text)
            )
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.getViewState().observe(viewLifecycleOwner, Observer { binding.setViewModel(it) })
        // Runs after the observer is added; the value set here reaches the binding once the view's
        // lifecycle is started.
        viewModel.checkSubscription()
    }

    // The tab is shown again after a purchase elsewhere, so the offer is checked again.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) viewModel.checkSubscription()
    }

    /**
     * newInstance takes no arguments, so the fragment needs no bundle.
     */
    companion object {
        fun newInstance(): MoreFragment {
            return MoreFragment()
        }
    }
}
