/*
 * Sets up its FilenameExtensionFilter base with the fixed extension SAS7BCAT.
 */
package com.calmetix.sas;

public class CatalogFilter extends FilenameExtensionFilter {
    
    public CatalogFilter() 
    {
        super("SAS7BCAT");
    }       
}
