/*
 * Keeps the PIP activity as a public final field and adds no methods of its own to
 * PipAdapter.PipAdapterListener.
 */
package app.photoeditor.listeners;

import app.adapters.PipAdapter;

import com.jalrolin.photoeditor.activities.PIPActivity;

public class PipActivityCallback implements PipAdapter.PipAdapterListener {
    public final PIPActivity activity;

    public PipActivityCallback(PIPActivity activity) {
        this.activity = activity;
    }
}
