/*
 * Wraps a KYC completion reply: a message plus its data block, which defaults to an empty
 * KYCCompleteData rather than null.
 */
package com.sydetix.minikyc.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KYCCompleteResponse(
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: KYCCompleteData? = KYCCompleteData()
) : Parcelable
