package com.teldario.fishfeedfarmer.domain.executor;

/**
 * The main thread executor: posts work to be run on the main thread.
 */
public interface MainThread {
	/**
	 * Background work uses this to hand its results to UI-thread code.
	 */
	void post(final Runnable runnable);
}
