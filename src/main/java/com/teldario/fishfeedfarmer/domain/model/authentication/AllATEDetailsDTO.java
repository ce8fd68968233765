package com.teldario.fishfeedfarmer.domain.model.authentication;

/**
 * Reply type of GET farmer/getAllAtes. No code reads its content.
 */
public class AllATEDetailsDTO {
}
