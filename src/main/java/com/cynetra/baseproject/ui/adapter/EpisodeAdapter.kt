/*
 * Lists podcast episodes and, unless the user has purchased or ads are switched off, puts a native
 * ad row at fixed intervals: every 12th row on the podcast detail screen and every 7th elsewhere.
 * getItemViewType picks the kind of row, getItemCount adds the ad slots, and onBindViewHolder maps
 * a row position back to an episode index by subtracting the ad slots before it. Ad rows are
 * filled when they are attached to the window, not when they are bound. Clicks on an episode row
 * and on its favorite button go to listeners that the caller sets.
 */
package com.cynetra.baseproject.ui.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.ads.pro.base.NativeAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.databinding.ItemEpisodeBinding
import com.cynetra.baseproject.utils.loadImg
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.skydoves.bindables.BindingListAdapter

/**
 * isPurchased, statusAds and isPodcastDetailFragment are read on every call, so together they
 * decide whether ad rows appear and how often.
 */
class EpisodeAdapter(
    val context: Context,
    val activity: Activity,
    var isPurchased: Boolean = false,
    var isPodcastDetailFragment: Boolean,
    var statusAds: Boolean = true
) :
    BindingListAdapter<Episode, RecyclerView.ViewHolder>(diffUtil) {

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<Episode>() {
            override fun areItemsTheSame(oldItem: Episode, newItem: Episode): Boolean {
                // Episodes are matched by their media URL, so entries with the same p_media_url
                // are treated as one row when the list is diffed.
                return oldItem.p_media_url == newItem.p_media_url
            }

            override fun areContentsTheSame(oldItem: Episode, newItem: Episode): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * TYPE_AD is 0 and TYPE_ITEM is 1. onCreateViewHolder treats any type other than TYPE_AD as an
     * episode row.
     */
    private val TYPE_ITEM = 1
    private var TYPE_AD = 0
    private var onClickItem: ((Episode) -> Unit)? = null
    private var onClickFavorite: ((Episode, Boolean) -> Unit)? = null


    override fun getItemViewType(position: Int): Int {
        return if (isPodcastDetailFragment) {
            determineViewType(isPurchased, statusAds, position, 12)
        } else {
            determineViewType(isPurchased, statusAds, position, 7)
        }
    }

    private fun determineViewType(
        isPurchased: Boolean,
        statusAds: Boolean,
        position: Int,
        interval: Int
    ): Int {
        return if (!isPurchased && statusAds) {
            // A row whose 1-based number is a multiple of interval is an ad. With interval 7 that
            // gives positions 6, 13 and 20; with 12 it gives 11 and 23.
            if ((position + 1) % interval == 0) TYPE_AD else TYPE_ITEM
        } else {
            TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_AD) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_native_ads_favorite_adapter, parent, false)
            AdViewHolder(view)
        } else {
            val binding =
                ItemEpisodeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            EpisodeViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Ad holders get no data here. They are filled in onViewAttachedToWindow.
        if (holder !is AdViewHolder) {
            if (holder is EpisodeViewHolder) {
                // Map the adapter position to the item position, skipping the ad slots
                if (isPurchased || !statusAds)
                    holder.bind(getItem(position))
                else if (isPodcastDetailFragment)
                    (position - (position + 1) / 12).let {
                        if (it < super.getItemCount())
                            holder.bind(getItem(it))
                    }
                else
                    (position - (position + 1) / 7).let {
                        if (it < super.getItemCount())
                            holder.bind(getItem(it))
                    }
            }
        }

    }

    /**
     * Adds one slot after every interval - 1 episodes that more episodes follow. For example, 14
     * episodes with interval 7 give 16 rows, with ad slots at 6 and 13. Without ads none is added.
     */
    override fun getItemCount(): Int {
        if (isPurchased || !statusAds) return super.getItemCount()
        return if (isPodcastDetailFragment) {
            super.getItemCount() + (super.getItemCount() - 1) / 11
        } else {
            super.getItemCount() + (super.getItemCount() - 1) / 6
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is AdViewHolder) {
            // The ad is loaded each time the row is attached, using its current adapter position.
            holder.bind(holder.adapterPosition)
        } else if (holder is AdViewHolder) {
            holder.bind(holder.layoutPosition)
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    fun setOnClickItem(listener: (Episode) -> Unit) {
        onClickItem = listener
    }

    fun setOnClickFavorite(listener: (Episode, Boolean) -> Unit) {
        onClickFavorite = listener
    }

    inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val adView: FrameLayout = view.findViewById(R.id.root)
        private var native: NativeAds<*>? = null

        fun bind(position: Int) {
            val posTmp: Int = calculateAdsPosition(position)
            AdsUtils.showNativeAds(
                activity,
                adView,
                "Native_ID_Podcast_Detail",
                posTmp
            )
        }

        private fun calculateAdsPosition(position: Int): Int {
            val interval = if (isPodcastDetailFragment) 12 else 7
            // Turns a row position into a zero-based ad index for AdsUtils.showNativeAds. With
            // interval 7, position 6 gives 0 and position 13 gives 1.
            return ((position + 1) / interval) - 1
        }


        fun destroyAds() {
            native?.let {
                it.destroyAds()
            }
        }

        fun removeAllViews() {
            adView.removeAllViews()
        }
    }

    inner class EpisodeViewHolder(private val binding: ItemEpisodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(episode: Episode) {

            context.loadImg(
                episode.podcast_image,
                binding.ic,
                R.color.black,
                R.color.black
            )

            binding.title.text = episode.p_name?.trim()

            // A null date or duration shows as empty.
            binding.description.text =
                episode.p_pub_date?.trim().orEmpty() + " | " + episode.p_duration?.trim().orEmpty()

            // Favorites come from the list stored in Hawk under LIST_FAVORITE_EPISODE. contains
            // compares with equals, so the button is activated when an equal episode is stored.
            val list =
                Hawk.get<List<Episode>>("LIST_FAVORITE_EPISODE")
            if (list != null)
                binding.favorite.isActivated = list.contains(episode)
            binding.favorite.setOnClickShrinkEffectListener {
                // The button state is flipped first, and the listener then receives the new state.
                binding.favorite.isActivated = !binding.favorite.isActivated
                onClickFavorite?.invoke(episode, binding.favorite.isActivated)
            }
            binding.root.setRippleClickAnimation()
            binding.root.setOnClickListener {
                // Each row tap logs a Podcast_play event with no parameters before the click
                // listener runs.
                FirebaseAnalytics.getInstance(context).logEvent("Podcast_play", Bundle())
                onClickItem?.invoke(episode)
            }
            binding.executePendingBindings()
        }
    }

}
