/*
 * Mutable data class pairing cm and feet heights with male and female weight-range strings.
 */
package com.nordevel.kotlin.model

data class WeightRange(
    var heightCm: String,
    var heightFeet: String,
    var weightRangeFemale: String = "",
    var weightRangeMale: String
)
