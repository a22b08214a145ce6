/*
 * Loads stickers for StrickerListActivity behind a progress dialog and then sets up the activity's
 * adapter. The dialog is created and shown in onPreExecute, and onPostExecute later dismisses it.
 * The field progressDialog carries it between these steps.
 */
package app.photoeditor.listeners;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.jalrolin.photoeditor.activities.StrickerListActivity;

public class StickerLoadTask extends AsyncTask<Void, Void, Void> {
    public final StrickerListActivity activity;
    public ProgressDialog progressDialog;

    @Override
    public Void doInBackground(Void... aVoid) {
        // Nothing is loaded on the worker thread: loadStickers only gets queued on the UI thread.
        // Because that happens before doInBackground returns, it is queued ahead of the
        // onPostExecute delivery.
        this.activity.runOnUiThread(new StickerLoadRunnable(this));
        return null;
    }

    public StickerLoadTask(StrickerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.show();
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        ProgressDialog dialog = this.progressDialog;
        // The dialog is only dismissed when it exists and is still showing.
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // Builds the adapter only after the load step, so it sees the loaded stickers.
        StrickerListActivity.callSetupAdapter(this.activity);
    }
}
