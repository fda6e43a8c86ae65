/*
 * Schedules and cancels the exact wake-up alarms that AlarmReceiver handles, with one overload
 * pair for radio alarms and one for episode alarms. active computes the next trigger with Calendar
 * and stores it in the alarm's timeTrigger. It then serialises the alarm to JSON into the
 * broadcast intent and registers it with AlarmManager under a request code derived from hour,
 * AM/PM, minute and weekday. cancel rebuilds the same PendingIntent from the same fields and
 * removes it. Both change the passed object's isActive, active also changes its time fields, and
 * nothing here persists the object. Because cancel recomputes the code, it must run while the
 * alarm still holds the times it was scheduled with.
 */
package com.cynetra.baseproject.ui.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.alarm.AlarmEpisode
import com.cynetra.baseproject.data.dto.alarm.AlarmRadio
import com.cynetra.baseproject.utils.AlarmUtils
import com.cynetra.baseproject.utils.toast.shortToast
import java.text.SimpleDateFormat
import java.util.Calendar

object MyAlarmManager {

    private const val TAG = "xMyAlarmManager"

    /**
     * Has three cases. A "default" alarm fires once at the next occurrence of its time of day. Any
     * other type with no children repeats weekly on alarm.dayOfWeek. With children, each child is
     * scheduled on its own weekday and time.
     */
    fun active(context: Context, alarm: AlarmRadio) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.action = "com.last.fm.live.radio.stations.ALARM_ACTION"

