/*
 * Lists past search strings, and each row shows the text with a delete button. Both click handlers
 * pass the row's string to the listeners set through setOnClickItem and setOnDeleteItem. The
 * adapter removes nothing itself, so a deleted row stays until the caller submits a new list.
 */
package com.cynetra.baseproject.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.R
import com.cynetra.baseproject.databinding.ItemSearchHistoryBinding
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class HistorySearchAdapter(val context: Context) :
    BindingListAdapter<String, HistorySearchAdapter.HistoryViewHolder>(
        diffUtil
    ) {

    companion object {
        /**
         * A string is its own identity and content, so a changed entry counts as removing one row
         * and inserting another.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Null until set; a click before that does nothing beyond its ripple.
     */
    private var onClickItem: ((his: String) -> Unit)? = null
    private var onDeleteItem: ((his: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            parent.binding(R.layout.item_search_history)
        )
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class HistoryViewHolder(private val binding: ItemSearchHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Click listeners are set again on each bind so they capture the current row's string and
         * not one left over from reuse.
         */
        fun bind(his: String) {
            binding.title.text = his

            binding.root.setRippleClickAnimation()
            binding.root.setOnClickListener { onClickItem?.invoke(his) }

            binding.delete.setRippleClickAnimation()
            binding.delete.setOnClickListener { onDeleteItem?.invoke(his) }
            binding.executePendingBindings()
        }
    }

    fun setOnClickItem(listener: (his: String) -> Unit) {
        onClickItem = listener
    }
    fun setOnDeleteItem(listener: (his: String) -> Unit) {
        onDeleteItem = listener
    }
}
