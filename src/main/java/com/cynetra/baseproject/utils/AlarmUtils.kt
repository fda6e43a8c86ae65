package com.cynetra.baseproject.utils

import java.util.Calendar
import java.util.concurrent.TimeUnit

object AlarmUtils {
    /**
     * The time from now until the alarm, e.g. "1 day 2 hours 5 minutes" or "less than a minute".
     */
    fun getSpanTimeString(calendar: Calendar): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(calendar.timeInMillis - System.currentTimeMillis() + 59_999)
        val parts = listOf(minutes / (24 * 60) to "day", minutes / 60 % 24 to "hour", minutes % 60 to "minute")
            .filter { it.first > 0 }
            .map { (n, unit) -> "$n $unit" + if (n > 1) "s" else "" }
        return if (parts.isEmpty()) "less than a minute" else parts.joinToString(" ")
    }

    /**
     * Calendar's day of the week (Calendar.SUNDAY = 1 … Calendar.SATURDAY = 7) as its English name.
     */
    fun convertDayToString(dayOfWeek: Int): String =
        listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")[(dayOfWeek - 1).mod(7)]
}
