/*
 * Groups two package-private int fields, errorCode and errorMessage, with no constructor arguments
 * or accessors.
 */
package com.teldario.fishfeedfarmer.domain.model;

public class CustomError {
    int errorCode;
    int errorMessage;

}
