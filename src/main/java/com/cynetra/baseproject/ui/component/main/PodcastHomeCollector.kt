/*
 * Each home-screen group response emitted by the flow is unpacked on the IO dispatcher, and every
 * list built from it is handed to MainViewModel on the Main dispatcher. With groups present, the
 * section setters run one at a time in response order, and PodcastHomeUpdate then runs with the
 * untouched resource. Without groups, setHomePodcastAndResetOthers receives that resource instead.
 * The collector keeps no state of its own, so all results live in the viewmodel it was built with.
 */
package com.cynetra.baseproject.ui.component.main

import android.util.Log
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.language.LanguagePodcast
import com.cynetra.baseproject.data.dto.podcast.CategoryPodcast
import com.cynetra.baseproject.data.dto.podcast.GroupPodcastResponse
import com.cynetra.baseproject.data.dto.podcast.Podcast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the grouped home response into per-section lists and passes each one to its set function
 * on the viewmodel.
 */
class PodcastHomeCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<Resource<GroupPodcastResponse>> {

    /**
     * Has three outcomes. If value.data is null, or data.data is null or empty,
     * setHomePodcastAndResetOthers runs. Otherwise each known group is set in response order, then
     * PodcastHomeUpdate publishes the home resource once.
     */
    override suspend fun emit(value: Resource<GroupPodcastResponse>) {
        // Lists are built on IO. Every set call switches to Main, so from here the set functions
        // are only invoked on the main thread.
        withContext(Dispatchers.IO) {
            // A null data object skips the whole let block, and the elvis run block at the bottom
            // then handles the resource.
            value.data?.let { data ->
                if (data.data.isNullOrEmpty().not()) {

                    // Groups are processed strictly in sequence: each branch builds its list and
                    // waits for its Main-thread set call to return before the next group is read.
                    // For example, a response ordered Comedy then Trending calls the comedy setter
                    // first.
                    data.data?.forEach { dataGroup ->
                        Log.d("helloooooo", "${dataGroup.heading} ")
                        // Headings are matched by exact text. Any other heading, including a
                        // change in case or spacing, falls to the else branch and that section is
                        // never shown. A heading repeated in the response calls its set function
                        // again.
                        when (dataGroup.heading) {
                            "Trending Globally" -> {
                                // A group whose list is null still reaches its setter, with an
                                // empty list, so the setter is called with no items rather than
                                // skipped.
                                val listPopularGlobal = arrayListOf<Podcast>()
                                // Each item is copied field by field into a new Podcast. The
                                // constructor arguments are positional, so their order must match
                                // Podcast's parameter order. Any other fields the item carries are
                                // dropped.
                                dataGroup.list?.forEach {
                                    listPopularGlobal.add(
                                        Podcast(
                                            it.p_id,
                                            it.p_name,
                                            it.p_desc,
                                            it.p_image,
                                            it.total_stream,
                                            it.cat_name
                                        )
                                    )
                                }
                                withContext(Dispatchers.Main) {
                                    // The setter receives a fresh ArrayList built for this
                                    // emission, so no list instance is shared between emissions or
                                    // between sections.
                                    viewModel.setGroupPodcastTrendingSuccess(listPopularGlobal)
                                }
                            }

                            "Popular in Society & Culture" -> {
                                // Same mapping as the trending branch, with only the destination
                                // setter differing. A change to the Podcast mapping has to be
                                // repeated in all five Podcast branches.
                                val listPopularSociety = arrayListOf<Podcast>()
                                dataGroup.list?.forEach {
                                    listPopularSociety.add(
                                        Podcast(
                                            it.p_id,
                                            it.p_name,
                                            it.p_desc,
                                            it.p_image,
                                            it.total_stream,
                                            it.cat_name
                                        )
                                    )
                                }
                                withContext(Dispatchers.Main) {
                                    viewModel.setGroupPodcastPopularSvcSuccess(listPopularSociety)
                                }
                            }
                            "Popular in Comedy" -> {
                                val listPopularComedy = arrayListOf<Podcast>()
                                dataGroup.list?.forEach {
                                    listPopularComedy.add(
                                        Podcast(
                                            it.p_id,
                                            it.p_name,
                                            it.p_desc,
                                            it.p_image,
                                            it.total_stream,
                                            it.cat_name
                                        )
                                    )
                                }
                                withContext(Dispatchers.Main) {
                                    viewModel.setGroupPodcastPopularComeSuccess(listPopularComedy)
                                }
                            }
                            "Podcasts by Language" -> {
                                // Language groups read a different set of properties from the same
                                // item type: language, trans_lang, p_lang and total_podcast. The
                                // podcast fields on these items are ignored here.
                                val listLanguage = arrayListOf<LanguagePodcast>()
                                dataGroup.list?.forEach {
                                    listLanguage.add(
                                        LanguagePodcast(
                                            it.language,
                                            it.trans_lang,
                                            it.p_lang,
                                            it.total_podcast
                                        )
                                    )
                                }
                                withContext(Dispatchers.Main) {
                                    viewModel.setLanguagePodcastHomeSuccess(listLanguage)
                                }
                            }
                            "Podcasts by Category" -> {
                                // Category entries take cat_name, cat_logo, total_podcast and
                                // cat_id positionally, in that order. As in the other branches, a
                                // null list gives an empty category list.
                                val listPodcastCategory = arrayListOf<CategoryPodcast>()
                                dataGroup.list?.forEach {
                                    listPodcastCategory.add(
                                        CategoryPodcast(
                                            it.cat_name,
                                            it.cat_logo,
                                            it.total_podcast,
                                            it.cat_id,
                                        )
                                    )
                                }
                                withContext(Dispatchers.Main) {
                                    viewModel.setCategoryPodcastSuccess(listPodcastCategory)
                                }
                            }
                            "Popular in News & Politics" -> {
                                val listPopularNewsPolitics = arrayListOf<Podcast>()
                                dataGroup.list?.forEach {
                                    listPopularNewsPolitics.add(
                                        Podcast(
                                            it.p_id,
                                            it.p_name,
                                            it.p_desc,
                                            it.p_image,
                                            it.total_stream,
                                            it.cat_name
                                        )
                                    )
                                }
                                withContext(Dispatchers.Main) {
                                    viewModel.setGroupPodcastPopularNvpSuccess(listPopularNewsPolitics)
                                }
                            }
                            "Popular in Education" -> {
                                val listPopularEducation = arrayListOf<Podcast>()
                                dataGroup.list?.forEach {
                                    listPopularEducation.add(
                                        Podcast(
                                            it.p_id,
                                            it.p_name,
                                            it.p_desc,
                                            it.p_image,
                                            it.total_stream,
                                            it.cat_name
                                        )
                                    )
                                }
                                withContext(Dispatchers.Main) {
                                    viewModel.setGroupPodcastPopularEduSuccess(listPopularEducation)
                                }
                            }
                            else -> {}
                        }

                    }
                    // PodcastHomeUpdate is given the original resource, not the lists built above.
                    // It is created and run once per emission on this path, after the last setter
                    // has returned.
                    withContext(Dispatchers.Main) {
                        // Khi hoàn thành tất cả các nhiệm vụ
                        PodcastHomeUpdate(viewModel, value).update()
                    }

                } else {
                    // Reached when data exists but its group list is null or empty. No section
                    // setter is called, and the whole resource goes to the viewmodel as is.
                    withContext(Dispatchers.Main) {
                        viewModel.setHomePodcastAndResetOthers(value)
                    }
                }

            } ?: run {
                // No group is read on this path, so no section set function is called.
                withContext(Dispatchers.Main) {
                    // Any resource whose data is null arrives here unchanged, whatever state it
                    // carries.
                    viewModel.setHomePodcastAndResetOthers(value)
                }
            }
        }
    }
}
