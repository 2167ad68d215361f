/*
 * Shows nine cards and a note read from stageeight.txt. onCreateView inflates the layout, sends
 * every card's clicks to onClick, and fills tv_note through LoadText. It then passes the cards
 * with the consecutive values 63 to 71 to CalculateUtils.calculateDate. Clicking a card opens one
 * of the nine meaning dialogs, using a card-to-dialog order that is fixed for this stage and
 * differs from StageFiveFragment's. The fields are filled anew each time the view is created.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin.stage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;

import com.dalmetec.theinthanhlaing.newapp.ninenawin.R;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.dialog.EighthStageMeaningDialog;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.dialog.FifthStageMeaningDialog;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.dialog.FirstStageMeaningDialog;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.dialog.FourthStageMeaningDialog;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.dialog.NinethStageMeaningDialog;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.dialog.SecondStageMeaningDialog;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.dialog.SeventhStageMeaningDialog;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.dialog.SixthStageMeaningDialog;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.dialog.ThirdStageMeaningDialog;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.utils.CalculateUtils;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.utils.LoadText;

public class StageEightFragment extends Fragment implements View.OnClickListener {


    /**
     * Root of the inflated layout; every findViewById below searches inside it.
     */
    private View view;
    private GridLayout gridLayout;
    private CalculateUtils utils;
    private TextView textView;

    /**
     * The cards found by ids cv_one to cv_nine, each a click source and an argument to
     * calculateDate.
     */
    private CardView cvOne,cvTwo,cvThree,cvFour,cvFive,cvSix,cvSeven,cvEight,cvNine;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_stage_eight, container, false);
        gridLayout = view.findViewById(R.id.gl_one);

        cvOne = view.findViewById(R.id.cv_one);
        cvTwo = view.findViewById(R.id.cv_two);
        cvThree = view.findViewById(R.id.cv_three);
        cvFour = view.findViewById(R.id.cv_four);
        cvFive = view.findViewById(R.id.cv_five);
        cvSix = view.findViewById(R.id.cv_six);
        cvSeven = view.findViewById(R.id.cv_seven);
        cvEight = view.findViewById(R.id.cv_eight);
        cvNine = view.findViewById(R.id.cv_nine);

        // Each card forwards its clicks to onClick below, which tells the cards apart only by view
        // id.
        cvOne.setOnClickListener(this::onClick);
        cvTwo.setOnClickListener(this::onClick);
        cvThree.setOnClickListener(this::onClick);
        cvFour.setOnClickListener(this::onClick);
        cvFive.setOnClickListener(this::onClick);
        cvSix.setOnClickListener(this::onClick);
        cvSeven.setOnClickListener(this::onClick);
        cvEight.setOnClickListener(this::onClick);
        cvNine.setOnClickListener(this::onClick);

        textView = view.findViewById(R.id.tv_note);

        LoadText loadText = new LoadText();
        // Each stage fragment reads its own note file, stageeight.txt here and stagefive.txt in
        // StageFiveFragment.
        loadText.loadTextToTextView(getActivity(),"stageeight.txt",textView);


        utils = new CalculateUtils();
        // The nine numbers follow the cards in the same order, so cvOne pairs with 63, cvFive with
        // 67 and cvNine with 71; reordering one list without the other breaks that pairing.
        utils.calculateDate(getContext(),cvOne,cvTwo,cvThree,cvFour,cvFive,cvSix,cvSeven,cvEight,cvNine,63,
                64,65,66,67,68,69,70,71);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Each of the nine dialog classes appears exactly once: for example, cv_one opens the
        // ninth dialog, cv_six the first and cv_eight the eighth. Every dialog is shown with the
        // same tag, "example".
        switch (v.getId()){
            case R.id.cv_one:
                new NinethStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_two:
                new SeventhStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_three:
                new SecondStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_four:
                new FifthStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_five:
                new ThirdStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_six:
                new FirstStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_seven:
                new FourthStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_eight:
                new EighthStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_nine:
                new SixthStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            // Only the nine cards register this listener in this class, so any other id falls
            // through here and nothing opens.
            default:
        }
    }
}
