/*
 * Lists the stored episode alarms and keeps the system alarms, the list stored in Hawk under
 * LIST_ALARM_EPISODE, and the shared MainViewModel in step with edits made in the list. initView
 * must create the adapter before addEvent wires its callbacks, since the adapter is lateinit. Rows
 * are drawn from alarmEpisodeLiveData; a delete writes storage and then posts back into that live
 * data, while a toggle only touches the alarm and storage. A main-thread poll started in initData
 * reloads from storage when the alarm receiver flags a cancelled episode.
 */
package com.cynetra.baseproject.ui.component.main.fragment.alarm

import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.alarm.AlarmEpisode
import com.cynetra.baseproject.databinding.FragmentListAlarmEpisodeBinding
import com.cynetra.baseproject.ui.adapter.AlarmEpisodeAdapter
import com.cynetra.baseproject.ui.alarm.AlarmReceiver
import com.cynetra.baseproject.ui.alarm.MyAlarmManager
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk

class ListAlarmEpisodeFragment :
    BaseFragment<FragmentListAlarmEpisodeBinding>(R.layout.fragment_list_alarm_episode) {

    private lateinit var alarmEpisodeAdapter: AlarmEpisodeAdapter

    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Main-looper handler that owns both the repeating poll and its delayed redraw, so they can be
     * dropped together.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        // Removing every pending task stops the self-reposting poll, so it never touches the
        // binding after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()
        alarmEpisodeAdapter = AlarmEpisodeAdapter(requireContext())
        binding.rcv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = alarmEpisodeAdapter
        }
    }

    override fun addEvent() {
        super.addEvent()
        alarmEpisodeAdapter.setOnClickItem {
            // Opens the alarm editor through the global action's id, passing the tapped alarm with
            // TYPE set to edit_episode.
            findNavController().navigate(
                MainNavDirections.actionGlobalNewAlarmFragment().actionId,
                bundleOf("TYPE" to "edit_episode", "ITEM" to it)
            )
        }
        alarmEpisodeAdapter.setOnStateChangedItem { alarm: AlarmEpisode, state: Boolean ->
            if (state) {
                MyAlarmManager.active(requireContext(), alarm)
            } else {
                MyAlarmManager.cancel(requireContext(), alarm)
            }
            // Stores the adapter's whole current list under the same key that the delete and
            // polling paths read, with the toggled row's alarm in place of its equal (the rows
            // may still hold the alarms of an earlier list the diff found equal).
            Hawk.put("LIST_ALARM_EPISODE", alarmEpisodeAdapter.currentList.map { if (it == alarm) alarm else it })
        }
        alarmEpisodeAdapter.setOnDeleteItem {
            MyAlarmManager.cancel(requireContext(), it)
            // Reads the stored list rather than the shown one, falling back to empty; remove drops
            // only the first alarm equal to the deleted one and leaves the list as is if none
            // matches.
            val list = (Hawk.get<List<AlarmEpisode>>("LIST_ALARM_EPISODE")
                ?: mutableListOf()).toMutableList()
            list.remove(it)
            Hawk.put("LIST_ALARM_EPISODE", list)
            // Posting to the shared live data sends the new list back through
            // handleListAlarmEpisode, which refreshes the rows and the empty view.
            viewModel.alarmEpisodeLiveDataPrivate.value = Resource.Success(list)
        }
    }

    override fun initData() {
        super.initData()
        updateStatusAlarm()
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.alarmEpisodeLiveData, ::handleListAlarmEpisode)
    }

    private fun handleListAlarmEpisode(status: Resource<List<AlarmEpisode>>) {
        // Only a Success with non-null data changes the screen; Loading and DataError leave the
        // current rows in place.
        when (status) {
            is Resource.Success -> {
                status.data?.run {
                    bindListAlarmEpisode(this.toMutableList())
                }
            }
            is Resource.Loading -> {
            }
            is Resource.DataError -> {
            }
        }
    }

    private fun bindListAlarmEpisode(list: MutableList<AlarmEpisode>) {
        // The empty-state view shows exactly when the list holds no alarms.
        if (list.isEmpty()) {
            binding.noItem.visible()
        } else {
            binding.noItem.gone()
        }
        alarmEpisodeAdapter.submitList(list)
    }

    // Polls every second for alarms cancelled by the receiver and reloads the list
    private fun updateStatusAlarm() {
        handler.postDelayed({
            // The receiver sets this flag and the poll clears it after reloading, so one
            // cancellation causes one reload; the flag is cleared even when nothing is stored.
            if (AlarmReceiver.isCancelAlarmEpisode) {
                Hawk.get<MutableList<AlarmEpisode>>("LIST_ALARM_EPISODE")?.run {
                    alarmEpisodeAdapter.submitList(this)
                    // A forced redraw 50 ms later rebinds every row, including rows the diff
                    // behind submitList may have left untouched.
                    handler.postDelayed({
                        alarmEpisodeAdapter.notifyDataSetChanged()
                    }, 50L)
                }
                AlarmReceiver.isCancelAlarmEpisode = false
            }
            // Reschedules itself, so the check keeps repeating until onDestroyView clears the
            // handler.
            updateStatusAlarm()
        }, 1000L)
    }

}
