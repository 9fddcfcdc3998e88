/*
 * Turns a Retrofit call into a NetworkResult. A call succeeds only on HTTP 200 with a non-null
 * body; a 400 yields the raw error-body text; any other outcome yields a generic message.
 */
package com.sydetix.minikyc.model

import com.sydetix.minikyc.utils.NetworkResult
import retrofit2.Response

abstract class BaseApiResponse {
    private fun <T> error(errorMessage: String): NetworkResult<T> {
        return NetworkResult.Error(errorMessage)
    }

    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): NetworkResult<T> {
        try {
            val response = apiCall()
            // Other 2xx codes such as 201 or 204, a 200 with a null body, and a 400 without an
            // error body all fall through to the generic error below.
            when {
                (response.isSuccessful && response.code() == 200) -> {
                    val body = response.body()
                    if (body != null) {
                        return NetworkResult.Success(body)
                    }
                }
                (response.code() == 400) -> {
                    val body = response.errorBody()
                    if (body != null) {
                        return error(body.string())
                    }
                }
            }
            return error("Oops Something went wrong : ${response.message()}")
        } catch (e: Exception) {
            // Exceptions such as timeouts become an Error holding the exception message, or
            // toString() when the message is null.
            return error(e.message ?: e.toString())
        }
    }
}
