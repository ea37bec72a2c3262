package com.ralnoro.metadata.logical.report;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * ReportFileFilter.java
 * This file provides a file chooser extension for selecting report files
 */
public class ReportFileFilter extends FileFilter {

    /**
     * Built once when the class loads, from the label and the shared list of supported types.
     */
    private static final String _description = ImportUtils.generateDescription(RB.getStringResource("RFF.label.txt"), ReportFileNameFilter.supportedTypes);

    /** Return true if this file should be shown in the directory pane, false if it shouldn't.
     * 
     * @see FileFilter#accept
     */
    public boolean accept(File f) {
        // Accepts exactly what ReportFileNameFilter accepts, so the chooser and the name filter
        // stay consistent.
        return ImportUtils.accept(f, ReportFileNameFilter.supportedTypes);
    }

    /** 
     * Returns the human readable description of this filter.
     *
     * @return The description of this filter
     * @see FileFilter#getDescription
     */
    public String getDescription() {
        return _description;
    }
}
