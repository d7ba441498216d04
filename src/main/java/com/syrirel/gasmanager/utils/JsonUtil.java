/*
 * Serializes and deserializes objects through one shared Gson instance, which Gson allows to be
 * used from several threads.
 */
package com.syrirel.gasmanager.utils;

import com.google.gson.Gson;

/** JSON through Gson. */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
