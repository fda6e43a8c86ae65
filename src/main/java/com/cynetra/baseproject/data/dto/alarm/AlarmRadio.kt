/*
 * Holds one alarm tied to a Radio, with its trigger time, clock fields, active flag and a list of
 * child alarms, and turns that whole tree into a Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Children go after a count,
 * and each one is read back by calling createFromParcel again.
 */
package com.cynetra.baseproject.data.dto.alarm

import android.os.Parcel
import android.os.Parcelable
import com.cynetra.baseproject.data.dto.radio.Radio

data class AlarmRadio(
    val radio: Radio,
    var isActive: Boolean = true,
    var type: String = "default",
    var timeTrigger: Long = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var am_pm: Int = 0,
    var dayOfWeek: Int = -10,
    val listChildAlarmRadio: ArrayList<AlarmRadio> = arrayListOf(),
) : Parcelable {

    /**
     * Equality checks only timeTrigger and radio. The other fields, such as isActive, hour, type
     * and the child list, are not compared, nor hashed.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AlarmRadio && this.timeTrigger == other.timeTrigger && this.radio == other.radio) {
            return true
        }
        return false
    }

    /**
     * Uses the same two fields that equals compares, so two alarms that are equal always get the
     * same hash, whatever their other fields hold.
     */
    override fun hashCode(): Int = 31 * radio.hashCode() + timeTrigger.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The radio's bytes come first, and Radio.CREATOR reads them back, so both must take up
        // the same bytes.
        radio.writeToParcel(parcel, flags)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(type)
        parcel.writeLong(timeTrigger)
        parcel.writeInt(hour)
        parcel.writeInt(minute)
        parcel.writeInt(am_pm)
        parcel.writeInt(dayOfWeek)
        // The count comes before the children so the reader knows how many nested records follow.
        // Each child writes its own children the same way. For example, a parent with two
        // childless children writes the parent fields, 2, the first child's fields, 0, then the
        // second child's fields and 0.
        parcel.writeInt(listChildAlarmRadio.size)
        listChildAlarmRadio.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlarmRadio> {
        override fun createFromParcel(parcel: Parcel): AlarmRadio {
            val radio = Radio.CREATOR.createFromParcel(parcel)
            val isActive = parcel.readInt() != 0
            // type is a non-null String when written, so the !! holds for parcels made by
            // writeToParcel.
            val type = parcel.readString()!!
            val timeTrigger = parcel.readLong()
            val hour = parcel.readInt()
            val minute = parcel.readInt()
            val am_pm = parcel.readInt()
            val dayOfWeek = parcel.readInt()
            val size = parcel.readInt()
            val listChildAlarmRadio = ArrayList<AlarmRadio>(size)
            for (i in 0 until size) {
                // Each recursive call reads one child together with all of its descendants before
                // the loop goes on.
                listChildAlarmRadio.add(createFromParcel(parcel))
            }
            return AlarmRadio(
                radio,
                isActive,
                type,
                timeTrigger,
                hour,
                minute,
                am_pm,
                dayOfWeek,
                listChildAlarmRadio
            )
        }

        /**
         * Gives an all-null array for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<AlarmRadio?> {
            return arrayOfNulls(size)
        }
    }


}
