/*
 * Holds the file extensions accepted for report import and applies them to directory entries
 * through ImportUtils. ReportFileFilter uses the same static list for its Swing chooser filter and
 * its description.
 */
package com.ralnoro.metadata.logical.report;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

 public class ReportFileNameFilter implements FilenameFilter { 
    
    /**
     * Shared and mutable. The static block fills it once, listing each extension followed by its
     * "(report)" variant.
     */
    public static final List supportedTypes = new ArrayList();
    
    //the srx, srz, srt, xml, png, gif, jpg/jpeg, and bmp extensions also accept resource types
    static {
        supportedTypes.add("srx");
        supportedTypes.add("srx(report)");
        supportedTypes.add("srz");
        supportedTypes.add("srz(report)");
        supportedTypes.add("srt");
        supportedTypes.add("srt(report)");
        supportedTypes.add("xml");
        supportedTypes.add("xml(report)");
        supportedTypes.add("png");
        supportedTypes.add("png(report)");
        supportedTypes.add("gif");
        supportedTypes.add("gif(report)");
        supportedTypes.add("jpg");
        supportedTypes.add("jpg(report)");
        supportedTypes.add("jpeg");
        supportedTypes.add("jpeg(report)");
        supportedTypes.add("bmp");
        supportedTypes.add("bmp(report)");
    }
     public boolean accept(final File dir, final String name) {
         // The match of the name within dir is left entirely to ImportUtils against the full list.
         return ImportUtils.accept(dir, name, supportedTypes );
     }
 }
