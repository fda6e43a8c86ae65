/*
 * Shows one hot-news item passed in through the fragment arguments. onCreate unpacks the News
 * stored under ITEM. initView then fills the title, description, image, body, source and link
 * views and a vertical list of the item's content, hiding each view whose value is empty. addEvent
 * wires the back, link and premium clicks, and onResume hides the premium button for premium
 * users. initView reads the news field, so it must already have been set by onCreate.
 */
package com.cynetra.baseproject.ui.component.main.fragment.hotnews

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.hotnews.News
import com.cynetra.baseproject.databinding.FragmentDetailHotNewsBinding
import com.cynetra.baseproject.ui.adapter.DetailHotNewsAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.context.openLink
import com.cynetra.baseproject.utils.highlight
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.brinedor.purchase.PurchaseUtils

class DetailHotNewsFragment :
    BaseFragment<FragmentDetailHotNewsBinding>(R.layout.fragment_detail_hot_news) {

    private lateinit var detailHotNewsAdapter: DetailHotNewsAdapter
    private val viewModel by activityViewModels<MainViewModel>()

    /**
     * Set only in onCreate, and only when arguments exist; if the fragment was opened without
     * arguments, any read of it throws UninitializedPropertyAccessException.
     */
    private lateinit var news: News

    companion object {
        /**
         * Argument key under which callers put the Parcelable News to display.
         */
        const val ITEM = "ITEM"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Throws if the arguments hold no ITEM entry, because the !! fails, or if the stored
            // Parcelable is not a News, because the cast fails.
            news = requireArguments().getParcelable<Parcelable>(ITEM)!! as News
        }
    }

    override fun initView() {
        super.initView()
        detailHotNewsAdapter = DetailHotNewsAdapter(requireContext())
        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcv.adapter = detailHotNewsAdapter

        // Each block below uses the same rule: a non-empty value is bound and its view made
        // visible, and an empty one gets gone. The title also feeds the toolbar text, which is
        // left untouched when the title is empty.
        if (news.title.title.isNotEmpty()) {
            binding.title.visible()
            binding.title.text = news.title.title
            binding.titleToolbar.text = news.title.title
        } else {
            binding.title.gone()
        }

        if (news.title.description.isNotEmpty()) {
            binding.description.visible()
            binding.description.text = news.title.description
        } else {
            binding.description.gone()
        }

        if (news.title.image.isNotEmpty()) {
            binding.image.visible()
            // image holds a raw resource name, which getIdBy resolves to an id.
            binding.image.setImageResource(getIdBy(news.title.image))
        } else {
            binding.image.gone()
        }

        if (news.title.content.isNotEmpty()) {
            binding.content.visible()
            binding.content.text = news.title.content
        } else {
            binding.content.gone()
        }

        if (news.source.isNotEmpty()) {
            binding.source.visible()
            // For example, a source "abc" gives the text "Source: abc ", and highlight is given
            // "abc" with underline so only that part is marked.
            val source = "Source: ${news.source} "

            binding.source.text = source.highlight(
                news.source,
                isUnderline = true
            )
        } else {
            binding.source.gone()
        }

        if (news.link.isNotEmpty()) {
            binding.link.visible()
            // A trailing space is added here, and the link click handler trims it off again before
            // opening, so the text still serves as the address.
            binding.link.text = "${news.link} "
        } else {
            binding.link.gone()
        }

        if (news.content.isNotEmpty()) {
            binding.rcv.visible()
            // The item's content becomes the adapter's list; when that list is empty nothing is
            // submitted and the list view is hidden.
            detailHotNewsAdapter.submitList(news.content)
        } else {
            binding.rcv.gone()
        }

        binding.back.setRippleClickAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the premium button disappears as soon as the user is premium,
        // for example when coming back from the IAP screen opened by ivPremium. The not-premium
        // action does nothing, so the button keeps whatever visibility it already had.
        PurchaseUtils.setActionPurchase(
            actionPremium = {
                binding.ivPremium.gone()
            },
            actionNotPremium = {})
    }

    override fun addEvent() {
        super.addEvent()

        binding.ivPremium.setOnClickListener {
            findNavController().navigate(MainNavDirections.actionGlobalIAPFragment())
        }

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.link.setOnClickListener {
            // Trims the space that initView appended, so "x " becomes "x" before it is opened.
            requireContext().openLink(binding.link.text.trim().toString())
        }
    }

    // Looks up a raw resource id by its name
    private fun getIdBy(image: String): Int {
        // Returns 0 when no raw resource has that name, and that 0 is what initView then passes to
        // setImageResource.
        return requireContext().resources.getIdentifier(
            image,
            "raw",
            requireContext().packageName
        )
    }
}
