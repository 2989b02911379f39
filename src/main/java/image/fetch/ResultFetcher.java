/*
 * Coil fetcher that turns data already in memory into a fetch result, with variant choosing the
 * conversion. Variant 0 wraps a Bitmap in a BitmapDrawable. Variant 1 copies a ByteBuffer into a
 * BaseViewModel and returns it as a decode source. Any other variant returns a Drawable, first
 * rasterising vector drawables to a bitmap using the config, size and scale held in options. Every
 * result is tagged DataSource.MEMORY.
 */
package image.fetch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.cache.AsyncImagePainter;
import app.cache.DataSource;
import app.cache.PageEvents;
import app.ui.drawable.VectorDrawableCompat;

import graphics.AesDecryptor;

import io.bytes.BaseViewModel;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

import request.LogoutCoroutine;

import util.IoUtils;

public final class ResultFetcher implements Fetcher {
    /**
     * Picks the branch in fetch; data must have the matching type (Bitmap for 0, ByteBuffer for 1,
     * Drawable otherwise), or the cast throws ClassCastException.
     */
    public final int variant;
    public final Object data;
    public final LogoutCoroutine options;

    public ResultFetcher(Object data, LogoutCoroutine options, int variant) {
        this.variant = variant;
        this.data = data;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        // Starts true and is cleared for non-vector drawables; it then decides both whether to
        // rasterise and the flag passed to DrawableResult.
        boolean isVector = true;
        LogoutCoroutine options = this.options;
        Object data = this.data;
        switch (this.variant) {
            case 0:
                {
                    Resources resources = options.context.getResources();
                    Bitmap bitmap = (Bitmap) data;
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
                    return new DrawableResult(bitmapDrawable, false, DataSource.MEMORY);
                }
            case 1:
                {
                    ByteBuffer byteBuffer = (ByteBuffer) data;
                    BaseViewModel buffer;
                    try {
                        buffer = new BaseViewModel();
                        buffer.write(byteBuffer);
                    } finally {
                        // Runs whether or not the copy succeeds, so the ByteBuffer is always left
                        // at position 0 for later reads.
                        byteBuffer.position(0);
                    }
                    Context context = options.context;
                    AsyncImagePainter asyncImagePainter = new AsyncImagePainter(context, 1);
                    PageEvents source = new PageEvents(buffer, asyncImagePainter, null);
                    return new SourceResult(source, null, DataSource.MEMORY);
                }
            default:
                {
                    Drawable drawable = (Drawable) data;
                    Bitmap.Config defaultConfig = IoUtils.DEFAULT_CONFIG;
                    // Both the platform VectorDrawable and VectorDrawableCompat count as vectors.
                    if (!(drawable instanceof VectorDrawable) && !(drawable instanceof VectorDrawableCompat)) {
                        isVector = false;
                    }
                    // vector drawables are rasterised to a bitmap
                    if (isVector) {
                        Bitmap bitmap = AesDecryptor.toBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize);
                        Resources resources = options.context.getResources();
                        drawable = new BitmapDrawable(resources, bitmap);
                    }
                    // isVector is passed on, so the result records whether a rasterised bitmap
                    // replaced the original vector drawable.
                    return new DrawableResult(drawable, isVector, DataSource.MEMORY);
                }
        }
    }
}
