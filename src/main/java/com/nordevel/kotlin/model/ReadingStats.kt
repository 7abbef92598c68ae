package com.nordevel.kotlin.model

/**
 * One row of the statistics table: the measure's name, then its minimum, maximum and average over
 * the chosen period, and the previous period's average with its change.
 */
data class ReadingStats(
    var statTitle: String,
    var statMin: String,
    var statMax: String,
    var statAvg: String,
    var statPre: String = ""
)
