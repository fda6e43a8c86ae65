/*
 * Builds one Retrofit instance over OkHttp and creates service implementations from it. The init
 * block adds a header interceptor that sets a JSON Content-Type, then a logging interceptor, then
 * 30-second connect and read timeouts. It then builds Retrofit with a Moshi converter. The base
 * URL comes from the app.baseUrl system property if that is set, otherwise from BASE_URL.
 */
package com.cynetra.baseproject.data.remote

import com.cynetra.baseproject.constant.BASE_URL
import com.cynetra.baseproject.data.remote.moshiFactories.MyKotlinJsonAdapterFactory
import com.cynetra.baseproject.data.remote.moshiFactories.MyStandardJsonAdapters
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

private const val contentType = "Content-Type"
private const val contentTypeValue = "application/json"
private const val timeoutConnect = 30
private const val timeoutRead = 30

@Singleton
class ServiceGenerator @Inject constructor() {

    private val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    private val retrofit: Retrofit

    /**
     * A getter, so each access builds a new interceptor; with no level set, HttpLoggingInterceptor
     * logs at its default level of NONE.
     */
    private val logger: HttpLoggingInterceptor
        get() = HttpLoggingInterceptor()

    init {
        //header
        val headerInterceptor = Interceptor {
            val originalRequest = it.request()
            // header replaces any existing Content-Type, while the method and body are copied
            // unchanged.
            val request = originalRequest.newBuilder()
                .header(contentType, contentTypeValue)
                .method(originalRequest.method, originalRequest.body)
                .build()
            it.proceed(request)
        }
        okHttpBuilder.addInterceptor(headerInterceptor)
        //logger
        okHttpBuilder.addInterceptor(logger)
        //timeout
        okHttpBuilder.connectTimeout(timeoutConnect.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(timeoutRead.toLong(), TimeUnit.SECONDS)
        //build okhttp
        val okHttp = okHttpBuilder.build()
        //init retrofit
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("app.baseUrl", BASE_URL)!!)
            .client(okHttp)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Retrofit returns a proxy implementing the annotated interface, and every service shares this
     * client, its interceptors and its timeouts.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    /**
     * Declared after init but usable there because it is a getter with no backing field; each
     * access builds a new Moshi with the two custom adapter factories.
     */
    private val moshi: Moshi
        get() {
            return Moshi.Builder()
                .add(MyKotlinJsonAdapterFactory())
                .add(MyStandardJsonAdapters.FACTORY)
                .build()
        }
}
