/*
 * Runs the authentication status request for the KYC details screen (transaction/init/auth read as
 * a KYCCompleteResponse) and publishes each emitted NetworkResult to kycCompleteResponse.
 */
package com.sydetix.minikyc.ui.authsuccess.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.sydetix.minikyc.data.Repository
import com.sydetix.minikyc.model.KYCCompleteResponse
import com.sydetix.minikyc.utils.NetworkResult
import kotlinx.coroutines.launch

class AuthSuccessViewModel(private val repository: Repository) : ViewModel() {

    private val _kycCompleteResponse = MutableLiveData<NetworkResult<KYCCompleteResponse>>()
    val kycCompleteResponse: LiveData<NetworkResult<KYCCompleteResponse>> = _kycCompleteResponse

    fun getAuthStatus(headers: HashMap<String, Any>, obj: JsonObject) = viewModelScope.launch {
        repository.getAuthStatus(headers, obj).collect { values ->
            _kycCompleteResponse.value = values
        }
    }
}
