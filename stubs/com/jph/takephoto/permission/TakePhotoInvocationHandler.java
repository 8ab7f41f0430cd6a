package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the TakePhoto library's TakePhotoInvocationHandler: each call on the bound
 * TakePhoto first asks the InvokeListener; a call that waits for permissions is held back.
 */
public class TakePhotoInvocationHandler implements InvocationHandler {

    private InvokeListener listener;
    private Object delegate;

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        TakePhotoInvocationHandler handler = new TakePhotoInvocationHandler();
        handler.listener = listener;
        return handler;
    }

    public Object bind(Object delegate) {
        this.delegate = delegate;
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), delegate.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        PermissionManager.TPermissionType type = listener.invoke(new InvokeParam(proxy, method, args));
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            return null;
        }
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
