package com.xinstall.model;

import java.util.Map;

/**
 * Stand-in for the Xinstall SDK's XAppData: the parameters a link carried into the app.
 */
public class XAppData {

    private Map<String, String> extraData;

    public XAppData(Map<String, String> extraData) {
        this.extraData = extraData;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }
}
