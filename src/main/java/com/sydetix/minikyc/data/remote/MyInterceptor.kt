/*
 * Forwards each request down the chain unchanged, rebuilding it from its own builder without
 * adding headers or other edits.
 */
package com.sydetix.minikyc.data.remote

import okhttp3.Interceptor
import okhttp3.Response

class MyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()

        val builder = request.newBuilder()
        request = builder.build()
        return chain.proceed(request)
    }
}
