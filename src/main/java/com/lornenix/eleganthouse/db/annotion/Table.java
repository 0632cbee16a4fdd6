/*
 * A class annotation kept at runtime, so table code can read its name by reflection to pick an
 * entity's table.
 */
package com.lornenix.eleganthouse.db.annotion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据表名：标在实体类上；没有标注时表名取类的简单名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {

    String name();
}
