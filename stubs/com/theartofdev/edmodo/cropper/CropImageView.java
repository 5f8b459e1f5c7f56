package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Replaces the image cropper's CropImageView (not served): it shows a Uri's image, crops its largest
 * centred window of the aspect ratio and posts results to the listeners on the UI thread.
 */
public class CropImageView extends ImageView {
    public enum Guidelines { ON_TOUCH }

    public enum CropShape { RECTANGLE }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;
        private final Exception error;

        CropResult(Bitmap bitmap, Exception error) {
            this.bitmap = bitmap;
            this.error = error;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Exception getError() {
            return error;
        }
    }

    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnCropImageCompleteListener onCropImageCompleteListener;
    private int aspectRatioX = 1, aspectRatioY = 1;
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }

    /**
     * Ignored here, as is the crop shape below, whereas the library applies both to its crop
     * overlay.
     */
    public void setGuidelines(Guidelines guidelines) {
    }

    public void setCropShape(CropShape cropShape) {
    }

    /**
     * Decodes on the calling thread, unlike the library, which loads in the background; only the
     * listener call is posted.
     */
    public void setImageUriAsync(Uri uri) {
        Exception error = null;
        bitmap = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
        } catch (Exception e) {
            error = e;
        }
        setImageBitmap(bitmap);
        Exception result = error;
        post(() -> onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, result));
    }

    public void getCroppedImageAsync() {
        CropResult result;
        if (bitmap == null) {
            result = new CropResult(null, new IllegalStateException("No image is loaded"));
        } else {
            // Always the largest centred window rather than a crop window the user moved: 30x20 at
            // 1:1 gives width min(30, 20) = 20, height 20 and origin (5, 0).
            int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * aspectRatioX / aspectRatioY);
            int height = width * aspectRatioY / aspectRatioX;
            result = new CropResult(Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                    (bitmap.getHeight() - height) / 2, width, height), null);
        }
        post(() -> onCropImageCompleteListener.onCropImageComplete(this, result));
    }
}
