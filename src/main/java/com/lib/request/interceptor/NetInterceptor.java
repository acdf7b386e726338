package com.lib.request.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Adds platform and device headers to every request and, with a network active, rewrites the
 * response cache headers. context must be assigned before the first call because intercept
 * dereferences it unconditionally.
 */
public class NetInterceptor implements Interceptor {
    public Context context;

    public NetInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        Request.Builder originalRequest = realChain.request().newBuilder();
        originalRequest.header("platform", "android");
        originalRequest.header("device_model", Build.MODEL);

        Request compressedRequest = originalRequest.build();
        Response response = realChain.proceed(compressedRequest);

        // Connectivity is read after the call returns, so it reflects the network at response
        // time, not request time.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();

        if (info == null || !info.isAvailable()) {
            return response;
        } else {
            // With a network available, replace the cache headers so the response is cacheable with max-age 0
            Response.Builder responseBuilder = response.newBuilder();
            responseBuilder.removeHeader("Pragma");
            responseBuilder.header("Cache-Control", "public,max-age=0");
            return responseBuilder.build();
        }
    }
}
