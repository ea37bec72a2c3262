package com.ralnoro.graphics.util.gtk.gl;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/** Image helpers for textures. */
public class Image {

    /** The image as a BufferedImage (itself when it is one), loaded completely; null for null. */
    public static BufferedImage convertImageToBufferedImage(java.awt.Image image) {
        if (image == null || image instanceof BufferedImage)
            return (BufferedImage) image;
        java.awt.Image loaded = new ImageIcon(image).getImage();
        int w = Math.max(loaded.getWidth(null), 1), h = Math.max(loaded.getHeight(null), 1);
        BufferedImage b = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = b.createGraphics();
        g.drawImage(loaded, 0, 0, null);
        g.dispose();
        return b;
    }
}
