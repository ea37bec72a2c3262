package com.ralnoro.visuals.image.decoder;

import com.ralnoro.visuals.image.Debug;
import com.ralnoro.visuals.image.ImageException;
import com.ralnoro.visuals.image.ImageFormatException;
import com.ralnoro.visuals.image.ImageProperties;

import java.io.DataInput;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 *
 * BMP decoder class
 *
 */


public class BmpDecoder extends ImageDecoder {

    public static final String BMP_SIGNATURE = "BM";

    private static final int BI_RGB=0;

    protected int fileSize;
    protected int bitmapOffset;
    protected int bitmapHeaderSize;
    protected boolean oldStyleHeader;
    protected boolean topDown;
    protected int height;
    protected int compressionType;
    protected int imageSize;
    protected int colorModelType;
    protected int colorMapLength;
    protected int sampleSizeInBits;

    protected DataInput iStream;
    protected int curPos;

    /**
     * Reads the little-endian file header: the signature is skipped, then the file size, then 4
     * skipped bytes, then the pixel data offset.
     */
    BmpDecoder(InputStream iStrm) throws IOException {
	super(iStrm);
	iStream = new LEDataInputStream(iStrm);
	iStream.skipBytes(BMP_SIGNATURE.length());
	fileSize = iStream.readInt();
	iStream.skipBytes(4);
	bitmapOffset = iStream.readInt();
	// 2 + 4 + 4 + 4 = 14 bytes read so far. Every skip to the pixel data is measured from curPos.
	curPos = BMP_SIGNATURE.length()+12;
    }

    public void finalizer() throws IOException {
	// currently nothing
    }

    /**
     * Checks whether the byte stream passed to the
     * decoder corresponds to a BMP image format
     *
     * @param iSign   byte array of file signature
     * @return        true if valid
     */

   public static boolean matchFormat(byte [] iSign) {
      // iSign must hold at least two bytes, or an IndexOutOfBoundsException is thrown.
      String testSign = new String(iSign, 0, BMP_SIGNATURE.length());
      return (testSign.compareTo(BMP_SIGNATURE) == 0);
   }

    public byte[] getColorMap() throws IOException {
	// Bmp colormap entries are stored as 4-byte BGRA quantities
	// (3-byte BGR with an old-style header) instead of
	// 3-byte RGB as in other formats, e.g. GIF,PCX
	byte []cMap = new byte[colorMapLength*3];
	// The fourth byte of each entry is read and dropped.
	byte []tmpBGRA = oldStyleHeader ? new byte[3] : new byte[4];

	if (Debug.debug) Debug.print("Colormap:");
	for (int i=0;i<cMap.length;i+=3) {
	    // read one BGR(A) entry
	    iStream.readFully(tmpBGRA);
	    cMap[i] = tmpBGRA[2];
	    cMap[i+1] = tmpBGRA[1];
	    cMap[i+2] = tmpBGRA[0];
            if (i<30 && Debug.debug) {
                if (i%9==0) Debug.print("\n\t");
                Debug.print(Integer.toHexString(0xff&cMap[i])+" "+
			    Integer.toHexString(0xff&cMap[i+1])+" "+
			    Integer.toHexString(0xff&cMap[i+2])+" | ");
	    }
	}
	if (Debug.debug) Debug.println("\n");
	// Example: 256 entries of 4 bytes each advance curPos by 1024.
	curPos += tmpBGRA.length*colorMapLength;

	return cMap;
    }

    public byte[] getRawImageData(ImageProperties iProps) throws IOException {
	int scanLineSize = iProps.getScanLineSize();

	int padBytes = 0;
	// curPos is only right after getImageProperties and getColorMap have run, so call those first.
	if (curPos != bitmapOffset) {
	    // there could be some optional information.
	    // skip over if so.
	    iStream.skipBytes(bitmapOffset-curPos);
	}
	// color model type 2: 24- or 32-bit RGB pixels
	if (colorModelType == 2) {
	    // Calculate the padding required for Bmp RGB files
	    // that are non-word-aligned
	    padBytes = scanLineSize - (iProps.getPixelSizeInSamples()* iProps.getXSize());

	    // Only RGB rows are stored without padding. For other types the padding is read into
	    // rawData.
	    scanLineSize = scanLineSize-padBytes;
	    // 32-bit rows hold 4 bytes a pixel and so are always word-aligned
	    if (sampleSizeInBits == 32) padBytes = 0;
	 }
	int rawDataSize = scanLineSize*height;
	byte[] rawData = new byte[rawDataSize];
	int byteOffset;
	int offsetDelta;

	// Rows are stored bottom-up unless the height was negative. Filling from the end keeps rawData
	// top-down.
	if (topDown) {
	    byteOffset = 0;
	    offsetDelta = scanLineSize;
	} else {
	    byteOffset = rawDataSize - scanLineSize;
	    offsetDelta = -scanLineSize;
	}

	for (int i=0; i<height; i++) {
	    try {
		if (sampleSizeInBits == 32) {
		    // keep the 3 BGR bytes of each pixel and skip its fourth byte
		    for (int j=0; j<scanLineSize; j+=3) {
			iStream.readFully(rawData, byteOffset+j, 3);
			iStream.skipBytes(1);
		    }
		} else {
		iStream.readFully(rawData, byteOffset, scanLineSize);
		}
		iStream.skipBytes(padBytes); // skip for word-alignment
	    } catch(EOFException e) {
		// Only the last row read may be short, and its missing bytes stay zero. For a bottom-up
		// file that row is the top of the image.
		if (i != height-1) {
		    throw e;
		} else {
		  // suppress, allow for last scanline being incomplete
                                Debug.println("BmpDecoder.getRawImageData(): Incomplete last scanline");
		}
	    }
	    byteOffset += offsetDelta;
	}
	if (colorModelType == 2) {
	    // Bmp samples are stored as 3-byte BGR and need to be
	    // converted into R-G-B order

	    int i=0;
	    // Swaps bytes 0 and 2 of each triple. Rows are unpadded here, so the triples line up
	    // across the whole array.
	    for (int j=2;j<rawDataSize; j+=3) {
		// swap Blue and Red
		byte tmpColor = rawData[i];
		rawData[i]=rawData[j];
		rawData[j]=tmpColor;
		i+=3;
	    }
	    return rawData;
	} else {
	    return rawData;
	}
    }

