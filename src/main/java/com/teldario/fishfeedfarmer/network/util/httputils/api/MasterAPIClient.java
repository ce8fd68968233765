package com.teldario.fishfeedfarmer.network.util.httputils.api;

/**
 * Client for MasterInterface: createService is ServiceGenerator's.
 */
public class MasterAPIClient extends ServiceGenerator {
}
