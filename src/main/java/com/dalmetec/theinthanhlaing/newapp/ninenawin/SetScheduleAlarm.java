/*
 * Defines a WorkManager worker whose doWork does nothing and reports success at once.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class SetScheduleAlarm extends Worker {

    public SetScheduleAlarm(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
