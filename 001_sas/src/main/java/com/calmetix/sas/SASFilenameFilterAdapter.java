package com.calmetix.sas;

import java.io.File;

/**
 * Routes the File form to the String form through the absolute path.
 */
public abstract class SASFilenameFilterAdapter implements SASFilenameFilter
{
    public boolean accept(File dir, String filename)
    {
        return accept(dir.getAbsolutePath(), filename);
    }
    
}
