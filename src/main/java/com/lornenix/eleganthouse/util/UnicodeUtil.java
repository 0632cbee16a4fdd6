/*
 * Turns literal backslash-u escapes of four hex digits into the characters they name and leaves
 * all other text as it is.
 */
package com.lornenix.eleganthouse.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * \\uXXXX 转中文
 */
public class UnicodeUtil {

    private static final Pattern UNICODE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    /**
     * Replaces every \\uXXXX escape with its character, e.g. "\\u4e2d" gives "中".
     */
    public static String unicodeToStr(String str) {
        if (str == null) {
            return null;
        }
        Matcher matcher = UNICODE.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            char ch = (char) Integer.parseInt(matcher.group(1), 16);
            // quoteReplacement stops appendReplacement from treating a decoded $ or backslash as a
            // group reference; for example, the escape for 0024 decodes to $.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(ch)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
