/*
 * Stand-in for Advanced Luban's image compressor (me.shaohui.advancedluban.Luban). It does the work:
 * on a worker thread each image is decoded with BitmapFactory, scaled down so that its longest side
 * is at most 1280 px, and written as a JPEG of quality 60 into the cache dir. With the custom gear
 * (putGear(CUSTOM_GEAR)) it also fits the image into setMaxWidth x setMaxHeight and lowers the
 * quality in steps of 10 (down to 10) while the file is larger than setMaxSize KB. Images are never
 * scaled up. The listener gets onStart, then onSuccess with the files or onError with the first
 * failure, on the main looper.
 */
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Luban {

    public static final int CUSTOM_GEAR = 4;

    private static final int DEFAULT_GEAR = 3;
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final AtomicInteger sCount = new AtomicInteger();

    private final Context mContext;
    private final List<File> mFiles;
    private int mGear = DEFAULT_GEAR;
    private int mMaxSize;
    private int mMaxWidth;
    private int mMaxHeight;

    private Luban(Context context, List<File> files) {
        mContext = context;
        mFiles = new ArrayList<>(files);
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, Collections.singletonList(file));
    }

    public static Luban compress(Context context, List<File> files) {
        return new Luban(context, files);
    }

    public Luban putGear(int gear) {
        mGear = gear;
        return this;
    }

    /** Largest output size in KB; used with the custom gear. */
    public Luban setMaxSize(int size) {
        mMaxSize = size;
        return this;
    }

    /** Largest output height in px; used with the custom gear. */
    public Luban setMaxHeight(int height) {
        mMaxHeight = height;
        return this;
    }

    /** Largest output width in px; used with the custom gear. */
    public Luban setMaxWidth(int width) {
        mMaxWidth = width;
        return this;
    }

    public void launch(final OnMultiCompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<File> results = new ArrayList<>();
                try {
                    for (File file : mFiles) {
                        results.add(compressOne(file));
                    }
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(results);
                    }
                });
            }
        }, "Luban").start();
    }

    private File compressOne(File source) throws IOException {
        String path = source.getAbsolutePath();
        if (!source.isFile()) {
            throw new FileNotFoundException(path);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        if (width <= 0 || height <= 0) {
            throw new IOException("Not an image: " + path);
        }

        double scale = Math.min(1.0, (double) MAX_SIDE / Math.max(width, height));
        if (mGear == CUSTOM_GEAR) {
            if (mMaxWidth > 0) {
                scale = Math.min(scale, (double) mMaxWidth / width);
            }
            if (mMaxHeight > 0) {
                scale = Math.min(scale, (double) mMaxHeight / height);
            }
        }
        int targetWidth = Math.max(1, (int) Math.round(width * scale));
        int targetHeight = Math.max(1, (int) Math.round(height * scale));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (width / (options.inSampleSize * 2) >= targetWidth
                && height / (options.inSampleSize * 2) >= targetHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            throw new IOException("Cannot decode: " + path);
        }
        Bitmap scaled = decoded;
        if (decoded.getWidth() != targetWidth || decoded.getHeight() != targetHeight) {
            scaled = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
            decoded.recycle();
        }

        int quality = QUALITY;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (mGear == CUSTOM_GEAR && mMaxSize > 0 && bytes.size() > mMaxSize * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        scaled.recycle();

        File target = new File(mContext.getCacheDir(),
                "luban_" + System.currentTimeMillis() + "_" + sCount.incrementAndGet() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bytes.writeTo(out);
        }
        return target;
    }
}
