/*
 * Opens the full-screen gallery on three backend images, starting at the second. The first test
 * checks the page counter, saving the shown image, the media-scan broadcast and the back button.
 * The second test puts a plain file where the save folder goes, so the save fails. Both tests rely
 * on AppTest emptying the external storage before each test, so only the files a test writes are
 * there to list.
 */
package com.lornenix.eleganthouse.shared;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.PreviewGalleryActivity;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Images full screen, with a counter, saving the current one to a file.
 */
public class GalleryTest extends ScreenTest {

    /**
     * "data" carries the image URLs in order. "position" is a zero-based index into that list, so
     * 1 opens on room_b.
     */
    private PreviewGalleryActivity open() {
        Bundle extras = new Bundle();
        extras.putStringArrayList("data", new ArrayList<>(Arrays.asList(
                backend.imageUrl("room_a"), backend.imageUrl("room_b"), backend.imageUrl("room_c"))));
        extras.putInt("position", 1);
        return start(PreviewGalleryActivity.class, extras);
    }

    /**
     * AppTest points external storage at one temporary directory for the whole run and empties it
     * before each test.
     */
    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), "ElegantHouse");
    }

    @Test
    public void pagesThroughTheImagesAndSavesTheCurrentOne() {
        PreviewGalleryActivity activity = open();
        TextView number = activity.findViewById(R.id.tv_number);
        // The counter is one-based: position 1 of three images reads "2/3".
        assertEquals("2/3", number.getText().toString());
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        assertEquals("3/3", number.getText().toString());

        click(activity.findViewById(R.id.tv_save));
        String saved = "图片已保存(手机相册>" + activity.getString(R.string.app_english) + ")";
        // The save finishes later than the click, so the main looper is idled until its toast
        // appears. idleUntil fails the test after ten seconds.
        idleUntil(() -> saved.equals(latestToast()));
        File[] files = folder().listFiles();
        // Exactly one file is expected, because the card was emptied before this test.
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg") && files[0].length() > 0);
        List<Intent> broadcasts = shadowOf(app()).getBroadcastIntents();
        // The newest broadcast must be the scan request for that very file, so the saved image is
        // announced to the media scanner.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(files[0].getAbsolutePath(), scan.getData().getPath());

        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFolderThatCannotBeWrittenIsReported() throws Exception {
        // mkdirs returns false when the directory already exists, so isDirectory accepts that case
        // too.
        assertTrue(folder().getParentFile().mkdirs() || folder().getParentFile().isDirectory());
        // A plain file now holds the folder's name, so the folder cannot be made and the save
        // takes its error path.
        assertTrue(folder().createNewFile());
        PreviewGalleryActivity activity = open();
        click(activity.findViewById(R.id.tv_save));
        assertEquals("文件保存失败！", latestToast());
    }
}