    /**
     * Reads in the header information 
     */
    public ImageProperties getImageProperties()
	throws IOException, ImageException {
	int width;
	int xResolution=0, yResolution=0;
	int numColorsUsed=0, numColorsImportant=0;

	ImageProperties iProps = new ImageProperties("BMP"); 
	bitmapHeaderSize = iStream.readInt();
	// 12 is the old header with 16-bit dimensions. 40 is the header with 32-bit dimensions and
	// compression and palette fields.
	if (bitmapHeaderSize == 12) {
	    if (Debug.debug) 
		Debug.println("Old-style bitmap header size=" + bitmapHeaderSize);
	    oldStyleHeader = true;
	    width = iStream.readShort();
	    height = iStream.readShort();
 
	} else if (bitmapHeaderSize == 40) {
	    oldStyleHeader = false;
	    width = iStream.readInt();
	    height = iStream.readInt();
	} else {
	    throw new ImageFormatException("Unknown bitmap header size=" + bitmapHeaderSize);
	}
	iProps.setXSize(width);
	// Negating Integer.MIN_VALUE leaves it negative, and the check below rejects it.
	if (height<0) {
	    topDown = true;
	    height = -height;
	} else {
	    topDown = false;
	} 
	if (width < 0 || height < 0) {
	    throw new ImageFormatException("Invalid bitmap dimensions=" +
					   width + "x" + height);
	}
	iProps.setYSize(height);
	// The first of these two 16-bit fields is used as samples per pixel, the second as bits per
	// sample.
	iProps.setPixelSizeInSamples(iStream.readShort());
	sampleSizeInBits = iStream.readShort();
	iProps.setSampleSizeInBits(sampleSizeInBits);

	colorMapLength = 0;
	if (bitmapHeaderSize == 40) {
	    compressionType = iStream.readInt();
	    imageSize = iStream.readInt();
	    xResolution = iStream.readInt();
	    yResolution = iStream.readInt();
	    numColorsUsed = iStream.readInt();
	    // Zero colors used means a full palette for the bit depth.
	    colorMapLength = numColorsUsed;
	    numColorsImportant = iStream.readInt();
	}
	if (colorMapLength == 0) {
	    // Check if less than 24-bits/pixel
	    if (sampleSizeInBits < 24) {
		// Example: 8 bits by 1 sample gives 256 entries; 4 bits gives 16.
		colorMapLength =
		    1<<(sampleSizeInBits*iProps.getPixelSizeInSamples());
	    }
	}
	// The colormap lies between the bitmap header and the bitmap data
	long colorMapBytes = (long) colorMapLength * (oldStyleHeader ? 3 : 4);
	if (colorMapLength < 0 ||
	    colorMapBytes > (long) bitmapOffset - curPos - bitmapHeaderSize) {
	    throw new ImageFormatException("Invalid bitmap colorMapLength=" +
					   colorMapLength);
	}
	// 24- and 32-bit pixels are described as three 8-bit samples so the scan line sizes come out in
	// bytes; the fourth byte of a 32-bit pixel is skipped when the pixels are read.
	if (sampleSizeInBits == 24 || sampleSizeInBits == 32) {
	    iProps.setSampleSizeInBits(8);
	    iProps.setPixelSizeInSamples(3);
	    colorModelType = 2;
	} else if (sampleSizeInBits == 1) {
	    colorModelType = 1;
	} else {
	    // less than 24-bits/pixel
	    colorModelType = 3;
	}
	iProps.setColorModelType(colorModelType);
	// In Bmp files, each row is padded to 4-byte boundary
	iProps.setPadSizeInBits(32);
	iProps.calcScanLineSizes();
	int scanLineSize = iProps.getScanLineSize();
	// The product is checked in long because getRawImageData allocates scanLineSize * height bytes
	// as an int.
	if (scanLineSize < 0 ||
	    (long) scanLineSize * height > Integer.MAX_VALUE) {
	    throw new ImageFormatException("Invalid bitmap size=" +
					   width + "x" + height);
	}

	if (Debug.debug) 
	    Debug.println("BMP-specific Image Properties: " +
			  "Bitmap offset=" + bitmapOffset+
			  " BitmapHeaderSize=" + bitmapHeaderSize +
			  "\n\tXResolution=" + xResolution +
			  " YResolution=" + yResolution +
			  " topDown=" + topDown +
			  "\n\tnumColorsUsed="+numColorsUsed+
			  " colorMapLength="+ colorMapLength+
			  " numColorsImportant="+numColorsImportant+
			  "\n\tBmp sampleSizeinBits="+sampleSizeInBits);

	// Account for the bitmap header just read
	curPos += bitmapHeaderSize;
	
	// The old header never sets compressionType, so it stays 0 and always passes this check.
	if (compressionType != BI_RGB) {
	    throw new ImageFormatException("Unsupported Bitmap compressionType=" +
				     compressionType);
	}
	return iProps;
    }
}
