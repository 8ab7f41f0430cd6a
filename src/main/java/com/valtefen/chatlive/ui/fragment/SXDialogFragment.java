/*
 * Bottom dialog where the user picks one of five sex views, one of three shuxing views, and
 * toggles a juli view, with each choice written into one SXModel. The confirm view passes that
 * model to the callback and dismisses the dialog. setCallback must run before any click, because
 * it is what creates the model that every click handler changes. setWindowAttributes gives the
 * window full width, a fixed height of 320dp and bottom gravity.
 */
package com.valtefen.chatlive.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.live.live.common.widget.gift.AbsDialogFragment;
import com.valtefen.chatlive.model.SXModel;
import com.valtefen.chatlive.ui.CommonCallback;
import com.valtefen.chatlive.utils.ASXUtil;
import com.valtefen.chatlive.utils.CommonUtils;

public class SXDialogFragment extends AbsDialogFragment implements View.OnClickListener {
    /**
     * Receives the finished model when the confirm view is tapped.
     */
    private CommonCallback<SXModel> mCallback;
    /**
     * Five sex views whose array index i is stored as sex value i + 1.
     */
    private TextView[] sexViews;
    /**
     * Three shuxing views whose array index is stored unchanged as the shuxing value, from 0 to 2.
     */
    private TextView[] shuxingViews;
    /**
     * Created as SXModel(-1, -1, 0) in setCallback and changed in place by every selection.
     */
    private SXModel sxModel;
    private TextView sxJuli;

    @Override
    protected int getLayoutId() {
        return R.layout.emoticon_layout;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // dip2px converts 320dp to pixels, so the dialog height scales with screen density.
        params.height = CommonUtils.dip2px(mContext, 320.0F);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order of this array sets the stored value: tapping the third view stores sex 3.
        sexViews = new TextView[]{
                (TextView) findViewById(R.id.task_item_icon),
                (TextView) findViewById(R.id.task_item_state),
                (TextView) findViewById(R.id.task_shimmer_recycler_view),
                (TextView) findViewById(R.id.task_time),
                (TextView) findViewById(R.id.text)
        };
        for (int i = 0; i < sexViews.length; i++) {
            // A final copy of the index, so each listener keeps its own position; the inner loop's
            // i is a separate variable.
            final int pos = i;
            sexViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single choice: every view is repainted, the tapped one highlighted and the
                    // rest reset to gray. For example, tapping index 2 calls setSex(3), uses
                    // background shuxingBG[2], and grays the other four.
                    for (int i = 0; i < sexViews.length; i++) {
                        if (pos == i) {
                            sxModel.setSex(pos + 1);
                            // The highlight background is looked up by position, so
                            // ASXUtil.shuxingBG needs an entry for each of the five views.
                            sexViews[i].setBackgroundResource(ASXUtil.shuxingBG[pos]);
                            sexViews[i].setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            sexViews[i].setBackgroundResource(R.drawable.d_sx_bg_2);
                            sexViews[i].setTextColor(Color.parseColor("#9d9d9d"));
                        }
                    }
                }
            });
        }
        shuxingViews = new TextView[]{
                (TextView)findViewById(R.id.text1),
                (TextView)findViewById(R.id.text2),
                (TextView)findViewById(R.id.textAddress)
        };
        //属性
        for (int i = 0; i < shuxingViews.length; i++) {
            final int pos = i;
            shuxingViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < shuxingViews.length; i++) {
                        if (pos == i) {
                            // Unlike sex, shuxing stores the zero-based position, and all three
                            // views share the same highlight background.
                            sxModel.setShuxing(pos);
                            shuxingViews[i].setBackgroundResource(R.drawable.d_sx_bg_3);
                            shuxingViews[i].setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            shuxingViews[i].setBackgroundResource(R.drawable.d_sx_bg_2);
                            shuxingViews[i].setTextColor(Color.parseColor("#9d9d9d"));
                        }
                    }
                }
            });
        }
        //距离
        sxJuli = (TextView) findViewById(R.id.task_dia_title);
        // The juli view and the confirm view both go to this fragment's onClick, which tells them
        // apart by id.
        sxJuli.setOnClickListener(this);
        findViewById(R.id.task_adapter_item_nickname_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.task_dia_title){
            // Each tap flips juli: 0 becomes 1 with the highlight, and any other value becomes 0
            // with the gray style.
            if(sxModel.getJuli()==0){
                sxModel.setJuli(1);
                sxJuli.setBackgroundResource(R.drawable.d_sx_bg_3);
                sxJuli.setTextColor(Color.parseColor("#ffffff"));
            }else{
                sxModel.setJuli(0);
                sxJuli.setBackgroundResource(R.drawable.d_sx_bg_2);
                sxJuli.setTextColor(Color.parseColor("#9d9d9d"));
            }
        }else if(v.getId()==R.id.task_adapter_item_nickname_tv){
            // The callback gets the same model instance the handlers have been changing, and then
            // the dialog closes.
            mCallback.callback(sxModel);
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void setCallback(CommonCallback<SXModel> callback) {
        // Each call replaces the model, so selections made before a later call are not carried
        // into the new model.
        sxModel = new SXModel(-1,-1,0);
        mCallback = callback;
    }
}
