// Stand-in for skydoves bindables' BindingListAdapter: a plain ListAdapter base; written from the app's calls.
package com.skydoves.bindables

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<T, VH : RecyclerView.ViewHolder>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(callback)
