package com.teldario.fishfeedfarmer.network.util.httputils.api;

/**
 * Client for FeedCollectionInterface: createService is ServiceGenerator's.
 */
public class FeedCollectionClient extends ServiceGenerator {
}
