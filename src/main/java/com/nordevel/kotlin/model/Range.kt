package com.nordevel.kotlin.model

/**
 * One row of a reference-range table: a stage name and up to two bounds, joined by andOr when both
 * apply. isSelected marks the row the current value falls in.
 */
data class Range(
    var type: String,
    var range1: String,
    var range2: String = "",
    var andOr: String = "",
    var isSelected: Boolean = false
)
