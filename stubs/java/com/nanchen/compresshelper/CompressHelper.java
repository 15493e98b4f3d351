/*
 * Stand-in for CompressHelper (com.nanchen.compresshelper), an image compression library that is
 * not served. Only the members the app calls. compressToFile decodes the picture, scales it down
 * (never up) to fit the max width and height, and writes it as JPEG at the quality into the
 * destination folder as <fileName>.jpg. When the picture cannot be decoded or written, the returned
 * file does not exist.
 */
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {

    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final String fileName;
    private final String destinationDirectoryPath;

    private CompressHelper(Builder builder) {
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.quality = builder.quality;
        this.fileName = builder.fileName;
        this.destinationDirectoryPath = builder.destinationDirectoryPath != null
                ? builder.destinationDirectoryPath
                : builder.context.getCacheDir().getAbsolutePath();
    }

    /** Writes the scaled JPEG and returns its file (which does not exist on failure). */
    public File compressToFile(File file) {
        String name = fileName;
        if (name == null) {
            name = file.getName();
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
        }
        File dir = new File(destinationDirectoryPath);
        File target = new File(dir, name + ".jpg");
        target.delete();

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return target;
        }
        float scale = Math.min(1f, Math.min(maxWidth / bounds.outWidth, maxHeight / bounds.outHeight));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= bounds.outWidth * scale
                && bounds.outHeight / (options.inSampleSize * 2) >= bounds.outHeight * scale) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (decoded == null) {
            return target;
        }
        int width = Math.max(1, Math.round(bounds.outWidth * scale));
        int height = Math.max(1, Math.round(bounds.outHeight * scale));
        Bitmap scaled = decoded.getWidth() == width && decoded.getHeight() == height
                ? decoded
                : Bitmap.createScaledBitmap(decoded, width, height, true);

        dir.mkdirs();
        boolean written;
        try (OutputStream out = new FileOutputStream(target)) {
            written = scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            written = false;
        } finally {
            if (scaled != decoded) {
                scaled.recycle();
            }
            decoded.recycle();
        }
        if (!written) {
            target.delete();
        }
        return target;
    }

    public static class Builder {

        private final Context context;
        private float maxWidth = 720f;
        private float maxHeight = 960f;
        private int quality = 80;
        private String fileName;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        /** The output name without extension; ".jpg" is added. */
        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /** Defaults to the context's cache folder. */
        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
