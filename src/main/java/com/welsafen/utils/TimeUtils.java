/*
 * Returns a new Date holding the current time on each call.
 */
package com.welsafen.utils;

import java.util.Date;

public class TimeUtils {
	/**
	 * 获取当前时间
	 * 
	 * @return
	 */
	public static Date getNowDate() {
		return new Date();
	}
}
