/*
 * Lets the user pick an app language from a list, saves it on Done, and then goes either to a
 * fresh main screen or to onboarding, possibly after a splash ad. It also shows a language native
 * ad and preloads three onboarding native ads into a shared static list. The IS_MAIN_ACTIVITY
 * extra, read in initView, decides which route Done takes. SHOW_ADS decides whether the splash ad
 * is shown first.
 */
package com.cynetra.baseproject.ui.component.choosecountry

import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.language.Language
import com.cynetra.baseproject.databinding.ActivityChooseCountryBinding
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.component.main.fragment.adapter.LanguageAdapter
import com.cynetra.baseproject.ui.component.onboard.OnboardActivity
import com.cynetra.baseproject.utils.view.LocaleHelper
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.brinedor.ads.AdsUtils
import com.cynetra.baseproject.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ChooseCountryActivity : Hilt_ChooseCountryActivity<ActivityChooseCountryBinding>(R.layout.activity_choose_country) {

    private val viewModel: ChooseCountryViewModel by viewModels<ChooseCountryViewModel>()

    private val languageAdapter: LanguageAdapter by lazy {
        LanguageAdapter(this)
    }

    /**
     * Set from the IS_MAIN_ACTIVITY extra in initView and read when Done is clicked.
     */
    private var isMainActivity = false

    //region Override Functions
    override fun loadAds() {
        super.loadAds()

        // The block passed here starts the onboarding preloads; when it runs is up to AdsUtils.
        AdsUtils.observeLoadAds(this) {
            loadAdsNativeOnboard()
        }

        native =
            AdsUtils.loadNativeAds(this, binding.nativeAdContainer, "ID_Native_Language", object :
                LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    // The container is shown only after the ad has loaded and is hidden on
                    // failure, so no empty slot stays on screen.
                    binding.nativeAdContainer.visible()
                    native?.showAds(binding.nativeAdContainer)
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    binding.nativeAdContainer.gone()
                }
            })
    }

    override fun initView() {
        super.initView()
        binding.done.setRippleClickAnimation()
        
        // Preselects the saved language; if it is null, updateUI leaves Done disabled.
        languageAdapter.languageSelected = LocaleHelper.getLanguage()
        languageAdapter.submitList(
            Language.list
        )
        binding.rv.apply {
            adapter = languageAdapter
            layoutManager = LinearLayoutManager(this@ChooseCountryActivity)
        }

        updateUI()
        isMainActivity = intent.getBooleanExtra("IS_MAIN_ACTIVITY", false)
    }

    /**
     * Enables Done and swaps its background only when a language is selected, so Done can't be
     * clicked with nothing to save.
     */
    private fun updateUI() {
        languageAdapter.languageSelected?.let {
            binding.done.apply {
                setBackgroundResource(R.drawable.bg_button_done_language_enable)
                isEnabled = true
            }
        } ?: run {
            binding.done.apply {
                isEnabled = false
                setBackgroundResource(R.drawable.bg_button_done_language_disable)
            }
        }

    }

    override fun addEvent() {
        super.addEvent()
        languageAdapter.setOnChangeLanguageListener {
            updateUI()
            // Redraws every row after the selection changes.
            languageAdapter.notifyDataSetChanged()
        }

        binding.done.setOnClickListener {
            // Main route: save, then restart MainActivity in a new task with the back stack
            // cleared, so the existing screens are dropped.
            if (isMainActivity) {
                languageAdapter.languageSelected?.let {
                    LocaleHelper.saveLanguage(this@ChooseCountryActivity, it)
                }
                startActivity(Intent(this, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                ))
                finish()
            } else {
                languageAdapter.languageSelected?.let {
                    LocaleHelper.saveLanguage(this@ChooseCountryActivity, it)
                }
                // Onboarding route: with SHOW_ADS set, onboarding starts once the splash ad is
                // closed or fails to show; otherwise it starts at once.
                if (intent.getBooleanExtra("SHOW_ADS", false)) {
                    AdsUtils.showSplashAds(this@ChooseCountryActivity, object : ShowAdsCallback() {
                        override fun onShowFailed(message: String?) {
                            super.onShowFailed(message)
                            startOnboard()
                        }

                        override fun onAdClosed() {
                            super.onAdClosed()
                            startOnboard()
                        }
                    })
                } else {
                    startOnboard()
                }
            }
        }
    }

    private fun startMain() {
        startActivity(
            Intent(this, MainActivity::class.java)
        )
        finish()
    }

    /**
     * Unlike the main route, this does not finish the current activity, so it stays on the back
     * stack beneath onboarding.
     */
    private fun startOnboard() {
        startActivity(
            Intent(this, OnboardActivity::class.java)
        )
    }

    override fun addObservers() {
        super.addObservers()
    }

    override fun initData() {
        super.initData()
        viewModel.requestAllCountries()
    }
    //endregion

    private fun loadAdsNativeOnboard() {
        // Fills slots 0 to 2 with loads for ID_Native_Onboard0 to ID_Native_Onboard2; each slot
        // holds the returned ad object right away, before loading finishes.
        for (i in 0..2) {
            listAdsOnboard[i] =
                AdsUtils.loadNativeAds(this, null, "ID_Native_Onboard${i}", object :
                    LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        Log.d("TAG", "onLoadSuccess: ID_Native_Onboard${i}")
                    }

                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        // A failed load empties its slot, so readers of the list see null rather
                        // than the failed ad object.
                        listAdsOnboard[i] = null
                        Log.d("TAG", "onLoadFailed: ID_Native_Onboard${i} - ${listAdsOnboard[i]?.adsId}")
                    }
                })
        }
    }

    companion object {
        /**
         * Static, so the three slots outlive this activity and can be read by index from
         * elsewhere.
         */
        val listAdsOnboard = arrayListOf<NativeAds<*>?>(null, null, null)
    }
}
