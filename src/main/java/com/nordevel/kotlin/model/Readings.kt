/*
 * Besides being stored, a reading travels as a Parcel. writeToParcel writes all 28 values in
 * constructor order, and CREATOR reads that same sequence back into the constructor. A Parcel
 * holds no field names, so the constructor, the writer and the reader must stay aligned; a value
 * added to one must go at the same place in the other two. Numbered component functions let
 * callers read fields by constructor position.
 */
package com.nordevel.kotlin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row of reading_table. One class holds every reading type; readingType tells which, and the
 * columns a type does not use stay empty. Callers pass null for those and the DAO reads SQL NULL as
 * null, but each text field keeps "" instead, so it can be read without a null check.
 */
@Entity(tableName = "reading_table")
class Readings(
    readingId: Int = 0,
    readingType: String? = null,
    date: String? = null,
    time: String? = null,
    systolic: String? = null,
    diastolic: String? = null,
    pulse: String? = null,
    irregularHeartBeat: String? = null,
    extremity: String? = null,
    position: String? = null,
    measured: String? = null,
    unit: String? = null,
    weight: String? = null,
    height: String? = null,
    bmi: String? = null,
    oxySaturation: String? = null,
    bloodGlucose: String? = null,
    temperature: String? = null,
    fasting: String? = null,
    note: String? = null,
    readingProfileId: Int = 0,
    pp: String? = null,
    map: String? = null,
    stage: String? = null,
    timeStamp: Long = 0,
    age: String? = null,
    category: String? = null,
    difference: String? = null
) : Parcelable {
    /**
     * 0 until the row is stored; the insert lets the table assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    var readingId: Int = readingId
    /**
     * Example: Readings(readingType = "Weight", weight = "70") leaves systolic, pulse and every
     * other unused text field as "", not null.
     */
    var readingType: String = readingType ?: ""
    var date: String = date ?: ""
    var time: String = time ?: ""
    var systolic: String = systolic ?: ""
    var diastolic: String = diastolic ?: ""
    var pulse: String = pulse ?: ""
    var irregularHeartBeat: String = irregularHeartBeat ?: ""
    var extremity: String = extremity ?: ""
    var position: String = position ?: ""
    var measured: String = measured ?: ""
    var unit: String = unit ?: ""
    var weight: String = weight ?: ""
    var height: String = height ?: ""
    var bmi: String = bmi ?: ""
    var oxySaturation: String = oxySaturation ?: ""
    var bloodGlucose: String = bloodGlucose ?: ""
    var temperature: String = temperature ?: ""
    var fasting: String = fasting ?: ""
    var note: String = note ?: ""
    /**
     * The Int and Long fields default to 0 rather than null, so they need no fallback.
     */
    var readingProfileId: Int = readingProfileId
    var pp: String = pp ?: ""
    var map: String = map ?: ""
    var stage: String = stage ?: ""
    var timeStamp: Long = timeStamp
    var age: String = age ?: ""
    var category: String = category ?: ""
    /**
     * age, category and difference are the last three constructor parameters and the last three
     * parcel values.
     */
    var difference: String = difference ?: ""

    /**
     * Positional reads in constructor order, as SendShareActivity takes them (3 is date, 24 is
     * stage); only the positions it reads are declared.
     */
    fun component3(): String = date
    fun component4(): String = time
    fun component5(): String = systolic
    fun component6(): String = diastolic
    fun component7(): String = pulse
    fun component8(): String = irregularHeartBeat
    fun component9(): String = extremity
    fun component10(): String = position
    fun component11(): String = measured
    fun component12(): String = unit
    /**
     * Numbering follows constructor position, which leaves gaps at weight, height and bmi (13 to
     * 15), fasting (19) and readingProfileId (21). Without component1, component2 and the operator
     * modifier, these cannot back a destructuring declaration, so callers call them by name.
     */
    fun component16(): String = oxySaturation
    fun component17(): String = bloodGlucose
    fun component18(): String = temperature
    fun component20(): String = note
    fun component22(): String = pp
    fun component23(): String = map
    fun component24(): String = stage

    /**
     * Writes each field in the constructor's order; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(readingId)
        parcel.writeString(readingType)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(systolic)
        parcel.writeString(diastolic)
        parcel.writeString(pulse)
        parcel.writeString(irregularHeartBeat)
        parcel.writeString(extremity)
        parcel.writeString(position)
        parcel.writeString(measured)
        parcel.writeString(unit)
        parcel.writeString(weight)
        parcel.writeString(height)
        parcel.writeString(bmi)
        parcel.writeString(oxySaturation)
        parcel.writeString(bloodGlucose)
        parcel.writeString(temperature)
        parcel.writeString(fasting)
        parcel.writeString(note)
        // This Int and the Long for timeStamp must meet readInt and readLong at the same positions
        // in CREATOR, or every later read shifts.
        parcel.writeInt(readingProfileId)
        parcel.writeString(pp)
        parcel.writeString(map)
        parcel.writeString(stage)
        parcel.writeLong(timeStamp)
        parcel.writeString(age)
        parcel.writeString(category)
        parcel.writeString(difference)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * Reads the fields back in the order writeToParcel wrote them.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Readings> {
            // readString can return null, and the constructor turns that back into "". A read-back
            // copy therefore holds the same values as the one written.
            override fun createFromParcel(parcel: Parcel): Readings = Readings(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Gives an array of size nulls for the platform to fill when it unparcels an array of
            // readings.
            override fun newArray(size: Int): Array<Readings?> = arrayOfNulls(size)
        }
    }
}
