/*
 * Builds `MainActivity` with no saved practice and prints the toolbar title, each tab with the
 * selected one marked, and the card labels and note of the page on screen.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, and prints what the main screen shows:
 * {@code mvn -q test -Dtest=StartApp}. The README's example; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets posted work, such as tab selection, finish before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println((tabs.getSelectedTabPosition() == i ? "> " : "  ") + tabs.getTabAt(i).getText());
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only the page on screen is resumed, because of the adapter's resume behaviour, so
            // just that page is printed.
            if (fragment.isResumed()) {
                ViewGroup grid = fragment.getView().findViewById(R.id.gl_one);
                for (int i = 0; i < grid.getChildCount(); i++) {
                    // Each child of the grid is cast to `CardView`; any other child type would
                    // throw `ClassCastException`.
                    CardView card = (CardView) grid.getChildAt(i);
                    // Prints three cards per row: index i ends a row when i % 3 == 2, so 0, 1 and
                    // 2 share a line.
                    System.out.print("[" + ((TextView) card.getChildAt(0)).getText() + "]" + (i % 3 == 2 ? "\n" : " "));
                }
                System.out.println(((TextView) fragment.getView().findViewById(R.id.tv_note)).getText());
            }
        }
    }
}
