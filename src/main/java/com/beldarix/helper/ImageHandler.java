/*
 * Glide target that shows a loaded drawable in the ImageView given at construction. When loading
 * ends it places the drawable in the view, then reads the view's current frame back and, if that
 * frame is bitmap-backed, takes its Bitmap.
 */
package com.beldarix.helper;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class ImageHandler extends SimpleTarget<GlideDrawable> {
    private ImageView mImageIcon;

    public ImageHandler(ImageView mImageIcon) {
        super();
        this.mImageIcon = mImageIcon;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // This must run first, because the check below reads the drawable back from the view
        // rather than from resource.
        mImageIcon.setImageDrawable(resource);
        // Only a GlideBitmapDrawable frame has a bitmap; an animated drawable's frame does not.
        if (mImageIcon.getDrawable().getCurrent() instanceof GlideBitmapDrawable) {
            GlideBitmapDrawable gBD = (GlideBitmapDrawable) mImageIcon.getDrawable().getCurrent();
            Bitmap mIconBitmap = gBD.getBitmap();
        }
    }
}
