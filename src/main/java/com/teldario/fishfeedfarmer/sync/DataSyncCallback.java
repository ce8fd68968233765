/*
 * Callback contract for sync progress text, success and failure.
 */
package com.teldario.fishfeedfarmer.sync;

public interface DataSyncCallback {
    void onDataSyncUpdate(String message);

    void onDataSyncCompleted();

    void onDataSyncFailed();
}
