/*
 * Decides where the app goes after launch. A reminder intent jumps straight to MainActivity.
 * Otherwise, remote config is fetched, the consent form may be shown, and then ads are set up.
 * While GO_TO_ONBOARD in Hawk is true or unset, a splash ad load leads to ChooseCountryActivity;
 * otherwise a shown splash ad leads to MainActivity.
 */
package com.cynetra.baseproject.ui.component.splash

import android.content.Intent
import android.util.Log

import androidx.activity.viewModels
import com.consent.ConsentManager
import com.github.ybq.android.spinkit.style.MultiplePulse
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.cynetra.baseproject.R
import com.cynetra.baseproject.databinding.ActivitySplashBinding
import com.cynetra.baseproject.ui.component.choosecountry.ChooseCountryActivity
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.utils.RemoteConfigManager
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils

import com.cynetra.baseproject.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    private val viewModel: SplashViewModel by viewModels()
    /**
     * Built on first use, so it is only created when the consent branch in initData runs.
     */
    private val consentManager: ConsentManager by lazy {
        ConsentManager(this)
    }

    override fun initView() {
        super.initView()
        val fadingCircle = MultiplePulse()
        Log.d("TANHXXX", "initView: splash")
        binding.progress.indeterminateDrawable = fadingCircle
    }

    /**
     * Asks Firebase Messaging for the token asynchronously; the listener only logs the outcome and
     * keeps nothing.
     */
    fun getFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                println("Failed to get FCM token")
                return@OnCompleteListener
            }
            Log.d("TANHXXXX", "getFcmToken: received")
        })
    }

    override fun initData() {
        super.initData()
        getFcmToken()
        val action = intent.action
        Log.d("cynetra_debug", "Splash initData: $action")
        // A null action never matches. The reminder action skips remote config, consent and ads,
        // and is copied onto the new intent so MainActivity still sees it.
        if (action == this.packageName + ".ACTION_REMIND_YES") {
            var intent = Intent(this, MainActivity::class.java)
            intent.setAction(this.packageName + ".ACTION_REMIND_YES")
            startActivity(intent)
            finish()
            return
        }
        // Consent, ads and navigation all run inside the fetch callback.
        RemoteConfigManager().fetchRemoteConfig {
            // The form appears only when the remote CMP entry is enabled and SHOW_CMP is still
            // true (true when never set). Once the form's callback stores false, later launches go
            // straight to startAds.
            if (RemoteConfigManager().getCMP().status && Hawk.get("SHOW_CMP", true)) {
                consentManager.reset()
                consentManager.request {
                    Hawk.put("SHOW_CMP", false)
                    startAds()
                }
            } else {
                startAds()
            }
        }
    }

    private fun startAds() {
        // GO_TO_ONBOARD is read inside the callback, so its value at that moment picks the route.
        AdsUtils.observeLoadAds(this) {
            val isOnboard = Hawk.get("GO_TO_ONBOARD", true)
            if (isOnboard) {
                val splashAdsLoader = AdsUtils.loadSplashAds(this, this) {
                    // Both LOADED and ERROR move on, so a failed load still leaves the splash;
                    // other statuses are ignored.
                    if (it == InterstitialAds.Status.LOADED || it == InterstitialAds.Status.ERROR) {
                        startLanguage()
                    }
                }
                // A null loader means there is nothing to wait for, so the language screen opens
                // at once.
                if (splashAdsLoader == null) {
                    startLanguage()
                }
            } else {
                // Either a failed show or a closed ad leads to MainActivity.
                AdsUtils.showSplashAds(this, object : ShowAdsCallback() {
                    override fun onShowFailed(message: String) {
                        super.onShowFailed(message)
                        startMain()
                    }


                    override fun onAdClosed() {
                        super.onAdClosed()
                        startMain()
                    }
                })
            }
        }
    }

    private fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun startLanguage() {
        Intent(
            this,
            ChooseCountryActivity::class.java
        ).apply {
            putExtra("SHOW_ADS", true)
        }.also(::startActivity)
        finish()
    }

    /**
     * Without the super call, back does nothing while the splash is routing.
     */
    override fun onBackPressed() {

    }
}
