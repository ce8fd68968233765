/*
 * Formats a weight for display, with whole values shown without decimals and other values rounded
 * half-up to two places.
 */
package com.teldario.fishfeedfarmer.presentation.ui.helpers;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WeightHelper {

    private WeightHelper(){}

    private static boolean isWhole(Double value) {
        return value.equals(Math.floor(value));
    }

    public static String getDisplayWeight(Double value) {
        if (value == null) {
            return "";
        } else {
            if(isWhole(value)) {
                // For example, 3.0 displays as "3", while 2.345 goes through BigDecimal as 2.35
                // and displays as "2.35", using the default locale's separator.
                return String.valueOf(value.longValue());
            }
            else {
                BigDecimal bigDecimal = BigDecimal.valueOf(value);
                BigDecimal result = bigDecimal.setScale(2, RoundingMode.HALF_UP);
                return String.format("%.2f", result.doubleValue());
            }
        }
    }
}
