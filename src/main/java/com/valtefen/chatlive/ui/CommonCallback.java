/*
 * A single-method callback that receives one result object of type T.
 */
package com.valtefen.chatlive.ui;

public abstract class CommonCallback<T> {

    public abstract void callback(T bean);
}
