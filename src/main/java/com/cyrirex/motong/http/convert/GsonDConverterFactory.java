package com.cyrirex.motong.http.convert;

import com.cyrirex.motong.base.MotongBaseResult;
import com.cyrirex.motong.exception.ResultException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads replies with Gson. A reply whose code is not 0 becomes a ResultException with the code
 * and msg, so it reaches the error paths (onError, onErrorResult) of the screens; a body that is
 * not the expected JSON becomes a JsonSyntaxException.
 */
public class GsonDConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static GsonDConverterFactory create() {
        return new GsonDConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try {
                String json = body.string();
                MotongBaseResult head = gson.fromJson(json, MotongBaseResult.class);
                if (head == null) throw new JsonSyntaxException("empty reply");
                if (head.code != 0) throw new ResultException(String.valueOf(head.code), head.msg);
                return gson.fromJson(json, type);
            } finally {
                body.close();
            }
        };
    }
}
