/*
 * A FutureTask that reports the worker's outcome to AsyncTask2's handler. FutureTask calls done
 * once the work completes, is cancelled or throws. done sends code 1 with the result or code 3 on
 * cancellation. A doInBackground failure is rethrown as a RuntimeException.
 */
package app.async;

import android.os.Message;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class TaskFuture extends FutureTask {
    public final AsyncTask2 task;

    public TaskFuture(AsyncTask2 task, Callable callable) {
        super(callable);
        this.task = task;
    }

    @Override
    public void done()
    {
        Object result = null;
        Message message;
        try
        {
            // Does not block, since done runs only after the task has completed.
            result = get();
        }
        catch(InterruptedException interruptedException)
        {
            // An interrupt is only logged; code 1 is then posted with a null result.
            Log.w("MyAsyncTask", interruptedException);
        }
        catch(ExecutionException executionException)
        {
            throw new RuntimeException("An error occured while executing doInBackground()", executionException.getCause());
        }
        catch(CancellationException cancellationException)
        {
            message = AsyncTask2.handler.obtainMessage(3, new AsyncTask2.AsyncTaskResult(task, null));
            message.sendToTarget();
            return;
        }
        catch(Throwable throwable)
        {
            throw new RuntimeException("An error occured while executing doInBackground()", throwable);
        }
        Object[] results = {result};
        message = AsyncTask2.handler.obtainMessage(1, new AsyncTask2.AsyncTaskResult(task, results));
        message.sendToTarget();
    }
}
