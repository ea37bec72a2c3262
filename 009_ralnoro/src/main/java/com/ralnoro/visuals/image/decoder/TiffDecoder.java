package com.ralnoro.visuals.image.decoder;

import com.ralnoro.visuals.image.Debug;
import com.ralnoro.visuals.image.ImageException;
import com.ralnoro.visuals.image.ImageFormatException;
import com.ralnoro.visuals.image.ImageProperties;
import com.ralnoro.visuals.image.RAFileWrapper;
import com.ralnoro.visuals.image.decoder.compression.Ccitt1DCScheme;
import com.ralnoro.visuals.image.decoder.compression.Ccitt1DG3CScheme;
import com.ralnoro.visuals.image.decoder.compression.CcittG3CScheme;
import com.ralnoro.visuals.image.decoder.compression.CcittG4CScheme;
import com.ralnoro.visuals.image.decoder.compression.CompressionScheme;
import com.ralnoro.visuals.image.decoder.compression.PackBitsCScheme;

import java.io.IOException;
import java.io.InputStream;

public class TiffDecoder extends ImageDecoder {

    // Static constants
    // Little-endian (Intel) byte order signature
    public final static byte[] imgSignatureLilEnd =
              { (byte) 0x49, // I
                (byte) 0x49, // I
                (byte) 0x2a, // *
                (byte) 0x00
              };


    // Big-endian (Motorola) byte order signature
    public final static byte[] imgSignatureBigEnd =
              { (byte) 0x4d, // M
                (byte) 0x4d, // M
                (byte) 0x00,
                (byte) 0x2a  // *
              };





    // instance vars
    protected boolean bigEndian;
    protected TiffIFD tIFD;
    protected RandomAccessor raObj;
    protected RAStream raStrm;
    protected int compresType;






    /**
     * Sets up random access to the TIFF data and reads its first IFD.
     */
    TiffDecoder(InputStream iStrm) throws IOException, ImageFormatException {
        super(iStrm);
        int byteOrder;

        // Assign a random access device
        if(iStrm instanceof RAFileWrapper) {
            RAFileWrapper rafWrapper = (RAFileWrapper) iStrm;

            Debug.println("TiffDecoder.<init>: RAFileWrapper detected");
            // Local file
           raObj = new FileRandomAccessor(rafWrapper.getFileName());
        } else {
            Debug.println("TiffDeocder.<init>: inputStream detected");
            raObj = new BufferRandomAccessor(iStrm);
        }

        // Get the byte order format from the header
        iStrm.mark(2);
        byteOrder = iStrm.read();
        iStrm.reset();

        switch(byteOrder) {
        case 'I':
            bigEndian = false;
            raStrm = new LERAStream(raObj);
            break;
        case 'M':
            bigEndian = true;
            raStrm = new RAStream(raObj);
            break;
        default:
            throw new ImageFormatException("Bad TIFF byte order=" +
                                      byteOrder);
        }
        initIFD();
    }






    /**
     * Cleanup hook for the TIFF decoder; does nothing.
     */
    public void finalizer() {
    }







    /**
     * Check for the Image format signature.
     */
    public static boolean matchFormat(byte[] iSign) {

        if(compareBytes(imgSignatureBigEnd, iSign) ||
           compareBytes(imgSignatureLilEnd, iSign)) {
            return(true);
        }

        return(false);
    }








