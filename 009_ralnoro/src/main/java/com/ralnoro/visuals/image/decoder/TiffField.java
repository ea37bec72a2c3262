package com.ralnoro.visuals.image.decoder;

import java.io.IOException;

/**
 * A single field (directory entry) of a TIFF Image File Directory,
 * holding its tag, type, count and values.
 */
class TiffField {

    // Static constants
    final static short FIELD_SIZE = 12;

    final static short IMAGE_WIDTH_TAG          = 0x100;
    final static short IMAGE_LENGTH_TAG         = 0x101;
    final static short BITS_PER_SAMPLE_TAG      = 0x102;
    final static short COMPRESSION_TAG          = 0x103;
       // Compression types
       final static short C_RAW       = 1;   // No compression
       final static short C_CCITT1D     = 2;   // CCITT 1D
       final static short C_CCITTG3     = 3;   // CCITT Group 3 (T.4) algorithm
       final static short C_CCITTG4     = 4;   // CCITT Group 4 (T.6) algorithm
       final static int   C_PACKBITS    = 0x8005;   // PackBits algorithm

    final static short T4_OPTIONS_TAG           = 0x124;
    final static short T6_OPTIONS_TAG           = 0x125;
    final static short FILL_ORDER_TAG           = 0x010a;
    final static short PHOTOMETRIC_INTERPRETATION_TAG = 0x106;
    // 0 is white 1 is black
    final static short PI_WHITE_IS_ZERO         = 0;
    // 1 is white 0 is black
    final static short PI_BLACK_IS_ZERO         = 1;
    // RGB  R=N+1 G=N+2 B=N+3
    final static short PI_RGB                   = 2;
    // Intensity to Color Map index
    final static short PI_RGB_PALETTE           = 3;
    // Holdout
    final static short PI_TRANSPARENCY_MASK     = 4;
    final static short PI_CMYK                  = 5;
    final static short PI_YCBCR                 = 6;
    final static short PI_CIELAB                = 7;

    final static short SAMPLES_PER_PIXEL_TAG    = 0x115;
    final static short ROWS_PER_STRIP_TAG       = 0x116;
    final static short STRIP_OFFSETS_TAG        = 0x111;
    final static short STRIP_BYTE_COUNTS_TAG    = 0x117;
    final static short COLOR_MAP_TAG            = 0x140;
    final static short PLANAR_CONFIGURATION_TAG = 0x011c;


    // Field types
    //  Size in bytes
    //  [1,1,2,4,8,1,1,2,4,8,4,8]  -- index with type-1
    final static short BYTE_TYPE            = 1;
    final static short ASCII_TYPE           = 2;
    final static short SHORT_TYPE           = 3;
    final static short LONG_TYPE            = 4;
    final static short RATIONAL_TYPE        = 5;
    final static short SBYTE_TYPE           = 6;
    final static short UNDEFINED_TYPE       = 7;
    final static short SSHORT_TYPE          = 8;
    final static short SLONG_TYPE           = 9;
    final static short SRATIONAL_TYPE       = 10;
    final static short FLOAT_TYPE           = 11;
    final static short DOUBLE_TYPE          = 12;

    private final static int [] typeSize= {1,1,2,4,8,1,1,2,4,8,4,8};





    // instance vars
    RAStream iStream;
    int tag;
    int type;
    int count;
    boolean    isValue;
    Object values;
    long valueOffset;






    /**
     * Get/Fill-in the name/value pairs found in the TIFF field.
     *
     * @param   iStrm
     *
     * @exception IOException  If the field cannot be read
     */
    public TiffField(RAStream iStrm) throws IOException {

            iStream = iStrm;
            long nextFieldOffset = iStream.getFilePointer() + FIELD_SIZE;

            // In accordance with the specification
            tag     = iStream.readUnsignedShort();
            type    = iStream.readUnsignedShort();
            long rawCount = iStream.readUnsignedInt();

            if(type < 1 || type > typeSize.length) {
                throw new IOException("Unknown type:" + type);
            }
            if(rawCount < 0 || rawCount > Integer.MAX_VALUE) {
                throw new IOException("Bad field count:" + rawCount);
            }
            count   = (int) rawCount;

            // If all values fit into 4 bytes then set the value-flag
            isValue = (((long) typeSize[type-1] * count) <= 4);
            if(!isValue) {
                // The 4 byte field really is an offset to the actual values
                valueOffset = iStream.readUnsignedInt();

                // Position stream to new offset. Normal stopping point at end
                iStream.seek(valueOffset);
            }
            interpretValues();
            iStream.seek(nextFieldOffset);
    }






    /**
     * Interpret the value fields appropriately.
     *
     *@exception IOException
     */
    protected void interpretValues() throws IOException {
        switch(type) {
            case BYTE_TYPE:
                values =new byte[count];
                iStream.read((byte []) values, 0, count);
                break;
        case ASCII_TYPE:
                values = new char[count];
                for(int i=0; i<count; i++) {
                    ((char [])values)[i] = (char) iStream.readByte();
                }
                break;
        case SHORT_TYPE:
                values = new long[count];
                for(int i=0; i<count; i++) {
                    ((long [])values)[i] = iStream.readUnsignedShort();
                }
                break;
        case LONG_TYPE:
                values = new long[count];
                for(int i=0; i<count; i++) {
                    ((long [])values)[i] = iStream.readUnsignedInt();
                }
                break;
        case RATIONAL_TYPE:
                values = new double[count];
                for(int i=0; i<count; i++) {
                    ((double [])values)[i] =
                       (double)iStream.readUnsignedInt() /
                       iStream.readUnsignedInt();
                }
                break;
            default:
                // Values of other types are not interpreted and are skipped
                values = null;
                break;
        }
    }






    public int getTag() {
        return tag;
    }






    /**
     * Returns a printable description of the field.
     *
     * @return   The field as a string
     * @exception IOException  If the field type is unknown
     */
    public String asString() throws IOException {
        StringBuffer buf = new StringBuffer();

        buf.append("tag=" + tag + " type=" + type + " count=" + count);
        buf.append(" isValue=" + isValue + " values=( ");
        buf.append(getValueAsString());
        buf.append(" )");
        return(buf.toString());
    }






    /**
     * Returns a printable form of the values.
     *
     * @return   The ValueAsString value
     */
    public String getValueAsString() throws IOException{
        StringBuffer tmpStr = new StringBuffer(count * typeSize[type]);

        switch(type) {
            case BYTE_TYPE:
                for(int i=0; i<count; i++) {
                    tmpStr.append(((byte [])values)[i] + " ");
                }
                break;
            case ASCII_TYPE:
                for(int i=0; i<count; i++) {
                    tmpStr.append(((char [])values)[i] + " ");
                }
                break;
            case SHORT_TYPE:
            case LONG_TYPE:
                for(int i=0; i<count; i++) {
                    tmpStr.append(((long [])values)[i] + " ");
                }
                break;
            case RATIONAL_TYPE:
                for(int i=0; i<count; i++) {
                    tmpStr.append(((double [])values)[i] + " ");
                }
                break;
            default:
                throw new IOException("Unknown type:" + type);
        }
        return(tmpStr.toString());
    }

    public Object getValue() {
        return(values);
    }
}
