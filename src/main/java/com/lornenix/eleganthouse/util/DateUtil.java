package com.lornenix.eleganthouse.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与比较。服务器的时间是秒级时间戳或 "yyyy-MM-dd HH:mm:ss" 文本。
 */
public class DateUtil {

    /**
     * The time as a Date, or null when the text is neither a timestamp nor a date text.
     */
    private static Date parse(String time) {
        if (StringUtil.isEmpty(time)) {
            return null;
        }
        String text = time.trim();
        if (text.matches("\\d+")) {
            long value = Long.parseLong(text);
            // Ten digits or fewer are seconds, longer ones milliseconds.
            return new Date(text.length() <= 10 ? value * 1000 : value);
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /**
     * "yyyy-MM-dd HH:mm", e.g. 1700000000 gives 2023-11-15 06:13 in UTC+8; other text is kept.
     */
    public static String StringForDateMinute(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * How long ago: 刚刚, N分钟前, N小时前, N天前, then the date itself after 30 days.
     */
    public static String twoDateDistance(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 60 * 24) {
            return minutes / 60 + "小时前";
        } else if (minutes < 60 * 24 * 30) {
            return minutes / (60 * 24) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 1 when first is later than second, -1 when earlier, 0 when the same.
     */
    public static int compareDate(Date first, Date second) {
        return Integer.signum(first.compareTo(second));
    }

    /**
     * Whole years from the birthday to today.
     */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
