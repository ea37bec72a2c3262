/*
 * Helpers for file choosers that import reports: file-extension constants, two filters and a
 * description builder. Supported-type lists hold lowercase extensions, and entries may carry a
 * "(report)" marker. Both accept methods compare against such lists and treat names containing
 * "(Report)" specially. generateDescription drops the marker entries when it builds the chooser
 * label.
 */
package com.ralnoro.metadata.logical.report;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class ImportUtils {

  /**
   * Lowercase marker matched against type-list entries, which are compared in lowercase.
   * REPORT_NAME below is the mixed-case form matched against raw file names.
   */
  public static final String REPORT      = "(report)";

  public static final String REPORT_NAME = "(Report)";
  
  public static final String JPEG = "jpeg";

  public static final String JPG = "jpg";

  public static final String GIF = "gif";

  public static final String TIFF = "tiff";

  public static final String TIF = "tif";

  public static final String PNG = "png";

  public static final String BMP = "bmp";
  
  public static final String SRX = "srx";

  public static final String SRZ = "srz";

  public static final String SRT = "srt";
  
  public static final String XML = "xml";

  /**
   * Returns null when there is no dot, the dot is first (".profile") or the dot is last ("a.").
   * Otherwise it returns the lowercased text after the last dot, so "Sales.SRX" gives "srx".
   */
  public static String getExtension(File f) {
    String ext = null;
    String s = f.getName();
    int i = s.lastIndexOf('.');

    if (i > 0 && i < s.length() - 1) {
      ext = s.substring(i + 1).toLowerCase();
    }
    return ext;
  }
  
  /**
   * Neither lowercases nor checks for a dot. "readme" has lastIndexOf -1, so substring(0) returns
   * "readme", and "x.srx(Report)" gives "srx(Report)".
   */
  public static String getExtension(String name) {
    return name.substring(name.lastIndexOf('.') + 1);
  }

  /**
   * Names whose extension is not in the list fall through and are accepted. Within supported
   * types, a name ending in "(Report)" is accepted and one containing it elsewhere is rejected.
   */
  public static boolean accept(File dir, String name, List supportedTypes) {
    String extension = getExtension(name);
    if (supportedTypes.contains(extension.toLowerCase())) {
      if (name.endsWith(REPORT_NAME)) return true;
      if (name.indexOf(REPORT_NAME) >= 0) return false;
    }
    return true;
  }

  /**
   * Directories are always accepted so the chooser can navigate. Unlike the name overload, a file
   * whose extension is not in supportedTypes is rejected.
   */
  public static boolean accept(File f, List supportedTypes) {
    if (f.isDirectory()) return true;
    String name = f.getName();
    String extension = getExtension(name);
    if (extension != null) {
      if (supportedTypes.contains(extension.toLowerCase())) {
        if (name.endsWith(REPORT_NAME)) return true;
        if (name.indexOf(REPORT_NAME) >= 0) return false;
        return true;
      }
      else {
        return false;
      }
    } else
      return false;
  }

  /**
   * Example: label "Reports" with types ["srx", "srx(report)", "xml"] gives "Reports, (*.SRX,
   * *.XML)". An empty list gives "Reports, ()".
   */
  public static String generateDescription(String label, List supportedTypes) {
    StringBuffer description = new StringBuffer(label + ", (");
    boolean first = true;
    
    // Generate list of supported extensions for documents.
    Iterator iter = supportedTypes.iterator();
    while (iter.hasNext()) {
      String typeName = (String) iter.next();
      if (typeName.indexOf(ImportUtils.REPORT) >= 0)
        continue;
      if (first)
        first = false;
      else
        description.append(", ");
      description.append("*.").append(typeName.toUpperCase());
    }
    description.append(")");
    return description.toString();
  }
}
