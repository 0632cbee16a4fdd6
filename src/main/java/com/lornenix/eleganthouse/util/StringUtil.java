package com.lornenix.eleganthouse.util;

import android.content.Context;

import com.lornenix.eleganthouse.common.Constants;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串、对象与列表的判空，以及少量格式转换
 */
public class StringUtil {

    /**
     * 11 digits starting with 1, e.g. 13800138000.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * Null, "" and blanks only count as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isObjectNull(Object object) {
        return object == null;
    }

    public static boolean isObjectNotNull(Object object) {
        return object != null;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !isListEmpty(list);
    }

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * The request tag as the A-name the logs use, e.g. 7 gives "A0007".
     */
    public static String toWhat(int what) {
        return String.format("A%04d", what);
    }

    /**
     * A full address is used as it is; a path the server gives without host gets the image host.
     */
    public static String getContainsUrl(String url) {
        if (isEmpty(url) || url.contains("://") || url.startsWith("/")) {
            return url;
        }
        return Constants.RequestUrl.SERVICE_NEW_IMAGE + "/" + url;
    }

    /**
     * The server sends HTML with its markup escaped; this turns the entities back into markup.
     */
    public static String htmlEscapeCharsToString(String source) {
        if (isEmpty(source)) {
            return source;
        }
        return source.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&nbsp;", " ")
                .replace("&amp;", "&");
    }

    /**
     * As htmlEscapeCharsToString, inside a page that fits images and text to the screen width.
     */
    public static String htmlEscapeCharsToString(Context context, String source) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style></head><body>"
                + htmlEscapeCharsToString(source) + "</body></html>";
    }
}
