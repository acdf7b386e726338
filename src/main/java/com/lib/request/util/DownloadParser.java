/*
 * Writes a response body to disk and reports progress, then unzips zip payloads and signals
 * success to every callback. Progress reports are throttled by time, and the streams are closed
 * whether or not the copy succeeds.
 */
package com.lib.request.util;

import android.text.TextUtils;

import com.lib.request.PrefUtils;
import com.lib.request.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class DownloadParser {

    public static void saveResponseBody(File path, ResponseBody body, ArrayList<Request.DownloadCallback> callbacks) throws IOException {
        boolean deleteOrUnzipFlag = false;
        path.getParentFile().mkdirs();
        String mMainString = body.contentType().type();
        String mSubString = body.contentType().subtype();
        File file;
        // A zip type or subtype, as in application/zip, writes to the path plus .zip and marks the
        // file for unzipping. For example, a/b becomes a/b.zip.
        if (TextUtils.equals(mMainString, "zip") || TextUtils.equals(mSubString, "zip")) {
            file = new File(path.getAbsolutePath() + ".zip");
            deleteOrUnzipFlag = true;
        } else {
            file = path;
        }
        if (!file.exists()) {
            file.createNewFile();
        }
        InputStream in = null;
        OutputStream out = null;
        try {

            int len = 0;
            byte[] buf = new byte[4096]; // 每次递增大小

            long currentLen = 0;
            // contentLength is -1 when the length is unknown, and then only the time check below
            // can fire.
            long totalLen = body.contentLength();// 文件总大小
            long time = 0;
            in = body.byteStream();
            out = new FileOutputStream(file);
            while ((len = in.read(buf)) != -1) {
                // 得到的读取和写入字节数据
                out.write(buf, 0, len);

                // 经过长度累加
                currentLen += len;

                long now = System.currentTimeMillis();
                // Because time starts at 0, the first chunk always reports. After that, reports
                // come at most once per 300 ms, plus the chunk that brings currentLen to totalLen.
                if (now - time > 300 || currentLen == totalLen) {
                    // 进度回调函数
                    for (int i = 0; i < callbacks.size(); i++) {
                        callbacks.get(i).onProgress(currentLen, totalLen);
                    }
                    time = now;
                }
            }
            out.flush();

            if (deleteOrUnzipFlag) {
                PrefUtils.Companion.unzipFile(file);
            }

            // 通知一下文件下载成功了
            for (int i = 0; i < callbacks.size(); i++) {
                // onSuc runs only after unzipping returns. An exception skips it and propagates
                // after the finally block closes the streams.
                callbacks.get(i).onSuc();
            }
        } finally {

            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
    }
}
