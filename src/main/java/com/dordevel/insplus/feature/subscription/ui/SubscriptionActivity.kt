/*
 * Runs the purchase screen. onCreate sets up the toolbar and the subscribe button, shows loading
 * and starts the billing processor, and its callbacks then drive the rest. onBillingInitialized
 * fills in the price and shows the content, and onProductPurchased stores the flag through the
 * view model and closes. onBillingError only shows a toast and leaves the screen open.
 */
package com.dordevel.insplus.feature.subscription.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.dordevel.insplus.R
import com.dordevel.insplus.base.ui.BaseActivity
import com.dordevel.insplus.databinding.SubscriptionBinding
import com.dordevel.insplus.util.extension.showShortToast
import com.dordevel.insplus.viewstate.LayoutToolbarViewState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the pro offer with its price from billing and subscribes through billing; the pro flag is
 * stored only when billing reports the product purchased.
 */
class SubscriptionActivity : BaseActivity(), BillingProcessor.IBillingHandler {

    /**
     * Both lateinit fields are set in onCreate; billingProcessor is set after the click listener
     * that uses it, and clicks only arrive once onCreate has returned.
     */
    private lateinit var binding: SubscriptionBinding
    private lateinit var billingProcessor: BillingProcessor

    private val viewModel: SubscriptionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)
        binding.toolbarBinding.setToolbarState(
            LayoutToolbarViewState(true, getString(R.string.subscription))
        )
        binding.toolbarBinding.backButton.setOnClickListener { finish() }
        binding.subscribeText.setOnClickListener {
            // Passes this activity so billing can show its purchase flow; the result comes back in
            // onProductPurchased or onBillingError.
            billingProcessor.subscribe(this, PRODUCT_ID)
        }
        // Loading shows until billing is ready and has listed the offer.
        binding.stateLayout.showLoading()
        billingProcessor = BillingProcessor(this, "YOUR_LICENSE_KEY", this).apply { initialize() }
    }

    override fun onDestroy() {
        // Releases the billing connection before super.onDestroy.
        billingProcessor.release()
        super.onDestroy()
    }

    override fun onBillingInitialized() {
        // Null when billing has no listing for the product; the price in the state is then null.
        val listing = billingProcessor.getSubscriptionListingDetails(PRODUCT_ID)
        binding.setSubscriptionState(SubscriptionViewState(listing?.priceText))
        // Pushes the price into the views now, before the content replaces the loading view,
        // rather than on the next frame.
        binding.executePendingBindings()
        binding.stateLayout.showContent()
    }

    /**
     * productId and details are not checked, so any purchase reported here sets the flag to true.
     */
    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        viewModel.setProStatus(true)
        showShortToast(getString(R.string.subscription_completed))
        finish()
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        showShortToast(getString(R.string.subscription_not_completed))
    }

    override fun onPurchaseHistoryRestored() {
    }

    companion object {
        /**
         * The single subscription id, used both for the price listing and for subscribe.
         */
        const val PRODUCT_ID = "insfull_pro"

        fun newIntent(context: Context): Intent = Intent(context, SubscriptionActivity::class.java)
    }
}
