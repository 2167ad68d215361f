/*
 * Runs a screen that starts, records and resets a counted practice period and schedules reminder
 * alarms for it. Starting writes a "startDate" and an "endDate" 81 days later, as dd-MM-yyyy
 * strings, to the "NineNawin" preferences file. The start is either today, only when today is a
 * Monday, or a Monday picked in the date dialog. notEatenMealDayAlarm then reads that range back
 * and sets up to nine alarms with request codes 100 to 108, and reset clears the file and cancels
 * the same codes. After each change the activity restarts itself, so loadData re-derives which
 * buttons are enabled from the stored range, and an interstitial ad is shown if one has loaded.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.utils.AlarmReceiver;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.utils.CalculateUtils;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.utils.CustomToast;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.utils.RemainderWoker;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.utils.ScheduleAlarmManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The stored start and end strings are the only state shared between launches; every field here is
 * rebuilt on each restart through refreshActivity.
 */
public class AddBeatActivity extends AppCompatActivity {
    private TextView tvStartDate, tvReleaseDay, tvReleaseStage, tvReleaseBeatCount;
    private ImageButton ibCalendar;
    /**
     * Add-new uses today as the start, add-existing uses the picked date, and reset clears the
     * stored range.
     */
    private Button btAddNewBeat,   btAddExistingBeat, btResetStage;
    private AdView adView;
    /**
     * Replaced with a fresh instance in showCalendar and in notEatenMealDayAlarm each time they
     * run.
     */
    private CalculateUtils utils;
    private int notiId = 1;
    /**
     * Assigned in addExisting and addNew before use; addNewState reads this field, so it must be
     * set before that method runs.
     */
    private CustomToast toast;
    private ScheduleAlarmManager scheduleAlarmManager;
    /**
     * Stays null until a load succeeds, and is set back to null on a failed load; each show site
     * checks it first.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_beat);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Assumes the layout's toolbar has become the action bar, so getSupportActionBar returns
        // non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvStartDate = findViewById(R.id.tv_start_date);
        tvReleaseStage = findViewById(R.id.tv_release_stage);
        tvReleaseDay = findViewById(R.id.tv_release_day);
        ibCalendar = findViewById(R.id.ib_calendar);
        adView = findViewById(R.id.adView);
        tvReleaseBeatCount = findViewById(R.id.tv_release_beat_count);
        btAddExistingBeat = findViewById(R.id.bt_add_existing_beat);
        btAddNewBeat = findViewById(R.id.bt_add_new_beat);
        btResetStage = findViewById(R.id.bt_reset_stage);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        ibCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalendar();
            }
        });
        btAddExistingBeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addExisting();
                notEatenMealDayAlarm();
            }
        });
        btAddNewBeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addNew();
                notEatenMealDayAlarm();
            }
        });
        btResetStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
                cancelAllAlarm(AddBeatActivity.this);
            }
        });
        // Button states must be set before the user can click, and they are recomputed only
        // through this call, which runs again after every restart.
        loadData();
        loadInterstitialAds();
        loadBannerAds();

    }


    /**
     * Cancels the whole block of alarm request codes whether or not each one was ever scheduled.
     */
    private void cancelAllAlarm(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // The range 100 to 108 matches the nine request codes that notEatenMealDayAlarm passes to
        // setAlarm. A PendingIntent is rebuilt for each code with the same AlarmReceiver intent so
        // that AlarmManager can match it and cancel it.
        for (int requestCode = 100; requestCode <= 108; requestCode++) {
            PendingIntent alarmIntent = PendingIntent.getBroadcast(
                    context, requestCode, intent, 0);

            if (alarmManager != null) {
                alarmManager.cancel(alarmIntent);
            }
        }
    }
    /**
     * Loaded once per activity instance; because refreshActivity recreates the activity, a new ad
     * is requested after each add or reset.
     */
    private void loadInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Each callback only passes on to the default behaviour; no ad is reloaded
                        // after dismissal or failure.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the reference keeps the show sites from trying to show an ad
                        // that failed to load.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Checks the picked date in order: empty text first, then weekday. On empty text checkDay
     * still runs first and returns 0 after its parse fails, but the length branch wins.
     */
    private void addExisting() {
        toast = new CustomToast();

        final String startDate = tvStartDate.getText().toString();
        int dayOfWeek = checkDay(startDate);

        if ((tvStartDate.length() == 0)){
            toast.showToast(getApplicationContext(),"ကိုးနဝင်း အဓိဌာန် စတင်ခဲ့သည့်ရက်ကိုရွေးပါ!",Toast.LENGTH_SHORT);
        }else if (dayOfWeek != Calendar.MONDAY){
            toast.showToast(getApplicationContext(),"သင်ရွေးချယ်ထားသောရက်မှာ တနင်္လာနေ့မဟုတ်ပါ!", Toast.LENGTH_SHORT);
        }else {
            // The range is stored before the restart so that the recreated screen's loadData sees
            // it and disables the add buttons.
            addExistingBeat(startDate);
            refreshActivity();
            toast.showToast(getApplicationContext(),"ကိုးနဝင်း ပုတီးစိပ်စတင်နိုင်ပါပြီ", Toast.LENGTH_LONG);
            if (mInterstitialAd != null) {
                mInterstitialAd.show(AddBeatActivity.this);
            }
        }


    }

