package com.cynetra.baseproject.data.dto.alarm

import android.os.Parcelable

import com.cynetra.baseproject.data.dto.podcast.Episode

import kotlinx.parcelize.Parcelize

/**
 * The alarm is parcelled with its child alarms, and each child is an AlarmEpisode parcelled the
 * same way in turn.
 */
@Parcelize
data class AlarmEpisode(
    val episode: Episode,
    var isActive: Boolean = true,
    var type: String = "default",
    var timeTrigger: Long = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var am_pm: Int = 0,
    var dayOfWeek: Int = -10,
    val listChildAlarmEpisode: ArrayList<AlarmEpisode> = arrayListOf(),
) : Parcelable {

    /**
     * Two alarms are equal when timeTrigger and episode match; the active flag, time fields and
     * children are not compared, nor hashed.
     */
    override fun equals(other: Any?): Boolean {
        return other is AlarmEpisode && timeTrigger == other.timeTrigger && episode == other.episode
    }

    override fun hashCode(): Int {
        var result = episode.hashCode()
        result = 31 * result + timeTrigger.hashCode()
        return result
    }
}
