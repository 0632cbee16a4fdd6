package com.lornenix.eleganthouse.db.sqlite;

import java.io.Closeable;
import java.util.List;

/**
 * 实现了该接口的类具备以下数据库操作功能
 */
public interface ISQLiteOperate extends Closeable {
    /**
     * 按照条件进行统计
     *
     * @return 统计的数量
     */
    long count();

    /**
     * 保存一条或多条数据
     *
     * @param entity 实体类
     * @return 返回插入成功的条数
     */
    long save(Object entity);


    long saveOrUpdate(Object entity);

    /**
     * 根据查询条件获取数据库中的第一条数据
     *
     * @param <T> 参数类型,在进行查询条件赋值的时候传递的实体类的类型,也是作为返回参数的类型
     * @return 返回一个数据对象
     */
    <T> T findFirst();


    /**
     * 根据用户的查询条件进行查询,返回一个集合数据
     *
     * @param <T> 参数类型,在进行查询条数赋值的时候传递的实体类的类型,也是作为返回结果集合的类型
     * @return 返回一个集合数据
     */
    <T> List<T> findAll();

    /**
     * 删除一张表中的所有数据
     *
     * @return 返回删除的数据
     */
    int deleteTable();

    /**
     * 检查某列是否存在
     *
     * @param columnName
     * @return
     */
    boolean checkColumnExist(String columnName);
}
