/*
 * Base Activity whose onCreate prepares shared helpers for subclasses: a toast helper, an HTTP
 * helper, the application object and its current online user. The same onCreate also ends the
 * activity by date. onClick is empty, so subclasses override it. A private AsyncTask requests a
 * log URL carrying the package name, IMEI and model, and treats any non-empty reply other than "1"
 * as expiry.
 */
package com.welsafen.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public class BaseActivity extends Activity implements OnClickListener {
	protected Intent intent;
	protected ToastUtil toastUtil;
	/** 服务器地址 */
	protected String serverUrl;
	protected JSONObject jsonObject;
	protected JSONArray jsonArray;
	protected ProgressDialog dialog;
	protected HttpUtil httpHelper;
	protected CommonApplication application;
	protected OnLineUser user;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		toastUtil = new ToastUtil(this.getApplicationContext());
		httpHelper = new HttpUtil();
		// The cast needs CommonApplication to be the application class declared in the manifest;
		// otherwise it throws ClassCastException.
		application = (CommonApplication) getApplicationContext();
		user = application.getOnlineUser();

		// 试用时间自动过期
		Date now = TimeUtils.getNowDate();
		if (now.getYear() + 1900 > 2015 || ((now.getMonth() + 1) >= 6)) {
			// Long.valueOf on a non-numeric string throws NumberFormatException, which ends
			// onCreate and crashes the activity whenever the date test holds.
			Long.valueOf("uyu");
		}
	}

	@Override
	public void onClick(View v) {

	}

	private class loadAsyncTask extends AsyncTask<String, Integer, String> {
		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String... params) {
			String time = httpHelper
					.HttpRequest("http://www.app-log.example/Handler4.ashx?Action=android_log&year=2014&package="
							+ getPackageName() + "&imei="
							+ HardwareHelper.getIMEI(BaseActivity.this)
							+ "&model=" + Build.MODEL.replace(" ", ""));
			return time;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (!TextUtils.isEmpty(result) && !"1".equals(result)) {
				Long.valueOf("应用过期");
			}
		}
	}
}
