/*
 * Holds eleven optional text settings that Gson maps to and from JSON keys matching the property
 * names; every value is a String, so callers format and parse any numeric-looking setting
 * themselves.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson can use,
 * and a key missing from the JSON leaves its property null.
 */
data class BioMantra(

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
