package com.cynetra.baseproject.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.databinding.ItemChangeSpeedBinding

/**
 * indexSelect is the only checked row. A value outside 0 until list.size leaves every row
 * unchecked, e.g. -1.
 */
class ChangeSpeedAdapter(
    var list: List<String>,
    var indexSelect: Int,
    val context: Context
) : RecyclerView.Adapter<ChangeSpeedAdapter.ViewHolder>() {

    private var onItemClick: ((Int) -> Unit)? = null

    fun setOnItemClick(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    inner class ViewHolder(internal val binding: ItemChangeSpeedBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemChangeSpeedBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    /** 
     * The function "onBindViewHolder" sets the text and visibility of a check image based on the
     * selected index.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list.get(position)
        holder.binding.text05x.text = item.toString()
        if (indexSelect == position) {
            holder.binding.imgCheck.visibility = View.VISIBLE
        } else {
            holder.binding.imgCheck.visibility = View.GONE
        }

        // The callback runs before indexSelect moves. A full refresh then hides the old check and
        // shows the new one.
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(position)
            indexSelect = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The list and selection are swapped together, then every row is redrawn.
     */
    fun updateData(newList: List<String>, index: Int) {
        list = newList
        indexSelect = index
        notifyDataSetChanged()

    }
}
