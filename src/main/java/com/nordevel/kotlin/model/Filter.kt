package com.nordevel.kotlin.model

/**
 * type defaults to an empty string, and a new filter starts unselected.
 */
data class Filter(
    var id: Int,
    var name: String,
    var type: String = "",
    var icon: Int,
    var isSelected: Boolean = false
)
