package com.teldario.fishfeedfarmer.presentation.ui;

/**
 * Common operations of the MVP views driven by the presenters.
 */
public interface BaseView {

    /**
     * Show a generic error message
     */
    void showError(String message);

    /**
     * Show or hide a loading indicator
     */
    void showProgress(boolean show);

}
