package com.teldario.fishfeedfarmer.network.util.httputils.api;

/**
 * Client for FarmModuleServiceInterface: createService is ServiceGenerator's.
 */
public class FarmServiceAPIClient extends ServiceGenerator {
}
