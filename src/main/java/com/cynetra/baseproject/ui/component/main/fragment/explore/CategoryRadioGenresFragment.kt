/*
 * Shows the radio categories in a two-column grid and falls back to a list cached in Hawk when
 * loading fails or returns nothing. The activity-scoped MainViewModel holds the category data.
 * initView builds the adapter that addEvent later gives a click handler, so initView must run
 * first. Each Resource emitted by categoryRadioGLiveData goes through handleListCategoryRadioG.
 * That path either shows the loading layout, binds and caches fresh data, or reads the cache,
 * which in turn shows the reload layout if it is empty. Tapping a category opens the radio list
 * with the category passed in a Bundle.
 */
package com.cynetra.baseproject.ui.component.main.fragment.explore

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.CategoryRadio
import com.cynetra.baseproject.databinding.FragmentCategoryRadioGenresBinding
import com.cynetra.baseproject.ui.adapter.CategoryRadioAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.purchase.PurchaseUtils

class CategoryRadioGenresFragment : BaseFragment<FragmentCategoryRadioGenresBinding>(R.layout.fragment_category_radio_genres) {
    private lateinit var categoryRadioAdapter: CategoryRadioAdapter
    /**
     * activityViewModels shares this instance with other fragments of the same activity, so its
     * loaded data outlives this fragment.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun initView() {
        super.initView()
        categoryRadioAdapter = CategoryRadioAdapter(requireActivity(), CategoryRadioAdapter.VERTICAL)
        binding.rcv.apply {
            // The grid has two columns and a vertical orientation, with spanCount 2 and
            // reverseLayout false.
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            adapter = categoryRadioAdapter
        }
        binding.back.setRippleClickAnimation()
        binding.search.setRippleClickAnimation()
    }

    override fun onResume() {
        super.onResume()
        // The first callback hides the premium icon. The second callback is empty, so in that case
        // the icon stays as it is.
        PurchaseUtils.setActionPurchase({
            binding.ivPremium.gone()
        }, {
        })
    }

    override fun addEvent() {
        super.addEvent()

        binding.ivPremium.setOnClickListener {
            findNavController().navigate(MainNavDirections.actionGlobalIAPFragment())
        }

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.layoutReload.reload.setOnClickShrinkEffectListener {
            viewModel.requestAllCategoriesRadio()
        }

        categoryRadioAdapter.setOnClickItem {
            // The radio paging state is reset before navigating, so the list screen starts again
            // for the newly chosen category.
            viewModel.resetPageRadio()
            val bundle = Bundle()
            // The list screen reads "TYPE" and "ITEM" from this bundle, so these keys must match
            // what it expects.
            bundle.putString("TYPE", "category")
            bundle.putParcelable("ITEM", it)
            findNavController().navigate(
                R.id.action_categoryRadioGenresFragment_to_listRadioFragment,
                bundle
            )
        }
    }

    override fun initData() {
        super.initData()
        // A network request is made only when categoryRadioLiveData holds no value. Otherwise the
        // cached list is bound directly, without a request.
        if (viewModel.categoryRadioLiveData.value == null) {
            viewModel.requestAllCategoriesRadio()
        } else {
            loadCacheListCategoryRadioG()
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.categoryRadioGLiveData, ::handleListCategoryRadioG)
    }

    private fun handleListCategoryRadioG(status: Resource<List<CategoryRadio>>) {
        when (status) {
            is Resource.Loading -> {
                binding.layoutLoading.root.visible()
                binding.layoutReload.root.gone()
            }

            is Resource.Success -> {
                // When a Success carries null data, nothing is bound and both layouts keep their
                // current state.
                status.data?.let { bindListCategoryRadioG(it) }
            }

            is Resource.DataError -> {
                loadCacheListCategoryRadioG()
            }
        }
    }

    // Empty fresh data falls back to the cache; an empty cache shows the reload layout
    private fun bindListCategoryRadioG(
        data: List<CategoryRadio>?,
        isCache: Boolean = false,
    ) {
        if (!data.isNullOrEmpty()) {
            binding.layoutLoading.root.gone()
            binding.layoutReload.root.gone()
            // Only fresh data is written to the cache, so a list read from the cache is never
            // stored again.
            if (!isCache) Hawk.put("LIST_CATEGORY_RADIO_G", data)
            categoryRadioAdapter.submitList(data)
        } else {
            if (isCache) {
                binding.layoutLoading.root.gone()
                binding.layoutReload.root.visible()
            } else {
                // Here the fresh list was empty, so the cache is tried. That call passes
                // isCache=true and ends in the branch above, so there is no further recursion.
                loadCacheListCategoryRadioG()
            }
        }
    }

    private fun loadCacheListCategoryRadioG() {
        // When nothing is stored under this key, Hawk returns null. bindListCategoryRadioG treats
        // null the same as an empty list and shows the reload layout.
        val list = Hawk.get<List<CategoryRadio>>("LIST_CATEGORY_RADIO_G")
        bindListCategoryRadioG(list, true)
    }
}
