/*
 * Lists podcast subcategories as cards and highlights the card whose sub_id equals subId. Each
 * bind gives a matching card a blue background with a white title, and every other card white with
 * a black title. A tap stores the tapped sub_id in subId and hands the item to the listener from
 * setOnClickItem. It then redraws every row, so the old highlight clears and the new one appears.
 */
package com.cynetra.baseproject.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.podcast.SubCategoryPodcast
import com.cynetra.baseproject.databinding.ItemSubCategoryPodcastBinding
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class SubCategoryPodcastAdapter(
    val context: Context,
    subId: String
) : BindingListAdapter<SubCategoryPodcast, SubCategoryPodcastAdapter.SubCategoryViewHolder>(diffUtil) {

    /**
     * Identifier of the highlighted subcategory; it is public and writable, but a change shows
     * only after the rows are bound again.
     */
    var subId = subId

    private var onClickItem: ((SubCategoryPodcast) -> Unit)? = null

    companion object {
        /**
         * Items match by sub_id and contents by equality, so submitting an equal list redraws
         * nothing even when subId has changed.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<SubCategoryPodcast>() {
            override fun areItemsTheSame(oldItem: SubCategoryPodcast, newItem: SubCategoryPodcast) =
                oldItem.sub_id == newItem.sub_id

            override fun areContentsTheSame(oldItem: SubCategoryPodcast, newItem: SubCategoryPodcast) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        return SubCategoryViewHolder(
            parent.binding(
                R.layout.item_sub_category_podcast,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun setOnClickItem(listener: (SubCategoryPodcast) -> Unit) {
        onClickItem = listener
    }

    inner class SubCategoryViewHolder(private val binding: ItemSubCategoryPodcastBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subCategory: SubCategoryPodcast) {
            // Both branches set both colours, because a recycled card may still carry the colours
            // of the other state.
            if (subCategory.sub_id == subId) {
                binding.cv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.blue_main
                    )
                )
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            } else {
                binding.cv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
            }

            // A null name leaves the title empty.
            binding.title.text = subCategory.subcat_name?.trim()

            binding.root.setRippleClickAnimation()

            // subId is updated before the listener runs, so the listener already sees the new
            // selection through the adapter.
            binding.root.setOnClickListener {
                subId = subCategory.sub_id!!
                onClickItem?.invoke(subCategory)
                // Every row is redrawn because the adapter keeps no position for the previous
                // highlight that it could refresh on its own.
                notifyDataSetChanged()
            }

            binding.executePendingBindings()
        }
    }

}
