/*
 * Scales nothing: it tiles the source image, repeating it across and down a destination area of
 * destWidth by destHeight. Every incoming pixel is converted to the default RGB model and stored
 * in outpix, so setDimensions must come before any setPixels call. Nothing reaches the consumer
 * until imageComplete. That method builds one band of srcHeight rows tiled horizontally, then
 * sends that band again and again until destHeight rows have been emitted.
 */
package com.ralnoro.visuals.image;

import java.awt.Dimension;
import java.awt.image.ColorModel;
import java.awt.image.ImageFilter;
import java.io.Serializable;
import java.util.Hashtable;

public class TileImageFilter extends ImageFilter implements Serializable {

    protected int srcWidth, srcHeight;
    protected int destWidth, destHeight;
    /**
     * Whole source image in default RGB, row-major with a row stride of srcWidth, filled by both
     * setPixels methods.
     */
    private transient int []  outpix;
    private static ColorModel defaultRGB = ColorModel.getRGBdefault();
		
    static final long serialVersionUID = -8665927349231663881L;

    public TileImageFilter(int width, int height) {
	destWidth  = width;
	destHeight = height;
    }

    public TileImageFilter() {
    }

    /**
     * Consumers always see default RGB, because each pixel is converted with getRGB before it is
     * stored.
     */
    public void setColorModel(ColorModel model) {
            consumer.setColorModel(defaultRGB);
    }

    public void setProperties(Hashtable props) {
        props = (Hashtable) props.clone();
        String key = "tile";
        String val = new StringBuffer().append(destWidth).append("x").append(destHeight).toString();
        Object o = props.get(key);
        if (o != null && o instanceof String) {
            val = ((String) o)+", "+val;
        }
        props.put(key, val);
        super.setProperties(props);
    }

    public Dimension getDestinationSize() {
        return new Dimension(destWidth, destHeight);
    }

    public void setDestinationSize(Dimension destSize) {
        destWidth  = destSize.width;
        destHeight = destSize.height;
    }

    public void setDimensions(int w, int h) {
        srcWidth = w;
	srcHeight = h;

	// Only negative destination sizes are derived. If one side is negative, the source aspect
	// ratio is kept: for a 40x30 source with destWidth 80, destHeight = 30*80/40 = 60. If both are
	// negative, the source size is copied.
	if (destWidth  < 0) {
	    if (destHeight < 0) {
		destWidth  = srcWidth;
		destHeight = srcHeight;
	    } else {
		destWidth = srcWidth * destHeight / srcHeight;
	    }
	} else if (destHeight < 0) {
	  destHeight = srcHeight * destWidth / srcWidth;
	}
	outpix = new int[srcWidth * srcHeight];
        consumer.setDimensions(destWidth, destHeight);
    }

    public void imageComplete(int status) {
	// On error or abort the status is passed on and no pixels are sent.
	if (status == IMAGEERROR || status == IMAGEABORTED) {
            consumer.imageComplete(status);
	    return;
	}

	// Each source row is repeated across destWidth, and the last tile is clipped: with srcWidth 3
	// and destWidth 7, columns 0-2, 0-2 and then only column 0 are copied.
	int pixels[][] = new int[srcHeight][destWidth];
	for (int dy = 0; dy < srcHeight; dy++) {
	    for (int dx = 0; dx < destWidth; dx += srcWidth) {
		for (int srcdx = dx; srcdx < (dx + srcWidth)
				     && srcdx < destWidth; srcdx++) {
		    pixels[dy][srcdx] = outpix[dy*srcWidth+srcdx-dx];
		}
	    }
	}
	// pixels[srcdy-dy] restarts at source row 0 for each vertical tile, and the last tile is cut
	// at destHeight.
	for (int dy = 0; dy < destHeight; dy += srcHeight) {
	    for (int srcdy = dy; srcdy < (dy + srcHeight)
				 && srcdy < destHeight; srcdy++) {
		consumer.setPixels(0, srcdy, destWidth, 1, defaultRGB,
				   pixels[srcdy-dy], 0, destWidth);
	    }
	}
	consumer.imageComplete(status);
    }

    public void setHints(int hintflags) {
        // These ordering hints hold because the whole image is sent row by row from imageComplete.
        consumer.setHints(TOPDOWNLEFTRIGHT |
			  COMPLETESCANLINES |
			  SINGLEPASS |
			  (hintflags & SINGLEFRAME));
    }

    public void setPixels(int x, int y, int w, int h,
			  ColorModel model, byte pixels[], int off,
			  int scansize) {
	int srcoff = off;
	int dstoff = y * srcWidth + x;
	int yc, xc;
	for (yc = 0; yc < h; yc++) {
	    for (xc = 0; xc < w; xc++) {
		// The mask turns the signed byte into an index in the range 0-255 before the colour model
		// lookup.
		outpix[dstoff++]=model.getRGB(pixels[srcoff++]&0xff);
	    }
	    srcoff += (scansize - w);
	    dstoff += (srcWidth - w);
	}
    }
    
    public void setPixels(int x, int y, int w, int h,
			  ColorModel model, int pixels[], int off,
			  int scansize) {
	int srcoff = off;
	int dstoff = y * srcWidth + x;
	int yc, xc;
	// Pixels already in default RGB are copied one row at a time with no conversion.
	if (model == defaultRGB) {
            for (yc = 0; yc < h; yc++) {
		System.arraycopy(pixels, srcoff, outpix, dstoff, w);
                srcoff += scansize;
                dstoff += srcWidth;
            }
	    return;
	}
	for (yc = 0; yc < h; yc++) {
	    for (xc = 0; xc < w; xc++) {
		outpix[dstoff++]=model.getRGB(pixels[srcoff++]);
	    }
	    srcoff += (scansize - w);
	    dstoff += (srcWidth - w);
	}
    }
}
