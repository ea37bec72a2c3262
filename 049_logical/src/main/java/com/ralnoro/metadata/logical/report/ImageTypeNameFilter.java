/*
 * Accepts image file names for imports by passing the directory, name and supported list to
 * ImportUtils.
 */
package com.ralnoro.metadata.logical.report;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class ImageTypeNameFilter implements FilenameFilter {

    /**
     * Public, mutable and shared with ImageTypeFilter. Five lowercase extensions each appear
     * twice, plain and with a "(report)" suffix, giving ten entries.
     */
    public static final List supportedTypes = new ArrayList();

    static {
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


    public ImageTypeNameFilter() { }

    /**
     * @see java.io.FilenameFilter#accept(File, String)
     */
    @Override
    public boolean accept(File dir, String name) {
        return ImportUtils.accept(dir, name, supportedTypes);
    }
}
