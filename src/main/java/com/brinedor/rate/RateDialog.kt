/*
 * A star-rating dialog fragment that inflates a layout chosen through its arguments and applies an
 * optional ProxRateConfig. onCreate reads the layout id, onCreateView inflates it, and
 * onViewCreated runs init, which styles the window, applies the config, looks up the child views
 * and then attaches listeners. A star tap stores starRate and redraws the stars; one to three
 * stars reveal the comment box and submit button, while four or five mark the app as rated, open
 * the store and dismiss after one second. Submit needs a chosen star, shows a thank-you alert and
 * reports the rating and comment to the config's listener.
 */
package com.brinedor.rate

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brinedor.proxads.R

class RateDialog : DialogFragment() {
    private var mView: View? = null
    private var txtStarDes: TextView? = null
    private var btnStar1: ImageView? = null
    private var btnStar2: ImageView? = null
    private var btnStar3: ImageView? = null
    private var btnStar4: ImageView? = null
    private var btnStar5: ImageView? = null
    private var edtComment: EditText? = null
    private var layoutLater: View? = null
    private var btnSubmit: Button? = null

    private var starDes: List<String>? = null
    /**
     * Zero means no star has been chosen yet; clickSubmit treats any value below 1 as unrated.
     */
    private var starRate = 0

    /**
     * Held only in this field and not in the arguments bundle, so setConfig must be called before
     * the view is created for loadConfig to apply it, and a recreated fragment starts with no
     * config.
     */
    private var mConfig: ProxRateConfig? = null

