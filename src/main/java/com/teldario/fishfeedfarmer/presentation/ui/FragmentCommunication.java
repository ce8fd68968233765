/*
 * Callback that hands an implementer a new amount for the given feed type id.
 */
package com.teldario.fishfeedfarmer.presentation.ui;

public interface FragmentCommunication {
    public void respond(int feedTypeId,Double newAmount);
}
