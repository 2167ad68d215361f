/*
 * Builds the main screen: a toolbar, a tab strip and a pager of nine stage pages. The pager
 * adapter serves each page's fragment and title from two parallel arrays, indexed by page
 * position. After the tabs are wired to the pager, a `CalculateUtils` call receives the activity
 * and the tab layout. `MainActivityTest` expects that, for a practice started 20 days ago, tab 2
 * is selected. The options menu opens one of three other screens.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.stage.StageEightFragment;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.stage.StageFiveFragment;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.stage.StageFourFragment;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.stage.StageNineFragment;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.stage.StageOneFragment;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.stage.StageSevenFragment;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.stage.StageSixFragment;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.stage.StageThreeFragment;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.stage.StageTwoFragment;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.utils.CalculateUtils;

public class MainActivity extends AppCompatActivity {
    /**
     * Created once per activity, so index i is always page i. `getCount` uses this array's length,
     * so `stageTitles` must have at least as many entries in the same order, or `getPageTitle`
     * throws `ArrayIndexOutOfBoundsException`.
     */
    private final Fragment[] stages = {new StageOneFragment(), new StageTwoFragment(), new StageThreeFragment(),
            new StageFourFragment(), new StageFiveFragment(), new StageSixFragment(), new StageSevenFragment(),
            new StageEightFragment(), new StageNineFragment()};
    /**
     * String resource ids for the tab titles, parallel to `stages`.
     */
    private final int[] stageTitles = {R.string.stage_one, R.string.stage_two, R.string.stage_three,
            R.string.stage_four, R.string.stage_five, R.string.stage_six, R.string.stage_seven,
            R.string.stage_eight, R.string.stage_nine};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.view_pager);

        // With `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT`, only the page on screen reaches resumed,
        // while the neighbouring pages the pager keeps loaded stay started. `StartApp` relies on
        // this to find the visible page through `isResumed`.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the same instance for a position every time; the adapter asks for it
                // only when no fragment is attached for that position yet.
                return stages[position];
            }

            @Override
            public int getCount() {
                return stages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Resolves the resource id lazily, so titles follow the current locale's strings.
                return getString(stageTitles[position]);
            }
        });
        // Must follow `setAdapter`: it creates one tab per page from `getPageTitle` and keeps tab
        // selection and pager position in step.
        tabLayout.setupWithViewPager(viewPager);
        // Runs only after the tabs exist, so that it has a full tab layout to work with.
        new CalculateUtils().calculateReleaseStage(this, tabLayout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show on the action bar, which is the toolbar set
        // above.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known id starts its screen and returns true to consume the event; any other id,
        // such as the home button, falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.nav_add_beat:
                startActivity(new Intent(this, AddBeatActivity.class));
                return true;
            case R.id.nav_stage:
                startActivity(new Intent(this, StageDetailsActivity.class));
                return true;
            case R.id.nav_help:
                startActivity(new Intent(this, UserGuideActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
