/*
 * Sets up process-wide state at startup: it registers the ads config key and native ad layouts,
 * opens a private SharedPreferences file exposed through SP, initializes Hawk storage and sets up
 * the purchase product ids. Three loaders each call fetchAndActivate on Firebase Remote Config,
 * then copy one value into local storage on an IO coroutine. A failed fetch waits RETRY_FETCH_MS
 * and calls the same loader again, with no retry limit. SP must be opened and Hawk initialized
 * before the loaders start, because their callbacks write through them. getDeviceId turns the
 * Android ID into an uppercase MD5 hex string.
 */
package com.cynetra.baseproject

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cynetra.baseproject.constant.ENABLE_SWIPE_PLAY
import com.cynetra.baseproject.constant.IS_SHOW_DIALOG_DATA_REWARD
import com.cynetra.baseproject.constant.LIST_DATA_REWARD
import com.cynetra.baseproject.constant.TIME_REMIND_USER
import com.cynetra.baseproject.data.dto.ads.RadioReward
import com.cynetra.baseproject.ui.component.splash.SplashActivity
import com.cynetra.baseproject.utils.sharedpreference.put
import com.cynetra.baseproject.utils.sharedpreference.putBoolean
import com.cynetra.baseproject.utils.sharedpreference.putLong
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsApplication
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.HiltAndroidApp
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltAndroidApp(AdsApplication::class)
class App : Hilt_App() {

    companion object {
        /**
         * Null until onCreate assigns it.
         */
        private var sp: SharedPreferences? = null

        /**
         * Throws NullPointerException if read before onCreate has set sp, so callers must not
         * touch SP before the application is created.
         */
        val SP: SharedPreferences
            get() = sp!!

        /** A failed remote-config fetch is tried again after this wait, not at once. */
        private const val RETRY_FETCH_MS = 60_000L
    }

    override fun getAppsFlyerKey() = "YOUR_APPSFLYER_KEY"
    override fun getRoi360() = true
    override fun onCreate() {
        // Runs before super.onCreate(), so the key is already set when the base class's onCreate
        // runs.
        AdsUtils.setKeyRemoteConfig("config_ads_v294")
        super.onCreate()
        // Opened before the loaders below are started, since their callbacks write through SP.
        sp = this.getSharedPreferences("radio_fm", MODE_PRIVATE)
        // Must come before initDataRadioReward, whose callback stores LIST_DATA_REWARD through
        // Hawk.
        Hawk.init(this).build()
        AdsUtils.registerDisableOpenAdsAt(SplashActivity::class.java)
        // The same product ids are both subscriptions and ad removers
        val list = listOf(
            "premium_monthly",
            "remove_ads_yearly",
            "remove_ads_weekly"
        )
        PurchaseUtils.builder()
            .subscriptions(list)
            .removeAds(list)
            .build()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // The three loaders start separate fetches that finish in no fixed order, and each writes
        // only its own key.
        initDataRadioReward()
        initTimeRemind()
        initSwipePlay()
        // Each numeric style id is tied to one layout, and callers that ask for a style by id get
        // that layout, so changing an id here changes what they show.
        AdsUtils.addStyleNative(0, R.layout.layout_custom_native_ads)
        AdsUtils.addStyleNative(
            100,
            R.layout.layout_native_ads_smp01
        )
        AdsUtils.addStyleNative(
            101,
            R.layout.layout_native_ads_detail_podcast
        )
        AdsUtils.addStyleNative(
            102,
            R.layout.layout_native_ads_favorite
        )
        AdsUtils.addStyleNative(
            200,
            R.layout.layout_native_ads_smp04
        )
        AdsUtils.addStyleNative(
            300,
            R.layout.layout_native_ads_smp04_blue
        )
        AdsUtils.addStyleNative(
            400,
            R.layout.layout_native_ads_back_app
        )
        AdsUtils.addStyleNative(
            500,
            R.layout.ads_native_big_custom
        )
        AdsUtils.addStyleNative(
            600,
            R.layout.ads_native_big_custom_language
        )
    }

