/*
 * Holds a reply's error code, messages and list of pos and rank entries; the list and each entry
 * may be null.
 */
package com.sydetix.minikyc.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ModelBFDTransaction(
	val data: List<Data?>?,
	val errorCode: String?,
	val errorMsg: String?,
	val message: String?
) : Parcelable {
	@Keep
	@Parcelize
	data class Data(
		val pos: String?,
		val rank: String?
	):Parcelable
}
