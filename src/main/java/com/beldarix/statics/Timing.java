/*
 * Turns the gap between two server millisecond timestamps into a short localized relative-age
 * label, and formats one millisecond instant as twelve-hour clock time. Both label methods test
 * the same thresholds from smallest to largest and return at the first match, reading every word
 * from the activity's string resources. They differ only in how they word the under-two-minutes
 * and under-ninety-minutes cases.
 */
package com.beldarix.statics;

import android.support.v7.app.AppCompatActivity;

import com.beldarix.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Timing {

  /**
   * The units are ints; a day is 86,400,000 ms, which still fits in an int.
   */
  private static final int SECOND_MILLIS = 1000;
  private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
  private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
  private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

  public static String getDate(Long ServerTimingReal, Long ServerTimingEdit, AppCompatActivity activity) {
    long time;
    // A zero or negative first timestamp, or one later than the second, yields an empty label; a
    // null argument throws on unboxing.
    if (ServerTimingReal > 0 && ServerTimingReal <= ServerTimingEdit) {
      time = ServerTimingEdit - ServerTimingReal;
    } else {
      return "";
    }

    if (time < 1 * MINUTE_MILLIS) {
      return activity.getResources().getString(R.string.timing_justnow);
    }
    if (time < 2 * MINUTE_MILLIS) {
      return activity.getResources().getString(R.string.timing_about_oneminute);
    }

    // Integer division floors the count: 125,000 ms gives 125000 / 60000 = 2 minutes.
    if (time < 50 * MINUTE_MILLIS) {
      return time / MINUTE_MILLIS + " " + activity.getResources().getString(R.string.timing_minutes);
    }

    if (time < 90 * MINUTE_MILLIS) {
      return activity.getResources().getString(R.string.timing_about_onehour);
    }

    if (time < 24 * HOUR_MILLIS) {
      // From 90 minutes the hour count is floored, so 5,400,000 ms shows 1 and 7,500,000 ms shows
      // 2.
      return time / HOUR_MILLIS + " " + activity.getResources().getString(R.string.timing_hours);
    }

    if (time < 48 * HOUR_MILLIS) {
      return activity.getResources().getString(R.string.timing_yesterday);
    }

    long days = time / DAY_MILLIS;
    // The gap here is at least 48 hours, so days is at least 2; above 370 days reads as over a
    // year, and 81 to 370 as months.
    if (days > 370) {
      return activity.getResources().getString(R.string.timing_more_than_ayear);
    }

    if (days > 80) {
      return activity.getResources().getString(R.string.timing_months_ago);
    }

    return days + " " + ((days == 1) ? activity.getResources().getString(R.string.timing_day) :
        activity.getResources().getString(R.string.timing_days));
  }

  public static String getDateFixed(Long ServerTimingReal, Long ServerTimingEdit, AppCompatActivity activity) {
    long time;
    if (ServerTimingReal > 0 && ServerTimingReal <= ServerTimingEdit) {
      time = ServerTimingEdit - ServerTimingReal;
    } else {
      return "";
    }

    if (time < 1 * MINUTE_MILLIS) {
      return activity.getResources().getString(R.string.timing_justnow);
    }
    if (time < 2 * MINUTE_MILLIS) {
      return "1 " + activity.getResources().getString(R.string.timing_min);
    }

    if (time < 50 * MINUTE_MILLIS) {
      return time / MINUTE_MILLIS + " " + activity.getResources().getString(R.string.timing_min);
    }

    if (time < 90 * MINUTE_MILLIS) {
      return "1 " + activity.getResources().getString(R.string.timing_hours);
    }

    if (time < 24 * HOUR_MILLIS) {
      return time / HOUR_MILLIS + " " + activity.getResources().getString(R.string.timing_hours);
    }

    if (time < 48 * HOUR_MILLIS) {
      return activity.getResources().getString(R.string.timing_yesterday);
    }

    long days = time / DAY_MILLIS;
    if (days > 370) {
      return activity.getResources().getString(R.string.timing_more_than_ayear);
    }

    if (days > 80) {
      return activity.getResources().getString(R.string.timing_months_ago);
    }

    return days + " " + ((days == 1) ? activity.getResources().getString(R.string.timing_day) :
        activity.getResources().getString(R.string.timing_days));
  }


  /**
   * Pattern K gives hours 0 to 11, so noon prints as 0:00 PM; the default locale and time zone
   * apply.
   */
  public static String getHourAndMinuteFromMilli(Long l) {
    Date date = new Date();
    date.setTime(l);
    return new SimpleDateFormat("K:mm a").format(date);
  }
}
