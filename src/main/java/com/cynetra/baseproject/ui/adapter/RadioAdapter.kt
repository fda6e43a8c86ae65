/*
 * Shows a list of Radio entries as either horizontal or vertical rows, with the layout fixed for
 * the whole adapter by the constructor's type. Each bind reads Hawk storage to decide whether the
 * reward badge and the favorite mark are shown. It then wires row and favorite clicks to listeners
 * registered through setOnClickItem and setOnClickFavorite. Listeners are read when a click
 * happens, so they can be set before or after rows are bound.
 */
package com.cynetra.baseproject.ui.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.databinding.ItemRadioHorizontalBinding
import com.cynetra.baseproject.databinding.ItemRadioVerticalBinding
import com.cynetra.baseproject.utils.loadImg
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.isVisibile
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.purchase.PurchaseUtils
import com.skydoves.bindables.binding
import com.skydoves.bindables.BindingListAdapter

/**
 * type picks one layout for every row: HORIZONTAL gives horizontal rows, and any other value,
 * VERTICAL included, gives vertical rows.
 */
class RadioAdapter(val context: Context, val type: Int) :
    BindingListAdapter<Radio, RecyclerView.ViewHolder>(diffUtil) {

    companion object {
        const val HORIZONTAL: Int = 1
        const val VERTICAL: Int = 2
        private val diffUtil = object : DiffUtil.ItemCallback<Radio>() {
            // Rows are matched by stream url, so two radios sharing url_resolved count as the same
            // item and differ only by content.
            override fun areItemsTheSame(oldItem: Radio, newItem: Radio): Boolean =
                oldItem.url_resolved == newItem.url_resolved

            // Compares with Radio's equals, so a changed field of the same station triggers a
            // rebind rather than a move.
            override fun areContentsTheSame(oldItem: Radio, newItem: Radio): Boolean =
                oldItem == newItem
        }
    }

    /**
     * The Boolean is whether the reward badge was visible at the moment of the click.
     */
    private var onClickItem: ((Radio, isRewarded: Boolean) -> Unit)? = null
    private var onClickFavorite: ((Radio, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored; the layout depends only on type.
        when (type) {
            HORIZONTAL -> {
                val view = parent.binding<ItemRadioHorizontalBinding>(
                    R.layout.item_radio_horizontal,
                    false
                )
                return ItemRadioHorizontalViewHolder(view)
            }
            else -> {
                val view = parent.binding<ItemRadioVerticalBinding>(
                    R.layout.item_radio_vertical,
                    false
                )
                return ItemRadioVerticalViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit =
        when (holder) {
            is ItemRadioHorizontalViewHolder -> holder.bind(getItem(position))
            is ItemRadioVerticalViewHolder -> holder.bind(getItem(position))
            else -> Unit
        }

    fun setOnClickItem(listener: (Radio, Boolean) -> Unit) {
        onClickItem = listener
    }

    fun setOnClickFavorite(listener: (Radio, Boolean) -> Unit) {
        onClickFavorite = listener
    }

    inner class ItemRadioHorizontalViewHolder(private val binding: ItemRadioHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(radio: Radio) {
            context.loadImg(
                radio.favicon,
                binding.ic,
                placeHolder = R.drawable.ic_radio_default,
                errorPlaceHolder = R.color.black
            )

            // Holders are recycled, so the badge is hidden first; otherwise a badge shown for a
            // previous station would stay on this one.
            binding.icAd.gone()
            // The stored list holds url_resolved values; if nothing is stored, the badge stays
            // hidden.
            Hawk.get<List<String?>?>("LIST_DATA_REWARD")?.also { list ->
                if (list.contains(radio.url_resolved)) {
                    binding.icAd.visible()
                }
            }

            binding.title.text = radio.name?.trim()

            binding.root.setRippleClickAnimation()
            binding.root.setOnClickListener {
                FirebaseAnalytics.getInstance(context).logEvent("Radio_play", Bundle())
                // Visibility is read at click time, so once the purchase callback has hidden the
                // badge, this passes false.
                onClickItem?.invoke(radio, binding.icAd.isVisibile())
            }

            // The first action hides the reward badge for this row, and the second does nothing.
            PurchaseUtils.setActionPurchase(
                {
                    binding.icAd.gone()
                }, {

                }
            )
            binding.executePendingBindings()
        }
    }

    inner class ItemRadioVerticalViewHolder(private val binding: ItemRadioVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(radio: Radio) {
            context.loadImg(
                radio.favicon,
                binding.ic,
                placeHolder = R.drawable.ic_radio_default,
                errorPlaceHolder = R.color.black
            )

            binding.title.text = radio.name?.trim()
            binding.description.text = radio.tags?.trim()

            (Hawk.get("LIST_RADIO_FAVORITE") as MutableList<Radio>?)?.let {
                // contains relies on Radio's equals, so a stored copy must match on every compared
                // field to show as a favorite.
                binding.favorite.isActivated =
                    it.contains(radio)
            }
            binding.icAd.gone()
            Hawk.get<List<String?>?>("LIST_DATA_REWARD")?.also { list ->
                if (list.contains(radio.url_resolved)) {
                    binding.icAd.visible()
                }
            }

            binding.favorite.setOnClickShrinkEffectListener {
                // The mark is flipped on screen first, and the new state is then handed to the
                // listener; the adapter itself does not write the stored favorites.
                binding.favorite.isActivated = !binding.favorite.isActivated

                // Only additions are logged; removing a favorite sends no event.
                if (binding.favorite.isActivated) {
                    FirebaseAnalytics.getInstance(context)
                        .logEvent("Favorite_radio_add_item", Bundle())
                }
                onClickFavorite?.invoke(radio, binding.favorite.isActivated)
            }

            binding.root.setRippleClickAnimation()
            binding.root.setOnClickListener {
                FirebaseAnalytics.getInstance(context).logEvent("Radio_play", Bundle())
                // Same row behaviour as the horizontal holder: a play event is logged, then the
                // listener gets the radio and the badge state.
                onClickItem?.invoke(radio, binding.icAd.isVisibile())
            }
            binding.executePendingBindings()

            // As in the horizontal holder, the first action hides the badge, so later clicks on
            // this row report false.
            PurchaseUtils.setActionPurchase(
                {
                    binding.icAd.gone()
                }, {

                }
            )
        }
    }
}
