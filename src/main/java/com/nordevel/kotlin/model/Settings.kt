/*
 * Holds four mutable unit-choice strings, each defaulting to empty.
 */
package com.nordevel.kotlin.model

data class Settings(
    var bsUnit: String = "",
    var btUnit: String = "",
    var heightUnit: String = "",
    var weightUnit: String = ""
)
