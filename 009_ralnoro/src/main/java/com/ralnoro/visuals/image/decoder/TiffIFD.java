package com.ralnoro.visuals.image.decoder;

import com.ralnoro.visuals.image.Debug;
import com.ralnoro.visuals.image.ImageFormatException;

import java.io.EOFException;
import java.io.IOException;
import java.util.Hashtable;

/**
 * <P>Wrapper class around hash table of fields in an Image File Directory (IFD)
 * within a TIFF file</P>
 **/
class TiffIFD {
  /** points to the next sub-IFD in TIFF file **/
  TiffIFD nextIFD;

  /** points to the previous sub-IFD in TIFF file **/
  TiffIFD prevIFD;

  /** offset in TIFF file where this image file directory starts **/
  long dirOffset;

  /** byte offset of next image file directory in TIFF file **/
  long nextDirOffset;

  /** number of fields in this IFD **/
  int count;

  /** stream to read data from in TIFF file **/
  RAStream iStream;

  /** stores the fields as a Hash Table of TiffFields **/
  Hashtable imgFields;

  /**
   * <P>Construct a new TiffIFD; imgFields
   * is constructed when init() is called.</P>
   **/
  public TiffIFD(RAStream iStrm, long offset) throws IOException {
    this(iStrm, offset, null);    
  }

  public TiffIFD(RAStream iStrm, long offset, TiffIFD previous) throws IOException {
    iStream    = iStrm;
    prevIFD = previous;
    nextIFD    = null;
    dirOffset  = offset;
    Debug.println("TiffIFD().<init>.dirOffset="+dirOffset);
  }

  public void init( ) throws IOException {
  
    iStream.seek(dirOffset);  
    count = iStream.readUnsignedShort();
    Debug.println(" TiffIFD.init().count="+count);
    imgFields = new Hashtable(count);
    
    for (int i=0; i < count; i++) {
      TiffField tField = new TiffField(iStream);
      imgFields.put(new Integer(tField.getTag()), tField);
    }

    nextDirOffset = iStream.readUnsignedInt();
    Debug.println("nextDirOffset "+nextDirOffset);
    
  }

  /**
   * <P>Returns true while the field table of this TiffIFD has not been read.
   **/
  public boolean isInited() { return imgFields == null; }

  /**
   * <P> Get a field within TiffIFD by the field tag value.
   *
   * @param  tag Field tag associated with a field within TiffIFD
   *
   * @return field found for input field tag
   **/
  public TiffField getField(int tag)  { return (TiffField)imgFields.get(new Integer(tag)); }

  /**
   * <P>Get a field value within TiffIFD by the Field tag value
   *
   * @param tag  Field tag associated with a field values within TiffIFD
   *
   * @return the value of the field
   **/
  public Object getFieldValue(int tag) throws TiffMissingFieldException {
    TiffField tField = getField(tag);
    if (tField == null)
      throw new TiffMissingFieldException(tag);

    return tField.getValue();
  }

  /**
   * <P>Get a field value within TiffIFD by the Field tag value;
   *     if it is missing a default value will be returned.
   *
   * @param tag  Field tag associated with a field values within TiffIFD
   *
   * @return the value of the field, or def if the field is missing
   **/
  public Object getFieldValue(int tag, Object def) {
    TiffField tField = getField(tag);
    if (tField == null)
      return def;

    return tField.getValue();
  }

  /**
   * <P>Returns the next TiffIFD (if it exists)</P>
   *
   * @return Next TiffIFD.
   **/
  public TiffIFD getNextIFD() throws IOException
  {
    if (nextDirOffset == 0)
    {
       return null;
    }
      
    if (nextIFD == null)
  	{
  	  nextIFD = new TiffIFD(iStream, nextDirOffset, this);
    }
    
    return nextIFD;
  }
  
    /**
   * <P>Returns the previous TiffIFD (if it exists)</P>
   *
   * @return Previous TiffIFD.
   **/
  public TiffIFD getPrevIFD( )
  {
      return prevIFD;
  }
  
  //  methods - defined only for the fields used within this decoder.

  public int getImageLength( ) throws TiffMissingFieldException { return (int) ((long[])getFieldValue(257))[0]; }
  public int getImageWidth( ) throws TiffMissingFieldException {  return (int) ((long[])getFieldValue(256))[0]; }
  public int getPhotometricInterpretation( ) throws TiffMissingFieldException {
    return (int)((long[])getFieldValue(262))[0];
  }

  public int getSamplesPerPixel( ) {
    long[] def = { 1 };
    return (int) ((long[])getFieldValue(277, def))[0];
  }

  public int getBitsPerSample( ) throws ImageFormatException{
    long[] def = { 1 };
    long[] val =  (long[])getFieldValue(258, def);
    if (val.length > 1)
    {
    	// check to see if each sample in a pixel has the same number of bits. 
		for (int j = 1; j < val.length; j++)
		{
			if (val[j] != val[0])
			{
				throw new ImageFormatException("Unequal BitsPerSample: " + val[0] + "," + val[j]);
			}
		}
    }

    return (int)val[0];
  }

  public int getCompression( ) {
    long[] def = { 1 };
    return (int)((long[])getFieldValue(259, def))[0];
  }

  public int getFillOrder( ) {
    long[] def = { 1 };
    return (int)((long[])getFieldValue(266, def))[0];
  }

  public int getPlanarConfiguration( ) {
    long[] def = { 1 };
    return (int)((long[])getFieldValue(284, def))[0];
  }

  /**
   * <P>Get the image data of the TIFF image associated
   *    with this IFD</P>
   *
   * @return Image data associated with this IFD (if it exists)
   **/
  public byte[] getImageData( ) throws TiffMissingFieldException, IOException {  
    
    long[] stripOffsets = (long[])getFieldValue(273);
    long[] stripByteCounts = (long[])getFieldValue(279);
    
    if (stripOffsets.length > stripByteCounts.length)
    {
       throw new IOException("StripOffsets and StripByteCounts differ in length");
    }

    long imgSize = 0;
    for (int i = 0; i < stripOffsets.length; i++)
    {
       if (stripByteCounts[i] < 0)
       {
          throw new IOException("Invalid StripByteCount: " + stripByteCounts[i]);
       }
       imgSize += stripByteCounts[i];
       if (imgSize > Integer.MAX_VALUE)
       {
          throw new IOException("Image data too large: " + imgSize);
       }
    }    
    
    byte[] tmpImgData = new byte[(int)imgSize];
    
    int cummulativeCount = 0;
    
    Debug.println("Tiff NumStrips=" + stripOffsets.length);
    
    int count = 0;
    int i;
    for (i = 0; i < stripOffsets.length; i++)
    {
      int actuallyRead;
      count = (int)stripByteCounts[i];
      iStream.seek(stripOffsets[i]);
      
      while (count != 0)
      {
        actuallyRead = iStream.read(tmpImgData, cummulativeCount, count);
        if (actuallyRead != count)
        {
          Debug.println("TiffIFD.getImageData():read blocked; actualRead=" +actuallyRead + " cumulative=" + cummulativeCount);
        }
        if (actuallyRead == -1)
        {
          throw new EOFException();
        }
        count -= actuallyRead;
        cummulativeCount += actuallyRead;
      } 
      cummulativeCount += count;
    }
 
    return tmpImgData;
  }
}
