/*
 * Narrows the extension filter to SAS7BDAT files, optionally to one named file. The given name is
 * stored upper-cased with the extension appended, matching how accept upper-cases each child name.
 * getDatasetName rejects a null path or one not ending in .SAS7BDAT with IllegalArgumentException.
 */
package com.calmetix.sas;

/**
 * Accepts SAS data set files (SAS7BDAT), optionally only the one with the
 * given name
 */
public class DataSetFilter extends FilenameExtensionFilter {
    
    private String _name;
    
    public DataSetFilter() {
        super("SAS7BDAT");
    }
    
    public DataSetFilter(String name) {
        super("SAS7BDAT");
        if(name != null) {
            _name = name.toUpperCase();
            String ext = getExtension();
            if(_name.endsWith(ext) == false) {
                _name += "." + ext;
            }
        }
    }
    
    @Override
    public boolean accept(String parent, String child) {
        if(super.accept(parent, child) == false) {
            return false;
        } else if(_name != null && _name.equals(child.toUpperCase()) == false) {
            return false;
        } else {
            return true;
        }
    }
    
    static public String getDatasetName(String absolutePath) throws IllegalArgumentException {
        
        if(absolutePath == null) {
            throw new IllegalArgumentException();
        }
        
        // Trimming before the suffix test lets trailing spaces through.
        absolutePath = absolutePath.toUpperCase().trim();
        final String ext = ".SAS7BDAT";
        if(absolutePath.endsWith(ext) == true) {
            return FilenameExtensionFilter.getName(absolutePath).toLowerCase();
        } else {
            throw new IllegalArgumentException();
        }
    }
}
