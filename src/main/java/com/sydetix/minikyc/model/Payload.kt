/*
 * A key-value pair that Gson maps from JSON and that can travel in Android Intents or Bundles.
 */
package com.sydetix.minikyc.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Payload(

    @SerializedName("key")
    var key: String? = null,

    @SerializedName("value")
    var value: String? = null

) : Parcelable
