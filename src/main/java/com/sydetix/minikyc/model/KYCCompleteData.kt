/*
 * Holds a completed KYC reply's data block, mapped from JSON by Gson via the SerializedName keys.
 */
package com.sydetix.minikyc.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields have defaults, so it can be built with no arguments.
 */
@Parcelize
data class KYCCompleteData(
    @SerializedName("payload") var payload: ArrayList<Payload> = ArrayList(),
    @SerializedName("uidToken") var uidToken: String? = null,
    @SerializedName("transDate") var transDate: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("uid") var uid: String? = null
) : Parcelable
