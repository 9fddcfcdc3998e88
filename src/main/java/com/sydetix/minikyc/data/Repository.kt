/*
 * Exposes each remote call as a cold Flow that, when collected, runs the call through safeApiCall,
 * emits exactly one NetworkResult and completes. flowOn(Dispatchers.IO) moves the flow body,
 * including the remote call, onto the IO dispatcher, while the collector stays in its own context.
 * Calling a method sends nothing: the request happens only on collection, and collecting the same
 * Flow twice repeats the request. Header maps and JSON bodies are passed to the data source as
 * given.
 */
package com.sydetix.minikyc.data

import com.google.gson.JsonObject
import com.sydetix.minikyc.data.remote.RemoteDataSource
import com.sydetix.minikyc.model.BaseApiResponse
import com.sydetix.minikyc.model.CommonResponse
import com.sydetix.minikyc.model.ConsentResponse
import com.sydetix.minikyc.model.DeviceDataResponse
import com.sydetix.minikyc.model.KYCCompleteResponse
import com.sydetix.minikyc.model.ModelBFDTransaction
import com.sydetix.minikyc.model.ProductResponse
import com.sydetix.minikyc.model.SessionProductResponse
import com.sydetix.minikyc.utils.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The repository keeps no state beyond the data source, so its methods can be called in any order.
 * It gets safeApiCall from BaseApiResponse.
 */
class Repository(private val remoteDataSource: RemoteDataSource) : BaseApiResponse() {

    /**
     * Takes only headers, while the consent and device-data calls also need a session token.
     */
    suspend fun getSession(headers: HashMap<String, Any>): Flow<NetworkResult<SessionProductResponse>> = flow {
        emit(safeApiCall {
            remoteDataSource.getSession(headers)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun getProduct(headers: HashMap<String, Any>): Flow<NetworkResult<ProductResponse>> = flow {
        emit(safeApiCall {
            remoteDataSource.getProduct(headers)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * The session token is passed as its own argument, not placed inside the header map.
     */
    suspend fun getConsent(headers: HashMap<String, Any>, sessionToken: String): Flow<NetworkResult<ConsentResponse>> = flow {
        emit(safeApiCall {
            remoteDataSource.getConsent(headers, sessionToken)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun getDeviceData(headers: HashMap<String, Any>, sessionToken: String): Flow<NetworkResult<DeviceDataResponse>> = flow {
        emit(safeApiCall {
            remoteDataSource.getDeviceData(headers, sessionToken)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Forwards to userAuthentication on the data source, not to a method named like this one, and
     * passes the JSON body through untouched.
     */
    suspend fun getKycAuthStatus(headers: HashMap<String, Any>, body: JsonObject): Flow<NetworkResult<CommonResponse>> = flow {
        emit(safeApiCall {
            remoteDataSource.userAuthentication(headers, body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun getDemoStatus(headers: HashMap<String, Any>, body: JsonObject): Flow<NetworkResult<KYCCompleteResponse>> = flow {
        emit(safeApiCall {
            remoteDataSource.getDemoStatus(headers,body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun getBFDStatus(headers: HashMap<String, Any>, body: JsonObject): Flow<NetworkResult<ModelBFDTransaction>> = flow {
        emit(safeApiCall {
            remoteDataSource.getBFDStatus(headers,body)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Shares the KYCCompleteResponse result type with getDemoStatus and otpDemoValidate, so
     * collectors can handle completion from these paths in the same way.
     */
    suspend fun getAuthStatus(headers: HashMap<String, Any>, body: JsonObject): Flow<NetworkResult<KYCCompleteResponse>> = flow {
        emit(safeApiCall {
            remoteDataSource.getAuthStatus(headers,body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun otpAuthInitiate(headers: HashMap<String, Any>, body: JsonObject): Flow<NetworkResult<CommonResponse>> = flow {
        emit(safeApiCall {
            remoteDataSource.otpAuthInitiate(headers,body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun otpAuthValidate(headers: HashMap<String, Any>, body: JsonObject): Flow<NetworkResult<CommonResponse>> = flow {
        emit(safeApiCall {
            remoteDataSource.otpAuthValidate(headers,body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun otpDemoInitiate(headers: HashMap<String, Any>, body: JsonObject): Flow<NetworkResult<CommonResponse>> = flow {
        emit(safeApiCall {
            remoteDataSource.otpDemoInitiate(headers,body)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * The other OTP calls emit CommonResponse, but validation on this path emits
     * KYCCompleteResponse.
     */
    suspend fun otpDemoValidate(headers: HashMap<String, Any>, body: JsonObject): Flow<NetworkResult<KYCCompleteResponse>> = flow {
        emit(safeApiCall {
            remoteDataSource.otpDemoValidate(headers,body)
        })
    }.flowOn(Dispatchers.IO)
}
