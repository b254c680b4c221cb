/*
 * Fills a Spinner with strings using the platform's simple item and dropdown layouts; a null or
 * empty array leaves the spinner's current adapter unchanged.
 */
package com.welsafen.utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class UIUtils {
	/**
	 * 绑定Spinner和数据源
	 * 
	 * @param mContext
	 * @param spinner
	 * @param list
	 */
	public static void bindSpinner(Context mContext, Spinner spinner, String[] list) {
		if (list == null || list.length == 0)
			return;
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
	}
}
