/*
 * Shows hot news items in a RecyclerView list, binding each News to an item_home_hot_news row
 * whose image and title are hidden when their strings are empty. Submitted lists are diffed first
 * by id and then by full equality, so only rows whose entry changed are rebound. One click
 * callback, stored by setOnClickItem and shared by all rows, is read when a row is tapped, so
 * setting it after binding still takes effect.
 */
package com.cynetra.baseproject.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.hotnews.News
import com.cynetra.baseproject.databinding.ItemHomeHotNewsBinding
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class HomeHotNewsAdapter(val context: Context) : BindingListAdapter<News, HomeHotNewsAdapter.HotNewsViewHolder>(diffUtil) {
    companion object {
        /**
         * Two entries count as the same row when their ids match; the content check then uses ==,
         * so a changed title under the same id rebinds that row instead of removing and
         * reinserting it.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<News>() {
            override fun areItemsTheSame(oldItem: News, newItem: News): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: News, newItem: News): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Null until setOnClickItem is called; taps before then do nothing.
     */
    private var onClickItem: ((News) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotNewsViewHolder {
        return HotNewsViewHolder(parent.binding(R.layout.item_home_hot_news, false))
    }

    override fun onBindViewHolder(holder: HotNewsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class HotNewsViewHolder(private val binding: ItemHomeHotNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(news: News) {
            // Both branches set visibility because holders are reused, so a row that hid its image
            // for one item must show it again for the next.
            if (news.title.image.isNotEmpty()) {
                binding.image.visible()
                // The image name refers to a resource in res/raw
                binding.image.setImageResource(context.resources.getIdentifier(news.title.image, "raw", context.packageName))
            } else {
                binding.image.gone()
            }
            if (news.title.title.isNotEmpty()) {
                binding.title.visible()
                binding.title.text = news.title.title
            } else {
                binding.title.gone()
            }
            binding.root.setRippleClickAnimation()
            binding.root.setOnClickListener {
                onClickItem?.let { it(news) }
            }
            // Applies pending binding changes right away instead of on the next frame, so a reused
            // row is updated within this bind call.
            binding.executePendingBindings()
        }
    }

    fun setOnClickItem(listener: (News) -> Unit) {
        onClickItem = listener
    }
}
