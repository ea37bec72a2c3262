package com.ralnoro.visuals.image;

import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.awt.image.RGBImageFilter;

/**
 * Turns an image into a black and white one: filterRGB gives each pixel the index 0 (black) or
 * 1 (white) of a two-colour model, by whether its intensity is above the threshold.
 */
public class Threshold1BitFilter extends RGBImageFilter {

    /** The black and white model of the pixels this filter sends on. */
    protected static final IndexColorModel BLACK_AND_WHITE = new IndexColorModel(1, 2,
            new byte[] { 0, (byte) 255 }, new byte[] { 0, (byte) 255 }, new byte[] { 0, (byte) 255 });

    protected int threshold = 127;

    public Threshold1BitFilter() {
        canFilterIndexColorModel = true;
    }

    /** The intensity (0 to 255) of an RGB pixel, by the luminance weights of its colours. */
    protected double getIntensityFromRGB(int rgb) {
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        return 0.299 * r + 0.587 * g + 0.114 * b;
    }

    public int filterRGB(int x, int y, int rgb) {
        return getIntensityFromRGB(rgb) > threshold ? 1 : 0;
    }

    public void setColorModel(ColorModel model) {
        consumer.setColorModel(BLACK_AND_WHITE);
    }

    public void setPixels(int x, int y, int w, int h, ColorModel model, byte[] pixels, int off, int scansize) {
        filterPixels(x, y, w, h, model, pixels, off, scansize, true);
    }

    public void setPixels(int x, int y, int w, int h, ColorModel model, int[] pixels, int off, int scansize) {
        filterPixels(x, y, w, h, model, pixels, off, scansize, false);
    }

    private void filterPixels(int x, int y, int w, int h, ColorModel model, Object pixels, int off, int scansize,
            boolean bytes) {
        byte[] out = new byte[w];
        for (int row = 0; row < h; row++) {
            int base = off + row * scansize;
            for (int col = 0; col < w; col++) {
                int p = bytes ? (((byte[]) pixels)[base + col] & 0xff) : ((int[]) pixels)[base + col];
                out[col] = (byte) filterRGB(x + col, y + row, model.getRGB(p));
            }
            consumer.setPixels(x, y + row, w, 1, BLACK_AND_WHITE, out, 0, w);
        }
    }
}
