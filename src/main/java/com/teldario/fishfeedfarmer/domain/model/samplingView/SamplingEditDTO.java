/*
 * Declares an empty type in the sampling-view package, with no fields or methods.
 */
package com.teldario.fishfeedfarmer.domain.model.samplingView;

public class SamplingEditDTO {
}
