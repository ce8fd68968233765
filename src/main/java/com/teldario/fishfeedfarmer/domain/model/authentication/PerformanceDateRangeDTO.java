package com.teldario.fishfeedfarmer.domain.model.authentication;

/**
 * Element type of an unused list in FinalPerformanceDataFragment. No code reads its content.
 */
public class PerformanceDateRangeDTO {
}
