/*
 * Runs one effect job on a pool thread and reports back through a Handler. execute shows a
 * progress dialog, stores params in the worker and queues the future. The worker calls
 * doInBackground, TaskFuture.done posts the outcome, and handleMessage calls finish. finish
 * dismisses the dialog, hands the fragment's bitmap to its listener and marks the task FINISHED.
 * The pool, queue and handler are static and shared by all tasks.
 */
package app.async;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import app.editor.EffectFragment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AsyncTask2<Params, Progress, Result> {
    /**
     * Message payload: a one-element array holding the result, or a null array for cancellation.
     */
    static class AsyncTaskResult<Data>
    {

        public final AsyncTask2 task;
        public final Data data[];

        public AsyncTaskResult(AsyncTask2 task, Data... data)
        {
            this.task = task;
            this.data = data;
        }
    }

    /**
     * The no-argument constructor binds it to the Looper of the thread that loads AsyncTask2, so
     * finish runs on that thread.
     */
    static class InternalHandler extends Handler
    {

        // 1 = result, 2 = progress, 3 = cancelled
        @Override
        public void handleMessage(Message message)
        {
            // Every message overwrites the static pendingResult; codes other than 1 and 2 do
            // nothing more.
            pendingResult = (AsyncTaskResult) message.obj;
            int what = message.what;
            if (what == 1) {
                AsyncTaskResult asyncTaskResult = pendingResult;
                AsyncTask2.deliverResult(asyncTaskResult.task, asyncTaskResult.data[0]);
            } else if (what == 2) {
                AsyncTaskResult asyncTaskResult = pendingResult;
                asyncTaskResult.task.onProgressUpdate(asyncTaskResult.data);
            }
        }
    }

    static abstract class Worker<Params, Result>
            implements Callable<Result>
    {

        public Params params[];
    }

    public enum Status {
        PENDING,
        RUNNING,
        FINISHED
    }


    public static AsyncTaskResult pendingResult;
    /**
     * With one core thread, extra threads up to 10 start only once this queue holds 10 waiting
     * tasks; beyond that, execute throws RejectedExecutionException.
     */
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(10);
    public static final ThreadPoolExecutor executor;
    public static final ThreadFactory threadFactory;
    public static final InternalHandler handler = new InternalHandler();
    public volatile Status status;
    public final FutureTask<Result> future;
    public final Worker<Params, Result> worker = new TaskWorker(this);

    public AsyncTask2()
    {
        status = Status.PENDING;
        future = new TaskFuture(this, worker);
    }

    public static void deliverResult(AsyncTask2 task, Object result)
    {
        task.finish(result);
    }

    // this base class only backs EffectFragment.EffectTask
    public final void finish(Result result)
    {
        EffectFragment.EffectTask effectTask = (EffectFragment.EffectTask) this;
        try {
            effectTask.progressDialog.dismiss();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (effectTask.fragment.isActive())
        {
            EffectFragment fragment = effectTask.fragment;
            fragment.bitmapListener.onBitmapReady(fragment.bitmapTemp);
        }
        status = Status.FINISHED;

    }

    public abstract Result doInBackground(Params... params);

    public final AsyncTask2<Params, Progress, Result> execute(Params... params)
    {
        if(status != Status.PENDING)
        {
            // Ordinal 1 means RUNNING and 2 means FINISHED; a PENDING task passes straight
            // through.
            int i = status.ordinal();
            switch(i)
            {
            case 1:
                throw new IllegalStateException("Cannot execute task: the task is already running.");

            case 2:
                throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
        }
        status = Status.RUNNING;
        EffectFragment.EffectTask effectTask = (EffectFragment.EffectTask) this;
        EffectFragment fragment = effectTask.fragment;
        try {
            effectTask.progressDialog = new ProgressDialog(fragment.activity);
            effectTask.progressDialog.setMessage("Please Wait...");
            effectTask.progressDialog.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        onPreExecute();
        // Set before queuing, since the worker reads params when the pool runs it.
        worker.params = params;
        executor.execute(future);

        return this;
    }

    public void onPreExecute()
    {
    }

    public void onProgressUpdate(Progress... values)
    {
    }

    static 
    {
        threadFactory = new TaskThreadFactory();
        executor = new ThreadPoolExecutor(1, 10, 10L, TimeUnit.SECONDS, workQueue, threadFactory);
    }

}
