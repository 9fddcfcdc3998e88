/*
 * Gson model like FaceData, except that its rdReq holds an RdReq instance.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

data class IrisData(
    @SerializedName("devices")
    var devices: ArrayList<String> = arrayListOf(),

    @SerializedName("rdReq")
    var rdReq: RdReq? = RdReq()
)
