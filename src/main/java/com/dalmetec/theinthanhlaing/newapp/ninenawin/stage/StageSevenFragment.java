/*
 * Builds the seventh stage screen from a layout holding nine cards and a note view. The note is
 * filled from the text asset "stageseven.txt", and the cards go to CalculateUtils with the indices
 * 54 to 62. Taps reach onClick, which opens the stage meaning dialog paired with each card. The
 * class also holds a private calculateDate that marks today's card by itself. It reads a stored
 * start and end date, lists every day between them, and gives a highlight background to the card
 * whose day offset from the start matches today.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin.stage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StageSevenFragment extends Fragment implements View.OnClickListener{

    private View view;
    private GridLayout gridLayout;
    private CardView cvOne,cvTwo,cvThree,cvFour,cvFive,cvSix,cvSeven,cvEight,cvNine;
    private TextView textView;

    private CalculateUtils utils;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_stage_seven,container,false);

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
        loadText.loadTextToTextView(getActivity(),"stageseven.txt",textView);

        utils=new CalculateUtils();
        // The indices 54 to 62 are 9 times 6 through 9 times 6 plus 8, the same range the private
        // calculateDate below tests for. cvOne pairs with 54 and cvNine with 62.
        utils.calculateDate(getContext(),cvOne,cvTwo,cvThree,cvFour,cvFive,cvSix,cvSeven,cvEight,cvNine,
                54,55,56,57,58,59,60,61,62);

        return view;
    }

    @Override
    public void onClick(View view) {
        // Any id other than the nine cards matches no case; every dialog uses the tag "example".
        switch (view.getId()){
            case R.id.cv_one:

                // In this stage the first card opens the eighth-stage dialog. Each card has its
                // own dialog, and the pairing differs from the other stages.
                new EighthStageMeaningDialog().show(getFragmentManager(),"example");

                break;
            case R.id.cv_two:

                new SixthStageMeaningDialog().show(getFragmentManager(),"example");

                break;
            case R.id.cv_three:

                new FirstStageMeaningDialog().show(getFragmentManager(),"example");

                break;
            case R.id.cv_four:

                new FourthStageMeaningDialog().show(getFragmentManager(),"example");

                break;
            case R.id.cv_five:

                new SecondStageMeaningDialog().show(getFragmentManager(),"example");

                break;
            case R.id.cv_six:

                new NinethStageMeaningDialog().show(getFragmentManager(),"example");

                break;
            case R.id.cv_seven:

                new ThirdStageMeaningDialog().show(getFragmentManager(),"example");

                break;
            case R.id.cv_eight:

                new SeventhStageMeaningDialog().show(getFragmentManager(),"example");

                break;
            case R.id.cv_nine:

                new FifthStageMeaningDialog().show(getFragmentManager(),"example");

                break;

        }
    }

    // Highlights the card for today when it falls on days 54..62 of the saved date range.
    private void calculateDate(){

        // Taken once, so every comparison in the loop uses the same "today", even if the loop runs
        // past midnight.
        Date todaysDate = new Date();

        // Both dates come from the "NineNawin" preferences under the keys startDate and endDate. A
        // missing key gives an empty string, which the length check below treats as no range.
        SharedPreferences sharedPreferences=getContext().getSharedPreferences("NineNawin", Context.MODE_APPEND);
        String fStartDate=sharedPreferences.getString("startDate","");
        String fEndDate=sharedPreferences.getString("endDate","");
        List<Date> dates = new ArrayList<Date>();
        String todaysDateToStr;
        List<Date> datesInRange = new ArrayList<Date>();

        // Dates are compared as dd-MM-yyyy strings, so the time of day inside each Date is ignored
        // and only the calendar day counts.
        SimpleDateFormat curFormater = new SimpleDateFormat("dd-MM-yyyy");

        try {
            // Unless both dates are stored, nothing is parsed and no card changes.
            if(fStartDate.length()>0&&fEndDate.length()>0){
                todaysDateToStr=curFormater.format(todaysDate);
                Date startDate = curFormater.parse(fStartDate);
                Date endDate = curFormater.parse(fEndDate);

                // Walks from the start to the end inclusive, one day at a time. 24*60*60*1000 is
                // 86,400,000 ms, which fits in an int before it is added to the long. Equal start
                // and end dates give one entry, and an end date before the start gives an empty
                // list and no highlight.
                long endTime =endDate.getTime();
                long curTime = startDate.getTime();
                while (curTime <= endTime) {
                    dates.add(new Date(curTime));
                    curTime += 24*60*60*1000;
                }
                // The list index is the day's zero-based offset from the start date. Index 54 is
                // 54 days after the start, which is the 55th day in the range.
                for(int i=0;i<dates.size();i++){
                    Date consignedDate=dates.get(i);
                    String datetoStr=curFormater.format(consignedDate);

                    // A branch fires only when today's string matches and the index is the one it
                    // tests for. If today is 58 days after the start, the loop reaches i equal to
                    // 58 and colours cvFive. Days before offset 54 simply continue the loop.
                    if(datetoStr.equals(todaysDateToStr)&&i==54){
                        cvOne.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    }else if(datetoStr.equals(todaysDateToStr)&&i==55){
                        cvTwo.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    }else if(datetoStr.equals(todaysDateToStr)&&i==56){
                        cvThree.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    }else if(datetoStr.equals(todaysDateToStr)&&i==57){
                        cvFour.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    }else if(datetoStr.equals(todaysDateToStr)&&i==58){
                        // The fifth card alone gets the red highlight drawable; the other eight
                        // use the plain one.
                        cvFive.setBackgroundResource(R.drawable.hightlight_background_red);
                        break;
                    }else if(datetoStr.equals(todaysDateToStr)&&i==59){
                        cvSix.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    }else if(datetoStr.equals(todaysDateToStr)&&i==60){
                        cvSeven.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    }else if(datetoStr.equals(todaysDateToStr)&&i==61){
                        cvEight.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    }else if(datetoStr.equals(todaysDateToStr)&&i==62){
                        cvNine.setBackgroundResource(R.drawable.hightlight_background);
                        break;
                    }else if(datetoStr.equals(todaysDateToStr)&&i>62)
                    {
                        // Once today's match lies past offset 62, no card of this stage applies,
                        // so the loop stops without changing any card.
                        break;

                    }
                }
            }



        } catch (ParseException e) {
            // A start or end date that is not in dd-MM-yyyy form ends the method here, with the
            // stack trace printed and no card highlighted.
            e.printStackTrace();
        }



    }
}
