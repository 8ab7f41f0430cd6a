package com.valtefen.chatlive;

import android.content.Context;
import android.content.Intent;

import com.valtefen.chatlive.ui.activity.CommunityReplyDetailActivity;
import com.valtefen.chatlive.ui.activity.HomeActivity;
import com.valtefen.chatlive.ui.home_doctor.activity.DoctorDetailActivity;
import com.valtefen.chatlive.ui.home_doctor.activity.UserDetailActivity;

/**
 * Opens the screens that several places start.
 */
public class ActivityUtils {

    /**
     * Only the class is given, so with a non-Activity context the platform may refuse the start
     * unless the caller's context allows a new task.
     */
    public static void startHome(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    /** A user's home page. */
    public static void startUserHome(Context context, String userId) {
        // Detail screens read the id from the extra "USER_ID"; every launcher here uses that same
        // key.
        context.startActivity(new Intent(context, UserDetailActivity.class).putExtra("USER_ID", userId));
    }

    /** A user's home page, opened from a chat task (task id and type go along). */
    public static void startUserHome2(Context context, String userId, String taskId, int taskType) {
        // The task extras go along only on this path; startUserHome leaves them out.
        context.startActivity(new Intent(context, UserDetailActivity.class).putExtra("USER_ID", userId)
                .putExtra("task_id", taskId).putExtra("task_type", taskType));
    }

    /** doctor_status 2 (a doctor): the doctor's page; others: the user's page. */
    public static void startUserInfo(Context context, String userId, int doctorStatus) {
        // Any status other than 2, including 0, opens the user page.
        if (doctorStatus == 2) {
            context.startActivity(new Intent(context, DoctorDetailActivity.class).putExtra("USER_ID", userId));
        } else {
            startUserHome(context, userId);
        }
    }

    /**
     * A video dynamic: its detail page (the dynamic is loaded by id; url is the video dynamic's
     * path of the server).
     */
    public static void startGSYVideo(Context context, int type, String id, String url) {
        // id must be decimal integer text: null, empty or other text makes parseInt throw before
        // any screen starts.
        context.startActivity(new Intent(context, CommunityReplyDetailActivity.class)
                .putExtra("dynamic_id", Integer.parseInt(id)).putExtra("url", url));
    }
}
