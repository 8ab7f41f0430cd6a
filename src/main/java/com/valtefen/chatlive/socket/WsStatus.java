package com.valtefen.chatlive.socket;

/**
 * Connection states of the socket.
 */
public enum WsStatus {
    CONNECT_SUCCESS,//连接成功
    CONNECT_FAIL,//连接失败
    CONNECTING,//正在连接
}
