/*
 * Adapter that shows ProductPlans rows in a RecyclerView. ListAdapter uses PPDiffUtil to compare
 * each newly submitted list with the current one. Each row is a FragmentDeviceSelectItemBinding,
 * and bindData receives that row's item.
 */
package com.sydetix.minikyc.ui.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sydetix.minikyc.databinding.FragmentDeviceSelectItemBinding
import com.sydetix.minikyc.model.ProductPlans

class ProductListAdapter : ListAdapter<ProductPlans, ProductListAdapter.MyHolder>(PPDiffUtil()) {

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = FragmentDeviceSelectItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyHolder(binding)
    }

    inner class MyHolder(val binding: FragmentDeviceSelectItemBinding):
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The item parameter is nullable, so writing its fields to the binding needs a null check.
         */
        fun bindData(item: ProductPlans?) {
        }
    }
}
