/*
 * Holds the list state for radios, podcasts, episodes, searches, favorites, alarms and hot news as
 * pairs of MutableLiveData and read-only LiveData, filled from the injected repository. Nearly
 * every request method launches a coroutine in viewModelScope, sets its target LiveData to
 * Resource.Loading, and then collects a repository stream into a collector object that is handed
 * this view model. EspressoIdlingResource is incremented before and decremented after each such
 * collection, so tests can wait for it. Radio, podcast and episode lists are paged through
 * counters and load-more flags held in fields, and their reset methods clear the list and return
 * the counter to page 1. The radio and podcast text searches are debounced through cancellable
 * jobs, and hot news is read through HotNewsLoader on the IO dispatcher.
 */
package com.cynetra.baseproject.ui.component.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cynetra.baseproject.data.DataRepositorySource
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.alarm.AlarmEpisode
import com.cynetra.baseproject.data.dto.alarm.AlarmRadio
import com.cynetra.baseproject.data.dto.country.CountryResponse
import com.cynetra.baseproject.data.dto.hotnews.NewsResponse
import com.cynetra.baseproject.data.dto.language.LanguagePodcast
import com.cynetra.baseproject.data.dto.language.LanguagePodcastResponse
import com.cynetra.baseproject.data.dto.language.LanguageRadioResponse
import com.cynetra.baseproject.data.dto.podcast.CategoryPodcast
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.data.dto.podcast.GroupPodcastResponse
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.data.dto.podcast.PodcastResponse
import com.cynetra.baseproject.data.dto.podcast.SubCategoryPodcast
import com.cynetra.baseproject.data.dto.radio.CategoryRadio
import com.cynetra.baseproject.data.dto.radio.CategoryRadioResponse
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.dto.radio.RadioResponse
import com.cynetra.baseproject.ui.base.BaseViewModel
import com.cynetra.baseproject.utils.EspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Injected by Hilt; repository is internal rather than private, so code in the same module can
 * reach it as well as the methods below.
 */
