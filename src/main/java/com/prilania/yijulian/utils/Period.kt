/*
 * Pairs each period unit with a short code string, held in a property that can be reassigned.
 */
package com.prilania.yijulian.utils

enum class Period (code: String) {
    NO(""),
    DAY("d"),
    WEEK("w"),
    MONTH("m"),
    YEAR("y");

    var code: String = code
}
