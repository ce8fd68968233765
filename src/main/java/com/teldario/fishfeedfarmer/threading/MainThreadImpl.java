package com.teldario.fishfeedfarmer.threading;

import android.os.Handler;
import android.os.Looper;

import com.teldario.fishfeedfarmer.domain.executor.MainThread;

/**
 * Posts runnables to the main (UI) thread through a Handler on the main Looper. Interactors use it
 * to deliver their callbacks.
 */
public class MainThreadImpl implements MainThread {

    private static MainThread sMainThread;

    private Handler mHandler;

    private MainThreadImpl() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    public static synchronized MainThread getInstance() {
        if (sMainThread == null) {
            sMainThread = new MainThreadImpl();
        }
        return sMainThread;
    }
}
