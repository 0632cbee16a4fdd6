/*
 * Wraps SharedPreferences with type dispatch: put picks the editor method from the value's runtime
 * type, and get picks the getter from the default's type. A key must therefore be read back with a
 * default of the type it was stored as. A null file name selects the app's default preferences
 * file. putObject and getObject add Java serialization and Base64 text on top of put and get in
 * that default file, and every write goes through apply(), which updates memory at once and saves
 * to disk in the background.
 */
package com.lornenix.eleganthouse.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 读写。未指定文件时使用默认文件（登录信息 user_auth、usersig、user_identify、user_info）。
 */
public class PreferencesUtil {

    private static SharedPreferences prefs(Context context, String fileName) {
        if (fileName == null) {
            return PreferenceManager.getDefaultSharedPreferences(context);
        }
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        put(context, key, null, value);
    }

    /**
     * The stored type follows the value: String, Integer, Long, Float, Boolean; anything else is
     * stored as its toString().
     */
    public static void put(Context context, String key, String fileName, Object value) {
        SharedPreferences.Editor editor = prefs(context, fileName).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other type, such as a Double, is stored as text: 1.5 is saved as "1.5" and must
            // be read with a String default. A null value reaches putString as null, which
            // SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return get(context, key, null, defaultValue);
    }

    /**
     * Reads with the type of the default, so a missing key gives the default back.
     */
    public static Object get(Context context, String key, String fileName, Object defaultValue) {
        SharedPreferences sp = prefs(context, fileName);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        // String and null defaults land here; reading a key stored as another type this way throws
        // ClassCastException.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    /**
     * Stores a Serializable object as Base64 text.
     */
    public static void putObject(Context context, String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The object and everything it references must be Serializable, or writeObject throws;
            // the exception is only logged and nothing is stored.
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // Base64.DEFAULT inserts line breaks, and getObject decodes with the same flag, so
            // they read back correctly.
            put(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            KLog.iTag("putObject", e.toString());
        }
    }

    /**
     * The object stored by putObject, or null when there is none.
     */
    public static Object getObject(Context context, String key, Class<?> cls) {
        // Reads the default file with a String default, matching the text that putObject stored.
        String text = (String) get(context, key, "");
        if (StringUtil.isEmpty(text)) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            Object object = in.readObject();
            in.close();
            // A stored object of some other class gives null instead of an object the caller would
            // cast wrongly.
            return cls.isInstance(object) ? object : null;
        } catch (Exception e) {
            KLog.iTag("getObject", e.toString());
            return null;
        }
    }

    /**
     * 退出登录：清除默认文件中的用户信息
     */
    public static void clearUser(Context context) {
        prefs(context, null).edit()
                .remove("user_auth")
                .remove("usersig")
                .remove("user_identify")
                .remove("user_info")
                .apply();
    }

    /**
     * Removes every key in the file, or in the default file when fileName is null, including the
     * login keys that clearUser removes.
     */
    public static void clear(Context context, String fileName) {
        prefs(context, fileName).edit().clear().apply();
    }
}
