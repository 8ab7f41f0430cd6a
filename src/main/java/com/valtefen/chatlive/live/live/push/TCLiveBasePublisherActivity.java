package com.valtefen.chatlive.live.live.push;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.activity.BaseActivity;

/**
 * Stand-in for the live push (camera streaming service) screen: the push service is not
 * available here, so the screen only says so; exit() closes it.
 */
public class TCLiveBasePublisherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_live_publisher);
        // No title bar; the close icon and the back key are the only ways out.
        setHeadVisibility(View.GONE);
        ((TextView) findViewById(R.id.tvLiveHint)).setText("当前环境不支持直播推流");
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
    }

    /** 结束直播, 关闭页面 */
    public void exit() {
        // Subclasses such as TCLivePublisherActivity share this: ending only finishes the screen.
        finish();
    }
}
