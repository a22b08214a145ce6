/*
 * Callable run on a pool thread that lowers the thread's priority to 10, then returns
 * doInBackground of the params set by execute.
 */
package app.async;

public class TaskWorker extends AsyncTask2.Worker {
    public final AsyncTask2 task;

    public TaskWorker(AsyncTask2 task) {
        this.task = task;
    }

    @Override
    public Object call() {
        android.os.Process.setThreadPriority(10);
        return task.doInBackground(params);
    }
}
