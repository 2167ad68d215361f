/*
 * Reads a text asset as UTF-8 and shows its whole contents in the given TextView.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin.utils;

import android.content.Context;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LoadText {

    public void loadTextToTextView(Context context, String fileName, TextView textView) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line endings, so each one is put back as '\n'; trim then removes
                // the trailing one.
                text.append(line).append('\n');
            }
            textView.setText(text.toString().trim());
        } catch (IOException e) {
            // If the asset is missing or unreadable, the TextView keeps its previous text.
            e.printStackTrace();
        }
    }
}
