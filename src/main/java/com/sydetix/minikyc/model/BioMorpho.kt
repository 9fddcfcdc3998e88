/*
 * Mirrors BioMantra field for field: the same eleven nullable String properties under the same
 * JSON keys, so equal values give the same JSON shape.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

/**
 * Although its fields match BioMantra, data-class equality also compares the class, so a BioMorpho
 * never equals a BioMantra; the var properties can be changed after Gson fills them.
 */
data class BioMorpho (

    @SerializedName("fType")
    var fType: String? = null,

    @SerializedName("fCount")
    var fCount: String? = null,

    @SerializedName("fFor")
    var fFor: String? = null,

    @SerializedName("pidVer")
    var pidVer: String? = null,

    @SerializedName("tOut")
    var tOut: String? = null,

    @SerializedName("pos")
    var pos: String? = null,

    @SerializedName("iCount")
    var iCount: String? = null,

    @SerializedName("pCount")
    var pCount: String? = null,

    @SerializedName("optVer")
    var optVer: String? = null,

    @SerializedName("env")
    var env: String? = null,

    @SerializedName("wadh")
    var wadh: String? = null

)
