/*
 * Reads and writes the single account-settings row through DbHepler. Each call opens its own
 * database and closes it in a finally block, so no handle outlives the method. Callers check
 * IstableEmpty to choose between InsertUser for the first row and UpdateUser afterwards, then read
 * the row back by id. SQLite failures surface as exceptions, not return codes.
 */
package valbezo.ole.model.localManager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import valbezo.ole.database.DbHepler;
import valbezo.ole.model.object.Entity_Account;

/**
 * Keeps the account settings in table tbl_account (_id INTEGER PRIMARY KEY, _language TEXT,
 * _waittime INTEGER) of ole.db.
 */
public class AccountBusiness {
	private static final String TABLE = "tbl_account";

	private DbHepler mDbHepler;

	public AccountBusiness(Context context) {
		mDbHepler = new DbHepler(context);
	}

	public boolean IstableEmpty() throws Exception {
		SQLiteDatabase db = mDbHepler.getWritableDatabase();
		try {
			return DatabaseUtils.queryNumEntries(db, TABLE) == 0;
		} finally {
			db.close();
		}
	}

	/**
	 * The id is left to SQLite, so the first row of the empty table gets _id 1.
	 */
	public void InsertUser(Entity_Account account) throws Exception {
		SQLiteDatabase db = mDbHepler.getWritableDatabase();
		try {
			ContentValues values = new ContentValues();
			values.put("_language", account.getLanguage());
			values.put("_waittime", account.getWaitTime());
			// insertOrThrow raises SQLException on failure instead of returning -1 as insert
			// would.
			db.insertOrThrow(TABLE, null, values);
		} finally {
			db.close();
		}
	}

	/**
	 * Writes language and wait time into the row with the account's id.
	 */
	public void UpdateUser(Entity_Account account) throws Exception {
		SQLiteDatabase db = mDbHepler.getWritableDatabase();
		try {
			ContentValues values = new ContentValues();
			values.put("_language", account.getLanguage());
			values.put("_waittime", account.getWaitTime());
			// The count of changed rows is not read, so an id that matches no row changes nothing
			// and raises no error.
			db.update(TABLE, values, "_id=?",
					new String[] { String.valueOf(account.getId()) });
		} finally {
			db.close();
		}
	}

	/**
	 * Throws when no row has this id, so callers keep their current account.
	 */
	public Entity_Account readByIdUser(int id) throws Exception {
		SQLiteDatabase db = mDbHepler.getWritableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.query(TABLE, new String[] { "_id", "_language", "_waittime" },
					"_id=?", new String[] { String.valueOf(id) }, null, null, null);
			if (!cursor.moveToFirst()) {
				throw new Exception("No account with id " + id);
			}
			Entity_Account account = new Entity_Account();
			// Column indexes 0 to 2 follow the projection order given to query above.
			account.setId(cursor.getInt(0));
			account.setLanguage(cursor.getString(1));
			account.setWaitTime(cursor.getInt(2));
			return account;
		} finally {
			// cursor stays null when query itself throws, so this check keeps the original
			// exception from being replaced by a NullPointerException.
			if (cursor != null) {
				cursor.close();
			}
			db.close();
		}
	}
}
