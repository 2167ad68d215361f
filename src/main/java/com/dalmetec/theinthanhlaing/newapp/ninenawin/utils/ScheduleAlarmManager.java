/*
 * Schedules a one-shot alarm at a chosen local date and time that wakes the device and broadcasts
 * to AlarmReceiver.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class ScheduleAlarmManager {

    // Sets an alarm at the given local time (month 0-based) that broadcasts to AlarmReceiver under requestCode.
    public void setAlarm(Context context, int requestCode, int year, int month, int day, int hour, int minute,
                         int second, int millisecond) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so out-of-range values roll over; for example, month 0
        // and day 32 become February 1.
        calendar.set(year, month, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, millisecond);

        Intent intent = new Intent(context, AlarmReceiver.class);
        // A new alarm under an existing requestCode replaces the earlier one, because both use the
        // same PendingIntent.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, requestCode, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // A time already past fires right away.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
        }
    }
}
