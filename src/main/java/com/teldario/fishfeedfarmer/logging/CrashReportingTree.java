/*
 * Forwards Timber log calls at INFO and above to Crashlytics and drops VERBOSE and DEBUG.
 */
package com.teldario.fishfeedfarmer.logging;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * A tree which logs important information for crash reporting.
 */
public class CrashReportingTree extends Timber.Tree {
  @Override protected void log(int priority, String tag, String message, Throwable t) {
    if (priority == Log.VERBOSE || priority == Log.DEBUG) {
      return;
    }

    // When no throwable is given, the message is wrapped in a new Exception so that the event is
    // still reported as an exception.
    if(t==null)
      t=new Exception(message);
    Crashlytics.log(priority, tag, message);
    Crashlytics.logException(t);
  }
}
