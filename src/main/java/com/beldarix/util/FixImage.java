/*
 * Reads the EXIF orientation of the image file and returns a bitmap transformed to match it, so a
 * photo stored sideways or mirrored displays upright.
 */
package com.beldarix.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

public class FixImage {

    /**
     * Turns and flips the bitmap decoded from the file at imagePath as the file's EXIF orientation
     * says. Without an orientation the bitmap is returned as it is.
     */
    public static Bitmap modifyOrientation(Bitmap bitmap, String imagePath) throws IOException {
        // Opening the file can throw IOException, which goes to the caller. The path must name the
        // same image the bitmap came from.
        ExifInterface exif = new ExifInterface(imagePath);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Rotate first, then mirror: postScale applies after the rotation, so the order of
                // these two calls matters.
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            // ORIENTATION_NORMAL, an unknown value or a missing tag returns the very bitmap that
            // was passed in, with no copy made.
            default:
                return bitmap;
        }
        // A 90 or 270 degree turn swaps the sides, e.g. 4000×3000 becomes 3000×4000; the filter
        // flag smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
