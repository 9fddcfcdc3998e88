/*
 * Pairs a product name with its current plan and best plan.
 */
package com.sydetix.minikyc.model

data class ProductPlans(
    val product: String?,
    val currentPlan: String?,
    val bestPlan: String?
)
