/*
 * Shows one image on the player screen: the image source string travels in the fragment arguments
 * under SRC_IMAGE, is read back in onCreate, and Glide loads it into the bound image view once the
 * view exists, showing the default drawable while loading and on failure.
 */
package com.cynetra.baseproject.ui.component.main.fragment.player

import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.cynetra.baseproject.R
import com.cynetra.baseproject.databinding.FragmentImagePlayerBinding
import com.cynetra.baseproject.ui.base.BaseFragment

class ImagePlayerFragment: BaseFragment<FragmentImagePlayerBinding>(R.layout.fragment_image_player) {
    companion object {
        const val SRC_IMAGE = "SRC_IMAGE"
    }

    private var src: String? = null

    /**
     * Packs src into a fresh fragment's arguments and returns that fragment; the instance it is
     * called on is left unchanged.
     */
    fun newInstance(src: String?): ImagePlayerFragment {
        val bundle = Bundle()
        bundle.putString(SRC_IMAGE, src)
        val fragment = ImagePlayerFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, src stays null.
        if(arguments!=null){
            src = requireArguments().getString(SRC_IMAGE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            Glide.with(requireContext())
                .load(src)
                .placeholder(R.drawable.image_player_default)
                .error(R.drawable.image_player_default)
                .into(binding.src)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
