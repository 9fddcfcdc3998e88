/*
 * Builds a single Retrofit instance when the object is first accessed and exposes the ReKycService
 * proxy created from it. The OkHttp client logs every call and gives up after 15 seconds on
 * connecting or reading, and Gson converts bodies in both directions.
 */
package com.sydetix.minikyc.data.remote

import com.sydetix.minikyc.utils.Constants
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitBuilder {
    /**
     * Created while the object initialises, so an invalid BASE_URL throws on first access.
     */
    val apiService: ReKycService = getRetrofit().create(ReKycService::class.java)

    private fun provideHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        // Request line and status only; headers and bodies carry session and OTP data
        logging.level = HttpLoggingInterceptor.Level.BASIC
        return OkHttpClient.Builder()
            .addInterceptor(MyInterceptor())
            .addInterceptor(logging)
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    private fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(provideHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
