package com.lib.request.interceptor;

import android.text.TextUtils;

import com.lib.request.TestSecConverter;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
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
        Request originalRequest = realChain.request();
        Response response = realChain.proceed(originalRequest);

        if (response.isSuccessful() && response.body() != null) {
            try {
                BufferedSource source = response.body().source();
                MediaType mediaType = response.body().contentType();

                if (mediaType != null) {
                    HttpUrl httpUrl = originalRequest.url();
                    URL urlObj;
                    try {
                        // The MalformedURLException is rethrown, but the outer catch swallows it,
                        // so a bad URL ends in returning the original response.
                        urlObj = new URL(httpUrl.toString());
                    } catch (MalformedURLException e) {
                        throw new RuntimeException(e);
                    }
                    String url = urlObj.toString();

                    // This is checked before the media type, so a ".arar" URL never reaches the
                    // decrypt branch, even when its type is "text".
                    if (url.endsWith(".arar")) {
                        source.request(8192);
                        InputStream inputStream = source.inputStream();
                        // Only the first 10 bytes are used. read may fill fewer, and unfilled
                        // slots stay 0, which inverts to -1 (0xFF).
                        byte[] buffer = new byte[10];
                        inputStream.read(buffer);
                        for (int i = 0; i < buffer.length; i++) {
                            buffer[i] = (byte) ~buffer[i];
                        }
                        // Decoded with the platform default charset.
                        String password = new String(buffer);
                        Response.Builder builder = response.newBuilder();
                        builder.addHeader("zip_password", password);
                        return builder.build();
                    }

                    if (TextUtils.equals("text", mediaType.type())) {
                        source.request(Long.MAX_VALUE);
                        byte[] bytes = source.readByteArray();
                        byte[] decrypted = TestSecConverter.decrypt(bytes);
                        // A null or empty result falls back to a new body over the unmodified
                        // bytes, with the same media type.
                        if (decrypted == null || decrypted.length == 0) {
                            Response.Builder builder = response.newBuilder();
                            builder.body(ResponseBody.create(mediaType, bytes));
                            return builder.build();
                        }
                        ResponseBody responseBody = ResponseBody.create(mediaType, decrypted);
                        Response.Builder builder = response.newBuilder();
                        builder.body(responseBody);
                        return builder.build();
                    }
                }
            } catch (Exception ignore) {
            }
        }

        return response;
    }
}
