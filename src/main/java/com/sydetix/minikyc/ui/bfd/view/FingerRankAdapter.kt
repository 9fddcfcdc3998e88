/*
 * Lists the best finger detection result, one rank_list_item row per finger: its position and
 * its rank.
 */
package com.sydetix.minikyc.ui.bfd.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetix.minikyc.databinding.RankListItemBinding
import com.sydetix.minikyc.model.ModelBFDTransaction

/**
 * Keeps the given list as it is, null entries included, and reads it by position each time a row
 * binds.
 */
class FingerRankAdapter(private val fingers: List<ModelBFDTransaction.Data?>) :
    RecyclerView.Adapter<FingerRankAdapter.MyHolder>() {

    inner class MyHolder(val binding: RankListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyHolder(RankListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        /**
         * A null entry, or a null pos or rank, binds as empty text instead of throwing, so a
         * partial result still fills its row.
         */
        holder.binding.txtFingerType.text = fingers[position]?.pos ?: ""
        holder.binding.txtScore.text = fingers[position]?.rank ?: ""
    }

    /**
     * Null entries are counted, and each shows as a blank row.
     */
    override fun getItemCount() = fingers.size
}
