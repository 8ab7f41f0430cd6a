package com.valtefen.chatlive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valtefen.chatlive.R;

/**
 * Base of the screens with a head bar: setContentView puts the screen's layout below the head
 * (layout activity_base: head layout_head with the back button btn_left, content layout_content).
 */
public class BaseActivity extends FragmentActivity {

    protected Context mContext;
    private RelativeLayout mHeadLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the root layout params of activity_base are ignored.
        LinearLayout base = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_base, null);
        mHeadLayout = (RelativeLayout) base.findViewById(R.id.layout_head);
        FrameLayout content = (FrameLayout) base.findViewById(R.id.layout_content);
        // attachToRoot true: the screen's layout goes into layout_content and keeps its own layout
        // params.
        getLayoutInflater().inflate(layoutResID, content, true);
        super.setContentView(base);
    }

    /**
     * Head bar: the back button closes the screen.
     */
    public void setHeadLayout() {
        // Call only after setContentView, because btn_left comes from the head layout.
        ImageView back = (ImageView) findViewById(R.id.btn_left);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** View.GONE hides the head bar (full screen pages). */
    public void setHeadVisibility(int visibility) {
        // Works only after setContentView, which sets mHeadLayout.
        mHeadLayout.setVisibility(visibility);
    }

    protected void addFragment(int containerViewId, Fragment fragment, String tag) {
        // commit() is asynchronous, so the fragment is not in the manager right after this
        // returns. Committing after the state is saved throws IllegalStateException.
        getSupportFragmentManager().beginTransaction().add(containerViewId, fragment, tag).commit();
    }
}
