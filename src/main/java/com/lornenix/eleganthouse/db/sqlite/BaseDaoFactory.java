/*
 * Supplies SQLiteDataProxy helpers through one instance created when the class loads. The
 * constructor opens user.db in an update folder of external storage, and getDataHelper builds
 * every proxy on that one database, caching each by proxy class name. getUserHelper instead opens
 * the database path given by PrivateDataBaseEnums on each call. Both methods store proxies in the
 * same synchronized map.
 */
package com.lornenix.eleganthouse.db.sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BaseDaoFactory {

    private static BaseDaoFactory instance = new BaseDaoFactory();
    /**
     * 升级数据库地址
     */
    private String sqLiteDatabasePath;
    /**
     * 升级数据库
     */
    private SQLiteDatabase sqLiteDatabase;
    /**
     * 持有一把指向用户数据库的指针
     */
    private SQLiteDatabase userDatabase;
    /**
     * 所有初始化过的dao 的map表
     */
    private Map<String, SQLiteDataProxy> map = Collections.synchronizedMap(new HashMap<String, SQLiteDataProxy>());

    private BaseDaoFactory() {
        File dirPath = new File(Environment.getExternalStorageDirectory(), "update");
        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }
        sqLiteDatabasePath = dirPath.getAbsolutePath() + "/user.db";
        openDatabase();
    }

    /**
     * 创建并维护公共数据库以及公共的表格
     *
     * @param proxy
     * @param entity
     * @param <T>
     * @return
     */
    public synchronized <T extends SQLiteDataProxy> T getDataHelper(Class<T> proxy, Class<T> entity) {
        SQLiteDataProxy dataHelper = null;
        // Keyed only by the proxy's simple name, so a later call with the same proxy class but
        // another entity class returns the first proxy.
        if (map.get(proxy.getSimpleName()) != null) {
            return (T) map.get(proxy.getSimpleName());
        }
        try {
            dataHelper = proxy.newInstance();
            dataHelper.init(entity, sqLiteDatabase);
            map.put(proxy.getSimpleName(), dataHelper);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return (T) dataHelper;
    }

    /**
     * 创建用户独立数据库   一人一卡
     *
     * @param entity
     * @return
     */
    public synchronized SQLiteDataProxy getUserHelper(Class<?> entity) {
        // Reopens the user's database on every call and overwrites userDatabase; this method does
        // not close the earlier handle.
        userDatabase = SQLiteDatabase.openOrCreateDatabase(PrivateDataBaseEnums.database.getValue(), null);

        SQLiteDataProxy dataProxy = new SQLiteDataProxy();
        dataProxy.init(entity, userDatabase);
        // Overwrites any entry with the same simple name, including one stored by getDataHelper.
        map.put(entity.getSimpleName(), dataProxy);

        return dataProxy;
    }

    private void openDatabase() {
        sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(sqLiteDatabasePath, null);
    }


    public static BaseDaoFactory getInstance() {
        return instance;
    }
}
