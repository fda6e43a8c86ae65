/*
 * Shows a list of SubNews entries in a RecyclerView, one item_detail_hot_news row each, through a
 * BindingListAdapter that works out list changes with the diff callback below. For each row, the
 * holder fills the image, title, description and content from the entry and hides any part whose
 * value is empty.
 */
package com.cynetra.baseproject.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.hotnews.SubNews
import com.cynetra.baseproject.databinding.ItemDetailHotNewsBinding
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.visible
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class DetailHotNewsAdapter(val context: Context) :
    BindingListAdapter<SubNews, DetailHotNewsAdapter.HotNewsViewHolder>(diffUtil) {

    companion object {
        /**
         * Rows count as the same entry when sub_id matches and are redrawn only when the entries
         * are not equal, so an edit that keeps its sub_id updates the row in place.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<SubNews>() {
            override fun areItemsTheSame(oldItem: SubNews, newItem: SubNews): Boolean {
                return oldItem.sub_id == newItem.sub_id
            }

            override fun areContentsTheSame(oldItem: SubNews, newItem: SubNews): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotNewsViewHolder {
        val binding = parent.binding<ItemDetailHotNewsBinding>(R.layout.item_detail_hot_news)
        return HotNewsViewHolder(binding)

    }

    override fun onBindViewHolder(holder: HotNewsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class HotNewsViewHolder(private val binding: ItemDetailHotNewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each view is set both ways, visible with data or gone, because holders are reused and a
         * row would otherwise keep the visibility of the entry it showed before.
         */
        fun bind(subNews: SubNews) {
            if (subNews.image.isNotEmpty()) {
                binding.image.visible()
                // The image value is a resource name, looked up at runtime among the raw resources
                // of this app's package.
                binding.image.setImageResource(
                    context.resources.getIdentifier(
                        subNews.image,
                        "raw",
                        context.packageName
                    )
                )
            } else {
                binding.image.gone()
            }

            if (subNews.title.isNotEmpty()) {
                binding.title.visible()
                binding.title.text = subNews.title
            } else {
                binding.title.gone()
            }

            if (subNews.description.isNotEmpty()) {
                binding.description.visible()
                binding.description.text = subNews.description
            } else {
                binding.description.gone()
            }

            if (subNews.content.isNotEmpty()) {
                binding.content.visible()
                binding.content.text = subNews.content
            } else {
                binding.content.gone()
            }
            // Applies the binding at once so the row has its final content before it is measured.
            binding.executePendingBindings()
        }
    }
}
