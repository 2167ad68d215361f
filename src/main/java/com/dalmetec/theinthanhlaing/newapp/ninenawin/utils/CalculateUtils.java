/*
 * Works out where today falls in a span of days that starts on a dd-MM-yyyy start date, and shows
 * that position in Android views. getEndDate adds 81 days to a start string. calculateDay,
 * calculateBeat and calculateStage get their end date from getEndDate, while calculateDate and
 * calculateReleaseStage read both dates from the NineNawin shared preferences. Every calculate
 * method builds its own list of days, one 24-hour step apart, formats each day as dd-MM-yyyy and
 * compares it with today's formatted date, so the index of the match is the number of days since
 * the start. That index picks a text resource, a literal label, a highlighted card or a selected
 * tab; calculateBeat, calculateStage and calculateReleaseStage group it into nine blocks of nine
 * days.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.tabs.TabLayout;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Has no fields, so the methods share no state and can be called in any order. Each call creates
 * its own formatter and lists.
 */
public class CalculateUtils {

    // Returns the date 81 days after the given start date, or "" if it can't be parsed.
    public String getEndDate(String startDate) {
        // The Calendar uses the default time zone, so the 81-day addition follows local calendar
        // days.
        Calendar cal = Calendar.getInstance();
        Date date;
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing: day 32 of a 31-day month is read as day 1 of the next month.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        // Stays empty when parsing fails. The calculate methods test its length to detect an
        // unusable start date.
        String output = "";
        try {
            // The parse, format, parse round trip leaves a Date at local midnight of the given
            // day. parse(String) stops after the year field, so trailing text after a valid date
            // is ignored rather than rejected.
            date = dateFormat.parse(dateFormat.format(dateFormat.parse(startDate)));
            cal.setTime(date);
            // Adding to DAY_OF_MONTH lets Calendar carry into later months and years. For example,
            // 81 days after day 1 of a 31-day month followed by a 29-day month gives 1 + 81 = 82,
            // then 82 - 31 - 29 = 22, so day 22 of the third month.
            cal.add(Calendar.DAY_OF_MONTH, 81);
            output = dateFormat.format(cal.getTime());

        } catch (ParseException e) {
            // The failure is only logged; the method falls through and returns the empty string.
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Sets textView to one of seven weekday string resources, chosen by how many days today lies
     * after startDate within the span from startDate to getEndDate(startDate). The label comes
     * from the index alone, not from the calendar weekday of today: index 0 gets Monday and each
     * later index takes the next weekday, so index i gets the weekday i mod 7 places after Monday.
     * If startDate is empty or unparsable, today is outside the span, or today is the end day
     * (index 81), the text is left as it was.
     */
    public void calculateDay(String startDate, TextView textView) {

        // Today is read once, before the loop, so every comparison uses the same moment.
        Date d = new Date();
        // The end date is derived here, not read from preferences, so the span always runs 81 days
        // past a parsable start.
        String endDate = getEndDate(startDate);
        // The raw day list is filled completely before the matching loop reads it.
        List<Date> result = new ArrayList<Date>();
        // Grows in step with the matching loop, one formatted entry per index, and only entry i is
        // read each time.
        List<String> resultDate = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            // An unparsable start gives an empty end date, so this single test skips both empty
            // and bad input before any parse can throw.
            if (startDate.length() > 0 && endDate.length() > 0) {
                // Formatting today to dd-MM-yyyy makes the comparison by calendar day in the
                // default time zone and drops the time of day.
                String currentDay = sdf.format(d);
                Date start = sdf.parse(startDate);
                Date end = sdf.parse(endDate);
                long endTime = end.getTime();
                long curr = start.getTime();
                // The bound is inclusive, so the end day is added as well. A start plus 81 days
                // gives 82 entries, indexed 0 to 81.
                while (curr <= endTime) {
                    result.add(new Date(curr));
                    // 24 * 3600 * 1000 = 86,400,000 ms, one day. The product is computed in int
                    // and fits within the int range before it is added to the long.
                    curr += 24 * 3600 * 1000;
                }
                // Index i is the number of day steps from the start, so the first entry equal to
                // today gives today's offset. The break in each branch stops the scan there.
                for (int i = 0; i < result.size(); i++) {
                    resultDate.add(sdf.format(result.get(i)));

                    String matchDate = resultDate.get(i);

                    if (matchDate.equals(currentDay) && i == 0 && i <= 8) {
                        // Worked example: today 30 days after the start matches at i = 30, and 30
                        // mod 7 = 2, so the branch for index 30 sets Wednesday.
                        textView.setText(R.string.Monday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 1 && i <= 8) {
                        textView.setText(R.string.Tuesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 2 && i <= 8) {
                        textView.setText(R.string.Wednesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 3 && i <= 8) {
                        textView.setText(R.string.Thursday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 4 && i <= 8) {
                        textView.setText(R.string.Friday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 5 && i <= 8) {
                        textView.setText(R.string.Saturday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 6 && i <= 8) {
                        textView.setText(R.string.Sunday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 7 && i <= 8) {
                        textView.setText(R.string.Monday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 8 && i <= 8) {
                        textView.setText(R.string.Tuesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 9 && i >= 9 && i <= 17) {
                        // Index 9 opens the second nine-day block, but the weekday cycle carries
                        // straight on: 9 mod 7 = 2, Wednesday. The block ranges in these
                        // conditions never change which label an index gets.
                        textView.setText(R.string.Wednesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 10 && i >= 9 && i <= 17) {
                        textView.setText(R.string.Thursday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 11 && i >= 9 && i <= 17) {
                        textView.setText(R.string.Friday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 12 && i >= 9 && i <= 17) {
                        textView.setText(R.string.Saturday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 13 && i >= 9 && i <= 17) {
                        textView.setText(R.string.Sunday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 14 && i >= 9 && i <= 17) {
                        textView.setText(R.string.Monday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 15 && i >= 9 && i <= 17) {
                        textView.setText(R.string.Tuesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 16 && i >= 9 && i <= 17) {
                        textView.setText(R.string.Wednesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 17 && i >= 9 && i <= 17) {
                        textView.setText(R.string.Thursday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 18 && i >= 18 && i <= 26) {
                        // Index 18 opens the third block: 18 mod 7 = 4, four places after Monday,
                        // so Friday.
                        textView.setText(R.string.Friday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 19 && i >= 18 && i <= 26) {
                        textView.setText(R.string.Saturday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 20 && i >= 18 && i <= 26) {
                        textView.setText(R.string.Sunday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 21 && i >= 18 && i <= 26) {
                        textView.setText(R.string.Monday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 22 && i >= 18 && i <= 26) {
                        textView.setText(R.string.Tuesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 23 && i >= 18 && i <= 26) {
                        textView.setText(R.string.Wednesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 24 && i >= 18 && i <= 26) {
                        textView.setText(R.string.Thursday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 25 && i >= 18 && i <= 26) {
                        textView.setText(R.string.Friday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 26 && i >= 18 && i <= 26) {
                        textView.setText(R.string.Saturday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 27 && i >= 27 && i <= 35) {
                        // Index 27 opens the fourth block: 27 mod 7 = 6, so Sunday.
                        textView.setText(R.string.Sunday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 28 && i >= 27 && i <= 35) {
                        textView.setText(R.string.Monday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 29 && i >= 27 && i <= 35) {
                        textView.setText(R.string.Tuesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 30 && i >= 27 && i <= 35) {
                        textView.setText(R.string.Wednesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 31 && i >= 27 && i <= 35) {
                        textView.setText(R.string.Thursday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 32 && i >= 27 && i <= 35) {
                        textView.setText(R.string.Friday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 33 && i >= 27 && i <= 35) {
                        textView.setText(R.string.Saturday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 34 && i >= 27 && i <= 35) {
                        textView.setText(R.string.Sunday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 35 && i >= 27 && i <= 35) {
                        textView.setText(R.string.Monday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 36 && i >= 36 && i <= 44) {
                        // Index 36 opens the fifth block: 36 mod 7 = 1, so Tuesday.
                        textView.setText(R.string.Tuesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 37 && i >= 36 && i <= 44) {
                        textView.setText(R.string.Wednesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 38 && i >= 36 && i <= 44) {
                        textView.setText(R.string.Thursday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 39 && i >= 36 && i <= 44) {
                        textView.setText(R.string.Friday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 40 && i >= 36 && i <= 44) {
                        textView.setText(R.string.Saturday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 41 && i >= 36 && i <= 44) {
                        textView.setText(R.string.Sunday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 42 && i >= 36 && i <= 44) {
                        textView.setText(R.string.Monday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 43 && i >= 36 && i <= 44) {
                        textView.setText(R.string.Tuesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 44 && i >= 36 && i <= 44) {
                        textView.setText(R.string.Wednesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 45 && i >= 45 && i <= 53) {
                        // Index 45 opens the sixth block: 45 mod 7 = 3, so Thursday.
                        textView.setText(R.string.Thursday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 46 && i >= 45 && i <= 53) {
                        textView.setText(R.string.Friday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 47 && i >= 45 && i <= 53) {
                        textView.setText(R.string.Saturday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 48 && i >= 45 && i <= 53) {
                        textView.setText(R.string.Sunday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 49 && i >= 45 && i <= 53) {
                        textView.setText(R.string.Monday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 50 && i >= 45 && i <= 53) {
                        textView.setText(R.string.Tuesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 51 && i >= 45 && i <= 53) {
                        textView.setText(R.string.Wednesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 52 && i >= 45 && i <= 53) {
                        textView.setText(R.string.Thursday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 53 && i >= 45 && i <= 53) {
                        textView.setText(R.string.Friday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 54 && i >= 54 && i <= 62) {
                        // Index 54 opens the seventh block: 54 mod 7 = 5, so Saturday.
                        textView.setText(R.string.Saturday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 55 && i >= 54 && i <= 62) {
                        textView.setText(R.string.Sunday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 56 && i >= 54 && i <= 62) {
                        textView.setText(R.string.Monday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 57 && i >= 54 && i <= 62) {
                        textView.setText(R.string.Tuesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 58 && i >= 54 && i <= 62) {
                        textView.setText(R.string.Wednesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 59 && i >= 54 && i <= 62) {
                        textView.setText(R.string.Thursday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 60 && i >= 54 && i <= 62) {
                        textView.setText(R.string.Friday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 61 && i >= 54 && i <= 62) {
                        textView.setText(R.string.Saturday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 62 && i >= 54 && i <= 62) {
                        textView.setText(R.string.Sunday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 63 && i >= 63 && i <= 71) {
                        // Index 63 opens the eighth block: 63 mod 7 = 0, so the cycle is back to
                        // Monday.
                        textView.setText(R.string.Monday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 64 && i >= 63 && i <= 71) {
                        textView.setText(R.string.Tuesday);
                    } else if (matchDate.equals(currentDay) && i == 65 && i >= 63 && i <= 71) {
                        textView.setText(R.string.Wednesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 66 && i >= 63 && i <= 71) {
                        textView.setText(R.string.Thursday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 67 && i >= 63 && i <= 71) {
                        textView.setText(R.string.Friday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 68 && i >= 63 && i <= 71) {
                        textView.setText(R.string.Saturday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 69 && i >= 63 && i <= 71) {
                        textView.setText(R.string.Sunday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 70 && i >= 63 && i <= 71) {
                        textView.setText(R.string.Monday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 71 && i >= 63 && i <= 71) {
                        textView.setText(R.string.Tuesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 72 && i >= 72 && i <= 80) {
                        // Index 72 opens the ninth block: 72 mod 7 = 2, so Wednesday.
                        textView.setText(R.string.Wednesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 73 && i >= 72 && i <= 80) {
                        textView.setText(R.string.Thursday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 74 && i >= 72 && i <= 80) {
                        textView.setText(R.string.Friday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 75 && i >= 72 && i <= 80) {
                        textView.setText(R.string.Saturday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 76 && i >= 72 && i <= 80) {
                        textView.setText(R.string.Sunday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 77 && i >= 72 && i <= 80) {
                        textView.setText(R.string.Monday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 78 && i >= 72 && i <= 80) {
                        textView.setText(R.string.Tuesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 79 && i >= 72 && i <= 80) {
                        textView.setText(R.string.Wednesday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 80 && i >= 72 && i <= 80) {
                        // Index 80 is the last labelled day: 80 mod 7 = 3, so Thursday.
                        textView.setText(R.string.Thursday);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 81) {
                        // Index 81 is the end day itself; the loop stops without setting text, so
                        // the view keeps its previous content.
                        break;
                    }
                }
            }
        } catch (ParseException e) {
            // Only logged; the view is not touched when a parse fails.
            e.printStackTrace();
        }
    }


    /**
     * Sets textView to one of nine beat string resources, chosen by today's day offset from
     * startDate in the same 82-day span as calculateDay. The offset splits into block = offset / 9
     * and position = offset mod 9. Block 0 uses the order second, nine, fourth, seven, fifth,
     * third, six, first, eight, counted by the number in each resource name. Each later block adds
     * one to every number, wrapping nine round to first, so every block shows each of the nine
     * resources once. An unusable start, today outside the span, or offset 81 leaves the text
     * unchanged.
     */
    public void calculateBeat(String startDate, TextView textView) {

        // Captured once so that all day strings are compared with the same today.
        Date d = new Date();
        // As in calculateDay, the end is always 81 days after a parsable start, or empty when the
        // start cannot be parsed.
        String endDate = getEndDate(startDate);
        List<Date> result = new ArrayList<Date>();
        List<String> resultDate = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            // The length test stops empty or unparsable starts before parse is reached.
            if (startDate.length() > 0 && endDate.length() > 0) {
                String currentDay = sdf.format(d);
                Date start = sdf.parse(startDate);
                Date end = sdf.parse(endDate);
                long endTime = end.getTime();
                long curr = start.getTime();
                // Inclusive bound, so the end day is part of the list, giving offsets 0 to 81.
                while (curr <= endTime) {
                    result.add(new Date(curr));
                    curr += 24 * 3600 * 1000;
                }
                // The first entry equal to today decides the beat, and its index is the day
                // offset.
                for (int i = 0; i < result.size(); i++) {
                    resultDate.add(sdf.format(result.get(i)));

                    String matchDate = resultDate.get(i);

                    if (matchDate.equals(currentDay) && i == 0 && i <= 8) {
                        // Offset 0, block 0 position 0, takes the first name in the base order:
                        // second.
                        textView.setText(R.string.second_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 1 && i <= 8) {
                        textView.setText(R.string.nine_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 2 && i <= 8) {
                        textView.setText(R.string.fourth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 3 && i <= 8) {
                        textView.setText(R.string.seven_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 4 && i <= 8) {
                        textView.setText(R.string.fifth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 5 && i <= 8) {
                        textView.setText(R.string.third_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 6 && i <= 8) {
                        textView.setText(R.string.six_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 7 && i <= 8) {
                        textView.setText(R.string.first_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 8 && i <= 8) {
                        textView.setText(R.string.eight_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 9 && i >= 9 && i <= 17) {
                        // Offset 9 is block 1, position 0. The base entry "second" moved on by one
                        // gives third.
                        textView.setText(R.string.third_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 10 && i >= 9 && i <= 17) {
                        textView.setText(R.string.first_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 11 && i >= 9 && i <= 17) {
                        textView.setText(R.string.fifth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 12 && i >= 9 && i <= 17) {
                        textView.setText(R.string.eight_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 13 && i >= 9 && i <= 17) {
                        textView.setText(R.string.six_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 14 && i >= 9 && i <= 17) {
                        textView.setText(R.string.fourth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 15 && i >= 9 && i <= 17) {
                        textView.setText(R.string.seven_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 16 && i >= 9 && i <= 17) {
                        textView.setText(R.string.second_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 17 && i >= 9 && i <= 17) {
                        textView.setText(R.string.nine_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 18 && i >= 18 && i <= 26) {
                        // Offset 18 is block 2, position 0: second moved on by two gives fourth.
                        textView.setText(R.string.fourth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 19 && i >= 18 && i <= 26) {
                        textView.setText(R.string.second_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 20 && i >= 18 && i <= 26) {
                        textView.setText(R.string.six_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 21 && i >= 18 && i <= 26) {
                        textView.setText(R.string.nine_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 22 && i >= 18 && i <= 26) {
                        textView.setText(R.string.seven_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 23 && i >= 18 && i <= 26) {
                        textView.setText(R.string.fifth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 24 && i >= 18 && i <= 26) {
                        textView.setText(R.string.eight_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 25 && i >= 18 && i <= 26) {
                        textView.setText(R.string.third_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 26 && i >= 18 && i <= 26) {
                        textView.setText(R.string.first_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 27 && i >= 27 && i <= 35) {
                        // Offset 27 is block 3, position 0: second + 3 gives fifth.
                        textView.setText(R.string.fifth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 28 && i >= 27 && i <= 35) {
                        textView.setText(R.string.third_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 29 && i >= 27 && i <= 35) {
                        textView.setText(R.string.seven_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 30 && i >= 27 && i <= 35) {
                        textView.setText(R.string.first_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 31 && i >= 27 && i <= 35) {
                        textView.setText(R.string.eight_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 32 && i >= 27 && i <= 35) {
                        textView.setText(R.string.six_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 33 && i >= 27 && i <= 35) {
                        textView.setText(R.string.nine_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 34 && i >= 27 && i <= 35) {
                        textView.setText(R.string.fourth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 35 && i >= 27 && i <= 35) {
                        textView.setText(R.string.second_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 36 && i >= 36 && i <= 44) {
                        // Offset 36 is block 4, position 0: second + 4 gives six.
                        textView.setText(R.string.six_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 37 && i >= 36 && i <= 44) {
                        textView.setText(R.string.fourth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 38 && i >= 36 && i <= 44) {
                        textView.setText(R.string.eight_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 39 && i >= 36 && i <= 44) {
                        textView.setText(R.string.second_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 40 && i >= 36 && i <= 44) {
                        // Offset 40 is block 4, position 4. The base entry at position 4 is fifth,
                        // and 5 + 4 gives nine.
                        textView.setText(R.string.nine_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 41 && i >= 36 && i <= 44) {
                        textView.setText(R.string.seven_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 42 && i >= 36 && i <= 44) {
                        textView.setText(R.string.first_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 43 && i >= 36 && i <= 44) {
                        textView.setText(R.string.fifth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 44 && i >= 36 && i <= 44) {
                        textView.setText(R.string.third_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 45 && i >= 45 && i <= 53) {
                        // Offset 45 is block 5, position 0: second + 5 gives seven.
                        textView.setText(R.string.seven_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 46 && i >= 45 && i <= 53) {
                        textView.setText(R.string.fifth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 47 && i >= 45 && i <= 53) {
                        textView.setText(R.string.nine_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 48 && i >= 45 && i <= 53) {
                        textView.setText(R.string.third_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 49 && i >= 45 && i <= 53) {
                        textView.setText(R.string.first_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 50 && i >= 45 && i <= 53) {
                        textView.setText(R.string.eight_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 51 && i >= 45 && i <= 53) {
                        textView.setText(R.string.second_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 52 && i >= 45 && i <= 53) {
                        textView.setText(R.string.six_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 53 && i >= 45 && i <= 53) {
                        textView.setText(R.string.fourth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 54 && i >= 54 && i <= 62) {
                        // Offset 54 is block 6, position 0: second + 6 gives eight.
                        textView.setText(R.string.eight_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 55 && i >= 54 && i <= 62) {
                        textView.setText(R.string.six_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 56 && i >= 54 && i <= 62) {
                        textView.setText(R.string.first_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 57 && i >= 54 && i <= 62) {
                        textView.setText(R.string.fourth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 58 && i >= 54 && i <= 62) {
                        textView.setText(R.string.second_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 59 && i >= 54 && i <= 62) {
                        textView.setText(R.string.nine_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 60 && i >= 54 && i <= 62) {
                        textView.setText(R.string.third_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 61 && i >= 54 && i <= 62) {
                        textView.setText(R.string.seven_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 62 && i >= 54 && i <= 62) {
                        textView.setText(R.string.fifth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 63 && i >= 63 && i <= 71) {
                        // Offset 63 is block 7, position 0: second + 7 gives nine.
                        textView.setText(R.string.nine_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 64 && i >= 63 && i <= 71) {
                        textView.setText(R.string.seven_stage_short_beat);
                    } else if (matchDate.equals(currentDay) && i == 65 && i >= 63 && i <= 71) {
                        textView.setText(R.string.second_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 66 && i >= 63 && i <= 71) {
                        textView.setText(R.string.fifth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 67 && i >= 63 && i <= 71) {
                        textView.setText(R.string.third_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 68 && i >= 63 && i <= 71) {
                        textView.setText(R.string.first_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 69 && i >= 63 && i <= 71) {
                        textView.setText(R.string.fourth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 70 && i >= 63 && i <= 71) {
                        textView.setText(R.string.eight_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 71 && i >= 63 && i <= 71) {
                        textView.setText(R.string.six_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 72 && i >= 72 && i <= 80) {
                        // Offset 72 is block 8, position 0: 2 + 8 = 10, which wraps past nine to
                        // first.
                        textView.setText(R.string.first_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 73 && i >= 72 && i <= 80) {
                        textView.setText(R.string.eight_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 74 && i >= 72 && i <= 80) {
                        textView.setText(R.string.third_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 75 && i >= 72 && i <= 80) {
                        textView.setText(R.string.six_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 76 && i >= 72 && i <= 80) {
                        textView.setText(R.string.fourth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 77 && i >= 72 && i <= 80) {
                        textView.setText(R.string.second_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 78 && i >= 72 && i <= 80) {
                        textView.setText(R.string.fifth_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 79 && i >= 72 && i <= 80) {
                        textView.setText(R.string.nine_stage_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 80 && i >= 72 && i <= 80) {
                        // Offset 80 is block 8, position 8. The base entry there is eight, and 8 +
                        // 8 = 16 wraps to 7, so seven.
                        textView.setText(R.string.seven_stage_short_beat);
                        break;
                    } else if (matchDate.equals(currentDay) && i == 81) {
                        // Offset 81, the end day, stops the scan without a beat, so the view keeps
                        // its text.
                        break;
                    }
                }
            }
        } catch (ParseException e) {
            // A parse failure is logged and the view is left unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Parses a dd-MM-yyyy string in the default time zone and returns the full year. Date.getYear
     * counts from 1900, hence the addition. Unlike getEndDate, a string that cannot be parsed
     * throws ParseException to the caller instead of giving a default.
     */
    public int getYear(String dateString) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date = sdf.parse(dateString);
        return date.getYear() + 1900;
    }

    /**
     * Date.getMonth is zero-based, so adding one gives 1 to 12, matching the MM field. A string
     * with month field 03 yields getMonth 2 and returns 3.
     */
    public int getMonth(String dateString) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date = sdf.parse(dateString);
        return date.getMonth() + 1;
    }

    /**
     * getDate already gives the day of the month, 1 to 31, so no offset is added. Because parsing
     * is lenient, day 31 in a 30-day month rolls over and returns 1.
     */
    public int getDay(String dateString) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date = sdf.parse(dateString);
        return date.getDate();
    }

    /**
     * Sets textView to one of nine literal Unicode labels, one for each nine-day block, chosen
     * from today's offset from startDate. Unlike calculateDay and calculateBeat, the last range
     * runs to 81, so every one of the 82 days, including the end day, gets a label. An unusable
     * start or today outside the span leaves the text as it was.
     */
    public void calculateStage(String startDate, TextView textView) {

        // A single today value is used for the whole scan.
        Date d = new Date();
        // Derived from startDate, so the span is fixed at 81 days past the start.
        String endDate = getEndDate(startDate);
        List<Date> result = new ArrayList<Date>();
        List<String> resultDate = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            // Guards both strings, which also filters unparsable starts, since getEndDate returns
            // an empty string for those.
            if (startDate.length() > 0 && endDate.length() > 0) {
                // Today is formatted like the list entries, so matching is by calendar day only.
                String currentDay = sdf.format(d);
                Date start = sdf.parse(startDate);
                Date end = sdf.parse(endDate);

                long endTime = end.getTime();

                long curr = start.getTime();
                // Steps of one day from start to end inclusive, giving offsets 0 to 81.
                while (curr <= endTime) {
                    result.add(new Date(curr));
                    curr += 24 * 3600 * 1000;
                }
                // Each pass formats one more day and tests it, stopping at the first match with
                // today.
                for (int i = 0; i < result.size(); i++) {
                    resultDate.add(sdf.format(result.get(i)));
                    String resultMatch = resultDate.get(i);
                    // Worked example: today 20 days after the start matches at i = 20, which falls
                    // in 18 to 26, the third range, so the third label is shown.
                    if (resultMatch.equals(currentDay) && i >= 0 && i <= 8) {
                        textView.setText("\u1015\u1011\u1019 \u1021\u1006\u1004\u1037\u103a");
                        break;
                    } else if (resultMatch.equals(currentDay) && i >= 9 && i <= 17) {
                        textView.setText("\u1012\u102f\u1010\u102d\u101a \u1021\u1006\u1004\u1037\u103a");
                        break;
                    } else if (resultMatch.equals(currentDay) && i >= 18 && i <= 26) {
                        textView.setText("\u1010\u1010\u102d\u101a \u1021\u1006\u1004\u1037\u103a");
                        break;
                    } else if (resultMatch.equals(currentDay) && i >= 27 && i <= 35) {
                        textView.setText("\u1005\u1010\u102f\u1010\u1039\u1011 \u1021\u1006\u1004\u1037\u103a");
                        break;
                    } else if (resultMatch.equals(currentDay) && i >= 36 && i <= 44) {
                        textView.setText("\u1015\u1009\u1039\u1019\u1019 \u1021\u1006\u1004\u1037\u103a");
                        break;
                    } else if (resultMatch.equals(currentDay) && i >= 45 && i <= 53) {
                        textView.setText("\u1006\u100c\u1019 \u1021\u1006\u1004\u1037\u103a");
                        break;
                    } else if (resultMatch.equals(currentDay) && i >= 54 && i <= 62) {
                        textView.setText("\u101e\u1010\u1039\u1010\u1019 \u1021\u1006\u1004\u1037\u103a");
                        break;
                    } else if (resultMatch.equals(currentDay) && i >= 63 && i <= 71) {
                        textView.setText("\u1021\u100c\u1019 \u1021\u1006\u1004\u1037\u103a");
                        break;
                    } else if (resultMatch.equals(currentDay) && i >= 72 && i <= 81) {
                        // This range includes offset 81, the end day, making the last block ten
                        // days long where the others have nine.
                        textView.setText("\u1014\u101d\u1019 \u1021\u1006\u1004\u1037\u103a");
                        break;
                    } else if (i > 81) {
                        break;
                    }
                }
            }
        } catch (ParseException e) {
            // Logged only; the view keeps its previous text.
            e.printStackTrace();
        }
    }

    /**
     * Highlights the card that matches today's offset from the stored start date. Each of the nine
     * int parameters is a day offset, 0 being the start day, tied to the card in the same
     * position. The tests run in parameter order, so if two offsets are equal the earlier card
     * wins. The fifth card gets the red highlight drawable and every other card the standard one.
     * Only one background is ever set per call, and no card is reset, so a highlight from an
     * earlier call stays.
     */
    public void calculateDate(Context mContext, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4,
                              CardView cardView5, CardView cardView6, CardView cardView7, CardView cardView8, CardView cardView9,
                              int firstDay, int secondDay, int thirdDay, int fourthDay, int fifthDay, int sixthDay,
                              int seventhDay, int eighthDay, int ninthDay) {

        Date date = new Date();
        // Both dates come from the NineNawin preferences under the keys startDate and endDate
        // rather than from getEndDate, so the span is whatever was stored. Missing keys default to
        // "" and skip all work.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("NineNawin", Context.MODE_APPEND);
        String startDate = sharedPreferences.getString("startDate", "");
        String endDate = sharedPreferences.getString("endDate", "");
        List<Date> result = new ArrayList<Date>();
        List<String> resultDate = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            if (startDate.length() > 0 && endDate.length() > 0) {
                // Formatted like the list entries so that only the calendar day is compared.
                String today = sdf.format(date);
                Date start = sdf.parse(startDate);
                Date end = sdf.parse(endDate);

                // The stored end bounds the list, so an end before the start gives an empty list
                // and no highlight.
                long endTime = end.getTime();

                long curr = start.getTime();
                // Builds one Date per day from the stored start to the stored end inclusive,
                // 86,400,000 ms apart.
                while (curr <= endTime) {
                    result.add(new Date(curr));
                    curr += 24 * 3600 * 1000;
                }
                // k is the day offset of the entry being tested, and it is compared with the card
                // offsets passed in.
                for (int k = 0; k < result.size(); k++) {
                    resultDate.add(sdf.format(result.get(k)));
                    String resultMatch = resultDate.get(k);
                    // Worked example: with offsets 0, 9, 18 ... 72 passed in and today 18 days
                    // after the start, k = 18 equals thirdDay, so cardView3 is highlighted.
                    if (resultMatch.equals(today) && k == firstDay) {
                        cardView.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    } else if (resultMatch.equals(today) && k == secondDay) {
                        cardView2.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    } else if (resultMatch.equals(today) && k == thirdDay) {
                        cardView3.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    } else if (resultMatch.equals(today) && k == fourthDay) {
                        cardView4.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    } else if (resultMatch.equals(today) && k == fifthDay) {
                        // The only card that uses the red drawable variant.
                        cardView5.setBackgroundResource(R.drawable.hightlight_background_red);
                        break;
                    } else if (resultMatch.equals(today) && k == sixthDay) {
                        cardView6.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    } else if (resultMatch.equals(today) && k == seventhDay) {
                        cardView7.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    } else if (resultMatch.equals(today) && k == eighthDay) {
                        cardView8.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    } else if (resultMatch.equals(today) && k == ninthDay) {
                        cardView9.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    } else if (resultMatch.equals(today) && k > ninthDay) {
                        break;
                    }
                }
            }
        } catch (ParseException e) {
            // A parse failure of either stored date is logged and no card changes.
            e.printStackTrace();
        }
    }

    /**
     * Selects the TabLayout tab for today's nine-day block, using the stored start and end dates.
     * The offset divided by 9 gives tab 0 to 8, and offset 81 is also put in tab 8. Every offset
     * from 0 to 81 maps to a tab only if the TabLayout holds at least nine tabs. Nothing is
     * selected when either stored date is missing or today is outside the stored span.
     */
    public void calculateReleaseStage(Context mContext, TabLayout tabLayout){
        Date date = new Date();
        // Shares the NineNawin preference file and keys with calculateDate, so both methods see
        // the same span.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("NineNawin", Context.MODE_APPEND);
        String startDate = sharedPreferences.getString("startDate", "");
        String endDate = sharedPreferences.getString("endDate", "");
        List<Date> result = new ArrayList<Date>();
        List<String> resultDate = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            // An empty stored start or end skips the work, leaving the current tab selection as it
            // is.
            if (startDate.length() > 0 && endDate.length() > 0) {
                // Today reduced to dd-MM-yyyy, matching the list entries by calendar day.
                String today = sdf.format(date);
                Date start = sdf.parse(startDate);
                Date end = sdf.parse(endDate);

                long endTime = end.getTime();

                long curr = start.getTime();
                // Inclusive walk: the stored end day is the last entry.
                while (curr <= endTime) {
                    result.add(new Date(curr));
                    curr += 24 * 3600 * 1000;
                }
                // The index of the first entry equal to today is the day offset used to pick the
                // tab.
                for (int k = 0; k < result.size(); k++) {
                    resultDate.add(sdf.format(result.get(k)));
                    String resultMatch = resultDate.get(k);
                    if (resultMatch.equals(today) && k >= 0 && k <= 8) {
                        // Offsets 0 to 8 are the first block and map to tab 0; for example, offset
                        // 5 gives 5 / 9 = 0.
                        movedTabPositionOfTabLayout(tabLayout, 0);
                        break;
                    } else if (resultMatch.equals(today) && k >= 9 && k <= 17) {
                        movedTabPositionOfTabLayout(tabLayout, 1);
                        break;
                    } else if (resultMatch.equals(today) && k >= 18 && k <= 26) {
                        movedTabPositionOfTabLayout(tabLayout, 2);
                        break;
                    } else if (resultMatch.equals(today) && k >= 27 && k <= 35) {
                        movedTabPositionOfTabLayout(tabLayout, 3);
                        break;
                    } else if (resultMatch.equals(today) && k >= 36 && k <= 44) {
                        // Worked example: offset 40 falls in 36 to 44, and 40 / 9 = 4, so tab 4 is
                        // selected.
                        movedTabPositionOfTabLayout(tabLayout, 4);
                        break;
                    } else if (resultMatch.equals(today) && k >= 45 && k <= 53) {
                        movedTabPositionOfTabLayout(tabLayout, 5);
                        break;
                    } else if (resultMatch.equals(today) && k >= 54 && k <= 62) {
                        movedTabPositionOfTabLayout(tabLayout, 6);
                        break;
                    } else if (resultMatch.equals(today) && k >= 63 && k <= 71) {
                        movedTabPositionOfTabLayout(tabLayout, 7);
                        break;
                    } else if (resultMatch.equals(today) && k >= 72 && k <= 81) {
                        // Offsets 72 to 81 all map to tab 8, so the end day shares the last tab.
                        movedTabPositionOfTabLayout(tabLayout, 8);
                        break;
                    } else if (k > 81) {
                        break;
                    }
                }
            }
        } catch (ParseException e) {
            // Logged only; the tab selection is not changed.
            e.printStackTrace();
        }
    }

    /**
     * Looks up the tab at index and selects it through the tab itself, so the TabLayout changes
     * its selection and reports it to its listeners as it does for a user tap. The index must name
     * an existing tab.
     */
    public void movedTabPositionOfTabLayout(TabLayout tabLayout, int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        tab.select();
    }

}
