/*
 * Declares the backend endpoints as suspend Retrofit calls that return the raw Response, so
 * callers can inspect status codes and error bodies themselves. Every call takes a header map
 * built per request, which Retrofit adds as headers one by one. The GET calls fetch session,
 * product, consent and device data. The POST calls send a Gson JsonObject body for the auth, demo,
 * BFD and OTP steps.
 */
package com.sydetix.minikyc.data.remote

import com.google.gson.JsonObject
import com.sydetix.minikyc.model.CommonResponse
import com.sydetix.minikyc.model.ConsentResponse
import com.sydetix.minikyc.model.DeviceDataResponse
import com.sydetix.minikyc.model.KYCCompleteResponse
import com.sydetix.minikyc.model.ModelBFDTransaction
import com.sydetix.minikyc.model.ProductResponse
import com.sydetix.minikyc.model.SessionProductResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface ReKycService {

    @GET("init/session")
    suspend fun getSession(@HeaderMap headers: HashMap<String, Any>): Response<SessionProductResponse>

    @GET("init/product")
    suspend fun getProduct(@HeaderMap headers: HashMap<String, Any>): Response<ProductResponse>

    /**
     * Retrofit fills {ver} from ver and URL-encodes it, so a value containing a slash stays within
     * one path segment instead of adding a level.
     */
    @GET("deviceData/{ver}")
    suspend fun getDeviceData(
        @HeaderMap headers: HashMap<String, Any>,
        @Path("ver") ver: String
    ): Response<DeviceDataResponse>

    @GET("consent/{ver}")
    suspend fun getConsent(
        @HeaderMap headers: HashMap<String, Any>,
        @Path("ver") ver: String
    ): Response<ConsentResponse>

    /**
     * The body is parsed as CommonResponse. getAuthStatus posts to this same path.
     */
    @POST("transaction/init/auth")
    suspend fun userAuthentication(
        @HeaderMap headers: HashMap<String, Any>,
        @Body obj: JsonObject
    ): Response<CommonResponse>

    @POST("transaction/init/demo")
    suspend fun getDemoStatus(
        @HeaderMap headers: HashMap<String, Any>,
        @Body obj: JsonObject
    ): Response<KYCCompleteResponse>

    @POST("transaction/bfd")
    suspend fun getBFDStatus(
        @HeaderMap headers: HashMap<String, Any>,
        @Body obj: JsonObject
    ): Response<ModelBFDTransaction>

    /**
     * Posts to the same path as userAuthentication, but Gson parses the reply as
     * KYCCompleteResponse instead of CommonResponse. The same server answer can therefore be read
     * through either model, and fields missing from a model are dropped.
     */
    @POST("transaction/init/auth")
    suspend fun getAuthStatus(
        @HeaderMap headers: HashMap<String, Any>,
        @Body obj: JsonObject
    ): Response<KYCCompleteResponse>

    /**
     * Each OTP flow has an initiate call and a val call, and each pair posts to its own path, one
     * under auth and one under demo.
     */
    @POST("transaction/init/auth/otp/initiate")
    suspend fun otpAuthInitiate(
        @HeaderMap headers: HashMap<String, Any>,
        @Body obj: JsonObject
    ): Response<CommonResponse>

    @POST("transaction/init/auth/otp/val")
    suspend fun otpAuthValidate(
        @HeaderMap headers: HashMap<String, Any>,
        @Body obj: JsonObject
    ): Response<CommonResponse>

    @POST("transaction/init/demo/otp/initiate")
    suspend fun otpDemoInitiate(
        @HeaderMap headers: HashMap<String, Any>,
        @Body obj: JsonObject
    ): Response<CommonResponse>

    /**
     * Unlike otpAuthValidate, this reply is parsed as KYCCompleteResponse, the same type that
     * getDemoStatus returns.
     */
    @POST("transaction/init/demo/otp/val")
    suspend fun otpDemoValidate(
        @HeaderMap headers: HashMap<String, Any>,
        @Body obj: JsonObject
    ): Response<KYCCompleteResponse>
}