    /**
     * Construct a color table for the image. The TIFF colormap holds 16 bit
     * components; the high-order 8 bits of each are used.
     *
     * @return   One colormap contiguously packed trios of Red, Green, Blue values.
     */
    public byte[] getColorMap() throws TiffMissingFieldException {
        int 		tuple, tiffCmapLength, numEntries,
        			gOffset, bOffset;
        long[] tiffCmap 	= (long[]) tIFD.getFieldValue(TiffField.COLOR_MAP_TAG);
        byte[] cmap;

        tiffCmapLength = tiffCmap.length;
        numEntries 		= tiffCmapLength/3;
        	// Number of entries/colorTable
        gOffset 			= numEntries;
        bOffset 			= 2*numEntries;
        cmap 				= new byte[tiffCmapLength];
        
        // Warn if there are more entries than an 8 bit index can address
        if(numEntries > 256) {
            Debug.println("WARNING: ColorMapEntries=" + numEntries + "exceeds 256 (8bit)");
        }

        // Consolidate into a single contiguous color-table
        for(tuple=0; tuple<numEntries; tuple++) {
            cmap[3*tuple] 			= (byte) (tiffCmap[tuple]>>8);
            cmap[3*tuple + 1] 	= (byte) (tiffCmap[tuple + gOffset]>>8);
            cmap[3*tuple + 2] 	= (byte) (tiffCmap[tuple + bOffset]>>8);
        }

        return cmap;
    }








    /**
     * Reads the image from the TIFF file
     *
     * @return   The file `content' as bytes
     */
    public byte [] getRawImageData(ImageProperties iProps)
       throws IOException, ImageException {
        byte [] rawImageData = tIFD.getImageData(); // Array ptr.
        long [] defValue = { 0L };

        Debug.println("TiffDecoder.getRawImageData: CompressionType=" +
                      compresType);

        // Default BitFill order for TIFF is MSB to LSB
        if(iProps.getFillOrder() == 1) {
            ReverseFill.convertToMSB(rawImageData);
        }

        CompressionScheme cScheme;

        // Do only if compression is present
        switch(compresType) {
        case TiffField.C_RAW:
            // No compression, no need to use a special decoder
            return rawImageData;

        case TiffField.C_CCITT1D:
            // Uncompress using ccitt1D algorithm
            cScheme = new Ccitt1DCScheme(rawImageData, iProps.getXSize(),
                                             iProps.getScanLineSize(),
                                             iProps.getYSize());
            break;

        case TiffField.C_CCITTG3:
            // Hybrid 1-D & 2-D compression
            long t4Options = ((long [])tIFD.getFieldValue(
                                TiffField.T4_OPTIONS_TAG, defValue))[0];
            if((t4Options & 0x01) == 0x01) {
                // 2D encoding
                cScheme = new CcittG3CScheme(rawImageData, iProps.getXSize(),
                                             iProps.getScanLineSize(),
                                             iProps.getYSize());
            } else {
                // 1D encoding
                cScheme = new Ccitt1DG3CScheme(rawImageData, iProps.getXSize(),
                                             iProps.getScanLineSize(),
                                             iProps.getYSize());
            }
            cScheme.setOptions(t4Options);
            break;

        case TiffField.C_CCITTG4:
            // 2D only compression
            long t6Options = ((long [])tIFD.getFieldValue(
                                TiffField.T6_OPTIONS_TAG, defValue))[0];

            CcittG4CScheme tmpCS =  new CcittG4CScheme(rawImageData, iProps.getXSize(),
                                         iProps.getScanLineSize(),
                                         iProps.getYSize());
            tmpCS.setOptions(t6Options);
            tmpCS.rowsPerStrip = ((long [])tIFD.getFieldValue(TiffField.ROWS_PER_STRIP_TAG, defValue))[0];
            tmpCS.stripCummCounts = (long [])tIFD.getFieldValue(TiffField.STRIP_BYTE_COUNTS_TAG);
            for(int i=1; i<tmpCS.stripCummCounts.length; i++) {
            	tmpCS.stripCummCounts[i] += tmpCS.stripCummCounts[i-1];
            }
            Debug.println("Rows/Strip=" + tmpCS.rowsPerStrip + " NumStrips=" +  tmpCS.stripCummCounts.length);
            
            // 2D encoding
            cScheme = tmpCS;
            tmpCS = null;
            
            break;

        case TiffField.C_PACKBITS:
           cScheme = new PackBitsCScheme(rawImageData, iProps.getXSize(),
                                             iProps.getScanLineSize(),
                                             iProps.getYSize());
            break;

        default:
            // This often occurs because we havent implemented the scheme!
            throw new IOException("Unsupported: Compression type=" +
                                  compresType);
        }

        // Do the uncompress
        return cScheme.uncompress();
    }


