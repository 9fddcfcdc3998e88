/*
 * A TextView in the SDK's medium face (assets/fonts/roboto_medium.ttf).
 */
package com.sydetix.minikyc.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Same default style as a plain TextView, so only the typeface differs.
 */
class RobotoMediumTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Loads the font from assets for each instance, and a missing file makes construction
        // throw.
        typeface = Typeface.createFromAsset(context.assets, "fonts/roboto_medium.ttf")
    }
}
