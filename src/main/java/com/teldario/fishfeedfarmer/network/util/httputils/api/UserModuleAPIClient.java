package com.teldario.fishfeedfarmer.network.util.httputils.api;

/**
 * Client for UserModuleInterface: createService is ServiceGenerator's.
 */
public class UserModuleAPIClient extends ServiceGenerator {
}
