package com.ralnoro.report.repository;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The files that can be added to a folder as content of one public type: those that the type's
 * file filter accepts, described as it describes them ("Label, (*.EXT, ...)", the label before
 * the first comma).
 */
public class ReportFileFilter extends FileFilter
{
    private final String _publicType;
    private final FileFilter _filter;

    public ReportFileFilter(String publicType, FileFilter filter)
    {
        _publicType = publicType;
        _filter = filter;
    }

    public String getPublicType()
    {
        return _publicType;
    }

    public boolean accept(File f)
    {
        return _filter.accept(f);
    }

    public String getDescription()
    {
        return _filter.getDescription();
    }
}
