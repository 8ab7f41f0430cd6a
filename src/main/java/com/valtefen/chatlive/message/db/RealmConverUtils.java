package com.valtefen.chatlive.message.db;

import com.valtefen.chatlive.message.MessageEvent;

import io.realm.Realm;

/**
 * 本地会话的写操作: 收到消息时更新会话, 清除未读数.
 */
public class RealmConverUtils {
    /**
     * Cached per class and reopened after cancel or close. A Realm instance belongs to the thread
     * that opened it.
     */
    private static Realm mRealm;

    private static Realm getRealm() {
        if (mRealm == null || mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        return mRealm;
    }

    /**
     * 会话收到一条消息: 没有则新建, 最后一条消息和时间更新, 未读数加一; 然后通知 MessageEvent.
     */
    public static void addMessage(final String userIMId, final String conversationId, final int type,
                                  final String otherPartyName, final String lastMessage, final long timestamp) {
        // The transaction runs synchronously, so the read below sees its result.
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                IMConversationDB db = realm.where(IMConversationDB.class).equalTo("conversationId", conversationId).findFirst();
                if (db == null) {
                    db = new IMConversationDB();
                    db.setConversationId(conversationId);
                    db.setUserIMId(userIMId);
                    db.setType(type);
                    // The returned managed object is kept so the setters below reach the database.
                    // The unmanaged one would not.
                    db = realm.copyToRealmOrUpdate(db);
                }
                db.setOtherPartyName(otherPartyName);
                db.setLastMessage(lastMessage);
                db.setTimestamp(timestamp);
                // A new row starts at 0, so its first message leaves the count at 1.
                db.setUnreadCount(db.getUnreadCount() + 1);
            }
        });
        IMConversationDB db = getRealm().where(IMConversationDB.class).equalTo("conversationId", conversationId).findFirst();
        // Observers get a detached copy, which stays readable after this Realm is closed.
        MessageEvent.getInstance().onNewMessage(getRealm().copyFromRealm(db));
    }

    /**
     * 清除 "我的" 消息未读数: 社区通知 (5) 和社区新帖 (6) 以外的会话.
     */
    public static void clerRedCount(final String userIMId) {
        clear(userIMId, false);
    }

    /**
     * 清除社区未读数: 社区通知 (5) 和社区新帖 (6).
     */
    public static void clerCommunityRedCount(final String userIMId) {
        clear(userIMId, true);
    }

    private static void clear(final String userIMId, final boolean community) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (IMConversationDB db : realm.where(IMConversationDB.class).equalTo("userIMId", userIMId).findAll()) {
                    // community true resets only types 5 and 6. false resets every other type.
                    boolean isCommunity = db.getType() == 5 || db.getType() == 6;
                    if (isCommunity == community) {
                        db.setUnreadCount(0);
                    }
                }
            }
        });
    }

    public static void cancel() {
        if (mRealm != null) {
            mRealm.close();
            // Nulling lets getRealm open a fresh instance next time.
            mRealm = null;
        }
    }
}
