/*
 * Gson model of a devices list and rdReq. Every property has a default, so a no-argument
 * constructor exists.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

data class BioData(

    @SerializedName("devices")
    var devices: ArrayList<String> = arrayListOf(),
    @SerializedName("rdReq")
    var rdReq: BioRdReq? = BioRdReq(),
)
