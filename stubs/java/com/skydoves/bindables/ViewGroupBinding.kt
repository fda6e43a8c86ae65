// Stand-in for skydoves bindables' ViewGroup.binding(layoutId) inflater; written from the app's calls.
package com.skydoves.bindables

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates [layoutRes] with DataBinding into this parent's layout params (attached only if [attachToParent]). */
fun <T : ViewDataBinding> ViewGroup.binding(@LayoutRes layoutRes: Int, attachToParent: Boolean = false): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, attachToParent)
