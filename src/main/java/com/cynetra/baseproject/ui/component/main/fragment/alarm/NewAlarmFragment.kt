/*
 * Lets the user create or edit an alarm that plays a radio station or a podcast episode at a
 * chosen time, either once or on chosen weekdays. onCreate reads a mode string and a parcelable
 * item from the arguments and sets type and typeAlarm, which every later branch tests. initView,
 * which relies on those fields, fills the pickers and weekday chips from the current time or from
 * the alarm being edited. The done button cancels and drops an edited alarm, builds a new one from
 * the pickers and chips, schedules it with MyAlarmManager, stores it in a Hawk list and asks the
 * activity-scoped MainViewModel to reload. The radio and episode paths mirror each other step for
 * step.
 */
package com.cynetra.baseproject.ui.component.main.fragment.alarm

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.alarm.AlarmEpisode
import com.cynetra.baseproject.data.dto.alarm.AlarmRadio
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.databinding.FragmentNewAlarmBinding
import com.cynetra.baseproject.ui.alarm.MyAlarmManager
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.loadImg
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.orhanobut.hawk.Hawk
import java.util.Calendar

class NewAlarmFragment : BaseFragment<FragmentNewAlarmBinding>(R.layout.fragment_new_alarm) {

    /**
     * Argument keys: TYPE holds one of "new_radio", "new_episode", "edit_radio" or "edit_episode",
     * and ITEM holds the matching Radio, Episode, AlarmRadio or AlarmEpisode parcelable.
     */
    companion object {
        const val TYPE = "TYPE"
        const val ITEM = "ITEM"
    }

    /**
     * Only the edit modes set alarmEpisode and alarmRadio at first; the done handler later
     * reassigns them to the newly built alarm.
     */
    private var alarmEpisode: AlarmEpisode? = null
    private var alarmRadio: AlarmRadio? = null
    private var radio: Radio? = null
    private var episode: Episode? = null
    /**
     * type is the raw mode from the arguments, while typeAlarm collapses it to "Radio" or
     * "Episode" so shared code can pick the data source.
     */
    private lateinit var type: String
    private lateinit var typeAlarm: String
    private val viewModel by activityViewModels<MainViewModel>()

