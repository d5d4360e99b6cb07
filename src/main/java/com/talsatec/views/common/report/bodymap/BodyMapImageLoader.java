/*
 * Loads the front and back body map images and their touch masks as bitmaps, caches them, and
 * hands each to a callback. One shared loader from getInstance holds a cache keyed by drawable
 * resource id. getImage and getMask only choose the id for the requested side before calling
 * getBitmap. A cached bitmap is delivered at once, while a missing one is decoded on a new thread
 * and delivered later through a Handler. releaseResources recycles the cached bitmaps and drops
 * the shared loader.
 */
package com.talsatec.views.common.report.bodymap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.SparseArray;

import com.talsatec.views.common.R;

public class BodyMapImageLoader {
    private static final int RESOURCE_IMAGE_FRONT = R.drawable.body_map_front;
    private static final int RESOURCE_IMAGE_BACK = R.drawable.body_map_back;

    private static final int RESOURCE_MASK_FRONT = R.drawable.touch_map_front;
    private static final int RESOURCE_MASK_BACK = R.drawable.touch_map_back;

    private static BodyMapImageLoader _instance;
    /**
     * Maps resource id to decoded bitmap, sized for the four drawables; releaseResources sets it
     * to null.
     */
    private SparseArray<Bitmap> bitmaps = new SparseArray<>(4);

    /**
     * Creates the loader on first use, and again after releaseResources has cleared _instance.
     */
    public static BodyMapImageLoader getInstance() {
        if (_instance == null) {
            _instance = new BodyMapImageLoader();
        }
        return _instance;
    }

    private BodyMapImageLoader() {
    }

    public interface OnBitmapReadyListener {
        void onBitmapReady(Bitmap bitmap);
    }

    public void getImage(boolean front, final Context context, final OnBitmapReadyListener listener) {
        final int resourceId = front ? RESOURCE_IMAGE_FRONT : RESOURCE_IMAGE_BACK;
        getBitmap(resourceId, context, listener);
    }

    public void getMask(boolean front, final Context context, final OnBitmapReadyListener listener) {
        final int resourceId = front ? RESOURCE_MASK_FRONT : RESOURCE_MASK_BACK;
        getBitmap(resourceId, context, listener);
    }

    private synchronized void getBitmap(final int resourceId, final Context context, final OnBitmapReadyListener listener) {
        // On a cache hit the listener runs synchronously, before getBitmap returns and while the
        // lock is still held.
        if (bitmaps.get(resourceId) != null) {
            listener.onBitmapReady(bitmaps.get(resourceId));
            return;
        }
        // The no-argument Handler binds to the calling thread's Looper, so the later callback runs
        // on that thread, which must therefore have a Looper.
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Decoding runs off the calling thread; if it returns null, nothing is cached but
                // the listener still receives null.
                final Bitmap bitmapWithSpace = BitmapFactory.decodeResource(context.getResources(), resourceId);

                // The null check on bitmaps covers a releaseResources call made while a decode is
                // still running; the lock keeps it from clearing the cache between check and put.
                synchronized (BodyMapImageLoader.this) {
                    if (bitmapWithSpace != null && bitmaps != null) {
                        bitmaps.put(resourceId, bitmapWithSpace);
                    }
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onBitmapReady(bitmapWithSpace);
                    }
                });
            }
        }).start();
    }


    public synchronized void releaseResources() {
        int[] resourceIds = new int[]{RESOURCE_IMAGE_FRONT, RESOURCE_IMAGE_BACK, RESOURCE_MASK_FRONT, RESOURCE_MASK_BACK};

        for (int i = 0; i < 4; ++i) {
            if (bitmaps.get(resourceIds[i]) != null) {
                bitmaps.get(resourceIds[i]).recycle();
            }
        }
        bitmaps.clear();
        bitmaps = null;
        // Clearing the singleton makes the next getInstance build a new loader with a fresh cache.
        _instance = null;
    }
}
