/*
 * Sends form posts and multipart image uploads asynchronously on one shared OkHttpClient and hands
 * each result to the caller's Callback. Update reaches the same client through getClient, so its
 * downloads share the client's connection pool and settings.
 */
package com.example.pc.familiarcheerful.util;

import java.io.File;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 网络请求工具类：所有请求共用一个 OkHttpClient，异步执行，回调在 OkHttp 的线程里，
 * 调用方自己 runOnUiThread。代理用 JVM 的标准代理设置（OkHttp 默认的 ProxySelector）。
 */
public class OkHttp3Utils {

    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Created once when the class loads and reused by every request made here, so connections can
     * be pooled.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * 供同包的下载（应用更新）使用同一个客户端
     */
    static OkHttpClient getClient() {
        return client;
    }

    /**
     * 表单 POST：params 的每一项作为一个表单字段
     */
    public static void doPost(String url, Map<String, String> params, Callback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        // Each entry becomes one form field. An empty map gives an empty form, the same request
        // the two-argument doPost sends.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        // enqueue returns at once, so doPost never blocks the calling thread; network failures
        // reach callback.onFailure rather than being thrown here.
        client.newCall(request).enqueue(callback);
    }

    /**
     * 不带参数的 POST（空表单）
     */
    public static void doPost(String url, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(new FormBody.Builder().build())
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 图片上传（multipart/form-data）：值是 File 的项作为图片文件上传，其他的项作为普通字段。
     * tag 作为这次请求的标记（可用来取消请求）。
     */
    public static void sendImage(String tag, String url, Map<String, Object> params, Callback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            // Every File value is sent with the image/png content type whatever its real format,
            // using the file's own name as the filename. Other values, including null, are sent as
            // their String.valueOf text, so null becomes "null".
            if (value instanceof File) {
                File file = (File) value;
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            } else {
                builder.addFormDataPart(entry.getKey(), String.valueOf(value));
            }
        }
        Request request = new Request.Builder()
                .url(url)
                .tag(tag)
                .post(builder.build())
                .build();
        client.newCall(request).enqueue(callback);
    }
}
