/*
 * Passes each call straight to ReKycService, forwarding the headers, version string or JsonObject
 * body unchanged. It returns the Retrofit Response as is, so checking status codes and turning
 * replies into results is left to the caller, for example by wrapping the call in
 * BaseApiResponse.safeApiCall.
 */
package com.sydetix.minikyc.data.remote

import com.google.gson.JsonObject

/**
 * Holds no state except the service and catches nothing, so network exceptions from these suspend
 * calls reach the caller.
 */
class RemoteDataSource(private val reKycService: ReKycService) {

    suspend fun getSession(headers: HashMap<String, Any>) = reKycService.getSession(headers)

    suspend fun getProduct(headers: HashMap<String, Any>) = reKycService.getProduct(headers)

    /**
     * rdDevVer becomes the {ver} path segment: "2" requests consent/2.
     */
    suspend fun getConsent(headers: HashMap<String, Any>, rdDevVer: String) =
        reKycService.getConsent(headers, rdDevVer)

    suspend fun getDeviceData(headers: HashMap<String, Any>, rdDevVer: String) =
        reKycService.getDeviceData(headers, rdDevVer)

    suspend fun userAuthentication(headers: HashMap<String, Any>, obj: JsonObject) =
        reKycService.userAuthentication(headers, obj)

    suspend fun getDemoStatus(headers: HashMap<String, Any>, obj: JsonObject) =
        reKycService.getDemoStatus(headers, obj)

    suspend fun getBFDStatus(headers: HashMap<String, Any>, obj: JsonObject) =
        reKycService.getBFDStatus(headers, obj)

    /**
     * Uses the same endpoint as userAuthentication and differs only in the response type it
     * returns.
     */
    suspend fun getAuthStatus(headers: HashMap<String, Any>, obj: JsonObject) =
        reKycService.getAuthStatus(headers, obj)

    suspend fun otpAuthInitiate(headers: HashMap<String, Any>, obj: JsonObject) =
        reKycService.otpAuthInitiate(headers, obj)

    suspend fun otpAuthValidate(headers: HashMap<String, Any>, obj: JsonObject) =
        reKycService.otpAuthValidate(headers, obj)

    suspend fun otpDemoInitiate(headers: HashMap<String, Any>, obj: JsonObject) =
        reKycService.otpDemoInitiate(headers, obj)

    suspend fun otpDemoValidate(headers: HashMap<String, Any>, obj: JsonObject) =
        reKycService.otpDemoValidate(headers, obj)
}
