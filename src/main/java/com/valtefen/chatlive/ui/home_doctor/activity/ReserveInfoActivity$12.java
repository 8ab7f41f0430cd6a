package com.valtefen.chatlive.ui.home_doctor.activity;

import android.view.View;

class ReserveInfoActivity$12 implements View.OnClickListener {

  final com.valtefen.chatlive.ui.home_doctor.activity.ReserveInfoActivity activity;

  ReserveInfoActivity$12(com.valtefen.chatlive.ui.home_doctor.activity.ReserveInfoActivity act) {
    this.activity = act;
  }

  @Override
  public void onClick(View view) {
    // The popup is dismissed first, and then both pickers are read.
    activity.mTimePop.dismiss();
            int hour = activity.mTimeStartView.getHour();
            int minute = activity.mTimeStartView.getMinute();
            int endHour = activity.mTimeEndView.getHour();
            int endMinute = activity.mTimeEndView.getMinute();
            // Values below 10 get a leading zero, so hour 7 and minute 5 display as "07:05".
            String hourstr = hour<10? "0"+ hour:hour+"";
            String minstr = minute<10? "0"+ minute:minute+"";
            String endHourstr = endHour<10?"0"+ endHour: endHour+"";
            String endminstr = endMinute<10? "0"+ endMinute: endMinute+"";
            // Both the start and the end time reach tvTime.
            activity.tvTime.setText(hourstr+":"+minstr+"-"+endHourstr+":"+endminstr);
  }
}