@HiltViewModel
class MainViewModel @Inject constructor(internal val repository: DataRepositorySource) :
    BaseViewModel() {

    /**
     * The mutable field and the read-only countriesLiveData below are one object, so a value set
     * here is what observers of countriesLiveData receive.
     */
    val countriesLiveDataPrivate = MutableLiveData<Resource<CountryResponse>>()
    val countriesLiveData: LiveData<Resource<CountryResponse>>
        get() = countriesLiveDataPrivate

    /**
     * viewModelScope runs on the main thread, so Loading is set synchronously before the request
     * starts, and the job is cancelled when the view model is cleared.
     */
    fun requestAllCountries() {
        viewModelScope.launch {
            countriesLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                // collect suspends until the repository stream ends, so the decrement below runs
                // only after the collector has seen every emission.
                repository.requestAllCountries().collect(CountriesCollector(this@MainViewModel))
            } finally {
                // In finally, so the idling counter stays balanced even when collect throws or the
                // coroutine is cancelled; an unbalanced counter would keep tests waiting.
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Written only through requestRadioRecent and its collector in this class; stays null until
     * the first request.
     */
    val radioRecentLiveDataPrivate = MutableLiveData<Resource<List<Radio>>>()
    val radioRecentLiveData: LiveData<Resource<List<Radio>>>
        get() = radioRecentLiveDataPrivate

    fun requestRadioRecent() {
        viewModelScope.launch {
            radioRecentLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                repository.requestRadioRecent().collect(RadioRecentCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Holds the favorite radios; it is not touched by the favorite search, which has its own
     * LiveData.
     */
    val radioFavoriteLiveDataPrivate = MutableLiveData<Resource<List<Radio>>>()
    val radioFavoriteLiveData: LiveData<Resource<List<Radio>>>
        get() = radioFavoriteLiveDataPrivate

    fun requestRadioFavorite() {
        viewModelScope.launch {
            radioFavoriteLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                repository.requestRadioFavorite().collect(RadioFavoriteCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Kept apart from listRadioLiveDataPrivate, so loading recommendations does not disturb the
     * paged radio list or its counters.
     */
    val radioRecommendLiveDataPrivate = MutableLiveData<Resource<RadioResponse>>()
    val radioRecommendLiveData: LiveData<Resource<RadioResponse>>
        get() = radioRecommendLiveDataPrivate

    fun requestRadioRecommend(code: String) {
        viewModelScope.launch {
            radioRecommendLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                // The country code is passed as is and the page is fixed at 1, so only the first
                // page of that country's radios is ever recommended.
                repository.requestRadioByCountry(code, 1).collect(RadioRecommendCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    val languagesRadioLiveDataPrivate = MutableLiveData<Resource<LanguageRadioResponse>>()
    val languagesRadioLiveData: LiveData<Resource<LanguageRadioResponse>>
        get() = languagesRadioLiveDataPrivate

    fun requestAllLanguagesRadio() {
        viewModelScope.launch {
            languagesRadioLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                repository.requestAllLanguagesRadio().collect(LanguageRadioCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * The eight LiveData from here to groupPodcastPopularComeLiveDataPrivate are all fed by one
     * request, requestPodcastHome.
     */
    val homePodcastLiveDataPrivate = MutableLiveData<Resource<GroupPodcastResponse>>()
    val homePodcastLiveData: LiveData<Resource<GroupPodcastResponse>>
        get() = homePodcastLiveDataPrivate

    val groupPodcastPopularNvpLiveDataPrivate =
        MutableLiveData<Resource<List<Podcast>>>()
    val groupPodcastPopularNvpLiveData: LiveData<Resource<List<Podcast>>>
        get() = groupPodcastPopularNvpLiveDataPrivate

    val groupPodcastTrendingLiveDataPrivate =
        MutableLiveData<Resource<List<Podcast>>>()
    val groupPodcastTrendingLiveData: LiveData<Resource<List<Podcast>>>
        get() = groupPodcastTrendingLiveDataPrivate

    val categoryPodcastDataPrivate =
        MutableLiveData<Resource<List<CategoryPodcast>>>()
    val categoryPodcastLiveData: LiveData<Resource<List<CategoryPodcast>>>
        get() = categoryPodcastDataPrivate

    val groupPodcastPopularSvcLiveDataPrivate =
        MutableLiveData<Resource<List<Podcast>>>()
    val groupPodcastPopularSvcLiveData: LiveData<Resource<List<Podcast>>>
        get() = groupPodcastPopularSvcLiveDataPrivate

    val groupPodcastPopularEduLiveDataPrivate =
        MutableLiveData<Resource<List<Podcast>>>()
    val groupPodcastPopularEduLiveData: LiveData<Resource<List<Podcast>>>
        get() = groupPodcastPopularEduLiveDataPrivate

    val languagePodcastHomeLiveDataPrivate =
        MutableLiveData<Resource<List<LanguagePodcast>>>()
    val languagePodcastHomeLiveData: LiveData<Resource<List<LanguagePodcast>>>
        get() = languagePodcastHomeLiveDataPrivate

    val groupPodcastPopularComeLiveDataPrivate =
        MutableLiveData<Resource<List<Podcast>>>()
    val groupPodcastPopularComeLiveData: LiveData<Resource<List<Podcast>>>
        get() = groupPodcastPopularComeLiveDataPrivate

    /**
     * One repository call serves every section of the podcast home, so all eight targets are set
     * to Loading first and the single PodcastHomeCollector is given the view model to reach them.
     */
    fun requestPodcastHome() {
        viewModelScope.launch {
            homePodcastLiveDataPrivate.value = Resource.Loading()
            groupPodcastPopularNvpLiveDataPrivate.value = Resource.Loading()
            groupPodcastTrendingLiveDataPrivate.value = Resource.Loading()
            categoryPodcastDataPrivate.value = Resource.Loading()
            groupPodcastPopularSvcLiveDataPrivate.value = Resource.Loading()
            groupPodcastPopularEduLiveDataPrivate.value = Resource.Loading()
            languagePodcastHomeLiveDataPrivate.value = Resource.Loading()
            groupPodcastPopularComeLiveDataPrivate.value = Resource.Loading()

            // Incremented once for the whole home request, matching the one decrement in finally.
            EspressoIdlingResource.increment()
            try {
                repository.requestPodcastHome().collect(PodcastHomeCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Like the podcast home, these four radio category LiveData are filled by one call in
     * requestAllCategoriesRadio.
     */
    val categoryRadioLiveDataPrivate = MutableLiveData<Resource<CategoryRadioResponse>>()
    val categoryRadioLiveData: LiveData<Resource<CategoryRadioResponse>>
        get() = categoryRadioLiveDataPrivate

    val categoryRadioDnsLiveDataPrivate = MutableLiveData<Resource<List<CategoryRadio>>>()
    val categoryRadioDnsLiveData: LiveData<Resource<List<CategoryRadio>>>
        get() = categoryRadioDnsLiveDataPrivate

    val categoryRadioMrLiveDataPrivate = MutableLiveData<Resource<List<CategoryRadio>>>()
    val categoryRadioMrLiveData: LiveData<Resource<List<CategoryRadio>>>
        get() = categoryRadioMrLiveDataPrivate

    val categoryRadioGLiveDataPrivate = MutableLiveData<Resource<List<CategoryRadio>>>()
    val categoryRadioGLiveData: LiveData<Resource<List<CategoryRadio>>>
        get() = categoryRadioGLiveDataPrivate

    /**
     * All four category targets go to Loading together before the single request, so none of them
     * shows a stale value while it runs.
     */
    fun requestAllCategoriesRadio() {
        viewModelScope.launch {
            categoryRadioLiveDataPrivate.value = Resource.Loading()
            categoryRadioDnsLiveDataPrivate.value = Resource.Loading()
            categoryRadioMrLiveDataPrivate.value = Resource.Loading()
            categoryRadioGLiveDataPrivate.value = Resource.Loading()

            EspressoIdlingResource.increment()
            try {
                repository.requestAllCategoriesRadio().collect(CategoryRadioCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * A var: listRadioLiveData reads this field on each get, so giving it a new object would leave
     * observers already attached to the old one without further updates.
     */
    var listRadioLiveDataPrivate = MutableLiveData<Resource<List<Radio>>>()
    val listRadioLiveData: LiveData<Resource<List<Radio>>>
        get() = listRadioLiveDataPrivate

    /**
     * True while a later page of radios is loading; requestRadios sets it before the request and
     * returns early while it is true.
     */
    val loadMoreRadio = MutableLiveData(false)

    /**
     * The page requestRadios asks for next; 1 means a fresh list, which sets Loading and skips the
     * load-more guard.
     */
    var currentPageRadio = 1
    /**
     * Upper bound for later pages; at 0, which resetPageRadio sets, every page after the first is
     * refused.
     */
    var maxPageRadio = 0

    /**
     * Call before starting a different radio list (another type or code), so the next
     * requestRadios is treated as page 1.
     */
    fun resetPageRadio() {
        // Null rather than Loading, so observers see an empty state until the next request sets
        // Loading.
        listRadioLiveDataPrivate.value = null
        loadMoreRadio.value = false
        currentPageRadio = 1
        maxPageRadio = 0
    }

    /**
     * type picks the repository query, and code is passed as is; the same RequestRadiosCollector
     * receives the results whichever query is used.
     */
    fun requestRadios(type: String, code: String) {
        viewModelScope.launch {
            // Page 1 replaces the whole list with Loading; later pages keep the shown list and
            // only raise loadMoreRadio.
            when (currentPageRadio) {
                1 -> {
                    listRadioLiveDataPrivate.value = Resource.Loading()
                }
                else -> {
                    // A later page is fetched only when no load-more is running and
                    // currentPageRadio is not past maxPageRadio, which RequestRadiosCollector
                    // sets from the first page's myPage.totalPages (resetPageRadio sets 0). With
                    // maxPageRadio 5, pages 2 to 5 load.
                    if (loadMoreRadio.value == true
                        || currentPageRadio > maxPageRadio ) return@launch
                    // Set before the request starts, so a second call made while this page is
                    // still loading returns at the guard above.
                    loadMoreRadio.value = true
                }
            }
            EspressoIdlingResource.increment()
            try {
                // Only "language", "category" and "country" send a request; any other type sends
                // none, and the idling counter is still raised and lowered.
                when (type) {
                    "language" -> repository.requestRadioByLanguage(code, currentPageRadio).collect(RequestRadiosCollector(this@MainViewModel))
                    "category" -> repository.requestRadioByCategory(code, currentPageRadio).collect(RequestRadiosCollector(this@MainViewModel))
                    "country" -> repository.requestRadioByCountry(code,  currentPageRadio).collect(RequestRadiosCollector(this@MainViewModel))
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Holds the full podcast language list, apart from languagePodcastHomeLiveDataPrivate, which
     * the home request fills.
     */
    val languagePodcastLiveDataPrivate = MutableLiveData<Resource<LanguagePodcastResponse>>()
    val languagePodcastLiveData: LiveData<Resource<LanguagePodcastResponse>>
        get() = languagePodcastLiveDataPrivate

    /**
     * Same pattern as requestAllLanguagesRadio, with its own target and collector, so the two
     * language lists load on their own.
     */
    fun requestAllLanguagesPodcast() {
        viewModelScope.launch {
            languagePodcastLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                repository.requestAllLanguagesPodcast().collect(LanguagePodcastCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * A var, with the same rule as listRadioLiveDataPrivate about replacing the object; set to
     * Loading with the podcast list on page 1.
     */
    var listSubCategoryPodcastLiveDataPrivate =
        MutableLiveData<Resource<List<SubCategoryPodcast>>>()
    val listSubCategoryPodcastLiveData: LiveData<Resource<List<SubCategoryPodcast>>>
        get() = listSubCategoryPodcastLiveDataPrivate

    /**
     * Podcast page results go to PodcastCollector; this field is reset to null together with the
     * sub-category list.
     */
    var listPodcastLiveDataPrivate = MutableLiveData<Resource<List<Podcast>>>()
    val listPodcastLiveData: LiveData<Resource<List<Podcast>>>
        get() = listPodcastLiveDataPrivate

    /**
     * Guard flag for later podcast pages, working as loadMoreRadio does, but with no maximum page
     * check in requestPodcast.
     */
    val loadMorePodcast = MutableLiveData(false)

    /**
     * Records the last sub-category asked for; "0" matches the default subId of requestPodcast,
     * which means the whole category.
     */
    var currentSubCategoryPodcast = "0"

    /**
     * Page sent with the next podcast request; resetPagePodcast sets it back to 1.
     */
    var currentPagePodcast = 1

    /**
     * Resets the podcast list, the sub-category list, the flag, the page and the sub-category
     * together, so the next requestPodcast starts again at page 1 of the whole category.
     */
    fun resetPagePodcast() {
        listSubCategoryPodcastLiveDataPrivate.value = null
        listPodcastLiveDataPrivate.value = null
        loadMorePodcast.value = false
        currentPagePodcast = 1
        currentSubCategoryPodcast = "0"
    }

    /**
     * For "category", subId chooses between the whole category ("0") and one sub-category;
     * "language" ignores subId, and any other type sends no request.
     */
    fun requestPodcast(type: String, code: String, subId: String = "0") {
        viewModelScope.launch {
            // On page 1 both the sub-category list and the podcast list go to Loading; a later
            // page leaves both as shown and only raises loadMorePodcast.
            when (currentPagePodcast) {
                1 -> {
                    listSubCategoryPodcastLiveDataPrivate.value = Resource.Loading()
                    listPodcastLiveDataPrivate.value = Resource.Loading()
                }
                else -> {
                    // Returns while a later page is already loading, so one page is not requested
                    // twice at once; page 1 has no such guard.
                    if (loadMorePodcast.value == true) return@launch
                    // Set before the request, so the guard above holds for a call made while this
                    // page loads.
                    loadMorePodcast.value = true
                }
            }
            EspressoIdlingResource.increment()
            try {
                when (type) {
                    "language" -> {
                        repository.requestPodcastByLanguage(
                            code,
                            currentPagePodcast
                        ).collect(PodcastCollector(this@MainViewModel))
                    }
                    "category" -> {
                        // Example: requestPodcast("category", "12") requests the whole category
                        // "12" at currentPagePodcast, while requestPodcast("category", "12", "5")
                        // takes the else branch.
                        if (subId == "0") {
                            repository.requestPodcastByCategory(
                                code,
                                currentPagePodcast
                            ).collect(PodcastCollector(this@MainViewModel))
                        } else {
                            // Recorded before the request, so currentSubCategoryPodcast already
                            // holds "5" while the sub-category page is loading in that example.
                            currentSubCategoryPodcast = subId
                            repository.requestPodcastBySubCategory(
                                code,
                                subId,
                                currentPagePodcast
                            ).collect(PodcastCollector(this@MainViewModel))
                        }
                    }
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * A var, with the same rule as the other paged list fields about replacing the object.
     */
    var listEpisodeLiveDataPrivate = MutableLiveData<Resource<List<Episode>>>()
    val listEpisodeLiveData: LiveData<Resource<List<Episode>>>
        get() = listEpisodeLiveDataPrivate

    /**
     * Guards later episode pages as loadMorePodcast does; there is no maximum page check here
     * either.
     */
    val loadMoreEpisode = MutableLiveData(false)

    /**
     * Page sent with the next requestEpisode; resetPageEpisode sets it back to 1.
     */
    var currentPageEpisode = 1

    /**
     * Call before showing the episodes of another podcast, so the next request is page 1 and the
     * old list is cleared to null.
     */
    fun resetPageEpisode() {
        listEpisodeLiveDataPrivate.value = null
        loadMoreEpisode.value = false
        currentPageEpisode = 1
    }

    /**
     * pId is passed to the repository unchanged together with the current page, and
     * EpisodeCollector receives every page.
     */
    fun requestEpisode(pId: String) {
        viewModelScope.launch {
            when (currentPageEpisode) {
                1 -> {
                    listEpisodeLiveDataPrivate.value = Resource.Loading()
                }
                else -> {
                    // A later page is skipped while another one is loading; page 1 always proceeds
                    // and replaces the list with Loading.
                    if (loadMoreEpisode.value == true) return@launch
                    loadMoreEpisode.value = true
                }
            }
            EspressoIdlingResource.increment()
            try {
                repository.requestEpisodeByPodcast(pId, currentPageEpisode).collect(EpisodeCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Favorite podcasts, kept apart from the favorite search results in
     * listFavoritePodcastBySearchLiveDataPrivate.
     */
    val podcastFavoriteLiveDataPrivate = MutableLiveData<Resource<List<Podcast>>>()
    val podcastFavoriteLiveData: LiveData<Resource<List<Podcast>>>
        get() = podcastFavoriteLiveDataPrivate

    fun requestPodcastFavorite() {
        viewModelScope.launch {
            podcastFavoriteLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                repository.requestPodcastFavorite().collect(PodcastFavoriteCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Favorite episodes are loaded whole, with no paging or load-more flag.
     */
    val episodeFavoriteLiveDataPrivate = MutableLiveData<Resource<List<Episode>>>()
    val episodeFavoriteLiveData: LiveData<Resource<List<Episode>>>
        get() = episodeFavoriteLiveDataPrivate

    fun requestEpisodeFavorite() {
        viewModelScope.launch {
            episodeFavoriteLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                repository.requestEpisodeFavorite().collect(EpisodeFavoriteCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * The pending or running radio search; kept so the next key or a reset can cancel it.
     */
    private var searchRadioJob: Job? = null
    /**
     * The podcast search job, kept apart from searchRadioJob, so each search cancels only its own
     * earlier run.
     */
    private var searchPodcastJob: Job? = null

    /**
     * Search results arrive as a whole RadioResponse, not a list, unlike the favorite search.
     */
    var listRadioBySearchLiveDataPrivate = MutableLiveData<Resource<RadioResponse>>()
    val listRadioBySearchLiveData: LiveData<Resource<RadioResponse>>
        get() = listRadioBySearchLiveDataPrivate

    /**
     * Sets the result to null rather than Loading, so observers receive null after a reset. A
     * search still waiting or running is dropped, so its result doesn't come after the reset.
     */
    fun resetRadioBySearch() {
        searchRadioJob?.cancel()
        listRadioBySearchLiveDataPrivate.value = null
    }

    /**
     * A new key drops the search of the key before, whether its one-second delay has passed or
     * not, so an older result can't come after a newer one.
     */
    fun requestRadioBySearch(key: String) {
        // Debounce: only the last key typed within one second is searched
        searchRadioJob?.cancel()
        // The new job is stored at once, so a call made during its delay can cancel it.
        searchRadioJob = viewModelScope.launch {
            // Loading is set at once on each key, before the delay, so the UI shows a pending
            // search while the user is still typing.
            listRadioBySearchLiveDataPrivate.value = Resource.Loading()
            // delay can be cancelled, so a job cancelled here never reaches the search below;
            // typing "j", "ja" and "jaz" 300 ms apart searches only "jaz", one second after the
            // last key.
            delay(1000)
            // This search is not wrapped in the idling counter, unlike the other requests.
            RadioBySearchLoader(this@MainViewModel, key).search()
        }
    }

    /**
     * Past radio search keys as plain strings, loaded by requestHistoryRadioBySearch.
     */
    var listHistoryRadioBySearchLiveDataPrivate =
        MutableLiveData<Resource<List<String>>>()
    val listHistoryRadioBySearchLiveData: LiveData<Resource<List<String>>>
        get() = listHistoryRadioBySearchLiveDataPrivate

    /**
     * Loads the stored radio search keys; it takes no key and has no debounce.
     */
    fun requestHistoryRadioBySearch() {
        viewModelScope.launch {
            listHistoryRadioBySearchLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                repository.requestHistoryRadioBySearch().collect(HistoryRadioBySearchCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Podcast search results as a whole PodcastResponse, set to Loading on each key.
     */
    var listPodcastBySearchLiveDataPrivate = MutableLiveData<Resource<PodcastResponse>>()
    val listPodcastBySearchLiveData: LiveData<Resource<PodcastResponse>>
        get() = listPodcastBySearchLiveDataPrivate

    /**
     * Cancels any podcast search still waiting or running, then clears the result to null, in that
     * order so the cancelled job can't set a value after the reset.
     */
    fun resetPodcastBySearch() {
        searchPodcastJob?.cancel()
        listPodcastBySearchLiveDataPrivate.value = null
    }

    /**
     * Has its own job, so it leaves a radio search alone; a new key drops the search of the key
     * before.
     */
    fun requestPodcastBySearch(key: String) {
        // Debounce: only the last key typed within one second is searched
        searchPodcastJob?.cancel()
        // Stored before the delay begins, so the next key or resetPodcastBySearch can cancel this
        // job.
        searchPodcastJob = viewModelScope.launch {
            listPodcastBySearchLiveDataPrivate.value = Resource.Loading()
            delay(1000)
            // Reached only if the job was not cancelled during the one-second delay above.
            PodcastBySearchLoader(this@MainViewModel, key).load()
        }
    }

    var listHistoryPodcastBySearchLiveDataPrivate =
        MutableLiveData<Resource<List<String>>>()
    val listHistoryPodcastBySearchLiveData: LiveData<Resource<List<String>>>
        get() = listHistoryPodcastBySearchLiveDataPrivate

    fun requestHistoryPodcastBySearch() {
        viewModelScope.launch {
            listHistoryPodcastBySearchLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                repository.requestHistoryPodcastBySearch().collect(HistoryPodcastBySearchCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Favorite radios filtered by a key; each call runs to the end, with no debounce or cancel of
     * an earlier call.
     */
    var listFavoriteRadioBySearchLiveDataPrivate =
        MutableLiveData<Resource<List<Radio>>>()
    val listFavoriteRadioBySearchLiveData: LiveData<Resource<List<Radio>>>
        get() = listFavoriteRadioBySearchLiveDataPrivate

    /**
     * Without a job to cancel, two calls made close together both run, and each hands its results
     * to its own collector.
     */
    fun requestFavoriteRadioBySearch(key: String) {
        viewModelScope.launch {
            listFavoriteRadioBySearchLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                // key is passed to the repository unchanged.
                repository.requestRadioFavoriteBySearch(key)
                    .collect(FavoriteRadioBySearchCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * The podcast side of the favorite search, with the same rules as the radio one: no debounce
     * and no cancel.
     */
    var listFavoritePodcastBySearchLiveDataPrivate =
        MutableLiveData<Resource<List<Podcast>>>()
    val listFavoritePodcastBySearchLiveData: LiveData<Resource<List<Podcast>>>
        get() = listFavoritePodcastBySearchLiveDataPrivate

    fun requestFavoritePodcastBySearch(key: String) {
        viewModelScope.launch {
            listFavoritePodcastBySearchLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                repository.requestPodcastFavoriteBySearch(key)
                    .collect(FavoritePodcastBySearchCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Alarm radios and alarm episodes below each have their own LiveData and request, so either
     * can load alone.
     */
    val alarmRadioLiveDataPrivate = MutableLiveData<Resource<List<AlarmRadio>>>()
    val alarmRadioLiveData: LiveData<Resource<List<AlarmRadio>>>
        get() = alarmRadioLiveDataPrivate

    fun requestAlarmRadio() {
        viewModelScope.launch {
            alarmRadioLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                repository.requestAlarmRadio().collect(AlarmRadioCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Filled only through requestAlarmEpisode and AlarmEpisodeCollector.
     */
    val alarmEpisodeLiveDataPrivate = MutableLiveData<Resource<List<AlarmEpisode>>>()
    val alarmEpisodeLiveData: LiveData<Resource<List<AlarmEpisode>>>
        get() = alarmEpisodeLiveDataPrivate

    fun requestAlarmEpisode() {
        viewModelScope.launch {
            alarmEpisodeLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                repository.requestAlarmEpisode().collect(AlarmEpisodeCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Hands the radio to trackRadio in a coroutine; no LiveData or idling counter is touched, and
     * the job ends if the view model is cleared.
     */
    fun tracking(radio: Radio) {
        viewModelScope.launch {
            trackRadio(this@MainViewModel, radio)
        }
    }

    /**
     * The podcast overload of tracking, with the same rules as the radio one.
     */
    fun tracking(podcast: Podcast) {
        viewModelScope.launch {
            trackPodcast(this@MainViewModel, podcast)
        }
    }

    /**
     * Hot news content from HotNewsLoader, loaded by requestHotNews.
     */
    val hotNewsLiveDataPrivate = MutableLiveData<Resource<NewsResponse>>()
    val hotNewsLiveData: LiveData<Resource<NewsResponse>>
        get() = hotNewsLiveDataPrivate

    /**
     * context reads the raw hotnews file (HotNewsLoader) on the IO dispatcher.
     */
    fun requestHotNews(context: Context) {
        // Loading is set on the main thread before the switch to Dispatchers.IO, so observers see
        // it before the read begins.
        viewModelScope.launch {
            hotNewsLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                // The file is read on Dispatchers.IO; HotNewsLoader sets the result on Main.
                withContext(Dispatchers.IO) {
                    // The context is used only by HotNewsLoader to read the file; the view model
                    // itself keeps no reference to it.
                    HotNewsLoader(context, this@MainViewModel).load()
                }
            } finally {
                // Runs after withContext returns, which is after HotNewsLoader.load has finished
                // or thrown.
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Recent podcasts, the podcast side of radioRecentLiveDataPrivate.
     */
    val podcastRecentLiveDataPrivate = MutableLiveData<Resource<List<Podcast>>>()
    val podcastRecentLiveData: LiveData<Resource<List<Podcast>>>
        get() = podcastRecentLiveDataPrivate

    /**
     * Same pattern as requestRadioRecent, with its own target and collector.
     */
    fun requestPodcastRecent() {
        viewModelScope.launch {
            podcastRecentLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                repository.requestPodcastRecent().collect(PodcastRecentCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Set from outside this method group; requestHotNewsRadioNews reads its code and does nothing
     * while it or its code is null.
     */
    var categoryRadioHotNews: CategoryRadio? = null

    /**
     * Radios of the hot news category; only the first page is ever requested.
     */
    val radioNewsLiveDataPrivate = MutableLiveData<Resource<List<Radio>>>()
    val radioNewsLiveData: LiveData<Resource<List<Radio>>>
        get() = radioNewsLiveDataPrivate

    /**
     * Asks for page 1 of radios in the category held by categoryRadioHotNews.
     */
    fun requestHotNewsRadioNews() {
        // Returns before launching, so with no category code even Loading is not set and
        // radioNewsLiveDataPrivate keeps its last value.
        if (categoryRadioHotNews?.code == null) return
        viewModelScope.launch {
            radioNewsLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                // The !! rests on the check above; from a main-thread caller, viewModelScope's
                // immediate main dispatcher runs this line before the first suspension, with no
                // gap for the field to change.
                repository.requestRadioByCategory(categoryRadioHotNews!!.code!!, 1).collect(HotNewsRadioCollector(this@MainViewModel))
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }
}
