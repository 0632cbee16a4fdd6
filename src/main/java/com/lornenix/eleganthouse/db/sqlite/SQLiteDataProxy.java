/*
 * Maps an annotated entity class to one SQLite table and inserts, replaces, queries and deletes
 * its rows through reflection. init must run first: it fixes the database, entity class and table
 * name, runs the create-table statement and caches column-to-field matches. where, orderBy and
 * limit store query conditions on the instance. findFirst and findAll append them to the SQL and
 * then clear them. ColumnUtil converts between rows and objects, and saving writes only fields
 * that carry the Column annotation.
 */
package com.lornenix.eleganthouse.db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lornenix.eleganthouse.db.annotion.Column;
import com.lornenix.eleganthouse.db.annotion.Table;
import com.lornenix.eleganthouse.db.table.ColumnUtil;
import com.lornenix.eleganthouse.db.table.TableUtil;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.StringUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实现数据库操作的代理类，私有但是可自定义的增删改查，不可进行动态可见设置，以及复杂查询类
 */
public class SQLiteDataProxy implements ISQLiteOperate {
    private String TAG=SQLiteDataProxy.class.getSimpleName();
    /**
     * 维护了数据对象的初始化问题，应当初始化的数据库连接池,以及数据表的实体类初始化与表的同步
     */
    protected SQLiteDatabase sqLiteDatabase;
    /**
     * 要操作的类类型的应当同步到的数据表名
     */
    private String tableName;
    /**
     * 用来标识是否已经完成了初始化,只有初始化了才能进行数据库的sql操作
     */
    private boolean isInit = false;
    /**
     * 数据库对应的实体类
     */
    private Class<?> entityClass;
    /**
     * 根据实体类以及当前表连接的数据连接池获取的所有类中的属性的对应的表的字段
     * key是该类属性对应的数据库表中column
     * value是该column对应的类属性
     */
    private Map<String, Field> cacheMap;

    /**
     * 查询数据库的where条件
     */
    private StringBuilder whereBuilder = null;
    /**
     * 查询数据库语句的排序条件
     */
    private StringBuilder orderByBuilder = null;
    /**
     * 查询数据库语句的起始位置
     */
    private StringBuilder limitBuilder = null;

    public String getTableName() {
        return tableName;
    }

    /**
     * 数据存储实现
     *
     * @param entity
     * @param isUpdate 是否更新数据（true为更新,false插入新数据)
     * @return
     */
    private Long saveOneData(Object entity, boolean isUpdate) {
        // Uses the entity's own declared fields, not inherited ones, and skips fields without
        // Column, so those are never written.
        Field[] declaredFieldss = entity.getClass().getDeclaredFields();
        ContentValues values = new ContentValues();
        /**
         * 拿到类中的属性的名字，以及属性的类型，赋值到values中
         */
        for (Field field : declaredFieldss) {
            field.setAccessible(true);
            if (field.isAnnotationPresent(Column.class)) {
                Column column = field.getAnnotation(Column.class);
                String name = column.name();
                ColumnUtil.putValues(values, name, field, entity);
            }
        }
        /**
         * 利用ContentValues对象,向当前sqLiteDatabase插入数据
         */
        if (isUpdate) {
            // replace is SQLite INSERT OR REPLACE: a row that clashes on a primary key or unique
            // column is removed and the new one is inserted. Both calls return the new row id, or
            // -1 when the write fails.
            return this.sqLiteDatabase.replace(tableName, null, values);
        } else {
            return this.sqLiteDatabase.insert(tableName, null, values);
        }
    }


