package com.teldario.fishfeedfarmer.network.util.httputils.api;

/**
 * Client for ATEManagerInterface: createService is ServiceGenerator's.
 */
public class ATEManagerAPIClient extends ServiceGenerator {
}
