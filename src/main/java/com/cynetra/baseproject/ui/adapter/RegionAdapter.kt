/*
 * Shows a list of Country rows in one of three layouts, and the constructor's type picks the
 * layout once for the whole adapter. It tracks a single selected country by its code, starting
 * from the value stored under CODE_REGION. The first two layouts check the row whose code matches
 * currentCode. Tapping one of those rows calls updateCheckBox, which moves currentCode and
 * currentPos and redraws the old and new rows so only one stays checked. The third layout keeps no
 * selection and passes the tapped country to the listener given through setOnClickItem.
 */
package com.cynetra.baseproject.ui.adapter

import android.content.Context
import android.telephony.TelephonyManager
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.App
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.country.Country
import com.cynetra.baseproject.databinding.ItemRegion2Binding
import com.cynetra.baseproject.databinding.ItemRegionBinding
import com.cynetra.baseproject.databinding.ItemRegionWithCountRadioBinding
import com.cynetra.baseproject.utils.loadImg
import com.cynetra.baseproject.utils.view.logD
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class RegionAdapter(
    val context: Context,
    val type: Int
) :
    BindingListAdapter<Country, RecyclerView.ViewHolder>(diffUtil) {
    /**
     * Code of the selected country; each checkbox row compares its own code with it to decide
     * whether it is checked.
     */
    var currentCode = ""
    /**
     * Adapter position of the checked row, recorded while binding; it starts at 0, so a selection
     * made before the matching row has been bound redraws row 0 as the previous row.
     */
    var currentPos = 0

    /**
     * Only the radio-count layout calls this; the two checkbox layouts change the selection
     * instead.
     */
    private var onClickItem: ((Country) -> Unit)? = null

    init {
        // Falls back to the network country when no region has been stored yet
        currentCode = App.SP.getString(
            "CODE_REGION",
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase()
        )!!
    }

    companion object {
        const val NORMAL = 1
        const val CHOOSE_COUNTRY = 2
        const val CHOOSE_COUNTRY_HOME = 3

        /**
         * Rows count as the same country when their ids match, and a matching row is redrawn only
         * when the old and new objects are not equal.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<Country>() {
            override fun areItemsTheSame(oldItem: Country, newItem: Country) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Country, newItem: Country) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout depends on type, not on viewType, so every row of one adapter looks the same;
        // CHOOSE_COUNTRY_HOME and any other value get the radio-count row.
        return when (type) {
            NORMAL -> {
                RegionViewHolder(
                    parent.binding(
                        R.layout.item_region,
                        false
                    )
                )
            }
            CHOOSE_COUNTRY -> {
                Region2ViewHolder(
                    parent.binding(
                        R.layout.item_region_2,
                        false
                    )
                )
            }
            else -> {
                RegionWithCountRadioViewHolder(
                    parent.binding(
                        R.layout.item_region_with_count_radio,
                        false
                    )
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Region2ViewHolder also receives the position so it can record it as currentPos when its
        // row is the selected one.
        when (holder) {
            is RegionViewHolder -> holder.bind(getItem(position))
            is Region2ViewHolder -> holder.bind(getItem(position), position)
            is RegionWithCountRadioViewHolder -> holder.bind(getItem(position))
        }
    }

    fun setOnClickItem(listener: (Country) -> Unit) {
        onClickItem = listener
    }

    inner class RegionViewHolder(private val binding: ItemRegionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(country: Country) {
            // Builds the flag image address from country.flag and loads it into the row's icon.
            context.loadImg(
                "https://radiofm.example/now/v1/country/image/${country.flag}",
                binding.countryIcon
            )
            binding.cbSelect.text = country.name?.trim()
            val isChecked = country.code == currentCode
            binding.cbSelect.isChecked = isChecked
            // Recording this row's position lets updateCheckBox uncheck it later when another
            // country is chosen.
            if (isChecked) {
                currentPos = position
            }
            // Both the row and its checkbox lead to updateCheckBox, so tapping either one selects
            // the same country.
            binding.root.setOnClickListener {
                updateCheckBox(position, country.code!!)
            }
            binding.cbSelect.setOnClickListener {
                updateCheckBox(position, country.code!!)
            }
            // Applies the bound values to the views at once instead of at the next frame, so a
            // recycled row does not briefly show the previous country.
            binding.executePendingBindings()
        }
    }

    inner class Region2ViewHolder(private val binding: ItemRegion2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(country: Country, position: Int) {
            logD("DEVXXXX =>>>>> country.flag: ${country.flag}")
            context.loadImg(
                "https://radiofm.example/now/v1/country/image/${country.flag}",
                binding.countryIcon
            )
            binding.cbSelect.text = country.name?.trim()
            val isChecked = country.code == currentCode
            binding.cbSelect.isChecked = isChecked
            if (isChecked) {
                currentPos = position
            }
            binding.root.setOnClickListener {
                // The row's position now, which a later list may have moved since it was bound.
                updateCheckBox(bindingAdapterPosition, country.code!!)
            }
            binding.cbSelect.setOnClickListener {
                updateCheckBox(bindingAdapterPosition, country.code!!)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Example: with row 2 checked, a tap on row 5 sets currentCode to row 5's code and currentPos
     * to 5, then redraws rows 2 and 5; row 2 rebinds unchecked because its code no longer matches.
     * Tapping the already checked row redraws that one row twice.
     */
    private fun updateCheckBox(position: Int, code: String) {
        currentCode = code
        val last = currentPos
        currentPos = position
        notifyItemChanged(last)
        notifyItemChanged(position)
    }

    inner class RegionWithCountRadioViewHolder(private val binding: ItemRegionWithCountRadioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(country: Country) {
            logD("DEVXXXX =>>>>> country.flag: ${country.flag}")
            context.loadImg(
                "https://radiofm.example/now/v1/country/image/${country.flag}",
                binding.countryIcon
            )
            binding.title.text = country.name?.trim()
            // The count is shown as text; a null count leaves the label empty.
            binding.countRadio.text = country.radioCount?.toString()?.trim()

            binding.root.setRippleClickAnimation()

            // The tap is only forwarded; this layout changes neither currentCode nor currentPos.
            binding.root.setOnClickListener {
                onClickItem?.invoke(country)
            }

            binding.executePendingBindings()
        }
    }

}
