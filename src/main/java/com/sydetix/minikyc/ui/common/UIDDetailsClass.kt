/*
 * Fills the identity-detail layout from values saved in the app's SharedPreferences, and does all
 * of this once, from the constructor. Each text field is handled the same way: a non-empty stored
 * value is written into its view, and an empty value hides both the label and the value. The
 * stored Base64 photo is decoded into a Bitmap and drawn as a circle by Glide. The work runs in
 * three try blocks in a fixed order. Only a failure in the first block skips the rest; image
 * errors and detail errors are just logged.
 */
package com.sydetix.minikyc.ui.common

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.sydetix.minikyc.databinding.LayoutUdidBaseAuthBinding
import com.sydetix.minikyc.utils.PreferenceHelper

/**
 * The binding must already be inflated when this is built, because init writes into its views
 * straight away; making a new instance is the only way the shown code re-reads the preferences.
 */
class UIDDetailsClass(val context: Context, private val parentView : LayoutUdidBaseAuthBinding){

    init {
        updateUserDetails()
    }

    private fun updateUserDetails() {
        val pref: SharedPreferences

        // Aadhaar number and name; a failure here stops the whole update

        try {
            pref = PreferenceHelper.getPref(context)
            // getString falls back to the empty default when the key is absent, so a missing key
            // and a stored empty string both take the hide branch.
            pref.getString("AadhaarNumber","")?.let {
                if (it.isNotEmpty()){
                    parentView.txtTopAdharNoValue.text = it
                    parentView.txtAadhaarValue.text = it
                }else{
                    // The top summary line has no label of its own, so three views are hidden
                    // here, while the detail-only fields below hide two.
                    parentView.txtTopAdharNoValue.visibility = View.GONE
                    parentView.txtAadhaarLabel.visibility = View.GONE
                    parentView.txtAadhaarValue.visibility = View.GONE
                }
            }
            pref.getString("Name","")?.let {
                if (it.isNotEmpty()){
                    parentView.txtTopName.text = it
                    parentView.txtNameValue.text = it
                }else{
                    parentView.txtTopName.visibility = View.GONE
                    parentView.txtNameLabel.visibility = View.GONE
                    parentView.txtNameValue.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // Image

        try {
            
            // An empty value skips decoding and leaves whatever drawable the image view already
            // shows.
            pref.getString("base64Image","")?.let {
                if (it.isNotEmpty()){
                    val bitmap: Bitmap? = base64ToBitmap(it)
                    if (bitmap != null) {
                        Glide.with(context).load(bitmap).circleCrop().into(parentView.roundedImageView)
                    }
                }
            }
        } catch (e: Exception) {
            // An image failure is only logged, and control then falls through to the DOB section,
            // so a bad photo never hides the remaining details.
            e.printStackTrace()
        }

        // DOB, gender and POA

        try {

            // A throw here is only logged; fields set before it keep their new values, and fields
            // after it keep their layout defaults.
            pref.getString("DOB","")?.let {
                if (it.isNotEmpty()){
                    parentView.txtDOBValue.text = it
                }else{
                    parentView.txtDOBLabel.visibility = View.GONE
                    parentView.txtDOBValue.visibility = View.GONE
                }
            }
            pref.getString("Gender","")?.let {
                if (it.isNotEmpty()){
                    parentView.txtGenderValue.text = it
                }else{
                    parentView.txtGenderLabel.visibility = View.GONE
                    parentView.txtGenderValue.visibility = View.GONE
                }
            }
            pref.getString("POA","")?.let {
                if (it.isNotEmpty()){
                    parentView.txtPOAValue.text = it
                }else{
                    parentView.txtPOALabel.visibility = View.GONE
                    parentView.txtPOAValue.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory returns
     * null when the bytes are not a decodable image; the caller handles both.
     */
    private fun base64ToBitmap(base64String: String): Bitmap? {
        val decodedBytes: ByteArray = Base64.decode(base64String, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }
}
