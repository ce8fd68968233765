package com.teldario.fishfeedfarmer.presentation.presenters.base;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;

/**
 * Base of the presenter impls. They hand the executor and main thread on to their interactors
 * themselves, so nothing is kept here.
 */
public abstract class AbstractPresenter {

    public AbstractPresenter(Executor executor, MainThread mainThread) {
    }
}