    /**
     * Display values for the header; each is trimmed and may stay null when the source field is
     * null.
     */
    private var icon: String? = ""
    private var title: String? = ""
    private var description: String? = ""
    private var hour: Int = 0
    private var minute: Int = 0
    /**
     * Uses the Calendar.AM_PM convention, where 0 is AM and 1 is PM; the AM/PM picker uses 1 and 2
     * instead, so each side converts.
     */
    private var am_pm: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing TYPE falls back to "new_radio".
            type = requireArguments().getString(TYPE, "new_radio")
            when (type) {
                "new_radio" -> {
                    radio = requireArguments().getParcelable(ITEM) as Radio
                    typeAlarm = "Radio"
                }
                "new_episode" -> {
                    episode = requireArguments().getParcelable(ITEM) as Episode
                    typeAlarm = "Episode"
                }
                "edit_radio" -> {
                    alarmRadio = requireArguments().getParcelable(ITEM) as AlarmRadio
                    // In edit modes the radio or episode is taken from inside the stored alarm, so
                    // later code can read radio or episode in every mode.
                    radio = alarmRadio?.radio
                    typeAlarm = "Radio"
                }
                "edit_episode" -> {
                    alarmEpisode = requireArguments().getParcelable(ITEM) as AlarmEpisode
                    episode = alarmEpisode?.episode
                    typeAlarm = "Episode"
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.pickerHour.setFormatter("%02d")
        binding.pickerMinute.setFormatter("%02d")
        binding.pickerAmPm.apply {
            displayedValues = listOf("AM", "PM").toTypedArray()
        }
        // New alarms start at the current time with no weekdays checked; for example at 14:05,
        // HOUR gives 2, MINUTE gives 5 and AM_PM gives 1, which the picker shows as PM.
        if (type == "new_radio" || type == "new_episode") {
            val calendar = Calendar.getInstance()
            am_pm = calendar.get(Calendar.AM_PM)
            hour = calendar.get(Calendar.HOUR)
            minute = calendar.get(Calendar.MINUTE)
            binding.chipMonday.isChecked = false
            binding.chipTuesday.isChecked = false
            binding.chipWednesday.isChecked = false
            binding.chipThursday.isChecked = false
            binding.chipFriday.isChecked = false
            binding.chipSaturday.isChecked = false
            binding.chipSunday.isChecked = false
            if (typeAlarm == "Radio") {
                icon = radio!!.favicon?.trim()
                title = radio!!.name?.trim()
                description = radio!!.tags?.trim()
            } else if (typeAlarm == "Episode") {
                icon = episode!!.podcast_image?.trim()
                title = episode!!.p_name?.trim()
                description = episode!!.podcast_name?.trim()
            }
        } else {
            // Edit mode restores the saved time and checks one chip per child alarm. A child whose
            // dayOfWeek is not one of Calendar's SUNDAY to SATURDAY constants, such as the -10
            // default, checks no chip.
            if (typeAlarm == "Radio") {
                hour = alarmRadio!!.hour
                minute = alarmRadio!!.minute
                am_pm = alarmRadio!!.am_pm
                val listChildAlarmRadio = alarmRadio!!.listChildAlarmRadio
                listChildAlarmRadio.forEach {
                    when (it.dayOfWeek) {
                        Calendar.SUNDAY -> binding.chipSunday.isChecked = true
                        Calendar.MONDAY -> binding.chipMonday.isChecked = true
                        Calendar.TUESDAY -> binding.chipTuesday.isChecked = true
                        Calendar.WEDNESDAY -> binding.chipWednesday.isChecked = true
                        Calendar.THURSDAY -> binding.chipThursday.isChecked = true
                        Calendar.FRIDAY -> binding.chipFriday.isChecked = true
                        Calendar.SATURDAY -> binding.chipSaturday.isChecked = true
                    }
                }
                icon = radio!!.favicon?.trim()
                title = radio!!.name?.trim()
                description = radio!!.tags?.trim()
            } else if (typeAlarm == "Episode") {
                hour = alarmEpisode!!.hour
                minute = alarmEpisode!!.minute
                am_pm = alarmEpisode!!.am_pm
                val listChildAlarmEpisode = alarmEpisode!!.listChildAlarmEpisode
                listChildAlarmEpisode.forEach {
                    when (it.dayOfWeek) {
                        Calendar.SUNDAY -> binding.chipSunday.isChecked = true
                        Calendar.MONDAY -> binding.chipMonday.isChecked = true
                        Calendar.TUESDAY -> binding.chipTuesday.isChecked = true
                        Calendar.WEDNESDAY -> binding.chipWednesday.isChecked = true
                        Calendar.THURSDAY -> binding.chipThursday.isChecked = true
                        Calendar.FRIDAY -> binding.chipFriday.isChecked = true
                        Calendar.SATURDAY -> binding.chipSaturday.isChecked = true
                    }
                }
                icon = episode!!.podcast_image?.trim()
                title = episode!!.p_name?.trim()
                description = episode!!.podcast_name?.trim()
            }
        }
        // Calendar.HOUR is 0 to 11, so the hour picker gets that value unchanged.
        binding.pickerHour.value = hour
        binding.pickerMinute.value = minute
        // Maps am_pm 0 to picker value 1 (AM) and 1 to value 2 (PM); any other value leaves the
        // picker where it was.
        if (am_pm == 0) {
            binding.pickerAmPm.value = 1
        } else if (am_pm == 1) {
            binding.pickerAmPm.value = 2
        }
        // Falls back to the default radio drawable when icon is null or fails to load.
        loadImg(requireContext(), icon, binding.alarmIcon, R.drawable.ic_radio_default, R.color.black)
        binding.alarmTitle.text = title?.trim()
        binding.alarmDes.text = description?.trim()
        binding.back.setRippleClickAnimation()
        binding.done.setRippleClickAnimation()
    }

    /**
     * Back discards changes, while done replaces the alarm and then also leaves the screen.
     */
    override fun addEvent() {
        super.addEvent()
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.done.setOnClickListener {
            // When editing, the old alarm is unscheduled and removed from storage before a new one
            // is built, so an edit acts as delete plus add.
            if (type == "edit_radio" || type == "edit_episode") {
                if (typeAlarm == "Radio") {
                    MyAlarmManager.cancel(requireContext(), alarmRadio!!)
                    updateAlarmRadio(alarmRadio!!, false)
                } else if (typeAlarm == "Episode") {
                    MyAlarmManager.cancel(requireContext(), alarmEpisode!!)
                    updateAlarmEpisode(alarmEpisode!!, false)
                }
            }

            hour = binding.pickerHour.value
            minute = binding.pickerMinute.value
            // Converts the picker back to the Calendar convention, so picker 1 gives 0 and picker
            // 2 gives 1. Any other picker value keeps the earlier am_pm.
            if (binding.pickerAmPm.value == 1) {
                am_pm = 0
            } else if (binding.pickerAmPm.value == 2) {
                am_pm = 1
            }

            // A fresh parent alarm is built from the radio or episode, so children from the edited
            // alarm are not carried over.
            if (typeAlarm == "Radio") {
                alarmRadio = AlarmRadio(radio!!)
            } else if (typeAlarm == "Episode") {
                alarmEpisode = AlarmEpisode(episode!!)
            }

            // Stays true when no weekday is selected, which makes a one-off alarm
            var checkChip = true
            // Each checked chip marks the parent "repeat" and adds a child built from the picked
            // time and that Calendar day. Checking Monday and Friday adds two children with days 2
            // and 6.
            if (binding.chipMonday.isChecked) {
                if (typeAlarm == "Radio") {
                    alarmRadio!!.type = "repeat"
                    alarmRadio!!.listChildAlarmRadio.add(scheduleDayOfWeekAlarmRadio(Calendar.MONDAY))
                } else if (typeAlarm == "Episode") {
                    alarmEpisode!!.type = "repeat"
                    alarmEpisode!!.listChildAlarmEpisode.add(scheduleDayOfWeekAlarmEpisode(Calendar.MONDAY))
                }
                checkChip = false
            }
            if (binding.chipTuesday.isChecked) {
                if (typeAlarm == "Radio") {
                    alarmRadio!!.type = "repeat"
                    alarmRadio!!.listChildAlarmRadio.add(scheduleDayOfWeekAlarmRadio(Calendar.TUESDAY))
                } else if (typeAlarm == "Episode") {
                    alarmEpisode!!.type = "repeat"
                    alarmEpisode!!.listChildAlarmEpisode.add(scheduleDayOfWeekAlarmEpisode(Calendar.TUESDAY))
                }
                checkChip = false
            }
            if (binding.chipWednesday.isChecked) {
                if (typeAlarm == "Radio") {
                    alarmRadio!!.type = "repeat"
                    alarmRadio!!.listChildAlarmRadio.add(scheduleDayOfWeekAlarmRadio(Calendar.WEDNESDAY))
                } else if (typeAlarm == "Episode") {
                    alarmEpisode!!.type = "repeat"
                    alarmEpisode!!.listChildAlarmEpisode.add(scheduleDayOfWeekAlarmEpisode(Calendar.WEDNESDAY))
                }
                checkChip = false
            }
            if (binding.chipThursday.isChecked) {
                if (typeAlarm == "Radio") {
                    alarmRadio!!.type = "repeat"
                    alarmRadio!!.listChildAlarmRadio.add(scheduleDayOfWeekAlarmRadio(Calendar.THURSDAY))
                } else if (typeAlarm == "Episode") {
                    alarmEpisode!!.type = "repeat"
                    alarmEpisode!!.listChildAlarmEpisode.add(scheduleDayOfWeekAlarmEpisode(Calendar.THURSDAY))
                }
                checkChip = false
            }
            if (binding.chipFriday.isChecked) {
                if (typeAlarm == "Radio") {
                    alarmRadio!!.type = "repeat"
                    alarmRadio!!.listChildAlarmRadio.add(scheduleDayOfWeekAlarmRadio(Calendar.FRIDAY))
                } else if (typeAlarm == "Episode") {
                    alarmEpisode!!.type = "repeat"
                    alarmEpisode!!.listChildAlarmEpisode.add(scheduleDayOfWeekAlarmEpisode(Calendar.FRIDAY))
                }
                checkChip = false
            }
            if (binding.chipSaturday.isChecked) {
                if (typeAlarm == "Radio") {
                    alarmRadio!!.type = "repeat"
                    alarmRadio!!.listChildAlarmRadio.add(scheduleDayOfWeekAlarmRadio(Calendar.SATURDAY))
                } else if (typeAlarm == "Episode") {
                    alarmEpisode!!.type = "repeat"
                    alarmEpisode!!.listChildAlarmEpisode.add(scheduleDayOfWeekAlarmEpisode(Calendar.SATURDAY))
                }
                checkChip = false
            }
            if (binding.chipSunday.isChecked) {
                if (typeAlarm == "Radio") {
                    alarmRadio!!.type = "repeat"
                    alarmRadio!!.listChildAlarmRadio.add(scheduleDayOfWeekAlarmRadio(Calendar.SUNDAY))
                } else if (typeAlarm == "Episode") {
                    alarmEpisode!!.type = "repeat"
                    alarmEpisode!!.listChildAlarmEpisode.add(scheduleDayOfWeekAlarmEpisode(Calendar.SUNDAY))
                }
                checkChip = false
            }

            // With no day checked, the parent built above is replaced by one "default" alarm whose
            // dayOfWeek is the -10 default.
            if (checkChip) {
                if (typeAlarm == "Radio") {
                    alarmRadio = scheduleDayOfWeekAlarmRadio(isDefault = true)
                    MyAlarmManager.active(requireContext(), alarmRadio!!)
                } else if (typeAlarm == "Episode") {
                    alarmEpisode = scheduleDayOfWeekAlarmEpisode(isDefault = true)
                    MyAlarmManager.active(requireContext(), alarmEpisode!!)
                }
            } else {
                if (typeAlarm == "Radio") {
                    MyAlarmManager.active(requireContext(), alarmRadio!!)
                } else if (typeAlarm == "Episode") {
                    MyAlarmManager.active(requireContext(), alarmEpisode!!)
                }
            }

            // Saving happens after scheduling, so the stored alarm is the same object that
            // MyAlarmManager received.
            if (typeAlarm == "Radio") {
                updateAlarmRadio(alarmRadio!!, true)
            } else if (typeAlarm == "Episode") {
                updateAlarmEpisode(alarmEpisode!!, true)
            }

            // Closes the screen right after saving; the list screen sees the change through the
            // view model refresh.
            findNavController().popBackStack()
        }
    }

    /**
     * Builds an enabled alarm from the current hour, minute and am_pm fields, so the done handler
     * must read the pickers before calling it. The fourth argument is always 0 here, and only the
     * type string differs between "default" and "repeat".
     */
    private fun scheduleDayOfWeekAlarmRadio(dayOfWeek: Int = -10, isDefault: Boolean = false): AlarmRadio {
        return if (isDefault) AlarmRadio(radio!!, true, "default", 0, hour, minute, am_pm, dayOfWeek)
        else AlarmRadio(radio!!, true, "repeat", 0, hour, minute, am_pm, dayOfWeek)
    }

    /**
     * Episode counterpart of scheduleDayOfWeekAlarmRadio, built from the same fields and with the
     * same argument order.
     */
    private fun scheduleDayOfWeekAlarmEpisode(dayOfWeek: Int = -10, isDefault: Boolean = false): AlarmEpisode {
        return if (isDefault) AlarmEpisode(episode!!, true, "default", 0, hour, minute, am_pm, dayOfWeek)
        else AlarmEpisode(episode!!, true, "repeat", 0, hour, minute, am_pm, dayOfWeek)
    }

    /**
     * Reads the stored radio alarm list under "LIST_ALARM_RADIO", treating a missing value as
     * empty, and copies it into a mutable list.
     */
    private fun updateAlarmRadio(alarm: AlarmRadio, isAdded: Boolean) {
        val temp: List<AlarmRadio> = Hawk.get<List<AlarmRadio>>("LIST_ALARM_RADIO") ?: emptyList()

        val list = ArrayList<AlarmRadio>()
        if (temp.isNotEmpty()) {
            list.addAll(temp)
        }

        // New alarms go to index 0, so the stored list runs newest first.
        if (isAdded) {
            list.add(0, alarm)
        } else {
            // Removes the first element equal to alarm according to AlarmRadio's equals; nothing
            // changes if no element matches.
            list.remove(alarm)
        }

        Hawk.put("LIST_ALARM_RADIO", list)
        // The view model reloads from storage, so the put must come first.
        viewModel.requestAlarmRadio()
    }

    /**
     * Episode counterpart under "LIST_ALARM_EPISODE", with one difference in how adding is
     * handled.
     */
    private fun updateAlarmEpisode(alarm: AlarmEpisode, isAdded: Boolean) {
        val temp: List<AlarmEpisode> = Hawk.get<List<AlarmEpisode>>("LIST_ALARM_EPISODE") ?: emptyList()

        val list = ArrayList<AlarmEpisode>()
        if (temp.isNotEmpty()) {
            list.addAll(temp)
        }

        // Any equal entry is removed first, so adding an alarm that is already stored moves it to
        // the front instead of listing it twice.
        if (temp.contains(alarm)) {
            list.remove(alarm)
        }

        if (isAdded) {
            list.add(0, alarm)
        }

        Hawk.put("LIST_ALARM_EPISODE", list)
        // Triggers the view model to reload episode alarms, which it can only see after the put
        // above.
        viewModel.requestAlarmEpisode()
    }
}
