/*
 * Immutable holder for three strings, with no Gson key annotations.
 */
package com.sydetix.minikyc.model

data class InstallAppData(
    val appName: String,
    val packageName: String,
    val packageName1: String
)
