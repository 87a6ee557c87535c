/*
 * Keeps one shared Retrofit instance, built on an OkHttp client. The client's DNS ignores the
 * requested host name and resolves the app's server_address string instead, and its interceptor
 * logs each request in debug builds. The nested Holder class builds the client and Retrofit on the
 * first getInstance call, and class initialisation makes that one-time setup thread-safe.
 * Responses are adapted to RxJava 2 types and bodies are converted with Gson.
 */
package com.pellezo.jlcloud.net;

import android.util.Log;

import com.pellezo.jlcloud.App;
import com.pellezo.jlcloud.BuildConfig;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.utils.Utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private RetrofitClient() {

    }

    public static Retrofit getInstance() {
        // The first call loads Holder, which builds the client and the Retrofit instance.
        return Holder.retrofit;
    }

    private static class LogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Release builds pass the request through with no logging.
            if (!BuildConfig.DEBUG) {
                return chain.proceed(request);
            }
            Log.e("Head--", request.headers().toString() + "");
            if ("POST".equals(request.method())) {
                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody) request.body();
                    StringBuilder sb = new StringBuilder();
                    // The map keeps only the last value of a repeated field name, while the joined
                    // string keeps every pair.
                    Map<String, String> map = new HashMap<>();
                    for (int i = 0; i < body.size(); i++) {
                        map.put(body.name(i), body.value(i));
                        // No trailing separator after the last pair, so fields a=1 and b=2 log as
                        // a=1&b=2.
                        if (i == body.size() - 1) {
                            sb.append(body.name(i) + "=" + body.value(i));
                        } else {
                            sb.append(body.name(i) + "=" + body.value(i) + "&");
                        }
                    }
                    Log.e("http--", map.toString() + "");
                    Log.e("http--", Utils.createLogString("请求地址====>" + request.url(), "请求参数====>" + sb.toString()));
                } else {
                    RequestBody requestBody = request.body();
                    requestBody.toString();
                    Log.e("http--", Utils.createLogString("请求地址====>" + request.url(), "请求参数====>" + requestBody.toString()));
                }
            } else {
                // Methods other than POST log the method name followed by the request's own string
                // form.
                Log.e("http--", request.method() + "==>>" + Utils.createLogString("请求地址====>" + request.url(), "请求参数====>" + request.toString()));
            }

            return chain.proceed(request);
        }
    }


    /** Resolves every server host name to the app setting server_address (res/values/setting.xml). */
    private static class SettingDns implements Dns {
        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            // Every lookup returns the addresses of server_address, whatever host was asked for.
            // The host from the base URL is still used for the Host header and the certificate
            // check. Resolution failure throws UnknownHostException, and that call fails.
            return Arrays.asList(InetAddress.getAllByName(App.getInstance().getString(R.string.server_address)));
        }
    }

    private static class Holder {


        /**
         * A 60-second limit applies to each of connect, read and write, and failed connections are
         * retried.
         */
        static OkHttpClient okHttpClient = new OkHttpClient.Builder().
                dns(new SettingDns()).
                addInterceptor(new LogInterceptor()).
                connectTimeout(60, TimeUnit.SECONDS).
                readTimeout(60, TimeUnit.SECONDS).
                writeTimeout(60, TimeUnit.SECONDS).
                retryOnConnectionFailure(true).build();


        /**
         * Every service path is resolved against this base URL, so paths are relative to it.
         */
        static Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl("https://api.app.example:9300/WebSystemApp/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


    static class HttpLog implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {

            // Routes each logger message through logLong so long messages are split into chunks.
            logLong(message);
        }

    }

    // Logcat truncates long lines, so long messages are written in chunks
    private static void logLong(String msg) {
        // Messages of up to 4096 characters are logged whole. A 10000-character message is logged
        // as chunks of 4000, 4000 and 2000.
        if (msg.length() > 4096) {
            for (int i = 0; i < msg.length(); ) {
                // When fewer than 4000 characters remain, the else branch logs the rest up to the
                // end of the message.
                if (i + 4000 < msg.length())
                    Log.d("http--", msg.substring(i, i + 4000));
                else {
                    Log.d("http--", msg.substring(i, msg.length()));
                }
                i += 4000;
            }
        } else {
            Log.d("http--", msg);
        }
    }
}