    /**
     * 保存操作,传递的对象应当具备Column注解的属性
     */
    @Override
    public long save(Object entity) {
        if (StringUtil.isObjectNull(entity)) {
            return 0;
        }
        // Counts only writes that returned a positive row id, and a List is saved element by
        // element. For example, a list of three where one insert breaks a unique column returns 2,
        // because the failed insert yields -1.
        int counter = 0;
        if (entity instanceof List) {
            if (StringUtil.isListNotEmpty((List<?>) entity)) {
                for (Object obj : ((List<?>) entity)) {
                    long result = saveOneData(obj, false);
                    if (result > 0) {
                        counter++;
                    }
                }
            }
        } else {
            long result = saveOneData(entity, false);
            if (result > 0) {
                counter++;
            }
        }
        return counter;
    }

    @Override
    public long saveOrUpdate(Object entity) {
        // Same flow as save, but each row goes through replace, so a row with a matching key is
        // overwritten rather than failing.
        if (entity == null) {
            return 0;
        }
        int counter = 0;
        if (entity instanceof List) {
            if (StringUtil.isListNotEmpty((List<?>) entity)) {
                for (Object obj : ((List<?>) entity)) {
                    long result = saveOneData(obj, true);
                    if (result > 0) {
                        counter++;
                    }
                }
            }
        } else {
            long result = saveOneData(entity, true);
            if (result > 0) {
                counter++;
            }
        }
        return counter;
    }


    @Override
    public <T> T findFirst() {
        StringBuilder sql = new StringBuilder();
        // Uses conditions from earlier where and orderBy calls. limitBuilder is ignored because
        // the query always ends with limit 1.
        sql.append(" select * from " + this.tableName);
        if (StringUtil.isObjectNotNull(whereBuilder)) {
            sql.append(whereBuilder.toString());
        }
        if (StringUtil.isObjectNotNull(orderByBuilder)) {
            sql.append(orderByBuilder.toString());
        }
        sql.append(" limit 1 ");
        // Conditions are cleared before the query runs, so they apply to this call only, even if
        // the query throws.
        resetConditions();
        KLog.iTag(TAG,"=======Sql  语句为=======" + sql.toString());
        Cursor statement = null;
        List<Object> list = new ArrayList<Object>();
        try {
            statement = this.sqLiteDatabase.rawQuery(sql.toString(), null);

            list = ColumnUtil.getEntity(statement, entityClass);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (statement != null) {
                statement.close();
            }
        }
        // Returns null when no row matched or when the query or the conversion threw.
        if (StringUtil.isListNotEmpty(list)) {
            return (T) list.get(0);
        } else {
            return null;
        }
    }

