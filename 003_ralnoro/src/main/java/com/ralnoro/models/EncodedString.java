package com.ralnoro.models;

import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.util.Strings;

/**
 * Holds a string in decoded form together with the name of the encoding used to produce its
 * encoded form.
 */
public class EncodedString implements EncodingInterface {

   private String encoding;
   private String value;

   private static final String encodingStringSAS001 = "{sas001}";
   private static final String encodingStringSAS002 = "{sas002}";

   public EncodedString(String encoding, String value) {
      setEncoding(encoding);

      // A value carrying an encoding prefix is stored in decoded form.
      if (value != null && (value.startsWith(encodingStringSAS001) || value.startsWith(encodingStringSAS002))) {
         try {
            // The stored value is decoded whatever encoding argument was passed, so the encoding
            // only affects getEncodedValue.
            this.value = SasPasswordString.decode(value);
         }
         catch (SasPasswordEncodingException e) {
            IllegalStateException ise = new IllegalStateException("Error decoding string.");
            // Keeps the decoding failure as the cause, so callers see an unchecked exception that
            // still carries the original error.
            ise.initCause(e);
            throw ise;
         }
      }
      else {
         // A decoded string is being passed in.
         this.value = value;
      }
   }

   /**
    * Returns the encoding of the string.
    * @return The string encoding
    */
   public String getEncoding() {
      return encoding;
   }

   /**
    * Returns the string decoded.
    * @return The decoded string
    */
   public String getValue() {
      return value;
   }

   /**
    * Returns the String in encoded form. If no encoding is set, the plain value is returned.
    * @return The encoded string
    */
   public String getEncodedValue() {
      try {
         if (encoding != null) {
            // Re-encodes the decoded value on every call using the current encoding. The result
            // therefore follows any later setEncoding or setValue.
            return SasPasswordString.encode(encoding, value);

         }
         else {
            return value;
         }
      }
      catch (SasPasswordEncodingException e) {
         IllegalStateException ise = new IllegalStateException("Error encoding string.");
         ise.initCause(e);
         throw ise;
      }
   }

   /**
    * Returns the string decoded in a string.  This should only be used when trying
    * to invoke the raw string value and should not be used when trying to get an encoded value
    * @return The decoded string
    */
   public String toString() {
      return value;
   }

   /**
    * Sets the encoding of the string.
    */
   public void setEncoding(String encoding) {
      if ((encoding != "sas001") && (encoding != "base64") && (encoding != "sas002") && (encoding != null)) {
         throw new IllegalArgumentException("Invalid encoding argument, needed to be either SasPasswordString.SAS001_ENCODING, SasPasswordString.SAS002_ENCODING, SasPasswordString.BASE64_ENCODING, or null.");
      }
      this.encoding = encoding;
   }

   /**
    * Sets the string of an EncodedString object.
    */
   public void setValue(String value) {
      this.value = value;
   }

   public boolean equals(Object o) {
      if (o instanceof EncodingInterface) {
         EncodingInterface other = (EncodingInterface)o;

         // return true if both of the objects encoded values are equal.
         if (!Strings.equal(getEncodedValue(), other.getEncodedValue(), true, false))
            return false;

         return true;

      }
      else {
         return false;
      }
   }

}
