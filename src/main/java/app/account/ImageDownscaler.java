/*
 * A decoder header callback that shrinks large images as they decode. It reads the source size
 * from the header and sets a proportionally smaller target size. Both switch branches do the same
 * work, so variant never changes the result.
 */
package app.account;

import android.graphics.ImageDecoder;

public final class ImageDownscaler implements ImageDecoder.OnHeaderDecodedListener {
    public final int variant;

    public ImageDownscaler(int variant) {
        this.variant = variant;
    }

    // Scales the image down so that its longer side is at most 1600 px
    @Override
    public void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        switch (variant) {
            case 0:
                int width = imageInfo.getSize().getWidth();
                int height = imageInfo.getSize().getHeight();
                float max = Math.max(width, height) / 1600.0f;
                // The divisor is the longer side divided by 1600, clamped to at least 1 so small
                // images keep their size. For example, 4000x3000 gives 2.5 and a 1600x1200 target,
                // while 800x600 stays 800x600.
                if (max < 1.0f) {
                    max = 1.0f;
                }
                // The int casts truncate, so 1601x1000 gives 1600x999.
                imageDecoder.setTargetSize((int) (imageInfo.getSize().getWidth() / max), (int) (imageInfo.getSize().getHeight() / max));
                break;
            default:
                int width2 = imageInfo.getSize().getWidth();
                int height2 = imageInfo.getSize().getHeight();
                float max2 = Math.max(width2, height2) / 1600.0f;
                if (max2 < 1.0f) {
                    max2 = 1.0f;
                }
                imageDecoder.setTargetSize((int) (imageInfo.getSize().getWidth() / max2), (int) (imageInfo.getSize().getHeight() / max2));
                break;
        }
    }

}
