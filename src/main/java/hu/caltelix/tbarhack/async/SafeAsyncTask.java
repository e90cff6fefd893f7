/*
 * Runs background work that may throw on an AsyncTask and sends the outcome to one of two
 * main-thread hooks. doInBackground wraps doWorkInBackground and keeps any exception in
 * mException. onPostExecute checks that field afterwards to pick onException or onSuccess.
 */
package hu.caltelix.tbarhack.async;

import android.os.AsyncTask;
import android.util.Log;

/**
 * AsyncTask whose background work may throw. The work runs in doWorkInBackground; on the main
 * thread afterwards either onSuccess gets its result or onException gets what it threw.
 */
public abstract class SafeAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    private static final String TAG = SafeAsyncTask.class.getName();

    private Exception mException;

    protected abstract Result doWorkInBackground(Params... params) throws Exception;

    @Override
    protected final Result doInBackground(Params... params) {
        try {
            return doWorkInBackground(params);
        } catch (Exception e) {
            mException = e;
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Result result) {
        // The choice rests on mException, not on a null result, so work that returns null on
        // purpose still reaches onSuccess.
        if (mException != null) {
            onException(mException);
        } else {
            onSuccess(result);
        }
    }

    protected void onSuccess(Result result) {
    }

    protected void onException(Exception exception) {
        Log.e(TAG, "Background work failed", exception);
    }
}
