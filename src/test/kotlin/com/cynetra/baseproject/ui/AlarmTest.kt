package com.cynetra.baseproject.ui

import android.app.AlarmManager
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import androidx.lifecycle.ViewModelProvider
import com.cynetra.baseproject.TestBackend
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.ui.adapter.AlarmRadioAdapter
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.data.dto.alarm.AlarmRadio
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.databinding.ItemAlarmBinding
import com.cynetra.baseproject.ui.alarm.AlarmReceiver
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.component.main.fragment.alarm.ListAlarmFragment
import com.cynetra.baseproject.ui.component.main.fragment.alarm.ListAlarmRadioFragment
import com.cynetra.baseproject.ui.component.main.fragment.alarm.NewAlarmFragment
import com.cynetra.baseproject.ui.service.RadioService
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Started before any activity, as app.baseUrl must be set before the App starts.
            TestBackend.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read shadows the AlarmManager of the current test's application.
     */
    private val alarms: ShadowAlarmManager get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val radio = Radio("s1", "Thames Morning News", "http://x/s1", "http://x/stream/s1", null, "UK", "english", "news")
    private lateinit var activity: MainActivity

    @Before
    fun main() {
        // setup() takes the activity through create, start and resume, so its nav graph and drawer
        // are ready.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The fragment shown in the nav host, taken as its child fragment manager's primary navigation
     * fragment; throws if there is none.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** The new-alarm screen as the Player's alarm button opens it, filled in and saved. */
    private fun saveAlarm(hour: Int, minute: Int, amPm: Int, vararg days: Int, item: Bundle = bundleOf("TYPE" to "new_radio", "ITEM" to radio)) {
        // Navigates by the action's id with the bundle as arguments, so TYPE and ITEM reach the
        // form.
        activity.navController.navigate(MainNavDirections.actionGlobalNewAlarmFragment().actionId, item)
        TestBackend.idleUntil { current() is NewAlarmFragment }
        val b = (current() as NewAlarmFragment).binding
        b.pickerHour.value = hour
        b.pickerMinute.value = minute
        // The AM/PM picker counts from 1, so Calendar.AM (0) becomes 1 and Calendar.PM (1) becomes
        // 2.
        b.pickerAmPm.value = amPm + 1
        val chips = mapOf(Calendar.MONDAY to b.chipMonday, Calendar.TUESDAY to b.chipTuesday, Calendar.WEDNESDAY to b.chipWednesday,
            Calendar.THURSDAY to b.chipThursday, Calendar.FRIDAY to b.chipFriday, Calendar.SATURDAY to b.chipSaturday, Calendar.SUNDAY to b.chipSunday)
        // Each click turns a day chip on; with no days all chips stay off, which the one-time
        // tests rely on.
        days.forEach { chips.getValue(it).performClick() }
        b.done.performClick()
        // Waits until the save has navigated away from the form.
        TestBackend.idleUntil { current() !is NewAlarmFragment }
    }

    /** The next time, after now, that the clock shows hour:minute (12-hour form) on the given weekday (any day if null). */
    private fun next(hour: Int, minute: Int, amPm: Int, day: Int?): Long {
        val now = System.currentTimeMillis()
        val c = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour + 12 * amPm); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        // Steps a day at a time until the time is strictly after now and, if a weekday is given,
        // falls on it; e.g. on a Wednesday at 10:00, next(7, 30, 0, MONDAY) moves five days to the
        // coming Monday 07:30, and never takes more than seven steps.
        while (c.timeInMillis <= now || (day != null && c[Calendar.DAY_OF_WEEK] != day)) c.add(Calendar.DAY_OF_MONTH, 1)
        return c.timeInMillis
    }

    private fun storedAlarms() = Hawk.get<List<AlarmRadio>>("LIST_ALARM_RADIO")

    /** The alarm list of the drawer, on its Radio tab, with its rows. */
    private fun openList(): List<ItemAlarmBinding> {
        // Opens the list through the left menu's alarm entry.
        activity.binding.leftMenu.alarm.performClick()
        TestBackend.idleUntil { current() is ListAlarmFragment }
        val tabs = (current() as ListAlarmFragment).childFragmentManager
        // ViewModelProvider(activity) gives the activity's MainViewModel, whose alarmRadioLiveData
        // holds the latest list.
        val vm = ViewModelProvider(activity)[MainViewModel::class.java]
        // until the list shown is the model's latest, so no earlier list's diff lands after a tap
        TestBackend.idleUntil {
            // Until the Radio tab exists with a view, rcv stays null and the wait goes on.
            val rcv = tabs.fragments.filterIsInstance<ListAlarmRadioFragment>().firstOrNull()?.takeIf { it.view != null }?.binding?.rcv
            val shown = (rcv?.adapter as? AlarmRadioAdapter)?.currentList
            val latest = (vm.alarmRadioLiveData.value as? Resource.Success)?.data
            // Items are compared by identity, so an equal but newer item still means the adapter's
            // diff has not landed; childCount checks that every row is laid out.
            shown != null && latest != null && shown.size == latest.size && shown.indices.all { shown[it] === latest[it] } && rcv.childCount == shown.size
        }
        return rows()
    }

    /** The rows the Radio tab shows once its pending rebinds have run. */
    private fun rows(): List<ItemAlarmBinding> {
        // Advances fake time by a second and runs what falls due, so pending rebinds finish before
        // the bindings are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val rcv = (current() as ListAlarmFragment).childFragmentManager.fragments.filterIsInstance<ListAlarmRadioFragment>().first().binding.rcv
        // Each row's binding is recovered from its view, in the RecyclerView's child order.
        return (0 until rcv.childCount).map { DataBindingUtil.getBinding<ItemAlarmBinding>(rcv.getChildAt(it))!! }
    }

    @Test
    fun savingARadioAlarmForWeekdaysSchedulesExactAlarmsAndListsIt() {
        saveAlarm(7, 30, Calendar.AM, Calendar.MONDAY, Calendar.WEDNESDAY)

        val scheduled = alarms.scheduledAlarms
        // Each alarm must wake the device at a wall-clock time and fire a broadcast, the intent
        // later handed to AlarmReceiver.
        assertTrue(scheduled.all { it.type == AlarmManager.RTC_WAKEUP && shadowOf(it.operation).isBroadcast })
        // One alarm per chosen weekday, each at that day's next 07:30; the size check rules out
        // extras.
        assertEquals(setOf(next(7, 30, 0, Calendar.MONDAY), next(7, 30, 0, Calendar.WEDNESDAY)), scheduled.map { it.triggerAtTime }.toSet())
        assertEquals(2, scheduled.size)
        val stored = storedAlarms().single()
        assertEquals(radio, stored.radio)
        assertEquals("repeat", stored.type)

        val row = openList().single()
        assertEquals("Thames Morning News", row.alarmTitle.text.toString())
        assertEquals("07  :  30  AM", row.alarmTrigger.text.toString())
        assertEquals("Mon  Wed", row.alarmRepeat.text.toString())
        assertTrue(row.alarmActive.isChecked)

        // A tap edits it: the screen shows its days, and saving replaces it.
        row.itemAlarm.performClick()
        TestBackend.idleUntil { current() is NewAlarmFragment }
        val edit = (current() as NewAlarmFragment).binding
        assertTrue(edit.chipMonday.isChecked && edit.chipWednesday.isChecked && !edit.chipFriday.isChecked)
        edit.pickerHour.value = 8
        edit.done.performClick()
        TestBackend.idleUntil { current() !is NewAlarmFragment }
        // The set of times is exactly the two 08:30 ones, so the 07:30 alarms were cancelled, not
        // kept beside them.
        assertEquals(setOf(next(8, 30, 0, Calendar.MONDAY), next(8, 30, 0, Calendar.WEDNESDAY)), alarms.scheduledAlarms.map { it.triggerAtTime }.toSet())
        // Still one stored alarm, so saving replaced it rather than adding one.
        assertEquals(8, storedAlarms().single().hour)
    }

    @Test
    fun theListToggleCancelsAndArmsTheAlarmAndDeleteRemovesIt() {
        saveAlarm(9, 5, Calendar.PM, Calendar.FRIDAY)
        // Switching off cancels the only scheduled alarm and marks the stored one inactive; the
        // rebound row shows it unchecked.
        openList().single().alarmActive.performClick()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(storedAlarms().single().isActive)
        assertFalse(rows().single().alarmActive.isChecked)

        rows().single().alarmActive.performClick()
        // Switching on arms it again for the next Friday 21:05.
        assertEquals(listOf(next(9, 5, 1, Calendar.FRIDAY)), alarms.scheduledAlarms.map { it.triggerAtTime })
        assertTrue(storedAlarms().single().isActive)
        assertTrue(rows().single().alarmActive.isChecked)

        // Delete removes it from both the AlarmManager and storage.
        rows().single().delete.performClick()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertTrue(storedAlarms().isEmpty())
    }

    @Test
    fun afterADeleteTheToggledRowIsTheOneGreyedOut() {
        saveAlarm(6, 0, Calendar.AM, Calendar.MONDAY)
        // A second station differing only in url_resolved, so the two alarms carry different
        // stations.
        saveAlarm(7, 0, Calendar.AM, Calendar.MONDAY, item = bundleOf("TYPE" to "new_radio", "ITEM" to radio.copy(url_resolved = "http://x/stream/s2")))
        // Deletes the first row; the other alarm's row moves up to index 0.
        openList()[0].delete.performClick()
        // Waits until the list has rebound to a single row.
        TestBackend.idleUntil { rows().size == 1 }
        rows()[0].alarmActive.performClick() // bound as the second row, now the first
        // The alarm left in storage is the one switched off, so the tap reached it and not the
        // deleted one.
        assertFalse(storedAlarms()[0].isActive)
        // An inactive row's title takes the description colour, so the greyed row is the toggled
        // alarm.
        assertEquals(app.getColor(R.color.description), rows()[0].alarmTitle.currentTextColor)
    }

    @Test
    fun aStationAndAnEpisodeAlarmAtTheSameTimeBothRing() {
        // An episode with an audio URL, passed to the form with TYPE new_episode.
        val episode = Episode("p1", "Episode a", "", "News", "http://x/a.wav", "audio/wav", "1", "00:01:00", "Show", null, "2024-05-04")
        // Two one-time alarms for the same 06:00, one for the station and one for the episode.
        saveAlarm(6, 0, Calendar.AM)
        saveAlarm(6, 0, Calendar.AM, item = bundleOf("TYPE" to "new_episode", "ITEM" to episode))
        val scheduled = alarms.scheduledAlarms
        // Each broadcast intent carries a type extra; sorted, they must be exactly one episode and
        // one radio, so neither alarm replaced the other.
        assertEquals(listOf("episode", "radio"), scheduled.map { shadowOf(it.operation).savedIntent.getStringExtra("type") }.sorted())
        // Both fire at the next 06:00, on whatever weekday that falls.
        assertEquals(setOf(next(6, 0, 0, null)), scheduled.map { it.triggerAtTime }.toSet())
    }

    @Test
    fun aOneTimeAlarmPlaysItsStationWhenItFiresAndTurnsInactive() {
        saveAlarm(6, 0, Calendar.AM)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Alarm rings after "))
        // The only scheduled alarm; its PendingIntent's saved intent is what the system would
        // broadcast.
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(next(6, 0, 0, null), alarm.triggerAtTime)

        // The alarm goes off: its broadcast reaches the receiver.
        AlarmReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)

        // Firing starts RadioService with the station as the item extra and stores it first under
        // LIST_RADIO_CURRENT.
        val started = shadowOf(app).nextStartedService
        assertEquals(RadioService::class.java.name, started.component!!.className)
        assertEquals(radio, started.getParcelableExtra<Radio>("item"))
        assertEquals(radio, Hawk.get<List<Radio>>("LIST_RADIO_CURRENT")[0])
        // A one-time alarm turns inactive once fired and leaves nothing scheduled.
        assertFalse(storedAlarms().single().isActive)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun aRepeatingAlarmIsScheduledAgainAWeekLater() {
        // An alarm for today at this very minute, as when it is going off now.
        val now = Calendar.getInstance()
        // Calendar.HOUR (0 to 11) and AM_PM (0 or 1) match saveAlarm's 12-hour form, and the only
        // day chosen is today's.
        saveAlarm(now[Calendar.HOUR], now[Calendar.MINUTE], now[Calendar.AM_PM], now[Calendar.DAY_OF_WEEK])
        val alarm = alarms.nextScheduledAlarm!!

        AlarmReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)

        assertEquals(RadioService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Today at this minute, with seconds and milliseconds cleared, plus seven days.
        val weekLater = now.apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0); add(Calendar.DAY_OF_MONTH, 7) }.timeInMillis
        // Exactly one alarm, a week on, and the stored alarm stays active for its next firing.
        assertEquals(listOf(weekLater), alarms.scheduledAlarms.map { it.triggerAtTime })
        assertTrue(storedAlarms().single().isActive)
    }
}
