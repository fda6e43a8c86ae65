/*
 * Drives a podcast search screen: any non-empty text in the search box requests results from the
 * activity-scoped MainViewModel, and empty text swaps the result list for a list of past queries.
 * Results and history come back through two observed LiveData streams, whose Resource states
 * toggle the loading, reload, empty and list views. Search history, favorites, recently opened
 * podcasts and each query's last non-empty results are kept in Hawk under fixed string keys, with
 * the query text appended to the results key. A search that fails for a reason other than no
 * connection shows the cached results for the same text, and a missing cache shows the reload
 * view.
 */
package com.cynetra.baseproject.ui.component.main.fragment.search

import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.data.dto.podcast.PodcastResponse
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentPodcastSearchBinding
import com.cynetra.baseproject.ui.adapter.HistorySearchAdapter
import com.cynetra.baseproject.ui.adapter.PodcastAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.activity.hideKeyboard
import com.cynetra.baseproject.utils.activity.showKeyboard
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.invisible
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk

class SearchPodcastFragment : BaseFragment<FragmentPodcastSearchBinding>(R.layout.fragment_podcast_search) {
    /**
     * Scoped to the activity, so any fragment of this activity that asks for MainViewModel this
     * way gets this same instance.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    /**
     * Both adapters are created in initView; addEvent uses them, so it throws
     * UninitializedPropertyAccessException if it runs before initView.
     */
    private lateinit var podcastAdapter: PodcastAdapter
    private lateinit var historySearchAdapter: HistorySearchAdapter

    override fun initView() {
        super.initView()

        podcastAdapter = PodcastAdapter(requireActivity(), PodcastAdapter.VERTICAL_FAVORITE)
        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcv.adapter = podcastAdapter

        historySearchAdapter = HistorySearchAdapter(requireContext())
        binding.rcvHistory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcvHistory.adapter = historySearchAdapter

        binding.back.setRippleClickAnimation()
        binding.clear.setRippleClickAnimation()

        showKeyboard(binding.search)
    }