        if (alarm.type == "default") {
            val c = Calendar.getInstance()
            // Calendar.HOUR is the 12-hour field and AM_PM picks the half, so hour 7 with am_pm 1
            // resolves to 19:00 today.
            c[Calendar.HOUR] = alarm.hour
            c[Calendar.MINUTE] = alarm.minute
            c[Calendar.SECOND] = 0
            c[Calendar.MILLISECOND] = 0
            c[Calendar.AM_PM] = alarm.am_pm

            // A time equal to or before now moves to tomorrow: at 20:00, an alarm for 19:30
            // triggers at 19:30 the next day.
            if (c.timeInMillis <= System.currentTimeMillis()) {
                c.add(Calendar.DAY_OF_MONTH, 1)
            }

            context.shortToast(
                context.getString(R.string.alarm_after) + " " + AlarmUtils.getSpanTimeString(c)
            )

            // timeTrigger is set before serialising so the JSON carries it; AlarmReceiver matches
            // stored alarms on that value when a one-shot alarm fires.
            alarm.timeTrigger = c.timeInMillis

            val alarmJson = Gson().toJson(alarm)
            intent.putExtra("type", "radio")
            intent.putExtra("alarmJson", alarmJson)

            // The code is seconds since midnight in 24-hour time plus the weekday: hour 7, am_pm
            // 1, minute 30, dayOfWeek 3 gives 19×3600 + 30×60 + 3 = 70203. With Calendar weekdays
            // 1 to 7, the weekday term stays under a minute's 60, so distinct hour, minute and
            // weekday give distinct codes. Alarms sharing all three share one PendingIntent, and
            // FLAG_UPDATE_CURRENT gives it the later extras.
            val alarmId = (alarm.hour + if (alarm.am_pm == 1) 12 else 0) * 3600 +
                    alarm.minute * 60 + alarm.dayOfWeek
            val alarmIntent = PendingIntent.getBroadcast(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // setExact schedules a single delivery; repetition comes from AlarmReceiver calling
            // cancel and active again after each firing.
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                c.timeInMillis,
                alarmIntent
            )

            Log.d(
                TAG,
                "active: id=${alarmId}, time=${
                    SimpleDateFormat("EEE dd/MM/yyyy HH:mm").format(
                        c.timeInMillis
                    )
                }"
            )
        } else {
            if (alarm.listChildAlarmRadio.size == 0) {
                val c = Calendar.getInstance()
                c[Calendar.HOUR] = alarm.hour
                c[Calendar.MINUTE] = alarm.minute
                c[Calendar.SECOND] = 0
                c[Calendar.MILLISECOND] = 0
                c[Calendar.AM_PM] = alarm.am_pm
                // DAY_OF_WEEK picks that weekday within the Calendar's current week, which may
                // already be past; adding 7 days then gives next week's occurrence. For example,
                // on a Wednesday evening a Monday alarm resolves to the Monday just gone and moves
                // to the following Monday.
                c[Calendar.DAY_OF_WEEK] = alarm.dayOfWeek

                if (c.timeInMillis <= System.currentTimeMillis()) {
                    c.add(Calendar.DAY_OF_MONTH, 7)
                }

                alarm.timeTrigger = c.timeInMillis

                val alarmJson = Gson().toJson(alarm)
                intent.putExtra("type", "radio")
                intent.putExtra("alarmJson", alarmJson)

                val alarmId = (alarm.hour + if (alarm.am_pm == 1) 12 else 0) * 3600 +
                        alarm.minute * 60 + alarm.dayOfWeek
                val alarmIntent = PendingIntent.getBroadcast(
                    context,
                    alarmId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    c.timeInMillis,
                    alarmIntent
                )

                Log.d(
                    TAG,
                    "active: id=${alarmId}, time=${
                        SimpleDateFormat("EEE dd/MM/yyyy HH:mm").format(
                            c.timeInMillis
                        )
                    }"
                )
            } else {
                // Each child gets its own request code; the shared intent's extras are rewritten
                // per child, and each getBroadcast captures them as they stand in that pass.
                for (item in alarm.listChildAlarmRadio) {
                    val c = Calendar.getInstance()
                    c[Calendar.HOUR] = item.hour
                    c[Calendar.MINUTE] = item.minute
                    c[Calendar.SECOND] = 0
                    c[Calendar.MILLISECOND] = 0
                    c[Calendar.AM_PM] = item.am_pm
                    c[Calendar.DAY_OF_WEEK] = item.dayOfWeek

                    if (c.timeInMillis <= System.currentTimeMillis()) {
                        c.add(Calendar.DAY_OF_MONTH, 7)
                    }

                    item.timeTrigger = c.timeInMillis
                    // The parent's time fields are overwritten on every pass, so after the loop
                    // they hold the last child's values.
                    alarm.timeTrigger = item.timeTrigger
                    alarm.hour = item.hour
                    alarm.minute = item.minute
                    alarm.am_pm = item.am_pm

                    // The child, not the parent, is serialised, so AlarmReceiver receives the
                    // child and chooses one-shot or repeating from the child's own type.
                    val alarmJson = Gson().toJson(item)
                    intent.putExtra("type", "radio")
                    intent.putExtra("alarmJson", alarmJson)

                    val alarmId = (item.hour + if (item.am_pm == 1) 12 else 0) * 3600 +
                            item.minute * 60 + item.dayOfWeek
                    val alarmIntent = PendingIntent.getBroadcast(
                        context,
                        alarmId,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        c.timeInMillis,
                        alarmIntent
                    )

                    Log.d(
                        TAG,
                        "active: id=${alarmId}, time=${
                            SimpleDateFormat("EEE dd/MM/yyyy HH:mm").format(
                                c.timeInMillis
                            )
                        }"
                    )
                }
            }
        }

        // Marks only the in-memory object; nothing here writes it back to storage.
        alarm.isActive = true
    }

    /**
     * Episode counterpart of the radio overload; the broadcast carries type "episode" and the
     * category "episode", and reads listChildAlarmEpisode.
     */
    fun active(context: Context, alarm: AlarmEpisode) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.action = "com.last.fm.live.radio.stations.ALARM_ACTION"
        // The category keeps an episode alarm's PendingIntent apart from a radio alarm's of the
        // same time, which has the same request code.
        intent.addCategory("episode")

        // Same three cases and time rules as the radio overload; the receiver parses this JSON
        // back into an AlarmEpisode.
        if (alarm.type == "default") {
            val c = Calendar.getInstance()
            c[Calendar.HOUR] = alarm.hour
            c[Calendar.MINUTE] = alarm.minute
            c[Calendar.SECOND] = 0
            c[Calendar.MILLISECOND] = 0
            c[Calendar.AM_PM] = alarm.am_pm

            if (c.timeInMillis <= System.currentTimeMillis()) {
                c.add(Calendar.DAY_OF_MONTH, 1)
            }

            context.shortToast(
                context.getString(R.string.alarm_after) + " " + AlarmUtils.getSpanTimeString(c)
            )

            // timeTrigger must be set before toJson here too, since the receiver deactivates
            // stored alarms of both kinds whose trigger equals it.
            alarm.timeTrigger = c.timeInMillis

            val alarmJson = Gson().toJson(alarm)
            intent.putExtra("type", "episode")
            intent.putExtra("alarmJson", alarmJson)

            val alarmId = (alarm.hour + if (alarm.am_pm == 1) 12 else 0) * 3600 +
                    alarm.minute * 60 + alarm.dayOfWeek
            val alarmIntent = PendingIntent.getBroadcast(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                c.timeInMillis,
                alarmIntent
            )

            Log.d(
                TAG,
                "active: id=${alarmId}, time=${
                    SimpleDateFormat("EEE dd/MM/yyyy HH:mm").format(
                        c.timeInMillis
                    )
                }"
            )
        } else {
            if (alarm.listChildAlarmEpisode.size == 0) {
                val c = Calendar.getInstance()
                c[Calendar.HOUR] = alarm.hour
                c[Calendar.MINUTE] = alarm.minute
                c[Calendar.SECOND] = 0
                c[Calendar.MILLISECOND] = 0
                c[Calendar.AM_PM] = alarm.am_pm
                c[Calendar.DAY_OF_WEEK] = alarm.dayOfWeek

                if (c.timeInMillis <= System.currentTimeMillis()) {
                    c.add(Calendar.DAY_OF_MONTH, 7)
                }

                alarm.timeTrigger = c.timeInMillis

                val alarmJson = Gson().toJson(alarm)
                intent.putExtra("type", "episode")
                intent.putExtra("alarmJson", alarmJson)

                val alarmId = (alarm.hour + if (alarm.am_pm == 1) 12 else 0) * 3600 +
                        alarm.minute * 60 + alarm.dayOfWeek
                val alarmIntent = PendingIntent.getBroadcast(
                    context,
                    alarmId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    c.timeInMillis,
                    alarmIntent
                )

                Log.d(
                    TAG,
                    "active: id=${alarmId}, time=${
                        SimpleDateFormat("EEE dd/MM/yyyy HH:mm").format(
                            c.timeInMillis
                        )
                    }"
                )
            } else {
                // Each child is scheduled in turn under its own code; the receiver gets the
                // child's JSON, and the parent ends up with the last child's time fields.
                for (item in alarm.listChildAlarmEpisode) {
                    val c = Calendar.getInstance()
                    c[Calendar.HOUR] = item.hour
                    c[Calendar.MINUTE] = item.minute
                    c[Calendar.SECOND] = 0
                    c[Calendar.MILLISECOND] = 0
                    c[Calendar.AM_PM] = item.am_pm
                    c[Calendar.DAY_OF_WEEK] = item.dayOfWeek

                    if (c.timeInMillis <= System.currentTimeMillis()) {
                        c.add(Calendar.DAY_OF_MONTH, 7)
                    }

                    item.timeTrigger = c.timeInMillis
                    alarm.timeTrigger = item.timeTrigger
                    alarm.hour = item.hour
                    alarm.minute = item.minute
                    alarm.am_pm = item.am_pm

                    val alarmJson = Gson().toJson(item)
                    intent.putExtra("type", "episode")
                    intent.putExtra("alarmJson", alarmJson)

                    val alarmId = (item.hour + if (item.am_pm == 1) 12 else 0) * 3600 +
                            item.minute * 60 + item.dayOfWeek
                    val alarmIntent = PendingIntent.getBroadcast(
                        context,
                        alarmId,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        c.timeInMillis,
                        alarmIntent
                    )

                    Log.d(
                        TAG,
                        "active: id=${alarmId}, time=${
                            SimpleDateFormat("EEE dd/MM/yyyy HH:mm").format(
                                c.timeInMillis
                            )
                        }"
                    )
                }
            }
        }

        // In-memory only, as in the radio overload.
        alarm.isActive = true
    }

    /**
     * Undoes active by recreating the PendingIntent it registered: same receiver, action and
     * request code, with extras irrelevant because PendingIntent matching ignores them. The branch
     * taken must match the alarm's type and child list at scheduling time. If the type, times or
     * children changed in between, the codes differ and the old alarm stays scheduled.
     */
    fun cancel(context: Context, alarm: AlarmRadio) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.action = "com.last.fm.live.radio.stations.ALARM_ACTION"

        if (alarm.type == "default") {
            val alarmId = (alarm.hour + if (alarm.am_pm == 1) 12 else 0) * 3600 +
                    alarm.minute * 60 + alarm.dayOfWeek
            // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with this identity before
            // creating a new one; AlarmManager.cancel then removes every alarm whose intent
            // matches it.
            val alarmIntent = PendingIntent.getBroadcast(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
            alarmManager.cancel(
                alarmIntent
            )
            Log.d(TAG, "cancel: id=${alarmId}")
        } else {
            if (alarm.listChildAlarmRadio.size == 0) {
                val alarmId = (alarm.hour + if (alarm.am_pm == 1) 12 else 0) * 3600 +
                        alarm.minute * 60 + alarm.dayOfWeek
                val alarmIntent = PendingIntent.getBroadcast(
                    context,
                    alarmId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
                alarmManager.cancel(
                    alarmIntent
                )
                Log.d(TAG, "cancel: id=${alarmId}")
            } else {
                // Children are cancelled by their own codes; the parent's fields, which active
                // overwrote with the last child's, play no part here.
                for (item in alarm.listChildAlarmRadio) {
                    val alarmId = (item.hour + if (item.am_pm == 1) 12 else 0) * 3600 +
                            item.minute * 60 + item.dayOfWeek
                    val alarmIntent = PendingIntent.getBroadcast(
                        context,
                        alarmId,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    )
                    alarmManager.cancel(
                        alarmIntent
                    )
                    Log.d(TAG, "cancel: id=${alarmId}")
                }
            }
        }

        // Only the passed object changes; AlarmReceiver and other callers decide what to store.
        alarm.isActive = false
    }

    /**
     * Episode counterpart of cancel; the request codes and the category are the same as in the
     * episode overload of active.
     */
    fun cancel(context: Context, alarm: AlarmEpisode) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.action = "com.last.fm.live.radio.stations.ALARM_ACTION"
        // The category keeps an episode alarm's PendingIntent apart from a radio alarm's of the
        // same time, which has the same request code.
        intent.addCategory("episode")

        // Mirrors the radio cancel branch by branch with the same code formula; the category must
        // be present, because categories count in intent matching.
        if (alarm.type == "default") {
            val alarmId = (alarm.hour + if (alarm.am_pm == 1) 12 else 0) * 3600 +
                    alarm.minute * 60 + alarm.dayOfWeek
            val alarmIntent = PendingIntent.getBroadcast(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
            alarmManager.cancel(
                alarmIntent
            )
            Log.d(TAG, "cancel: id=${alarmId}")
        } else {
            if (alarm.listChildAlarmEpisode.size == 0) {
                val alarmId = (alarm.hour + if (alarm.am_pm == 1) 12 else 0) * 3600 +
                        alarm.minute * 60 + alarm.dayOfWeek
                val alarmIntent = PendingIntent.getBroadcast(
                    context,
                    alarmId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
                alarmManager.cancel(
                    alarmIntent
                )
                Log.d(TAG, "cancel: id=${alarmId}")
            } else {
                // Each child of a repeating episode alarm is cancelled by its own code, matching
                // the loop in active.
                for (item in alarm.listChildAlarmEpisode) {
                    val alarmId = (item.hour + if (item.am_pm == 1) 12 else 0) * 3600 +
                            item.minute * 60 + item.dayOfWeek
                    val alarmIntent = PendingIntent.getBroadcast(
                        context,
                        alarmId,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    )
                    alarmManager.cancel(
                        alarmIntent
                    )
                    Log.d(TAG, "cancel: id=${alarmId}")
                }
            }
        }

        // Clears the flag on the passed object only.
        alarm.isActive = false
    }
}
