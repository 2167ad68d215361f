/*
 * Checks the stage details screen against a practice saved 30 days ago and against empty
 * preferences, and checks that the user guide screen shows its first guide string. It reuses
 * `MainActivityTest.savePractice`, so the stored dates come from the same format and 81-day span.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StageDetailsAndUserGuideTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void stageDetailsShowTheSavedPracticeAndTodaysStageCountAndDay() {
        // Thirty days in, 30 / 9 = 3, which is stage four.
        MainActivityTest.savePractice(30);
        Context context = RuntimeEnvironment.getApplication();
        // Read back rather than recomputed, so the check matches exactly what was stored.
        String startDate = context.getSharedPreferences("NineNawin", Context.MODE_PRIVATE).getString("startDate", "");
        String endDate = context.getSharedPreferences("NineNawin", Context.MODE_PRIVATE).getString("endDate", "");

        StageDetailsActivity activity = Robolectric.buildActivity(StageDetailsActivity.class).setup().get();
        assertEquals(startDate, text(activity, R.id.tv_start_day));
        assertEquals(endDate, text(activity, R.id.tv_end_day));
        assertEquals(activity.getString(R.string.stage_four), text(activity, R.id.tv_release_stage));
        assertEquals(activity.getString(R.string.first_stage_beat), text(activity, R.id.tv_release_beat));
        assertEquals(activity.getString(R.string.Wednesday), text(activity, R.id.tv_release_day));
    }

    @Test
    public void stageDetailsWithNothingSavedShowEmptyValues() {
        // With nothing saved, all five fields must be empty strings.
        StageDetailsActivity activity = Robolectric.buildActivity(StageDetailsActivity.class).setup().get();
        for (int id : new int[]{R.id.tv_start_day, R.id.tv_end_day, R.id.tv_release_stage, R.id.tv_release_beat,
                R.id.tv_release_day}) {
            assertEquals("", text(activity, id));
        }
    }

    @Test
    public void userGuideShowsTheGuide() {
        UserGuideActivity activity = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        // `findViewsWithText` collects views whose text contains the string, ignoring case;
        // exactly one must match.
        activity.getWindow().getDecorView().findViewsWithText(shown, activity.getString(R.string.guide_one),
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }
}
