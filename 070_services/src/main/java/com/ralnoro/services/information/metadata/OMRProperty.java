/*
 * Wraps one repository Property object, held in the inherited _repositoryObject, and exposes its
 * name, key, default value, SQL type and stored configuration text. Constructors either wrap an
 * existing repository object or create a new one through an OMIRepositoryInterface. A created
 * object gets an owning PropertyType, is bound to the repository and, if a folder is given, is
 * added to it. getName, getKey, getValue and getSQLType log a failure and return null or 0, while
 * the setters, getConfigurationText and delete log it and rethrow it as a ServiceException.
 * setSQLType reads _repository, so it only works once setRepository has run.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.impl.PropertyImpl;
import com.ralnoro.metadata.remote.impl.PropertyImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;
import java.util.List;

public class OMRProperty
     extends com.ralnoro.services.information.metadata.Metadata
     implements com.ralnoro.services.information.metadata.PropertyInterface
     {
      
    /**
     * Filled by the first constructor call through classForName and reused by later calls, so each
     * constructor passes the same Class to the superclass.
     */
    static Class cachedClass; 

    public OMRProperty() throws RemoteException {
        // construct object using the OMR class
        super((cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRProperty")):cachedClass));
    }
    public OMRProperty(Property obj) throws RemoteException {
        // construct object the MetadataObject with the passed in repository metadata object
        super(obj, (cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRProperty")):cachedClass));
    }
    public OMRProperty(PropertyImpl obj) throws RemoteException {
        // construct object the MetadataObject with the passed in repository metadata object
        super(obj, (cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRProperty")):cachedClass));
    }
    public OMRProperty(PropertyImpl_Stub obj) throws RemoteException {
        // construct object the MetadataObject with the passed in repository metadata object
        super(obj, (cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRProperty")):cachedClass));
    }
    /**
     * Passing a null type makes the four-argument constructor create a default String/VARCHAR
     * PropertyType.
     */
    public OMRProperty(RepositoryInterface rep, String name, FolderInterface folder) throws RemoteException {
        // Create a new object, specifying the key
        this(rep, name, folder, null);
    }
    /**
     * Order matters: the repository object and its owning type are set before setRepository, and
     * the folder is told about the object only after that, so addItem sees a fully bound object.
     */
    public OMRProperty(RepositoryInterface rep, String name, FolderInterface folder, PropertyType type) throws RemoteException {
        // Create a new object, specifying the key
        super((cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRProperty")):cachedClass));

        // This check sits outside the try, so the IllegalArgumentException reaches the caller.
        // Failures inside the try are logged and rethrown as RemoteException.
        if (rep == null || name == null) throw new IllegalArgumentException();
        // This cast sits outside the try, so a repository that is not an OMIRepositoryInterface
        // throws ClassCastException straight to the caller, unlogged.
        OMIRepositoryInterface repository = (OMIRepositoryInterface)rep;
        try {
            // create the object
            Property prop = (Property)repository.createMetadata(name, "Property");
            _repositoryObject = prop;
            _repositoryFlag = REPOSITORY_OMR;
            // set defaults
            if (type == null) {
                // A fresh PropertyType named "String" is created on every call; unlike setSQLType,
                // no search for an existing one is made.
                PropertyType ptype = (PropertyType)repository.createMetadata("String", "PropertyType");
                // VARCHAR
                ptype.setSQLType(java.sql.Types.VARCHAR);
                prop.setOwningType(ptype);
            }
            else {
                prop.setOwningType(type);
            }
            // make sure we associate with repository before making metadata object
            setRepository(rep);
            // add the new object to the folder
            if (folder != null) {
                try {
                    // addItem runs after setRepository, so the folder receives an object that
                    // already knows its repository.
                    folder.addItem((MetadataInterface)this);
                }
                catch (Exception e) {
                    // failure to add the object to the folder is ignored
                }
            }
        }
        catch (Exception jlt) 
        {
            // A logged failure is rethrown, so no object without a repository object or owning
            // type reaches the caller.
            logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", jlt);
            // A RemoteException passes through unchanged; any other exception is wrapped with the
            // resource message and kept as the cause.
            if (jlt instanceof RemoteException)
                throw (RemoteException)jlt;
            else
                throw new RemoteException(com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"), jlt);
        }
        
}
    /**
     * A null result can mean either that the object has no name or that the read failed and was
     * logged.
     */
    public String getName() throws RemoteException {
        try {
            Property prop = (com.ralnoro.metadata.remote.Property)_repositoryObject;
            return prop.getName();
        }
        catch (Exception jlt) 
        {
            logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", jlt);
        }
        
        return null;
    }
    /**
     * Returns the fixed type string whatever the wrapped object holds.
     */
    public String getType() throws RemoteException {
        return new String("Property");
        }
    /**
     * The key is the PropertyName when it has non-blank text, otherwise the Name. For example, a
     * PropertyName of "   " trims to length 0, so the Name is returned.
     */
    public String getKey() throws RemoteException {
        try {
            Property prop = (com.ralnoro.metadata.remote.Property)_repositoryObject;
            if ((prop.getPropertyName() == null) || 
                  (prop.getPropertyName().trim().length()==0)  ) {
                return prop.getName();
            }
            return prop.getPropertyName();
        }
        catch (Exception jlt) 
        {
            logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", jlt);
            
            
        }
        return null;
    }
    /**
     * Writes PropertyName; setting it to null or blank text makes getKey fall back to the Name
     * again.
     */
    public void setKey(String key) throws ServiceException, RemoteException {
        try {
            Property prop = (com.ralnoro.metadata.remote.Property)_repositoryObject;
            prop.setPropertyName( key);
        }
        catch (Exception jlt) 
        {
            logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", jlt);
            
            if (jlt instanceof ServiceException)
                throw (ServiceException)jlt; 
            else 
                throw new ServiceException(jlt, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"));
        }
        
    }
    /**
     * The value is stored in the repository object's DefaultValue attribute.
     */
    public String getValue() throws RemoteException {
        try {
            Property prop = (com.ralnoro.metadata.remote.Property)_repositoryObject;
            return prop.getDefaultValue();
        }
        catch (Exception jlt) 
        {
            logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", jlt);
        }
        return null;
    }
    public void setValue(String value) throws ServiceException, RemoteException {
        try {
            Property prop = (com.ralnoro.metadata.remote.Property)_repositoryObject;
            prop.setDefaultValue( value);
        }
        catch (Exception jlt) 
        {
            logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", jlt);
            
            if (jlt instanceof ServiceException)
                throw (ServiceException)jlt; 
            else 
                throw new ServiceException(jlt, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"));
        }
        
    }
    /**
     * A missing owning type throws NullPointerException, which is logged, and 0 is returned. 0 is
     * also java.sql.Types.NULL, so callers cannot tell a failure from that type.
     */
    public int getSQLType() throws RemoteException {
        try {
            Property prop = (com.ralnoro.metadata.remote.Property)_repositoryObject;
            PropertyType ptype = prop.getOwningType();
            return ptype.getSQLType();
        }
        catch (Exception jlt) 
        {
            logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", jlt);
        }
        
        return 0;
    }
    public void setSQLType(int type) throws ServiceException ,RemoteException {
        try {
            Property prop = (com.ralnoro.metadata.remote.Property)_repositoryObject;
            PropertyType ptype;
            String typeString;
            typeString = String.valueOf(type);
            // first search to see if we already have a PropertyType for this one
            Filter filter = new Filter("SQLType", 0, typeString);
            filter.setType("PropertyType");
            ptype = null;
            List propertyTypeList;
            propertyTypeList = _repository.search(filter);
            // If several PropertyTypes share the SQL type, the first one returned by the search is
            // used. A null or empty result leads to creating a new one.
            if (propertyTypeList != null && propertyTypeList.size() > 0) { //got a property type
                MetadataInterface o = (MetadataInterface)propertyTypeList.get(0);
                // The search returns wrapper objects, so the underlying repository PropertyType is
                // taken from the wrapper.
                ptype = (PropertyType)o.getRepositoryEntity();
            }
            else { //create a new PropertyType for this
                OMIRepositoryInterface repository = (OMIRepositoryInterface)_repository;
                // For example, type 12 creates a PropertyType named "SQL Type 12" with SQLType 12,
                // and later calls for 12 can find it through the search above.
                ptype = (PropertyType)repository.createMetadata(new StringBuffer("SQL Type ").append(type).toString(), "PropertyType");
                ptype.setSQLType(type);
            }
            // The Property is switched to the found or new type; the previous owning type is not
            // deleted here.
            prop.setOwningType(ptype);
        }
        catch (Exception jlt) 
        {
            logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", jlt);
            
            if (jlt instanceof ServiceException)
                throw (ServiceException)jlt; 
            else 
                throw new ServiceException(jlt, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"));
        }
        
    }
    /**
     * A stored configuration that is null or not a TextStore yields null rather than an exception.
     */
    public TextStoreInterface getConfigurationText() throws ServiceException, RemoteException {
        try {
            Property prop = (com.ralnoro.metadata.remote.Property)_repositoryObject;
            // be sure we return a TextStore type, otherwise return null
            Object o = prop.getStoredConfiguration();
            if (!(o instanceof TextStore))
                return null;
            TextStore ts = (TextStore)o;
            // Factory turns the repository TextStore into the matching service-layer wrapper
            // returned to the caller.
            Factory factory = new Factory();
            return (TextStoreInterface)factory.process(ts);
        }
        catch (Exception jlt) 
        {
            logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", jlt);
            
            if (jlt instanceof ServiceException)
                throw (ServiceException)jlt; 
            else 
                throw new ServiceException(jlt, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"));
        }
        
    }
    /**
     * A null textStore, or one whose repository entity is not a TextStore, fails here and surfaces
     * as a ServiceException.
     */
    public void setConfigurationText(TextStoreInterface textStore) throws ServiceException, RemoteException {
        try {
            Property prop = (com.ralnoro.metadata.remote.Property)_repositoryObject;
            // get the new object for the repository to set
            TextStore ts = (TextStore)textStore.getRepositoryEntity();
            prop.setStoredConfiguration(ts);
        }
        catch (Exception jlt) 
        {
            logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", jlt);
            
            if (jlt instanceof ServiceException)
                throw (ServiceException)jlt; 
            else 
                throw new ServiceException(jlt, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"));
        }
        
    }
    /**
     * The stored configuration is deleted before the Property itself. If that deletion throws,
     * super.delete is never reached and the Property stays in the repository.
     */
    public void delete() throws ServiceException, RemoteException {
        // delete the underlying repository object
        try {
            Property prop = (com.ralnoro.metadata.remote.Property)_repositoryObject;
            // Delete the storedConfiguration before deleting the Property...
            Root root = (Root)prop.getStoredConfiguration();
            // Root might be null...
            if( root != null )
                root.delete();
            super.delete();
        }
        catch (Exception jlt) 
        {
            logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", jlt);
            
            if (jlt instanceof ServiceException)
                throw (ServiceException)jlt; 
            else 
                throw new ServiceException(jlt, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"));
        }
        
    }
    /**
     * Converts the checked ClassNotFoundException into an Error, so the method can be called
     * inside the super(...) argument of a constructor, where no try block is allowed.
     */
    static Class classForName(String s) {
        Class ret;
        try {
            ret = Class.forName(s);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return ret;
    }
}
