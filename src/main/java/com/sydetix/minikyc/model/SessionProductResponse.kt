/*
 * Lists product names under the JSON key products, starting empty by default.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

data class SessionProductResponse(
    @SerializedName("products")
    var products: ArrayList<String> = ArrayList()
)
