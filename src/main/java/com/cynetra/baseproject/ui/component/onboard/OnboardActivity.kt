/*
 * Runs a three-page onboarding flow. It uses a ViewPager2 backed by OnboardFragmentAdapter, an
 * indicator image, a next/start button and a native ad slot filled from
 * ChooseCountryActivity.listAdsOnboard. initView builds the pager and shows the first page's ad.
 * addEvent then wires back handling, page changes and the button. Each page change updates the
 * indicator, the button label and the ad together in onPageSelected. On the last page the button
 * writes false under GO_TO_ONBOARD, then either opens MainActivity or hands off to PurchaseUtils,
 * which may show IAPFragment first.
 */
package com.cynetra.baseproject.ui.component.onboard

import android.content.Intent
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.commit
import androidx.viewpager2.widget.ViewPager2
import com.cynetra.baseproject.R
import com.cynetra.baseproject.databinding.ActivityOnboardBinding
import com.cynetra.baseproject.ui.component.choosecountry.ChooseCountryActivity
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.component.main.fragment.iap.IAPFragment
import com.cynetra.baseproject.ui.component.onboard.adapter.OnboardFragmentAdapter
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.purchase.PurchaseUtils
import com.cynetra.baseproject.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class OnboardActivity : Hilt_OnboardActivity<ActivityOnboardBinding>(R.layout.activity_onboard) {

    companion object {
        /**
         * Hawk key that is written false when the user presses the button on the last page.
         */
        const val GO_TO_ONBOARD = "GO_TO_ONBOARD"
    }

    override fun loadAds() {
        super.loadAds()
    }

    private lateinit var onboardFragmentAdapter: OnboardFragmentAdapter

    override fun initView() {
        super.initView()
        onboardFragmentAdapter = OnboardFragmentAdapter(supportFragmentManager, lifecycle)
        binding.vp.adapter = onboardFragmentAdapter

        // Page 0 shows slot 0 at setup. A null slot hides the container with gone rather than
        // leaving empty space.
        val nativeAds = ChooseCountryActivity.listAdsOnboard[0]
        nativeAds?.let {
            it.showAds(binding.nativeAdsContainer)
            binding.nativeAdsContainer.visible()
        } ?: kotlin.run {
            binding.nativeAdsContainer.gone()
        }
    }

    /**
     * finish() removes this activity, so pressing back from MainActivity does not return here.
     * Every exit path of the button ends in this call.
     */
    fun startMain() {
        startActivity(Intent(this@OnboardActivity, MainActivity::class.java))
        finish()
    }

    override fun addEvent() {
        super.addEvent()
        // This callback is enabled with true, so it consumes every back press. It steps back one
        // page, and on page 0 it does nothing, so back never closes this screen.
        onBackPressedDispatcher.addCallback(this@OnboardActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.vp.currentItem > 0) {
                    binding.vp.currentItem--
                }
            }

        })
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d("TANHXXXX", "onPageSelected: $position")
                when (position) {
                    0 -> {
                        binding.indicator.setImageResource(R.drawable.indicator_onboard_0)
                        binding.next.text = getString(R.string.next)
                    }
                    1 -> {
                        binding.indicator.setImageResource(R.drawable.indicator_onboard_1)
                        binding.next.text = getString(R.string.next)
                    }
                    2 -> {
                        binding.next.text = getString(R.string.start)
                        binding.indicator.setImageResource(R.drawable.indicator_onboard_2)
                    }
                }

                // Old ad views are cleared first so two ads never stack. The ad used is the slot
                // with the same index as the page, e.g. page 2 reads listAdsOnboard[2].
                binding.nativeAdsContainer.removeAllViews()
                val nativeAds = ChooseCountryActivity.listAdsOnboard[position]
                nativeAds?.let {
                    it.showAds(binding.nativeAdsContainer)
                    binding.nativeAdsContainer.visible()
                } ?: kotlin.run {
                    binding.nativeAdsContainer.gone()
                }
            }
        })

        binding.next.setOnClickShrinkEffectListener {
            val currentItem = binding.vp.currentItem
            // Pages 0 and 1 advance by one. When moving from page 1, the label changes to start
            // right away, matching what onPageSelected sets for page 2.
            if (currentItem < 2) {
                binding.vp.currentItem = currentItem + 1
                if (currentItem == 1) {
                    binding.next.text = getString(R.string.start)
                }
            } else {
                // This flag is written before branching, so it is stored even if the purchase path
                // never reaches MainActivity.
                Hawk.put(GO_TO_ONBOARD, false)
                Log.d("TANHXXXX", "addEvent:" + PurchaseUtils.getPrice("pre-month") + " ")
                // If the price is non-empty, two callbacks go to PurchaseUtils. One opens
                // MainActivity directly; the other puts IAPFragment into frContainer, and that
                // fragment's callback opens MainActivity. If the price is empty, MainActivity
                // opens at once.
                if (PurchaseUtils.getPrice("pre-month") != "") {
                    PurchaseUtils.setActionPurchase({
                        startMain()
                    }, {
                        supportFragmentManager.commit {
                            replace(R.id.frContainer, IAPFragment {
                                startMain()
                            })
                        }
                    })
                } else {
                    startMain()
                }
            }
        }
    }
}