    /**
     * Used when the fragment has no arguments; newInstance always stores a layout id, so instances
     * made through it read theirs in onCreate.
     */
    private var layoutId = R.layout._dialog_rating

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            layoutId = requireArguments().getInt(LAYOUT_ID)
        }
    }

    fun setConfig(config: ProxRateConfig) {
        mConfig = config
    }

    fun getConfig(): ProxRateConfig? {
        return mConfig
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(layoutId, container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Does nothing while already visible; otherwise removes this fragment first so that
     * showing it many times at once does not crash.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (this.isVisible) return
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        // Returns early when the dialog is not showing, so the delayed dismiss from clickStar does
        // nothing if the dialog has already closed; dismissAllowingStateLoss avoids the exception
        // a normal dismiss throws after the host has saved its state.
        if (!this.isVisible) return
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * initView must run first, because initEvents attaches listeners to the fields it fills; any
     * view not found stays null and its safe call is skipped.
     */
    private fun init() {
        initView()
        initEvents()
    }

    private fun initEvents() {
        btnStar1?.setOnClickListener(View.OnClickListener { clickStar(1) })
        btnStar2?.setOnClickListener(View.OnClickListener { clickStar(2) })
        btnStar3?.setOnClickListener(View.OnClickListener { clickStar(3) })
        btnStar4?.setOnClickListener(View.OnClickListener { clickStar(4) })
        btnStar5?.setOnClickListener(View.OnClickListener { clickStar(5) })
        btnSubmit?.setOnClickListener(View.OnClickListener { clickSubmit(it) })
        layoutLater?.setOnClickListener(View.OnClickListener {
            mConfig?.getListener()?.onLaterButtonClicked()
            dismiss()
        })

        // A tap anywhere on the root view hides the soft keyboard opened for the comment field.
        mView?.setOnClickListener(View.OnClickListener {
            hideKeyboard(it)
        })
    }

    private fun initView() {
        val dialog: Dialog? = getDialog()
        // A transparent window background lets the layout's own shape show, while full width,
        // content height and centre gravity size and place the dialog.
        if (dialog != null && dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            val windowParams = dialog.window!!.attributes
            windowParams.gravity = Gravity.CENTER
            dialog.window!!.attributes = windowParams
        }


        // loadConfig finds its views itself, so it does not depend on the field lookups that
        // follow.
        if (mConfig != null) {
            loadConfig()
        }
        // Indexed by star count minus one, so three stars select index 2, the _quite_ok string.
        starDes = listOf<String>(
            getString(R.string._very_bad),
            getString(R.string._not_good),
            getString(R.string._quite_ok),
            getString(R.string._very_good),
            getString(R.string._excellent)
        )

        try {
            btnStar1 = mView?.findViewById(R.id.btn_rate1)
        } catch (e: Exception) {
            e.printStackTrace()
            btnStar1 = null
        }
        try {
            btnStar2 = mView?.findViewById(R.id.btn_rate2)
        } catch (e: Exception) {
            e.printStackTrace()
            btnStar2 = null
        }
        try {
            btnStar3 = mView?.findViewById(R.id.btn_rate3)
        } catch (e: Exception) {
            e.printStackTrace()
            btnStar3 = null
        }
        try {
            btnStar4 = mView?.findViewById(R.id.btn_rate4)
        } catch (e: Exception) {
            e.printStackTrace()
            btnStar4 = null
        }
        try {
            btnStar5 = mView?.findViewById(R.id.btn_rate5)
        } catch (e: Exception) {
            e.printStackTrace()
            btnStar5 = null
        }

        try {
            txtStarDes = mView?.findViewById(R.id.star_des)
        } catch (e: Exception) {
            e.printStackTrace()
            txtStarDes = null
        }
        try {
            edtComment = mView?.findViewById(R.id.comment)
        } catch (e: Exception) {
            e.printStackTrace()
            edtComment = null
        }
        // Clears the comment every time the view is created.
        edtComment?.setText("")
        try {
            layoutLater = mView?.findViewById(R.id.layout_later)
        } catch (e: Exception) {
            e.printStackTrace()
            layoutLater = null
        }
        try {
            btnSubmit = mView?.findViewById(R.id.submit)
        } catch (e: Exception) {
            e.printStackTrace()
            btnSubmit = null
        }
    }

    private fun loadConfig() {
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            // Falls back to false when the config or its value is null, so outside taps then do
            // not cancel the dialog.
            dialog.setCanceledOnTouchOutside(mConfig?.isCanceledOnTouchOutside() ?: false)
        }
        try {
            if (mConfig?.getTitle() != null) {
                // If mView or the view is missing, the cast throws; the catch skips only this
                // field and moves on to the next one.
                val tvTitle: TextView = mView?.findViewById<View>(R.id.tv_rating_title) as TextView
                tvTitle.setText(mConfig?.getTitle())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (mConfig?.getDescription() != null) {
                val tvMessage: TextView =
                    mView?.findViewById<View>(R.id.tv_rating_description) as TextView
                tvMessage.setText(mConfig?.getDescription())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (mConfig?.getForegroundIcon() != null) {
                val iconForeground: ImageView =
                    mView?.findViewById<View>(R.id.icon) as ImageView
                iconForeground.setImageDrawable(mConfig?.getForegroundIcon())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The same icon view takes the foreground drawable as its image and this drawable as
            // its background.
            if (mConfig?.getBackgroundIcon() != null) {
                val iconBackground: ImageView =
                    mView?.findViewById<View>(R.id.icon) as ImageView
                iconBackground.setBackground(mConfig?.getBackgroundIcon())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (mConfig?.getCommentHint() != null) {
                val comment: EditText =
                    mView?.findViewById<View>(R.id.comment) as EditText
                comment.setHint(mConfig?.getCommentHint())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Code for click on 1 star.
     * Get current star (1-5)
     */
    private fun clickStar(currentStar: Int) {
        // Values outside 1..5 skip all state changes but still reach the when below, where else
        // clears every star.
        if (currentStar in 1..5) {
            starRate = currentStar
            txtStarDes?.setText(starDes?.get(currentStar - 1))
            // For example, two stars show the comment box and the submit button, while four stars
            // hide them, record the rating and send the user to the store.
            if (currentStar in 1..3) {
                edtComment?.setVisibility(View.VISIBLE)
                layoutLater?.setVisibility(View.GONE)
                btnSubmit?.setVisibility(View.VISIBLE)
            } else {
                edtComment?.setVisibility(View.GONE)
                layoutLater?.setVisibility(View.GONE)
                btnSubmit?.setVisibility(View.GONE)
                // Marks the app as rated under the "isRated" key in the private "prox"
                // preferences, the same flag clickSubmit sets.
                requireContext().getSharedPreferences("prox", Context.MODE_PRIVATE).edit()
                    .putBoolean("isRated", true).apply()
                linkToStore()
                // Waits one second on the main looper before dismissing, so the chosen stars and
                // description stay visible while the store opens.
                Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 1000)

            }
        }
        when (currentStar) {
            // Star N activates the first N star views and clears the rest.
            1 -> initViewStar(true, false, false, false, false)
            2 -> initViewStar(true, true, false, false, false)
            3 -> initViewStar(true, true, true, false, false)
            4 -> initViewStar(true, true, true, true, false)
            5 -> initViewStar(true, true, true, true, true)
            else -> initViewStar(false, false, false, false, false)
        }
    }

    /**
     * Code for click Submit.
     */
    private fun clickSubmit(v: View) {
        hideKeyboard(v)
        // No star chosen: the alert asks for one and leaves the rating dialog open.
        if (starRate < 1) {
            val dialog: AlertDialog = AlertDialog.Builder(requireActivity()).create()
            dialog.setTitle(getString(R.string._notify))
            dialog.setMessage(getString(R.string._please_select_star))
            dialog.setButton(
                AlertDialog.BUTTON_NEUTRAL,
                getString(R.string._ok)
            ) { dialogInterface, _ -> dialogInterface.dismiss() }
            dialog.show()
        } else {
            requireContext().getSharedPreferences("prox", Context.MODE_PRIVATE).edit()
                .putBoolean("isRated", true).apply()
            val dialog: AlertDialog = AlertDialog.Builder(requireActivity()).create()
            dialog.setTitle(getString(R.string._thanks))
            dialog.setMessage(getString(R.string._thank_for_rating))
            dialog.setButton(
                AlertDialog.BUTTON_NEUTRAL,
                getString(R.string._ok)
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
                mConfig?.getListener()?.onDone()
            }
            // The fragment closes before the alert shows; the alert is built from the activity, so
            // it stays visible on its own.
            dismiss()
            dialog.show()
            // onSubmitButtonClicked runs right away, before onDone, which fires only when the user
            // taps OK on the thank-you alert.
            if (mConfig?.getListener() != null) {
                var comment = ""
                try {
                    // Reads the comment again from the layout; a missing view or null text gives
                    // an empty string.
                    comment = mView?.findViewById<EditText>(R.id.comment)?.text?.toString().orEmpty()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mConfig?.getListener()?.onSubmitButtonClicked(starRate, comment)
            }
        }
    }

    /**
     * Func for init style of stars that clicked
     */
    private fun initViewStar(
        star1: Boolean,
        star2: Boolean,
        star3: Boolean,
        star4: Boolean,
        star5: Boolean
    ) {
        // The activated state lets state-list drawables in the layout draw a star as filled or
        // empty.
        btnStar1?.setActivated(star1)
        btnStar2?.setActivated(star2)
        btnStar3?.setActivated(star3)
        btnStar4?.setActivated(star4)
        btnStar5?.setActivated(star5)
    }

    private fun hideKeyboard(view: View) {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 hides the keyboard without extra conditions; the view supplies the
        // window token.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Tries the market: scheme first; if no installed app handles it, ActivityNotFoundException
     * triggers the web URL for the same package.
     */
    private fun linkToStore() {
        val packageName: String = requireActivity().packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    companion object {
        private const val LAYOUT_ID = "LAYOUT_ID"

        /**
         * Puts the layout id in the arguments bundle, which survives fragment recreation, unlike
         * the config field.
         */
        fun newInstance(layoutId: Int = R.layout._dialog_rating): RateDialog {
            val bundle = Bundle()
            bundle.putInt(LAYOUT_ID, layoutId)
            val fragment = RateDialog()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
