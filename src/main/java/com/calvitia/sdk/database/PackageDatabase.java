/*
 * Keeps the records of a virtual package manager in one local SQLite database, with a "packages"
 * table and a "permissions" table. A single lazily created instance opens the writable database
 * once, and every query, insert, update and delete here runs on that shared handle. A package row
 * holds the parsed package as a parcel blob, its setting as JSON, the SDK key it was saved under,
 * the uid and the shared user id; toContentValues builds such a row and readBar turns one back
 * into a PackageRecord. Permission rows pair a package name and a permission with an integer
 * state; updatePermissions writes them in one transaction, and they are read back one at a time or
 * as a map keyed by permissionKey. A counter in SharedPreferences records whether the last full
 * package scan reached its end, so that a scan which stopped part way skips unparcelling on the
 * next run.
 */
package com.calvitia.sdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageParser;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.ArrayMap;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.server.EventReporter;
import com.calvitia.sdk.server.virtualservice.pm.PackageRecord;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.utils.ParcelableUtils;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageDatabase {
   /**
    * Created on the first getInstance call and then returned by every later call.
    */
   private static PackageDatabase instance;
   // Counters that gate the guard branches below.
   private static int stateCounter;
   private static int taskCounter = 1;
   /**
    * Writable handle opened once in the constructor and shared by all methods; nothing in this
    * class closes it.
    */
   private final SQLiteDatabase database;
   /**
    * Private "lite_config" preferences, used here only for the "parser_package_state" counter.
    */
   private final SharedPreferences prefs = HostContext.getContext()
      .getSharedPreferences("lite_config", Context.MODE_PRIVATE);

   /**
    * Private, so getInstance is the only way to obtain the database.
    */
   private PackageDatabase() {
      this.database = new DatabaseOpenHelper(HostContext.getContext()).getWritableDatabase();
   }

   /**
    * The outer null check skips locking once the instance exists; the inner one stops two threads
    * that both passed the outer check from each building a database.
    */
   public static PackageDatabase getInstance() {
      if (instance == null) {
         synchronized (PackageDatabase.class) {
            if (instance == null) {
               instance = new PackageDatabase();
            }
         }
      }

      return instance;
   }

   /**
    * Returns true only when the stored count is 0, which means the previous full scan reached
    * resetParserState. The count is raised on every call either way. For example, if a scan
    * stopped after raising it to 1, the next call reads 1, stores 2, reports "parserState: 1" and
    * returns false, so that scan skips the parcel data.
    */
   private boolean isFirstParserState() {
      stateCounter = (taskCounter + 75) % 128;
      int state = this.prefs.getInt("parser_package_state", 0);
      boolean first = false;
      if (state == 0) {
         taskCounter = (stateCounter + 13) % 128;
         first = true;
      }

      // The count is raised before any row is read, so a scan that dies while unparcelling leaves
      // a nonzero value behind for the next call to see.
      this.prefs.edit().putInt("parser_package_state", state + 1).apply();
      if (!first) {
         EventReporter.report("parserPackage", "parserState: " + state, null);
      }

      taskCounter = (stateCounter + 27) % 128;
      return first;
   }

   /**
    * Puts the count back to 0; queryAllBars calls this only after its loop has read every row.
    */
   private void resetParserState() {
      stateCounter = (taskCounter + 39) % 128;
      this.prefs.edit().putInt("parser_package_state", 0).apply();
      taskCounter = (stateCounter + 105) % 128;
   }

   /**
    * Builds a record from the columns that must exist (getColumnIndexOrThrow throws if one is
    * missing), then adds the optional ones, for which getColumnIndex returns -1 when absent. The
    * package itself is unparcelled only when the stored SDK key is non-empty, equals the current
    * key and readParcel is true; otherwise the record comes back with no pkg.
    */
   public PackageRecord readBar(Cursor cursor, boolean readParcel) {
      String packageName = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseSchema.Packages.PACKAGE_NAME.name));
      int uid = cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseSchema.Packages.UID.name));
      String sharedUserId = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseSchema.Packages.SHARED_USER_ID.name));
      String extraInfo = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseSchema.Packages.EXTRA_INFO.name));
      PackageRecord record = new PackageRecord(packageName, uid, sharedUserId, extraInfo);
      int sdkIntIndex = cursor.getColumnIndex(DatabaseSchema.Packages.SDK_INT_KEY.name);
      if (sdkIntIndex != -1) {
         record.sdkIntKey = cursor.getString(sdkIntIndex);
      }

      // A broken or unparsable JSON setting is only logged, so jsonSetting stays null and the
      // parcel setting can be used instead.
      try {
         int jsonIndex = cursor.getColumnIndex(DatabaseSchema.Packages.SETTING_JSON.name);
         if (jsonIndex != -1) {
            String json = cursor.getString(jsonIndex);
            if (!TextUtils.isEmpty(json)) {
               PackageSettingEx setting = new PackageSettingEx();
               setting.readFromJSONObject(new JSONObject(json));
               record.jsonSetting = setting;
            }
         }
      } catch (Throwable e) {
         AppLogger.e("ProviderDatabase read package setting json error [" + packageName + "], " + e.getMessage());
      }

      // Parcel layouts may change between platform versions, so blobs saved under a different SDK
      // key are left unread.
      String sdkIntKey = AndroidVersionCompat.getSdkIntKey();
      if (!TextUtils.isEmpty(record.sdkIntKey)) {
         taskCounter = (stateCounter + 125) % 128;
         if (sdkIntKey.equals(record.sdkIntKey) && readParcel) {
            try {
               // The parcelled setting is read only when no JSON setting was found; JSON wins when
               // both exist.
               if (record.jsonSetting == null) {
                  int parcelIndex = cursor.getColumnIndexOrThrow(DatabaseSchema.Packages.SETTING_PARCEL.name);
                  if (parcelIndex != -1) {
                     Parcel parcel = ParcelableUtils.unmarshall(cursor.getBlob(parcelIndex));
                     PackageSettingEx setting = (PackageSettingEx) parcel.readParcelable(PackageSettingEx.class.getClassLoader());
                     // Recycling must follow readParcelable, since the parcel cannot be read once
                     // it is back in the pool.
                     parcel.recycle();
                     record.parcelSetting = setting;
                  }
               }
            } catch (Throwable e) {
               AppLogger.w("ProviderDatabase read package setting parcel error [" + packageName + "], package setting json = " + record.jsonSetting + " -> " + e.getMessage());
            }

            try {
               Parcel parcel = ParcelableUtils.unmarshall(cursor.getBlob(cursor.getColumnIndexOrThrow(DatabaseSchema.Packages.PACKAGE_PARCEL.name)));
               // A null parcel ends the read with the record but without a package.
               if (parcel == null) {
                  return record;
               }

               int i = stateCounter + 109;
               taskCounter = i % 128;
               PackageParser.Package pkg = (PackageParser.Package) parcel.readParcelable(PackageParser.Package.class.getClassLoader());
               parcel.recycle();
               if (i % 2 == 0) {
                  int guard = 48 / 0;
               }

               if (pkg != null) {
                  PackageSettingEx setting = record.jsonSetting;
                  // Attaches the setting to the package, preferring JSON over the parcel.
                  // toContentValues reads mExtras back as the setting, so a record saved again
                  // keeps the same setting.
                  pkg.mExtras = setting == null ? record.parcelSetting : setting;
               }

               record.pkg = pkg;
               return record;
            } catch (Throwable e) {
               AppLogger.e("ProviderDatabase read package error [" + packageName + "], " + e.getMessage());
               return record;
            }
         }
      }

      // Reached whenever the parcel step is skipped: an empty stored key, a different key, or
      // readParcel false.
      AppLogger.w("ProviderDatabase sdk int is changed [" + packageName + "] " + record.sdkIntKey + " -> " + sdkIntKey);
      return record;
   }

   /**
    * Reads the single row for a package name and returns it whether or not its package could be
    * unparcelled; queryBarByUid adds a checkBar filter on top of the same lookup. An empty name
    * returns null and query errors are logged.
    */
   public PackageRecord queryBar(String packageName) {
      int i = taskCounter + 31;
      stateCounter = i % 128;
      Cursor cursor = null;
      PackageRecord record = null;
      try {
         if (i % 2 != 0) {
            TextUtils.isEmpty(packageName);
            int guard = 96 / 0;
         }

         if (TextUtils.isEmpty(packageName)) {
            AppLogger.e("ProviderDatabase query package name is null");
            return null;
         }

         long start = SystemClock.uptimeMillis();
         // The query has a limit of "1", so at most one row is read even if several share the
         // name.
         cursor = this.database.query("packages", null, DatabaseSchema.Packages.PACKAGE_NAME + " = ?", new String[]{packageName}, null, null, null, "1");
         // The larger window is set before the cursor is first moved, because that move is what
         // fills the window with row data.
         this.setCursorWindow("query_package_" + packageName, cursor);
         if (cursor.moveToLast()) {
            PackageRecord read = this.readBarFromCursor(cursor);
            AppLogger.d("ProviderDatabase query package [" + packageName + "] " + (SystemClock.uptimeMillis() - start) + "ms");
            record = read;
         } else {
            AppLogger.w("ProviderDatabase query package [" + packageName + "] is empty");
         }
      } catch (Throwable e) {
         try {
            AppLogger.e(e);
         } catch (Throwable t) {
            if (cursor != null) {
               cursor.close();
            }
            throw t;
         }
      }

      // A null cursor means the query itself failed, so there is nothing to close.
      if (cursor == null) {
         return null;
      }

      cursor.close();
      if (record == null) {
         stateCounter = (taskCounter + 119) % 128;
      }
      return record;
   }

   /**
    * Hands out a DatabaseStore built on the same shared database handle.
    */
   public DatabaseStore getDexFile() {
      int i = stateCounter + 119;
      taskCounter = i % 128;
      if (i % 2 != 0) {
         return DatabaseStore.create(this.database);
      }

      DatabaseStore.create(this.database);
      throw null;
   }

   /**
    * Always asks readBar for the parcel data, unlike queryAllBars, which passes the scan-state
    * flag.
    */
   public PackageRecord readBarFromCursor(Cursor cursor) {
      stateCounter = (taskCounter + 75) % 128;
      PackageRecord record = this.readBar(cursor, true);
      int i = taskCounter + 13;
      stateCounter = i % 128;
      if (i % 2 == 0) {
         return record;
      }

      throw null;
   }

   /**
    * Sorting by uid ascending with limit "1" yields the smallest stored uid; for uids 10010 and
    * 10003 it returns 10003. Returns null when the table is empty or the query fails.
    */
   public Integer queryMinUid() {
      Cursor cursor = null;
      Integer minUid = null;
      try {
         try {
            long start = SystemClock.uptimeMillis();
            DatabaseSchema.Column uidColumn = DatabaseSchema.Packages.UID;
            cursor = this.database.query("packages", new String[]{uidColumn.name}, null, null, null, null, uidColumn.name, "1");
            if (cursor.moveToFirst()) {
               int uid = cursor.getInt(cursor.getColumnIndexOrThrow(uidColumn.name));
               AppLogger.d("ProviderDatabase query package min uid = " + uid + ", " + (SystemClock.uptimeMillis() - start) + "ms");
               minUid = uid;
            }
         } catch (Exception e) {
            AppLogger.e(e);
         }
      } catch (Throwable e) {
         if (cursor != null) {
            int i = taskCounter + 87;
            stateCounter = i % 128;
            cursor.close();
            if (i % 2 != 0) {
               throw null;
            }
         }
         throw e;
      }

      if (cursor != null) {
         cursor.close();
      }
      if (minUid != null) {
         taskCounter = (stateCounter + 35) % 128;
      }
      return minUid;
   }

   /**
    * Keeps a record only if its package was unparcelled, has application info and its sourceDir
    * names a file that exists. Rows whose APK is gone therefore read as absent.
    */
   private PackageRecord checkBar(PackageRecord record) {
      if (record != null) {
         taskCounter = (stateCounter + 19) % 128;
         PackageParser.Package pkg = record.pkg;
         if (pkg != null) {
            stateCounter = (taskCounter + 53) % 128;
            ApplicationInfo applicationInfo = pkg.applicationInfo;
            if (applicationInfo != null) {
               String sourceDir = applicationInfo.sourceDir;
               if (!TextUtils.isEmpty(sourceDir) && new File(sourceDir).exists()) {
                  int i = stateCounter + 107;
                  taskCounter = i % 128;
                  if (i % 2 == 0) {
                     int guard = 35 / 0;
                  }
                  return record;
               }
            }
         }
      }

      return null;
   }

   /**
    * Removes every permission row of the package. Returns true even when no row matched, and false
    * only if the delete throws.
    */
   public boolean deletePermissions(String packageName) {
      try {
         String where = DatabaseSchema.Permissions.PACKAGE_NAME.name + " = ?";
         String[] whereArgs = {packageName};
         AppLogger.d("ProviderDatabase delete package permissions [" + packageName + "] rows = " + this.database.delete("permissions", where, whereArgs));
      } catch (Exception e) {
         AppLogger.e(e);
         return false;
      }

      stateCounter = (taskCounter + 63) % 128;
      return true;
   }

   /**
    * Writes the record as an upsert. It first looks for existing ids with this package name, then
    * inserts when there are none and otherwise updates every matching row. A null pkg throws
    * InvalidParameterException, and a result of 0 or less throws SQLiteException. The cursor is
    * closed on both the normal and the failing path.
    */
   public void saveBar(PackageRecord record) throws Exception {
      int i = stateCounter + 87;
      taskCounter = i % 128;
      Cursor cursor = null;
      try {
         PackageParser.Package pkg = record.pkg;
         if (i % 2 == 0) {
            int guard = 74 / 0;
         }

         if (pkg == null) {
            throw new InvalidParameterException("save package is null");
         }

         long start = SystemClock.uptimeMillis();
         String packageName = pkg.packageName;
         String where = DatabaseSchema.Packages.PACKAGE_NAME + " = ?";
         String[] whereArgs = {packageName};
         cursor = this.database.query("packages", new String[]{"id"}, where, whereArgs, null, null, null);
         // toContentValues casts pkg.mExtras to PackageSettingEx and uses it, so the package must
         // already carry its setting.
         ContentValues values = this.toContentValues(record);
         long result;
         if (cursor.getCount() <= 0) {
            result = this.database.insert("packages", null, values);
            AppLogger.d("ProviderDatabase insert package [" + packageName + "] " + (SystemClock.uptimeMillis() - start) + "ms");
         } else {
            result = this.database.update("packages", values, where, whereArgs);
            AppLogger.d("ProviderDatabase update package [" + packageName + "] " + (SystemClock.uptimeMillis() - start) + "ms");
            taskCounter = (stateCounter + 81) % 128;
         }

         // insert returns -1 on error and update returns 0 when no row changed; both count as a
         // failed save.
         if (result <= 0L) {
            throw new SQLiteException("save package failure");
         }
      } catch (Throwable e) {
         if (cursor != null) {
            cursor.close();
         }
         throw e;
      }

      cursor.close();
      taskCounter = (stateCounter + 107) % 128;
   }

   /**
    * Reads only the JSON setting column for the package, with no fallback to the parcelled
    * setting. Returns null for an empty name, a missing row, an empty column or a parse or query
    * error.
    */
   public PackageSettingEx queryPackageSetting(String packageName) {
      Cursor cursor = null;
      PackageSettingEx setting = null;
      boolean failed = false;
      try {
         try {
            if (TextUtils.isEmpty(packageName)) {
               taskCounter = (stateCounter + 25) % 128;
               AppLogger.e("ProviderDatabase query package setting name is null");
               return null;
            }

            long start = SystemClock.uptimeMillis();
            DatabaseSchema.Column jsonColumn = DatabaseSchema.Packages.SETTING_JSON;
            String where = DatabaseSchema.Packages.PACKAGE_NAME + " = ?";
            cursor = this.database.query("packages", new String[]{jsonColumn.name}, where, new String[]{packageName}, null, null, null, "1");
            if (!cursor.moveToLast()) {
               AppLogger.w("ProviderDatabase query package setting [" + packageName + "] is empty");
            } else {
               stateCounter = (taskCounter + 125) % 128;
               String json = cursor.getString(cursor.getColumnIndexOrThrow(jsonColumn.name));
               if (!TextUtils.isEmpty(json)) {
                  PackageSettingEx read = new PackageSettingEx();
                  read.readFromJSONObject(new JSONObject(json));
                  AppLogger.d("ProviderDatabase query package setting [" + packageName + "] " + (SystemClock.uptimeMillis() - start) + "ms");
                  setting = read;
               }
            }
         } catch (Exception e) {
            AppLogger.e(e);
            failed = true;
         }
      } catch (Throwable e) {
         if (cursor != null) {
            cursor.close();
            taskCounter = (stateCounter + 29) % 128;
         }
         throw e;
      }

      if (cursor == null) {
         return null;
      }

      if (setting != null) {
         cursor.close();
         return setting;
      }

      // Both the found and the empty case close the cursor before returning.
      if (!failed) {
         stateCounter = (taskCounter + 125) % 128;
      }
      cursor.close();
      return null;
   }

   /**
    * Deletes the package row or rows by name and returns true only when at least one was removed.
    * An empty name or an error returns false. Permission rows are left alone; deletePermissions
    * removes them.
    */
   public boolean deletePackage(String packageName) {
      taskCounter = (stateCounter + 65) % 128;
      try {
         if (!TextUtils.isEmpty(packageName)) {
            long start = SystemClock.uptimeMillis();
            String where = DatabaseSchema.Packages.PACKAGE_NAME + " = ?";
            int rows = this.database.delete("packages", where, new String[]{packageName});
            AppLogger.d("ProviderDatabase delete package [" + packageName + "] " + (SystemClock.uptimeMillis() - start) + "ms");
            if (rows > 0) {
               taskCounter = (stateCounter + 47) % 128;
               return true;
            }

            taskCounter = (stateCounter + 13) % 128;
            return false;
         }
      } catch (Exception e) {
         AppLogger.e(e);
      }

      taskCounter = (stateCounter + 9) % 128;
      return false;
   }

   /**
    * Wraps the shared database in a new DatabaseHandle on each call.
    */
   public DatabaseHandle getInputStream() {
      DatabaseHandle handle = new DatabaseHandle(this.database);
      int i = taskCounter + 85;
      stateCounter = i % 128;
      if (i % 2 == 0) {
         return handle;
      }

      throw null;
   }

   // Gives the cursor a larger window so that big package parcels fit.
   private void setCursorWindow(String name, Cursor cursor) {
      // The CursorWindow constructor that takes a size exists from API 28; older versions keep the
      // cursor's default window.
      if (Build.VERSION.SDK_INT >= 28) {
         // 20971520 bytes is 20 × 1024 × 1024, a 20 MiB window, so that large package blobs fit in
         // one row.
         CursorWindow window = new CursorWindow(name, 20971520L);
         ((AbstractWindowedCursor) cursor).setWindow(window);
         taskCounter = (stateCounter + 7) % 128;
      }

      int i = stateCounter + 83;
      taskCounter = i % 128;
      if (i % 2 == 0) {
         int guard = 51 / 0;
      }
   }

   /**
    * Joins package and permission with "_", so "com.example" and "android.permission.CAMERA" give
    * "com.example_android.permission.CAMERA". queryAllPermissions uses these as its map keys.
    */
   public String permissionKey(String packageName, String permission) {
      String key = packageName + "_" + permission;
      taskCounter = (stateCounter + 83) % 128;
      return key;
   }

   /**
    * Looks up the row by package name as queryBar does, but passes it through checkBar, so a row
    * without a usable package or whose sourceDir file is missing gives null. An empty name, no row
    * or an error also gives null.
    */
   public PackageRecord queryBarByUid(String packageName) {
      Cursor cursor = null;
      PackageRecord record = null;
      boolean found = false;
      boolean failed = false;
      try {
         if (!TextUtils.isEmpty(packageName)) {
            long start = SystemClock.uptimeMillis();
            cursor = this.database.query("packages", null, DatabaseSchema.Packages.PACKAGE_NAME + " = ?", new String[]{packageName}, null, null, null, "1");
            this.setCursorWindow("query_package_" + packageName, cursor);
            if (cursor.moveToLast()) {
               PackageRecord read = this.readBarFromCursor(cursor);
               AppLogger.d("ProviderDatabase query package [" + packageName + "] " + (SystemClock.uptimeMillis() - start) + "ms");
               record = this.checkBar(read);
               found = true;
            } else {
               AppLogger.w("ProviderDatabase query package [" + packageName + "] is empty");
            }
         } else {
            AppLogger.e("ProviderDatabase query package name is null");
         }
      } catch (Throwable e) {
         try {
            AppLogger.e(e);
         } catch (Throwable t) {
            if (cursor != null) {
               cursor.close();
            }
            throw t;
         }
         failed = true;
      }

      if (cursor == null) {
         return null;
      }

      // found is set even when checkBar returned null, so the result is then null.
      if (found) {
         cursor.close();
         return record;
      }

      if (!failed) {
         taskCounter = (stateCounter + 25) % 128;
      }
      cursor.close();
      stateCounter = (taskCounter + 93) % 128;
      return null;
   }

   /**
    * Reads every package row in table order. Whether parcels are unparcelled depends on
    * isFirstParserState, and the state is reset only after the loop ends.
    */
   public ArrayList<PackageRecord> queryAllBars() {
      ArrayList<PackageRecord> records = new ArrayList<>();
      Cursor cursor = null;
      boolean failed = false;
      try {
         try {
            long start = SystemClock.uptimeMillis();
            cursor = this.database.query("packages", null, null, null, null, null, null);
            this.setCursorWindow("query_packages", cursor);
            boolean readParcel = this.isFirstParserState();
            stateCounter = (taskCounter + 15) % 128;
            while (cursor.moveToNext()) {
               records.add(this.readBar(cursor, readParcel));
            }

            this.resetParserState();
            AppLogger.d("ProviderDatabase query packages count = " + records.size() + ", " + (SystemClock.uptimeMillis() - start) + "ms");
         } catch (Exception e) {
            AppLogger.e("ProviderDatabase query packages failed", e);
            failed = true;
         }
      } catch (Throwable e) {
         if (cursor != null) {
            cursor.close();
         }
         throw e;
      }

      if (cursor != null) {
         cursor.close();
      }
      if (!failed) {
         stateCounter = (taskCounter + 85) % 128;
      }
      return records;
   }

   /**
    * Returns the stored state of one permission of one package. It is null when there is no row,
    * the state column is null or the query fails.
    */
   public Integer queryPermissionUid(String packageName, String permission) {
      Cursor cursor = null;
      Integer state = null;
      try {
         try {
            String where = DatabaseSchema.Permissions.PACKAGE_NAME.name + " = ? and "
                  + DatabaseSchema.Permissions.PERMISSION.name + " = ?";
            String[] whereArgs = {packageName, permission};
            cursor = this.database.query("permissions", null, where, whereArgs, null, null, null);
            stateCounter = (taskCounter + 1) % 128;
            // The body always leaves the loop on its first pass, so at most the last matching row
            // is read.
            while (cursor.moveToLast()) {
               int i = taskCounter + 91;
               stateCounter = i % 128;
               if (i % 2 != 0) {
                  cursor.isNull(cursor.getColumnIndexOrThrow(DatabaseSchema.Permissions.STATE.name));
                  throw null;
               }

               int stateIndex = cursor.getColumnIndexOrThrow(DatabaseSchema.Permissions.STATE.name);
               if (cursor.isNull(stateIndex)) {
                  break;
               }

               stateCounter = (taskCounter + 61) % 128;
               state = cursor.getInt(stateIndex);
               break;
            }
         } catch (Exception e) {
            AppLogger.e(e);
         }
      } catch (Throwable e) {
         if (cursor != null) {
            cursor.close();
         }
         throw e;
      }

      if (cursor != null) {
         cursor.close();
      }
      return state;
   }

   /**
    * Applies the given column values to the rows of this package name. Returns true if at least
    * one row changed, and false on no match or an error.
    */
   public boolean updateBar(String packageName, ContentValues values) {
      boolean updated;
      try {
         String where = DatabaseSchema.Packages.PACKAGE_NAME.name + " = ?";
         updated = this.database.update("packages", values, where, new String[]{packageName}) > 0;
      } catch (Exception e) {
         AppLogger.e(e);
         return false;
      }

      if (!updated) {
         stateCounter = (taskCounter + 7) % 128;
         return false;
      }

      stateCounter = (taskCounter + 59) % 128;
      return true;
   }

   /**
    * Finds the uid of a package using the shared user id, matching rows stored in either the given
    * or the normalized form. The smallest uid wins through the ascending sort and limit "1". A
    * null id returns null without a query.
    */
   public Integer queryShareUid(String sharedUserId) {
      if (sharedUserId == null) {
         return null;
      }

      Cursor cursor = null;
      Integer uid = null;
      boolean failed = false;
      try {
         try {
            long start = SystemClock.uptimeMillis();
            DatabaseSchema.Column uidColumn = DatabaseSchema.Packages.UID;
            DatabaseSchema.Column sharedUserColumn = DatabaseSchema.Packages.SHARED_USER_ID;
            String where = sharedUserColumn.name + " = ? or " + sharedUserColumn.name + " = ?";
            String[] whereArgs = {sharedUserId, PackageRecord.normalizeSharedUserId(sharedUserId)};
            cursor = this.database.query("packages", new String[]{uidColumn.name}, where, whereArgs, null, null, uidColumn.name, "1");
            if (cursor.moveToFirst()) {
               int value = cursor.getInt(cursor.getColumnIndexOrThrow(uidColumn.name));
               AppLogger.d("ProviderDatabase query shareUserId = " + sharedUserId + ", uid = " + value + ", " + (SystemClock.uptimeMillis() - start) + "ms");
               uid = value;
            }
         } catch (Exception e) {
            AppLogger.e(e);
            failed = true;
         }
      } catch (Throwable e) {
         if (cursor != null) {
            stateCounter = (taskCounter + 105) % 128;
            cursor.close();
         }
         throw e;
      }

      if (cursor == null) {
         return null;
      }

      if (failed) {
         stateCounter = (taskCounter + 9) % 128;
      }
      cursor.close();
      return uid;
   }

   /**
    * Writes each permission's state in one transaction. A row is updated when it exists and
    * inserted otherwise. When states is shorter than permissions no row is written, yet the empty
    * transaction still commits and true is returned.
    */
   public boolean updatePermissions(String packageName, String[] permissions, int[] states) {
      int i = stateCounter + 115;
      taskCounter = i % 128;
      boolean success = false;
      try {
         try {
            if (i % 2 == 0) {
               this.database.beginTransaction();
               int stateCount = states.length;
               int permissionCount = permissions.length;
               throw null;
            }

            this.database.beginTransaction();
            if (states.length >= permissions.length) {
               for (int index = 0; index < permissions.length; index++) {
                  String permission = permissions[index];
                  int state = states[index];
                  ContentValues values = new ContentValues();
                  DatabaseSchema.Column packageColumn = DatabaseSchema.Permissions.PACKAGE_NAME;
                  values.put(packageColumn.name, packageName);
                  DatabaseSchema.Column permissionColumn = DatabaseSchema.Permissions.PERMISSION;
                  values.put(permissionColumn.name, permission);
                  values.put(DatabaseSchema.Permissions.STATE.name, Integer.valueOf(state));
                  String where = packageColumn.name + " = ? and " + permissionColumn.name + " = ?";
                  String[] whereArgs = {packageName, permission};
                  // An update count of 0 means no row exists yet. insertOrThrow then throws on
                  // error instead of returning -1, so the catch below skips
                  // setTransactionSuccessful and the whole batch rolls back.
                  int rows = this.database.update("permissions", values, where, whereArgs);
                  if (rows > 0) {
                     AppLogger.d("ProviderDatabase update permission [" + packageName + "] [" + permission + " = " + state + "] rows = " + rows);
                  } else {
                     AppLogger.d("ProviderDatabase insert permission [" + packageName + "] [" + permission + " = " + state + "] rowId = " + this.database.insertOrThrow("permissions", null, values));
                     taskCounter = (stateCounter + 105) % 128;
                  }
               }
            }

            this.database.setTransactionSuccessful();
            success = true;
         } catch (Exception e) {
            AppLogger.e(e);
         }
      } catch (Throwable e) {
         // endTransaction runs on every path; it commits only if setTransactionSuccessful was
         // reached and rolls back otherwise.
         this.database.endTransaction();
         throw e;
      }

      this.database.endTransaction();
      return success;
   }

   /**
    * The host's own uid always counts as used. Any other uid is used when some package row stores
    * it, and a query error answers false.
    */
   public boolean isUidUsed(int uid) {
      if (uid == HostContext.getUid()) {
         int counter = taskCounter;
         stateCounter = (counter + 75) % 128;
         stateCounter = (counter + 41) % 128;
         return true;
      }

      Cursor cursor = null;
      boolean used;
      try {
         try {
            long start = SystemClock.uptimeMillis();
            DatabaseSchema.Column uidColumn = DatabaseSchema.Packages.UID;
            String where = uidColumn.name + " = ?";
            String[] whereArgs = {String.valueOf(uid)};
            cursor = this.database.query("packages", new String[]{uidColumn.name}, where, whereArgs, null, null, null, "1");
            used = cursor.getCount() > 0;
            AppLogger.d("ProviderDatabase query uid " + uid + " = " + used + ", " + (SystemClock.uptimeMillis() - start) + "ms");
         } catch (Exception e) {
            AppLogger.e(e);
            if (cursor != null) {
               cursor.close();
            }
            return false;
         }
      } catch (Throwable e) {
         if (cursor != null) {
            cursor.close();
         }
         throw e;
      }

      cursor.close();
      return used;
   }

   /**
    * Builds a full package row. The uid column comes from the setting's appId, the SDK key is the
    * current one so readBar will unparcel this blob on the same platform, and a snapshot of
    * EnvironmentInfo is stored as JSON. It needs a non-null pkg whose mExtras holds the setting.
    */
   public ContentValues toContentValues(PackageRecord record) throws JSONException {
      long start = SystemClock.uptimeMillis();
      PackageParser.Package pkg = record.pkg;
      String packageName = pkg.packageName;
      PackageSettingEx setting = (PackageSettingEx) pkg.mExtras;
      ContentValues values = new ContentValues();
      values.put(DatabaseSchema.Packages.PACKAGE_NAME.name, packageName);
      // The package is stored as raw parcel bytes; readBar unmarshalls them with ParcelableUtils.
      byte[] bytes = ParcelableUtils.marshallParcelable(pkg, 0);
      values.put(DatabaseSchema.Packages.PACKAGE_PARCEL.name, bytes);
      values.put(DatabaseSchema.Packages.SETTING_JSON.name, setting.toJSONObject().toString());
      values.put(DatabaseSchema.Packages.SDK_INT_KEY.name, AndroidVersionCompat.getSdkIntKey());
      values.put(DatabaseSchema.Packages.UID.name, Integer.valueOf(setting.appId));
      values.put(DatabaseSchema.Packages.SHARED_USER_ID.name, record.sharedUserId);
      values.put(DatabaseSchema.Packages.EXTRA_INFO.name, record.extraInfo);
      JSONObject environment = new EnvironmentInfo().toJSONObject();
      values.put(DatabaseSchema.Packages.ENVIRONMENT.name, environment.toString());
      AppLogger.d("ProviderDatabase package to content values [" + packageName + "] bytes = "
            + Formatter.formatFileSize(HostContext.getContext(), bytes.length) + ", "
            + (SystemClock.uptimeMillis() - start) + "ms");
      int i = taskCounter + 117;
      stateCounter = i % 128;
      if (i % 2 == 0) {
         return values;
      }

      int guard = 42 / 0;
      return values;
   }

   /**
    * Collects every permission with a non-null state into a map keyed by permissionKey. When two
    * rows give the same key, the later row overwrites the earlier one. A query error leaves
    * whatever was collected before it, so the map may be partial or empty.
    */
   public Map<String, Integer> queryAllPermissions() {
      long start = SystemClock.uptimeMillis();
      ArrayMap<String, Integer> permissions = new ArrayMap<>();
      Cursor cursor = null;
      try {
         try {
            cursor = this.database.query("permissions", null, null, null, null, null, null);
            while (cursor.moveToNext()) {
               int stateIndex = cursor.getColumnIndexOrThrow(DatabaseSchema.Permissions.STATE.name);
               // Rows with a null state are skipped, matching queryPermissionUid, which returns
               // null for them.
               if (cursor.isNull(stateIndex)) {
                  continue;
               }

               String packageName = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseSchema.Permissions.PACKAGE_NAME.name));
               String permission = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseSchema.Permissions.PERMISSION.name));
               int state = cursor.getInt(stateIndex);
               permissions.put(this.permissionKey(packageName, permission), state);
               stateCounter = (taskCounter + 69) % 128;
            }
         } catch (Exception e) {
            AppLogger.e(e);
         }
      } catch (Throwable e) {
         if (cursor != null) {
            int i = stateCounter + 55;
            taskCounter = i % 128;
            cursor.close();
            if (i % 2 == 0) {
               throw null;
            }
         }
         throw e;
      }

      if (cursor != null) {
         cursor.close();
         stateCounter = (taskCounter + 15) % 128;
      }

      AppLogger.d("ProviderDatabase get all permissions " + permissions.size() + ", " + (SystemClock.uptimeMillis() - start) + "ms");
      return permissions;
   }
}
