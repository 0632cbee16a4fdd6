package com.lornenix.eleganthouse.db.annotion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据表字段：标在实体类的属性上，SQLiteDataProxy 建表、存取时按它找到列名与约束
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    /**
     * 列名
     */
    String name();

    /**
     * 是否主键
     */
    boolean isId() default false;

    /**
     * 是否唯一
     */
    boolean unique() default false;

    /**
     * 是否可为空；false 时建表加 not null
     */
    boolean isNull() default true;
}
