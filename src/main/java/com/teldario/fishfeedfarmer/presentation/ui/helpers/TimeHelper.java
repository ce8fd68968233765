/*
 * Turns an elapsed time in milliseconds into an "N unit ago" string using the largest nonzero
 * unit.
 */
package com.teldario.fishfeedfarmer.presentation.ui.helpers;

public class TimeHelper {

    public static String getDisplayTimeForNotification(Long elapsedTime) {
        StringBuilder sb = new StringBuilder("");
        Long seconds = elapsedTime / 1000;
        Long minutes = seconds / 60;
        Long hours = minutes / 60;
        Long days = hours / 24;
        // Months count 30-day blocks and years count 365-day blocks, so 360 to 364 days show as
        // "12 months ago".
        Long months = days / 30;
        Long years = days / 365;

        // The nesting picks the largest nonzero unit. For example, 90,000,000 ms becomes 90000 s,
        // 1500 min, 25 h and 1 day, which prints "1 days ago", with no singular form.
        if(years == 0) {
            if(months ==0) {
                if(days == 0) {
                    if(hours == 0) {
                        if(minutes == 0) {
                            sb.append(seconds + " seconds ago");
                        }
                        else {
                            sb.append(minutes + " minutes ago");
                        }
                    }
                    else {
                        sb.append(hours + " hours ago");
                    }
                }
                else {
                    sb.append(days + " days ago");
                }
            }
            else {
                sb.append(months + " months ago");
            }
        }
        else {
            sb.append(years + " years ago");
        }
        return new String(sb);
    }
}
