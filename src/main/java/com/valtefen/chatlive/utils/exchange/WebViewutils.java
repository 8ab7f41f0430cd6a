package com.valtefen.chatlive.utils.exchange;

import android.content.Context;

public class WebViewutils {

    /**
     * Rich text of the server as a page for a WebView: images fit the screen width.
     */
    public static String getHtmlData(Context context, String bodyHTML) {
        // device-width plus img max-width:100% keep wide images inside the screen;
        // user-scalable=no turns off pinch zoom.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{margin:0;padding:8px;word-wrap:break-word;}</style></head>";
        // bodyHTML goes in unchanged, inside a body of its own.
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
