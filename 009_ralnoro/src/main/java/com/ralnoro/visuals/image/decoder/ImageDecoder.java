package com.ralnoro.visuals.image.decoder;

import com.ralnoro.visuals.image.Debug;
import com.ralnoro.visuals.image.ImageException;
import com.ralnoro.visuals.image.ImageFormatException;
import com.ralnoro.visuals.image.ImageProperties;

import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.io.IOException;
import java.io.InputStream;

public abstract class ImageDecoder {

    // Local constants
    final static int SIGNATURE_LENGTH = 18;
    final static String DMP_IMG_TYPE = "image/dmp";
    final static String TIFF_IMG_TYPE = "image/tiff";
    final static String BMP_IMG_TYPE = "image/bmp";
    final static String WBMP_IMG_TYPE = "image/wbmp";


    // Instance vars
    protected InputStream iStream;




    /**
     *  Constructor
     */
    public ImageDecoder(InputStream iStrm) {
        iStream = iStrm;
    }





    /**
     *  Attempts to identifies the image content type by examining the
     *  image signature bytes.
     *
     * @return One of the decoder identifier strings.
     */
    public static String guessContentType(InputStream iStream) throws IOException, ImageException {
        byte [] imgSignature =  new byte[SIGNATURE_LENGTH];
        String retCType = null;
        StringBuffer tmpHexString;
        int i, numRead;

        // Mark the stream (and check if use is legal)
        if(iStream.markSupported()) {
            iStream.mark(SIGNATURE_LENGTH+1);
        } else {
            throw new ImageException("InputStream does not support mark()");
        }

        // Read the first 18 bytes
        numRead = iStream.read(imgSignature);

        // Reset the stream
        iStream.reset();

        if(numRead != SIGNATURE_LENGTH) {
            throw new IOException("EOF while reading signature bytes read=" + numRead +
                                  "is < " + SIGNATURE_LENGTH);
        }

        // Do our best to determine the image content-type
        if(TiffDecoder.matchFormat(imgSignature)) {
            retCType = TIFF_IMG_TYPE;
        } else if(DmpDecoder.matchFormat(imgSignature)) {
            retCType = DMP_IMG_TYPE;
        } else if(BmpDecoder.matchFormat(imgSignature)) {
            retCType = BMP_IMG_TYPE;
        } else if(WbmpDecoder.matchFormat(imgSignature)) {
            retCType = WBMP_IMG_TYPE;
        } else {

            // We couldn't find the type
            tmpHexString = new StringBuffer();
            for(i=0; i<SIGNATURE_LENGTH; i++) {
                tmpHexString.append(imgSignature[i] + " ");
            }
            throw new ImageFormatException("Unrecognized image format: Signature=" + tmpHexString);
        }

        return retCType;
    }






    /**
     *  Byte comparison utility. Shared by various Decoder classes.
     *  It just compares the bytes of the 2 arrays in order & returns
     *  false as soon as any byte does not match. If all bytes match
     *  it returns true.
     *
     *  Note: This method assumes that the length of op2 >= op1!
     *        If this method is to be used for more generic
     *        comparisons it should be used with equal-length
     *        arrays, else the logic will need to be modified
     *        to check for was a difference in array-length.
     *
     * @param   op1   The first array.
     * @param   op2   The second array.
     *
     * @return  The return from the method
     */
    public static boolean compareBytes(byte [] op1, byte [] op2) {
         boolean equal = true;
         int i;

         // Inequality until proven otherwise
         if(op1.length > op2.length) return(false);

         // See first if all bytes match equal
         for(i=0; (equal && i<op1.length); i++) {
             equal = op1[i] == op2[i];
         }

         return equal;
    }






    /**
     *  Returns the concrete instance of the correct ImageDecoder.
     *
     * @param   iContentType
     * @param   iStrm
     *
     * @return  The decoder, or null for an unknown content type
     */
    public static ImageDecoder getImageDecoder(String iContentType, InputStream iStrm) 
                      throws IOException, ImageException {
        ImageDecoder tmpDecoder;

        if(iContentType.equalsIgnoreCase(DMP_IMG_TYPE)) {
            tmpDecoder = new DmpDecoder(iStrm);
        } else if(iContentType.equalsIgnoreCase(TIFF_IMG_TYPE)) {
            tmpDecoder = new TiffDecoder(iStrm);
        } else if(iContentType.equalsIgnoreCase(BMP_IMG_TYPE)) {
            tmpDecoder = new BmpDecoder(iStrm);
        } else if(iContentType.equalsIgnoreCase(WBMP_IMG_TYPE)) {
            tmpDecoder = new WbmpDecoder(iStrm);
        } else {
            tmpDecoder = null;
        }
        return tmpDecoder;
    }








    /**
     *  Returns the ImageProperties of the given Image.
     *
     * @return   The ImageProperties value
     * @exception IOException  If the image cannot be read
     * @exception ImageException If the image properties are invalid
     */
    public abstract ImageProperties getImageProperties()
        throws IOException, ImageException;






