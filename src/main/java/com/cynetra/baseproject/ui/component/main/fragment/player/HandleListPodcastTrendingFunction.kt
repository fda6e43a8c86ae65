/*
 * Wraps the fragment's trending-podcast handler as a one-argument function, forwarding each
 * resource status to it unchanged, loading, success or error alike.
 */
package com.cynetra.baseproject.ui.component.main.fragment.player

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Podcast

internal class HandleListPodcastTrendingFunction(private val fragment: PlayerFragment) : Function1<Resource<List<Podcast>>, Unit> {
    override fun invoke(status: Resource<List<Podcast>>) {
        fragment.handleListPodcastTrending(status)
    }
}
