/*
 * Builds one shared OkHttp client lazily, with a 10-second connect limit and a 30-second read
 * limit. The client adds the signed-in user's token to each request and logs full bodies.
 */
package com.cyrirex.motong.http;

import com.cyrirex.motong.bean.net.UserInfo;
import com.cyrirex.motong.global.GlobalParam;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpUtils {

	private static final long HTTP_CONNECT_TIMEOUT = 10;
	private static final long HTTP_READ_TIMEOUT = 30;

	private static OkHttpClient singleton;

	public static OkHttpClient getInstance() {
		if (singleton == null) {
			synchronized (OkHttpUtils.class) {
				// The second null check inside the lock keeps two threads that both saw null from
				// each building a client.
				if (singleton == null) {
					HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
					logging.setLevel(HttpLoggingInterceptor.Level.BODY);
					// keep the auth token out of the request log
					logging.redactHeader("token");
					singleton = new OkHttpClient.Builder()
							.connectTimeout(HTTP_CONNECT_TIMEOUT, TimeUnit.SECONDS)
							.readTimeout(HTTP_READ_TIMEOUT, TimeUnit.SECONDS)
							.addInterceptor(chain -> {
					            // The user is read on each request, so a login or logout takes
					            // effect without rebuilding the client; with no user or no token,
					            // no header is added.
					            Request.Builder builder = chain.request().newBuilder();
					            UserInfo user = GlobalParam.getUser();
					            if (user != null && user.token != null) {
						            builder.addHeader("token",user.token);
					            }
								return chain.proceed(builder.build());
					        })
							.addInterceptor(logging).build();
				}
			}
		}
		return singleton;
	}
}
