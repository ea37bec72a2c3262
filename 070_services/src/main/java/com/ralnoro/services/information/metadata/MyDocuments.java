/*
 * A Folder subtype for a user's documents that adds no behaviour beyond its own Class identity and
 * the "MyDocuments" application extension. The public constructors pass a lazily cached Class to
 * the protected ones, and subclasses can call those with their own Class.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.dav.DAVFolder;

/**
 * MyDocuments is a Folder for a user's documents.
 *
 */

public class MyDocuments extends Folder implements MyDocumentsInterface {

    /**
     * Static label shared by every instance.
     */
    public static String applicationExtension = "MyDocuments";
    
    public MyDocuments() throws java.rmi.RemoteException{
        // Resolves this class once into myDocumentsClass and reuses it on later constructions.
        this( (myDocumentsClass==null)?(myDocumentsClass=classForName("com.ralnoro.services.information.metadata.MyDocuments")):myDocumentsClass);
    }
    
    public MyDocuments(DAVFolder dav) throws java.rmi.RemoteException {
        this(dav, (myDocumentsClass==null)?(myDocumentsClass=classForName("com.ralnoro.services.information.metadata.MyDocuments")):myDocumentsClass);
    }
    
    protected MyDocuments(java.lang.Class metadataClass) 
        throws java.rmi.RemoteException {
        super(metadataClass);
     }
    
    /**
     * Hands the DAV folder and class to Folder unchanged.
     */
    protected MyDocuments(DAVFolder dav, java.lang.Class metadataClass) throws java.rmi.RemoteException{
        super(dav, metadataClass);
     }
    
    static Class myDocumentsClass;

    /**
     * Converts ClassNotFoundException into the unchecked NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
           return Class.forName(className);
       } catch (ClassNotFoundException e)  {
           throw new NoClassDefFoundError(e.getMessage());
       }
    }
    
}
