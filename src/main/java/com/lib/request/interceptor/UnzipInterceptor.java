package com.lib.request.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stands in the request chain where protected archives (".arar" urls, whose zip_password header
 * DecryptInterceptor adds) would be unpacked. No decoder of the app's hidden data is written (a
 * rule of this project), so responses pass on as they come; plain zip bodies are unpacked after
 * saving (DownloadParser, PrefUtils.unzipFile).
 */
public class UnzipInterceptor implements Interceptor {
    public Context appContext;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
