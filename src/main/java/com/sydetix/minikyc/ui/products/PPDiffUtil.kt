/*
 * Lets a list differ compare product plans by equals for both identity and contents, so an edited
 * plan counts as removed and re-added.
 */
package com.sydetix.minikyc.ui.products

import androidx.recyclerview.widget.DiffUtil

import com.sydetix.minikyc.model.ProductPlans

class PPDiffUtil : DiffUtil.ItemCallback<ProductPlans>() {

    override fun areItemsTheSame(oldItem: ProductPlans, newItem: ProductPlans): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ProductPlans, newItem: ProductPlans): Boolean {
        return oldItem == newItem
    }
}
