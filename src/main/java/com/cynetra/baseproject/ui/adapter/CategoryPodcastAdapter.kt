/*
 * Shows podcast categories in a RecyclerView, one row per submitted CategoryPodcast. DiffUtil
 * matches rows by cat_id and redraws a row when its item is no longer equal. Each bound row gets a
 * background picked by position, the category logo and trimmed name, and passes clicks to the
 * listener set through setOnClickItem.
 */
package com.cynetra.baseproject.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.podcast.CategoryPodcast
import com.cynetra.baseproject.databinding.ItemCategoryPodcastBinding
import com.cynetra.baseproject.utils.loadImg
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class CategoryPodcastAdapter(
    val context: Context
) : BindingListAdapter<CategoryPodcast, CategoryPodcastAdapter.CategoryViewHolder>(diffUtil) {

    companion object {
        /**
         * Rows with the same cat_id count as one item, so a changed name or logo updates that row
         * in place instead of removing and re-inserting it.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<CategoryPodcast>() {
            override fun areItemsTheSame(oldItem: CategoryPodcast, newItem: CategoryPodcast) = oldItem.cat_id == newItem.cat_id
            override fun areContentsTheSame(oldItem: CategoryPodcast, newItem: CategoryPodcast) = oldItem == newItem
        }
    }

    /**
     * Stays null until setOnClickItem is called, so until then clicks do nothing.
     */
    private var onClickItem: ((CategoryPodcast) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(parent.binding(R.layout.item_category_podcast))
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    fun setOnClickItem(listener: ((CategoryPodcast) -> Unit)) {
        onClickItem = listener
    }

    inner class CategoryViewHolder(private val binding: ItemCategoryPodcastBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: CategoryPodcast, position: Int) {

            // Cycles five backgrounds by adapter position: position 7 gives 7 % 5 = 2 and the
            // third background. The colour follows the row's position, not the category.
            when (position % 5) {
                0 -> binding.ic.setBackgroundResource(R.drawable.bg_category_podcast_1)
                1 -> binding.ic.setBackgroundResource(R.drawable.bg_category_podcast_2)
                2 -> binding.ic.setBackgroundResource(R.drawable.bg_category_podcast_3)
                3 -> binding.ic.setBackgroundResource(R.drawable.bg_category_podcast_4)
                4 -> binding.ic.setBackgroundResource(R.drawable.bg_category_podcast_5)
            }

            loadImg(context, category.cat_logo, binding.ic)
            binding.title.text = category.cat_name?.trim()

            // The listener is replaced on every bind, so a recycled row reports the category it
            // currently shows.
            binding.root.setOnClickListener {
                onClickItem?.invoke(category)
            }

            // Applies pending binding changes at once rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
