package com.teldario.fishfeedfarmer.network.util.httputils.api;

/**
 * Client for CollectionInterface: createService is ServiceGenerator's.
 */
public class FinalPerformanceAPIClient extends ServiceGenerator {
}
