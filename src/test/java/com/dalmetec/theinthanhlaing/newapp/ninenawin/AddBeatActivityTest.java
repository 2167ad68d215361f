/*
 * Drives `AddBeatActivity` under Robolectric by picking or typing a start date and pressing its
 * three buttons. Each test then checks the toast, the "NineNawin" preferences, the alarms on the
 * shadow `AlarmManager` and the button states of a reopened screen. Preferences hold `startDate`
 * and `endDate` as dd-MM-yyyy, with the end 81 days after the start. Helpers build the screen,
 * click and drain the main looper, and read text, preferences and sorted alarm times.
 * `fifthDaysFromToday` computes the expected reminder times on its own. Two more tests cover
 * `CalculateUtils` date parsing and the notification a fired alarm posts.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalmetec.theinthanhlaing.newapp.ninenawin.utils.AlarmReceiver;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.utils.CalculateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddBeatActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Same pattern as the stored strings, so dates compare as plain text; it uses the default time
     * zone and is lenient.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

    private AddBeatActivity open() {
        return Robolectric.buildActivity(AddBeatActivity.class).setup().get();
    }

    private void click(AddBeatActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs tasks the click posted, such as dialogs and toasts, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(AddBeatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private SharedPreferences saved() {
        return context.getSharedPreferences("NineNawin", Context.MODE_PRIVATE);
    }

    /**
     * Negative values go into the past.
     */
    private String daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format.format(calendar.getTime());
    }

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private List<Long> reminderTimes() {
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            times.add(alarm.getTriggerAtMs());
        }
        // Sorted so the comparison does not depend on the order in which the alarms were
        // scheduled.
        Collections.sort(times);
        return times;
    }

    /** 07:00 of each stage's fifth day of a practice from startDate, from today on. */
    private List<Long> fifthDaysFromToday(String startDate) throws Exception {
        // Parsing a formatted date drops the time, so this is today's midnight. A fifth day
        // falling today is kept even when 07:00 has passed.
        long today = format.parse(daysFromToday(0)).getTime();
        Calendar fifthDay = Calendar.getInstance();
        fifthDay.setTime(format.parse(startDate));
        fifthDay.add(Calendar.DAY_OF_MONTH, 4);
        fifthDay.set(Calendar.HOUR_OF_DAY, 7);
        List<Long> times = new ArrayList<>();
        // Fifth days are start+4, +13, +22 and so on, up to +76. For example, with a start 15 days
        // ago, days -11 and -2 are dropped and seven remain.
        for (int stage = 0; stage < 9; stage++, fifthDay.add(Calendar.DAY_OF_MONTH, 9)) {
            if (fifthDay.getTimeInMillis() >= today) {
                times.add(fifthDay.getTimeInMillis());
            }
        }
        return times;
    }

    @Test
    public void pickingAStartDateShowsTodaysStageCountAndDay() {
        AddBeatActivity activity = open();
        // The row holding the reset button must be laid out with a nonzero height.
        assertTrue(((View) activity.findViewById(R.id.bt_reset_stage).getParent()).getHeight() > 0);
        click(activity, R.id.ib_calendar);
        Calendar tenDaysBack = Calendar.getInstance();
        tenDaysBack.add(Calendar.DAY_OF_MONTH, -10);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `updateDate` takes a zero-based month, as `Calendar.MONTH` gives.
        picker.updateDate(tenDaysBack.get(Calendar.YEAR), tenDaysBack.get(Calendar.MONTH),
                tenDaysBack.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(daysFromToday(-10), text(activity, R.id.tv_start_date));
        // Ten days in, 10 / 9 = 1, which is the second stage.
        assertEquals(activity.getString(R.string.stage_two), text(activity, R.id.tv_release_stage));
        assertEquals(activity.getString(R.string.first_stage_beat), text(activity, R.id.tv_release_beat_count));
        assertEquals(activity.getString(R.string.Thursday), text(activity, R.id.tv_release_day));
    }

    @Test
    public void addExistingNeedsADateOnAMondayAndThenSavesIt() throws Exception {
        AddBeatActivity activity = open();
        click(activity, R.id.bt_add_existing_beat);
        // With no start date set, the button only shows this toast.
        assertEquals("ကိုးနဝင်း အဓိဌာန် စတင်ခဲ့သည့်ရက်ကိုရွေးပါ!", ShadowToast.getTextOfLatestToast());

        Calendar monday = Calendar.getInstance();
        monday.add(Calendar.DAY_OF_MONTH, -14);
        // Lands on the Monday 14 to 20 days back; adding one day then gives a Tuesday, which must
        // be refused.
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            monday.add(Calendar.DAY_OF_MONTH, -1);
        }
        monday.add(Calendar.DAY_OF_MONTH, 1);
        ((TextView) activity.findViewById(R.id.tv_start_date)).setText(format.format(monday.getTime()));
        click(activity, R.id.bt_add_existing_beat);
        assertEquals("သင်ရွေးချယ်ထားသောရက်မှာ တနင်္လာနေ့မဟုတ်ပါ!", ShadowToast.getTextOfLatestToast());
        // Robolectric gives each test fresh app state, so empty preferences here mean the refused
        // date saved nothing.
        assertTrue(saved().getAll().isEmpty());

        // Back to the Monday, which is accepted.
        monday.add(Calendar.DAY_OF_MONTH, -1);
        String startDate = format.format(monday.getTime());
        ((TextView) activity.findViewById(R.id.tv_start_date)).setText(startDate);
        click(activity, R.id.bt_add_existing_beat);
        assertEquals("ကိုးနဝင်း ပုတီးစိပ်စတင်နိုင်ပါပြီ", ShadowToast.getTextOfLatestToast());
        // Moves to start + 81 days, the expected `endDate`.
        monday.add(Calendar.DAY_OF_MONTH, 81);
        assertEquals(startDate, saved().getString("startDate", ""));
        assertEquals(format.format(monday.getTime()), saved().getString("endDate", ""));
        // Only the fifth days from today on get an alarm.
        assertEquals(fifthDaysFromToday(startDate), reminderTimes());

        // On success the screen finishes and relaunches itself, so the reopened instance reads the
        // saved practice.
        assertTrue(activity.isFinishing());
        assertEquals(AddBeatActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AddBeatActivity reloaded = open();
        assertFalse(reloaded.findViewById(R.id.bt_add_existing_beat).isEnabled());
        assertTrue(reloaded.findViewById(R.id.bt_reset_stage).isEnabled());
        assertFalse(reloaded.findViewById(R.id.bt_add_new_beat).isEnabled());
    }

    @Test
    public void addNewSavesTodayAndSetsEachStagesFifthDayReminder() throws Exception {
        // A practice started today keeps all nine fifth days ahead, giving nine alarms; the first
        // targets `AlarmReceiver`.
        click(open(), R.id.bt_add_new_beat);
        assertEquals("ကိုးနဝင်း ပုတီးစိပ်စတင်နိုင်ပါပြီ", ShadowToast.getTextOfLatestToast());
        assertEquals(daysFromToday(0), saved().getString("startDate", ""));
        assertEquals(daysFromToday(81), saved().getString("endDate", ""));

        List<Long> fifthDays = fifthDaysFromToday(daysFromToday(0));
        assertEquals(9, fifthDays.size());
        assertEquals(fifthDays, reminderTimes());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarms().get(0).operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void resetClearsThePracticeAndItsReminder() {
        // Each click goes to a fresh instance, as a user returning to the screen would.
        click(open(), R.id.bt_add_new_beat);
        assertEquals(9, alarms().size());

        // Reset must remove both preference entries and every alarm, and re-enable "add existing".
        click(open(), R.id.bt_reset_stage);
        assertEquals("ကိုးနဝင်း ပြန်လည်စတင်နိုင်ပါပြီ", ShadowToast.getTextOfLatestToast());
        assertTrue(saved().getAll().isEmpty());
        assertTrue(alarms().isEmpty());
        assertTrue(open().findViewById(R.id.bt_add_existing_beat).isEnabled());
    }

    @Test
    public void unreadableReminderDateIsAParseError() {
        CalculateUtils utils = new CalculateUtils();
        // Each malformed string must throw `ParseException` rather than return a value.
        assertThrows(ParseException.class, () -> utils.getYear(""));
        assertThrows(ParseException.class, () -> utils.getMonth("2026"));
        assertThrows(ParseException.class, () -> utils.getDay("11/12/2026"));
    }

    @Test
    public void reminderPostsTheVegetarianDayNotification() throws Exception {
        click(open(), R.id.bt_add_new_beat);
        // Sending the first alarm's `PendingIntent` delivers it to its receiver; idling lets the
        // broadcast run.
        alarms().get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> notifications =
                shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification, with title and text from resources.
        assertEquals(1, notifications.size());
        assertEquals(context.getString(R.string.notification_title), shadowOf(notifications.get(0)).getContentTitle());
        assertEquals(context.getString(R.string.notification_message), shadowOf(notifications.get(0)).getContentText());
    }
}
