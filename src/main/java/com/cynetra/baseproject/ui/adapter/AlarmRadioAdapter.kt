/*
 * Shows radio alarms as swipeable RecyclerView rows and passes taps, deletes and switch toggles to
 * optional callbacks. A row shows the radio name, a 12-hour time from the first child alarm or
 * from the alarm itself, the shortened day of each child, and colours that follow isActive. A
 * single ViewBinderHelper keyed by adapter position lets only one row stay swiped open and closes
 * it after any action. A toggle updates isActive on the current list item, reports it, then
 * rebinds that row. Each handler reads its callback field when it fires, so setters need no
 * particular order relative to binding.
 */
package com.cynetra.baseproject.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.alarm.AlarmRadio
import com.cynetra.baseproject.databinding.ItemAlarmBinding
import com.cynetra.baseproject.utils.AlarmUtils
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class AlarmRadioAdapter(
    val context: Context
) : BindingListAdapter<AlarmRadio, AlarmRadioAdapter.AlarmViewHolder>(
    diffUtil
) {
    /**
     * Stays null until set; every call goes through ?. so a tap with no callback only closes an
     * open swipe.
     */
    private var onClickItem: ((AlarmRadio) -> Unit)? = null

    fun setOnClickItem(listener: (AlarmRadio) -> Unit) {
        this.onClickItem = listener
    }

    /**
     * Receives the alarm whose delete button was tapped; removing it from the list is left to
     * whoever submits the next list.
     */
    private var onDeleteItem: ((AlarmRadio) -> Unit)? = null

    fun setOnDeleteItem(listener: (AlarmRadio) -> Unit) {
        this.onDeleteItem = listener
    }

    /**
     * Receives the current list's alarm, with isActive already changed, and the new checked state.
     */
    private var onStateChangedItem: ((AlarmRadio, Boolean) -> Unit)? = null

    fun setOnStateChangedItem(listener: (AlarmRadio, Boolean) -> Unit) {
        this.onStateChangedItem = listener
    }

    private val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()

    /**
     * Opening one row's swipe layout now closes whichever other row was open.
     */
    init {
        viewBinderHelper.setOpenOnlyOne(true)
    }

    /**
     * All rows share item_alarm inflated through data binding, so viewType plays no part.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        val binding = parent.binding<ItemAlarmBinding>(R.layout.item_alarm)
        return AlarmViewHolder(binding)
    }

    /**
     * bind needs the position because it keys the row's swipe state.
     */
    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class AlarmViewHolder(private val binding: ItemAlarmBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Everything is set again on each call, because a recycled holder still carries the text,
         * colours and listeners of its previous row.
         */
        @SuppressLint("SetTextI18n")
        fun bind(alarm: AlarmRadio, position: Int) {
            binding.alarmTitle.text = alarm.radio.name?.trim()
            // With children, the first child's time is shown; without any, the alarm's own hour,
            // minute and am_pm are used.
            val alarmRadio = if (alarm.listChildAlarmRadio.size > 0)
                alarm.listChildAlarmRadio[0]
            else alarm
            // Pads one-digit values and adds the period: hour 11, minute 30, am_pm 1 gives "11  :
            // 30  PM"; only am_pm 0 shows AM.
            binding.alarmTrigger.text = (if (alarmRadio.hour < 10)
                "0${alarmRadio.hour}"
            else "${alarmRadio.hour}")
                .plus("  :  ")
                .plus(
                    if (alarmRadio.minute < 10)
                        "0${alarmRadio.minute}"
                    else "${alarmRadio.minute}"
                ).plus("  ").plus(if (alarmRadio.am_pm == 0) "AM" else "PM").trim()

            // Each child adds the first three characters of its day name plus two spaces; with no
            // children the repeat text stays empty.
            var alarmRepeat = ""
            for (child in alarm.listChildAlarmRadio) {
                alarmRepeat +=
                    "${
                        AlarmUtils.convertDayToString(child.dayOfWeek).substring(0, 3)
                    }  "
            }
            // trim removes the trailing two spaces after the last day.
            binding.alarmRepeat.text = alarmRepeat.trim()

            // All three texts take the title colour when active and the description colour
            // otherwise.
            if (alarm.isActive) {
                binding.alarmTitle.setTextColor(context.resources.getColor(R.color.title))
                binding.alarmRepeat.setTextColor(context.resources.getColor(R.color.title))
                binding.alarmTrigger.setTextColor(context.resources.getColor(R.color.title))
            } else {
                binding.alarmTitle.setTextColor(context.resources.getColor(R.color.description))
                binding.alarmRepeat.setTextColor(context.resources.getColor(R.color.description))
                binding.alarmTrigger.setTextColor(context.resources.getColor(R.color.description))
            }

            // The helper restores this row's swipe state under the position turned into a string.
            viewBinderHelper.bind(binding.swipeRevealLayout, position.toString())

            // Clearing the listener before setting isChecked keeps the previous row's handler from
            // firing for this alarm's state.
            binding.alarmActive.setOnCheckedChangeListener(null)
            binding.alarmActive.isChecked = alarm.isActive
            binding.alarmActive.setOnCheckedChangeListener { _, isChecked ->
                // The row may still be bound to an equal alarm of an earlier list, so the current
                // list's alarm is the one changed, stored and rebound.
                val alarm = getItem(bindingAdapterPosition)
                alarm.isActive = isChecked
                onStateChangedItem?.invoke(alarm, isChecked)

                if (binding.swipeRevealLayout.isOpened) viewBinderHelper.closeLayout(position.toString())

                // Rebinding the row, where it is now, updates the text colours to match the new
                // active state.
                notifyItemChanged(bindingAdapterPosition)
            }

            binding.itemAlarm.setRippleClickAnimation()
            // Passes on the alarm given to this bind call, then closes the row if it is swiped
            // open.
            binding.itemAlarm.setOnClickListener {
                onClickItem?.invoke(alarm)
                if (binding.swipeRevealLayout.isOpened) viewBinderHelper.closeLayout(position.toString())
            }

            binding.delete.setRippleClickAnimation()
            binding.delete.setOnClickListener {
                onDeleteItem?.invoke(alarm)
                if (binding.swipeRevealLayout.isOpened) viewBinderHelper.closeLayout(position.toString())
            }

            // Binding values are applied immediately instead of on the next frame, so the row is
            // laid out with this alarm's data.
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Rows are the same item when their radios are equal, so editing an alarm for the same
         * radio updates its row instead of replacing it.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<AlarmRadio>() {
            override fun areItemsTheSame(oldItem: AlarmRadio, newItem: AlarmRadio): Boolean {
                return oldItem.radio == newItem.radio
            }

            // Contents differ whenever equals says so, which leads to a rebind of that row.
            override fun areContentsTheSame(oldItem: AlarmRadio, newItem: AlarmRadio): Boolean {
                return oldItem == newItem
            }
        }
    }
}
