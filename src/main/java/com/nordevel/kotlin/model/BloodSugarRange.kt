/*
 * Blood sugar range of one type, holding its mgdl and mmol values as strings.
 */
package com.nordevel.kotlin.model

data class BloodSugarRange(var type: String, var mgdl: String, var mmol: String)
