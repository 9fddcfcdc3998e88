/*
 * Gson-mapped reply with a data string and two audio strings, hiAudio and enAudio.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

data class ConsentResponse(
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("hiAudio")
    var hiAudio: String? = null,
    @SerializedName("enAudio")
    var enAudio: String? = null
)
