/*
 * Gson model: a list of device strings plus a nested rdReq object, both filled in by default.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

data class FaceData(
    @SerializedName("devices")
    var devices: ArrayList<String> = arrayListOf(),

    @SerializedName("rdReq")
    var rdReq: FaceDataMain? = FaceDataMain()
)
