/*
 * Tells ListAdapter when Devices rows match; both the identity and content checks use equals.
 */
package com.sydetix.minikyc.ui.authentication.deviceselect

import androidx.recyclerview.widget.DiffUtil

import com.sydetix.minikyc.model.Devices

class PPDiffUtil : DiffUtil.ItemCallback<Devices>() {
    override fun areItemsTheSame(oldItem: Devices, newItem: Devices) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Devices, newItem: Devices) = oldItem == newItem
}
