package com.welsafen.utils;

public class OtherUtils {
	public OtherUtils() {
	}

	/**
	 * 跑步热量 计算公式 默认v匀速
	 * 
	 * @param weight
	 *            用户体重
	 * 
	 * @param in_V
	 *            平均速度 km/h
	 * @param s
	 *            跑步距离
	 */
	public static double CalculateRunCalories(double weight, double in_V,
			double s, int decimals) {
		double v = in_V / 3600;// 平均速度
		double t = in_V / 60 / s;
		double u = 30;// 假定系数
		// For example, weight 60, in_V 12 and s 2 give v 0.00333 and t 0.1, so w is 60. With s 0
		// the result is 0, and with in_V 0 it is NaN.
		double w = weight * v * u / t;
		return NumberUtils.NumberFormat(w, decimals);
	}
}
