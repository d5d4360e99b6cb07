package com.talsatec.athlete.stiffness;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.SparseArray;

import com.talsatec.views.common.R;

/**
 * Class to load and store images and mask bitmaps currently in memory for performance and caching reasons.
 */
public class BodyMapImageLoader {

    /**
     * Interface for callbacks when bitmaps are ready.
     */
    public interface OnBitmapReadyListener {

        /**
         * Triggered when a bitmap load has finished.
         * @param bitmap The loaded bitmap, or null if decoding failed.
         */
        void onBitmapReady(Bitmap bitmap);

    }

    private static final int RESOURCE_IMAGE_FRONT = R.drawable.body_map_front;
    private static final int RESOURCE_IMAGE_BACK = R.drawable.body_map_back;

    private static final int RESOURCE_MASK_FRONT = R.drawable.touch_map_front;
    private static final int RESOURCE_MASK_BACK = R.drawable.touch_map_back;

    //Singleton
    @SuppressLint("StaticFieldLeak")
    private static BodyMapImageLoader _instance;
    /**
     * Lazy creation without synchronization, so it is meant for main-thread use.
     */
    public static BodyMapImageLoader getInstance()
    {
        if (_instance == null)
            _instance = new BodyMapImageLoader();
        return _instance;
    }

    //Bitmap properties
    private SparseArray<Bitmap> bitmaps;

    private BodyMapImageLoader()
    {
        this.bitmaps = new SparseArray<>(4);
    }

    /**
     * Get the image bitmap.
     * @param front If true, returns the front image, otherwise returns the back image.
     * @param context Context for resources
     * @param callback Listener for callback when bitmap is ready.
     */
    public void getImage(boolean front, final Context context, OnBitmapReadyListener callback)
    {

        int resourceID = RESOURCE_IMAGE_BACK;

        if (front) {
            resourceID = RESOURCE_IMAGE_FRONT;
        }

        getBitmap(resourceID, context, callback);
    }

    /**
     * Get the mask bitmap.
     * @param front If true, returns the front mask, otherwise returns the back mask.
     * @param context Context for resources
     * @param callback Listener for callback when bitmap is ready.
     */
    public void getMask(boolean front, final Context context, OnBitmapReadyListener callback)
    {
        int resourceID = RESOURCE_MASK_BACK;
        if (front) {
            resourceID = RESOURCE_MASK_FRONT;
        }

        getBitmap(resourceID, context, callback);
    }

    /**
     * A cache hit calls back synchronously on the calling thread; a miss decodes on a new thread
     * and calls back through the caller's looper.
     */
    private synchronized void getBitmap(final int resourceID, final Context context, final OnBitmapReadyListener listener)
    {
        //Return if we already have one
        Bitmap bitmap = null;
        if (bitmaps.get(resourceID) == null)
        {
            // Created on the calling thread, so that thread must have a Looper; the callback is
            // posted back to it.
            final Handler handler = new Handler();
            //Otherwise load it.
            Thread loadBitmapThread = new Thread(new Runnable() {
                @Override
                public void run() {

                    final Bitmap bitmapWithSpace = BitmapFactory.decodeResource(context.getResources(), resourceID);

                    // Skips caching if decoding failed or the cache was released while loading;
                    // the listener still receives the bitmap, possibly null.
                    synchronized (BodyMapImageLoader.this) {
                        if (bitmapWithSpace != null && bitmaps != null) {
                            bitmaps.put(resourceID, bitmapWithSpace);
                        }
                    }

                    handler.post(new Runnable(){
                        @Override
                        public void run() {
                            // Two calls for the same uncached ID each start a decode; the later
                            // put replaces the earlier bitmap.
                            listener.onBitmapReady(bitmapWithSpace);
                        }
                    });
                }
            });
            loadBitmapThread.start();
        }
        else
        {
            bitmap = bitmaps.get(resourceID);
            listener.onBitmapReady(bitmap);
        }

    }

    /**
     * Release resources to free up memory.
     */
    public synchronized void releaseResources()
    {
        final int[] resourceIDs = {RESOURCE_IMAGE_FRONT, RESOURCE_IMAGE_BACK,
                RESOURCE_MASK_FRONT, RESOURCE_MASK_BACK};

        for (int i = 0; i < 4; i++)
        {
            // Recycles before clearing, so any view still holding these bitmaps must drop them
            // first.
            if (bitmaps.get(resourceIDs[i]) != null)
            {
                bitmaps.get(resourceIDs[i]).recycle();
            }
        }

        bitmaps.clear();
        // After this, getBitmap on this old instance throws a NullPointerException; callers must
        // call getInstance() again.
        bitmaps = null;

        _instance = null;
    }

}
