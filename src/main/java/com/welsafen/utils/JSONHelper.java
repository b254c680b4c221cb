/*
 * GetValue reads a key as a string and returns "" when it is missing, after printing the stack
 * trace.
 */
package com.welsafen.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelper {

	public static String GetValue(JSONObject jsonobject, String name) {
		String ret = "";
		try {
			ret = jsonobject.getString(name);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getJSON(String strings) {
		StringBuffer strbuf = new StringBuffer();
		// Wraps raw JSON text under a root key without checking it, e.g. [1,2] becomes
		// {"root":[1,2]}.
		strbuf.append("{\"root\":");
		strbuf.append(strings);
		strbuf.append("}");
		return strbuf.toString();
	}
}
