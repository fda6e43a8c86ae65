/*
 * Lists radio categories in a RecyclerView and mixes native ad rows in among them. A CategoryRadio
 * with a null name marks an ad slot: getItemViewType returns ADS for it, and the create and bind
 * steps then build and fill an ad holder. Other rows use the horizontal layout when type is
 * HORIZONTAL and the vertical layout for any other value. One native ad object per adapter is
 * shared by every ad row. Category rows load their image from a path built from the item and pass
 * clicks to the setOnClickItem listener.
 */
package com.cynetra.baseproject.ui.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.radio.CategoryRadio
import com.cynetra.baseproject.databinding.ItemCategoryRadioHorizontalBinding
import com.cynetra.baseproject.databinding.ItemCategoryRadioVerticalBinding
import com.cynetra.baseproject.databinding.LayoutItemAdsBinding
import com.cynetra.baseproject.utils.loadImg
import com.cynetra.baseproject.utils.view.logD
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.brinedor.ads.AdsUtils
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class CategoryRadioAdapter(
    val activity: Activity,
    val type: Int
) : BindingListAdapter<CategoryRadio, RecyclerView.ViewHolder>(diffUtil) {

    companion object {
        /**
         * View type for ad rows. It differs from 0, the default type that category rows get from
         * the base adapter.
         */
        const val ADS = 100
        /**
         * Values for the type constructor argument. Only HORIZONTAL is tested, so VERTICAL or any
         * other number gives the vertical layout.
         */
        const val HORIZONTAL = 1
        const val VERTICAL = 2
        private val diffUtil = object : DiffUtil.ItemCallback<CategoryRadio>() {
            // Rows match by id and are redrawn when the old and new items are no longer equal.
            override fun areItemsTheSame(oldItem: CategoryRadio, newItem: CategoryRadio) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CategoryRadio, newItem: CategoryRadio) = oldItem == newItem
        }
    }

    /**
     * Created on the first ad-row bind and then reused, so each adapter instance requests an ad
     * only once, however many ad rows it shows.
     */
    private var native: NativeAds<*>? = null
    private var onClickItem: ((CategoryRadio) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ADS) {
            AdsViewHolder(parent.binding(R.layout.layout_item_ads))
        } else if (type == HORIZONTAL) {
            CategoryHorizontalViewHolder(parent.binding(R.layout.item_category_radio_horizontal))
        } else {
            CategoryVerticalViewHolder(parent.binding(R.layout.item_category_radio_vertical))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdsViewHolder) {
            holder.bind()
        } else if (holder is CategoryHorizontalViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is CategoryVerticalViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isAds(position)) {
            ADS
        } else {
            // Category rows keep the default type, 0, which never equals ADS.
            super.getItemViewType(position)
        }
    }

    fun isAds(position: Int): Boolean {
        // Reads currentList, so position must lie within the submitted list. A null name is the
        // only thing that marks an ad slot.
        return currentList[position].name == null
    }

    fun setOnClickItem(listener: ((CategoryRadio) -> Unit)) {
        onClickItem = listener
    }

    inner class CategoryHorizontalViewHolder(private val binding: ItemCategoryRadioHorizontalBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: CategoryRadio) {

            logD("DEVLOGXXXX =>>>>> category.image: ${category.image}")

            // The image is requested by appending category.image to a fixed base path. A null
            // image is inserted into the path as text.
            loadImg(activity, "https://radio.example/now/v1/category/image/${category.image}", binding.ic, R.color.black, R.color.black)
            binding.title.text = category.name?.trim()
            binding.root.setRippleClickAnimation()

            binding.root.setOnClickListener {
                onClickItem?.invoke(category)
            }

            binding.executePendingBindings()
        }
    }

    inner class CategoryVerticalViewHolder(private val binding: ItemCategoryRadioVerticalBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: CategoryRadio) {

            logD("DEVLOGXXXX =>>>>> category.image: ${category.image}")

            loadImg(activity, "https://radio.example/now/v1/category/image/${category.image}", binding.ic, R.color.black, R.color.black)
            binding.title.text = category.name?.trim()
            binding.root.setRippleClickAnimation()

            binding.root.setOnClickListener {
                onClickItem?.invoke(category)
            }

            binding.executePendingBindings()
        }
    }

    inner class AdsViewHolder(private val binding: LayoutItemAdsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // A recycled holder may still contain ad views from an earlier bind, so the container
            // is cleared first.
            binding.adContainer.removeAllViews()
            if (native == null) {
                // The callback is empty, so load results are ignored. showAds runs right after the
                // request, whether or not the ad has finished loading.
                native = AdsUtils.loadNativeAds(
                    activity,
                    null,
                    "Native_ID_Explore",
                    object : LoadAdsCallback() {}
                )
            }
            native?.showAds(binding.adContainer)
            binding.executePendingBindings()
        }
    }
}
