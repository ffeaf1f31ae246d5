/*
 * Stand-in of the app's cloud server (for tests and the start command): the image work of its
 * text-to-image and ID-photo functions, done on the JVM with java.awt and ImageIO. Text to image
 * is a plain drawing seeded by the prompt and style (no model); the ID-photo cut-out uses a small
 * own foreground mask: pixels far from the border colour, and not reachable from the border
 * through pixels close to it, are the person.
 */
package cloudserver;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;
import javax.imageio.ImageIO;

final class Images {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** Colour distance (RGB, Euclidean) above which a pixel differs from the background colour. */
    private static final int BACKGROUND_DISTANCE = 48;

    private Images() {
    }

    /** Width and height for a ratio "w:h", the long side 1024 and both sides multiples of 8. */
    static int[] sizeForRatio(String ratio) {
        String[] parts = ratio.split(":");
        double w = Double.parseDouble(parts[0]);
        double h = Double.parseDouble(parts[1]);
        if (w >= h) {
            return new int[] {1024, (int) Math.round(1024 * h / w / 8) * 8};
        }
        return new int[] {(int) Math.round(1024 * w / h / 8) * 8, 1024};
    }

    /** Draws a PNG for the prompt: a gradient and shapes in the style's colours, seeded by the prompt. */
    static byte[] drawPrompt(String prompt, String style, int width, int height, byte[] reference) throws IOException {
        int[] palette;
        switch (style) {
            case "简洁": palette = new int[] {0xF4F4F2, 0xD9D9D6, 0x9A9A96, 0x3C3C3A}; break;
            case "明快": palette = new int[] {0xFFD23F, 0xEE4266, 0x3BCEAC, 0x540D6E}; break;
            case "沉静": palette = new int[] {0x1B263B, 0x415A77, 0x778DA9, 0xE0E1DD}; break;
            default: palette = new int[] {0x606C38, 0x283618, 0xDDA15E, 0xBC6C25}; break;
        }
        Random random = new Random(((long) prompt.hashCode() << 32) ^ style.hashCode());
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int from = random.nextInt(4);
        g.setPaint(new GradientPaint(0, 0, new Color(palette[from]), width, height,
                new Color(palette[(from + 1 + random.nextInt(3)) % 4])));
        g.fillRect(0, 0, width, height);
        // One shape per word of the prompt (at least 6, at most 40), so different prompts differ.
        int shapes = Math.max(6, Math.min(40, prompt.trim().split("\\s+").length + prompt.length() / 8));
        for (int i = 0; i < shapes; i++) {
            Color base = new Color(palette[random.nextInt(4)]);
            g.setColor(new Color(base.getRed(), base.getGreen(), base.getBlue(), 60 + random.nextInt(120)));
            int w = width / 8 + random.nextInt(width / 3);
            int h = height / 8 + random.nextInt(height / 3);
            int x = random.nextInt(width) - w / 2;
            int y = random.nextInt(height) - h / 2;
            if (random.nextBoolean()) {
                g.fillOval(x, y, w, h);
            } else {
                g.fillRoundRect(x, y, w, h, w / 4, h / 4);
            }
        }
        if (reference != null) {
            BufferedImage ref = read(reference);
            // The reference covers the canvas (scaled to fill, centred) at half opacity.
            double scale = Math.max((double) width / ref.getWidth(), (double) height / ref.getHeight());
            int w = (int) Math.ceil(ref.getWidth() * scale);
            int h = (int) Math.ceil(ref.getHeight() * scale);
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
            g.drawImage(ref, (width - w) / 2, (height - h) / 2, w, h, null);
        }
        g.dispose();
        return png(image);
    }

