/*
 * Runs setup for every data-bound activity in a fixed order and ties an optional banner and native
 * ad to the activity lifecycle. onCreate applies the saved language, sets the content view through
 * DataBindingUtil, and then calls the five empty hooks that subclasses override. The banner is
 * resumed, paused and destroyed with the activity, while the native ad is only destroyed.
 */
package com.cynetra.baseproject.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.cynetra.baseproject.utils.view.LocaleHelper

/**
 * The activities' twin of BaseFragment: the layout bound through data binding, and the hooks run in
 * the same fixed order once the saved language is applied.
 */
abstract class BaseActivity<T : ViewDataBinding>(@LayoutRes val contentLayoutId: Int) : AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    /**
     * Nothing in this class assigns these, so subclasses set them, typically in loadAds, for the
     * lifecycle callbacks below to act on.
     */
    var banner: BannerAds<*>? = null
    var native: NativeAds<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the views are inflated under the language that was just
        // applied.
        LocaleHelper.loadLanguage(this)
        binding = DataBindingUtil.setContentView(this, contentLayoutId)
        // Lets LiveData used in layout expressions update the views only while this activity is
        // active.
        binding.lifecycleOwner = this
        // Ads load before initView, so overrides of the later hooks can rely on whatever loadAds
        // assigned.
        loadAds()
        initView()
        addEvent()
        addObservers()
        initData()
    }

    override fun onResume() {
        super.onResume()
        banner?.resumeAds()
    }

    override fun onPause() {
        // The banner is paused before super.onPause, and is destroyed and cleared before
        // super.onDestroy.
        banner?.pauseAds()
        super.onPause()
    }

    override fun onDestroy() {
        // Nulling each reference after destroying it stops the lifecycle callbacks from reaching a
        // destroyed ad.
        banner?.destroyAds()
        banner = null
        native?.destroyAds()
        native = null
        super.onDestroy()
    }

    open fun loadAds() {}

    open fun initView() {}

    open fun addEvent() {}

    open fun addObservers() {}

    open fun initData() {}
}
