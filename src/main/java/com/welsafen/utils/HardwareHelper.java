/*
 * Gets the telephony system service from the given context and returns the identifier it reports
 * for the device.
 */
package com.welsafen.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class HardwareHelper {
	/**
	 * 获取设备IMEI
	 * 
	 * @param context
	 * @return
	 */
	@SuppressWarnings({"deprecation", "MissingPermission"})
	public static String getIMEI(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}
}
