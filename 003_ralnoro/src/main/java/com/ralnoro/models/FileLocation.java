/*
 * Holds a server name, a file path and a directory flag, and converts them to and from text joined
 * by " @@ ". toString and parseString mirror each other: the full form is "server @@ path @@
 * flag", and a location with no server that is not a directory is written as the bare path, which
 * parses back with a null server and the file flag.
 */
package com.ralnoro.models;

import com.ralnoro.util.Strings;

import java.io.Serializable;

public class FileLocation implements FileLocationInterface, Serializable {
   private static final String SEPARATOR = " @@ ";

   private String serverName;
   private String fileLocation;
   private boolean isDirectory;

   public FileLocation(String serverName, String fileLocation) {
      this(serverName, fileLocation, false);
   }

   public FileLocation(String serverName, String fileLocation, boolean isDirectory) {
      init(serverName, fileLocation, isDirectory);
   }

   public FileLocation(String str) {
      parseString(str);
   }

   private void init(String serverName, String fileLocation, boolean isDirectory) {
      this.serverName = serverName;
      this.fileLocation = fileLocation;
      this.isDirectory = isDirectory;
   }

   public String getServerName() {
      return serverName;
   }

   public String getFileLocation() {
      return fileLocation;
   }

   public boolean isFile() {
      return !isDirectory;
   }

   public boolean isDirectory() {
      return isDirectory;
   }

   public String toString() {
      if (getServerName() == null && !isDirectory() && getFileLocation() != null) {
         // A location without a server name that is not a directory is written as a bare file path.
         return getFileLocation();
      }
      StringBuffer buf = new StringBuffer();
      buf.append(getServerName());
      buf.append(SEPARATOR);
      buf.append(getFileLocation());
      buf.append(SEPARATOR);
      buf.append(isDirectory());
      return buf.toString();
   }

   public void parseString(String str) {
      // split takes SEPARATOR as a regular expression, but " @@ " has no special characters, so it
      // matches literally; trailing empty parts are dropped, so "srv @@ /a @@ " yields two parts
      // and is rejected.
      String[] split = str.split(SEPARATOR);
      if (split.length == 3) {
         // For "srv @@ /data/x @@ true" this sets server "srv", path "/data/x" and directory true;
         // Boolean.valueOf gives false for any text but "true" in any case.
         init(split[0], split[1], Boolean.valueOf(split[2]).booleanValue());
      }
      else if (split.length == 1) {
         // Text with no separator is a bare file path, the short form toString writes.
         init(null, split[0], false);
      }
      else {
         // Two parts, or four or more, are not a valid form.
         throw new IllegalStateException("Invalid file location : " + str);
      }
   }

   public boolean equals(Object obj) {
      if (obj instanceof FileLocationInterface) {
         FileLocationInterface other = (FileLocationInterface)obj;
         if (isDirectory() != other.isDirectory())
            return false;

         if (!Strings.equal(getFileLocation(), other.getFileLocation(), true, false))
            return false;

         if (!Strings.equal(getServerName(), other.getServerName(), true, false))
            return false;

         return true;
      }
      else {
         return false;
      }
   }

   public int hashCode() {
      // Both names are trimmed, as equals compares them.
      String server = getServerName();
      String location = getFileLocation();
      // The directory flag is left out of the hash, which still agrees with equals because equals
      // also requires matching flags.
      return 31 * ((server == null) ? 0 : server.trim().hashCode())
         + ((location == null) ? 0 : location.trim().hashCode());
   }
}
