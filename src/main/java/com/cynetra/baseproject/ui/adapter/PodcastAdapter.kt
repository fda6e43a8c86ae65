/*
 * Shows a list of Podcast items in a RecyclerView, using one row layout for the whole list, chosen
 * by the constructor's type value rather than by per-item view types. onCreateViewHolder builds
 * one holder kind, and onBindViewHolder matches the holder's class and calls its bind. Each bind
 * fills in the image and title and wires clicks to the callbacks stored through setOnClickItem and
 * setOnClickFavorite. These callbacks are read when a click happens, so setting one after binding
 * still takes effect. Only the favorite layout shows the category name and a favorite toggle.
 */
package com.cynetra.baseproject.ui.adapter

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.databinding.ItemPodcastVerticalBinding
import com.cynetra.baseproject.databinding.ItemRadioHorizontalBinding
import com.cynetra.baseproject.databinding.ItemRadioVerticalBinding
import com.cynetra.baseproject.utils.loadImg
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.orhanobut.hawk.Hawk
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class PodcastAdapter(val activity: Activity, val type: Int) :
    BindingListAdapter<Podcast, RecyclerView.ViewHolder>(diffUtil) {
    companion object {
        const val HORIZONTAL = 2
        const val VERTICAL = 1
        const val VERTICAL_FAVORITE = 3

        /**
         * Rows are the same item when p_id matches, and unchanged only when the whole Podcast is
         * equal. A podcast that keeps its p_id but changes another field is rebound in place
         * rather than removed and inserted.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<Podcast>() {
            override fun areItemsTheSame(oldItem: Podcast, newItem: Podcast): Boolean {
                return oldItem.p_id == newItem.p_id
            }

            override fun areContentsTheSame(oldItem: Podcast, newItem: Podcast): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var onClickItem: ((data: Podcast) -> Unit)? = null
    private var onClickFavorite: ((data: Podcast, isFavorite: Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The switch is on the adapter's type, not viewType, so every row gets the same holder.
        // Any value other than 1 or 2 falls back to the favorite layout; for example, type 0 gives
        // item_radio_vertical.
        return when (type) {
            VERTICAL -> PodcastVerticalViewHolder(
                parent.binding(R.layout.item_podcast_vertical)
            )
            HORIZONTAL -> PodcastHorizontalViewHolder(
                parent.binding(R.layout.item_radio_horizontal)
            )
            VERTICAL_FAVORITE -> PodcastVerticalFavoriteViewHolder(
                parent.binding(R.layout.item_radio_vertical)
            )
            else -> PodcastVerticalFavoriteViewHolder(
                parent.binding(R.layout.item_radio_vertical)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only these three holder classes are ever created, so one branch always runs.
        when (holder) {
            is PodcastHorizontalViewHolder -> {
                holder.bind(getItem(position))
            }
            is PodcastVerticalViewHolder -> {
                holder.bind(getItem(position))
            }
            is PodcastVerticalFavoriteViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    fun setOnClickItem(listener: (data: Podcast) -> Unit) {
        onClickItem = listener
    }

    fun setOnClickFavorite(listener: (data: Podcast, isFavorite: Boolean) -> Unit) {
        onClickFavorite = listener
    }

    inner class PodcastHorizontalViewHolder(private val binding: ItemRadioHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(podcast: Podcast) {
            // The horizontal row uses the radio layout, and its ad and play icons are hidden for
            // podcasts.
            binding.icAd.gone()
            binding.icPlay.gone()

            activity.loadImg(podcast.p_image, binding.ic, R.drawable.ic_radio_default, R.color.black)
            binding.title.text = podcast.p_name?.trim()

            binding.root.setRippleClickAnimation()
            // The lambda reads onClickItem when clicked, so a null callback makes the click do
            // nothing.
            binding.root.setOnClickListener {
                onClickItem?.invoke(podcast)
            }

            // Applies pending binding changes now, so a recycled row does not briefly show the
            // previous item.
            binding.executePendingBindings()
        }
    }

    inner class PodcastVerticalViewHolder(private val binding: ItemPodcastVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(podcast: Podcast) {
            binding.icAd.gone()
            binding.icPlay.gone()

            activity.loadImg(podcast.p_image, binding.ic, R.drawable.ic_radio_default, R.color.black)
            binding.title.text = podcast.p_name?.trim()

            binding.root.setRippleClickAnimation()
            binding.root.setOnClickListener {
                onClickItem?.invoke(podcast)
            }

            binding.executePendingBindings()
        }
    }

    inner class PodcastVerticalFavoriteViewHolder(private val binding: ItemRadioVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(podcast: Podcast) {
            binding.icAd.gone()

            activity.loadImg(podcast.p_image, binding.ic, R.drawable.ic_radio_default, R.color.black)
            binding.title.text = podcast.p_name?.trim()
            binding.description.text = podcast.cat_name?.trim()

            binding.root.setRippleClickAnimation()
            binding.root.setOnClickListener {
                onClickItem?.invoke(podcast)
            }

            binding.root.setRippleClickAnimation()
            // The activated state is set only when the stored list exists. Membership uses Podcast
            // equality, so a stored copy that differs in any field does not count, even if its
            // p_id matches.
            Hawk.get<List<Podcast>>("LIST_FAVORITE_PODCAST")?.let {
                binding.favorite.isActivated = it.contains(podcast)
            }
            binding.favorite.setOnClickShrinkEffectListener {
                // The state is flipped before anything else, so the analytics event fires only
                // when turning the favorite on. The callback receives the new state; for example,
                // an inactive star passes true.
                binding.favorite.isActivated = !binding.favorite.isActivated
                if (binding.favorite.isActivated) {
                    FirebaseAnalytics
                        .getInstance(activity).logEvent("Favorite_podcast_add_item", Bundle())
                }
                onClickFavorite?.invoke(podcast, binding.favorite.isActivated)
            }

            binding.executePendingBindings()
        }
    }
}
