/*
 * Registers with MessageEvent when built and passes each IMConversationDB it is notified with to
 * the view's updateMessage; notifications carrying any other object are ignored.
 */
package com.valtefen.chatlive.message;

import com.valtefen.chatlive.message.db.IMConversationDB;
import com.valtefen.chatlive.message.interf.ConversationView;

import java.util.Observable;
import java.util.Observer;

/**
 * 把 MessageEvent 发出的会话更新转给会话界面.
 */
public class ConversationPresenter implements Observer {
    private ConversationView view;

    public ConversationPresenter(ConversationView view) {
        this.view = view;
        MessageEvent.getInstance().addObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof IMConversationDB) {
            view.updateMessage((IMConversationDB) arg);
        }
    }
}
