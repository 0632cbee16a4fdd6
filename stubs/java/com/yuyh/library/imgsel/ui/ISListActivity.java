/*
 * Stand-in for ImageSelector's picker screens (the gallery list and the camera of
 * com.yuyh.library.imgsel). Camera and gallery are devices, so this activity has no layout: it
 * finishes at once with RESULT_OK and the chosen files in the extra "result" (INTENT_RESULT), which
 * is an ArrayList<String> of paths for the gallery and one String path for the camera.
 *
 * The files chosen come from the system property "imgsel.pick", comma-separated paths. The gallery
 * returns them in that order, at most as many as the config allows; the camera returns the first.
 * When the property is unset, one small generated JPEG is written into the app's cache dir and
 * returned. When it is set but names no path, the pick is cancelled (RESULT_CANCELED, no data).
 *
 * Extras this activity reads (put by ISNav): EXTRA_CAMERA (boolean) and EXTRA_MAX_NUM (int).
 */
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ISListActivity extends Activity {

    public static final String INTENT_RESULT = "result";
    public static final String PICK_PROPERTY = "imgsel.pick";
    public static final String EXTRA_CAMERA = "imgsel.camera";
    public static final String EXTRA_MAX_NUM = "imgsel.max_num";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean camera = getIntent().getBooleanExtra(EXTRA_CAMERA, false);
        int maxNum = camera ? 1 : getIntent().getIntExtra(EXTRA_MAX_NUM, 1);

        ArrayList<String> picked = pick(maxNum);
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            if (camera) {
                data.putExtra(INTENT_RESULT, picked.get(0));
            } else {
                data.putStringArrayListExtra(INTENT_RESULT, picked);
            }
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private ArrayList<String> pick(int maxNum) {
        ArrayList<String> picked = new ArrayList<>();
        String setting = System.getProperty(PICK_PROPERTY);
        if (setting == null) {
            String generated = writeGeneratedJpeg();
            if (generated != null) {
                picked.add(generated);
            }
            return picked;
        }
        for (String path : setting.split(",")) {
            if (picked.size() >= maxNum) {
                break;
            }
            if (!path.trim().isEmpty()) {
                picked.add(path.trim());
            }
        }
        return picked;
    }

    private String writeGeneratedJpeg() {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(70, 130, 180));
        File file = new File(getCacheDir(), "imgsel_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("ISListActivity", "cannot write " + file, e);
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
