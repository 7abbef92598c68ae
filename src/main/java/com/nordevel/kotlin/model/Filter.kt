package com.nordevel.kotlin.model

/**
 * model (the reading type) defaults to an empty string, and null marks the entry covering every
 * type; a new filter starts unselected.
 */
data class Filter(
    var id: Int,
    var name: String,
    var model: String? = "",
    var icon: Int,
    var selected: Boolean = false
)
