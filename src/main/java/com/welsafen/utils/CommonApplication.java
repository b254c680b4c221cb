/*
 * Holds the logged-in user for the whole process: it is set on login, read by BaseActivity and
 * cleared to null, so getOnlineUser may return null.
 */
package com.welsafen.utils;

import android.app.Application;

public class CommonApplication extends Application {
	// 用户
	private OnLineUser user;

	@Override
	public void onCreate() {
		super.onCreate();

	}

	/**
	 * 创建登陆用户
	 * 
	 * @param user
	 */
	public void setLoginUser(OnLineUser user) {
		this.user = user;
	}

	public OnLineUser getOnlineUser() {
		return user;
	}

	/**
	 * 清理user
	 */
	public void clearOnlineUser() {
		user = null;
	}

}
