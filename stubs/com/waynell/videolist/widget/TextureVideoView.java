/*
 * Plays the path's video on this texture with a MediaPlayer, made only once a path, a start() call
 * and a surface all exist; stop(), a new path or a destroyed surface frees the player.
 */
package com.waynell.videolist.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Stand-in for the videolist library's TextureVideoView: plays the video of a path on its texture
 * with a MediaPlayer; start() plays (as soon as the surface exists), stop() ends and frees the player.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private Uri uri;
    private Surface surface;
    private MediaPlayer player;
    private boolean playWanted;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setVideoPath(String path) {
        uri = Uri.parse(path);
        release();
        open();
    }

    public void start() {
        playWanted = true;
        open();
    }

    public void stop() {
        playWanted = false;
        release();
    }

    private void open() {
        if (!playWanted || uri == null || surface == null || player != null) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(getContext(), uri);
            player.setSurface(surface);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (playWanted) {
                        mp.start();
                    }
                }
            });
            player.prepareAsync();
        } catch (IOException e) {
            release();
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        open();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        release();
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
