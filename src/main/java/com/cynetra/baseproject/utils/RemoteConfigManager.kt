/*
 * Reads Firebase Remote Config and parses two JSON string entries into config objects with Gson.
 * fetchRemoteConfig fetches and activates the values, then calls back whether or not the fetch
 * worked. The getters read whatever values are active at call time.
 */
package com.cynetra.baseproject.utils

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.cynetra.baseproject.data.dto.ads.ConfigAds
import com.cynetra.baseproject.data.dto.cmp.CMPModel

class RemoteConfigManager {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    fun fetchRemoteConfig(onComplete: () -> Unit) {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // Zero interval means each fetch goes to the server instead of a cached result.
                minimumFetchIntervalInSeconds = 0
            }
        )
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                // Runs on failure too, so callers cannot tell success from failure here.
                onComplete()
            }
    }

    fun getCMP(): CMPModel {
        val data = remoteConfig.getString("CMP")
        return try {
            // An empty or missing entry makes Gson return null, which falls back to a default
            // CMPModel.
            Gson().fromJson<CMPModel>(data, CMPModel::class.java)?:CMPModel()
        }catch (e: Exception){
            e.printStackTrace()
            CMPModel()
        }
    }

    fun getStatus(): ConfigAds {
        val data = remoteConfig.getString("config_ads_v294")
        Log.d("huhu", "getStatus: $data ---- config_ads_v294")
        return try {
            // Malformed JSON lands in the catch below; either way a default ConfigAds is returned.
            Gson().fromJson<ConfigAds>(data, ConfigAds::class.java) ?: ConfigAds()
        } catch (e: Exception) {
            e.printStackTrace()
            ConfigAds()
        }
    }
}
