package com.valtefen.chatlive.utils;

/**
 * Told by PermissionsUtils once every permission the app asks for is granted.
 */
public interface IPermissions {

    /**
     * May be called more than once: both onResumeSplash and onRequestPermissionsResult call it.
     */
    void allPermissions();
}
