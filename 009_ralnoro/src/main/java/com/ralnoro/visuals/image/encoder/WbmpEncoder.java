package com.ralnoro.visuals.image.encoder;

import com.ralnoro.visuals.image.Debug;
import com.ralnoro.visuals.image.decoder.compression.BitBuffer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * <p>
 * WbmpEncoder takes in image data as an array of ints, and encodes it
 * to an OutputStream as a 1 bit WBMP image.
 * Pixels with value 0 are written as 0 bits, all others as 1 bits.
 * </p>
 */
public class WbmpEncoder {

  static final int TYPE_1BIT = 0;   
  static final int FIX_HEADER = 0;
  
  static final int SIGN_MASK  = 0x80;
  static final int SIGN_ERASE = 0x7F;
  
  static final int BW_THRESHOLD = 126;  
  
  /** The stream where the final WBMP image goes */
  protected OutputStream oStrm;  
  /** Stores the height of the WBMP image */
  protected int height;
  /** Stores the width of the WBMP image */
  protected int width;  
  /** The pixel data of the image */
  protected int [] imageData;  

  /**
   * <p>Constructs a new WbmpEncoder given image data.
   *
   * @param imageData Pixel data, one int per pixel, row by row.
   * @param width Width of the WBMP image
   * @param height Height of the WBMP image
   *
   * @param oStream The final output stream.
   *
   */
  public WbmpEncoder (int  width, int height, int imageData[], OutputStream oStream) {  	  	
    this.width = width;
    this.height = height;
    this.imageData = imageData;
    oStrm = oStream;
  }

  /**
   * Writes the header followed by the image data.
   * @throws IOException if any I/O error occurs
   */
  public void encode() throws IOException {
    writeHeader();
    writeImageData();
  }
        
  /** 
   * Writes an int out in multiple bytes of 7 bits each, most significant
   * first.  Every byte but the last has SIGN_MASK set.
   * @param val value to write
   * @throws IOException if any I/O error occurs
   */
  protected void writeMultiByteInt (int val)
    throws IOException 
  {

    if (Debug.debug && val<0) {
      Debug.println("WbmpEncoder.writeMultiByte: val="+val+" is -VE");
    }

    boolean isDone = false;
    byte[] multiBytes = new byte[4];
    int i;
    for (i=0; !isDone & i<4; i++) {
      multiBytes[i] = (byte) (val&0xFF);
      val = val >>> 7;
      
      if (val == 0) 
        isDone = true;        
    }
      
    if (isDone) {
      // write only from buff[0]-buff[i]
      for (i = i-1; i > 0; i--) {
        multiBytes[i] |= SIGN_MASK;
        oStrm.write(multiBytes[i]);
      }
      multiBytes[0] &= SIGN_ERASE;
      oStrm.write(multiBytes[0]);
    } else {
      // ERROR -- not enough array bytes!
      if (Debug.debug)
        Debug.println("WbmpEncoder.writeMultiByte: Error! not enough array bytes!");
    }        

  } 

  
  /**
   * <p>Writes out the header of the WBMP image.</p>
   **/
  protected void writeHeader()
    throws IOException 
  {
    oStrm.write(FIX_HEADER);
    oStrm.write(TYPE_1BIT);
    
    writeMultiByteInt(width);
    writeMultiByteInt(height);
    
    if (Debug.debug)
      Debug.println("WBMP Width="+width+" Height="+height);
    
  }    


  /**
   * <P>Writes out the image data, one bit per pixel, each row padded
   * to a byte boundary.</P>
   */  
  protected void writeImageData() 
    throws IOException  
  {

    boolean hasPadBits;
    hasPadBits = ((width & 0x7) != 0) ;
    short padBits = (hasPadBits ? (short) (8-(width & 0x7)) : (short)0);
    
    int pixelOffset=0;
    int outBitBuffLength = height*(width+padBits);

    BitBuffer outBitBuffer = new BitBuffer(outBitBuffLength, BitBuffer.MSB_FILL);

    byte[] outBytes;
      
    for (int j = 0; j < height; j++) {
      // write out bits corresponding to image data
      for (int i=0; i < width; i++) {
        if (imageData[pixelOffset++] == 0)
          outBitBuffer.fillZeros(1);
        else 
          outBitBuffer.fillOnes(1);
      }
      // write 0 padded bits
      if (padBits != 0) {
        int currentBitOffset = outBitBuffer.getOffset();
        outBitBuffer.seek(currentBitOffset+padBits);
      }                                                     
    }    
    
    outBytes = outBitBuffer.getByteBuffer();
    
    oStrm.write(outBytes);                                                                          
    
  }

}
