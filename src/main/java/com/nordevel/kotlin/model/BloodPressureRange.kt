/*
 * Named blood pressure range whose value is kept as a string.
 */
package com.nordevel.kotlin.model

data class BloodPressureRange(var name: String, var value: String)
