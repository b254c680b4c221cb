package com.welsafen.utils;

import android.os.AsyncTask;

@SuppressWarnings("unused")
public class AsyncUtils {
    /**
     * All state is static, so every AsyncUtils instance shares one task and one listener.
     */
    private static AsyncUtils mAsyncUtils;
    private static LoadAsyncTask mLoadAsyncTask;
    private static AsyncListener mListener;

    private static class LoadAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            // Runs on a worker thread, while onPostExecute runs on the UI thread.
            mListener.doInBackground();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            mListener.onPostExecute();
        }
    }

    /**
     * Call this again before each start(), because an AsyncTask can only be executed once.
     */
    public static AsyncUtils getInstance() {
        mAsyncUtils = new AsyncUtils();
        mLoadAsyncTask = new LoadAsyncTask();
        return mAsyncUtils;
    }

    public void start() {
        if (mListener == null) {
            throw new NullPointerException("listener is null");
        }
        mLoadAsyncTask.execute();
    }

    public AsyncUtils addListener(AsyncListener listener) {
        mListener = listener;
        return mAsyncUtils;
    }

    public interface AsyncListener {
        void doInBackground();

        void onPostExecute();
    }
}
