/*
 * Thin static wrappers over fastjson's JSON class: two turn JSON text into an object or a typed
 * list of cls, and two turn a map or any object into JSON text.
 */
package com.lornenix.eleganthouse.util;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

/**
 * fastjson 的解析与序列化
 */
public class FastJsonUtil {

    public static <T> T parseJsonWithObj(String json, Class<T> cls) {
        return JSON.parseObject(json, cls);
    }

    public static <T> List<T> parseJsonWithList(String json, Class<T> cls) {
        return JSON.parseArray(json, cls);
    }

    public static String collectToString(Map<String, Object> map) {
        return JSON.toJSONString(map);
    }

    public static String parseObjWithJsonStr(Object object) {
        return JSON.toJSONString(object);
    }
}
