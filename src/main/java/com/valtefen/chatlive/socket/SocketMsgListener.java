/*
 * Callbacks that SocketHandler invokes on the main thread for socket events.
 */
package com.valtefen.chatlive.socket;

public interface SocketMsgListener {
    void onConnect();

    void onMessage(String msg);

    void onDisConnect();
}
