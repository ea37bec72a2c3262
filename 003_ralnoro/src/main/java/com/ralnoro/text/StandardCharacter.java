package com.ralnoro.text;

import java.util.Vector;

/**
  A representation of a format for displaying data in a standard character
  format.
*/
class StandardCharacter extends SASCharacterFormat {
  /**
   * Reused by every call, so the returned buffer is overwritten by the next call on this object.
   * Callers copy it first, and one object serves one thread at a time.
   */
  private StringBuffer buffer = new StringBuffer(32);
  
  
  /**
  * Creates a standard character format.
  */
  protected StandardCharacter()
  {
  }
  
  
  /**
  * Returns a string of ASCII characters that represent the input character.
  *
  * @param s  SAS character data to be formatted.
  * @return  character strings.
  */
	public StringBuffer format(String s)  {
		buffer.setLength(0);
		int w = info.getWidth();
		int sl = s.length();
		
		String baseFormat = info.getBaseFormat();
	 	// The second character of the base format name picks the conversion, e.g. 'H' in "$HEX".
	 	// Any other character, or a one-character name, pads or truncates to width.
	 	char dataType = baseFormat.length() > 1 ? baseFormat.charAt(1) : '$';

		switch (dataType) {
			case 'O':
				characterToOctal(s, w, buffer);
				break;
  			case 'B':
				characterToBinary(s, w, buffer);
				break;
  			case 'H':
				characterToHex(s, w, buffer);
				break;
			default:
				// Longer input is cut to w characters, and shorter input is padded with trailing
				// whitespace to w.
				if ((w - sl) < 0)
					buffer.append(s.substring(0, w));
				else 
					insertTrailingWhitespaces (buffer.append(s), w - sl);
		}
		return buffer;
	}
	
	
  
	/**
	* Returns a string of characters converted from their binary, hex or
	* octal text form, or the input itself padded or truncated to the width.
	* @return the converted characters
	*/
	public StringBuffer informat (String s) {
		buffer.setLength (0);
		int w = info.getWidth ();
		int sl = s.length ();
		
		String baseFormat = info.getBaseFormat();
	 	char dataType = baseFormat.length() > 1 ? baseFormat.charAt(1) : '$';
		
		switch (dataType) {
			case 'O':
				octalToCharacter (s, w, buffer);
				break;
			case 'B':
				binaryToCharacter (s, w, buffer);
				break;
			case 'H':
				hexToCharacter (s, w, buffer);
				break;
			default:
				if ((w - sl) < 0)
					buffer.append(s.substring(0, w));
				else 
					insertTrailingWhitespaces (buffer.append(s), w - sl);
		}
		return buffer;
	}
 
 	/**
  * Convert a string to hex format
  */
  protected void characterToHex(String s, int w, StringBuffer buf) {

  	for (int i = 0; i < s.length(); i++) {
  		// Each char becomes at least two uppercase hex digits: 'A' gives "41" and '\n' gives "0A".
  		// Chars above 0xFF give more.
  		String hexStr = Integer.toHexString( (int) s.charAt(i));
  		hexStr = hexStr.toUpperCase();
  		int hexlength = hexStr.length();
  		for (int j = hexlength; j < 2; j++)
  			buf.append('0');
  		buf.append(hexStr);
  	}
  	
  	if ((w - buf.length()) < 0)
  		buf.setLength(w);
  	else 
  		insertTrailingWhitespaces(buf, w - buf.length());
  }

 
  /**
  * Convert a string back from hex format
  */
  protected void hexToCharacter(String s, int w, StringBuffer buf) {
  	int sl = s.length();
  	int hexLevel = 0;
  	boolean changed = false;
  	
  	// This must be an even number or we lose data.
  	int realWidth = (w < 2)? w : w - w % 2;
  	
  	for (int i = 0; i < realWidth && i < sl; i++) {
  		changed = true;
  		// Odd positions are the high nibble, so "41" decodes to 4*16+1 = 65, which is 'A'. A
  		// non-hex character gives digit -1.
  		if ((i+1)%2 != 0)
  			hexLevel += Character.digit(s.charAt(i),16) * (byte) 16;
  		else {
  			buf.append( (char) (hexLevel + Character.digit (s.charAt(i),16)));
  			changed = false;
  			hexLevel = 0;
  		}
  	}
  	
  	
  	// catch odd numbers
  	if (changed)
  		buf.append((char) hexLevel);
  	
  	// Pads to one character per complete pair of hex digits.
  	if (buf.length() < realWidth/2)
  		insertTrailingWhitespaces(buf, realWidth/2 - buf.length());
  }

  
	/**
	* Convert a string to binary format
	*/
	protected void characterToBinary (String s, int w, StringBuffer buf) {
		for (int i = 0; i< s.length(); i++){
			// Eight binary digits per char, and chars above 255 give more.
			String binStr = Integer.toBinaryString((int)s.charAt(i));
			int binStrlength = binStr.length();
			for (int j = binStrlength; j < 8 ;j++)
				buf.append('0');
			buf.append(binStr);
		}
		if ((w - buf.length()) < 0) 
			buf.setLength(w);
		else 
			insertTrailingWhitespaces(buf, w - buf.length());
  }
  