    private void loadBannerAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }



    /**
     * Needs no validation because loadData enables this button only on a Monday with no stored
     * range.
     */
    private void addNew() {
        toast = new CustomToast();
        addNewState();
        if (mInterstitialAd != null) {
            mInterstitialAd.show(AddBeatActivity.this);
        }
        // Runs on the instance that refreshActivity is about to finish; the new instance runs
        // loadData again in onCreate.
        loadData();
        refreshActivity();
    }

    /**
     * The dialog opens on today's date, and a chosen date is shown and passed to the
     * CalculateUtils helpers only after it has been normalized.
     */
    private void showCalendar() {
        DatePickerDialog.OnDateSetListener myDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy");
                // Built without zero padding, for example day 5 of month index 2 gives "5-3-"
                // followed by the year, because DatePicker months start at 0.
                String strDate = "" + datePicker.getDayOfMonth() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getYear();
                try {
                    // Parsing and formatting again pads to dd-MM-yyyy, giving "05-03-" plus the
                    // year, the same form that addExistingBeat and checkDay parse.
                    strDate = dateFormatter.format(dateFormatter.parse(strDate));
                    tvStartDate.setText(strDate);
                    utils = new CalculateUtils();
                    utils.calculateStage(strDate, tvReleaseStage);
                    utils.calculateBeat(strDate, tvReleaseBeatCount);
                    utils.calculateDay(strDate, tvReleaseDay);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        };

        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, myDateSetListener, year, month, day);
        dialog.show();
    }

    private void reset() {
        CustomToast toast = new CustomToast();
        // resetData commits the cleared preferences and restarts the activity before the ad and
        // toast are shown.
        resetData();
        if (mInterstitialAd != null) {
            mInterstitialAd.show(AddBeatActivity.this);
        }
        toast.showToast(getApplicationContext(),"ကိုးနဝင်း ပြန်လည်စတင်နိုင်ပါပြီ",Toast.LENGTH_SHORT);

    }
    /**
     * Derives the three buttons' enabled states from whether both stored strings are empty or both
     * are present. Disabled buttons are tinted red_light; enabled ones keep their layout colour,
     * since each restart inflates fresh views.
     */
    private void loadData() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("NineNawin", Context.MODE_APPEND);
        String startDate = sharedPreferences.getString("startDate", "");
        String endDate = sharedPreferences.getString("endDate", "");

        Calendar c = Calendar.getInstance();
        // Add-new needs both an empty range and a current weekday of Monday, so on any other day
        // only add-existing can start a period.
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY && startDate.length() == 0 && endDate.length() == 0) {
            btAddNewBeat.setEnabled(true);
        } else {
            btAddNewBeat.setEnabled(false);
            btAddNewBeat.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.red_light));
        }
        // The picker and add-existing stay usable only while nothing is stored, which stops a
        // second range from overwriting a running one.
        if (startDate.length() == 0 && endDate.length() == 0) {
            btAddExistingBeat.setEnabled(true);
            ibCalendar.setEnabled(true);
        } else {
            ibCalendar.setEnabled(false);
            btAddExistingBeat.setEnabled(false);
            btAddExistingBeat
                    .setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.red_light));
        }

        // Reset is offered only when both dates exist; with just one of them present, all three
        // buttons end up disabled.
        if ((startDate.length() > 0) && (endDate.length() > 0)) {
            btResetStage.setEnabled(true);
        } else {
            btResetStage.setEnabled(false);
            btResetStage
                    .setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.red_light));
        }
    }

    /**
     * Turns the stored range into dated alarms. The range is expanded into one Date per day, and
     * each of nine fixed indices that is not before today gets an alarm at 7:00 with its own
     * request code. Returns quietly when no range is stored, and prints a ParseException if either
     * stored string is malformed.
     */
    public void notEatenMealDayAlarm() {
        utils = new CalculateUtils();
        Date currentDate = new Date();
        SharedPreferences sharedPreferences = this.getSharedPreferences("NineNawin", Context.MODE_APPEND);
        String startDate = sharedPreferences.getString("startDate", "");
        String endDate = sharedPreferences.getString("endDate", "");

        List<Date> dateList = new ArrayList<>();
        List<Date> notEatenDatePerBeat = new ArrayList<>();

        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy");

        try {
            if ((startDate.length() > 0) && (endDate.length() > 0)) {    //checking for shared preference exist

                // Today is formatted and then parsed again so that its time of day drops to
                // midnight, letting the comparisons with the midnight list dates work by whole
                // day.
                String date = dateFormatter.format(currentDate);
                Date dateConvert = dateFormatter.parse(startDate);

                long endLong = dateFormatter.parse(endDate).getTime();
                long startLong = dateConvert.getTime();

                long oneDay = 1000 * 60 * 60 * 24; //  one day in millisecond
                // A stored range of start plus 81 days gives 82 list entries, indices 0 to 81, so
                // every index checked below exists.
                long today = dateFormatter.parse(date).getTime();
                //** get each day from the start date to the end date
                while (startLong <= endLong) {
                    dateList.add(new Date(startLong));
                    startLong += oneDay;
                }
                //** schedule a reminder on each fifth day of a nine-day beat from today on, or cancel once the beat is over
                for (int i = 0; i < dateList.size(); i++) {
                    Date currentCheckedDate = dateList.get(i);
                    String checkedDateString = dateFormatter.format(currentCheckedDate);
                    // The indices follow 4 + 9k for k from 0 to 8 (4, 13, ..., 76) and map to
                    // request codes 100 + k; index 4 is the fifth day after the start.
                    if (i == 4){
                        // Dates before today are skipped, so calling this again partway through
                        // the range sets only the alarms still ahead.
                        if (currentCheckedDate.getTime() >= today) {
                            int year = utils.getYear(checkedDateString);
                            int month = utils.getMonth(checkedDateString) - 1;
                            int day = utils.getDay(checkedDateString);
                            scheduleAlarmManager = new ScheduleAlarmManager();
                            // The trailing arguments look like hour 7 with zero minute, second and
                            // millisecond; the same values are used for all nine alarms.
                            scheduleAlarmManager.setAlarm(this, 100, year, month, day, 7, 0, 0, 0);
                        }
                    }else if (i == 13){
                        if (currentCheckedDate.getTime() >= today) {
                            int year = utils.getYear(checkedDateString);
                            int month = utils.getMonth(checkedDateString) - 1;
                            int day = utils.getDay(checkedDateString);
                            scheduleAlarmManager = new ScheduleAlarmManager();
                            scheduleAlarmManager.setAlarm(this, 101, year, month, day, 7, 0, 0, 0);
                        }
                    }else if (i == 22){
                        if (currentCheckedDate.getTime() >= today) {
                            int year = utils.getYear(checkedDateString);
                            int month = utils.getMonth(checkedDateString) - 1;
                            int day = utils.getDay(checkedDateString);
                            scheduleAlarmManager = new ScheduleAlarmManager();
                            scheduleAlarmManager.setAlarm(this, 102, year, month, day, 7, 0, 0, 0);
                        }
                    }else if (i == 31){
                        if (currentCheckedDate.getTime() >= today) {
                            int year = utils.getYear(checkedDateString);
                            int month = utils.getMonth(checkedDateString) - 1;
                            int day = utils.getDay(checkedDateString);
                            scheduleAlarmManager = new ScheduleAlarmManager();
                            scheduleAlarmManager.setAlarm(this, 103, year, month, day, 7, 0, 0, 0);
                        }
                    }else if (i == 40){
                        if (currentCheckedDate.getTime() >= today) {
                            int year = utils.getYear(checkedDateString);
                            int month = utils.getMonth(checkedDateString) - 1;
                            int day = utils.getDay(checkedDateString);
                            scheduleAlarmManager = new ScheduleAlarmManager();
                            scheduleAlarmManager.setAlarm(this, 104, year, month, day, 7, 0, 0, 0);
                        }
                    }else if (i == 49){
                        if (currentCheckedDate.getTime() >= today) {
                            int year = utils.getYear(checkedDateString);
                            int month = utils.getMonth(checkedDateString) - 1;
                            int day = utils.getDay(checkedDateString);
                            scheduleAlarmManager = new ScheduleAlarmManager();
                            scheduleAlarmManager.setAlarm(this, 105, year, month, day, 7, 0, 0, 0);
                        }
                    }else if (i == 58){
                        if (currentCheckedDate.getTime() >= today) {
                            int year = utils.getYear(checkedDateString);
                            int month = utils.getMonth(checkedDateString) - 1;
                            int day = utils.getDay(checkedDateString);
                            scheduleAlarmManager = new ScheduleAlarmManager();
                            scheduleAlarmManager.setAlarm(this, 106, year, month, day, 7, 0, 0, 0);
                        }
                    }else if (i == 67){
                        if (currentCheckedDate.getTime() >= today) {
                            int year = utils.getYear(checkedDateString);
                            int month = utils.getMonth(checkedDateString) - 1;
                            int day = utils.getDay(checkedDateString);
                            scheduleAlarmManager = new ScheduleAlarmManager();
                            scheduleAlarmManager.setAlarm(this, 107, year, month, day, 7, 0, 0, 0);
                        }
                    }else if (i == 76){
                        if (currentCheckedDate.getTime() >= today) {
                            int year = utils.getYear(checkedDateString);
                            int month = utils.getMonth(checkedDateString) - 1;
                            int day = utils.getDay(checkedDateString);
                            scheduleAlarmManager = new ScheduleAlarmManager();
                            scheduleAlarmManager.setAlarm(this, 108, year, month, day, 7, 0, 0, 0);
                        }
                    }else if (i >=80 && currentCheckedDate.getTime() < today){
                        cancelAllAlarm(AddBeatActivity.this);
                        break;
                    }

                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Normalizes the picked string and stores it with an end date 81 days later. Because commit
     * writes synchronously, callers can read the range back straight away.
     */
    private void addExistingBeat(String startDate){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy");
        SharedPreferences sharedPreferences = this.getSharedPreferences("NineNawin", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();

        try {
            startDate = dateFormatter.format(dateFormatter.parse(startDate));
            Date startDateConvert = dateFormatter.parse(startDate);
            calendar.setTime(startDateConvert);
            // Adding 81 days to a Monday lands on a Friday, since 81 is 11 weeks plus 4 days; the
            // list built from this range has 82 days.
            calendar.add(Calendar.DAY_OF_MONTH, 81);
            String newDate = dateFormatter.format(calendar.getTime());
            sharedPreferencesEditor.putString("startDate", startDate);
            sharedPreferencesEditor.putString("endDate", newDate);
            sharedPreferencesEditor.commit();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Clears every key in the "NineNawin" file, not only the two dates, and then restarts so the
     * buttons return to the empty-range state.
     */
    private void resetData() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("NineNawin", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        sharedPreferencesEditor.clear();
        sharedPreferencesEditor.commit();

        refreshActivity();
    }

    /**
     * Same storage as addExistingBeat but starting today; the toast field must already be
     * assigned, which addNew does first.
     */
    private void addNewState() {
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy");
        String currentDateString = dateFormatter.format(currentDate);
        SharedPreferences sharedPreferences = this.getSharedPreferences("NineNawin", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        try {
            // Parsing the formatted string drops the current time of day, so the calendar
            // arithmetic starts from midnight.
            Date currentDateConvert = dateFormatter.parse(currentDateString);
            calendar.setTime(currentDateConvert);
            calendar.add(Calendar.DAY_OF_MONTH, 81);
            String newDate = dateFormatter.format(calendar.getTime());

            sharedPreferencesEditor.putString("startDate", currentDateString);
            sharedPreferencesEditor.putString("endDate", newDate);
            sharedPreferencesEditor.commit();
            toast.showToast(getApplicationContext(),"ကိုးနဝင်း ပုတီးစိပ်စတင်နိုင်ပါပြီ",Toast.LENGTH_LONG);
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * Recreates the screen without animation: finish ends this instance and startActivity
     * relaunches it with the same intent. This resets the pickers' text views and makes onCreate
     * run loadData against the newly committed preferences.
     */
    private void refreshActivity(){
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }
    /**
     * Returns a Calendar.DAY_OF_WEEK value from 1 to 7 for a dd-MM-yyyy string, or 0 when parsing
     * fails, for example on an empty string.
     */
    private int checkDay(String startDate){
        int dayOfWeek = 0;
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date dateConvert = simpleDateFormat.parse(startDate);
            calendar.setTime(dateConvert);
            dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayOfWeek;
    }

    /**
     * Works out the delay in seconds from now to the given local time; seconds and milliseconds
     * are kept from the current time, because set only replaces year through minute. A target two
     * hours ahead gives 7200.
     */
    private void setEatDay(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute);
        Calendar currentCalendar = Calendar.getInstance();
        createWorkRequest("Hi hello", (calendar.getTimeInMillis()/1000)-(currentCalendar.getTimeInMillis()/1000));
    }
    /**
     * Queues a single delayed RemainderWoker run and passes it the "title" and "message" strings
     * as input Data, which the worker can read by those keys.
     */
    private void createWorkRequest(String message, long timeDelayInSeconds){
        OneTimeWorkRequest notificationWork = new OneTimeWorkRequest.Builder(RemainderWoker.class)
                .setInitialDelay(timeDelayInSeconds, TimeUnit.SECONDS)
                .setInputData(new Data.Builder()
                        .putString("title","Reminder")
                        .putString("message",message)
                        .build())
                .build();

        WorkManager.getInstance(this)
                .enqueue(notificationWork);
    }

}
