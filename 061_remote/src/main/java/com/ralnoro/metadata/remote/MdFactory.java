package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * The interface implemented by concrete sub-classes of this framework.
 * This class provides the developers with the methods to get at make connections to
 * the respective servers and build all metadata objects from scratch or
 * based upon existing metadata objects.
 *
 */

public interface MdFactory
       extends MetadataObjects, Remote
{
        /**
         * Values for setParsingType and getParsingType: SAX is 0 and DOM is 1. Any other int
         * matches neither constant.
         */
        public final static int PARSING_TYPE_SAX = 0;
        public final static int PARSING_TYPE_DOM = 1;
        public final static String DESC = "Desc";
        public final static String ENVIRONMENT = "Environment";
        public final static String FOLDER = "FOLDER";
        /**
         * An element with an Id attribute is built as an object with that id. Its remaining
         * attributes are applied to the object, and the Id itself is kept out of the attribute
         * map.
         */
        public final static String ID = "Id";
        public final static String METADATACREATED = "MetadataCreated";
        public final static String METADATAUPDATED = "MetadataUpdated";
        /**
         * The first Name attribute of an element becomes the name passed to the factory. Unlike Id
         * and ObjRef, it also stays in the attribute map.
         */
        public final static String NAME = "Name";
        public final static String WAREHOUSE = "Warehouse";
        /**
         * ObjRef also supplies an object id, and the object is still obtained from the factory.
         * Its attributes are not applied to it, because only Id turns that step on. All three
         * names are compared ignoring case.
         */
        public final static String OBJREF = "ObjRef";
        public final static String CMETADATA = "CMetadata";
        public final static String METADATA_TYPE = "MetadataObjectType";
        /**
         * The get-object handler passes this as the object name when an element has no Name
         * attribute, so that path never hands the factory a null name.
         */
        public final static String DEFAULT_STRING_VALUE =
             "";
        public final static String DEFAULT_GET_STRING_VALUE =
             "get";
        public final static String DEFAULT_SET_STRING_VALUE =
             "set";
        public final static String DEFAULT_STATE_STRING_VALUE =
             "State";

       /**
        * Type of MdFactory represented by a constant which returns MDFACTORYTYPE_MDOBJECTFACTORY
        * when an MdObjectFactory instance is returned.
        */
        public final static int MDFACTORYTYPE_MDOBJECTFACTORY = 0;
       /**
        * Type of MdFactory represented by a constant which returns MDFACTORYTYPE_MDFACTORYIMPL
        * when an MdFactoryImpl instance is returned.
        */
        public final static int MDFACTORYTYPE_MDFACTORYIMPL = 1;


  // public methods
        /**
         * isRemoteEnvironment
         *<P>
         *@return
         *@exception  java.rmi.RemoteException
         *
         * <P>
         * Determines whether the factory is running in a client server or server environment
         *<P>
         */
        public boolean isRemoteEnvironment()
               throws java.rmi.RemoteException;

          /**
           * The <code>makeConnection</code> method makes a connection to
           * the server for the given user id
           *
           *@param theHost        a String specifying the name of the
           *                      host at which the metadata
           *                      repository is located
           *@param thePort        a String specifying the port to connect to
           *@param theAnonymousFlag a String specifying a flag value indicating
           *                      if a connection should be made by credential
           *                      or guest.
           *                      (0 means create credential; 1 means
           *                      create a guest user)
           *@param theUserID      a String specifying the user ID to
           *                      use for making the connection to the
           *                      metadata repository (used to obtain
           *                      a credential for the create credential
           *                      flag (0)
           *@param thePassword    a String specifying the password to use
           *                      for making a connection to the metadata
           *                      repository server (used to obtain a credential
           *                      for the create credential flag (0)
           *
           *@exception com.ralnoro.metadata.remote.MdException
           *@exception  java.rmi.RemoteException
           *
           */

   public void makeConnection(String theHost,
                              String thePort,
                              String theAnonymousFlag,
                              String theUserID,
                              String thePassword)
          throws  MdException,
                  java.rmi.RemoteException;


         /**
          * The <code>makeConnection2</code> method makes a connection to
          * the server for the given user id
          *
          *@param theAdmonHost   a String specifying the name of the
          *                      host at which the metadata
          *                      repository is located
          *@param theLoginHost   a String specifying the login host
          *@param theUserID      a String specifying the user ID to
          *                      use for making the connection to the
          *                      metadata repository (used to obtain
          *                      a credential for the create credential
          *                      flag (0)
          *@param thePassword    a String specifying the password to use
          *                      for making a connection to the metadata
          *                      repository server (used to obtain a credential
          *                      for the create credential flag (0)
          *
          *@exception com.ralnoro.metadata.remote.MdException
          *@exception  java.rmi.RemoteException
          *
          */

   public void makeConnection2(String theAdmonHost,
                               String theLoginHost,
                               String theUserID,
                               String thePassword)
            throws  MdException,
                    java.rmi.RemoteException;


         /**
          * The <code>closeConnection</code> method closes
          * any connection that was made to the metadata repository and
          * cleans up any memory that was and is being used.
          *
          *@exception  java.rmi.RemoteException
          *
          */

          public void closeConnection()
                 throws  java.rmi.RemoteException;


        /**
         * The <code>makeOMRConnection</code> method makes a connection to
         * the omr server.
         *
         *@param theOMRHost     a String specifying the name of the
         *                      host at which the OMR
         *                      repository is located
         *@param theUserID      a String specifying the user ID to
         *                      use for making the connection to the
         *                      metadata repository (used to obtain
         *                      a credential for the create credential
         *                      flag)
         *
         *@exception com.ralnoro.metadata.remote.MdException
         *@exception  java.rmi.RemoteException
         *
         */

        public void makeOMRConnection(String theOMRHost,
                                      String theLoginHost,
                                      String theUserID,
                                      String thePassword)
               throws MdException,
                      java.rmi.RemoteException;


        /**
          * The <code>closeOMRConnection</code> method closes
          * the omr connection.
          *
          *@exception  java.rmi.RemoteException
          *
          */

        public void closeOMRConnection()
               throws java.rmi.RemoteException;

        /**
         * The <code>getMdFactoryType</code> method returns an integer representing
         * the MdXXXFactory type (ie.. MdObjectFactory or MdFactoryImpl).
         *
         *
         *@exception  java.rmi.RemoteException
         *@return int containing 0 if MdObjectFactory, 1 if MdFactoryImpl
         */

        public int getMdFactoryType()
               throws java.rmi.RemoteException;


        /**
         * getDebug
         *
         *@return boolean
         *@exception java.rmi.RemoteException
         *
         *
         * Returns whether debug is turned on.
         */

        public boolean getDebug()
               throws java.rmi.RemoteException;


         /**
          *
          *@param theFlag
          *@exception java.rmi.RemoteException
          *
          *turns debug on and off
          *
          */
         public  void setDebug(boolean theFlag)
                throws java.rmi.RemoteException;


         /**
          * getLoggingEnabled
          *
          *@return boolean
          *@exception java.rmi.RemoteException
          *
          * A flag to indicate if logging is turned on and off for performance
          * testing purposes.
          *
          */
         public boolean getLoggingEnabled()
                throws java.rmi.RemoteException;

         /**
          * getPerf
          *
          *@return boolean
          *@exception java.rmi.RemoteException
          *
          * Returns whether perf is turned on.
          *
          */
         public boolean getPerf()
                throws java.rmi.RemoteException;


          /**
           *
           *@param theFlag
           *@exception java.rmi.RemoteException
           *
           *turns perf on and off
           *
           */
          public  void setPerf(boolean theFlag)
                 throws java.rmi.RemoteException;


          /**
           * setLoggingEnabled
           *
           *@param theFlag
           *@exception java.rmi.RemoteException
           *
           * Turns on logging or off.
           * This is used for performance testing.
           *
           */
         public void setLoggingEnabled(boolean theFlag)
                throws java.rmi.RemoteException;


        /**
         * util method
         *
         *@return MdUtil
         *@exception java.rmi.RemoteException
         *
         * Returns a class providing all the util methods for querying the metadata server
         *
         */
        public MdUtil getUtil()
               throws java.rmi.RemoteException;


        /**
         * getRepositoryUtil method returns an instance of MdRepositoryUtil
         *<P>
         *@return MdRepositoryUtil
         *@exception java.rmi.RemoteException
         *<P>
         * Returns a class which must be used only for repository wide actions. This class
         * should only be used by administrative users.
         *<P>
         */
        public MdRepositoryUtil getRepositoryUtil()
               throws java.rmi.RemoteException;

        /**
         * getInstance method returns an instance of MdFactory
         *<P>
         *@return MdFactory
         *@exception java.rmi.RemoteException
         *<P>
         */
        public MdFactory getInstance()
               throws java.rmi.RemoteException;


        /**
         * getParsingType method returns an int indicating the type of
         * parsing that is in place.
         *<P>
         *@return int indicating SAX or DOM parsing
         *@exception java.rmi.RemoteException
         *<P>
         *
         */
         public int getParsingType()
                throws java.rmi.RemoteException;

        /**
         * setParsingType method sets an int indicating the type of
         * parsing that is in place.
         *<P>
         *@param parsingType
         *@exception java.rmi.RemoteException
         *<P>
         *
         */
         public void setParsingType(int parsingType)
                throws java.rmi.RemoteException;

        /**
         * getOMIUtil method returns an instance of MdOMIUtil
         *<P>
         *@return MdOMIUtil
         *@exception java.rmi.RemoteException
         *<P>
         * Returns a class providing all the util methods for querying the metadata server
         * using OMI calls.
         *<P>
         */
        public MdOMIUtil getOMIUtil()
               throws java.rmi.RemoteException;

        /**
         * The <code>getConnection</code> method gets a reference to a <code>MdOMRConnection</code>
         * that is connected to OMR.
         *
         * @return a reference to the OMR connection.
         *
         */
        public MdOMRConnection getConnection()
                throws java.rmi.RemoteException;


        /**
         * getChangeManagementEnabled - This method returns a flag
         * indicating if Change Management has been enabled on the
         * metadata server.
         *<P>
         * @return true if change-management enabled on the metadata server, false otherwise
         *@exception java.rmi.RemoteException
         *<P>
         */
         public boolean getChangeManagementEnabled()
                throws java.rmi.RemoteException;

        /**
         * setChangeManagementEnabled - This method sets a flag
         * indicating that the Metadata SDK should be used in
         * a change management enabled state.
         *
         * @param theEnableFlag boolean - enable or disable change management
         * @exception java.rmi.RemoteException
         *
         */
         public void setChangeManagementEnabled(boolean theEnableFlag)
                throws java.rmi.RemoteException;

        /**
         * setRemoveDependentObject method
         * remove dependent objects during deletion.
         *<P>
         *@param theOverrideFlag boolean
         *@exception java.rmi.RemoteException
         *<P>
         */
         public void setRemoveDependentObjects(boolean theOverrideFlag)
                throws java.rmi.RemoteException;

        /**
         * getRemoveDependentObjects method
         * gets whether or not dependent objects are removed during deletion.
         *<P>
         *@return boolean
         *@exception java.rmi.RemoteException
         *<P>
         */
         public boolean getRemoveDependentObjects()
                throws java.rmi.RemoteException;


         /**
          * setUseServerFormattedDates method
          * whether or not the flag is set to populate server formatted dates
          * on complex metadata object creation. If test metadata server is
          * running in a different time zone than the client you should set this
          * flag to true otherwise leave it set to false.
          *<P>
          *@param theFlag boolean
          *@exception java.rmi.RemoteException
          *<P>
          */
          public void setUseServerFormattedDates(boolean theFlag)
                 throws java.rmi.RemoteException;

         /**
          * getUseServerFormattedDates method gets whether or not the flag is set
          * to populate server formatted dates on complex metadata object creation.
          *<P>
          *@return boolean
          *@exception java.rmi.RemoteException
          *<P>
          */
          public boolean getUseServerFormattedDates()
                 throws java.rmi.RemoteException;



        /**
         * The interface extends Remote, so every method declares RemoteException. Through an RMI
         * stub the returned Map is a serialized copy, and edits the caller makes to it do not
         * reach the factory.
         */
        public Map getSimpleObjectMap()
               throws java.rmi.RemoteException;

        /**
         * Same RMI copy rule as getSimpleObjectMap: a caller in another JVM works on its own copy
         * of this map.
         */
        public Map getDetailObjectMap()
               throws java.rmi.RemoteException;

        public MdServerStore getStore()
               throws java.rmi.RemoteException;

        /**
         * Three overloads follow: one with no store, one with a given store, and one with a store
         * plus a URI. Store arguments typed as Remote interfaces travel as stubs, not copies.
         */
        public MdObjectStore createObjectStore()
               throws java.rmi.RemoteException;

        public MdObjectStore createObjectStore(MdStore theStore)
               throws java.rmi.RemoteException;

        public MdObjectStore createObjectStore(MdStore theStore, String theURI)
               throws java.rmi.RemoteException;

        public CMetadata createSimpleMetadataObject(CMetadata theMetadataObject)
               throws java.rmi.RemoteException;

        public CMetadata createSimpleMetadataObject(CMetadata theMetadataObject, String theID)
               throws java.rmi.RemoteException;

        public CMetadata createSimpleMetadataObject(String theName, String theMetadataObjectType, String theID, String theKey)
               throws java.rmi.RemoteException;

        /**
         * The get-object handler calls this with the Name attribute, the element's qualified name
         * as the type, and the Id or ObjRef value. It treats a null result as a type this factory
         * cannot build and skips that element with all its children.
         */
        public CMetadata createSimpleMetadataObject(String theName, String theMetadataObjectType, String theID)
               throws java.rmi.RemoteException;

        public CMetadata createComplexMetadataObject(MdObjectStore theObjStore, CMetadata theMetadataObject)
               throws java.rmi.RemoteException;

        public CMetadata createComplexMetadataObject(MdObjectStore theObjStore, MdStore theStoreID, CMetadata theMetadataObject)
               throws java.rmi.RemoteException;

        public CMetadata createComplexMetadataObject(MdObjectStore theObjStore, MdStore theStoreID, String theName, String theMetadataObjectType, String theID)
               throws java.rmi.RemoteException;

        public CMetadata createComplexMetadataObject(MdObjectStore theObjStore, String theName, String theMetadataObjectType, String theID)
               throws java.rmi.RemoteException;

        /**
         * The get-object handler reaches this overload because its store field is declared as
         * MdStore, and Java selects overloads by static type. A variable typed MdObjectStore would
         * select the next overload instead. The handler passes null for both the store id and the
         * key, and handles a null result as described for createSimpleMetadataObject.
         */
        public CMetadata createComplexMetadataObject(MdStore theObjStore, MdStore theStoreID, String theName, String theMetadataObjectType, String theID, String theObjKey)
               throws java.rmi.RemoteException;

        public CMetadata createComplexMetadataObject(MdObjectStore theObjStore, MdStore theStoreID, String theName, String theMetadataObjectType, String theID, String theObjKey)
               throws java.rmi.RemoteException;

        public CMetadata createComplexMetadataObjectServerStoreOnly(String theName, String theMetadataObjectType, String theID)
               throws java.rmi.RemoteException;

        public CMetadata createComplexMetadataObjectStoreOnly(MdStore theObjStore, String theName, String theMetadataObjectType, String theID)
               throws java.rmi.RemoteException;


        /**
         * Unlike the other delete methods, this one declares no MdException. Callers therefore
         * catch only RemoteException here.
         */
        public void deleteDetailMetadataObject(String id)
                throws RemoteException;


        /*
         * public deletePublicObject
         */

        public void deletePublicObject(CMetadata cmdObject)
               throws MdException, java.rmi.RemoteException;

         /**
          * public deletePublicObject method is used to delete public objects or
          * objects that have direct permissions on them such as the ReportDefinition Object.
          *
          *@param cmdObject CMetadata - the public object to remove from the metadata store
          *@param theStoreID String - the id of the object store to remove the public object from
          *@exception MdException
          *@exception  java.rmi.RemoteException
          *
         */

        // public method
        public void deletePublicObject(CMetadata cmdObject, String theStoreID)
               throws MdException, java.rmi.RemoteException;


         /**
          * The <code>deleteMetadataObject</code> method deletes a specified CMetadata object
          * from the metadata repository.
          *@param theCMDObject - an CMetadata object specifying the public object in the metadata
          *                      repository to be deleted.
          *
          *@exception com.ralnoro.metadata.remote.MdException
          *@exception  java.rmi.RemoteException
          *
          */
        // public method
        public void deleteMetadataObject(CMetadata theCMDObject)
               throws MdException, java.rmi.RemoteException;

         /**
          * The <code>deleteMetadataObjects</code> method deletes a specified CMetadata object
          * from the metadata repository.
          *
          *@param theCMDObject - an CMetadata object specifying the object in the metadata
          *                      repository to be deleted.
          *@param thePublicID - a String specifying the public id of the CMetadata object
          *                     belonging to the object store in the metadata repository
          *                     to delete.
          *
          *@exception com.ralnoro.metadata.remote.MdException
          *@exception  java.rmi.RemoteException
          *
          */
        // public method
        public void deleteMetadataObjects(CMetadata theCMDObject, String thePublicID)
               throws MdException, java.rmi.RemoteException;

        /**
         * The parameters share names and order with the four-string unlockMetadataObjects: object
         * name, metadata id, object type, then id.
         */
        public void deleteMetadataObjects(String theObjectName, String theMetadataID, String theObjType, String theID)
               throws MdException, java.rmi.RemoteException;


        /*
         * public deleteMetadataObjects methods
         *
         */

         public void deleteMetadataObjects(List theList)
                throws MdException, java.rmi.RemoteException;



        // public method
        public void deleteObjectsFromStores(List theList)
                     throws java.rmi.RemoteException;

        // public method
        public void deleteObjectsFromStores(Map theMap)
                     throws java.rmi.RemoteException;

        // public method
        public String makeID(String theId)
               throws java.rmi.RemoteException;

        public void dumpDetailHashMap()
               throws java.rmi.RemoteException;

        public void dispose()
               throws java.rmi.RemoteException;


       /**
        *
        * The <code>getBundle</code> method returns a handle to the resource bundle.
        *
        *@return the MetadataResource bundle.
        *@exception  java.rmi.RemoteException
        */
        public MetadataResource getBundle()
               throws java.rmi.RemoteException;

      /**
       *
       * The <code>getObject</code> method returns the memory handle to the
       * given object via it's id
       *<P>
       *@return CMetadata
       *@exception RemoteException
       *<P>
       *
       */
        public CMetadata getObject(String theID)
               throws java.rmi.RemoteException;


        /**
         * The <code>changeHashKey</code> method replaces the current or default map hash key
         * with the new hash key.
         *
         *@param theMapName - a string name (current or default) of the hashtable
         *@param theKeyName - a new string name of the hastable
         *
         *@exception  java.rmi.RemoteException
         */

        public void changeHashKey(String theMapName, String theKeyName)
               throws java.rmi.RemoteException;


       /**
        *
        * The <code>changeImplementationPackage</code> method replaces the current or default package
        * with the a new package.
        *<P>
        *@param theNewPackage - a string name (new package) to replace the current or default
        *<P>
        *@exception  java.rmi.RemoteException
        *<P>
        */
        public void changeImplementationPackage(String theNewPackage)
               throws java.rmi.RemoteException;


      /**
      *
      * The <code>changeImplementationExtension</code> method replaces the current or default extension class
      * with the a new extension class derived from the current or default extension class.
      *<P>
      *@param theNewExtension - a string name (new extension) to replace the current or default
      *<P>
      *@exception  java.rmi.RemoteException
      *<P>
      */

        public void changeImplementationExtension(String theNewExtension)
               throws java.rmi.RemoteException;

      /**
       *
       * The <code>removeStore</code> method removes the MdStore object instance from
       * the mdstorearray
       *<P>
       *@param theStore MdStore
       *<P>
       *@exception  java.rmi.RemoteException
       *<P>
       *
       */
       public void removeStore(MdStore theStore)
               throws java.rmi.RemoteException;

      /**
       * addMdObjectListener method
       * adds an MdObjectListener object
       *<P>
       *@param theListener MdObjectListener
       *@exception java.rmi.RemoteException
       *<P>
       *
       */
      public void addMdObjectListener(MdObjectListener theListener)
             throws java.rmi.RemoteException;

      /**
       * removeMdObjectListener method
       * removes an MdObjectListener object
       *<P>
       *@param theListener MdObjectListener
       *@exception java.rmi.RemoteException
       *<P>
       *
       */
      public void removeMdObjectListener(MdObjectListener theListener)
             throws java.rmi.RemoteException;

      /**
       * addMdObjectFactoryListener method
       * adds an MdObjectFactoryListener object
       *<P>
       *@param theListener MdObjectFactoryListener
       *@exception java.rmi.RemoteException
       *<P>
       *
       */
      public void addMdObjectFactoryListener(MdObjectFactoryListener theListener)
             throws java.rmi.RemoteException;

      /**
       * removeMdObjectFactoryListener method
       * removes an MdObjectFactoryListener object
       *<P>
       *@param theListener MdObjectFactoryListener
       *@exception java.rmi.RemoteException
       *<P>
       *
       */
      public void removeMdObjectFactoryListener(MdObjectFactoryListener theListener)
             throws java.rmi.RemoteException;

      /**
       * addMdFactoryListener method
       * adds an MdFactoryListener object
       *<P>
       *@param theListener MdFactoryListener
       *@exception java.rmi.RemoteException
       *<P>
       *
       */
      public void addMdFactoryListener(MdFactoryListener theListener)
             throws java.rmi.RemoteException;

      /**
       * addMdFactoryListener method
       * adds an MdFactoryListener object
       *<P>
       *@param theListener MdFactoryListener
       *@param eventTypes - String []
       *@exception java.rmi.RemoteException
       *<P>
       *
       */

      public void addMdFactoryListener(MdFactoryListener theListener, String [] eventTypes)
             throws java.rmi.RemoteException;


      /**
       * removeMdFactoryListener method
       * removes an MdFactoryListener object
       *<P>
       *@param theListener MdFactoryListener
       *@exception java.rmi.RemoteException
       *<P>
       *
       */
      public void removeMdFactoryListener(MdFactoryListener theListener)
             throws java.rmi.RemoteException;

      /**
      * fireMdObjectCreated method
      * fires the MdObjectCreated event
      *<P>
      *@param theEvent MdEvent
      *@param theName String - name of the object created
      *@exception java.rmi.RemoteException
      *<P>
      *
      */
      public void fireMdObjectCreated(MdEvent theEvent, String theName)
             throws java.rmi.RemoteException;

      /**
       * fireMdObjectsCreated method
       * fires the MdObjectsCreated event
       *<P>
       *@param theEvent MdEvent
       *@param theList List
       *@exception java.rmi.RemoteException
       *<P>
       *
       */
       public void fireMdObjectsCreated(MdEvent theEvent, List theList)
              throws java.rmi.RemoteException;

      /**
       * fireMdObjectDeleted method
       * fires the MdObjectDeleted event
       *<P>
       *@param theEvent MdEvent
       *@param theName String - name of the object deleted
       *@exception java.rmi.RemoteException
       *<P>
       *
       */
      public void fireMdObjectDeleted(MdEvent theEvent, String theName)
         throws java.rmi.RemoteException;

      /**
       * fireMdObjectsCreated method
       * fires the MdObjectsCreated event
       *<P>
       *@param theEvent MdFactoryEvent
       *@exception java.rmi.RemoteException
       *<P>
       *
       */
       public void fireMdObjectsCreated(MdFactoryEvent theEvent)
              throws java.rmi.RemoteException;

      /**
       * fireMdObjectsModified method
       * fires the MdObjectsModified event
       *<P>
       *@param theEvent MdFactoryEvent
       *@exception java.rmi.RemoteException
       *<P>
       *
       */
       public void fireMdObjectsModified(MdFactoryEvent theEvent)
              throws java.rmi.RemoteException;

      /**
       * fireMdObjectsDeleted method
       * fires the MdObjectsDeleted event
       *<P>
       *@param theEvent MdFactoryEvent
       *@exception java.rmi.RemoteException
       *<P>
       *
       */
       public void fireMdObjectsDeleted(MdFactoryEvent theEvent)
              throws java.rmi.RemoteException;

       /**
        * unlockMetadataObjects methods
        * unlocks objects
        *<P>
        *@param cmdObject CMetadata - object to unlock for given store id
        *@param theStoreID String - name of the object store holding the object.
        *@exception MdException
        *@exception java.rmi.RemoteException
        *<P>
        *
        */

        // public method
        public void unlockMetadataObjects(CMetadata cmdObject, String theStoreID)
               throws MdException, java.rmi.RemoteException;


        /**
         * unlockMetadataObjects methods
         * unlocks objects
         *<P>
         *@param theObjectName - name of object
         *@param theMetadataID - public id of object
         *@param theObjType    - type of object
         *@param theID String - name of the object store holding the object.
         *@exception MdException
         *@exception java.rmi.RemoteException
         *<P>
         *
         */

        public void unlockMetadataObjects(String theObjectName, String theMetadataID, String theObjType, String theID)
               throws MdException, java.rmi.RemoteException;

}
