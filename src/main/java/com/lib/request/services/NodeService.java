/*
 * Retrofit calls that fetch a versioned resource from the base URL, fetch any full URL, or stream
 * a download.
 */
package com.lib.request.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface NodeService {

    @GET(".")
    Call<ResponseBody> getVersionedData(@Query("type") String type,
                              @Query("version") String version);

    @GET()
    Call<ResponseBody> getData(@Url String url);

    /**
     * With Streaming, the body is not buffered, and the caller reads it.
     */
    @Streaming
    @GET()
    Call<ResponseBody> download(@Url String url);

}
