/*
 * Base fragment over a bound layout that, once its view exists, loads the saved language and then
 * calls five overridable hooks in a set order. It also ties any banner and native ads a subclass
 * stores in its fields to resume, pause and view destruction.
 */
package com.cynetra.baseproject.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.cynetra.baseproject.utils.view.LocaleHelper
import com.skydoves.bindables.BindingFragment

abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes val contentLayoutId: Int) : BindingFragment<T>(contentLayoutId) {

    var banner: BannerAds<*>? = null
    var native: NativeAds<*>? = null

    //region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext() // This can be called if the Fragment has been attached

        LocaleHelper.loadLanguage(context)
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
        banner?.pauseAds()
        super.onPause()
    }

    override fun onDestroyView() {
        banner?.destroyAds()
        // Fields are cleared so a later view of the same fragment starts with no ad, and resume or
        // pause touch nothing old.
        banner = null
        native?.destroyAds()
        native = null
        super.onDestroyView()
    }

    //endregion

    //region Override Functions

    open fun loadAds() {}

    open fun initView() {}

    open fun addEvent() {}

    open fun addObservers() {}

    open fun initData() {}

    //endregion
}
