package com.lib.request.interceptor;

import android.text.TextUtils;

import com.lib.request.TestSecConverter;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import com.lib.request.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

import okio.BufferedSource;

/**
 * Post-processes each response. A URL ending in ".arar" gets a "zip_password" header built from
 * its first bytes. A "text" media type gets its body passed through TestSecConverter.decrypt. Any
 * exception inside the try returns the response unchanged.
 */
public class DecryptInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request originalRequest = realChain.e;
        Response response = realChain.proceed(originalRequest);

        if (response.d() && response.g != null) {
            try {
                BufferedSource source = response.g.source();
                MediaType mediaType = response.g.contentType();

                if (mediaType != null) {
                    HttpUrl httpUrl = originalRequest.a;
                    URL urlObj;
                    try {
                        // The MalformedURLException is rethrown, but the outer catch swallows it,
                        // so a bad URL ends in returning the original response.
                        urlObj = new URL(httpUrl.i);
                    } catch (MalformedURLException e) {
                        throw new RuntimeException(e);
                    }
                    String url = urlObj.toString();

                    // This is checked before the media type, so a ".arar" URL never reaches the
                    // decrypt branch, even when its type is "text".
                    if (url.endsWith(".arar")) {
                        source.g(8192);
                        InputStream inputStream = source.w();
                        // Only the first 10 bytes are used. read may fill fewer, and unfilled
                        // slots stay 0, which inverts to -1 (0xFF).
                        byte[] buffer = new byte[10];
                        inputStream.read(buffer);
                        for (int i = 0; i < buffer.length; i++) {
                            buffer[i] = (byte) ~buffer[i];
                        }
                        // Decoded with the platform default charset.
                        String password = new String(buffer);
                        Response.Builder builder = response.e();
                        builder.a("zip_password", password);
                        return builder.b();
                    }

                    if (TextUtils.equals("text", mediaType.b)) {
                        source.g(Long.MAX_VALUE);
                        byte[] bytes = source.q();
                        byte[] decrypted = TestSecConverter.decrypt(bytes);
                        // A null or empty result falls back to a new body over the unmodified
                        // bytes, with the same media type.
                        if (decrypted == null || decrypted.length == 0) {
                            Response.Builder builder = response.e();
                            builder.g = ResponseBody.create(mediaType, bytes);
                            return builder.b();
                        }
                        ResponseBody responseBody = ResponseBody.create(mediaType, decrypted);
                        Response.Builder builder = response.e();
                        builder.g = responseBody;
                        return builder.b();
                    }
                }
            } catch (Exception ignore) {
            }
        }

        return response;
    }
}