    fun initDataRadioReward() {
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // An interval of 0 lets each call fetch from the server instead of reusing a recently
        // fetched result.
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Task listeners run on the main thread by default, and the coroutine moves the storage
        // writes and the retry delay off it.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    GlobalScope.launch(Dispatchers.IO) {
                        // Any failed fetch lands in the else branch and starts a new fetch after
                        // RETRY_FETCH_MS.
                        if (task.isComplete && task.isSuccessful) {
                            // Malformed JSON, or a null result from Gson that makes reward.data
                            // throw, falls to the catch.
                            try {
                                val jsonData: String =
                                    mFirebaseRemoteConfig.getString("data_radio_reward_ver1_7_7")
                                val reward = Gson().fromJson(jsonData, RadioReward::class.java)
                                val dataList = reward.data
                                // The strings are copied into a new ArrayList, so a null data
                                // field stores an empty list rather than null.
                                val list = ArrayList<String>()

                                if (dataList != null) {
                                    for (i in dataList) {
                                        list.add(i)
                                    }
                                }

                                Hawk.put(
                                    LIST_DATA_REWARD,
                                    list
                                )
                                SP.put(
                                    IS_SHOW_DIALOG_DATA_REWARD,
                                    reward.isShowDialog
                                )
                            } catch (e: Exception) {
                                // The fallback stores an empty list and false, so readers see no
                                // rewards and no dialog.
                                Hawk.put(
                                    LIST_DATA_REWARD,
                                    listOf<String>()
                                )
                                SP.put(
                                    IS_SHOW_DIALOG_DATA_REWARD,
                                    false
                                )
                            }
                        } else {
                            // The delay suspends only this coroutine; the retry then reruns the
                            // whole method, including the settings call.
                            delay(RETRY_FETCH_MS)
                            initDataRadioReward()
                        }
                    }
                }
    }

    /**
     * Example: if the 16-byte digest starts with 0x0A, that byte becomes "0a", then "0A" after
     * uppercasing, and the full result is 32 characters.
     */
    fun getDeviceId(context: Context): String {
        val androidId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return md5(androidId).uppercase(Locale.getDefault())
    }

    /**
     * Hashes the string's UTF-8 bytes and returns lowercase hex, or an empty string if the MD5
     * algorithm is not available.
     */
    private fun md5(input: String): String {
        return try {
            val md5 = MessageDigest.getInstance("MD5")
            val messageDigest = md5.digest(input.toByteArray())
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // The mask removes sign extension: byte -1 becomes int -1, then 0xFF, which gives
                // "ff" instead of "ffffffff".
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Pads single-digit values so each byte adds exactly two characters.
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }

    /**
     * Copies the long Remind_time_play into TIME_REMIND_USER; a key missing from the config reads
     * as 0. On an exception the previously stored value stays.
     */
    fun initTimeRemind() {
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    GlobalScope.launch(Dispatchers.IO) {
                        if (task.isComplete && task.isSuccessful) {
                            try {
                                val time: Long =
                                    mFirebaseRemoteConfig.getLong("Remind_time_play")
                                SP.putLong(
                                    TIME_REMIND_USER,
                                    time
                                )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            delay(RETRY_FETCH_MS)
                            initTimeRemind()
                        }
                    }
                }
    }


    /**
     * Copies the boolean Swipe_play_ver1_7_7 into ENABLE_SWIPE_PLAY; a key missing from the config
     * reads as false. On an exception the stored value is left unchanged.
     */
    fun initSwipePlay() {
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    GlobalScope.launch(Dispatchers.IO) {
                        if (task.isComplete && task.isSuccessful) {
                            try {
                                val enablePlaySwipe: Boolean =
                                    mFirebaseRemoteConfig.getBoolean("Swipe_play_ver1_7_7")

                                SP.putBoolean(
                                    ENABLE_SWIPE_PLAY,
                                    enablePlaySwipe
                                )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            delay(RETRY_FETCH_MS)
                            initSwipePlay()
                        }
                    }
                }
    }
}
