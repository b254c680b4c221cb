/*
 * Runs a caller-supplied job once on an AsyncTask. getInstance pairs a new instance with its own
 * inner task, addListener stores the callback, and start executes the task. The task calls
 * doInBackground on a worker thread and then onPostExecute on the main thread, so a listener has
 * to be added before start.
 */
package com.welsafen.utils;

import android.os.AsyncTask;

@SuppressWarnings("unused")
public class AsyncUtils {
    /**
     * Each AsyncUtils instance holds its own task and listener.
     */
    private LoadAsyncTask mLoadAsyncTask;
    private AsyncListener mListener;

    private class LoadAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            mListener.doInBackground();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            mListener.onPostExecute();
        }
    }

    public static AsyncUtils getInstance() {
        AsyncUtils asyncUtils = new AsyncUtils();
        asyncUtils.mLoadAsyncTask = asyncUtils.new LoadAsyncTask();
        return asyncUtils;
    }

    public void start() {
        if (mListener == null) {
            throw new NullPointerException("listener is null");
        }
        // An AsyncTask can execute only once, so calling start a second time on the same instance
        // throws.
        mLoadAsyncTask.execute();
    }

    public AsyncUtils addListener(AsyncListener listener) {
        mListener = listener;
        return this;
    }

    public interface AsyncListener {
        void doInBackground();

        void onPostExecute();
    }
}
