/*
 * Gson-mapped response holding status, message, error code and text, and several id and token
 * fields, all nullable and defaulting to null.
 */
package com.sydetix.minikyc.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so any added field must also be parcelable.
 */
@Parcelize
data class CommonResponse(
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("errorCode")
    var errorCode: String? = null,

    @SerializedName("errorMsg")
    var errorMsg: String? = null,

    @SerializedName("txnId")
    var txnId: String? = null,

    @SerializedName("otpMessage")
    var otpMessage: String? = null,

    @SerializedName("journeyId")
    var journeyId: String? = null,

    @SerializedName("uidToken")
    var uidToken: String? = null,

    ) : Parcelable
