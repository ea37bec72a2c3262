package com.ralnoro.iom.orb;

import com.ralnoro.iom.SASIOMDefs.UUID;

import java.util.Arrays;

/**
 * Provides methods for converting UUIDs to and from String.
 * 
 */
public class UUIDConverter {

  private UUIDConverter() { 
    
  }
  
  /**
   * Returns the text representation of the given UUID following the conventions
   * described in {@link com.ralnoro.iom.SASIOMDefs.UUID UUID}.
   * 
   * @return the string representation of the UUID.
   */
  public static String uuidToString(UUID uuid) {

    // 32 hex digits plus 4 hyphens.
    StringBuffer buf = new StringBuffer(36);

    // Groups are 8-4-4-4-12 hex digits. Output is lowercase.
    dataToString(uuid.Data1, 8, buf);
    buf.append("-");
    dataToString(uuid.Data2, 4, buf);
    buf.append("-");
    dataToString(uuid.Data3, 4, buf);
    buf.append("-");
    for (int i = 0; i < 2; i++) {
      // Data4 bytes 0-1 form the fourth group and bytes 2-7 form the last.
      dataToString(uuid.Data4[i], 2, buf);
    }
    buf.append("-");
    for (int i = 2; i < 8; i++) {
      dataToString(uuid.Data4[i], 2, buf);
    }

    return buf.toString();
  }

  
  /**
   * Converts a string in the format XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX (in
   * which each X is a hexadecimal digit) to a UUID object.
   * 
   * @return a UUID object based on the passed-in string.
   */
  public static UUID stringToUUID(String str) {
      
    // Parsed as long so "FFFFFFFF" does not overflow. The cast keeps the low 32 bits, giving -1.
    // Short input throws StringIndexOutOfBoundsException; non-hex input throws
    // NumberFormatException.
    int Data1 = (int) Long.parseLong(str.substring(0, 8), 16);

    // "FFFF" parses to 65535, and the cast gives (short) -1.
    short Data2 = (short) Long.parseLong(str.substring(9, 13), 16);

    short Data3 = (short) Long.parseLong(str.substring(14, 18), 16);

    byte[] Data4 = new byte[8];
    for (int i = 0; i < 2; i++) {
      // Offsets 19 and 21.
      int start = 19 + (i * 2);
      Data4[i] = (byte) Long.parseLong(str
          .substring(start, (start + 2)), 16);
    }

    for (int i = 2; i < 8; i++) {
      // Offsets 24 through 34, skipping the hyphen at 23.
      int start = 20 + (i * 2);
      Data4[i] = (byte) Long.parseLong(str
          .substring(start, (start + 2)), 16);
    }

    return new UUID(Data1, Data2, Data3, Data4);
  }

  /**
   * Gets a value indicating whether the two specified UUIDs are equal.
   * 
   * @param obj the UUID to compare against <code>uuid</code>.
   * 
   * @return a value of <code>true</code> if they are equal; <code>false</code> otherwise.
   */
  public static boolean equals(UUID uuid, UUID obj) {

    // Also true when both are null.
    if (uuid == obj) {
      return true;
    }
    
    if ((uuid == null) || (obj == null)) {
      return false;
    }
    
    if (uuid.Data1 != obj.Data1) {
      return false;
    }

    if (uuid.Data2 != obj.Data2) {
      return false;
    }

    if (uuid.Data3 != obj.Data3) {
      return false;
    }

    if (! Arrays.equals(uuid.Data4, obj.Data4)) {
      return false;
    }

    return true;
  }

  
  /**
   * Negative byte or short values are made unsigned, for example (byte) -1 + 256 = 255, giving
   * "ff". An 8-digit int needs no change, because toHexString(-1) is already "ffffffff". Shorter
   * results are zero-padded, so 10 becomes "0a".
   */
  protected static void dataToString(int Data, int digits, StringBuffer buf) {

    if (Data < 0) { 
      if (digits == 2) {
        Data += 256;
      } else if (digits == 4) {
        Data += 65536;
      } // must be 8
    }
  
    String temp = Integer.toHexString(Data);

    int padZeros = digits - temp.length();
    for (int i = padZeros; i > 0; i--) {
      buf.append("0");
    }
    buf.append(temp);
  }
  
}
