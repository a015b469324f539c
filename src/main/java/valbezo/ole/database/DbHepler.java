/*
 * Keeps the app's local SQLite data: leagues, countries, favourite matches, ad entries and view
 * and click counters. The constructor checks whether a database file can be opened in the app's
 * database directory. If it can't, the constructor copies the bundled "ole.db" asset there.
 * onCreate and onUpgrade are empty, so the helper builds no tables itself when it opens a
 * database. Each data method gets a handle from the SQLiteOpenHelper getters, runs one query or
 * write, copies cursor columns into model objects by column name, and in most paths closes the
 * database before returning. No open handle is kept between calls.
 */
package valbezo.ole.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import valbezo.ole.model.object.AdsItem;
import valbezo.ole.model.object.LeagueCountryObject;
import valbezo.ole.model.object.LeagueObject;
import valbezo.ole.model.object.MatchObject2;
import valbezo.ole.model.object.Obj_Statist;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

/**
 * Helper with one instance per Context use; creating it can copy the asset file as a side effect,
 * so the first construction does file I/O.
 */
public class DbHepler extends SQLiteOpenHelper {

	/**
	 * Directory of the database file with a trailing slash. It is set in the constructor, and
	 * DB_PATH + DB_NAME is the full path that checkDataBase and copyDataBase both use.
	 */
	private String DB_PATH;
	/**
	 * Used both as the helper's database name and as the asset file name that copyDataBase reads,
	 * so the two must stay identical.
	 */
	private static String DB_NAME = "ole.db";
	private SQLiteDatabase myDataBase;
	private final Context myContext;
	/**
	 * Passed to the superclass; since onUpgrade is empty, raising this number triggers no
	 * migration of existing data.
	 */
	private static final int DB_VERSION = 1;

	// Tạo table
	private String create_league = "CREATE TABLE tbl_league"
			+ " (_id TEXT PRIMARY KEY,"
			+ "_name TEXT,"
			+ "_cid TEXT,"
			+ "_code TEXT,"
			+ "_color TEXT,"
			+ "_logo TEXT,"
			+ "_hasgroup TEXT,"
			+ "_favorite NUMERIC,"
			+ "_last_update TEXT,"
			+ "_index TEXT);";

	/**
	 * Column set mirrors what insertMatchFavorite writes; _status is TEXT and getMatchFavorite
	 * parses it back with Integer.parseInt, and _gendate holds the insertion time.
	 */
	private String create_match = "CREATE TABLE tbl_match"
			+ " (_id TEXT PRIMARY KEY,"
			+ "_championcode TEXT,"
			+ "_livetime TEXT,"
			+ "_date TEXT,"
			+ "_status TEXT,"
			+ "_fgoal TEXT,"
			+ "_sgoal TEXT,"
			+ "_hasreport NUMERIC,"
			+ "_kqh1 TEXT,"
			+ "_flogo TEXT,"
			+ "_slogo TEXT,"
			+ "_fname TEXT,"
			+ "_gendate TEXT,"
			+ "_sname TEXT" + ");";

	/**
	 * _id holds the country's CID value, which isExistCountry, getCountryByID and updateCountry
	 * use as the lookup key.
	 */
	private String create_country = "CREATE TABLE tbl_country"
			+ " (_id TEXT PRIMARY KEY,"
			+ "_name TEXT,"
			+ "_logo TEXT,"
			+ "_last_update TEXT,"
			+ "_index TEXT" + ");";

	/**
	 * _showdate is set to an empty string by insertAds and updateAds and to the current time by
	 * updateAdsDateShow.
	 */
	private String create_ads = "CREATE TABLE tbl_ads"
			+ " (_id TEXT PRIMARY KEY,"
			+ "_guid TEXT,"
			+ "_buttid TEXT,"
			+ "_content TEXT,"
			+ "_title TEXT,"
			+ "_type NUMERIC,"
			+ "_img TEXT,"
			+ "_link TEXT,"
			+ "_timelive NUMERIC,"
			+ "_timerepeat NUMERIC,"
			+ "_sdate TEXT,"
			+ "_exp TEXT,"
			+ "_showdate TEXT,"
			+ "_pos NUMERIC" + ");";

	/**
	 * Each counter row tracks either a guid's view count in _vc or a button's click count in _cc;
	 * insertGUID stores -1 in _buttid and insertBUTTID stores -1 in _guid.
	 */
	private String create_statist = "CREATE TABLE tbl_statist"
			+ " (_id INTEGER PRIMARY KEY autoincrement,"
			+ "_guid NUMERIC,"
			+ "_buttid NUMERIC,"
			+ "_vc NUMERIC,"
			+ "_cc NUMERIC,"
			+ "_sdate TEXT,"
			+ "_edate TEXT,"
			+ "_sent NUMERIC" + ");";

	// Xoá table
	private String drop_league = "DROP TABLE IF EXISTS tbl_league";

	/**
	 * droptTable runs this and drop_league only; tbl_match, tbl_ads and tbl_statist are left in
	 * place.
	 */
	private String drop_country = "DROP TABLE IF EXISTS tbl_country";

	/**
	 * Any IOException from the asset copy is rethrown as an Error, which the catch (Exception)
	 * blocks elsewhere do not catch, so a missing asset stops construction.
	 */
	public DbHepler(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		this.myContext = context;
		// getParent() drops the file name and keeps only the directory; the appended "/" lets
		// DB_PATH + DB_NAME form the file path.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";

		try {
			createDatabase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}

	}

