/*
 * Glide image loading for ImageView, usable from data-binding layout attributes. The overloaded
 * load turns its flags into RequestOptions and passes them to the lambda-based load, which starts
 * the Glide request. tintDark can gray the view out before loading.
 */
package com.obvivik.core.extension

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.request.RequestOptions

/**
 * With requireAll = false a layout may set any subset of these attributes; the ones it leaves out
 * get the default value of their type (null, false, 0).
 */
@BindingAdapter(
    value = ["res", "placeholder", "error", "asBitmap", "transform", "circle", "thumbnail", "isGray",
        "isCircle", "objectFit", "allowHardware"],
    requireAll = false
)
@JvmOverloads
fun ImageView.load(
    res: Any?,
    placeholder: Any? = null,
    error: Any? = null,
    asBitmap: Boolean = false,
    transform: Transformation<Bitmap>? = null,
    circle: Boolean = false,
    thumbnail: Float = 0f,
    isGray: Boolean = false,
    isCircle: Boolean = false,
    objectFit: Boolean = false,
    allowHardware: Boolean = false
) {
    // The gray filter is set on the view itself, so it stays on the view across later loads.
    if (isGray) tintDark()
    load(res, {
        var options = RequestOptions()
        // Only an Int or a Drawable is passed as the placeholder; a value of any other type is
        // ignored. The error image is handled the same way.
        if (placeholder is Int) {
            options.placeholder(placeholder)
        } else if (placeholder is Drawable) {
            options.placeholder(placeholder)
        }
        if (error is Int) {
            options.error(error)
        } else if (error is Drawable) {
            options.error(error)
        }

        // Only one shape option is applied, in this order: transform, then circle crop, then
        // fitCenter. For example, a transform together with circle = true gives only the
        // transform.
        if (transform != null) {
            options = options.transform(transform)
        } else if (circle || isCircle) {
            options = options.circleCrop()
        } else if (objectFit) {
            options = options.fitCenter()
        }
        if (allowHardware) {
            options = options.set(Downsampler.ALLOW_HARDWARE_CONFIG, true)
        }

        options
    }, asBitmap, thumbnail)
}

/**
 * options is called once when the request starts; if it returns null, default RequestOptions are
 * used.
 */
fun ImageView.load(
    res: Any?,
    options: () -> RequestOptions?,
    asBitmap: Boolean = false,
    thumbnail: Float = 0f
) {
    // asBitmap makes Glide decode to a Bitmap rather than a Drawable; the rest of the chain is the
    // same.
    when (asBitmap) {
        true -> Glide.with(this).asBitmap().load(res).apply(options() ?: RequestOptions())
            .thumbnail(thumbnail).into(this)
        else -> Glide.with(this).load(res).apply(options() ?: RequestOptions())
            .thumbnail(thumbnail).into(this)
    }
}

fun ImageView.tint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

fun ImageView.tintDark() {
    // A saturation of 0 turns the image into grayscale.
    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
        setSaturation(0f)
    })
}
