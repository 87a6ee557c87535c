/*
 * A Retrofit converter factory for String bodies only. A String request body is sent as UTF-8
 * text/plain. A String response type returns the whole body text. For any other type both methods
 * return null, which lets Retrofit ask the next registered factory. The factory must therefore be
 * added before a catch-all converter such as Gson for Strings to reach it.
 */
package com.pellezo.jlcloud.utils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts plain String bodies: a String response is the body text, a String request body is sent
 * as text/plain. Other types are left to the next factory (e.g. Gson).
 */
public final class ScalarsConverterFactory extends Converter.Factory {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");

    public static ScalarsConverterFactory create() {
        return new ScalarsConverterFactory();
    }

    private ScalarsConverterFactory() {
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Exact class comparison: only String itself matches, not CharSequence or any other
        // supertype.
        if (type != String.class) {
            return null;
        }
        return new Converter<String, RequestBody>() {
            @Override
            public RequestBody convert(String value) {
                // The text is encoded with the charset named in TEXT, UTF-8.
                return RequestBody.create(TEXT, value);
            }
        };
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != String.class) {
            return null;
        }
        return new Converter<ResponseBody, String>() {
            @Override
            public String convert(ResponseBody body) throws IOException {
                // Reads the whole body into memory as a string, using the charset the response
                // declares.
                return body.string();
            }
        };
    }
}
