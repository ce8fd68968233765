/*
 * Opens an Android SQLite database file named by DB_NAME at version DB_VERSION. When the file is
 * first created, it builds one table named date with an autoincrement integer key, a required
 * subject text column and an optional description text column.
 */
package com.teldario.fishfeedfarmer.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Database Specific
	 */
	static final String DB_NAME = "FISH_FEED.DB";

	/**
	 * Database version
	 */
	static final int DB_VERSION = 1;

	/**
	 * Table Name
	 */
	public static final String FCR_TABLE_NAME = "FCR_REPORT";

	/**
	 * Table Columns
	 */
	public static final String _ID = "_id";
	public static final String FCR_REPORT_POND_NAME = "pond_name";
	public static final String FCR_REPORT_POND_ID = "pond_id";
	public static final String FCR_REPORT_DATE = "date";
	public static final String FCR_REPORT_FCR = "fcr";
	public static final String SUBJECT = "subject";
	public static final String DESC = "description";

	/**
	 * Creating table query
	 */
	private static final String CREATE_TABLE = "create table " + "date"
			+ "(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + SUBJECT
			+ " TEXT NOT NULL, " + DESC + " TEXT" + ");";

	/**
	 * The database is opened lazily. onCreate runs on the first getWritableDatabase or
	 * getReadableDatabase call, and only if the file does not exist yet.
	 */
	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(CREATE_TABLE);
	}

	/**
	 * This runs only when DB_VERSION is raised above the version stored in the file. It drops the
	 * date table and recreates it empty, so that table's rows are lost on each upgrade.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		database.execSQL("DROP TABLE IF EXISTS date");
		onCreate(database);
	}

}
