/*
 * Hosts TaskFragment under a titled header with the right-hand text hidden.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.fragment.TaskFragment;

/**
 * 任务大厅: 装载 TaskFragment。
 */
public class TaskLobbyActivity extends BaseActivity {

    TextView tv_title_center;
    TextView text_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_task_lobby);
        ButterKnife.bind(this);
        setHeadLayout();
        tv_title_center.setText("任务大厅");
        text_right.setVisibility(View.GONE);
        // commit schedules the add instead of running it at once, so the fragment's views exist
        // only after the transaction runs. task_container must exist in activity_task_lobby.
        getSupportFragmentManager().beginTransaction().add(R.id.task_container, new TaskFragment()).commit();
    }
}