    @Override
    public <T> List<T> findAll() {
        StringBuilder sql = new StringBuilder();
        // Example for a table named T: where("age", ">", 18), orderBy("age", "DESC") and limit(1)
        // produce " select * from T where age > '18'  order by age DESC limit 10 offset 10 ".
        sql.append(" select * from " + this.tableName);
        if (StringUtil.isObjectNotNull(whereBuilder)) {
            sql.append(whereBuilder.toString());
        }
        if (StringUtil.isObjectNotNull(orderByBuilder)) {
            sql.append(orderByBuilder.toString());
        }
        if (StringUtil.isObjectNotNull(limitBuilder)) {
            sql.append(limitBuilder.toString());
        }
        resetConditions();
        KLog.iTag(TAG,"=======Sql  语句为=======" + sql);
        Cursor cursor = null;
        List<T> list = new ArrayList<T>();
        // If rawQuery or ColumnUtil.getEntity throws, the empty list created here is what gets
        // returned.
        try {
            cursor = this.sqLiteDatabase.rawQuery(sql.toString(), null);
            list = ColumnUtil.getEntity(cursor, entityClass);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    private void resetConditions() {
        whereBuilder = null;
        orderByBuilder = null;
        limitBuilder = null;
    }

    @Override
    public int deleteTable() {
        // Deletes every row of the table; conditions set by where are neither applied nor cleared.
        return sqLiteDatabase.delete(tableName, null, null);
    }

    /**
     * 初始化实体数据对象增删改查的辅助类
     *
     * @param c
     * @param sqLiteDatabase
     * @return
     */
    protected synchronized boolean init(Class<?> c, SQLiteDatabase sqLiteDatabase) {
        // The body runs only once per instance. Later calls return true without rebinding, so a
        // proxy stays tied to the first database and entity class it was given.
        if (!isInit) {
            /**
             * 设置代理类持有数据对象
             */
            this.sqLiteDatabase = sqLiteDatabase;
            /**
             * 同步初始化当前代理类的实体类类型,以及表名称
             */
            this.entityClass = c;
            if (c.getAnnotation(Table.class) == null) {
                tableName = c.getSimpleName();
            } else {
                tableName = c.getAnnotation(Table.class).name();
            }
            /**
             * 判断数据库是否打开
             */
            if (!sqLiteDatabase.isOpen()) {
                return false;
            }
            if (!TextUtils.isEmpty(createTable(c))) {
                /**
                 * 初始化创建表
                 */
                sqLiteDatabase.execSQL(createTable(c));
            }
            /***
             * 上面的措施同步了创建表 以及返回了table的表名
             * 下面的措施建立列名与类属性的缓存
             */
            this.cacheMap = new HashMap<String, Field>();
            // initCatchMap reads the table's columns, so it needs the create statement above to
            // have run and the map to exist.
            initCatchMap();

            isInit = true;
        }
        return isInit;
    }

    @Override
    public boolean checkColumnExist(String columnName) {
        // limit 0 returns no rows, but the cursor still reports the table's column names, which is
        // all getColumnIndex needs; it returns -1 when the column is absent. Any query error
        // yields false.
        boolean result = false;
        StringBuilder sbSql = new StringBuilder();
        sbSql.append("select * from " + this.tableName + " limit 0");
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sbSql.toString(), null);
            if (cursor != null) {
                if (cursor.getColumnIndex(columnName) != -1) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 初始化列名与类属性的缓存
     */
    private void initCatchMap() {
        // limit 1,0 means offset 1 with a count of 0, so only the column list is read and no rows.
        String sql = "select * from " + tableName + " limit 1,0";
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, null);
            String[] columnNames = cursor.getColumnNames();
            // getFields returns public fields only, inherited ones included, unlike the declared
            // fields used by saving and table creation. A field matches a column by its Column
            // name, or by its Java name when it has no annotation; unmatched fields stay out of
            // cacheMap.
            Field[] fields = entityClass.getFields();
            for (Field field : fields) {
                field.setAccessible(true);
                String fieldName = "";
                if (field.getAnnotation(Column.class) != null) {
                    fieldName = field.getAnnotation(Column.class).name();
                } else {
                    fieldName = field.getName();
                }
                Field f = null;
                String colName = null;
                for (String columnName : columnNames) {
                    colName = columnName;
                    if (colName.equals(fieldName)) {
                        f = field;
                        break;
                    }
                }
                if (f != null) {
                    cacheMap.put(colName, f);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
    }

    /**
     * 生成建表语句
     *
     * @param c
     */
    public String createTable(Class<?> c) {
        /**
         * 拿到当前c类的所有属性
         */
        Field[] declaredFields = c.getDeclaredFields();
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("create table if not exists ");
        stringBuilder.append(TableUtil.getTableName(c));
        stringBuilder.append(" ( ");
        /**
         * 开始创建array表字段列类型的键值对例如 ,id integer primary key,
         */
        for (Field field : declaredFields) {
            if (field.isAnnotationPresent(Column.class)) {
                String javaTableName = field.getType().getName();
                Column column = field.getAnnotation(Column.class);
                String columnName = column.name();
                boolean primaryKey = column.isId();
                boolean isUnique = column.unique();
                boolean canNull = column.isNull();
                // Each annotated field appends its column name, the type text
                // TableUtil.getColumnType gives for its Java type name, any primary key, unique or
                // not null clauses, and a ", " separator.
                stringBuilder.append(columnName);
                stringBuilder.append(TableUtil.getColumnType(javaTableName));
                if (primaryKey) {
                    stringBuilder.append(" primary key ");
                }
                if (isUnique) {
                    stringBuilder.append(" unique ");
                }
                if (!canNull) {
                    stringBuilder.append(" not null ");
                }
                stringBuilder.append(", ");
            }
        }

        // Swaps the trailing ", " after the last column for the closing parenthesis, so the
        // statement ends with that column's type text or clauses followed by ")".
        int position = stringBuilder.length();
        stringBuilder.replace(position - 2, position, ")");
        KLog.iTag(TAG,"=======Sql  语句为=======" + stringBuilder.toString());
        return stringBuilder.toString();
    }


    /**
     * where条件
     *
     * @param columnName 为表格中字段名
     * @param opera      为操作符号
     * @param value      为要与字段名为columnName的number值
     * @return 代理类
     */
    public SQLiteDataProxy where(String columnName, String opera, Object value) {
        // Each call starts a fresh builder, so only the last where before a find takes effect.
        // Every value, numbers included, is written as a quoted literal with single quotes
        // doubled; for example where("name", "==", "O'Neil") gives " where name = 'O''Neil' ".
        whereBuilder = new StringBuilder();
        whereBuilder.append(" ").append("where").append(" ").append(columnName);
        // Rewriting != and == to <> and = lets a null value become IS NOT NULL or IS NULL. Any
        // other operator with null is written as-is, for example " where score > NULL".
        if ("!=".equals(opera)) {
            opera = "<>";
        } else if ("==".equals(opera)) {
            opera = "=";
        }
        if (value == null) {
            if ("=".equals(opera)) {
                whereBuilder.append(" IS NULL");
            } else if ("<>".equals(opera)) {
                whereBuilder.append(" IS NOT NULL");
            } else {
                whereBuilder.append(" ").append(opera).append(" NULL");
            }
            return this;
        }
        // IN 和 BETWEEN 不追加条件值
        if (!opera.equalsIgnoreCase("IN") && !opera.equalsIgnoreCase("BETWEEN")) {
            // 单引号转义，避免值破坏sql语句
            whereBuilder.append(" ").append(opera).append(" ").append("'")
                    .append(String.valueOf(value).replace("'", "''")).append("'").append(" ");
        }

        return this;
    }


    /**
     * order by 条件
     *
     * @param key
     * @param order ASC DESC
     * @return
     */
    public SQLiteDataProxy orderBy(String key, String order) {
        // Replaces any earlier ordering; orderBy("time", "DESC") gives " order by time DESC".
        orderByBuilder = new StringBuilder();
        orderByBuilder.append(" ").append("order by").append(" ").append(key).append(" ").append(order).append("");
        return this;
    }

    /**
     * 缺省每页显示10条
     *
     * @param pageIndex
     * @return
     */
    public SQLiteDataProxy limit(int pageIndex) {
        // pageIndex counts from 0 with a fixed page size of 10, so pageIndex 2 skips 20 rows and
        // gives " limit 10 offset 20 ".
        limitBuilder = new StringBuilder();
        limitBuilder.append(" limit 10 offset ").append(pageIndex * 10).append(" ");
        return this;
    }

    public SQLiteDataProxy limit(int pageIndex, int pageSize) {
        limitBuilder = new StringBuilder();
        // The offset is pageIndex times pageSize, so page 3 of size 15 gives " limit 15 offset
        // 45". Only findAll reads this.
        limitBuilder.append(" limit ").append(pageSize).append(" offset ").append(pageIndex * pageSize);
        return this;
    }

    @Override
    public void close() {
        // Proxies made by BaseDaoFactory.getDataHelper all receive the factory's one shared
        // database, so closing one closes the connection that every other such proxy uses.
        if (this.sqLiteDatabase != null && this.sqLiteDatabase.isOpen()) {
            this.sqLiteDatabase.close();
        }
    }

    @Override
    public long count() {
        return 0;
    }
}
