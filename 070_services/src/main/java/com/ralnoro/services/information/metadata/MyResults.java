/*
 * A Folder subtype for a user's results, adding only its Class identity and the "MyResults"
 * application extension. The public constructors pass a lazily cached Class to the protected ones,
 * and subclasses can call those with their own Class.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.dav.DAVFolder;

/**
 * MyResults is a Folder for a user's results.
 *
 */

public class MyResults extends Folder implements MyResultsInterface{

    /**
     * Static label shared by every instance.
     */
    public static String applicationExtension = "MyResults";

    public MyResults() throws java.rmi.RemoteException {
        // Resolves this class once into myResultsClass and reuses it on later constructions.
        this( (myResultsClass==null)?(myResultsClass=classForName("com.ralnoro.services.information.metadata.MyResults")):myResultsClass );
    }

    public MyResults(DAVFolder dav) throws java.rmi.RemoteException {
        this( dav, (myResultsClass==null)?(myResultsClass=classForName("com.ralnoro.services.information.metadata.MyResults")):myResultsClass );
    }

   protected MyResults(java.lang.Class metadataClass)
        throws java.rmi.RemoteException {
     super(metadataClass);
    }

    /**
     * Hands the DAV folder and class to Folder unchanged.
     */
    protected MyResults(DAVFolder dav, java.lang.Class metadataClass) throws java.rmi.RemoteException{
        super(dav, metadataClass);
     }

    static Class myResultsClass;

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
