package com.ralnoro.visuals.image;

import java.util.Hashtable;

/**
 *  1-bit dithering filter implemented using
 *  Floyd-Steinberg error diffusion algorithm. It 
 *  requires only 2 scanlines of errors (double array)
 *
 *  @see    java.awt.image.ImageFilter
 */

public class Dither1BitFSFilter extends Threshold1BitFilter {
    /**
     * Error diffusion works per pixel and in order: each output bit depends on the error left by
     * earlier pixels.
     */
    static final long serialVersionUID = 7464688767042579089L;

    protected int width;
    protected int height;
    /**
     * scanlineErrors holds the error already pushed into the current row; nextScanlineErrors holds
     * the error for the row below.
     */
    protected double scanlineErrors[];
    protected double nextScanlineErrors[];
    protected double rightWeight;
    protected double bottomLeftWeight;
    protected double bottomWeight;
    protected double bottomRightWeight;

    /**
    * Constructs a <code>Dither1BitFSFilter</code> 
    * with weights of:
    *        * r=7/16, bl=3/16, b=5/16, br=1/16
    * These are weights for the associated errors
    * for each intensity quantization decision.
    */
    public Dither1BitFSFilter() {
	// The default weights add up to 16/16, so all of an interior pixel's error is passed on to its
	// neighbours.
	this(0.4375,0.1875,0.3125,0.0625);
    }
    
    /**
    * Constructs a <code>Dither1BitFSFilter</code> given
    * the weights provided.
    * @param iRWeight the weight of the quantization error 
    *                 propagated to the next pixel on the right.
    * @param iBLWeight the weight of the quantization error 
    *                  propagated to the scanline below the 
    *                  current one, one pixel to the left of 
    *                  the current pixel horizontally.
    * @param iBWeight the weight of the quantization error 
    *                 propagated to the pixel directly below
    *                 the current one.
    * @param iBRWeight the weight of the quantization error 
    *                  propagated to the scanline below the 
    *                  current one, one pixel to the right of 
    *                  the current pixel horizontally.
    * <p>
    */

    public Dither1BitFSFilter(double iRWeight,
    			     double iBLWeight,
			     double iBWeight,
			     double iBRWeight) {
	// The result depends on each pixel's position and on the pixels before it, so the filter
	// cannot be applied to a color table alone.
	canFilterIndexColorModel = false;

	rightWeight = iRWeight;
	bottomLeftWeight = iBLWeight;
	bottomWeight = iBWeight;
	bottomRightWeight = iBRWeight;

	if (Debug.debug)
	    Debug.println("Dither1BitFSFilter.ctor:FS weights r="   + rightWeight + " bl=" + bottomLeftWeight + " b=" + bottomWeight + " br=" + bottomRightWeight);
    }

    public void setProperties(Hashtable props) {
        String key = "Dither1BitFS";
        String val = "Yes";
        // The caller's table is cloned before it is changed, and an earlier value is kept: an
        // existing "Yes" becomes "Yes, Yes".
        props = (Hashtable) props.clone();
        Object o = props.get(key);
        if (o != null && o instanceof String) {
            val = ((String) o)+", "+val;
        }
        props.put(key, val);
        super.setProperties(props);
    }

    public void setDimensions(int width, int height) {

	// New arrays start at zero, so no error carries over from a previous image.
	scanlineErrors = new double[width];
	nextScanlineErrors = new double[width];
	this.width = width;
	this.height = height;
	super.setDimensions(width, height);
    }

    public void setHints(int hints) {
	if (Debug.debug)
	    if ((hints & TOPDOWNLEFTRIGHT) == 0) 
		Debug.println("Dither1BitFSFilter.setHints: Order != TDLR");
	
	// Hints are passed on unchanged. The error buffers expect pixels row by row, left to right.
	consumer.setHints(hints);
    }

    /**
     * Filters a 24-bit (8-bit each for red, green, and blue sample) 
     * RGB pixel to a 1-bit grayscale pixel
     */
    public int filterRGB(int x, int y, int rgb) {
	// Bit 0 quantizes to 0 and bit 1 to 255.
	int quantizedVal[] = {0,255};

	int maxX = width-1;
	int maxY = height-1;

	// aggregate at most 4 weighted errors
	double tmpError = 0.0;
	double cummulativeError = 0.0;

	// The value in this slot comes from the left neighbour and from the row above.
	double errorDiffusedVal = getIntensityFromRGB(rgb) + scanlineErrors[x];

	// Clamp the the floor and ceiling
	if (errorDiffusedVal < 0.0)
	    errorDiffusedVal = 0.0;
	else if (errorDiffusedVal > 255.0)
	    errorDiffusedVal = 255.0;

	// calculate intensity quantization performed
	// ignore any remaining fraction.
	int bitVal = (int) errorDiffusedVal > 126 ? 1 : 0;

	// calc the error for this pixel
	double error = errorDiffusedVal - quantizedVal[bitVal];

	// The last column has no right neighbour. Example: 200 gives bit 1 and an error of -55, so the
	// pixel to the right gets -24.0625.
	if (x != maxX) {
	    // propagate to the right
	    tmpError=rightWeight * error;
	    scanlineErrors[x+1] += tmpError;
	    cummulativeError = tmpError;
	}
	
	if (y != maxY) {
	    // next scanline
	    if (x != 0) {
		// propagate to the bottom left
		tmpError=bottomLeftWeight * error;
		nextScanlineErrors[x-1] += tmpError;
		cummulativeError += tmpError;
	    }
	    // propagate to the bottom
	    tmpError = bottomWeight * error;
	    nextScanlineErrors[x] += tmpError;
	    cummulativeError += tmpError;
	    
	    if (x != maxX) {
		// propagate to the bottom right
		tmpError = bottomRightWeight * error;
		nextScanlineErrors[x+1] += tmpError;
		cummulativeError += tmpError;
	    }
	    // At the end of a row, the two buffers swap and the old buffer is cleared for reuse. This
	    // never happens on the last row, which feeds no row below.
	    if (x == maxX) {
		double tmpArray[] = scanlineErrors;
		scanlineErrors = nextScanlineErrors;
		nextScanlineErrors = tmpArray;
		for (int k=0;k<width;k++)
		    nextScanlineErrors[k] = 0.0;
	    }
	}
	// Returns the bit index, 0 or 1, not an RGB value.
	return bitVal;
    }
}
