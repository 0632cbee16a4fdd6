package com.lornenix.eleganthouse.chat.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lornenix.eleganthouse.common.MyApplication;

/**
 * 登录过聊天的账号：每个用户名与 appKey 一行，保存在本地数据库 chat_users.db
 */
public class UserEntry {

    private static final String TABLE = "users";
    private static final String COLUMN_USERNAME = "username";
    private static final String COLUMN_APP_KEY = "appkey";

    private static DbHelper mHelper;
    private static Context mHelperContext;

    private String username;
    private String appKey;

    public UserEntry(String username, String appKey) {
        this.username = username;
        this.appKey = appKey;
    }

    /**
     * The saved row of this username and appKey, or null when there is none.
     */
    public static UserEntry getUser(String username, String appKey) {
        Cursor cursor = helper().getReadableDatabase().query(TABLE,
                new String[]{COLUMN_USERNAME, COLUMN_APP_KEY},
                COLUMN_USERNAME + " = ? and " + COLUMN_APP_KEY + " = ?",
                new String[]{username, appKey}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                return new UserEntry(cursor.getString(0), cursor.getString(1));
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Saving a pair that is already there changes nothing.
     */
    public void save() {
        ContentValues values = new ContentValues();
        values.put(COLUMN_USERNAME, username);
        values.put(COLUMN_APP_KEY, appKey);
        helper().getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * The helper of the current application context: a new application (a new process, or a new
     * test in the same JVM) gets its own database instead of the first one's.
     */
    private static synchronized DbHelper helper() {
        Context context = MyApplication.getContext();
        if (mHelper == null || mHelperContext != context) {
            mHelper = new DbHelper(context);
            mHelperContext = context;
        }
        return mHelper;
    }

    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, "chat_users.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table " + TABLE + " (" + COLUMN_USERNAME + " text not null, "
                    + COLUMN_APP_KEY + " text not null, unique (" + COLUMN_USERNAME + ", " + COLUMN_APP_KEY + "))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
