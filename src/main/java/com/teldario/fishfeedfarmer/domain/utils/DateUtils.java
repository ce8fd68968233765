package com.teldario.fishfeedfarmer.domain.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates shown as "MMM dd" carry no year. The view ranges reach at most 31 days back, so a shown
 * day belongs to the latest year in which it is not in the future.
 */
public class DateUtils {

    /** Appends to a shown "MMM dd" date the year that puts that day on or before today. */
    public static String withYear(String monthDay) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        try {
            String dated = (monthDay + " " + year).replace("\n", "").replace("\r", "");
            if (new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH).parse(dated).after(now.getTime())) {
                year--;
            }
        } catch (ParseException e) {
            // the caller parses the result itself and reports the error
        }
        return monthDay + " " + year;
    }
}
