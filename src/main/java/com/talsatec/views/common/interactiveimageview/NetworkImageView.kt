package com.talsatec.views.common.interactiveimageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.picasso.Picasso

/**
 * A custom ImageView that extends AppCompatImageView.
 * This class is used to load and display images from the network using the Picasso library.
 * It provides various methods for loading and displaying images with different placeholders,
 * error handling, and scaling options.
 */
class NetworkImageView : AppCompatImageView {
    /**
     * Constructs a [NetworkImageView] with the given context.
     *
     * @param context The application context.
     */
    constructor(context: Context?) : super(context!!)

    /**
     * Constructs a [NetworkImageView] with the given context and attributes.
     *
     * @param context The application context.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    /**
     * Constructs a [NetworkImageView] with the given context, attributes, and default style attribute.
     *
     * @param context The application context.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr The default style to apply to this view.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    /**
     * Loads and displays an image from the network using the Picasso library.
     *
     * @param url The URL of the image to load.
     */
    fun loadImage(url: String?) {
        // Picasso loads asynchronously; fit() waits for layout and scales the image to the view's
        // size, which is not allowed with a wrap_content size.
        Picasso.get().load(url).fit().into(this)
    }

    /**
     * Loads and displays an image from the network using the Picasso library with a loading placeholder.
     *
     * @param url The URL of the image to load.
     * @param loadingImage The resource of the placeholder image to be shown while your image is loading.
     */
    fun loadImage(url: String?, loadingImage: Int) {
        // The placeholder is shown until the request completes.
        Picasso.get().load(url).placeholder(loadingImage).fit().into(this)
    }

    /**
     * Loads and displays an image from the network using the Picasso library with an error placeholder.
     *
     * @param url The URL of the image to load.
     * @param errorImage The resource of the placeholder image to be shown if the image fails to load.
     */
    fun loadImage(errorImage: Int, url: String?) {
        // Argument order differs from the loading-only overload, so the two Int/String overloads
        // stay distinct.
        Picasso.get().load(url).error(errorImage).fit().into(this)
    }

    /**
     * Loads and displays an image from the network using the Picasso library with a loading placeholder and an error placeholder.
     *
     * @param url The URL of the image to load.
     * @param loadingImage The resource of the placeholder image to be shown while your image is loading.
     * @param errorImage The resource of the placeholder image to be shown if the image fails to load.
     */
    fun loadImage(url: String?, loadingImage: Int, errorImage: Int) {
        // Combines both placeholders; with a null url Picasso cancels the request and shows the
        // placeholder.
        Picasso.get().load(url).placeholder(loadingImage).error(errorImage).fit().into(this)
    }
}
