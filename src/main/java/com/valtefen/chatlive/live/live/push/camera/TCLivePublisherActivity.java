package com.valtefen.chatlive.live.live.push.camera;

import com.valtefen.chatlive.live.live.push.TCLiveBasePublisherActivity;

/**
 * Stand-in for the camera live push screen (see TCLiveBasePublisherActivity).
 */
public class TCLivePublisherActivity extends TCLiveBasePublisherActivity {
}
