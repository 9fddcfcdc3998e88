/*
 * Gson-mapped holder of bio, iris and face data, each defaulting to a new instance.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

data class DeviceDataResponse(
    @SerializedName("bioData") var bioData: BioData? = BioData(),
    @SerializedName("irisData") var irisData: IrisData? = IrisData(),
    @SerializedName("faceData") var faceData: FaceData? = FaceData()
)
