/*
 * Accepts a child name when its extension, as found by FilerefServer.getExtension, equals the
 * stored extension ignoring case. A null stored extension rejects everything. getName takes the
 * base name from a path by scanning backwards from just before the extension to the last slash or
 * backslash.
 */
package com.calmetix.sas;

/**
 * Accepts files whose extension matches the given one, ignoring case
 */
public class FilenameExtensionFilter extends SASFilenameFilterAdapter {
    
    private String _ext;
    
    public FilenameExtensionFilter(String ext) {
        _ext = ext != null ? ext.toUpperCase() : null;
    }
    
    @Override
    public boolean accept(String parent, String child) {
        
        String ext = FilerefServer.getExtension(child);
        ext = ext != null ? ext.toUpperCase() : null;
        return _ext != null && _ext.equals(ext);
    }
    
    public String getExtension() {
        return _ext;
    }
    
    static public String getName(String absolutePath) {
        
        if(absolutePath == null) {
            throw new IllegalArgumentException();
        }
        
        String ext = FilerefServer.getExtension(absolutePath);
        int offset = absolutePath.lastIndexOf(ext) - 1;
        StringBuffer buffer = new StringBuffer();
        // If the extension found in "/data/sales.sas7bdat" is "sas7bdat", the scan starts on the
        // dot, skips it, collects "selas" up to '/', and the reverse gives "sales"; any dots
        // inside the name are dropped too.
        for(int i = offset; i > -1; i--) {
            char c = absolutePath.charAt(i);
            if(c == '.') {
                continue;
            } else if(c == '\\' || c == '/') {
                break;
            }
            buffer.append(c);
        }
        buffer.reverse();
        return buffer.toString();
    }
}
