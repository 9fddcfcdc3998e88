/*
 * The state of one remote call as the view models publish it: the parsed body on success, the
 * error text (often the server's JSON error body) on failure, or loading.
 */
package com.sydetix.minikyc.utils

sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : NetworkResult<T>(data)
    class Error<T>(message: String?, data: T? = null) : NetworkResult<T>(data, message)
    class Loading<T> : NetworkResult<T>()
}
