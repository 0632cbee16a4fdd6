package com.lornenix.eleganthouse.db.table;

import com.lornenix.eleganthouse.db.annotion.Table;

/**
 * 建表辅助：表名与 Java 类型对应的列类型
 */
public class TableUtil {

    /**
     * The name given by the class's Table annotation, else the class's simple name (the same rule
     * SQLiteDataProxy.init uses).
     */
    public static String getTableName(Class<?> c) {
        Table table = c.getAnnotation(Table.class);
        if (table == null) {
            return c.getSimpleName();
        }
        return table.name();
    }

    /**
     * The SQLite type of a field, from its type's name (Field.getType().getName()). The result
     * starts with a space because createTable appends it right after the column name.
     */
    public static String getColumnType(String javaType) {
        switch (javaType) {
            case "int":
            case "java.lang.Integer":
            case "long":
            case "java.lang.Long":
            case "short":
            case "java.lang.Short":
            case "byte":
            case "java.lang.Byte":
            case "boolean":
            case "java.lang.Boolean":
                return " integer";
            case "float":
            case "java.lang.Float":
            case "double":
            case "java.lang.Double":
                return " real";
            case "[B":
                return " blob";
            default:
                return " text";
        }
    }
}
