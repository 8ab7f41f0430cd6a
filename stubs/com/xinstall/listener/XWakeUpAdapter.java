package com.xinstall.listener;

import com.xinstall.model.XAppData;

/**
 * Stand-in for the Xinstall SDK's XWakeUpAdapter: hears the parameters of the link that opened the app.
 */
public abstract class XWakeUpAdapter {

    public abstract void onWakeUp(XAppData appData);
}