    /**
     *  Creates the Colormap based on image format.
     *
     * @param   iProps
     *
     * @return  The colorModel for this image (from file or default).
     */
    public ColorModel getColorModel(ImageProperties iProps)
                      throws IOException, ImageException {
        int colorModelType = iProps.getColorModelType();
        ColorModel tmpCModel = null;
        byte [] monoColorMap, cmap;
        int    sampleSizeInBits = iProps.getSampleSizeInBits();

        switch(colorModelType) {
        case 0:
        case 1:
            // Gray ramp; type 0 runs from white down to black
            boolean reverseVideo = (colorModelType == 0) ? true : false;
            monoColorMap = makeGrayMap(sampleSizeInBits, reverseVideo);
            tmpCModel = new  IndexColorModel(8, (monoColorMap.length/3),
                                                   monoColorMap, 0, false);
            break;

        case 2:
            // Default 24-bit RGB colormodel
            tmpCModel = ColorModel.getRGBdefault();
            break;

        case 3:
            cmap = getColorMap();
            tmpCModel = new IndexColorModel(sampleSizeInBits, (cmap.length/3),
                                                  cmap, 0, false);
            break;
        default:
            throw new ImageFormatException("Unknown ColorModel type=" + colorModelType);
        }
        return tmpCModel;
    }






    /**
     *  Subclass specific method(s) for constructing ColorMaps. Used
     *  only when format contains colormaps.
     *
     * @return   Contiguously packed trios of Red, Green, Blue values
     */
    public abstract byte [] getColorMap() throws IOException, ImageFormatException;







    /**
     *  Construct a color map for an image with a given format.
     *  It makes the maps simply by interpolation and as such
     *  formats involving gamut corrections etc. will not be
     *  decoded correctly.
     *
     * @param   bitsPerPixel == log2(mapEntryCount)
     *
     * @return  Contiguously packed trios of Red, Green, Blue values
     */
    public byte [] makeGrayMap(int bitsPerPixel,boolean reverseVideo) {
        int mapEntryCount = (1<<bitsPerPixel);
        short min=0, max=0, colorIncrement;
        int i;

        if(reverseVideo) {
             // 255->0, increment is negative
             min = 255;
             colorIncrement = (short) (max - min);
        } else {
             // 0->255, increment is positive
             max = 255;
             colorIncrement = (short) (max - min);
        }

        colorIncrement /= (mapEntryCount -1);
        byte [] grayMap = new byte[3*mapEntryCount];

        grayMap[0] = (byte) min;
        grayMap[1] = grayMap[2] = grayMap[0];
        for(i=3; i<grayMap.length; i+=3) {
            grayMap[i] = (byte) (grayMap[i-3] + colorIncrement);
            grayMap[i+1] = grayMap[i+2] = grayMap[i];
        }
        return grayMap;
    }






    /**
     *  Reads the image data, uncompressed but still in its packed form.
     *
     * @param   iProps
     *
     * @return  The raw image bytes
     */
    protected abstract byte [] getRawImageData(ImageProperties iProps)
        throws IOException, ImageException;






    /**
     *  Returns the decompressed imagePixels for this imgage. The returned
     *  byte arrays conforms to the properties (colorModelType, sampleSize,
     *  pixelSize etc.) of this image. Each packed byte may contain more
     *  than 1 sample & each pixel may have more than 1 sample per pixel.
     *
     *
     * @param   iProps
     *
     * @return  The byte[] for 8 bit images; an Int[] for TrueColor images i.e. RGB
     */
    public Object getImageData(ImageProperties iProps)
                      throws IOException, ImageException {

        byte [] byteData = getRawImageData(iProps);
        int byteDataLength = byteData.length;
        iProps.getColorModelType();
        int bitsPerSample = iProps.getSampleSizeInBits();
        int imageSizeInPixels;

        if(iProps.getColorModelType() == 2) {
            // 3 bytes/pixel => 24 bits (BMP & TIFF)
            imageSizeInPixels = byteDataLength/3;
            int [] intData = new int[imageSizeInPixels];
            int i, byteOffset;

            for(i=0; i<imageSizeInPixels; i++) {
                byteOffset = 3*i;
                intData[i] = 0xff000000                              // Set alpha=0xff
                           | ((0xff & byteData[byteOffset]) << 16)   // Red
                           | ((0xff & byteData[byteOffset + 1]) << 8)// Green
                           | ((0xff & byteData[byteOffset + 2]));    // Blue
            }
            return intData;

        } else if(bitsPerSample < 8) {
            // Create a mask for extracting the pixel-indices for this image
            // Should be (2^bitsPerPixel - 1). 1st digit has offset 0;
            // e.g (1<<1) - 1 = 1, (1<<2) - 1 = 3, (1<<4) - 1 = 15 etc.
            int pixelMask = (( 1 << bitsPerSample ) - 1) & 0xff; // keep byte range
            int samplesPerByte = iProps.getSamplesPerByte();
            imageSizeInPixels = byteDataLength * samplesPerByte;
            byte [] tmpByteData = new byte[imageSizeInPixels];
            int i, j, imageIndex, tmpByte;

            for(i=0; i<byteDataLength; i++) {
                // mask out sign bit as well i.e. make it range 0-255!
                tmpByte = (0xff & byteData[i]);

                imageIndex = samplesPerByte*(i+1) - 1;
                for(j=0; j<samplesPerByte; j++, imageIndex--, tmpByte >>= bitsPerSample) {
                    tmpByteData[imageIndex] = (byte) (pixelMask & tmpByte);
                }
            }

            return tmpByteData;
        } else {
            if(bitsPerSample > 8) {
                Debug.println("** May not work!! Index depth=" + bitsPerSample +
                              " is > 8");
            }
        }

        return byteData;
    }
}
