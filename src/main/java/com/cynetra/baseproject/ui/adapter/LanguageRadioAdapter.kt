/*
 * Shows radio languages as item_language_radio rows with a name and a radio count, in a list
 * diffed by id and then by full equality. Each bind logs the count, writes the trimmed text and
 * wires the row's tap to the callback stored by setOnClickItem. That callback is shared by every
 * row, and taps are ignored until it is set.
 */
package com.cynetra.baseproject.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.language.LanguageRadio
import com.cynetra.baseproject.databinding.ItemLanguageRadioBinding
import com.cynetra.baseproject.utils.view.logD
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class LanguageRadioAdapter(val context: Context) : BindingListAdapter<LanguageRadio, LanguageRadioAdapter.LanguageViewHolder>(diffUtil) {
    companion object {
        /**
         * Rows are matched by id; the content check uses ==, so a changed name or count under the
         * same id rebinds that row.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<LanguageRadio>() {
            override fun areItemsTheSame(oldItem: LanguageRadio, newItem: LanguageRadio): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LanguageRadio, newItem: LanguageRadio): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var onClickItem: ((LanguageRadio) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(parent.binding(R.layout.item_language_radio, false))
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(getItem(position))

    }
    inner class LanguageViewHolder(private val binding: ItemLanguageRadioBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(language: LanguageRadio) {
            // Runs on every bind, including rebinds while scrolling, so it logs once per row
            // shown.
            logD("DEVXXXX =>>>>> language.radioCount: ${language.radioCount}")
            binding.title.text = language.name?.trim()
            // radioCount is turned into text before trimming; a null count stays null through the
            // safe calls and leaves the text empty.
            binding.countRadio.text = language.radioCount?.toString()?.trim()
            binding.root.setRippleClickAnimation()
            binding.root.setOnClickListener {
                onClickItem?.let { it(language) }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Replaces any earlier listener; rows already bound pick up the new one because they read
     * onClickItem when tapped.
     */
    fun setOnClickItem(listener: (LanguageRadio) -> Unit) {
        onClickItem = listener
    }
}
