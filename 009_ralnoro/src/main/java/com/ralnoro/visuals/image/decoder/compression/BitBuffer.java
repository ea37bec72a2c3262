package com.ralnoro.visuals.image.decoder.compression;

import com.ralnoro.visuals.image.Debug;

/**
 * <P> 
 *  BitBuffer is a generic bit array class.  
 *  Data may be inserted into the bit array and extracted from the bit array.
 *  Data is read and written to the bit array in MSB to LSB order, and
 *  insertions and extractions may cross byte boundaries.
 **/
public class BitBuffer {
  
  /** Indicates whether this bit buffer fills from the Most Significant Bit
   * or from the Least Significant Bit */
  public static final boolean MSB_FILL = false;  
  public static final boolean LSB_FILL = true;    
  
  /** Magic array used to fill a byte with a certain number of ones */  
  static final int onesFill[] = { 0x1, 0x3, 0x7, 0xF, 0x1F, 0x3F,
                                       0x7F, 0xFF };  
  /** Masks used to extract individual bits, from MSB to LSB */
  static final int onesMask[] = { 0x80, 0x40, 0x20, 0x10, 0x08, 0x04,
                                       0x02, 0x01 };    
  /** The bits are stored in this byte array */
  protected byte buff[];

  /** The size in bits */
  protected int sizeInBits;

  /** Indicates whether this bit buffer fills from the Most Significant Bit
   * or from the Least Significant Bit */
  protected boolean fillOrder;
 
  /** Index to the bit currently being read or written (offset), when writing bits
   * the value is the position of next bit waiting to be written */
  protected int bitOffset;

  /** Index to the byte currently being read or written (offset), when writing bytes
   * the value is index to block currently being written into */
  protected int byteOffset;
  
  protected int maxByteOffset;
  
  protected int maxBitOffset;

  /**
   * <p>Constructs a new BitBuffer
   */ 
  public BitBuffer(int length, boolean fillOrder) {
  	int compressedLength = (length+7)/8;
    buff = new byte[compressedLength];
    this.maxByteOffset = compressedLength-1;
    sizeInBits = length;
    this.maxBitOffset = (sizeInBits-1)%8;
    this.fillOrder = fillOrder;
    bitOffset = 0;
    byteOffset = 0;
  }
  
  /**
   * <p>Constructs a new BitBuffer from a byte[]
   */  
  public BitBuffer(byte[] bitData, boolean fillOrder) {
  	buff = bitData;
    sizeInBits = bitData.length*8;
    this.maxByteOffset = bitData.length-1;
    this.maxBitOffset = (sizeInBits-1)%8;
    this.fillOrder = fillOrder;
    bitOffset = 0;
    byteOffset = 0;
  }

  /**
  * <P>Releases the underlying buffer</P>
  **/
  public void finalizer() {
    buff = null;
  }

  /** 
   * Fills the current row with enough 1 bits for length to match.
   * bug: need to provide for MSB or LSB filling modes later.
   */
  public void fillOnes(int length) {
  	
    int bytesLeft;
    int bitsLeft;
    
    if (length+byteOffset*8+bitOffset > sizeInBits)
      Debug.println("Exceeded allocated size");

    // check for borderline condition
    if (length == 0) {
      Debug.println("Zero length");
      return;
    }
    
    if (bitOffset != 0) {          
      int curValue;
      int bitsLeftOnByteBoundary;
      
      bitsLeftOnByteBoundary = 8-bitOffset;
       // there are more bits in this byte than length to write
      if ( length < bitsLeftOnByteBoundary) {
        // fill bits left in this byte
        curValue = onesFill[length-1] << (bitsLeftOnByteBoundary-length);
        buff[byteOffset] |= curValue;
        bitOffset += length;          
        return;
      }
      
      // finish byte boundary and move previous index to point to the next byte
      curValue = onesFill[bitsLeftOnByteBoundary-1] << 0;
      buff[byteOffset] |= curValue;
      length -= bitsLeftOnByteBoundary;
      byteOffset++;
      bitOffset = 0;

    }

    bytesLeft = length / 8;
    // fill bytes with ones
    while (bytesLeft > 0) {
      buff[byteOffset] = (byte)onesFill[8-1];
      bytesLeft --;
      byteOffset++;
    }
        
    // fill extra bits in a byte
    bitsLeft = length % 8;
    if (bitsLeft > 0) {
      int curValue;
      // match extraBits to number of bits in this byte by setting bits
      //  to left and shifting buffer                 
      curValue = onesFill[bitsLeft-1] << (8-bitsLeft);
      buff[byteOffset] |= curValue;
      bitOffset = bitsLeft;
    }
      
  }
  
  /** 
   * Fills the current row with enough 0 bits for length to match.
   * bug: need to provide for MSB or LSB filling modes later.
   */
  public void fillZeros(int length) {
    int bytesLeft;
    int bitsLeft;
    int bitsLeftOnByteBoundary;
    
    if (length+byteOffset*8+bitOffset > sizeInBits)
      Debug.println("Exceeded allocated size");

    // check for borderline condition
    if (length == 0) {
      Debug.println("Zero length");
      return;
    }
    
    if (bitOffset != 0) {          
      bitsLeftOnByteBoundary = 8-bitOffset;
      
      // there are more bits in this byte than length to write
      if ( length < bitsLeftOnByteBoundary) {
        bitOffset += length;          
        return;
      }
      
      // finish byte boundary and move previous index to point to the next byte
      length -= bitsLeftOnByteBoundary;
      byteOffset++;
      bitOffset = 0;

    }
    
    bytesLeft = length / 8;
    byteOffset += bytesLeft;
        
    // skip extra bits in a byte
    bitsLeft = length % 8;
    if (bitsLeft > 0) {
      bitOffset = bitsLeft;
    }
      
  }
  
