package com.teldario.fishfeedfarmer.domain.interactors.base;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;

/**
 * Base of all interactors: execute() hands the interactor to the executor, which calls run() on a
 * background thread; results go back through mMainThread.
 */
public abstract class AbstractInteractor implements Interactor {

    private Executor mThreadExecutor;
    protected MainThread mMainThread;

    public AbstractInteractor(Executor threadExecutor, MainThread mainThread) {
        mThreadExecutor = threadExecutor;
        mMainThread = mainThread;
    }

    /**
     * The interactor's work; runs on a worker thread.
     */
    public abstract void run();

    @Override
    public void execute() {
        mThreadExecutor.execute(this);
    }
}
