/*
 * Lists podcast languages in one of two layouts, chosen once by the constructor's type: HOME gives
 * item_language_podcast_home, and any other value gives item_language_podcast. onCreateViewHolder
 * picks the holder class from type, and onBindViewHolder dispatches on that holder's class. Both
 * holders fill the same LanguagePodcast fields and cycle five background drawables by position.
 * Items are diffed by lc_code, and the one callback set through setOnClickItem receives the tapped
 * language.
 */
package com.cynetra.baseproject.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.language.LanguagePodcast
import com.cynetra.baseproject.databinding.ItemLanguagePodcastBinding
import com.cynetra.baseproject.databinding.ItemLanguagePodcastHomeBinding
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class LanguagePodcastAdapter(val context: Context, val type: Int) : BindingListAdapter<LanguagePodcast, RecyclerView.ViewHolder>(diffUtil) {
    companion object {
        /**
         * Values for the type argument; only HOME is tested, so LIST and any other number both get
         * the list layout.
         */
        const val HOME = 1
        const val LIST = 2

        /**
         * Rows are matched by lc_code, so two entries with the same code are treated as one item
         * when the list is diffed.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<LanguagePodcast>() {
            override fun areItemsTheSame(oldItem: LanguagePodcast, newItem: LanguagePodcast): Boolean {
                return oldItem.lc_code == newItem.lc_code
            }

            override fun areContentsTheSame(oldItem: LanguagePodcast, newItem: LanguagePodcast): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var onClickItem: ((LanguagePodcast) -> Unit)? = null

    /**
     * viewType is not used: every holder in one adapter has the same class because type is fixed
     * per instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (type == HOME) {
            LanguageHomeViewHolder(parent.binding(R.layout.item_language_podcast_home, false))
        } else {
            LanguageViewHolder(parent.binding(R.layout.item_language_podcast, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LanguageHomeViewHolder -> {
                holder.bind(getItem(position), position)
            }
            is LanguageViewHolder -> {
                holder.bind(getItem(position), position)
            }
        }

    }

    inner class LanguageHomeViewHolder(private val binding: ItemLanguagePodcastHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(language: LanguagePodcast, position: Int) {

            // position % 5 cycles the five backgrounds over the whole row, for example positions 0
            // and 5 get bg_language_podcast_1 and position 7 gets bg_language_podcast_3.
            when (position % 5) {
                0 -> {
                    binding.root.setBackgroundResource(R.drawable.bg_language_podcast_1)
                }
                1 -> {
                    binding.root.setBackgroundResource(R.drawable.bg_language_podcast_2)
                }
                2 -> {
                    binding.root.setBackgroundResource(R.drawable.bg_language_podcast_3)
                }
                3 -> {
                    binding.root.setBackgroundResource(R.drawable.bg_language_podcast_4)
                }
                4 -> {
                    binding.root.setBackgroundResource(R.drawable.bg_language_podcast_5)
                }
            }

            // The home layout shows the language name as title and the slug as description; a null
            // field leaves that text empty through the safe call.
            binding.title.text = language.language?.trim()
            binding.description.text = language.language_slug?.trim()
            binding.countPodcast.text = language.total_podcast?.trim()
            binding.root.setRippleClickAnimation()
            binding.root.setOnClickListener {
                onClickItem?.let { it(language) }
            }
            binding.executePendingBindings()
        }
    }

    inner class LanguageViewHolder(private val binding: ItemLanguagePodcastBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(language: LanguagePodcast, position: Int) {

            // Same five-step cycle as the home holder, but the background goes on the ic view
            // rather than the whole row.
            when (position % 5) {
                0 -> {
                    binding.ic.setBackgroundResource(R.drawable.bg_language_podcast_1)
                }
                1 -> {
                    binding.ic.setBackgroundResource(R.drawable.bg_language_podcast_2)
                }
                2 -> {
                    binding.ic.setBackgroundResource(R.drawable.bg_language_podcast_3)
                }
                3 -> {
                    binding.ic.setBackgroundResource(R.drawable.bg_language_podcast_4)
                }
                4 -> {
                    binding.ic.setBackgroundResource(R.drawable.bg_language_podcast_5)
                }
            }

            // Unlike the home layout, the slug is the main title here and the language name goes
            // to title2.
            binding.title.text = language.language_slug?.trim()
            binding.title2.text = language.language?.trim()
            binding.countPodcast.text = language.total_podcast?.trim()
            binding.root.setRippleClickAnimation()
            binding.root.setOnClickListener {
                onClickItem?.let { it(language) }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Replaces any earlier listener; holders read onClickItem at tap time, so rows already bound
     * use the new one.
     */
    fun setOnClickItem(listener: (LanguagePodcast) -> Unit) {
        onClickItem = listener
    }
}
