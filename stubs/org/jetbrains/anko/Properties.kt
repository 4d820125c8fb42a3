// A plain stand-in for Anko's view properties margin, horizontalMargin and textColor
// (org.jetbrains.anko), which no registry serves; only the members the app calls.
package org.jetbrains.anko

import android.view.ViewGroup
import android.widget.TextView

/** All four margins; reading gives the left one. */
var ViewGroup.MarginLayoutParams.margin: Int
    get() = leftMargin
    set(value) = setMargins(value, value, value, value)

/** The left and right margins; reading gives the left one. */
var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    get() = leftMargin
    set(value) {
        leftMargin = value
        rightMargin = value
    }

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
