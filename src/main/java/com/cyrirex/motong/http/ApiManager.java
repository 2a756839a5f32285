/*
 * Lazily builds one Retrofit client, configured with RxJava call adaptation, the Gson-based
 * converter and the shared OkHttp client, and hands out the ApiService proxy it generates.
 */
package com.cyrirex.motong.http;

import com.cyrirex.motong.http.convert.GsonDConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ApiManager {

    private static ApiManager mInstance;

    private ApiService mApiService;

    public ApiManager() {
        // The motong.api system property overrides HttpUrl.server_url but is read only here, so
        // setting it after construction leaves the existing client unchanged.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("motong.api", HttpUrl.server_url))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonDConverterFactory.create())
                .client(OkHttpUtils.getInstance())
                .build();
        mApiService = retrofit.create(ApiService.class);
    }

    public static ApiService getService() {
        if (mInstance == null) {
            mInstance = new ApiManager();
        }
        return mInstance.mApiService;
    }

}
