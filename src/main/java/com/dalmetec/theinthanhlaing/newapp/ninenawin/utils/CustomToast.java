/*
 * Thin wrapper that shows a Toast with the given text and duration.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin.utils;

import android.content.Context;
import android.widget.Toast;

public class CustomToast {

    public void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
