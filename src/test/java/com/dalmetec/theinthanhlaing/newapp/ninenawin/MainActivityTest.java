/*
 * Runs `MainActivity` with a practice saved as started a given number of days ago. It then checks
 * the tabs and selection, the menu's launched screens, the highlighting and note on the stage
 * three page, and a card's meaning dialog. `savePractice` writes the preferences the way the app
 * does and is shared with `StageDetailsAndUserGuideTest`. `stageThree` finds that page among the
 * fragments the pager has loaded.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.stage.StageThreeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Saves a practice that started the given number of days before today, as the app saves it. */
    static void savePractice(int daysAgo) {
        // The start is today minus `daysAgo`, and the end is start + 81 days (nine stages of nine
        // days).
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        String startDate = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 81);
        // `commit` writes synchronously, so the activity built next reads these values.
        RuntimeEnvironment.getApplication().getSharedPreferences("NineNawin", Context.MODE_PRIVATE).edit()
                .putString("startDate", startDate).putString("endDate", format.format(calendar.getTime())).commit();
    }

    /**
     * `setup` takes the activity from create to resume; idling then runs posted work such as tab
     * selection and fragment view creation.
     */
    private static MainActivity start(int daysAgo) {
        savePractice(daysAgo);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A page is present only if the pager loaded it, meaning the current page or a neighbour;
     * otherwise the test fails with the message below.
     */
    private static View stageThree(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StageThreeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("stage three is not shown");
    }

    @Test
    public void opensOnTodaysStageAndMenuStartsEachScreen() {
        // Twenty days in, 20 / 9 = 2, so tab index 2 (stage three) must be selected.
        MainActivity activity = start(20);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(9, tabs.getTabCount());
        assertEquals(activity.getString(R.string.stage_nine), tabs.getTabAt(8).getText().toString());
        assertEquals(2, tabs.getSelectedTabPosition());

        // The toolbar is the action bar, so the menu lives there. `performIdentifierAction` routes
        // to `onOptionsItemSelected`.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        int[] items = {R.id.nav_add_beat, R.id.nav_stage, R.id.nav_help};
        Class<?>[] screens = {AddBeatActivity.class, StageDetailsActivity.class, UserGuideActivity.class};
        for (int i = 0; i < items.length; i++) {
            menu.performIdentifierAction(items[i], 0);
            // `getNextStartedActivity` consumes the intent, so each loop step sees only its own
            // launch.
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void highlightsTodaysCardRedOnTheFifthDayAndShowsTheNote() throws Exception {
        // Day 20 is 20 % 9 = 2, the third day of the stage, so `cv_three` has the highlight and
        // `cv_two` does not. `ConstantState` is compared because each lookup yields a new
        // `Drawable`.
        View page = stageThree(start(20));
        Context context = page.getContext();
        assertEquals(ContextCompat.getDrawable(context, R.drawable.hightlight_background).getConstantState(),
                page.findViewById(R.id.cv_three).getBackground().getConstantState());
        assertNotEquals(ContextCompat.getDrawable(context, R.drawable.hightlight_background).getConstantState(),
                page.findViewById(R.id.cv_two).getBackground().getConstantState());
        // Read from the project path relative to the working directory; the view shows the file's
        // text trimmed.
        String note = new String(Files.readAllBytes(Paths.get("src/main/assets/stagethree.txt")), StandardCharsets.UTF_8);
        assertEquals(note.trim(), ((TextView) page.findViewById(R.id.tv_note)).getText().toString());

        // Day 22 is 22 % 9 = 4, the fifth day, so `cv_five` gets the red highlight.
        page = stageThree(start(22));
        assertEquals(ContextCompat.getDrawable(context, R.drawable.hightlight_background_red).getConstantState(),
                page.findViewById(R.id.cv_five).getBackground().getConstantState());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardOpensTheMeaningOfItsAttributeAndOkClosesIt() {
        View page = stageThree(start(20));
        CardView card = page.findViewById(R.id.cv_one);
        assertEquals(page.getContext().getString(R.string.fourth_stage), ((TextView) card.getChildAt(0)).getText().toString());

        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ok = dialog.findViewById(R.id.bt_ok);
        // The meaning text is the first child of the OK button's parent.
        TextView meaning = (TextView) ((ViewGroup) ok.getParent()).getChildAt(0);
        assertEquals(page.getContext().getString(R.string.state_four_meaning), meaning.getText().toString());
        // The view must be at least as tall as its laid-out text, so no line is cut off.
        assertTrue(meaning.getHeight() >= meaning.getLayout().getHeight());
        ok.performClick();
        assertFalse(dialog.isShowing());
    }
}
