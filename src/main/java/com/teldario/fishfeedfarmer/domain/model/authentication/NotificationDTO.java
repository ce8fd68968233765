/*
 * Holds one campaign notification received as JSON, with its created and expiry dates kept as
 * strings, and provides OrderByDate to sort a list of them newest first. The comparator turns each
 * created date into epoch milliseconds through the private getTimeInMilli, which the nested class
 * can call because it is declared inside NotificationDTO. getTimeInMilli maps every value it
 * cannot use to 0, so such notifications compare as the oldest and sort to the end. A fresh
 * SimpleDateFormat is built on each call, so separate sorts share no formatter state.
 */
package com.teldario.fishfeedfarmer.domain.model.authentication;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public class NotificationDTO implements Comparable<NotificationDTO> {

    @SerializedName("adminCampaignNotificationId")
    @Expose
    private Long adminCampaignNotificationId;
    @SerializedName("expireDate")
    @Expose
    private String expireDate;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("message")
    @Expose
    private String message;

    public Long getAdminCampaignNotificationId() {
        return adminCampaignNotificationId;
    }

    public void setAdminCampaignNotificationId(Long adminCampaignNotificationId) {
        this.adminCampaignNotificationId = adminCampaignNotificationId;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public String toString() {
        return "NotificationDTO{" +
                "adminCampaignNotificationId=" + adminCampaignNotificationId +
                ", expireDate='" + expireDate + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public static class OrderByDate implements Comparator<NotificationDTO>
    {
        // Sorts newest created date first
        @Override
        public int compare(NotificationDTO a, NotificationDTO b)
        {
            // Returns 1 when a is older, so larger millisecond values come first; for a created
            // one day after b, a's millis are larger, the result is -1 and a stays ahead. Each
            // date is parsed twice per comparison because nothing is cached.
            return a.getTimeInMilli(a.getCreatedDate()) < b.getTimeInMilli(b.getCreatedDate()) ? 1 :
                    (a.getTimeInMilli(a.getCreatedDate()) > b.getTimeInMilli(b.getCreatedDate()) ? -1 : 0);
        }

        @Override
        public Comparator<NotificationDTO> reversed() {
            return null;
        }

        @Override
        public Comparator<NotificationDTO> thenComparing(Comparator<? super NotificationDTO> other) {
            return null;
        }

        @Override
        public <U extends Comparable<? super U>> Comparator<NotificationDTO> thenComparing(Function<? super NotificationDTO, ? extends U> keyExtractor) {
            return null;
        }

        @Override
        public <U> Comparator<NotificationDTO> thenComparing(Function<? super NotificationDTO, ? extends U> keyExtractor, Comparator<? super U> keyComparator) {
            return null;
        }

        @Override
        public Comparator<NotificationDTO> thenComparingInt(ToIntFunction<? super NotificationDTO> keyExtractor) {
            return null;
        }

        @Override
        public Comparator<NotificationDTO> thenComparingLong(ToLongFunction<? super NotificationDTO> keyExtractor) {
            return null;
        }

        @Override
        public Comparator<NotificationDTO> thenComparingDouble(ToDoubleFunction<? super NotificationDTO> keyExtractor) {
            return null;
        }
    }

    private Long getTimeInMilli(String _createdDate)
    {
        Long finalMillis = 0l;
        // isLong runs first and also covers null: Long.parseLong(null) throws
        // NumberFormatException, so isLong returns false and nullCheck then sends null to the 0
        // result. A string made only of digits also short-circuits to 0 rather than being read as
        // milliseconds.
        if(isLong(_createdDate) || !nullCheck(_createdDate))
            return finalMillis;

        // Line breaks are stripped before parsing; a value that starts with one would otherwise
        // fail to parse.
        _createdDate = _createdDate.replace("\n", "").replace("\r", "");
        System.out.println("date string in dto "+_createdDate);

        // Only the leading yyyy-MM-dd part is read, because DateFormat.parse stops after the
        // pattern, so a trailing time part is ignored. The result is midnight in the device's
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date mDate = null;
        try
        {
            mDate = sdf.parse(_createdDate);
            long timeInMilliseconds = mDate.getTime();
            // shift by 5h30m
            finalMillis = timeInMilliseconds + 19800000;
        } catch (ParseException e){
            e.printStackTrace();
        }
        if (mDate != null) {
            System.out.println("millisecs in dto"+mDate.getTime());
        }
        return finalMillis;
    }

    /**
     * True only when the whole string is a base-10 long such as "123" or "-5"; null, blank text
     * and digits separated by dashes all give false.
     */
    public static boolean isLong(String s) {
        try {
            Long.parseLong(s);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(@NonNull NotificationDTO notificationDTO) {
        return 0;
    }

    /**
     * Returns true when o is non-null, so a false result means the value is null.
     */
    public boolean nullCheck(Object o)
    {
        if(o == null){
            return false;
        }
        else return true;
    }
}
