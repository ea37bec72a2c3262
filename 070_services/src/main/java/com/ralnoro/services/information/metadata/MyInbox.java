/*
 * A Folder subtype for a user's inbox, adding only its Class identity and the "MyInbox"
 * application extension. The public constructors pass a lazily cached Class to the protected ones,
 * and subclasses can call those with their own Class.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.dav.DAVFolder;

/**
 * MyInbox is a Folder for a user's inbox.
 *
 */

public class MyInbox extends Folder implements MyInboxInterface{

   /**
    * Static label shared by every instance.
    */
   public static String applicationExtension = "MyInbox";

   public MyInbox() throws java.rmi.RemoteException {
       // Resolves this class once into myInboxClass and reuses it on later constructions.
       this( (myInboxClass==null)?(myInboxClass=classForName("com.ralnoro.services.information.metadata.MyInbox")):myInboxClass );
   } 

   public MyInbox(DAVFolder dav) throws java.rmi.RemoteException {
       this( dav, (myInboxClass==null)?(myInboxClass=classForName("com.ralnoro.services.information.metadata.MyInbox")):myInboxClass );
   }    

   protected MyInbox(java.lang.Class metadataClass)
        throws java.rmi.RemoteException {
        super(metadataClass);
     }

    /**
     * Hands the DAV folder and class to Folder unchanged.
     */
    protected MyInbox(DAVFolder dav, java.lang.Class metadataClass) throws java.rmi.RemoteException{
        super(dav, metadataClass);
     }
    
    static Class myInboxClass;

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
