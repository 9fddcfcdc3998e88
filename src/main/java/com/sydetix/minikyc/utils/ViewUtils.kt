/*
 * Small helpers the screens share: resource look-ups, animations, toasts, HTML text, the
 * per-product preference keys and opening the how-to video.
 */
package com.sydetix.minikyc.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

/** The colour resource, or the fallback "#rrggbb" when it can't be resolved. */
fun appColor(context: Context, colorRes: Int, fallback: String): Int = try {
    ContextCompat.getColor(context, colorRes)
} catch (e: Exception) {
    Color.parseColor(fallback)
}

fun appString(context: Context, stringRes: Int): String = context.getString(stringRes)

fun getAnimation(view: View, animRes: Int): Animation = AnimationUtils.loadAnimation(view.context, animRes)

fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun TextView.setHtmlText(html: String?) {
    text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** Pixels to density-independent pixels. */
fun Context.pxToDimension(px: Float): Int = (px / resources.displayMetrics.density).toInt()

/** Keys under which a product's cached consent text, consent version and RD device data version are kept. */
fun getConsentMsgKey(product: String) = "consentMsg$product"
fun getConsentVerKey(product: String) = "consentVer$product"
fun getRdServiceKey(product: String) = "rdDevVer$product"

/** Opens the video in the YouTube app, or in the browser when the app is missing. */
fun openYoutube(context: Context, videoId: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId")))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId")))
    }
}
