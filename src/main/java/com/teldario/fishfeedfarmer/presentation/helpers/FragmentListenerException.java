/*
 * Unchecked exception that carries only a message, so it can be thrown without a throws clause.
 */
package com.teldario.fishfeedfarmer.presentation.helpers;

public class FragmentListenerException extends RuntimeException {
    public FragmentListenerException(final String message) {
        super(message);
    }
}
