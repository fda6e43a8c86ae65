// Stand-in for Firebase Remote Config: fetches a JSON object of values from the app's own backend (<base>remote-config); written from the app's calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * fetchAndActivate GETs `<base>remote-config`, where <base> is the system property `app.baseUrl`
 * (default https://api.example/now/v1/), on a background thread. The body must be a JSON object; each
 * value is kept as its string form (a nested object or array as its JSON text). On success the values
 * replace the activated ones and the task succeeds; on any failure it fails and the old values stay.
 * Reads give the activated value, or "" / 0 / false when it is missing.
 */
class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var activated: Map<String, String> = emptyMap()

    /** The stand-in fetches on every call, so the settings change nothing. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        Thread({
            try {
                activated = fetch()
                source.setResult(true)
            } catch (e: Exception) {
                source.setException(e)
            }
        }, "remote-config-fetch").apply { isDaemon = true }.start()
        return source.task
    }

    fun getString(key: String): String = activated[key] ?: ""

    fun getLong(key: String): Long = activated[key]?.trim()?.toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = activated[key]?.trim()?.lowercase() in TRUE_VALUES

    private fun fetch(): Map<String, String> {
        val base = System.getProperty("app.baseUrl", DEFAULT_BASE_URL)!!
        val url = URL(if (base.endsWith("/")) base + PATH else "$base/$PATH")
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.setRequestProperty("Accept", "application/json")
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("remote config: HTTP $code from $url")
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            val values = HashMap<String, String>()
            for (key in json.keys()) {
                val value = json.get(key)
                if (value != JSONObject.NULL) values[key] = value.toString()
            }
            return values
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val DEFAULT_BASE_URL = "https://api.example/now/v1/"
        private const val PATH = "remote-config"
        private const val TIMEOUT_MS = 15_000
        private val TRUE_VALUES = setOf("true", "1", "yes", "y", "on")
        private val INSTANCE = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = INSTANCE
    }
}
