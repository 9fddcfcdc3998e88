/*
 * A product configuration response read by Gson, with each property bound to the JSON key in its
 * SerializedName.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the two lists start empty, not null, when their keys are
 * absent.
 */
data class ProductResponse (
    @SerializedName("fusFing")
    var fusFing: String? = null,
    @SerializedName("consentVer")
    var consentVer: String? = null,
    @SerializedName("rdDevVer")
    var rdDevVer: String? = null,
    @SerializedName("deviceType")
    var deviceType: ArrayList<String> = ArrayList(),
    @SerializedName("encK")
    var encK: String? = null,
    @SerializedName("callAll")
    var callAll: String? = null,
    @SerializedName("screenResp")
    var screenResp: String? = null,
    @SerializedName("otp")
    var otp: String? = null,
    @SerializedName("utypes")
    var utypes: ArrayList<String> = ArrayList(),
)
