package com.valtefen.chatlive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.valtefen.chatlive.message.db.IMConversationDB;
import com.valtefen.chatlive.message.db.SystemMessage;
import com.valtefen.chatlive.model.EventModel2;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the home and message screens: the conversation data they post on EventBus
 * (chats mList, the system conversation, the forum counts).
 */
public class BaseActivityH extends FragmentActivity {

    protected Context mContext;
    /** Chat conversations, newest first. */
    protected List<IMConversationDB> mList = new ArrayList<>();
    /**
     * systemMessage and eventModel2 are null until a subclass sets them.
     */
    protected SystemMessage systemMessage;
    protected EventModel2 eventModel2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binds after every setContentView. Unlike BaseActivity, no head bar is wrapped around the
        // layout.
        ButterKnife.bind(this);
    }
}
