/*
 * Works out the file path of the per-user database that BaseDaoFactory.getUserHelper opens.
 */
package com.lornenix.eleganthouse.db.sqlite;

import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.util.MD5Util;
import com.lornenix.eleganthouse.util.PreferencesUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.io.File;

public enum PrivateDataBaseEnums {

    /**
     * 数据库存储
     */
    database("local/data/database/");

    String value;

    PrivateDataBaseEnums(String value) {

        this.value = value;
    }

    public String getValue() {
        //需要密文的数据
        String userId = (String) PreferencesUtil.get(MyApplication.getContext(), "userId", "ic_default");
        // The stored user id is MD5-encoded into a file name inside the yb_db_cache folder of the
        // external cache dir. If StringUtil.isNotEmpty rejects the id, the bare relative value is
        // returned instead.
        if (!StringUtil.isNotEmpty(userId))
            return value;
        userId = MD5Util.encode(userId);
        return getCacheDirPath() + "/" + userId + ".db";
    }

    public static String getCacheDirPath() {
        File file = new File(MyApplication.getContext().getExternalCacheDir(), "yb_db_cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }
}
