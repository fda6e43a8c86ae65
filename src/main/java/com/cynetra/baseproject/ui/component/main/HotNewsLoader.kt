/*
 * Reads a raw resource looked up by name, parses it as JSON into a news response and publishes the
 * result to the view model's hot-news live data on the main thread.
 */
package com.cynetra.baseproject.ui.component.main

import android.content.Context
import com.google.gson.Gson
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.hotnews.NewsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader

internal class HotNewsLoader(
    private val context: Context,
    private val viewModel: MainViewModel
) {
    suspend fun load() {
        // getIdentifier returns 0 when no raw resource has that name, and openRawResource then
        // throws, so load fails instead of publishing an error resource.
        val inputStream = context.resources.openRawResource(
            context.resources.getIdentifier(
                "hotnews",
                "raw",
                context.packageName
            )
        )
        val mRawData = inputStream.bufferedReader().use(BufferedReader::readText)
        inputStream.close()
        // Gson returns null for empty input, and that case becomes a DataError with code 404
        // below.
        val newsResponse: NewsResponse? = Gson().fromJson(mRawData, NewsResponse::class.java)
        // Reading and parsing run in the caller's context; only the live-data writes switch to the
        // main dispatcher.
        withContext(Dispatchers.Main) {
            if (newsResponse != null) viewModel.hotNewsLiveDataPrivate.value =
                Resource.Success(newsResponse)
            else viewModel.hotNewsLiveDataPrivate.value = Resource.DataError(404)
        }
    }
}
