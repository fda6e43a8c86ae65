/*
 * Handles the broadcasts that MyAlarmManager schedules, plus the listening reminder scheduled by
 * remind. For an alarm broadcast, onReceive parses the JSON extra into an AlarmRadio or
 * AlarmEpisode, stores the now-playing list in Hawk, and starts RadioService with the item. It
 * then either deactivates a one-shot alarm in the stored alarm lists or asks MyAlarmManager to
 * schedule the next weekly occurrence. The reminder broadcast instead posts a notification that
 * opens SplashActivity. Shared state is the Hawk keys and the two companion flags, which this file
 * only ever sets to true.
 */
package com.cynetra.baseproject.ui.alarm

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.cynetra.baseproject.App
import com.cynetra.baseproject.R
import com.cynetra.baseproject.constant.TIME_REMIND_USER
import com.cynetra.baseproject.data.dto.alarm.AlarmEpisode
import com.cynetra.baseproject.data.dto.alarm.AlarmRadio
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.ui.component.splash.SplashActivity
import com.cynetra.baseproject.ui.service.RadioService
import com.orhanobut.hawk.Hawk

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The reminder intent carries no extras, so it must be routed away before the alarm path
        // reads extras below.
        if (context != null && intent?.action == context.packageName + ".ACTION_REMIND") return postRemind(context)
        try {

            // A null context or intent, or any other action, is ignored; the action must equal the
            // one MyAlarmManager puts on every alarm intent.
            if (context == null || intent == null || intent.action != "com.last.fm.live.radio.stations.ALARM_ACTION") return

            // A missing extra or a non-String value throws here, and the outer catch swallows it,
            // so such a broadcast has no effect.
            val alarmJson = intent.extras!!["alarmJson"] as String
            val type = intent.extras!!["type"] as String

            // The type is "radio" or "episode", as written by the matching active overload; any
            // other value passes through with no effect.
            if (type == "radio") {
                val alarmRadio = Gson().fromJson(alarmJson, AlarmRadio::class.java)
                if (alarmRadio != null) {

                    val radio = alarmRadio.radio
                    Log.d(TAG, "onReceive: start service radio")

                    // startService can throw IllegalStateException when the app may not start a
                    // background service; catching it here lets the alarm bookkeeping below still
                    // run.
                    try {
                        // The station is moved to the front of the recent list before that list is
                        // copied, so it becomes the first entry of LIST_RADIO_CURRENT.
                        updateRadioRecent(radio)
                        Hawk.put(
                            "LIST_RADIO_CURRENT",
                            Hawk.get<List<Radio>>("LIST_RADIO_RECENT")
                        )
                        val intent = Intent(context, RadioService::class.java)
                        intent.putExtra("item", radio)
                        context.startService(intent)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                    // A "default" alarm is one-shot: it is cancelled, and stored alarms are
                    // matched by timeTrigger, the value MyAlarmManager wrote into the JSON before
                    // scheduling. Matching entries in both the radio and the episode lists are
                    // marked inactive.
                    if (alarmRadio.type == "default") {
                        MyAlarmManager.cancel(context.applicationContext, alarmRadio)
                        val listAlarmRadio = Hawk.get<List<AlarmRadio>>("LIST_ALARM_RADIO")
                        listAlarmRadio?.filter {
                            it.timeTrigger == alarmRadio.timeTrigger
                        }?.forEach {
                            it.isActive = false
                        }
                        Hawk.put("LIST_ALARM_RADIO", listAlarmRadio)
                        // Nothing in this file clears this flag.
                        isCancelAlarmRadio = true

                        val listAlarmEpisode = Hawk.get<List<AlarmEpisode>>("LIST_ALARM_EPISODE")
                        listAlarmEpisode?.filter {
                            it.timeTrigger == alarmRadio.timeTrigger
                        }?.forEach {
                            it.isActive = false
                        }
                        Hawk.put("LIST_ALARM_EPISODE", listAlarmEpisode)
                        isCancelAlarmEpisode = true
                    } else {
                        // A repeating alarm is cancelled and scheduled again; since its time has
                        // now passed, active moves it 7 days ahead. Only the parsed copy changes,
                        // and the stored lists are not rewritten on this path.
                        MyAlarmManager.cancel(context.applicationContext, alarmRadio)
                        MyAlarmManager.active(context.applicationContext, alarmRadio)
                    }
                } else {
                    Log.d(TAG, "onReceive: alarm radio null")
                }
            } else if (type == "episode") {
                val alarmEpisode = Gson().fromJson(alarmJson, AlarmEpisode::class.java)
                if (alarmEpisode != null) {

                    val episode = alarmEpisode.episode
                    Log.d(TAG, "onReceive: start service episode")

                    try {
                        // An episode alarm replaces the current list with just that episode and,
                        // unlike the radio path, touches no recent list.
                        Hawk.put(
                            "LIST_EPISODE_CURRENT",
                            listOf(episode)
                        )
                        val intent = Intent(context, RadioService::class.java)
                        intent.putExtra("item", episode)
                        context.startService(intent)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                    // Same one-shot handling as the radio path: both stored lists are scanned, so
                    // a radio alarm sharing this trigger time is deactivated too.
                    if (alarmEpisode.type == "default") {
                        MyAlarmManager.cancel(context.applicationContext, alarmEpisode)
                        val listAlarmRadio = Hawk.get<List<AlarmRadio>>("LIST_ALARM_RADIO")
                        listAlarmRadio?.filter {
                            it.timeTrigger == alarmEpisode.timeTrigger
                        }?.forEach {
                            it.isActive = false
                        }
                        Hawk.put("LIST_ALARM_RADIO", listAlarmRadio)
                        isCancelAlarmRadio = true

                        val listAlarmEpisode = Hawk.get<List<AlarmEpisode>>("LIST_ALARM_EPISODE")
                        listAlarmEpisode?.filter {
                            it.timeTrigger == alarmEpisode.timeTrigger
                        }?.forEach {
                            it.isActive = false
                        }
                        Hawk.put("LIST_ALARM_EPISODE", listAlarmEpisode)
                        isCancelAlarmEpisode = true
                    } else {
                        MyAlarmManager.cancel(context.applicationContext, alarmEpisode)
                        MyAlarmManager.active(context.applicationContext, alarmEpisode)
                    }
                } else {
                    Log.d(TAG, "onReceive: alarm episode null")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps LIST_RADIO_RECENT most-recent-first, with at most 20 stations and no repeats by
     * Radio's equals. Example: with 20 stored and a new station, it goes to index 0 and the old
     * index 19 is dropped; a station already at index 5 moves to index 0 and the size stays 20.
     */
    private fun updateRadioRecent(item: Radio) {
        val temp = Hawk.get<List<Radio>>("LIST_RADIO_RECENT")
        val list = arrayListOf<Radio>()

        if (!temp.isNullOrEmpty()) {
            list.addAll(temp)
        }

        if (list.contains(item)) {
            list.remove(item)
        }
        list.add(0, item)

        Hawk.put(
            "LIST_RADIO_RECENT",
            if (list.size > 20) list.subList(0, 20) else list
        )
    }

    /**
     * The listening reminder: a tap opens Splash with the remind action, which leads to Main's dialog.
     */
    private fun postRemind(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java)
        // Channels exist only from Android 8.0; creating one that already exists adds nothing, so
        // the call can repeat on every reminder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(REMIND_CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each reminder's tap
        // target replaces the last.
        val open = Intent(context, SplashActivity::class.java).setAction(context.packageName + ".ACTION_REMIND_YES")
        val notification = NotificationCompat.Builder(context, REMIND_CHANNEL)
            .setSmallIcon(R.drawable.ic_radio_default)
            .setCustomContentView(RemoteViews(context.packageName, R.layout.layout_noti_remind))
            .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .setAutoCancel(true)
            .build()
        // The fixed ID makes a new reminder replace any one still shown rather than stack.
        manager.notify(REMIND_NOTIFICATION_ID, notification)
    }

    companion object {
        /**
         * Set to true when onReceive deactivates a one-shot alarm.
         */
        var isCancelAlarmRadio = false
        var isCancelAlarmEpisode = false
        private const val TAG = "xAlarmReceiver"
        private const val REMIND_CHANNEL = "remind"
        private const val REMIND_NOTIFICATION_ID = 1001

        /**
         * A pause schedules one reminder TIME_REMIND_USER minutes later (none when it is 0); playing
         * again cancels it.
         */
        fun remind(context: Context, playing: Boolean) {
            // Request code 0, the remind action and this receiver define one PendingIntent, so
            // cancel and set below address the same pending reminder, and a second set replaces
            // the first.
            val reminder = PendingIntent.getBroadcast(
                context, 0,
                Intent(context, AlarmReceiver::class.java).setAction(context.packageName + ".ACTION_REMIND"),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Example: a stored 15 schedules the broadcast 15 × 60 000 = 900 000 ms from now; set
            // is inexact, so delivery may come somewhat later.
            val minutes = App.SP.getLong(TIME_REMIND_USER, 0)
            if (playing || minutes == 0L) {
                alarmManager.cancel(reminder)
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + minutes * 60_000, reminder)
            }
        }
    }
}
