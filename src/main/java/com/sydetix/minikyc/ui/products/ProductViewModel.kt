/*
 * Exposes one observable result stream per backend call for the product and KYC screens. Each
 * request method launches a coroutine in viewModelScope, collects the Flow returned by Repository
 * and writes every emitted NetworkResult into its own private MutableLiveData. The UI observes
 * only the read-only LiveData getters. getDeviceByName is a pure local lookup that turns device
 * names into an icon and a label.
 */
package com.sydetix.minikyc.ui.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.sydetix.minikyc.R
import com.sydetix.minikyc.data.Repository
import com.sydetix.minikyc.model.CommonResponse
import com.sydetix.minikyc.model.ConsentResponse
import com.sydetix.minikyc.model.DeviceDataResponse
import com.sydetix.minikyc.model.Devices
import com.sydetix.minikyc.model.InstallAppData
import com.sydetix.minikyc.model.KYCCompleteResponse
import com.sydetix.minikyc.model.ModelBFDTransaction
import com.sydetix.minikyc.model.ProductResponse
import com.sydetix.minikyc.model.SessionProductResponse
import com.sydetix.minikyc.utils.NetworkResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class ProductViewModel(private val repository: Repository): ViewModel() {


    /**
     * Each result pairs a private mutable holder with a public read-only LiveData getter, so only
     * this class can publish values.
     */
    private val _sessionResponse = MutableLiveData<NetworkResult<SessionProductResponse>>()
    val sessionResponse: LiveData<NetworkResult<SessionProductResponse>>
        get() = _sessionResponse

    private val _productResponse = MutableLiveData<NetworkResult<ProductResponse>>()
    val productResponse: LiveData<NetworkResult<ProductResponse>>
        get() = _productResponse

    private val _consentResponse = MutableLiveData<NetworkResult<ConsentResponse>>()
    val consentResponse: LiveData<NetworkResult<ConsentResponse>>
        get() = _consentResponse

    private val _deviceDataResponse = MutableLiveData<NetworkResult<DeviceDataResponse>>()
    val deviceDataResponse: LiveData<NetworkResult<DeviceDataResponse>>
        get() = _deviceDataResponse

    private val _kycStatusResponse = MutableLiveData<NetworkResult<CommonResponse>>()
    val kycStatusResponse : LiveData<NetworkResult<CommonResponse>>
        get() = _kycStatusResponse

    private val _kYCCompleteResponse = MutableLiveData<NetworkResult<KYCCompleteResponse>>()
    val kYCCompleteResponse: LiveData<NetworkResult<KYCCompleteResponse>>
        get() = _kYCCompleteResponse

    private val _appNotInstallResponse = MutableLiveData<InstallAppData?>()
    val appNotInstallResponse: LiveData<InstallAppData?>
        get() = _appNotInstallResponse

    private val _appBfdTransResponse = MutableLiveData<NetworkResult<ModelBFDTransaction>>()
    val appBfdTransResponse: LiveData<NetworkResult<ModelBFDTransaction>>
        get() = _appBfdTransResponse

    /**
     * Scans the list in order, and the first recognised name wins. For example, ["Foo", "MANTRA",
     * "Startek"] skips "Foo" and returns Mantra on the second entry. Startek is never reached.
     */
    fun getDeviceByName(deviceList: ArrayList<String>) :  Devices {

        for (each in deviceList) {
            // Lowercasing before the match makes names like "MorPho" and "morpho" equivalent.
            when (each.lowercase(Locale.getDefault())) {
                "startek" -> return Devices(R.drawable.ic_startek, "Startek")
                "aratek" -> return Devices(R.drawable.ic_aratek, "Aratek")
                "precision" -> return Devices(R.drawable.ic_precision, "Precision")
                "evolute" -> return Devices(R.drawable.ic_evolute, "Evolute")
                "mantra" -> return Devices(R.drawable.ic_mantra, "Mantra")
                "morpho" -> return Devices(R.drawable.ic_morpho, "Morpho")
                "tatvik" -> return Devices(R.drawable.ic_tatvik, "Tatvik")
                "next" -> return Devices(R.drawable.ic_next, "Next")
                "secugen" -> return Devices(R.drawable.ic_secugen, "Secugen")
                else -> {
                    // No action needed for OTHERS
                }
            }
        }
        // Reached when the list is empty or no entry matches, so the caller always receives a
        // Devices value.
        return Devices(R.drawable.ic_aratek, "Aratek")
    }


    /**
     * Returns the launched Job. The coroutine is cancelled when the ViewModel is cleared, which
     * stops collection and further LiveData writes.
     */
    fun hitBfdApi(headers: HashMap<String, Any>, obj: JsonObject) =
        viewModelScope.launch {
            // Assigning value requires the main thread; viewModelScope dispatches on Main, so this
            // holds. Each emission overwrites the previous one, so an observer may only see the
            // latest.
            repository.getBFDStatus(headers, obj).collect{
                _appBfdTransResponse.value = it
            }
        }

    /**
     * Calling any of these methods again starts a second collector on the same LiveData. The
     * emission that lands last is the value observers end up with.
     */
    fun getAppSession(headers: HashMap<String, Any>) =
        viewModelScope.launch {
            repository.getSession(headers).collect{
                _sessionResponse.value = it
            }
        }


    fun getProduct(headers: HashMap<String, Any>) =
        viewModelScope.launch {
            repository.getProduct(headers).collect{
                _productResponse.value = it
            }
        }

    /**
     * consentVer is passed straight to the repository without any checks here.
     */
    fun getConsent(headers: HashMap<String, Any>, consentVer:String) =
        viewModelScope.launch {
            repository.getConsent(headers, consentVer).collect{
                _consentResponse.value = it
            }
        }

    /**
     * rdDevVer is forwarded unchanged, like consentVer.
     */
    fun getDeviceData(headers: HashMap<String, Any>, rdDevVer:String) =
        viewModelScope.launch {
            repository.getDeviceData(headers, rdDevVer).collect{
                _deviceDataResponse.value = it
            }
        }

    fun getKycAuthStatus(headers: HashMap<String, Any>, obj: JsonObject) =
        viewModelScope.launch {
            repository.getKycAuthStatus(headers, obj).collect(){
                _kycStatusResponse.value = it
            }
        }
    /**
     * Demo-status results are published through kYCCompleteResponse, so observers of that stream
     * receive getDemoStatus output.
     */
    fun getDemoStatus(headers: HashMap<String, Any>, obj: JsonObject) = viewModelScope.launch {
        repository.getDemoStatus(headers, obj).collect(){
            _kYCCompleteResponse.value = it
        }
    }
}
