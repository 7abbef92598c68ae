/*
 * Mutable holder pairing a unit id and label with a check status defaulting to zero.
 */
package com.nordevel.kotlin.model

class Unit(
    var unitId: Int,
    var unit: String,
    var checkStatus: Int = 0
)
