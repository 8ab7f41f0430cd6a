package com.valtefen.chatlive.message.db;

import com.valtefen.chatlive.message.MessageEvent;

import io.realm.Realm;

/**
 * 本地消息的写操作: 存入收到的消息并通知 MessageEvent.
 */
public class RealmMessageUtils {
    private static Realm mRealm;

    public static void saveMessage(final MessageDB message) {
        if (mRealm == null || mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // insertOrUpdate leaves message unmanaged, so observers below receive the caller's
                // own object.
                realm.insertOrUpdate(message);
            }
        });
        MessageEvent.getInstance().onNewMessage(message);
    }

    /**
     * The next saveMessage reopens the Realm.
     */
    public static void cancel() {
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
    }
}
