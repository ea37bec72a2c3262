/*
 * Offers the supported image extensions to a Swing file chooser, delegating the accept test and
 * the label text to ImportUtils with ImageTypeNameFilter's shared list.
 */
package com.ralnoro.metadata.logical.report;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ImageTypeFilter extends FileFilter {

    /**
     * Built once at class load, so later changes to the shared list affect accept but not this
     * description.
     */
    private final static String _description = ImportUtils.generateDescription(RB.getStringResource("ITF.label.txt"), ImageTypeNameFilter.supportedTypes);

    public ImageTypeFilter() { }

    /**
     * @see javax.swing.filechooser.FileFilter#accept(File)
     */
    @Override
    public boolean accept(File f) {
        return ImportUtils.accept(f, ImageTypeNameFilter.supportedTypes);
    }

    /**
     * @see javax.swing.filechooser.FileFilter#getDescription()
     */
    @Override
    public String getDescription() {
        return _description;
    }
}
