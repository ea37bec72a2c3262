package com.ralnoro.appender;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.FileAppender;

/**
 * A log4j file appender that writes to a new file for each run: the date and time of the run
 * go into the configured file name, before its extension. The name of the file is kept in
 * logFileName, relative names starting with "./".
 */
public class FileDateAppender extends FileAppender {

   /**
    * The name of the file that the last activated appender writes to.
    */
   public static String logFileName;

   private String datePattern = "yyyyMMdd_HHmmss";

   /**
    * Returns the java.text.SimpleDateFormat pattern of the date put into the file name.
    */
   public String getDatePattern() {
      return datePattern;
   }

   public void setDatePattern(String datePattern) {
      this.datePattern = datePattern;
   }

   public void activateOptions() {
      String name = getFile() == null ? "log.log" : getFile();
      int dot = name.lastIndexOf('.');
      if (dot <= name.lastIndexOf('/'))
         dot = name.length();
      String date = new SimpleDateFormat(datePattern).format(new Date());
      name = name.substring(0, dot) + "_" + date + name.substring(dot);
      if (!new File(name).isAbsolute() && !name.startsWith("./"))
         name = "./" + name;
      logFileName = name;
      setFile(name);
      super.activateOptions();
   }
}
