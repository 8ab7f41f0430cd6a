package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the picture selector library's PictureSelector: opens the stand-in picture list
 * (the image selector's ISListActivity) and reads its answer back as LocalMedia.
 */
public class PictureSelector {

    private Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Ignores mimeType, unlike the library, which lists only media of that kind.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        for (String path : data.getStringArrayListExtra("result")) {
            list.add(new LocalMedia(path));
        }
        return list;
    }
}
