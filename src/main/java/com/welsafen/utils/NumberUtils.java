/*
 * Rounds a double half-up to a given number of decimal places. NaN and infinities come back
 * unchanged.
 */
package com.welsafen.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {
	/**
	 * 四舍五入保留小数位数，NaN和无穷大原样返回
	 * 
	 * @param value
	 * @param decimals
	 *            小数位数
	 */
	public static double NumberFormat(double value, int decimals) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return value;
		}
		// Building from Double.toString keeps the printed decimal, so 2.675 with 2 places gives
		// 2.68 rather than the binary value's 2.67.
		return new BigDecimal(Double.toString(value)).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
	}
}
