package com.valtefen.chatlive.net.network.http;

/**
 * A reply (or a bean) that could not be read or written as JSON.
 */
public class HttpException extends Exception {

    /**
     * Only wraps a cause. The message becomes the cause's toString().
     */
    public HttpException(Throwable cause) {
        super(cause);
    }
}
