/*
 * Shows a search screen over the user's favorites, with a radio tab and a podcast tab in a
 * ViewPager2 driven by a TabLayout. Each edit of the search field, and the first load, sends the
 * current text to the activity-scoped MainViewModel as two separate queries, one for radio
 * favorites and one for podcasts. Results come back through two LiveData streams that are observed
 * separately. The back button pops the navigation stack, and the clear button empties the field,
 * which runs both searches again through the text watcher.
 */
package com.cynetra.baseproject.ui.component.main.fragment.search

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.databinding.FragmentSearchFavoriteBinding
import com.cynetra.baseproject.ui.adapter.FragmentAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.activity.showKeyboard
import com.cynetra.baseproject.utils.view.setRippleClickAnimation

class SearchFavoriteFragment :
    BaseFragment<FragmentSearchFavoriteBinding>(R.layout.fragment_search_favorite) {
    /**
     * activityViewModels returns the instance owned by the host activity, so every fragment in
     * that activity that uses it shares the same search results.
     */
    private val viewModel: MainViewModel by activityViewModels()

    private lateinit var fragmentAdapter: FragmentAdapter

    override fun initView() {
        super.initView()

        // The child fragment manager and the view lifecycle tie the tab pages to this fragment's
        // view rather than to the parent's fragment manager.
        fragmentAdapter = FragmentAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle, "TAB_SEARCH_FAVORITE"
        )
        binding.vp.adapter = fragmentAdapter
        // With swiping off, the page changes only when a tab is tapped.
        binding.vp.isUserInputEnabled = false
        // Position 0 gets the radio title and position 1 the podcast title; any other position
        // would keep no text.
        TabLayoutMediator(binding.tab, binding.vp) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = requireContext().getString(R.string.radio)
                }
                1 -> {
                    tab.text = requireContext().getString(R.string.podcast)
                }
            }
        }.attach()

        binding.back.setRippleClickAnimation()
        binding.clear.setRippleClickAnimation()

        // The keyboard opens on entry so the user can type at once.
        showKeyboard(binding.search)
    }

    override fun addEvent() {
        super.addEvent()

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.clear.setOnClickListener {
            // setText fires afterTextChanged, so clearing also re-runs both searches with an empty
            // query.
            binding.search.setText("")
        }
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Both queries run on every edit, and a null Editable becomes an empty string;
                // typing "ab" sends "a" and then "ab" to each search.
                viewModel.requestFavoriteRadioBySearch(s?.toString() ?: "")
                viewModel.requestFavoritePodcastBySearch(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun initData() {
        super.initData()

        // Seeds both lists with the field's current text, which is empty on a first open, so
        // results show before any typing.
        viewModel.requestFavoriteRadioBySearch(binding.search.text.toString())
        viewModel.requestFavoritePodcastBySearch(binding.search.text.toString())
    }

    override fun addObservers() {
        super.addObservers()

        // Podcast and radio results arrive on separate streams, and each stream has its own
        // handler.
        observe(viewModel.podcastFavoriteLiveData, ::handleListFavoritePodcast)
        observe(viewModel.radioFavoriteLiveData, ::handleListFavoriteRadio)
    }

    private fun handleListFavoritePodcast(status: Resource<List<Podcast>>) {
        if (status is Resource.Loading) {
        } else if (status is Resource.Success) {
            if (status.data != null) {
                viewModel.requestFavoritePodcastBySearch(binding.search.text.toString())
            }
        } else if (status is Resource.DataError) {
        }
    }

    private fun handleListFavoriteRadio(status: Resource<List<Radio>>) {
        if (status is Resource.Loading) {
        } else if (status is Resource.Success) {
            if (status.data != null) {
                viewModel.requestFavoriteRadioBySearch(binding.search.text.toString())
            }
        } else if (status is Resource.DataError) {
        }
    }
}
