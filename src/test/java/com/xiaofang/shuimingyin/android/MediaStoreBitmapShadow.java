package com.xiaofang.shuimingyin.android;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.IOException;
import java.io.InputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under native graphics, Robolectric's own shadow of MediaStore.Images.Media.getBitmap returns a
 * blank 100 x 100 bitmap. ML Kit's InputImage.fromFilePath reads images through it, so the subject
 * cutout and text recognition would see no pixels. This shadow decodes the content as Android does.
 * Installed for every test by robolectric.properties.
 */
@Implements(MediaStore.Images.Media.class)
public class MediaStoreBitmapShadow {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream input = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
