package com.dordevel.insplus.feature.splash.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dordevel.insplus.R
import com.dordevel.insplus.base.ui.BaseActivity
import com.dordevel.insplus.databinding.SingleLayoutBinding
import com.dordevel.insplus.feature.main.ui.MainActivity
import f.a.a.a.a.c
import f.a.a.a.a.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The splash waits for the billing callback j() before it navigates, so the main screen is reached
 * only after that callback runs.
 */
class SplashActivity : BaseActivity(), c.c_2 {

    private lateinit var billingProcessor: c

    private val viewModel: SplashViewModel by viewModel()

    // private functions
    private fun initBilling() {
        billingProcessor = c(
            this,
            "YOUR_LICENSE_KEY",
            this
        ).apply { x() }
    }

    private fun navigateToMainActivity() {
        // This scope is not tied to the activity lifecycle, so the delayed start still runs if the
        // activity is destroyed during the one-second wait.
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            startActivity(MainActivity.newIntent(this@SplashActivity))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: SingleLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // Billing is set up on every creation. The processor is released in onDestroy, which needs
        // this lateinit to have been assigned.
        initBilling()
    }

    override fun onDestroy() {
        billingProcessor.H()
        super.onDestroy()
    }

    override fun i(errorCode: Int, error: Throwable?) {
    }

    override fun e() {
    }

    override fun l(productId: String, details: i_2?) {
    }

    override fun j() {
        // Runs before the pro status is read, so C() checks the data D() has just loaded.
        billingProcessor.D()
        viewModel.setProStatus(billingProcessor.C("insfull_pro"))

        // Navigation is triggered only from here. If j() never fires, the splash stays on screen.
        navigateToMainActivity()
    }
}
