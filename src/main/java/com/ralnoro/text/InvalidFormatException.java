package com.ralnoro.text;

/**
 * Thrown when a SAS format name or width is not valid.
 */
public class InvalidFormatException extends Exception {

   private static final long serialVersionUID = 1L;

   private String baseFormatName;

   public InvalidFormatException() {
   }

   public InvalidFormatException(String message) {
      super(message);
   }

   /**
    * Returns the name of the format that is not valid, or null.
    */
   public String getBaseFormatName() {
      return baseFormatName;
   }

   public void setBaseFormatName(String baseFormatName) {
      this.baseFormatName = baseFormatName;
   }
}
