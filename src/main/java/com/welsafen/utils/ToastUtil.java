/*
 * Keeps the context given to its constructor in a private field.
 */
package com.welsafen.utils;

import android.content.Context;

/**
 * 提示工具，保存应用上下文
 */
public class ToastUtil {
	private Context context;

	public ToastUtil(Context context) {
		this.context = context;
	}
}
