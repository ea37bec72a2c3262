package com.ralnoro.metadata.logical.report;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * FilenameFilter that determine whether a file
 * is possibly a physical report.
 */
public class ReportTypeNameFilter implements FilenameFilter {

   /**
    * Types suffixed with "(report)" are report-specific.
    */
   public static final List supportedTypes = new ArrayList();
   static {
      // Each extension appears both plain and with the "(report)" suffix. The list is public, so
      // additions affect both filter classes.
      supportedTypes.add("srx");
      supportedTypes.add("srx(report)");
      supportedTypes.add("srz");
      supportedTypes.add("srz(report)");
      supportedTypes.add("srt");
      supportedTypes.add("srt(report)");
      supportedTypes.add("xml");
      supportedTypes.add("xml(report)");
   }
   
   /* (non-Javadoc)
    * @see java.io.FilenameFilter#accept(java.io.File, java.lang.String)
    */
   public boolean accept( File dir, String name ) {
      return ImportUtils.accept(dir,name,supportedTypes);
   }
}
