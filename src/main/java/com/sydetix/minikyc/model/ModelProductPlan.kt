/*
 * Holds a product-plans response list with its response code, description and status.
 */
package com.sydetix.minikyc.model

data class ModelProductPlan(
    val productPlans: List<ProductPlans>?,
    val respCode: String?,
    val respDesc: String?,
    val respStatus: String?
)
