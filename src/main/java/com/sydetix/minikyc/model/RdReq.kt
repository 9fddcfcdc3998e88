/*
 * Wraps one IrisDataMantra under the JSON key mantra, created by default.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

data class RdReq(
    @SerializedName("mantra")
    var mantra: IrisDataMantra? = IrisDataMantra()
)
