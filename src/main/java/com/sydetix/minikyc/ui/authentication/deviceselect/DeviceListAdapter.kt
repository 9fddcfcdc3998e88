/*
 * Shows a list of Devices as rows, each with an optional image and a name, and passes the tapped
 * Devices to the function given at construction. onCreateViewHolder inflates each row and
 * onBindViewHolder fills it through bindData. ListAdapter compares new lists with PPDiffUtil.
 */
package com.sydetix.minikyc.ui.authentication.deviceselect

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sydetix.minikyc.databinding.FragmentDeviceSelectItemBinding
import com.sydetix.minikyc.model.Devices

class DeviceListAdapter(
    val deviceDetail: (devices: Devices) -> Unit,
) : ListAdapter<Devices, DeviceListAdapter.MyHolder>(PPDiffUtil()) {

    inner class MyHolder(val binding: FragmentDeviceSelectItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: Devices, deviceDetail: (devices: Devices) -> Unit) {
            // imageId is used as a drawable resource id; when it is null, the image call is
            // skipped.
            item.imageId?.let {
                binding.imgViewDevice.setImageResource(it)
            }
            binding.txtName.text = item.name

            binding.deviceMain.setOnClickListener {
                deviceDetail(item)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val dataBinding = FragmentDeviceSelectItemBinding.inflate(layoutInflater, parent, false)
        return MyHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.bindData(getItem(position), deviceDetail)
    }

}
