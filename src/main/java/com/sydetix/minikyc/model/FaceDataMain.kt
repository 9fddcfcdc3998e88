/*
 * Wraps one BioFace under the JSON key uidai, created by default.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

data class FaceDataMain(
    @SerializedName("uidai")
    var uidai: BioFace? = BioFace()
)
