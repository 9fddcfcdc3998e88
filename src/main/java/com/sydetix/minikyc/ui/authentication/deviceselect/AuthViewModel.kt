/*
 * Turns a list of device vendor names into display entries (a drawable plus a label) for a device
 * picker, and runs product, consent and OTP requests through the Repository. createDevice and
 * getDeviceByName use the same case-insensitive name matching: createDevice publishes its result
 * to deviceList, while getDeviceByName returns a single entry directly. Each request method
 * launches a coroutine in viewModelScope that collects the repository flow and writes every
 * emitted NetworkResult to its LiveData, so observers see each emitted state in order. All such
 * jobs are cancelled when the ViewModel is cleared.
 */
package com.sydetix.minikyc.ui.authentication.deviceselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.sydetix.minikyc.R
import com.sydetix.minikyc.data.Repository
import com.sydetix.minikyc.model.CommonResponse
import com.sydetix.minikyc.model.ConsentResponse
import com.sydetix.minikyc.model.Devices
import com.sydetix.minikyc.model.KYCCompleteResponse
import com.sydetix.minikyc.model.ProductResponse
import com.sydetix.minikyc.utils.NetworkResult
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthViewModel(private val repository: Repository) : ViewModel() {

    /**
     * Holds the latest list built by createDevice and stays unset until createDevice is first
     * called.
     */
    private val _deviceList = MutableLiveData<ArrayList<Devices>>()
    val deviceList: LiveData<ArrayList<Devices>> = _deviceList

    /**
     * [_productResponse] is a private mutable LiveData of type NetworkResult<ProductResponse>.
     * It is used to hold the result of a product request.
     */
    private val _productResponse = MutableLiveData<NetworkResult<ProductResponse>>()
    val productResponse: LiveData<NetworkResult<ProductResponse>> = _productResponse

    /**
     * [_consentResponse] is a private mutable LiveData of type NetworkResult<ConsentResponse>.
     * It is used to hold the result of a consent request.
     */
    private val _consentResponse = MutableLiveData<NetworkResult<ConsentResponse>>()
    val consentResponse: LiveData<NetworkResult<ConsentResponse>> = _consentResponse

    // Observable for NetworkResult (initiate and validate)
    private val _otpInitiateResponse = MutableLiveData<NetworkResult<CommonResponse>>()
    val otpInitiateResponse: LiveData<NetworkResult<CommonResponse>> = _otpInitiateResponse

    private val _otpValidateResponse = MutableLiveData<NetworkResult<CommonResponse>>()
    val otpValidateResponse: LiveData<NetworkResult<CommonResponse>> = _otpValidateResponse


    // Observable for NetworkResult (demo validate)
    private val _otpDemoValidateResponse = MutableLiveData<NetworkResult<KYCCompleteResponse>>()
    val otpDemoValidateResponse: LiveData<NetworkResult<KYCCompleteResponse>> = _otpDemoValidateResponse
    /**
     * Builds entries in the order of deviceList, lowercasing each name with the default locale, so
     * "MORPHO" and "Morpho" both give the Morpho entry. Unmatched names are dropped, duplicate
     * names give duplicate entries, and an empty input publishes an empty list.
     */
    fun createDevice(deviceList: ArrayList<String>, authenticationType: String?) {
        val list = arrayListOf<Devices>()
        deviceList.forEach {
            // The two branches differ only for Mantra: "BIO" or "BFD" gives ic_mantra, while any
            // other type, null included, gives ic_iris_mantra.
            if (authenticationType == "BIO" || authenticationType == "BFD") {
                when (it.lowercase(Locale.getDefault())) {
                    "aratek" -> {
                        list.add(Devices(R.drawable.ic_aratek, "Aratek"))
                    }

                    "startek" -> {
                        list.add(Devices(R.drawable.ic_startek, "Startek"))
                    }

                    "morpho" -> {
                        list.add(Devices(R.drawable.ic_morpho, "Morpho"))
                    }

                    "precision" -> {
                        list.add(Devices(R.drawable.ic_precision, "Precision"))
                    }

                    "evolute" -> {
                        list.add(Devices(R.drawable.ic_evolute, "Evolute"))
                    }

                    "tatvik" -> {
                        list.add(Devices(R.drawable.ic_tatvik, "Tatvik"))
                    }

                    "secugen" -> {
                        list.add(Devices(R.drawable.ic_secugen, "Secugen"))
                    }

                    "mantra" -> {
                        list.add(Devices(R.drawable.ic_mantra, "Mantra"))
                    }

                    "next" -> {
                        list.add(Devices(R.drawable.ic_next, "Next"))
                    }

                }
            } else {
                when (it.lowercase(Locale.getDefault())) {
                    "aratek" -> {
                        list.add(Devices(R.drawable.ic_aratek, "Aratek"))
                    }

                    "startek" -> {
                        list.add(Devices(R.drawable.ic_startek, "Startek"))
                    }

                    "morpho" -> {
                        list.add(Devices(R.drawable.ic_morpho, "Morpho"))
                    }

                    "precision" -> {
                        list.add(Devices(R.drawable.ic_precision, "Precision"))
                    }

                    "evolute" -> {
                        list.add(Devices(R.drawable.ic_evolute, "Evolute"))
                    }

                    "tatvik" -> {
                        list.add(Devices(R.drawable.ic_tatvik, "Tatvik"))
                    }

                    "secugen" -> {
                        list.add(Devices(R.drawable.ic_secugen, "Secugen"))
                    }

                    "mantra" -> {
                        list.add(Devices(R.drawable.ic_iris_mantra, "Mantra"))
                    }

                    "next" -> {
                        list.add(Devices(R.drawable.ic_next, "Next"))
                    }

                }
            }
        }
        // Assigning through value requires the main thread, and observers receive the whole list
        // in one update.
        _deviceList.value = list
    }


    /**
     * Scans the names in order and returns the entry for the first known vendor, so ["foo",
     * "Tatvik", "Morpho"] gives Tatvik. With no match or an empty list it returns the Aratek
     * entry. Mantra always uses ic_mantra here, and nothing is published to deviceList.
     */
    fun getDeviceByName(deviceList: ArrayList<String>): Devices {
        var device = Devices(R.drawable.ic_aratek, "Aratek")
        deviceList.forEach {
            when (it.lowercase(Locale.getDefault())) {
                "aratek" -> {
                    device = Devices(R.drawable.ic_aratek, "Aratek")
                    // The return leaves getDeviceByName itself from inside the inline forEach
                    // lambda, so no later names are examined.
                    return device
                }

                "startek" -> {
                    device = Devices(R.drawable.ic_startek, "Startek")
                    return device
                }

                "morpho" -> {
                    device = Devices(R.drawable.ic_morpho, "Morpho")
                    return device
                }

                "precision" -> {
                    device = Devices(R.drawable.ic_precision, "Precision")
                    return device
                }

                "evolute" -> {
                    device = Devices(R.drawable.ic_evolute, "Evolute")
                    return device
                }


                "tatvik" -> {
                    device = Devices(R.drawable.ic_tatvik, "Tatvik")
                    return device
                }

                "secugen" -> {
                    device = Devices(R.drawable.ic_secugen, "Secugen")
                    return device
                }

                "mantra" -> {
                    device = Devices(R.drawable.ic_mantra, "Mantra")
                    return device
                }

                "next" -> {
                    device = Devices(R.drawable.ic_next, "Next")
                    return device
                }

            }
        }
        return device
    }

    /**
     * [getProduct] gets the product from the server.
     *
     * @param headers The headers to be sent with the request.
     *
     * @return The job collecting the product response.
     */
    fun getProduct(headers: HashMap<String, Any>) = viewModelScope.launch {
        // collect runs on viewModelScope's main dispatcher, which makes the direct value
        // assignment valid; each emission replaces the previous state.
        repository.getProduct(headers).collect { values ->
            _productResponse.value = values
        }
    }


    /**
     * [getConsent] gets the consent from the server.
     *
     * @param headers The headers to be sent with the request.
     *
     * @return The job collecting the consent response.
     */
    fun getConsent(headers: HashMap<String, Any>, consentVer: String) = viewModelScope.launch {
        // Each call starts a new collector, so if getConsent is called twice, both write to
        // _consentResponse and the latest emission from either one wins.
        repository.getConsent(headers, consentVer).collect { values ->
            _consentResponse.value = values
        }
    }


    /**
     * Initiates OTP authentication
     * @param headers The headers to be sent with the request.
     * @param payload The request body.
     * @return The job collecting the result into [otpInitiateResponse]
     */
    fun otpAuthInitiate(
        headers: HashMap<String, Any>,
        payload: JsonObject
    ): Job =
        viewModelScope.launch {
            // Results land in the same LiveData that otpDemoInitiate writes to.
            repository.otpAuthInitiate(headers, payload).collect { values ->
                _otpInitiateResponse.value = values
            }
        }

    /**
     * Publishes validation results to otpValidateResponse, which is kept separate from the demo
     * validation stream.
     */
    fun otpAuthValidate(headers: HashMap<String, Any>, payload: JsonObject): Job =
        viewModelScope.launch {
            repository.otpAuthValidate(headers, payload).collect { values ->
                _otpValidateResponse.value = values
            }
        }

    /**
     * Shares _otpInitiateResponse with otpAuthInitiate, so an observer cannot tell from the value
     * alone which initiate call produced it.
     */
    fun otpDemoInitiate(headers: HashMap<String, Any>, payload: JsonObject): Job =
        viewModelScope.launch {
            repository.otpDemoInitiate(headers, payload).collect { values ->
                _otpInitiateResponse.value = values
            }
        }

    /**
     * Publishes a KYCCompleteResponse to its own otpDemoValidateResponse, so demo and regular
     * validation results never mix.
     */
    fun otpDemoValidate(headers: HashMap<String, Any>, payload: JsonObject): Job =
        viewModelScope.launch {
            repository.otpDemoValidate(headers, payload).collect { values ->
                _otpDemoValidateResponse.value = values
            }
        }

}
