/*
 * Shows the splash layout and starts a BillingProcessor, with this activity as its handler, then
 * waits for the initialization callback. When billing reports it is ready, owned purchases are
 * loaded and the purchase state of one product is passed to SplashViewModel. After a one-second
 * delay, MainActivity is started and the splash finishes. The processor is created in onCreate and
 * released in onDestroy, so it is only used between those calls.
 */
package com.dordevel.insplus.feature.splash.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dordevel.insplus.R
import com.dordevel.insplus.base.ui.BaseActivity
import com.dordevel.insplus.databinding.SingleLayoutBinding
import com.dordevel.insplus.feature.main.ui.MainActivity
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity(), BillingProcessor.IBillingHandler {

    private lateinit var billingProcessor: BillingProcessor

    private val viewModel: SplashViewModel by viewModel()

    // private functions
    private fun initBilling() {
        // initialize() is chained onto construction so that the processor later reports readiness
        // through onBillingInitialized on this activity.
        billingProcessor = BillingProcessor(
            this,
            "YOUR_LICENSE_KEY",
            this
        ).apply { initialize() }
    }

    private fun navigateToMainActivity() {
        // This scope is not tied to the activity lifecycle, so the delayed start still runs if the
        // activity is destroyed during the one-second wait, and then returns before starting.
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            if (isDestroyed) return@launch
            startActivity(MainActivity.newIntent(this@SplashActivity))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: SingleLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        initBilling()
    }

    override fun onDestroy() {
        // billingProcessor is lateinit, so this relies on onCreate having already run initBilling;
        // it is released before the superclass teardown.
        billingProcessor.release()
        super.onDestroy()
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
    }

    override fun onPurchaseHistoryRestored() {
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
    }

    override fun onBillingInitialized() {
        // Owned purchases are loaded before the isPurchased check so that the check reads the
        // refreshed purchase state.
        billingProcessor.loadOwnedPurchasesFromGoogle()
        viewModel.setProStatus(billingProcessor.isPurchased("insfull_pro"))

        navigateToMainActivity()
    }
}