    override fun addEvent() {
        super.addEvent()
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.clear.setOnClickListener {
            // The empty text reaches the TextWatcher below, which shows history and resets the
            // search.
            binding.search.setText("")
        }

        binding.layoutReload.reload.setOnClickShrinkEffectListener {
            // Retries with the current text once showError has revealed this reload layout.
            viewModel.requestPodcastBySearch(binding.search.text.toString())
        }

        podcastAdapter.setOnClickItem {
            viewModel.tracking(it)

            // Opening a result also moves the current query to the top of the history.
            updateHistoryPodcast(binding.search.text.toString(), true)
            updatePodcastRecent(it)
            viewModel.resetPageEpisode()
            // The detail screen receives the podcast under the key ITEM.
            findNavController().navigate(R.id.action_searchPodcastFragment_to_podcastDetailFragment,
                bundleOf("ITEM" to it))
        }

        podcastAdapter.setOnClickFavorite { podcast, isFavorite ->
            updatePodcastFavorite(podcast, isFavorite)
            updateHistoryPodcast(binding.search.text.toString(), true)
        }

        historySearchAdapter.setOnClickItem {
            binding.search.setText(it)
            // setText moves the cursor to the start, so it is set to the end again; setText also
            // fires the TextWatcher, which starts the search for this query.
            binding.search.setSelection(binding.search.length())
            hideKeyboard()
            updateHistoryPodcast(it, true)
        }

        historySearchAdapter.setOnDeleteItem {
            updateHistoryPodcast(it, false)
        }

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit, even of one character, starts a new request with the full text; no
                // delay is applied here.
                if (s != null && s.isNotEmpty()) {

                    binding.rcv.visible()
                    binding.rcvHistory.invisible()
                    binding.clear.visible()

                    viewModel.requestPodcastBySearch(s.toString())
                } else {
                    binding.rcv.invisible()
                    binding.rcvHistory.visible()
                    binding.clear.invisible()

                    binding.layoutLoading.root.gone()
                    binding.noItem.gone()
                    binding.layoutReload.root.gone()
                    // A search still waiting or running for the text before is dropped.
                    viewModel.resetPodcastBySearch()
                }
            }
        })
    }

    private fun updateHistoryPodcast(key: String, isAdd: Boolean){
        val list = (Hawk.get<ArrayList<String>?>("LIST_HISTORY_PODCAST_SEARCH") ?: listOf()).toMutableList() as ArrayList<String>
        // Removing before adding keeps each query once and moves a repeated one to the front, e.g.
        // history [b, a] with key a becomes [a, b] when isAdd is true and [b] when it is false.
        if(list.contains(key)){
            list.remove(key)
        }
        if(isAdd){
            list.add(0, key)
        }
        Hawk.put("LIST_HISTORY_PODCAST_SEARCH", list)

        // Reloads history through the view model, so the observer resubmits it to
        // historySearchAdapter.
        viewModel.requestHistoryPodcastBySearch()
    }

    override fun initData() {
        super.initData()

        viewModel.requestHistoryPodcastBySearch()
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.listPodcastBySearchLiveData, ::handleListPodcastBySearch)
        observe(viewModel.listHistoryPodcastBySearchLiveData, ::handleListHistoryPodcastBySearch)
    }

    private fun handleListHistoryPodcastBySearch(status: Resource<List<String>>) {
        when (status) {
            is Resource.Loading -> {
                // no-op
            }

            is Resource.Success -> {
                // Loading and error states leave the shown history as it is.
                status.data?.let { bindListHistoryPodcastBySearch(it) }
            }

            is Resource.DataError -> {
                // no-op
            }
        }
    }

    private fun bindListHistoryPodcastBySearch(data: List<String>) {
        historySearchAdapter.submitList(data)
    }

    private fun handleListPodcastBySearch(status: Resource<PodcastResponse>?) {
        // A null value is skipped and leaves the views as they are.
        status ?: return
        when (status) {
            is Resource.Loading -> {
                showLoading()
            }

            is Resource.Success -> {
                status.data?.let { bindListPodcastBySearch(it.data) }
            }

            is Resource.DataError -> {
                // Only a missing connection shows the reload view at once; any other error tries
                // the cache for the current text first.
                if(status.errorCode == NO_INTERNET_CONNECTION){
                    showError()
                }else{
                    loadCacheListPodcastBySearch()
                }
            }
        }
    }

    /**
     * isCache marks data read from Hawk; it keeps a null cache from reading the cache again in a
     * loop and keeps cached data from being written back.
     */
    private fun bindListPodcastBySearch(data: List<Podcast>?, isCache: Boolean = false) {
        binding.rcvHistory.invisible()

        if (data == null) {
            if(isCache){
                showError()
            }else{
                loadCacheListPodcastBySearch()
            }
            return
        }
        // An empty result shows the no-item view and clears the adapter but is not cached, so an
        // older non-empty cache for the same text stays.
        if (data.isEmpty()) {
            binding.noItem.visible()
            binding.layoutReload.root.gone()
            binding.layoutLoading.root.gone()
            binding.rcv.invisible()
            podcastAdapter.submitList(data)
        } else {
            binding.layoutReload.root.gone()
            binding.layoutLoading.root.gone()
            binding.noItem.gone()

            binding.rcv.visible()
            if (!isCache) {
                // The key uses the search box text at bind time, e.g. text cat is stored under
                // LIST_PODCAST_SEARCH_BY_cat.
                Hawk.put("LIST_PODCAST_SEARCH_BY_" + binding.search.text.toString(), data)
            }
            podcastAdapter.submitList(data)
        }
    }

    private fun loadCacheListPodcastBySearch() {
        val data: List<Podcast>? =
            Hawk.get("LIST_PODCAST_SEARCH_BY_" + binding.search.text.toString())
        bindListPodcastBySearch(data, true)
    }

    private fun updatePodcastFavorite(podcast: Podcast, isFavorite: Boolean) {
        // Adding puts the podcast at the front without checking for an existing entry; removing
        // takes out the first equal entry.
        val list = (Hawk.get<ArrayList<Podcast>?>("LIST_FAVORITE_PODCAST") ?: listOf()).toMutableList() as ArrayList<Podcast>
        if (isFavorite) {
            list.add(0, podcast)
        } else {
            list.remove(podcast)
        }
        Hawk.put("LIST_FAVORITE_PODCAST", list)

        // Asks the view model to reload favorites after the write.
        viewModel.requestPodcastFavorite()
    }

    private fun showError() {
        // The list is made invisible rather than gone, so it keeps its space while the reload
        // layout shows.
        binding.layoutReload.root.visible()
        binding.noItem.gone()
        binding.layoutLoading.root.gone()
        binding.rcv.invisible()
    }

    private fun showLoading() {
        // Shows only the loading layout among the result views, hiding any empty or reload state
        // from the previous query.
        binding.layoutLoading.root.visible()
        binding.noItem.gone()
        binding.layoutReload.root.gone()
        binding.rcv.invisible()
    }

    private fun updatePodcastRecent(podcast: Podcast) {
        val list = (Hawk.get<ArrayList<Podcast>?>("LIST_PODCAST_RECENT") ?: listOf()).toMutableList() as ArrayList<Podcast>
        // A repeat visit moves the podcast to the front; if the insert makes 21 entries, the
        // oldest one is cut off.
        if (list.contains(podcast)) {
            list.remove(podcast)
        }
        list.add(0, podcast)
        // Keep only the 20 most recent podcasts
        Hawk.put("LIST_PODCAST_RECENT", if (list.size > 20) list.subList(0, 20) else list)

        // Asks the view model to reload the recent list after the write.
        viewModel.requestPodcastRecent()
    }
}