	/**
	* Convert a string back from binary format
	*/
	protected void binaryToCharacter (String s,int w,StringBuffer buf) {
		int sl = s.length ();
		int binLevel = 0;
		double bExp;
		boolean changed = false;
		
		// This must be a multiple of 8 or we lose data.
		int realWidth = (w < 8)? w : w - w % 8;
		
		for (int i = 0; i < realWidth && i < sl; i++) {
			changed = true;
			// Positions 1 to 7 of each group weigh 128 down to 2, and the eighth adds its own
			// value: "01000001" gives 64+1 = 65.
			if ((bExp = (double)((i+1)%8)) != 0)
				binLevel = (int) (binLevel + Character.digit(s.charAt(i),2) * Math.pow (2,(8-bExp)));
			else {
				buf.append((char) (binLevel + Character.digit (s.charAt(i),2)));
				changed = false;
				binLevel = 0;
			}
		}
		// catch that pesky spacebar and other leftovers

		if (changed)
			buf.append((char) binLevel);
		if (buf.length() < realWidth/8)
			insertTrailingWhitespaces(buf, realWidth/8 - buf.length());
	}


	/**
	* Convert a string to octal format
	*/
	protected void characterToOctal(String s,int w,StringBuffer buf) {
		for (int i = 0; i < s.length(); i++) {
  		// Three octal digits per char, so 'A' gives "101". Chars above 0777 give more.
  		String octStr = Integer.toOctalString( (int) s.charAt(i));
  		int octlength = octStr.length();
  		for (int j = octlength; j < 3; j++)
  			buf.append('0');
  		buf.append(octStr);
  	}
  	
  	if ((w - buf.length()) < 0)
  		buf.setLength(w);
  	else 
  		insertTrailingWhitespaces(buf, w - buf.length());
	}
	

	/**
	* Convert a string back from octal format
	*/
	protected void octalToCharacter (String s,int w,StringBuffer buf) {
		int sl = s.length ();
		int octLevel = 0;
		double oExp;
		boolean changed = false;

		// this must be a multiple of three or we lose data
		int realWidth = (w < 3)?w:w - w % 3;

		for (int i = 0; i < realWidth && i < sl; i++) {
			changed = true;
			// Positions weigh 64 and 8, and the third adds its own value: "101" gives 64+1 = 65.
			if ((oExp = (double) ((i+1)%3)) != 0)
				octLevel = (int) (octLevel + Character.digit (s.charAt(i),8) * Math.pow(8,3-oExp));
			else {
				buf.append((char) (octLevel + Character.digit (s.charAt(i),8)));
				changed = false;
				octLevel = 0;
			}
		}
		// catch that pesky spacebar and other leftovers
		if (changed)
			buf.append ((char)octLevel);
		if (buf.length() < realWidth/3)
			insertTrailingWhitespaces (buf,(realWidth/3) - buf.length());
  	}


	/**
	 * The unchecked cast lets a checked Throwable pass without a throws clause. The
	 * RuntimeException return type lets callers write "throw rethrow(...)" so the compiler sees
	 * the branch end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
        throws T
    {
        throw (T)t;
    }

	// Defined formats method
	static Object []getDefinedFormats() {
		// Built on the first call and shared afterwards. It is not synchronized, so concurrent
		// first calls may each build a list.
		if (standardCharFormats == null) {
			Vector biVector = new Vector(20, 5);
				
			String strclass = standardCharacterClass == null ? (standardCharacterClass = loadClass("com.ralnoro.text.StandardCharacter")).getName() : standardCharacterClass.getName();
			  
			// Character formats carry no java.text pattern. Entries hold only width ranges, with
			// the wider range inserted first.
			SASFormatEntry bienAScii = new SingleEntry("$ASCIIw", strclass);
			bienAScii.addPattern(1,32767, null, true);
			biVector.addElement(bienAScii);
			
			SASFormatEntry bienBinary = new SingleEntry("$BINARYw", strclass);
			bienBinary.addPattern(8, 32767, null, true);
			bienBinary.addPattern(1,7, null);
			biVector.addElement(bienBinary);


			SASFormatEntry bienChar = new SingleEntry("$CHARw", strclass);
			bienChar.addPattern(1,32767, null, true);
			biVector.addElement(bienChar);


			SASFormatEntry bienHex = new SingleEntry("$HEXw", strclass);
			bienHex.addPattern(4, 32767, null, true);
			bienHex.addPattern(1,3, null);
			biVector.addElement(bienHex);
					
			SASFormatEntry bienOctal = new SingleEntry("$OCTALw", strclass);
			bienOctal.addPattern(8, 32767, null, true);
			bienOctal.addPattern(1,7, null);
			biVector.addElement(bienOctal);


			SASFormatEntry bien$w = new SingleEntry("$w", strclass);
			bien$w.addPattern(1, 32767, null, true);
			biVector.addElement(bien$w);

			SASFormatEntry bien$Fw = new SingleEntry("$Fw", strclass);
			bien$Fw.addPattern(1, 32767, null, true);
			biVector.addElement(bien$Fw);

			standardCharFormats = new Object[biVector.size()];
			biVector.copyInto(standardCharFormats);
		}
		return standardCharFormats;
	}

  static Class loadClass(String s)
  {
    try {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      // A missing class surfaces as NoClassDefFoundError, with the ClassNotFoundException as its
      // cause.
      throw rethrow(new NoClassDefFoundError().initCause(classnotfoundexception));
    }
  }

 
	

	//****************************************
	// Members
	//****************************************
	
	/** List of defined SAS formats */
	private static Object []standardCharFormats;


  /** Cached class, set on first lookup. */  
  static Class standardCharacterClass;

}
