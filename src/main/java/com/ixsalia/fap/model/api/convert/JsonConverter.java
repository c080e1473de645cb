/*
 * Turns an HTTP response body into a T by wrapping the body's character stream in a Gson
 * JsonReader and passing it to Convert.fromJson. Each constructor sets only one of type or clazz.
 * convertResponse checks type first, so a converter built from a Type never uses clazz.
 */
package com.ixsalia.fap.model.api.convert;

import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses an OkGo response body with the shared Gson into T. A Type keeps generic arguments such as
 * BaseResponse<X>; a Class is for plain types.
 */
public class JsonConverter<T> {

    /**
     * Null when built from a Class; convertResponse uses this null check to pick the path.
     */
    private Type type;
    private Class<T> clazz;

    public JsonConverter(Type type) {
        this.type = type;
    }

    public JsonConverter(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * Returns null when there is no body.
     */
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (type != null) {
            return Convert.fromJson(jsonReader, type);
        }
        return Convert.fromJson(jsonReader, clazz);
    }
}
