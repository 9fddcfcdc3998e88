/*
 * Flat Gson model of twelve optional String fields, each mapped to the JSON key of the same name.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a no-argument instance is valid. With a default Gson instance,
 * fields left null are dropped from the output. Each value is typed String, so it is written as
 * JSON text.
 */
data class IrisDataMantra(
    @SerializedName("fCount")    var fCount    : String? = null,
    @SerializedName("fType")     var fType     : String? = null,
    @SerializedName("fFor")      var fFor      : String? = null,
    @SerializedName("pidVer")    var pidVer    : String? = null,
    @SerializedName("tOut")      var tOut      : String? = null,
    @SerializedName("pos")       var pos       : String? = null,
    @SerializedName("iCount")    var iCount    : String? = null,
    @SerializedName("pCount")    var pCount    : String? = null,
    @SerializedName("optVer")    var optVer    : String? = null,
    @SerializedName("iType")     var iType     : String? = null,
    @SerializedName("wadh")      var wadh      : String? = null,
    @SerializedName("env")       var env       : String? = null
)
