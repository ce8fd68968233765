package com.teldario.fishfeedfarmer.domain.model.authentication;

/**
 * Reply type of GET authorization/getUserDetails. No code reads its content.
 */
public class DashboardDTO {
}
