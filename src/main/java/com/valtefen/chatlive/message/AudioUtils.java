/*
 * Two static helpers for audio clips: one reads a clip's length by preparing a short-lived
 * MediaPlayer on it, the other turns a millisecond count into short display text.
 */
package com.valtefen.chatlive.message;

import android.media.MediaPlayer;

import java.io.IOException;

public class AudioUtils {

    /**
     * Returns whole seconds, truncated: a 2500 ms clip gives 2. The player is prepared
     * synchronously on the calling thread and is released before returning.
     */
    public static long getRingDuring(String mUri) throws IOException {
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(mUri);
                mediaPlayer.prepare();
                return mediaPlayer.getDuration()/1000;
            } finally {
                mediaPlayer.release();
            }
    }

    /**
     * Takes milliseconds. For 5000 it gives 5" and for 65000 it gives 1:5, because the minutes
     * branch replaces the seconds text. Seconds are not zero-padded, and anything under 1000 ms
     * leaves the empty string.
     */
    public static String formatDuring(long mss) {
        String DateTimes = "";
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        if(seconds>0){
            DateTimes = seconds +"\"";
        }
        if (minutes>0){
            DateTimes=minutes+":"+seconds;
        }
        if(hours>0){
            DateTimes = DateTimes+hours+":"+minutes+":"+seconds;
        }
        return DateTimes;
    }


}
