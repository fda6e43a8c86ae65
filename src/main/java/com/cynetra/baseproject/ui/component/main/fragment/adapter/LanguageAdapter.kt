/*
 * Shows a list of languages and draws the row whose id matches languageSelected with a separate
 * selected layout. Tapping any other row stores its language in languageSelected, calls the
 * listener from setOnChangeLanguageListener, and redraws every row so getItemViewType picks the
 * layouts again. Lists arrive through submitList and are diffed by id for identity and by equality
 * for content.
 */
package com.cynetra.baseproject.ui.component.main.fragment.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.language.Language
import com.cynetra.baseproject.databinding.ItemLanguageBinding
import com.cynetra.baseproject.databinding.ItemLanguageSelectedBinding
import com.cynetra.baseproject.utils.view.logD
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class LanguageAdapter(val context: Context) : BindingListAdapter<Language, RecyclerView.ViewHolder>(diffUtil) {

    companion object {
        /**
         * View type for the selected row; every other row keeps the type the base getItemViewType
         * returns.
         */
        private const val SELECTED = 100
        private val diffUtil = object : DiffUtil.ItemCallback<Language>() {
            override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
                // Rows count as the same language when their ids match, so a changed name or icon
                // rebinds the row in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var onChangeLanguageListener : (() -> Unit)? = null
    var languageSelected : Language? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the SELECTED type gets the selected layout; any other type gets the plain one.
        if(viewType == SELECTED) {
            return ItemLanguageSelectedViewHolder(parent.binding(R.layout.item_language_selected))
        }

        return ItemViewHolder(parent.binding(R.layout.item_language))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ItemViewHolder) {
            holder.bind(getItem(position))
        }
        else if(holder is ItemLanguageSelectedViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        val id = currentList[position].id
        // Matching is by id, not equality, so a selected Language whose other fields differ still
        // marks its row.
        return if(languageSelected != null && languageSelected!!.id == id){
            SELECTED
        } else {
            super.getItemViewType(position)
        }
    }

    fun setOnChangeLanguageListener(listener: () -> Unit) {
        this.onChangeLanguageListener = listener
    }

    inner class ItemViewHolder(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Language) {
            binding.apply {
                logD("TANHXXXX =>>>>> ${item.name}")

                title.text = item.name

                ic.setImageResource(item.icon)

                root.setOnClickListener {
                    languageSelected = item

                    // Runs before the redraw, so the listener already sees the new
                    // languageSelected.
                    onChangeLanguageListener?.invoke()
                    // The list itself is unchanged after a tap, so a diff would find nothing; a
                    // full redraw makes every row ask getItemViewType again and moves the selected
                    // layout.
                    notifyDataSetChanged()
                }

                executePendingBindings()
            }
        }
    }

    inner class ItemLanguageSelectedViewHolder(val binding: ItemLanguageSelectedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * No click listener is set here, so tapping the row that is already selected does nothing.
         */
        fun bind(item: Language) {
            binding.apply {
                title.text = item.name

                ic.setImageResource(item.icon)

                executePendingBindings()
            }
        }
    }
}