    /**
     * Cuts the person out of a portrait on a plain background and places them on a width x height
     * canvas: transparent where background is null, else filled with that colour. Returns null
     * when no foreground is found.
     */
    static byte[] idPhoto(byte[] portrait, int width, int height, Color background) throws IOException {
        BufferedImage source = read(portrait);
        int sw = source.getWidth();
        int sh = source.getHeight();
        int[] pixels = source.getRGB(0, 0, sw, sh, null, 0, sw);
        int border = borderColour(pixels, sw, sh);
        boolean[] isBackground = floodBackground(pixels, sw, sh, border);
        int left = sw, top = sh, right = -1, bottom = -1;
        for (int y = 0; y < sh; y++) {
            for (int x = 0; x < sw; x++) {
                int i = y * sw + x;
                if (isBackground[i]) {
                    pixels[i] &= 0x00FFFFFF;
                } else {
                    pixels[i] |= 0xFF000000;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return null;
        }
        BufferedImage cut = new BufferedImage(sw, sh, BufferedImage.TYPE_INT_ARGB);
        cut.setRGB(0, 0, sw, sh, pixels, 0, sw);

        // The person starts below a 10% top margin and fills 80% of the canvas height, or runs to
        // the bottom edge when cut off by the photo's own bottom edge (at most the whole width),
        // centred on the middle of the foreground.
        double share = bottom == sh - 1 ? 0.9 : 0.8;
        double scale = Math.min(height * share / (bottom - top + 1), (double) width / (right - left + 1));
        double centreX = (left + right + 1) / 2.0;
        int drawX = (int) Math.round(width / 2.0 - centreX * scale);
        int drawY = (int) Math.round(height * 0.1 - top * scale);
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        if (background != null) {
            g.setColor(background);
            g.fillRect(0, 0, width, height);
        }
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(cut, drawX, drawY, (int) Math.round(sw * scale), (int) Math.round(sh * scale), null);
        g.dispose();
        return png(out);
    }

    /** The per-channel median of the outermost pixels. */
    private static int borderColour(int[] pixels, int w, int h) {
        int count = 2 * w + 2 * Math.max(0, h - 2);
        int[][] channels = new int[3][count];
        int n = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (y == 0 || y == h - 1 || x == 0 || x == w - 1) {
                    int p = pixels[y * w + x];
                    channels[0][n] = (p >> 16) & 0xFF;
                    channels[1][n] = (p >> 8) & 0xFF;
                    channels[2][n] = p & 0xFF;
                    n++;
                    if (!(y == 0 || y == h - 1) && x == 0 && w > 2) {
                        x = w - 2;
                    }
                }
            }
        }
        int colour = 0;
        for (int c = 0; c < 3; c++) {
            int[] values = Arrays.copyOf(channels[c], n);
            Arrays.sort(values);
            colour = (colour << 8) | values[n / 2];
        }
        return colour;
    }

    /** Background: pixels close to the border colour that connect to the image border through such pixels. */
    private static boolean[] floodBackground(int[] pixels, int w, int h, int border) {
        boolean[] seen = new boolean[w * h];
        int[] queue = new int[w * h];
        int head = 0;
        int tail = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (y == 0 || y == h - 1 || x == 0 || x == w - 1) {
                    int i = y * w + x;
                    if (!seen[i] && near(pixels[i], border)) {
                        seen[i] = true;
                        queue[tail++] = i;
                    }
                }
            }
        }
        while (head < tail) {
            int i = queue[head++];
            int x = i % w;
            int y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && !seen[j] && near(pixels[j], border)) {
                    seen[j] = true;
                    queue[tail++] = j;
                }
            }
        }
        return seen;
    }

    private static boolean near(int pixel, int colour) {
        int dr = ((pixel >> 16) & 0xFF) - ((colour >> 16) & 0xFF);
        int dg = ((pixel >> 8) & 0xFF) - ((colour >> 8) & 0xFF);
        int db = (pixel & 0xFF) - (colour & 0xFF);
        return dr * dr + dg * dg + db * db <= BACKGROUND_DISTANCE * BACKGROUND_DISTANCE;
    }

    static BufferedImage read(byte[] bytes) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
        if (image == null) {
            throw new IOException("not a readable image");
        }
        return image;
    }

    static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
