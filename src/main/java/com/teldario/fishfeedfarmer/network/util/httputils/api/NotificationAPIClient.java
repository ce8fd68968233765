package com.teldario.fishfeedfarmer.network.util.httputils.api;

/**
 * Client for NotificationInterface: createService is ServiceGenerator's.
 */
public class NotificationAPIClient extends ServiceGenerator {
}
