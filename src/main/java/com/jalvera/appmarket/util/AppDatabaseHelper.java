/*
 * Writes app details into one SQLite table whose primary key is app_id, inserting with
 * replace-on-conflict.
 */
package com.jalvera.appmarket.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the apps whose details were viewed, one row per app_id.
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {
	private static final String TABLE = "apps";

	public AppDatabaseHelper(Context context) {
		// Version 1 of appmarket.db; SQLiteOpenHelper calls onCreate only when that file does not
		// exist yet, on the first database open.
		super(context, "appmarket.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (app_id TEXT PRIMARY KEY, title TEXT, icon TEXT,"
				+ " developer TEXT, genre TEXT, free TEXT, price TEXT, description TEXT,"
				+ " review TEXT, score TEXT, size TEXT, version TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Stores the app; an app saved again replaces its row. */
	public void save(AppItem item) {
		ContentValues values = new ContentValues();
		values.put("app_id", item.getAppId());
		values.put("title", item.getTitle());
		values.put("icon", item.getIcon());
		values.put("developer", item.getDeveloper());
		values.put("genre", item.getGenre());
		values.put("free", item.getFree());
		values.put("price", item.getPrice());
		values.put("description", item.getDescription());
		values.put("review", item.getReview());
		values.put("score", item.getScore());
		values.put("size", item.getSize());
		values.put("version", item.getVersion());
		// REPLACE removes the row with the same app_id before inserting; a null app_id never
		// conflicts, because SQLite lets a TEXT primary key hold NULL, so each such save adds a
		// row.
		getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}
}
