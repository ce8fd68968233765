package com.teldario.fishfeedfarmer.domain.executor;

import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;

/**
 * This is the main executor, all presenters and interactors should use this to switch from the UI thread
 * to some background thread.
 */
public interface Executor {
	/**
	 * Returns nothing, so any result must be delivered by the interactor itself.
	 */
	void execute(final AbstractInteractor interactor);
}
