/*
 * Holds sixteen optional string settings that Gson maps to and from JSON keys matching each
 * property name via @SerializedName. Every field defaults to null, so the no-argument constructor
 * works, and a default Gson instance leaves null fields out of its output.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable vars that can be filled in after construction; equals, hashCode, copy and
 * toString cover all sixteen.
 */
data class BioFace(
    @SerializedName("fCount")
    var fCount : String? = null,
    @SerializedName("fType")
    var fType : String? = null,
    @SerializedName("fFor")
    var fFor : String? = null,
    @SerializedName("pidVer")
    var pidVer : String? = null,
    @SerializedName("tOut")
    var tOut : String? = null,
    @SerializedName("pos")
    var pos : String? = null,
    @SerializedName("iCount")
    var iCount : String? = null,
    @SerializedName("iType")
    var iType : String? = null,
    @SerializedName("pCount")
    var pCount : String? = null,
    @SerializedName("pType")
    var pType : String? = null,
    @SerializedName("pFor")
    var pFor : String? = null,
    @SerializedName("optVer")
    var optVer : String? = null,
    @SerializedName("env")
    var env : String? = null,
    @SerializedName("otp")
    var otp : String? = null,
    @SerializedName("format")
    var format : String? = null,
    @SerializedName("wadh")
    var wadh : String? = null
)
