/*
 * Holds no fields, so an instance carries meaning only through its type.
 */
package com.valtefen.chatlive.model;

public class NextEvent {


    public NextEvent() {
    }
}
