package com.xinstall.listener;

import com.xinstall.model.XAppData;

/**
 * Stand-in for the Xinstall SDK's XInstallAdapter: hears the parameters the install came with.
 */
public abstract class XInstallAdapter {

    public abstract void onInstall(XAppData appData);
}
