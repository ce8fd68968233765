/*
 * Base contract for interactors; the implementations store their request parameters and then call
 * execute.
 */
package com.teldario.fishfeedfarmer.domain.interactors.base;

public interface Interactor {
    void execute();
}
