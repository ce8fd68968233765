package com.teldario.fishfeedfarmer.domain.executor.impl;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs each interactor's run() on a worker thread from a shared pool, so blocking network calls
 * stay off the UI thread. One instance serves the whole app.
 */
public class ThreadExecutor implements Executor {

    private static ThreadExecutor sThreadExecutor;

    private final ExecutorService mThreadPool;

    private ThreadExecutor() {
        // Daemon workers, so idle threads never keep the process alive.
        mThreadPool = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "interactor");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    @Override
    public void execute(final AbstractInteractor interactor) {
        // execute() rather than submit(): an exception in run() reaches the thread's uncaught
        // exception handler instead of vanishing in a Future.
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                interactor.run();
            }
        });
    }

    public static synchronized Executor getInstance() {
        if (sThreadExecutor == null) {
            sThreadExecutor = new ThreadExecutor();
        }
        return sThreadExecutor;
    }
}
