/*
 * Background job that posts a notification with the title and message from its input data.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class RemainderWoker extends Worker {

    public RemainderWoker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        AlarmReceiver.showNotification(getApplicationContext(), getInputData().getString("title"),
                getInputData().getString("message"));
        // A missing input key gives null, which leaves that part of the notification blank.
        return Result.success();
    }
}
