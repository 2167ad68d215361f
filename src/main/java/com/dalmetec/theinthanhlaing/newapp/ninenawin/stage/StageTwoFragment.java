/*
 * Inflates the stage-two grid of nine cards and a note, and fills the note from the file name
 * stagetwo.txt through LoadText. It then hands the cards and the numbers 9 to 17 to
 * CalculateUtils.calculateDate. Every card forwards its tap to onClick, which opens one of nine
 * meaning dialogs chosen by the card's id, each dialog through exactly one card. The wiring all
 * happens in onCreateView, so the cards respond only after the view exists.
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

public class StageTwoFragment extends Fragment implements View.OnClickListener {

    private View view;
    private GridLayout gridLayout;
    /**
     * The nine cells. onClick distinguishes them by view id, not by these fields.
     */
    private CardView cvOne,cvTwo,cvThree,cvFour,cvFive,cvSix,cvSeven,cvEight,cvNine;
    private TextView textView;

    private CalculateUtils utils;
    public StageTwoFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view to container.
        // Every findViewById below searches this view.
        view=inflater.inflate(R.layout.fragment_stage_two, container, false);
        gridLayout=view.findViewById(R.id.gl_one);

        cvOne=view.findViewById(R.id.cv_one);
        cvTwo=view.findViewById(R.id.cv_two);
        cvThree=view.findViewById(R.id.cv_three);
        cvFour=view.findViewById(R.id.cv_four);
        cvFive=view.findViewById(R.id.cv_five);
        cvSix=view.findViewById(R.id.cv_six);
        cvSeven=view.findViewById(R.id.cv_seven);
        cvEight=view.findViewById(R.id.cv_eight);
        cvNine=view.findViewById(R.id.cv_nine);


        // Taps on a card whose id has no case in the switch are ignored.
        cvOne.setOnClickListener(this::onClick);
        cvTwo.setOnClickListener(this::onClick);
        cvThree.setOnClickListener(this::onClick);
        cvFour.setOnClickListener(this::onClick);
        cvFive.setOnClickListener(this::onClick);
        cvSix.setOnClickListener(this::onClick);
        cvSeven.setOnClickListener(this::onClick);
        cvEight.setOnClickListener(this::onClick);
        cvNine.setOnClickListener(this::onClick);

        textView=view.findViewById(R.id.tv_note);
        LoadText loadText=new LoadText();
        loadText.loadTextToTextView(getActivity(),"stagetwo.txt",textView);

        utils=new CalculateUtils();
        // The cards must all be found before this call, since they are passed in. The range
        // follows 9×(stage−1) to 9×stage−1 across the stage fragments: 9×1 = 9 and 9×2 − 1 = 17.
        utils.calculateDate(getContext(),cvOne,cvTwo,cvThree,cvFour,cvFive,cvSix,cvSeven,cvEight,cvNine,9,10,11,12,13,14,15,16,17);
        return view;

    }

    @Override
    public void onClick(View view) {

        // Each case creates a new dialog, shows it tagged "example" and breaks, so the order of
        // the cases is irrelevant.
        switch (view.getId())
        {
            // The first through ninth dialogs come from cards two, eight, one, six, three, five,
            // seven, four and nine, so only cards seven and nine open their own number. The other
            // stage fragments shift every card up by one dialog per stage, wrapping past nine:
            // stage three adds one and stage six adds four.
            case R.id.cv_five:
                new SixthStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_two:
                new FirstStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_four:
                new EighthStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_nine:
                new NinethStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_seven:
                new SeventhStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_six:
                new FourthStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_one:
                new ThirdStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_three:
                new FifthStageMeaningDialog().show(getFragmentManager(),"example");
                break;
            case R.id.cv_eight:
                new SecondStageMeaningDialog().show(getFragmentManager(),"example");
                break;
        }

    }
}
