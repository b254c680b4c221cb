/*
 * Reads and writes int, boolean, string and float values in one private preferences file, opening
 * it by name on every call. Each setter writes a single key and commits at once, so each call is a
 * separate disk write. deleteShared_prefs removes a preferences file by its path in the app's data
 * folder.
 */
package com.welsafen.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.io.File;

/**
 * 要提高SharedPreferences的writer方法的处理速度，有一个基本原则就是批量写入
 * （可以通过借助Editor的方式），尽可能减少文件的写入次数。
 */
public class SPUtil {
	private static final String PREFERENCES_NAME = "default_sharedpreferences";

	/**
	 * The editor is shared static state, but each setter replaces it with a fresh editor before
	 * use, so no earlier edit carries over.
	 */
	private static Editor mEditor;

	public static void set(Context context, String key, int value) {
		SharedPreferences spPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		mEditor = spPreferences.edit();

		mEditor.putInt(key, value);
		// commit writes to disk on the calling thread, and its success flag is discarded.
		mEditor.commit();
	}

	/**
	 * The Boolean is unboxed for putBoolean, so a null value throws NullPointerException; the
	 * Float setter behaves the same way.
	 */
	public static void set(Context context, String key, Boolean value) {
		SharedPreferences spPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		mEditor = spPreferences.edit();

		mEditor.putBoolean(key, value);
		mEditor.commit();
	}

	public static int get(Context context, String key, int defValue) {
		SharedPreferences spPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		// If the key holds a value of another type, getInt throws ClassCastException instead of
		// returning defValue.
		return spPreferences.getInt(key, defValue);
	}

	public static boolean get(Context context, String key, Boolean defValue) {
		SharedPreferences spPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		return spPreferences.getBoolean(key, defValue);
	}

	public static void set(Context context, String key, String value) {
		SharedPreferences spPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		mEditor = spPreferences.edit();

		mEditor.putString(key, value);
		mEditor.commit();
	}

	public static String get(Context context, String key, String defValue) {
		SharedPreferences spPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		return spPreferences.getString(key, defValue);
	}

	/**
	 * 清除SharedPreferences文件
	 * 
	 * @param context
	 * @param fileName
	 */
	public static boolean deleteShared_prefs(Context context, String fileName) {
		boolean result = false;
		// The path is built from the package name, so fileName has to include the ".xml" suffix
		// that preference files carry. The method returns false when the file is absent or cannot
		// be deleted.
		File file = new File("/data/data/" + context.getPackageName() + "/shared_prefs/" + fileName);
		if (file.exists()) {
			result = file.delete();
		}
		return result;
	}

	public static void set(Context context, String key, Float value) {
		SharedPreferences spPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		mEditor = spPreferences.edit();

		mEditor.putFloat(key, value);
		mEditor.commit();
	}

	public static float get(Context context, String key, Float defValue) {
		SharedPreferences spPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		return spPreferences.getFloat(key, defValue);
	}
}
