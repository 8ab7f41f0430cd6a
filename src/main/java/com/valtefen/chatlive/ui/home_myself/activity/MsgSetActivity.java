/*
 * Shows one switch for video reminders whose state is stored under the preference key "notice",
 * with "1" meaning on and "2" meaning off. initView restores the switch from the stored value, and
 * initData attaches a listener that writes the new value back on every toggle.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.widget.switchbutton.SwitchButton;
import com.valtefen.chatlive.utils.update.all.utils.SpUtils;

public class MsgSetActivity extends BaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.remind_switch_video)
    SwitchButton remindSwitchVideo;

    /**
     * Mirrors the stored value; it starts as "2", the off value.
     */
    private String notice = "2";


    @Override
    public void initView() {
        tvTitle.setText("通知设置");
        // A null read stores the off value "2" and returns before the switch is touched, so the
        // switch keeps its layout default.
        if (SpUtils.getString("notice", "") == null) {
            SpUtils.putString("notice", "2");
            return;
        }
        notice = SpUtils.getString("notice", "");
        // Any value other than "1" or "2", such as the empty default, matches no case and leaves
        // the switch as it is.
        switch (notice) {
            case "1":
                remindSwitchVideo.setChecked(true);

                break;
            case "2":
                remindSwitchVideo.setChecked(false);
                break;

        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        remindSwitchVideo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes "1" when switched on and "2" when off, the same two values initView reads
                // back.
                if(isChecked) {
                    remindSwitchVideo.setChecked(true);
                    SpUtils.putString("notice", "1");
                } else {
                    remindSwitchVideo.setChecked(false);
                    SpUtils.putString("notice", "2");
                }
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_msg_set;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

}
