package com.nordevel.kotlin.model

/**
 * One entry of a single-choice dialog list. type tells the lists apart (see DataHelper), and
 * checkStatus 1 marks the chosen entry.
 */
data class SelectionDialogModel(
    val id: Int,
    val name: String,
    val type: Int,
    var checkStatus: Int = 0
)
