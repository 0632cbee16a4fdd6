package com.lornenix.eleganthouse.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.lornenix.eleganthouse.db.annotion.Column;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 实体属性与表字段之间的取值、赋值（只处理带 Column 注解的属性）
 */
public class ColumnUtil {

    /**
     * Puts the entity's value of field into values under the column name. Booleans are stored as
     * 1 or 0 (the column is an integer, see TableUtil.getColumnType), other types as they are, and a
     * null value as SQL NULL.
     */
    public static void putValues(ContentValues values, String name, Field field, Object entity) {
        Object value;
        try {
            field.setAccessible(true);
            value = field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof Integer) {
            values.put(name, (Integer) value);
        } else if (value instanceof Long) {
            values.put(name, (Long) value);
        } else if (value instanceof Short) {
            values.put(name, (Short) value);
        } else if (value instanceof Byte) {
            values.put(name, (Byte) value);
        } else if (value instanceof Boolean) {
            values.put(name, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float) {
            values.put(name, (Float) value);
        } else if (value instanceof Double) {
            values.put(name, (Double) value);
        } else if (value instanceof byte[]) {
            values.put(name, (byte[]) value);
        } else {
            values.put(name, value.toString());
        }
    }

    /**
     * One new object of clazz (it needs a no-argument constructor) per row of the cursor, its Column
     * fields filled from the columns of the same names. A column the cursor lacks, or a NULL, leaves
     * the field at its default. The cursor is read from its start and not closed.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getEntity(Cursor cursor, Class<?> clazz) {
        List<T> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        Field[] fields = clazz.getDeclaredFields();
        try {
            while (cursor.moveToNext()) {
                T entity = (T) clazz.newInstance();
                for (Field field : fields) {
                    Column column = field.getAnnotation(Column.class);
                    if (column == null) {
                        continue;
                    }
                    int index = cursor.getColumnIndex(column.name());
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(entity, readValue(cursor, index, field.getType()));
                }
                list.add(entity);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static Object readValue(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == byte[].class) {
            return cursor.getBlob(index);
        }
        return cursor.getString(index);
    }
}