    /**
     * Returns the ImageProperties of the TIFF image.
     *
     * @return   The ImageProperties value
     * @exception TiffMissingFieldException  If a required field is missing
     * @exception ImageFormatException If a field value is not supported
     */
    public ImageProperties getImageProperties()
        throws TiffMissingFieldException, ImageFormatException {

        ImageProperties iProps = new ImageProperties("TIFF");

        iProps.setXSize(tIFD.getImageWidth());
        iProps.setYSize(tIFD.getImageLength());

        iProps.setPixelSizeInSamples(tIFD.getSamplesPerPixel());
        iProps.setSampleSizeInBits(tIFD.getBitsPerSample());

        iProps.calcScanLineSizes();

        // TIFF fill order 1 maps to property 0, 2 maps to 1
        int fillOrder = tIFD.getFillOrder();
        if(fillOrder == 1) {
            iProps.setFillOrder(0);
        } else if(fillOrder == 2) {
            iProps.setFillOrder(1);
        } else {
            throw new ImageFormatException("Unknown TIFF Fill Order=" + fillOrder);
        }

        // Default is 1 which means all components for one pixel are contiguous
        int planarConfig = tIFD.getPlanarConfiguration();
        if(planarConfig != 1) {
            throw new ImageFormatException("Unsupported PlanarConfiguration=2");
        }

        // Get the type of compression from the IFD
        compresType = tIFD.getCompression();

        int cmType;
        short tiffCMType = (short) tIFD.getPhotometricInterpretation();
        switch(tiffCMType) {
        case TiffField.PI_BLACK_IS_ZERO:
            tiffCMType = adjustCMTypeForCcitt(tiffCMType);
            // Note: fall through
        case TiffField.PI_WHITE_IS_ZERO:
            cmType = (tiffCMType == TiffField.PI_WHITE_IS_ZERO) ? 0 : 1;
            break;

        case TiffField.PI_RGB:
            cmType = 2;
            break;

        case TiffField.PI_RGB_PALETTE:
            cmType = 3;
            break;

        default:
            throw new ImageFormatException("Unknown TIFF Photometric Interpretation type =" +
                                     tiffCMType);
        }
        iProps.setColorModelType(cmType);

        return(iProps);
    }







    /**
     * Flag that CCITT B/W PI should be flipped!
     *
     * @param flip, true to flip PI polarity for CCIT B/W images
     */
    protected static boolean ccittBWFlip = true;
    public static void ccittBWFlip(boolean flip) {
        ccittBWFlip = flip;
    }




    /**
     * For CCITT compression (1D, G3, G4) the B/W photometric
     * interpretation is toggled when the ccittBWFlip flag is set.
     *
     * @param  tiffCMType  The TIFF photometric interpretation
     * @return   The possibly flipped photometric interpretation
     */
    private short adjustCMTypeForCcitt(short tiffCMType) {
        Debug.println("TiffDecoder.ccittBWFlip = " + ccittBWFlip);
        if( ccittBWFlip && ( (compresType == TiffField.C_CCITT1D) ||
                 (compresType == TiffField.C_CCITTG3) ||
                 (compresType == TiffField.C_CCITTG4) ) ) {

                Debug.println("TiffDecoder: B/W flipped: CCITT compress. & PI=BlackIsZero");
                tiffCMType = (tiffCMType == TiffField.PI_WHITE_IS_ZERO) ?
                              TiffField.PI_BLACK_IS_ZERO :
                              TiffField.PI_WHITE_IS_ZERO;
        }

        return tiffCMType;
    }







    /**
     *  Initialize the TIFF Image File Descriptor
     *
     * @exception IOException  If the header cannot be read
     */
    private void initIFD() throws IOException {

        raStrm.seek(4);
        long offset = raStrm.readUnsignedInt();
        tIFD = new TiffIFD(raStrm, offset);
        tIFD.init();
    }
}
