package com.ralnoro.report.models;

import com.ralnoro.report.repository.EntryInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class TempFileHolderImpl implements ReposEntryHolderInterface {

	public TempFileHolderImpl(File file) {
        setFile(file);
	}
	
	/**
	 * Get an InputStream to read the definition of this object. 
	 */
	public InputStream getInput() { 
        try
        {
            if (_file != null)
                return new FileInputStream(_file);
        }
    	catch (Exception e)
        {
            e.printStackTrace();
    	}
    	
    	return null;
	}

	/**
	 * Get the representation of the entry that this object contains.
	 */
	public EntryInterface getEntry() {
		// a temporary file has no repository entry
		return null;
	}
    
    public void setFile(File file)
    {
        _file = file;
    }

    public File getFile()
    {
        return _file;
    }


    private File _file = null;
}
