/*
 * Unannotated value pair of a nullable image id and name.
 */
package com.sydetix.minikyc.model

data class Devices(
    val imageId: Int?,
    val name: String?
)
