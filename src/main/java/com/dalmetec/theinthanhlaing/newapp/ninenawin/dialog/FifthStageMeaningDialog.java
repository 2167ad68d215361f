/*
 * Builds a title-less dialog from stage_five_layout whose bt_ok button closes it;
 * StageEightFragment and StageFiveFragment each open it from one of their nine cards.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import com.dalmetec.theinthanhlaing.newapp.ninenawin.R;

public class FifthStageMeaningDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The new LinearLayoutCompat serves only as a parent for resolving the root tag's layout
        // attributes into layout params; attachToRoot false leaves the view detached for
        // setContentView.
        View v = getActivity().getLayoutInflater().inflate(R.layout.stage_five_layout,new LinearLayoutCompat(getActivity()),false);
        Button button = v.findViewById(R.id.bt_ok);

        final Dialog dialog = new Dialog(getActivity());
        // Has to precede setContentView, since feature requests are rejected once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
