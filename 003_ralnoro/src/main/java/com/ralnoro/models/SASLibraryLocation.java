package com.ralnoro.models;

import com.ralnoro.util.Strings;

import java.io.Serializable;

/**
 * Links a SAS library libref to its location.
 */
public class SASLibraryLocation implements SASLibraryLocationInterface, Serializable {
   private String location;
   private String libref;

   /**
    * Leaves both the location and the libref null until the setters are called.
    */
   public SASLibraryLocation() {
   }

   public SASLibraryLocation(String location, String libref) {
      this.location = location;
      this.libref = libref;
   }

   public String getSASLibraryLocation() {
      return location;
   }

   public void setSASLibraryLocation(String location) {
      this.location = location;
   }

   /**
    * Returns the libref of the SAS Library.
    * @return The libref of the SAS Library
    */
   public String getLibref() {
      return libref;
   }

   /**
    * Sets the libref of the SAS Library.
    * @param libref The libref of the SAS Library
    */
   public void setLibref(String libref) {
      this.libref = libref;
   }

   /**
    * Returns the string of the object.
    * @return The libref and location
    */
   public String toString() {
      // The libref comes first, for example "mylib : /data". A null field prints as "null".
      return getLibref() + " : " + getSASLibraryLocation();
   }

   public boolean equals(Object obj) {
      if (obj instanceof SASLibraryLocationInterface) {
         SASLibraryLocationInterface other = (SASLibraryLocationInterface)obj;

         // Equality takes both the libref and the location into account.
         if (!Strings.equal(getLibref(), other.getLibref(), true, false))
            return false;

         if (!Strings.equal(getSASLibraryLocation(), other.getSASLibraryLocation(), true, false))
            return false;

         return true;
      }
      else {
         return false;
      }
   }

   public int hashCode() {
      // Both parts are trimmed, as equals compares them.
      String libref = getLibref();
      String location = getSASLibraryLocation();
      return 31 * ((libref == null) ? 0 : libref.trim().hashCode())
         + ((location == null) ? 0 : location.trim().hashCode());
   }
}
