package com.nordevel.kotlin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row of reminder_table. days holds the chosen days as list text such as "[Mon_12, Fri_907]",
 * where the number after "_" is that day's alarm request code. status is the text "true" or
 * "false". Text fields keep "" for null, so they can be read without a null check.
 */
@Entity(tableName = "reminder_table")
class Reminder(
    reminderId: Int = 0,
    message: String? = null,
    time: String? = null,
    profileId: Int = 0,
    status: String? = null,
    days: String? = null,
    requestCode: Int = 0,
    mode: String? = null,
    readingType: String? = null
) : Parcelable {
    /**
     * 0 until the row is stored; the insert lets the table assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    var reminderId: Int = reminderId
    var message: String = message ?: ""
    var time: String = time ?: ""
    var profileId: Int = profileId
    var status: String = status ?: ""
    var days: String = days ?: ""
    var requestCode: Int = requestCode
    var mode: String = mode ?: ""
    var readingType: String = readingType ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reminderId)
        parcel.writeString(message)
        parcel.writeString(time)
        parcel.writeInt(profileId)
        parcel.writeString(status)
        parcel.writeString(days)
        parcel.writeInt(requestCode)
        parcel.writeString(mode)
        parcel.writeString(readingType)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Reads the fields back in the order writeToParcel wrote them.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Reminder> {
            override fun createFromParcel(parcel: Parcel): Reminder = Reminder(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Reminder?> = arrayOfNulls(size)
        }
    }
}
