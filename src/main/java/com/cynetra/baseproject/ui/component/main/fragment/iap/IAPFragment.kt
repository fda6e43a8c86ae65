/*
 * Shows both plan prices and buys the plan held in productId, which starts as monthly and flips
 * between monthly and weekly each time the monthly box is tapped. The box's activated state is
 * kept equal to that choice, so the highlight always matches what continue will buy. A paid
 * purchase or restore, or the close button, ends in close().
 */
package com.cynetra.baseproject.ui.component.main.fragment.iap

import androidx.navigation.fragment.findNavController
import com.brinedor.purchase.PurchaseUtils
import com.cynetra.baseproject.R
import com.cynetra.baseproject.databinding.FragmentIapBinding
import com.cynetra.baseproject.ui.base.BaseFragment

/**
 * The paywall: the plans with their prices, continue to buy the chosen one, restore, and close. Opened
 * from the graph it closes by going back; onboarding hands it the way on instead.
 */
class IAPFragment(private val onClose: (() -> Unit)? = null) :
    BaseFragment<FragmentIapBinding>(R.layout.fragment_iap) {

    private var productId = PRODUCT_MONTHLY

    override fun initView() {
        super.initView()
        binding.textPriceWeekly.text = PurchaseUtils.getPrice(PRODUCT_WEEKLY)
        binding.textPriceMonthly.text = getString(R.string.price_monthly, PurchaseUtils.getPrice(PRODUCT_MONTHLY))
        binding.ctMonthly.isActivated = true
    }

    override fun addEvent() {
        super.addEvent()
        binding.ctMonthly.setOnClickListener {
            // A toggle: a tap on an active monthly box switches to weekly, and the next tap
            // switches back.
            productId = if (productId == PRODUCT_MONTHLY) PRODUCT_WEEKLY else PRODUCT_MONTHLY
            binding.ctMonthly.isActivated = productId == PRODUCT_MONTHLY
        }
        binding.tvContinue.setOnClickListener {
            PurchaseUtils.purchase(requireActivity(), productId) { paid -> if (paid) close() }
        }
        binding.tvRestore.setOnClickListener {
            PurchaseUtils.restore { paid -> if (paid) close() }
        }
        binding.imgCloseIap.setOnClickListener { close() }
    }

    private fun close() {
        // onClose?.invoke() yields Unit when a callback exists, so the back stack is popped only
        // when none was passed.
        onClose?.invoke() ?: findNavController().popBackStack()
    }

    companion object {
        private const val PRODUCT_MONTHLY = "premium_monthly"
        private const val PRODUCT_WEEKLY = "remove_ads_weekly"
    }
}
