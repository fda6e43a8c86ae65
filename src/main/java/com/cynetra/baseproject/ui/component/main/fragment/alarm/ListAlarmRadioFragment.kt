/*
 * Shows the saved radio alarms in a vertical list and keeps the alarm manager and the list stored
 * in Hawk under "LIST_ALARM_RADIO" in step with what the user does. The rows come from the
 * activity-shared MainViewModel's alarmRadioLiveData. Toggling a switch activates or cancels that
 * alarm and saves the list again. Deleting cancels the alarm, removes it from the stored list and
 * pushes the result back through the view model, so the observer rebinds. A main-thread handler
 * polls a receiver flag to reload the stored list, and its callbacks are dropped in onDestroyView.
 */
package com.cynetra.baseproject.ui.component.main.fragment.alarm

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.alarm.AlarmRadio
import com.cynetra.baseproject.databinding.FragmentListAlarmRadioBinding
import com.cynetra.baseproject.ui.adapter.AlarmRadioAdapter
import com.cynetra.baseproject.ui.alarm.AlarmReceiver
import com.cynetra.baseproject.ui.alarm.MyAlarmManager
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk

class ListAlarmRadioFragment :
    BaseFragment<FragmentListAlarmRadioBinding>(R.layout.fragment_list_alarm_radio) {

    /**
     * Created in initView; addEvent and the binding code use it, so initView must run before them
     * or the lateinit access throws.
     */
    private lateinit var alarmRadioAdapter: AlarmRadioAdapter

    /**
     * Scoped to the activity, so this fragment and any other fragment of that activity share one
     * MainViewModel and its alarm list.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Bound to the main looper, so the polling callbacks run on the UI thread where touching the
     * adapter is allowed.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        // A null token removes every pending callback, which ends the self-reposting poll so it
        // cannot touch the adapter after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()
        alarmRadioAdapter = AlarmRadioAdapter(requireContext())

        binding.rcv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = alarmRadioAdapter
        }
    }

    override fun addEvent() {
        super.addEvent()
        alarmRadioAdapter.setOnClickItem {
            // Navigates by the action's id with a hand-built bundle that holds the tapped
            // AlarmRadio under "ITEM" and the mode "edit_radio" under "TYPE".
            findNavController().navigate(
                MainNavDirections.actionGlobalNewAlarmFragment().actionId,
                Bundle().apply {
                    putString("TYPE", "edit_radio")
                    putParcelable("ITEM", it)
                }
            )
        }
        alarmRadioAdapter.setOnStateChangedItem { alarm, isChecked ->
            if (isChecked) {
                MyAlarmManager.active(requireContext(), alarm)
            } else {
                MyAlarmManager.cancel(requireContext(), alarm)
            }
            // Saves the whole adapter list after each toggle, so the stored switch states match
            // what is shown. A later list can reach the adapter without rebinding the rows (the
            // diff finds the alarms equal), so the toggled row's alarm replaces its equal there.
            Hawk.put("LIST_ALARM_RADIO", alarmRadioAdapter.currentList.map { if (it == alarm) alarm else it })
        }
        alarmRadioAdapter.setOnDeleteItem {
            MyAlarmManager.cancel(requireContext(), it)
            // Starts from the stored list, not the adapter's list; null means nothing was saved,
            // and the copy then stays empty.
            val items = Hawk.get<List<AlarmRadio>?>("LIST_ALARM_RADIO")
            val newListAlarmRadio = arrayListOf<AlarmRadio>()
            items?.let {
                newListAlarmRadio.addAll(it)
            }
            // Removes only the first element equal to the deleted alarm; if none matches, the list
            // is saved unchanged.
            newListAlarmRadio.remove(it)
            Hawk.put("LIST_ALARM_RADIO", newListAlarmRadio)
            // Setting the value re-runs handleListAlarmRadio, which updates the empty-state view
            // and the rows.
            viewModel.alarmRadioLiveDataPrivate.value = Resource.Success(newListAlarmRadio)
        }
    }

    override fun initData() {
        super.initData()
        updateStatusAlarm()
    }

    override fun addObservers() {
        super.addObservers()

        observe(viewModel.alarmRadioLiveData, ::handleListAlarmRadio)
    }

    fun handleListAlarmRadio(status: Resource<List<AlarmRadio>>) {
        when (status) {
            is Resource.Loading -> {
                // don't care
            }
            is Resource.Success -> {
                // Success with null data is ignored, so the previous rows stay on screen.
                status.data?.let {
                    bindListAlarmRadio(it)
                }
            }
            is Resource.DataError -> {

            }
        }
    }

    private fun bindListAlarmRadio(list: List<AlarmRadio>) {
        // An empty list still goes to submitList, which clears the rows while the placeholder
        // shows.
        if (list.isEmpty()) {
            binding.noItem.visible()
        } else {
            binding.noItem.gone()
        }

        alarmRadioAdapter.submitList(list)
    }

    // Polls every second for alarms cancelled by the receiver and reloads the stored list
    private fun updateStatusAlarm() {
        handler.postDelayed({
            // The flag is a shared static on AlarmReceiver; resetting it afterwards makes each
            // cancellation trigger one reload.
            if (AlarmReceiver.isCancelAlarmRadio) {
                val list = Hawk.get<List<AlarmRadio>?>("LIST_ALARM_RADIO")
                list?.let {
                    alarmRadioAdapter.submitList(it)
                    // The 50 ms delayed notifyDataSetChanged forces every row to rebind even where
                    // the diff found the items equal.
                    handler.postDelayed({
                        alarmRadioAdapter.notifyDataSetChanged()
                    }, 50)
                }
                AlarmReceiver.isCancelAlarmRadio = false
            }
            // Reschedules every time, whether or not the flag was set, so polling continues until
            // onDestroyView clears the handler.
            updateStatusAlarm()
        }, 1000)
    }

}