	/**
	 * Reports whether the file at DB_PATH + DB_NAME opens read-only: an SQLiteException (missing
	 * or unreadable file) leaves checkDB null and gives false; a successful open is closed again
	 * at once and gives true.
	 */
	public boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// database chua ton tai
		}

		if (checkDB != null) {
			checkDB.close();
		}

		return checkDB == null ? false : true;
	}

	/**
	 * Runs only when the helper opens a file with no version set, such as the empty file
	 * createDatabase creates before copying; the asset copy then replaces that file.
	 */
	@Override
	public void onCreate(SQLiteDatabase arg0) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {

	}

	/**
	 * When no openable file exists, getReadableDatabase first makes the helper create an empty
	 * database file at that path. close() then releases the helper's handle so nothing holds the
	 * file open. Last, copyDataBase overwrites the file with the asset. When the file already
	 * opens, nothing is copied, so existing rows are kept.
	 */
	public void createDatabase() throws IOException {
		boolean dbExist = checkDataBase();
		if (!dbExist) {
			this.getReadableDatabase();
			// Goes through the overridden close(), which also closes the superclass's cached
			// database.
			this.close();
			copyDataBase();
		}
	}

	/**
	 * Streams the asset over the database file in 1024-byte chunks; the loop ends when read
	 * returns -1 at end of stream, so a 2500-byte asset is written as 1024, 1024 and then 452
	 * bytes.
	 */
	private void copyDataBase() throws IOException {
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	/**
	 * Runs on a handle the caller supplies and does not close it; the statements have no IF NOT
	 * EXISTS, so execSQL throws if any of the three tables already exists.
	 */
	public void createTable(SQLiteDatabase db) {
		db.execSQL(create_country);
		db.execSQL(create_league);
		db.execSQL(create_match);
	}

	/**
	 * IF EXISTS keeps this from failing when the tables are absent; because tbl_match is not
	 * dropped, calling createTable right after still fails on tbl_match if it exists.
	 */
	public void droptTable(SQLiteDatabase db) {
		db.execSQL(drop_country);
		db.execSQL(drop_league);
	}

	/**
	 * Counts rows by fetching every league row and reading the cursor's count; any exception
	 * yields 0.
	 */
	public int getLeagueSize() {
		SQLiteDatabase db = this.getReadableDatabase();
		try {
			String selectQuery = "SELECT * FROM tbl_league";

			Cursor cursor = db.rawQuery(selectQuery, null);
			// The count is evaluated before the finally block closes the database, so the returned
			// value is already fixed when the handle closes.
			return cursor.getCount();

		} catch (Exception e) {
			return 0;

		} finally {
			if (db != null) {
				db.close();
			}
		}

	}

	/**
	 * Looks up by _code, not _id, despite the method name.
	 */
	public boolean getLeagueByIdExist(String code) {
		SQLiteDatabase db = this.getReadableDatabase();
		boolean isResult = false;
		try {
			String selectQuery = "SELECT * FROM tbl_league WHERE _code=?";

			// String.valueOf turns a null code into the text "null", so a null argument searches
			// for that literal rather than throwing.
			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(code) });

			if (cursor.getCount() > 0) {
				isResult = true;
			}

		} catch (Exception e) {
			// A failed query returns false; the finally block still closes the database before the
			// return completes.
			return isResult;

		} finally {
			if (db != null) {
				db.close();
			}
		}

		return isResult;
	}

	/**
	 * Reads every league row, including _last_update, into a new LeagueObject each. There is no
	 * ORDER BY, so list order is whatever SQLite returns. An exception is swallowed and the rows
	 * read up to that point are returned, which may be an empty list.
	 */
	public ArrayList<LeagueObject> getListLeague() {
		ArrayList<LeagueObject> list = new ArrayList<LeagueObject>();
		SQLiteDatabase db = this.getReadableDatabase();

		try {
			String selectQuery = "SELECT * FROM tbl_league";

			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor.getCount() > 0) {
				while (cursor != null && cursor.moveToNext()) {
					LeagueObject item = new LeagueObject();
					item.setCHAMPION_COLOR(cursor.getString(cursor
							.getColumnIndex("_color")));
					item.setCHAMPION_LOGO(cursor.getString(cursor
							.getColumnIndex("_logo")));
					item.setCHAMPION_NAME(cursor.getString(cursor
							.getColumnIndex("_name")));
					item.setCODE(cursor.getString(cursor
							.getColumnIndex("_code")));
					item.setINDEX(cursor.getString(cursor
							.getColumnIndex("_index")));
					item.setCOUNTRY_ID(cursor.getString(cursor
							.getColumnIndex("_cid")));
					item.setHAS_STANDING(cursor.getString(cursor
							.getColumnIndex("_hasgroup")));
					item.setID(cursor.getString(cursor
							.getColumnIndex("_id")));
					item.setFAVORITE(cursor.getInt(cursor
							.getColumnIndex("_favorite")));
					item.setLAST_UPDATE(cursor.getString(cursor
							.getColumnIndex("_last_update")));
					list.add(item);
				}

			} else {
				db.close();
			}
		} catch (Exception e) {

		} finally {
			if (db != null) {
				db.close();
			}
		}

		return list;
	}

	/**
	 * Same mapping as getListLeague except LAST_UPDATE is not set. Opening the database is inside
	 * the try, so a failure to open also yields an empty Vector.
	 */
	public Vector<LeagueObject> getListLeagueVector() {
		Vector<LeagueObject> list = new Vector<LeagueObject>();

		try {
			SQLiteDatabase db = this.getReadableDatabase();
			String selectQuery = "SELECT * FROM tbl_league";

			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor.getCount() > 0) {
				while (cursor != null && cursor.moveToNext()) {
					LeagueObject item = new LeagueObject();
					item.setCHAMPION_COLOR(cursor.getString(cursor
							.getColumnIndex("_color")));
					item.setCHAMPION_LOGO(cursor.getString(cursor
							.getColumnIndex("_logo")));
					item.setCHAMPION_NAME(cursor.getString(cursor
							.getColumnIndex("_name")));
					item.setCODE(cursor.getString(cursor
							.getColumnIndex("_code")));
					item.setINDEX(cursor.getString(cursor
							.getColumnIndex("_index")));
					item.setCOUNTRY_ID(cursor.getString(cursor
							.getColumnIndex("_cid")));
					item.setHAS_STANDING(cursor.getString(cursor
							.getColumnIndex("_hasgroup")));
					item.setID(cursor.getString(cursor
							.getColumnIndex("_id")));
					item.setFAVORITE(cursor.getInt(cursor
							.getColumnIndex("_favorite")));
					list.add(item);
				}
				db.close();
			} else {
				db.close();
			}
		} catch (Exception e) {

		}

		return list;
	}

	/**
	 * The trimmed argument is compared with _cid as stored, so " 12 " matches a stored "12" but
	 * not a stored " 12". A null id throws NullPointerException at trim(), which the catch turns
	 * into an empty list.
	 */
	public ArrayList<LeagueObject> getListLeagueByCountryID(String id) {
		ArrayList<LeagueObject> list = new ArrayList<LeagueObject>();

		try {
			SQLiteDatabase db = this.getReadableDatabase();
			String selectQuery = "SELECT * FROM tbl_league WHERE _cid =?";

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { id.trim() });

			if (cursor.getCount() > 0) {
				while (cursor != null && cursor.moveToNext()) {
					LeagueObject item = new LeagueObject();
					item.setCHAMPION_COLOR(cursor.getString(cursor
							.getColumnIndex("_color")));
					item.setCHAMPION_LOGO(cursor.getString(cursor
							.getColumnIndex("_logo")));
					item.setCHAMPION_NAME(cursor.getString(cursor
							.getColumnIndex("_name")));
					item.setCODE(cursor.getString(cursor
							.getColumnIndex("_code")));
					item.setINDEX(cursor.getString(cursor
							.getColumnIndex("_index")));
					item.setCOUNTRY_ID(cursor.getString(cursor
							.getColumnIndex("_cid")));
					item.setHAS_STANDING(cursor.getString(cursor
							.getColumnIndex("_hasgroup")));
					item.setID(cursor.getString(cursor
							.getColumnIndex("_id")));
					item.setFAVORITE(cursor.getInt(cursor
							.getColumnIndex("_favorite")));
					list.add(item);
				}
				db.close();
			} else {
				db.close();
			}
		} catch (Exception e) {

		}

		return list;
	}

	/**
	 * Looks up by _code and returns the first matching row, or null when there is none;
	 * LAST_UPDATE is not filled, and with no try block any query exception reaches the caller.
	 */
	public LeagueObject getLeagueById(String code) {
		LeagueObject item = null;
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM tbl_league WHERE _code =?";

		Cursor cursor = db.rawQuery(selectQuery,
				new String[] { String.valueOf(code) });

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			item = new LeagueObject();
			item.setCHAMPION_COLOR(cursor.getString(cursor
					.getColumnIndex("_color")));
			item.setCHAMPION_LOGO(cursor.getString(cursor
					.getColumnIndex("_logo")));
			item.setCHAMPION_NAME(cursor.getString(cursor
					.getColumnIndex("_name")));
			item.setCODE(cursor.getString(cursor
					.getColumnIndex("_code")));
			item.setINDEX(cursor.getString(cursor
					.getColumnIndex("_index")));
			item.setCOUNTRY_ID(cursor.getString(cursor
					.getColumnIndex("_cid")));
			item.setHAS_STANDING(cursor.getString(cursor
					.getColumnIndex("_hasgroup")));
			item.setID(cursor.getString(cursor
					.getColumnIndex("_id")));
			item.setFAVORITE(cursor.getInt(cursor
					.getColumnIndex("_favorite")));
			db.close();
		} else {
			db.close();
		}

		return item;
	}

	/**
	 * Only rows whose _favorite equals exactly 1 are returned, so a league flagged with any other
	 * value, such as 2, is left out.
	 */
	public ArrayList<LeagueObject> getListLeagueFavorite() {
		ArrayList<LeagueObject> list = new ArrayList<LeagueObject>();

		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM tbl_league WHERE _favorite = 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0) {
			while (cursor != null && cursor.moveToNext()) {
				LeagueObject item = new LeagueObject();
				item.setCHAMPION_COLOR(cursor.getString(cursor
						.getColumnIndex("_color")));
				item.setCHAMPION_LOGO(cursor.getString(cursor
						.getColumnIndex("_logo")));
				item.setCHAMPION_NAME(cursor.getString(cursor
						.getColumnIndex("_name")));
				item.setCODE(cursor.getString(cursor
						.getColumnIndex("_code")));
				item.setINDEX(cursor.getString(cursor
						.getColumnIndex("_index")));
				item.setCOUNTRY_ID(cursor.getString(cursor
						.getColumnIndex("_cid")));
				item.setHAS_STANDING(cursor.getString(cursor
						.getColumnIndex("_hasgroup")));
				item.setID(cursor.getString(cursor
						.getColumnIndex("_id")));
				item.setFAVORITE(cursor.getInt(cursor
						.getColumnIndex("_favorite")));
				list.add(item);
			}
			db.close();
		} else {
			db.close();
		}

		return list;
	}

	/**
	 * Sets _favorite on every row whose _code equals the argument and returns the number of rows
	 * changed, 0 when none match. Stored codes are trimmed on insert, so an untrimmed argument
	 * like "EPL " matches nothing.
	 */
	public int updateLeagueFavorite(String code, int favorite) {
		SQLiteDatabase db = this.getWritableDatabase();

		try {
			ContentValues cv = new ContentValues();
			cv.put("_favorite", favorite);

			return db.update("tbl_league", cv,
					"_code=?", new String[] { code });
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * Inserts one row per list item in list order. SQLiteDatabase.insert returns -1 instead of
	 * throwing when a row with the same _id already exists, so that item is skipped and the loop
	 * continues. An empty list only opens and closes the database.
	 */
	public void insertLeague(ArrayList<LeagueObject> items) {
		SQLiteDatabase db = this.getWritableDatabase();
		for (int i = 0; i < items.size(); i++) {
			ContentValues value1 = new ContentValues();
			value1.put("_cid", items.get(i)
					.getCOUNTRY_ID());
			value1.put("_id", items.get(i).getID());
			value1.put("_name", items.get(i)
					.getCHAMPION_NAME());
			// The code is trimmed before storing, so " EPL " is saved as "EPL"; lookups by _code
			// must pass the trimmed value. A null code throws NullPointerException here.
			value1.put("_code", items.get(i).getCODE()
					.trim());
			value1.put("_color", items.get(i)
					.getCHAMPION_COLOR());
			value1.put("_hasgroup", items.get(i)
					.getHAS_STANDING());
			value1.put("_logo", items.get(i)
					.getCHAMPION_LOGO());
			value1.put("_index", items.get(i).getINDEX());
			value1.put("_favorite",
					items.get(i).getFAVORITE());
			value1.put("_last_update", items.get(i)
					.getLAST_UPDATE());

			db.insert("tbl_league", null, value1);
		}

		db.close();
	}

	/**
	 * Single-item form of the list insert, with the same column mapping and the same trimming of
	 * _code; a duplicate _id makes insert return -1 and nothing is written.
	 */
	public void insertLeague(LeagueObject item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues value1 = new ContentValues();
		value1.put("_cid", item.getCOUNTRY_ID());
		value1.put("_id", item.getID());
		value1.put("_name", item.getCHAMPION_NAME());
		value1.put("_code", item.getCODE().trim());
		value1.put("_color", item.getCHAMPION_COLOR());
		value1.put("_hasgroup", item.getHAS_STANDING());
		value1.put("_logo", item.getCHAMPION_LOGO());
		value1.put("_index", item.getINDEX());
		value1.put("_favorite", item.getFAVORITE());
		value1.put("_last_update",
				item.getLAST_UPDATE());
		db.insert("tbl_league", null, value1);
		db.close();
	}

	/**
	 * Matches on the trimmed _code, as stored, and rewrites every column, including the _id
	 * primary key.
	 */
	public void updateLeague(LeagueObject item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues value1 = new ContentValues();
		value1.put("_cid", item.getCOUNTRY_ID());
		value1.put("_id", item.getID());
		value1.put("_name", item.getCHAMPION_NAME());
		value1.put("_code", item.getCODE().trim());
		value1.put("_color", item.getCHAMPION_COLOR());
		value1.put("_hasgroup", item.getHAS_STANDING());
		value1.put("_logo", item.getCHAMPION_LOGO());
		value1.put("_index", item.getINDEX());
		value1.put("_favorite", item.getFAVORITE());
		value1.put("_last_update",
				item.getLAST_UPDATE());
		// Only existing rows change: if no row has this code, update affects 0 rows and nothing is
		// inserted, so new leagues must go through insertLeague.
		db.update("tbl_league", value1,
				"_code=?",
				new String[] { item.getCODE().trim() });
		db.close();
	}

	/**
	 * Matches the item's CID against _id; String.valueOf maps a null CID to the text "null".
	 */
	public boolean isExistCountry(LeagueCountryObject item) {

		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM tbl_country WHERE _id=?";

		Cursor cursor = db.rawQuery(selectQuery,
				new String[] { String.valueOf(item.getCID()) });

		if (cursor.getCount() > 0) {
			db.close();
			return true;
		}
		db.close();
		return false;

	}

	/**
	 * Same counting pattern as getLeagueSize, applied to tbl_country; any exception yields 0.
	 */
	public int getCountrySize() {
		SQLiteDatabase db = this.getReadableDatabase();

		try {
			String selectQuery = "SELECT * FROM tbl_country";

			Cursor cursor = db.rawQuery(selectQuery, null);
			return cursor.getCount();

		} catch (Exception e) {
			return 0;

		} finally {
			if (db != null) {
				db.close();
			}
		}

	}

	/**
	 * Maps every country row, including _last_update; unlike the league list readers, this one
	 * also closes the cursor before closing the database.
	 */
	public ArrayList<LeagueCountryObject> getListCountry() {
		ArrayList<LeagueCountryObject> list = new ArrayList<LeagueCountryObject>();

		SQLiteDatabase db = this.getReadableDatabase();

		String selectQuery = "SELECT * FROM tbl_country";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0) {
			while (cursor != null && cursor.moveToNext()) {
				LeagueCountryObject item = new LeagueCountryObject();
				item.setCLOGO(cursor.getString(cursor
						.getColumnIndex("_logo")));
				item.setCNAME(cursor.getString(cursor
						.getColumnIndex("_name")));
				item.setINDEX(cursor.getString(cursor
						.getColumnIndex("_index")));
				item.setCID(cursor.getString(cursor
						.getColumnIndex("_id")));
				item.setLAST_UPDATE(cursor.getString(cursor
						.getColumnIndex("_last_update")));
				list.add(item);
			}
		}
		cursor.close();
		db.close();

		return list;

	}

	/**
	 * Same query and mapping as getListCountry, returned as a Vector instead of an ArrayList.
	 */
	public Vector<LeagueCountryObject> getListCountryVector() {
		Vector<LeagueCountryObject> list = new Vector<LeagueCountryObject>();

		SQLiteDatabase db = this.getReadableDatabase();

		String selectQuery = "SELECT * FROM tbl_country";
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0) {
			while (cursor != null && cursor.moveToNext()) {
				LeagueCountryObject item = new LeagueCountryObject();
				item.setCLOGO(cursor.getString(cursor
						.getColumnIndex("_logo")));
				item.setCNAME(cursor.getString(cursor
						.getColumnIndex("_name")));
				item.setINDEX(cursor.getString(cursor
						.getColumnIndex("_index")));
				item.setCID(cursor.getString(cursor
						.getColumnIndex("_id")));
				item.setLAST_UPDATE(cursor.getString(cursor
						.getColumnIndex("_last_update")));
				list.add(item);
			}
		}
		cursor.close();
		db.close();

		return list;

	}

	/**
	 * Returns the first row whose _id equals the argument, or null when none; LAST_UPDATE is not
	 * filled here, unlike getListCountry.
	 */
	public LeagueCountryObject getCountryByID(String id) {
		LeagueCountryObject item = null;
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM tbl_country WHERE _id=?";

		Cursor cursor = db.rawQuery(selectQuery,
				new String[] { String.valueOf(id) });

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			item = new LeagueCountryObject();
			item.setCLOGO(cursor.getString(cursor
					.getColumnIndex("_logo")));
			item.setCNAME(cursor.getString(cursor
					.getColumnIndex("_name")));
			item.setINDEX(cursor.getString(cursor
					.getColumnIndex("_index")));
			item.setCID(cursor.getString(cursor
					.getColumnIndex("_id")));
			db.close();
		} else {
			db.close();
		}
		return item;
	}

	/**
	 * The country's CID becomes the primary key _id; an item whose CID is already stored makes
	 * insert return -1, and the loop moves on to the next item.
	 */
	public void insertCountry(ArrayList<LeagueCountryObject> items) {
		SQLiteDatabase db = this.getWritableDatabase();
		for (int i = 0; i < items.size(); i++) {
			ContentValues value1 = new ContentValues();
			value1.put("_id", items.get(i).getCID());
			value1.put("_name", items.get(i).getCNAME());
			value1.put("_logo", items.get(i).getCLOGO());
			value1.put("_index", items.get(i)
					.getINDEX());
			value1.put("_last_update", items.get(i)
					.getLAST_UPDATE());
			db.insert("tbl_country", null, value1);
		}

		db.close();
	}

	/**
	 * Every row in tbl_match counts as a favourite; there is no filter. If _status is null or not
	 * a number, parseInt throws. The catch prints the trace and the rows built so far are
	 * returned. For statuses "1", "x", "2", the list holds only the first match.
	 */
	public ArrayList<MatchObject2> getMatchFavorite() {		
		ArrayList<MatchObject2> list = new ArrayList<MatchObject2>();
		
		SQLiteDatabase db = this.getReadableDatabase();

		try {
			String selectQuery = "SELECT * FROM tbl_match";

			Cursor cursor = db.rawQuery(selectQuery, null);
			
			if (cursor.getCount() <= 0) {
				db.close();
				return list;
			} else {
				while (cursor != null && cursor.moveToNext()) {
					MatchObject2 item = new MatchObject2();
					item.setMATCH_ID(cursor.getString(cursor
							.getColumnIndex("_id")));
					item.setMATCH_STATUS(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("_status"))));
					item.setMATCH_DATE(cursor.getString(cursor
							.getColumnIndex("_date")));
					item.setLIVE_TIME(cursor.getString(cursor
							.getColumnIndex("_livetime")));
					item.setFGOAL(cursor.getString(cursor
							.getColumnIndex("_fgoal")));
					item.setSGOAL(cursor.getString(cursor
							.getColumnIndex("_sgoal")));
					item.setHASREPORT(cursor.getInt(cursor
							.getColumnIndex("_hasreport")));
					item.setKQ_HIEP1(cursor.getString(cursor
							.getColumnIndex("_kqh1")));
					item.setFNAME(cursor.getString(cursor
							.getColumnIndex("_fname")));
					item.setSNAME(cursor.getString(cursor
							.getColumnIndex("_sname")));
					item.setCHAMPION_CODE(cursor.getString(cursor
							.getColumnIndex("_championcode")));
					item.setFLOGO(cursor.getString(cursor
							.getColumnIndex("_flogo")));
					item.setSLOGO(cursor.getString(cursor
							.getColumnIndex("_slogo")));
					item.setGENDATE(cursor.getString(cursor
							.getColumnIndex("_gendate")));
					list.add(item);
				}	
			}
			
		} catch (Exception e) {			
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
		}
		db.close();

		return list;
	}
	
	/**
	 * True when a row with this _id exists, false when none does or the query fails; the database
	 * is closed in every path.
	 */
	public boolean getMatchFavoriteByID(String id) {
		SQLiteDatabase db = this.getReadableDatabase();
		boolean isResult = false;

		try {
			String selectQuery = "SELECT * FROM tbl_match WHERE _id=?";

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(id) });
			
			if (cursor.getCount() <= 0) {
				return isResult;
			} else {
				isResult = true;
			}
			
		} catch (Exception e) {			
			return isResult;
		} finally {
			if (db != null) {
				db.close();
			}
		}
		
		return isResult;
	}
	
	/**
	 * _gendate gets the current local time as "yyyy/MM/dd HH:mm:ss". That format is zero-padded
	 * with a 24-hour clock, so comparing these strings as text orders them by time. An existing
	 * _id makes insert return -1 and the row is not added.
	 */
	public void insertMatchFavorite(MatchObject2 match) {
		SQLiteDatabase db = this.getWritableDatabase();
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	    Calendar cal = Calendar.getInstance();

	    String time_str = dateFormat.format(cal.getTime());
		
		ContentValues value1 = new ContentValues();
		value1.put("_id", match.getMATCH_ID());
		value1.put("_fname", match.getFNAME());
		value1.put("_sname", match.getSNAME());
		value1.put("_fgoal", match.getFGOAL());
		value1.put("_sgoal", match.getSGOAL());
		value1.put("_status", match.getMATCH_STATUS());
		value1.put("_livetime", match.getLIVE_TIME());
		value1.put("_championcode", match.getCHAMPION_CODE());
		value1.put("_date", match.getMATCH_DATE());
		value1.put("_hasreport", match.getHASREPORT());
		value1.put("_kqh1", match.getKQ_HIEP1());
		value1.put("_slogo", match.getSLOGO());
		value1.put("_flogo", match.getFLOGO());
		value1.put("_gendate", time_str);
		db.insert("tbl_match", null, value1);
		db.close();
	}
	
	/**
	 * Rewrites every column except _id and _gendate, so the time recorded at insertion is kept; a
	 * match with no stored row updates nothing.
	 */
	public void updateMatchFavorite(MatchObject2 match) {
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues value1 = new ContentValues();
		value1.put("_fname", match.getFNAME());
		value1.put("_sname", match.getSNAME());
		value1.put("_fgoal", match.getFGOAL());
		value1.put("_sgoal", match.getSGOAL());
		value1.put("_status", match.getMATCH_STATUS());
		value1.put("_livetime", match.getLIVE_TIME());
		value1.put("_championcode", match.getCHAMPION_CODE());
		value1.put("_date", match.getMATCH_DATE());
		value1.put("_hasreport", match.getHASREPORT());
		value1.put("_kqh1", match.getKQ_HIEP1());
		value1.put("_slogo", match.getSLOGO());
		value1.put("_flogo", match.getFLOGO());
		db.update("tbl_match", value1,
				"_id=?",
				new String[] { match.getMATCH_ID() });
		db.close();
	}

	/**
	 * Single-item form of the country insert; a CID that is already stored makes insert return -1
	 * and nothing is written.
	 */
	public void insertCountry(LeagueCountryObject item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues value1 = new ContentValues();
		value1.put("_id", item.getCID());
		value1.put("_name", item.getCNAME());
		value1.put("_logo", item.getCLOGO());
		value1.put("_index", item.getINDEX());
		value1.put("_last_update",
				item.getLAST_UPDATE());
		db.insert("tbl_country", null, value1);
		db.close();
	}

	/**
	 * Matches on _id using the item's CID and writes the same CID back into _id, so the key is
	 * unchanged; when no row matches, nothing is inserted.
	 */
	public void updateCountry(LeagueCountryObject item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues value1 = new ContentValues();
		value1.put("_id", item.getCID());
		value1.put("_name", item.getCNAME());
		value1.put("_logo", item.getCLOGO());
		value1.put("_index", item.getINDEX());
		value1.put("_last_update",
				item.getLAST_UPDATE());
		db.update("tbl_country", value1,
				"_id=?",
				new String[] { String.valueOf(item.getCID()) });
		db.close();
	}

	/**
	 * Empties tbl_country but keeps the table; any exception from the delete is swallowed, and the
	 * database is closed either way.
	 */
	public void deleteTableCountry() {
		SQLiteDatabase db = this.getWritableDatabase();

		try {
			 db.delete("tbl_country", null, null);
		} catch (Exception e) {
			
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * The table name goes straight into the delete; a null where clause removes every row. A name
	 * that is not a table throws, which is swallowed here.
	 */
	public void deleteTable(String table) {
		SQLiteDatabase db = this.getWritableDatabase();

		try {
			 db.delete(table, null, null);
		} catch (Exception e) {
			
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}
	
	/**
	 * Removes the favourite match whose _id equals the argument; the number of deleted rows is not
	 * returned.
	 */
	public void deleteMatchFavorite(String id) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("tbl_match", 
				 "_id = ?", 
         		new String[]{id});
		db.close();
	}

	/**
	 * Deletes every league whose _name equals the argument.
	 */
	public void deleteRowLeagueByName(String name) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("tbl_league", 
				 "_name = ?", 
         		new String[]{name});
		db.close();
	}

	/**
	 * Removes every country whose _name equals the argument, so two countries sharing a name are
	 * both deleted.
	 */
	public void deleteRowCountryByName(String name) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("tbl_country", 
				 "_name = ?", 
         		new String[]{name});
		db.close();
	}

	/**
	 * Synchronized like the superclass method; closes myDataBase only when it is set, then lets
	 * the superclass close its cached handle.
	 */
	@Override
	public synchronized void close() {
		if (myDataBase != null)
			myDataBase.close();
		super.close();
	}
	
	/**
	 * Starts a view counter for a guid with _vc 1, _cc 0, _buttid -1, _sent 0, and both dates set
	 * to now. It does not check for an existing row; checkGUID can be used first, because
	 * updateGUID changes every row with that guid.
	 */
	public void insertGUID(int guid) {
		SQLiteDatabase db = this.getWritableDatabase();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	    Calendar cal = Calendar.getInstance();

	    String time_str = dateFormat.format(cal.getTime());
	    
		ContentValues value1 = new ContentValues();
		value1.put("_guid", guid);
		value1.put("_buttid", -1);
		value1.put("_vc", 1);
		value1.put("_cc", 0);
		value1.put("_sdate", time_str);
		value1.put("_edate", time_str);
		value1.put("_sent", 0);
		db.insert("tbl_statist", null, value1);
		db.close();
	}
	
	/**
	 * _vc becomes the passed object's count plus one rather than an increment done in SQL. For
	 * example, getVcr() of 3 stores 4, so the object should come from a fresh getStatistByGUID
	 * read. _edate is set to now and _sdate is left unchanged.
	 */
	public void updateGUID(Obj_Statist statist) {
		SQLiteDatabase db = this.getWritableDatabase();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	    Calendar cal = Calendar.getInstance();

	    String time_str = dateFormat.format(cal.getTime());
		ContentValues value1 = new ContentValues();
		value1.put("_vc", statist.getVcr() + 1);
		value1.put("_edate", time_str);
		db.update("tbl_statist", value1,
				"_guid=?",
				new String[] { String.valueOf(statist.getGuiid()) });
		db.close();
	}
	
	/**
	 * Mirror of insertGUID for a button: _guid -1, _cc 1, _vc 0. Any exception is swallowed, so a
	 * failed insert leaves no row and reports nothing.
	 */
	public void insertBUTTID(int buttid) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		    Calendar cal = Calendar.getInstance();
	
		    String time_str = dateFormat.format(cal.getTime());
		    
			ContentValues value1 = new ContentValues();
			value1.put("_guid", -1);
			value1.put("_buttid", buttid);
			value1.put("_vc", 0);
			value1.put("_cc", 1);
			value1.put("_sdate", time_str);
			value1.put("_edate", time_str);
			value1.put("_sent", 0);
			db.insert("tbl_statist", null, value1);
			db.close();
		} catch (Exception e) {
		}
	}
	
	/**
	 * _cc becomes getCcr() plus one, so a count of 2 is stored as 3, on every row whose _buttid
	 * matches; _edate is set to now.
	 */
	public void updateBUTTID(Obj_Statist statist) {
		SQLiteDatabase db = this.getWritableDatabase();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	    Calendar cal = Calendar.getInstance();

	    String time_str = dateFormat.format(cal.getTime());
		ContentValues value1 = new ContentValues();
		value1.put("_cc", statist.getCcr() + 1);
		value1.put("_edate", time_str);
		db.update("tbl_statist", value1,
				"_buttid=?",
				new String[] { String.valueOf(statist.getButtonid()) });
		db.close();
	}
	
	/**
	 * Because button rows store -1 in _guid, calling this with -1 finds those rows and returns
	 * true.
	 */
	public boolean checkGUID(int guid) {
		SQLiteDatabase db = this.getReadableDatabase();
		boolean isResult = false;

		try {
			String selectQuery = "SELECT * FROM tbl_statist WHERE _guid='" + guid + "'";

			Cursor cursor = db.rawQuery(selectQuery, null);
			
			if (cursor.getCount() <= 0) {
				return isResult;
			} else {
				isResult = true;
			}
			
		} catch (Exception e) {			
			return isResult;
		} finally {
			if (db != null) {
				db.close();
			}
		}
		
		return isResult;
	}
	
	/**
	 * Because guid rows store -1 in _buttid, calling this with -1 finds those rows and returns
	 * true.
	 */
	public boolean checkBUTTID(int buttid) {
		SQLiteDatabase db = this.getReadableDatabase();
		boolean isResult = false;

		try {
			String selectQuery = "SELECT * FROM tbl_statist WHERE _buttid='" + buttid + "'";

			Cursor cursor = db.rawQuery(selectQuery, null);
			
			if (cursor.getCount() <= 0) {
				return isResult;
			} else {
				isResult = true;
			}
			
		} catch (Exception e) {			
			return isResult;
		} finally {
			if (db != null) {
				db.close();
			}
		}
		
		return isResult;
	}
	
	/**
	 * Returns the first matching row with only the view count and guid filled, or null when none;
	 * updateGUID relies on the view count read here.
	 */
	public Obj_Statist getStatistByGUID(int guid) {
		Obj_Statist item = null;
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM tbl_statist WHERE _guid='" + guid + "'";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			item = new Obj_Statist();
			item.setVcr(cursor.getInt(cursor
					.getColumnIndex("_vc")));
			item.setGuiid(guid);
			db.close();
		} else {
			db.close();
		}
		
		return item;
	}
	
	/**
	 * Returns the first matching row with only the button id and click count filled, or null when
	 * none; updateBUTTID relies on the click count read here.
	 */
	public Obj_Statist getStatistByBUTTID(int buttid) {
		Obj_Statist item = null;
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM tbl_statist WHERE _buttid='" + buttid + "'";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			item = new Obj_Statist();
			item.setButtonid(buttid);
			item.setCcr(cursor.getInt(cursor
					.getColumnIndex("_cc")));
			db.close();
		} else {
			db.close();
		}

		return item;
	}
	
	/**
	 * Reads every counter row with all columns; nothing in this class sets _sent to anything but
	 * 0.
	 */
	public ArrayList<Obj_Statist> getListStatist() {
		SQLiteDatabase db = this.getReadableDatabase();

		ArrayList<Obj_Statist> items = new ArrayList<Obj_Statist>();

		String selectQuery = "SELECT * FROM tbl_statist";

		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.getCount() <= 0) {
			db.close();
		} else {

			while (cursor != null && cursor.moveToNext()) {
				Obj_Statist item = new Obj_Statist();
				
				item.setId(cursor.getInt(cursor
						.getColumnIndex("_id")));
				item.setGuiid(cursor.getInt(cursor
						.getColumnIndex("_guid")));
				item.setButtonid(cursor.getInt(cursor
						.getColumnIndex("_buttid")));
				item.setVcr(cursor.getInt(cursor
						.getColumnIndex("_vc")));
				item.setCcr(cursor.getInt(cursor
						.getColumnIndex("_cc")));
				item.setSdate(cursor.getString(cursor
						.getColumnIndex("_sdate")));
				item.setEdate(cursor.getString(cursor
						.getColumnIndex("_edate")));
				item.setSent(cursor.getInt(cursor
						.getColumnIndex("_sent")));
				
				items.add(item);

			}
			db.close();
		}
		return items;
	}
	
	public AdsItem getAdsByBUTTID(int buttid) {
		AdsItem item = null;
		SQLiteDatabase db = this.getReadableDatabase();
		// LIKE with % on both sides is a substring match, so buttid 5 matches a stored _buttid of
		// "5", "15" or "3,5". With several matches only the first row SQLite returns is used.
		String selectQuery = "SELECT * FROM tbl_ads WHERE _buttid LIKE " + "'%" + buttid + "%'";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() <= 0) {
			db.close();
		} else {
			cursor.moveToFirst();
			item = new AdsItem();			
			item.setId(cursor.getString(cursor.getColumnIndex("_id")));
			item.setButid(cursor.getString(cursor.getColumnIndex("_buttid")));
			item.setContent(cursor.getString(cursor.getColumnIndex("_content")));
			item.setExp(cursor.getString(cursor.getColumnIndex("_exp")));
			item.setGuid(cursor.getString(cursor.getColumnIndex("_guid")));
			item.setImg(cursor.getString(cursor.getColumnIndex("_img")));
			item.setLink(cursor.getString(cursor.getColumnIndex("_link")));
			item.setPos(cursor.getInt(cursor.getColumnIndex("_pos")));
			item.setSdate(cursor.getString(cursor.getColumnIndex("_sdate")));
			item.setTimelive(cursor.getInt(cursor.getColumnIndex("_timelive")));
			item.setTimerepeat(cursor.getInt(cursor.getColumnIndex("_timerepeat")));
			item.setTitle(cursor.getString(cursor.getColumnIndex("_title")));
			item.setType(cursor.getInt(cursor.getColumnIndex("_type")));
			item.setShowDate(cursor.getString(cursor.getColumnIndex("_showdate")));
			db.close();
		}
		
		return item;
	}
	
	public AdsItem getAdsByGUID(int guid) {
		AdsItem item = null;
		SQLiteDatabase db = this.getReadableDatabase();
		// Same substring match as getAdsByBUTTID, applied to _guid, so guid 2 also matches "12" or
		// "20".
		String selectQuery = "SELECT * FROM tbl_ads WHERE _guid LIKE " + "'%" + guid + "%'";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() <= 0) {
			db.close();
		} else {
			cursor.moveToFirst();
			item = new AdsItem();			
			item.setId(cursor.getString(cursor.getColumnIndex("_id")));
			item.setButid(cursor.getString(cursor.getColumnIndex("_buttid")));
			item.setContent(cursor.getString(cursor.getColumnIndex("_content")));
			item.setExp(cursor.getString(cursor.getColumnIndex("_exp")));
			item.setGuid(cursor.getString(cursor.getColumnIndex("_guid")));
			item.setImg(cursor.getString(cursor.getColumnIndex("_img")));
			item.setLink(cursor.getString(cursor.getColumnIndex("_link")));
			item.setPos(cursor.getInt(cursor.getColumnIndex("_pos")));
			item.setSdate(cursor.getString(cursor.getColumnIndex("_sdate")));
			item.setTimelive(cursor.getInt(cursor.getColumnIndex("_timelive")));
			item.setTimerepeat(cursor.getInt(cursor.getColumnIndex("_timerepeat")));
			item.setTitle(cursor.getString(cursor.getColumnIndex("_title")));
			item.setType(cursor.getInt(cursor.getColumnIndex("_type")));
			item.setShowDate(cursor.getString(cursor.getColumnIndex("_showdate")));
			db.close();
		}

		return item;
	}
	
	/**
	 * True when an ad row with this _id exists; the database is closed in both cases.
	 */
	public boolean isExistAdsByID(String id) {

		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM tbl_ads WHERE _id=?";

		Cursor cursor = db.rawQuery(selectQuery,
				new String[] { String.valueOf(id) });
		boolean result = false;

		if (cursor.getCount() > 0) {
			result = true;
		} 

		db.close();

		return result;
	}

	public AdsItem getAdsByID(int id) {
		AdsItem item = null;
		SQLiteDatabase db = this.getReadableDatabase();
		// The int is written as a quoted literal and compared with the TEXT _id, so 7 matches a
		// stored "7" but not "07".
		String selectQuery = "SELECT * FROM tbl_ads WHERE _id='" + id + "'";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() <= 0) {
			db.close();
		} else {
			cursor.moveToFirst();
			item = new AdsItem();			
			item.setId(cursor.getString(cursor.getColumnIndex("_id")));
			item.setButid(cursor.getString(cursor.getColumnIndex("_buttid")));
			item.setContent(cursor.getString(cursor.getColumnIndex("_content")));
			item.setExp(cursor.getString(cursor.getColumnIndex("_exp")));
			item.setGuid(cursor.getString(cursor.getColumnIndex("_guid")));
			item.setImg(cursor.getString(cursor.getColumnIndex("_img")));
			item.setLink(cursor.getString(cursor.getColumnIndex("_link")));
			item.setPos(cursor.getInt(cursor.getColumnIndex("_pos")));
			item.setSdate(cursor.getString(cursor.getColumnIndex("_sdate")));
			item.setTimelive(cursor.getInt(cursor.getColumnIndex("_timelive")));
			item.setTimerepeat(cursor.getInt(cursor.getColumnIndex("_timerepeat")));
			item.setTitle(cursor.getString(cursor.getColumnIndex("_title")));
			item.setType(cursor.getInt(cursor.getColumnIndex("_type")));
			item.setShowDate(cursor.getString(cursor.getColumnIndex("_showdate")));
			db.close();
		}
		return item;
	}

	/**
	 * _showdate starts as an empty string; updateAdsDateShow later stores a timestamp there. A
	 * duplicate _id makes insert return -1.
	 */
	public void insertAds(AdsItem item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues value1 = new ContentValues();
		value1.put("_buttid", item.getButid());
		value1.put("_content", item.getContent());
		value1.put("_exp", item.getExp());
		value1.put("_guid", item.getGuid());
		value1.put("_id", item.getId());
		value1.put("_img", item.getImg());
		value1.put("_link", item.getLink());
		value1.put("_pos", item.getPos());
		value1.put("_sdate", item.getSdate());
		value1.put("_timelive", item.getTimelive());
		value1.put("_timerepeat", item.getTimerepeat());
		value1.put("_title", item.getTitle());
		value1.put("_type", item.getType());
		value1.put("_showdate", "");
		db.insert("tbl_ads", null, value1);

		db.close();
	}

	/**
	 * Keyed by _id, which is not rewritten. Resetting _showdate to an empty string replaces any
	 * timestamp updateAdsDateShow stored earlier.
	 */
	public void updateAds(AdsItem item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues value1 = new ContentValues();
		value1.put("_buttid", item.getButid());
		value1.put("_content", item.getContent());
		value1.put("_exp", item.getExp());
		value1.put("_guid", item.getGuid());
		value1.put("_img", item.getImg());
		value1.put("_link", item.getLink());
		value1.put("_pos", item.getPos());
		value1.put("_sdate", item.getSdate());
		value1.put("_timelive", item.getTimelive());
		value1.put("_timerepeat", item.getTimerepeat());
		value1.put("_title", item.getTitle());
		value1.put("_type", item.getType());
		value1.put("_showdate", "");
		db.update("tbl_ads", value1,
				"_id=?",
				new String[] { item.getId() });
		db.close();
	}
	
	/**
	 * Stores the current local time in the same "yyyy/MM/dd HH:mm:ss" format used for match and
	 * counter timestamps.
	 */
	public void updateAdsDateShow(String id) {
		SQLiteDatabase db = this.getWritableDatabase();
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	    Calendar cal = Calendar.getInstance();

	    String time_str = dateFormat.format(cal.getTime());
	    
		ContentValues value1 = new ContentValues();
		value1.put("_showdate", time_str);
		db.update("tbl_ads", value1,
				"_id=?",
				new String[] { id });
		db.close();
	}
}
