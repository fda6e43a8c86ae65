/*
 * Shows the podcast languages held by the shared MainViewModel as a vertical list, and opens a
 * filtered podcast list when a language is tapped. initData either asks the view model to load or
 * draws the Hawk copy. The LiveData observer then maps each Resource state to one of three
 * layouts: loading, reload or list. Network data with items is stored in Hawk under
 * "LIST_LANGUAGE_PODCAST" before it is shown. An empty response or an error other than no
 * connection falls back to that stored copy.
 */
package com.cynetra.baseproject.ui.component.main.fragment.detail

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.language.LanguagePodcast
import com.cynetra.baseproject.data.dto.language.LanguagePodcastResponse
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentLanguagePodcastBinding
import com.cynetra.baseproject.ui.adapter.LanguagePodcastAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.invisible
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk

class LanguagePodcastFragment :
    BaseFragment<FragmentLanguagePodcastBinding>(R.layout.fragment_language_podcast) {
    /**
     * Scoped to the activity, so the loaded languages outlive this fragment's view and are shared
     * with other screens that use MainViewModel.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Lateinit, so initView must have built the adapter before addEvent registers the item click,
     * or that call throws.
     */
    private lateinit var languagePodcastAdapter: LanguagePodcastAdapter

    override fun initView() {
        super.initView()

        languagePodcastAdapter = LanguagePodcastAdapter(requireContext(), LanguagePodcastAdapter.LIST)

        binding.rcv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = languagePodcastAdapter
        }

        binding.back.setRippleClickAnimation()

        binding.search.setRippleClickAnimation()
    }

    override fun addEvent() {
        super.addEvent()

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.search.setOnClickListener {
            // The shared view model is reset before navigating, so the search screen starts from a
            // fresh state in that model.
            viewModel.resetPodcastBySearch()
            findNavController().navigate(MainNavDirections.actionGlobalSearchPodcastFragment())
        }

        binding.layoutReload.reload.setOnClickShrinkEffectListener {
            // Only starts a new request; the result comes back through the languagePodcastLiveData
            // observer, which redraws the layouts.
            viewModel.requestAllLanguagesPodcast()
        }

        languagePodcastAdapter.setOnClickItem {
            nextToMoreLanguage(it)
        }
    }

    private fun nextToMoreLanguage(languagePodcast: LanguagePodcast) {
        // Paging in the shared view model is reset first, so the list screen starts its own load
        // for the chosen language.
        viewModel.resetPagePodcast()

        val bundle = Bundle()
        // The destination receives these two keys as its arguments; it reads "TYPE" to tell the
        // list is by language and gets the chosen LanguagePodcast under "ITEM".
        bundle.putString("TYPE", "language")
        bundle.putParcelable("ITEM", languagePodcast)
        findNavController().navigate(
            R.id.action_languagePodcastFragment_to_listPodcastFragment, bundle
        )
    }

    override fun initData() {
        super.initData()

        // A null value means no request has run in this activity yet. Otherwise the list is drawn
        // from Hawk at once instead of fetching again.
        if (viewModel.languagePodcastLiveData.value == null) {
            viewModel.requestAllLanguagesPodcast()
        } else {
            loadCacheLanguagesPodcast()
        }
    }

    override fun addObservers() {
        super.addObservers()

        observe(this, viewModel.languagePodcastLiveData) {
            handleListLanguagesPodcast(it)
        }
    }

    private fun handleListLanguagesPodcast(status: Resource<LanguagePodcastResponse>) {
        if (status is Resource.Loading) {
            binding.layoutLoading.root.visible()
            binding.layoutReload.root.gone()
            binding.rcv.invisible()
        } else if (status is Resource.Success) {
            val result = status.data
            result?.let {
                bindListLanguagesPodcast(it.data, false)
            }
        } else if (status is Resource.DataError) {
            val error = status.errorCode
            // With no connection the reload layout is shown straight away, without trying the
            // cache. Any other error code shows the cached list if one exists.
            if (error == NO_INTERNET_CONNECTION) {
                binding.layoutLoading.root.gone()
                binding.layoutReload.root.visible()
                binding.rcv.invisible()
            } else {
                loadCacheLanguagesPodcast()
            }
        }
    }

    // An empty response falls back to the cached list; an empty cache shows the reload layout
    private fun bindListLanguagesPodcast(data: List<LanguagePodcast?>?, isCache: Boolean) {
        if (data == null || data.isEmpty()) {
            // The flag ends the fallback chain. An empty response reads the cache once, and an
            // empty or missing cache shows reload instead of calling loadCacheLanguagesPodcast
            // again without end.
            if (isCache) {
                binding.layoutLoading.root.gone()
                binding.layoutReload.root.visible()
                binding.rcv.invisible()
            } else {
                loadCacheLanguagesPodcast()
            }
        } else {
            binding.layoutLoading.root.gone()
            binding.layoutReload.root.gone()
            binding.rcv.visible()

            // Only network lists are written, so drawing from the cache never rewrites the same
            // entry.
            if (!isCache) {
                Hawk.put("LIST_LANGUAGE_PODCAST", data)
            }
            languagePodcastAdapter.submitList(data)
        }
    }

    private fun loadCacheLanguagesPodcast() {
        // When nothing is stored this is null, which bindListLanguagesPodcast treats as empty and
        // answers with the reload layout.
        val cache = Hawk.get<List<LanguagePodcast?>?>("LIST_LANGUAGE_PODCAST")
        bindListLanguagesPodcast(cache, true)
    }
}
