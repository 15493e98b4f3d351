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

    private final Builder settings;

    private CompressHelper(Builder settings) {
        this.settings = settings;
    }

    /** Writes the scaled JPEG and returns its file (which does not exist on failure). */
    public File compressToFile(File file) {
        File target = new File(settings.destinationDirectoryPath, settings.fileName + ".jpg");
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (decoded == null) {
            return target;
        }
        float scale = Math.min(1f, Math.min(settings.maxWidth / decoded.getWidth(),
                settings.maxHeight / decoded.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, Math.round(decoded.getWidth() * scale),
                Math.round(decoded.getHeight() * scale), true);
        target.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(target)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, settings.quality, out);
        } catch (IOException e) {
            target.delete();
        }
        return target;
    }

    public static class Builder {

        private float maxWidth;
        private float maxHeight;
        private int quality;
        private String fileName;
        private String destinationDirectoryPath;

        public Builder(Context context) {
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

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