  /**
   * Copies data from BitBuffer into the BitBuffer.  
   **/
  public void copy(BitBuffer iBuff) {
  	int iLength = iBuff.buff.length;
  	int selfLength = this.buff.length;
  	
  	if (iLength > selfLength) {
  	  Debug.println("Insufficient length: self="+selfLength+ " iBuff="+iLength);
    }
  	
    System.arraycopy(iBuff.buff, 0, buff, 0, Math.min(iLength, selfLength));
  }
  
  /**
   * Append BitBuffer data from tail
   */
  public void append(BitBuffer tail) {
  	int iLength = tail.getSizeInBits();
    
  	if (iLength + getOffset() > sizeInBits) {
  	  Debug.println("Exceeded allocated size");
    }
    
    if (iLength == 0) {
  	  Debug.println("Zero length");
      return;
    }

    tail.seek(0);

    while (iLength > 0) {
      boolean tmpColor = (1 == tail.extract());  
      fill(1, tmpColor);
      iLength --;
    }
    
    // reset buffer cursor
    tail.seek(0);
    
    
  }
  
  /**
   * Fills bits in the buffer depending on the pixel color.
   * Calls fillOnes or fillZeros appropriately.
   */
  public void fill(int length, boolean isWhitePixel) {

    if (isWhitePixel) 
      fillOnes(length);
    else
      fillZeros(length);

  }

  public int extract() {
    //  get the current bit
    int curBit = getBit(byteOffset, bitOffset);
    
    //  advance the read byte cursor by one bit
    if (bitOffset == 7) {
      bitOffset = 0;
      byteOffset ++;
    } else 
      bitOffset ++;
    
    return curBit;
  }  
  
  /** 
   * Returns the value of the bit at the given byte and bit offset.
   */
   
  private int getBit(int iByteOff, int iBitOff) {
    if ((buff[iByteOff] & onesMask[iBitOff]) == 0)
      return 0;
    else 
      return 1;
  }
  
  /** Sets the seek position of the bit array */
  public void seek(int length) {
    byteOffset = length/8;
    bitOffset = length%8;
  }

  public void reset() {  
    int tmpByteOffset = maxByteOffset;
    while (tmpByteOffset>=0) {
      buff[tmpByteOffset--] = (byte) 0;
    }
  	seek(0);
  }
  /** Scans forward until it finds a bit matching the given color, or until
   * the end of the buffer is reached.
   * Returns the offset of the matching bit, or -1 if none is found */
  public int findBit(boolean isWhitePixel) {
  	boolean newBit;
    int refBit;
    
    refBit = isWhitePixel ? 1 : 0;
  
    if ((byteOffset > maxByteOffset) || ((byteOffset == maxByteOffset) && (bitOffset > maxBitOffset))) return -1;
    
    do {      
      newBit = (1==extract());
    } 
    while ((refBit!=(newBit?1:0)) && 
           ((byteOffset <  maxByteOffset) || ((byteOffset ==  maxByteOffset) && (bitOffset <=  maxBitOffset))));
           
    if (refBit==(newBit?1:0)) { 
      return getOffset()-1;
    } else {
      return -1;
    }
    
  }

  public int findOppositeRun(boolean currentRunIsWhite) {
    if ((byteOffset > maxByteOffset) || ((byteOffset == maxByteOffset) && (bitOffset > maxBitOffset))) return -1;

    boolean isWhiteRun = getBit(byteOffset, bitOffset) == 1 ? true : false; 
    
    if (isWhiteRun != currentRunIsWhite)  {
      findBit(currentRunIsWhite);
    }
    
    return findBit(!currentRunIsWhite);
  }  
  
  /** <p>Causes the read cursor jump to the next byte boundary */
  public void nextByteBoundary() {
    if (bitOffset != 0) {
      byteOffset++;  
      bitOffset = 0;
    }    
  }
  
  /** Returns the underlying byte[] of this BitBuffer */
   
  public byte[] getByteBuffer() {
  	return buff;
  }
  
  /** Returns the actual size, in bits, of this bit array */
  public int getSizeInBits() {
  	return sizeInBits;
  }
  
  /** Returns the offset in bits of the read/write cursor */
  public int getOffset() {
  	return byteOffset*8+bitOffset;
  }

  /** Returns a textual, space-delimited list of the bytes of this
   * BitBuffer as 0s and 1s, followed by the cursor offsets */  
  public String toString() {
  	return dumpBytes(0, buff.length);
  }

  public String dumpBytes(int fromByte, int toByte) {
  	int i, j;
    int size = toByte-fromByte;
    int padLength, currLength;    
    StringBuffer tmpStr = new StringBuffer(size);
    String binaryStr;

    for (i = 0, j=fromByte; i < size; i++, j++) {
      if (i % 5 == 0)
        tmpStr.append("\n");
      binaryStr = Integer.toBinaryString(255&buff[j]);
      for (padLength = (8-binaryStr.length()), currLength = tmpStr.length(); 
           padLength != 0; 
           padLength--) 
      {
        tmpStr.insert(currLength,'0');
      }
      tmpStr.append(binaryStr+" ");
    }
    tmpStr.append("\nOffsets Byte="+byteOffset+" Bit="+bitOffset);
    
    return tmpStr.toString();  
  }  

}
