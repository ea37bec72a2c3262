/*
 * Narrows the extension filter to SAS7BXAT files and, when built with a name, to the single file
 * of that name. The constructor upper-cases the name and appends the extension, so accept can
 * compare it directly with the upper-cased child name. getDatasetName returns a path's base name
 * in lower case.
 */
package com.calmetix.sas;

/**
 * Accepts SAS data set extended attribute files (SAS7BXAT), optionally only
 * the one with the given name
 */
public class DataSetExtAttributeFilter extends FilenameExtensionFilter {
    
    private String _name;
    
    public DataSetExtAttributeFilter() {
        super("SAS7BXAT");
    }
    
    public DataSetExtAttributeFilter(String name) {
        super("SAS7BXAT");
        if(name != null) {
            _name = name.toUpperCase();
            String ext = getExtension();
            // For example, "sales" becomes "SALES.SAS7BXAT", and "sales.sas7bxat" is only
            // upper-cased.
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
        
        absolutePath = absolutePath.toUpperCase().trim();
        final String ext = ".SAS7BXAT";
        // The path was upper-cased first, so a suffix in any case passes and the result is always
        // lower case.
        if(absolutePath.endsWith(ext) == true) {
            return FilenameExtensionFilter.getName(absolutePath).toLowerCase();
        } else {
            throw new IllegalArgumentException();
        }
    }
}
