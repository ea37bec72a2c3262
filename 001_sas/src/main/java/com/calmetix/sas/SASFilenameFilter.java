package com.calmetix.sas;

import java.io.FilenameFilter;

/**
 * Adds a String-path form of accept alongside FilenameFilter's File form.
 */
public interface SASFilenameFilter extends FilenameFilter
{
    public boolean accept(String dir, String filename);
}
