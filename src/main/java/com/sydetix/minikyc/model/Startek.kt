/*
 * Maps a flat set of string settings to and from JSON through Gson, each property bound by
 * SerializedName to a key of the same name.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin adds a no-argument constructor, and keys absent from
 * the JSON stay null.
 */
data class Startek(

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
