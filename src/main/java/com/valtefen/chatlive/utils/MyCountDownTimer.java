package com.valtefen.chatlive.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Count down of the "get code" button: disabled and showing the seconds left, then enabled again.
 */
public class MyCountDownTimer extends CountDownTimer {

    private Button mButton;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled again on every tick, so the button stays off for the whole count.
        mButton.setEnabled(false);
        // Seconds are rounded down: 59999 ms left shows "59s".
        mButton.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mButton.setEnabled(true);
        mButton.setText("重新获取");
    }
}
