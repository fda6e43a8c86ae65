/*
 * Shows the user's favorite radios in a RecyclerView, with a native ad row placed after every six
 * radios unless ads are off. The row count, the view type of each position and the radio bound to
 * each position all follow the same sevens pattern, so getItemCount, getItemViewType and
 * onBindViewHolder must change together. Ad rows load their ad when attached to the window, and
 * radio rows read favorite and reward state from Hawk on each bind. Clicks go out through the two
 * listeners set by setOnClickItem and setOnClickFavorite.
 */
package com.cynetra.baseproject.ui.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.ads.pro.base.NativeAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.databinding.ItemRadioVerticalBinding
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.loadImg
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.isVisibile
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils
import com.skydoves.bindables.BindingListAdapter

/**
 * isPurchased and checkStatusAds decide whether ad rows exist; a purchased user or checkStatusAds
 * set to false gives a plain list with one row per radio.
 */
class FavoriteAdapter(
    val context: Context,
    val activity: Activity,
    var isPurchased: Boolean = false,
    var checkStatusAds: Boolean = true
) : BindingListAdapter<Radio, RecyclerView.ViewHolder>(
    diffUtil
) {

    companion object {
        /**
         * Two radios count as the same row when their url_resolved matches, and the row is redrawn
         * when the two are not equal as a whole.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<Radio>() {
            override fun areItemsTheSame(
                oldItem: Radio,
                newItem: Radio
            ): Boolean = oldItem.url_resolved == newItem.url_resolved

            override fun areContentsTheSame(
                oldItem: Radio,
                newItem: Radio
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Both listeners are null until set, and a click then does nothing beyond its animation and
     * analytics event.
     */
    private var onClickItem: ((radio: Radio, isVisibileAds: Boolean) -> Unit)? = null
    private var onClickFavorite: ((radio: Radio, isFavorite: Boolean) -> Unit)? = null

    private val TYPE_ITEM = 1
    private val TYPE_AD = 0

    /**
     * Registers the purchase callbacks on every call; they only set isPurchased, which this
     * method, onBindViewHolder and getItemCount read.
     */
    override fun getItemViewType(position: Int): Int {
        PurchaseUtils.setActionPurchase(
            {
                this.isPurchased = true
            },
            {
                this.isPurchased = false
            }
        )
        // Every seventh row is a native ad slot for non-purchased users
        return if (isPurchased || !checkStatusAds) {
            TYPE_ITEM
        } else {
            // For example, positions 6 and 13 give 7 and 14, both ad rows, while position 7 gives
            // 8 and is a radio.
            if ((position + 1) % 7 == 0) {
                TYPE_AD
            } else {
                TYPE_ITEM
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_AD -> {
                AdViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_native_ads_favorite_adapter, parent, false
                    )
                )
            }
            else -> {
                ItemRadioVerticalViewHolder(
                    ItemRadioVerticalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Ad rows get their ad here and not in onBindViewHolder, which leaves them untouched, so the
     * ad is requested each time the row is attached again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is EpisodeAdapter.AdViewHolder) {
            holder.bind(holder.adapterPosition)
        } else if (holder is AdViewHolder) {
            holder.bind(holder.layoutPosition)
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is EpisodeAdapter.AdViewHolder -> {
            }
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> {}
            is ItemRadioVerticalViewHolder -> {
                // Subtracts the ad rows before this position. For example, position 7 gives 7 - 8
                // / 7 = 6, which skips the ad at 6. Without ads every row is a radio.
                val newPos = if (isPurchased || !checkStatusAds) position else position - (position + 1) / 7
                // Guards against a position past the last radio; in that case the row keeps
                // whatever it showed before.
                if (newPos < super.getItemCount()) {
                    holder.bind(getItem(newPos))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one ad row after every six radios that more radios follow. For example, 12 radios
        // give 11 / 6 + 12 = 13 rows, and 13 radios give 12 / 6 + 13 = 15. Without ads none is added.
        if (isPurchased || !checkStatusAds) return super.getItemCount()
        // An empty list gives (0 - 1) / 6 = 0 because integer division truncates toward zero, so
        // no lone ad row appears; 6 radios give 5 / 6 + 6 = 6, with no ad at the end.
        return ((super.getItemCount() - 1) / 6) + super.getItemCount()
    }

    inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var native: NativeAds<*>? = null
        val adView: FrameLayout = itemView.findViewById(R.id.root)

        fun bind(position: Int) {
            // Numbers the ad slots from zero: position 6 gives 7 / 7 - 1 = 0 and position 13 gives
            // 14 / 7 - 1 = 1, and that index goes to AdsUtils with the fixed placement key.
            val index = (position + 1) / 7 - 1
            AdsUtils.showNativeAds(
                activity,
                adView,
                "Native_ID_Favorite",
                index
            )
            Log.d("FavoriteAdapter", "LoadNative(${index})")
        }

        fun destroyAds() {
            native?.destroyAds()
        }

    }

    inner class ItemRadioVerticalViewHolder(private val binding: ItemRadioVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the row for one radio; holders are reused, so state such as the reward icon is
         * reset before it is set.
         */
        fun bind(radio: Radio) {
            loadImg(
                context,
                radio.favicon,
                binding.ic,
                R.drawable.ic_radio_default,
                R.color.black
            )

            binding.title.text = radio.name?.trim()
            binding.description.text = radio.tags?.trim()

            // The star is lit when the stored favorites list contains an equal radio.
            val listRadioFavorite = Hawk.get<List<Radio>>("LIST_RADIO_FAVORITE")
            listRadioFavorite?.let { binding.favorite.isActivated = it.contains(radio) }

            // Hidden first because this holder may have shown a reward radio before; it is shown
            // again only when url_resolved is in the stored reward list.
            binding.icAd.gone()
            val listDataReward = Hawk.get<List<String>>("LIST_DATA_REWARD")
            listDataReward?.let {
                if (it.contains(radio.url_resolved)) {
                    binding.icAd.visible()
                }
            }

            // Toggles the star locally, logs an analytics event only when adding, then hands the
            // new state to the listener; the adapter itself does not write to Hawk.
            binding.favorite.setOnClickShrinkEffectListener {
                binding.favorite.isActivated = !binding.favorite.isActivated
                if (binding.favorite.isActivated) {
                    FirebaseAnalytics.getInstance(context)
                        .logEvent("Favorite_radio_add_item", Bundle())
                }
                onClickFavorite?.invoke(radio, binding.favorite.isActivated)
            }

            binding.root.setRippleClickAnimation()
            // The second listener argument is whether the reward icon is showing, that is, whether
            // this radio is in the reward list.
            binding.root.setOnClickListener {
                FirebaseAnalytics.getInstance(context)
                    .logEvent("Radio_play", Bundle())
                onClickItem?.invoke(radio, binding.icAd.isVisibile())
            }

            binding.executePendingBindings()
        }
    }

    fun setOnClickItem(listener: (radio: Radio, isVisibileAds: Boolean) -> Unit) {
        onClickItem = listener
    }

    fun setOnClickFavorite(listener: (radio: Radio, isFavorite: Boolean) -> Unit) {
        onClickFavorite = listener
    }
}
