/*
 * Generic DAO that maps metadata smart objects of type S to content objects of type T. Subclasses
 * supply the four abstract map methods and may override the optional browse hooks. Each read
 * builds a new T by reflection, fills its top-level fields through MetadataContentUtils, stamps an
 * internal version taken from the modify date, and then calls the mapping hooks. Reads go through
 * browse metadata only when a subclass makes isBrowseSupported return true and supplies a
 * template; otherwise they read the metadata object itself. Update and rename refetch the object,
 * compare internal versions as an optimistic lock, save with update and refresh, and map the
 * result back; checked failures are wrapped in RuntimeException.
 */
package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.svcs.common.client.dao.BaseContentDAO;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class BaseSmartObjectContentDAO<T extends ContentObject, S extends MetadataInterface> implements BaseContentDAO<T> {

    private static final Logger log = Logger.getLogger(BaseSmartObjectContentDAO.class);

    // Class of the interface implementation used to instantiate implementations of it.
    private Class<T> contentClazz;

    // Metadata type name
    private String metadataType;

    // OMR Model type name
    private String omrModelType;

    // Responsible for populating the top level of the content object i.e. name, id, etc.
    private MetadataContentUtils metadataUtils;

    /**
     * Injected through setMetadataTemplate, which also passes the template on to the current
     * metadataUtils.
     */
    private MetadataTemplate metadataTemplate;

    // Public type parameter for metadata type
    private String publicType;

    // The version of the Metadata Object to use
    private String usageVersion;

    // The Object type to be assigned to new instances of T (ContentObject)
    private long objectType;

    /**
     * objectType is stamped on every new T and is also used to build the ObjectIdentity for
     * deletes. publicType, omrModelType and the template scope the findAll search.
     */
    public BaseSmartObjectContentDAO(Class<T> contentClazz, long objectType, String metadataType,
        String publicType, String omrModelType, String usageVersion)
    {
        // Replaceable through setMetadataContentUtils. If that setter runs after
        // setMetadataTemplate, this class never gives the replacement the template.
        this.metadataUtils = new MetadataContentUtils();
        this.contentClazz = contentClazz;
        this.metadataType = metadataType;
        this.omrModelType = omrModelType;
        this.publicType = publicType;
        this.usageVersion = usageVersion;
        this.objectType = objectType;
    }


    @Autowired
    public void setMetadataTemplate(@Qualifier("currentUserMetadataTemplate") MetadataTemplate metadataTemplate)
    {
        this.metadataTemplate = metadataTemplate;
        this.metadataUtils.setMetadataTemplate(metadataTemplate);
    }

    public void setMetadataContentUtils(MetadataContentUtils metadataUtils)
    {
        this.metadataUtils = metadataUtils;
    }

    protected MetadataTemplate getMetadataTemplate()
    {
        return metadataTemplate;
    }

    protected MetadataContentUtils getMetadataUtils()
    {
        return metadataUtils;
    }

    protected Class<T> getContentClazz()
    {
        return contentClazz;
    }

    protected String getMetadataType()
    {
        return metadataType;
    }

    protected String getOmrModelType()
    {
        return omrModelType;
    }

    protected String getPublicType()
    {
        return publicType;
    }

    protected String getUsageVersion()
    {
        return usageVersion;
    }

    protected long getObjectType()
    {
        return objectType;
    }

    /**
     * Fills the fields of a full object. getContentObjectFromSmartObject calls it after
     * mapSmartObjectToDescriptor.
     */
    protected abstract void mapSmartObjectToContentObject(S object, T contentObject)
        throws RemoteException, ServiceException;

    /**
     * Writes the full object's fields back. update calls it after mapDescriptorToSmartObject and
     * before saving.
     */
    protected abstract void mapContentObjectToSmartObject(T contentObject, S object)
        throws ServiceException, RemoteException;

    /**
     * Fills descriptor-level fields. It is used for descriptors and for full objects alike.
     */
    protected abstract void mapSmartObjectToDescriptor(S object, T descriptor)
        throws RemoteException, ServiceException;

    /**
     * Writes descriptor-level fields back. update calls it first among the mapping hooks.
     */
    protected abstract void mapDescriptorToSmartObject(T descriptor, S object)
        throws ServiceException, RemoteException;

    // Default implementation does nothing, should be overridden if something is needed
    protected void mapBrowseMetadataToContentObject(BrowseMetadata bm, T contentObject)
    {
    }

    // Default implementation does nothing, optional
    protected void mapBrowseMetadataToDescriptor(BrowseMetadata bm, T descriptor)
    {
    }

    @Override
    public T findById(String id)
    {
        // Returns null when the object is not found. The smart object branch wraps any exception
        // in RuntimeException; the browse branch does not.
        T ret = null;
        S object = null;
        if (isBrowseSupported()) {
            String template = getTemplate();
            // getTemplate is null by default, so a subclass that turns on browse support is
            // expected to override it too.
            BrowseMetadata bm = (BrowseMetadata) metadataTemplate.searchBrowseMetadataById(id, template);
            if (bm == null) {
                return null;
            }
            ret = getContentObjectFromBrowseMetadata(bm);
        } else {
            try {
                // Go back to the OMR...
                object = getSmartObjectById(id);
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
            if (object == null) {
                return null;
            }
            ret = getContentObjectFromSmartObject(object);
        }
        return ret;
    }

    // Versions are not supported by default
    @Override
    public T findById(String id, String versionName)
    {
        return null;
    }

    @Override
    public List<T> findAll()
    {
        List<T> ret = null;
        if (isBrowseSupported()) {
            // findAll returns descriptors only, whichever branch runs. Each element has the
            // descriptor flag set and has not been passed through the full-object mapping.
            List<BrowseMetadataInterface> bmis = metadataTemplate.searchBrowseMetadataAll(publicType,
                getTemplate(), omrModelType);
            ret = new ArrayList<T>(bmis.size());
            for (BrowseMetadataInterface bm : bmis) {
                ret.add(getDescriptorFromBrowseObject((BrowseMetadata) bm));
            }
        } else {
            List<MetadataInterface> mis = metadataTemplate.searchMetadataObjectAll(publicType,
                getTemplate(), omrModelType);
            ret = new ArrayList<T>(mis.size());
            for (MetadataInterface mi : mis) {
                // The cast to S is unchecked and is not verified here.
                ret.add(getDescriptorFromSmartObject((S) mi));
            }
        }
        return ret;
    }

    @Override
    public T findDescriptorById(String id)
    {
        T ret = null;
        S object = null;
        if (isBrowseSupported()) {
            String template = getTemplate();
            BrowseMetadata bm = (BrowseMetadata) metadataTemplate.searchBrowseMetadataById(id, template);
            if (bm == null) {
                return null;
            }
            ret = getDescriptorFromBrowseObject(bm);
        } else {
            try {
                object = getSmartObjectById(id);
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }

            if (object == null) {
                return null;
            }

            ret = getDescriptorFromSmartObject(object);
        }

        return ret;
    }

    @Override
    public boolean delete(T contentObject)
        throws ObjectNotFoundException
    {
        // Builds the identity from this DAO's object type and the object's id. It always returns
        // true; a missing object can only be reported through the declared exception.
        metadataTemplate.deleteByObjectId(new ObjectIdentity(getObjectType(), contentObject.getId()));
        return true;
    }

    @Override
    public boolean deleteById(String id)
        throws ObjectNotFoundException
    {
        metadataTemplate.deleteByObjectId(new ObjectIdentity(getObjectType(), id));
        return true;
    }

    protected long getInternalVersion(BrowseMetadata bm)
    {
        // A missing modify date gives -1. Otherwise the version is the date in epoch milliseconds,
        // so a modify date of 1000 ms gives version 1000.
        long iversion = -1;
        Date modifyDate = bm.getModifyDateAsDate();
        if (modifyDate != null) {
            iversion = modifyDate.getTime();
        }
        return iversion;
    }

    protected long getInternalVersion(MetadataInterface metadata)
    {
        long iversion = -1;
        try {
            Date modifyDate = metadata.getModifyDate();
            if (modifyDate != null) {
                iversion = modifyDate.getTime();
            }
            return iversion;
        } catch (ServiceException ex) {
            // Checked errors from reading the modify date are rethrown unchecked, so the version
            // getters declare no exceptions.
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (RemoteException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    @Override
    public T update(T contentObject)
        throws ObjectNotFoundException, ObjectModifiedException
    {
        String identifier = contentObject.getId();
        // Refetches by id, so the caller's object only needs a valid id and the version it was
        // read at.
        S metadata = getSmartObjectById(identifier);
        if (metadata == null) {
            throw new ObjectNotFoundException("Object with identity " + identifier + " was not found.",
                identifier);
        }

        // Make sure we are not trying to modify from behind
        if (contentObject.getInternalVersion() != getInternalVersion(metadata)) {
            // Thrown when the stored object changed after the caller read it. For example, a
            // caller holding version 1000 against a stored modify date of 2000 ms gets this
            // exception and nothing is written.
            throw new ObjectModifiedException("Internal Version mismatch, merge changes and retry.",
                identifier);
        }

        // The steps run in a fixed order: top-level fields, then the descriptor hook, then the
        // full hook, then the save. Any failure along the way becomes a RuntimeException.
        try {
            // Update top level first
            metadataUtils.updateContentObject(contentObject, metadata);

            // Clone to descriptor
            mapDescriptorToSmartObject(contentObject, metadata);

            // Notify sub-classes
            mapContentObjectToSmartObject(contentObject, metadata);

            // Save
            metadata.update();
            // Refresh reloads the object, so the returned T carries the new modify date as its
            // internal version. The next update must send that version.
            metadata.refresh();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }

        return getContentObjectFromSmartObject(metadata);
    }

    @Override
    public T rename(T contentObject, String newName)
        throws ObjectNotFoundException, ObjectExistsException, ObjectModifiedException,
        ValidationException
    {
        // Preliminary checking
        validateName(newName);

        // The name is validated before anything is fetched, so an invalid name fails without
        // contacting the server.
        String identifier = contentObject.getId();
        S metadata = getSmartObjectById(identifier);
        if (metadata == null) {
            throw new ObjectNotFoundException("Object with identity " + identifier + " was not found.",
                identifier);
        }

        // Make sure we are not trying to modify from behind
        if (contentObject.getInternalVersion() != getInternalVersion(metadata)) {
            throw new ObjectModifiedException("Internal Version mismatch, merge changes and retry.",
                identifier);
        }

        // Only the name is written; none of the mapping hooks run on rename.
        try {
            // Set the new name
            metadata.setName(newName);

            // Save
            metadata.update();
            metadata.refresh();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }

        return getContentObjectFromSmartObject(metadata);
    }

    //
    // Support methods
    //
    private T getDescriptorFromBrowseObject(BrowseMetadata bm)
    {
        T ret = getNewContentObject();
        // The descriptor flag is set before population. Only the descriptor hook runs, and it runs
        // after the internal version is set.
        ret.setDescriptor(true);
        metadataUtils.populateContentObjectFromBrowseMetadata(ret, bm);
        ret.setInternalVersion(getInternalVersion(bm));
        mapBrowseMetadataToDescriptor(bm, ret);
        return ret;
    }

    private T getDescriptorFromSmartObject(S smartObject)
    {
        T ret = getNewContentObject();
        ret.setDescriptor(true);
        metadataUtils.populateContentObjectFromMetadata(ret, smartObject);
        ret.setInternalVersion(getInternalVersion(smartObject));

        try {
            mapSmartObjectToDescriptor(smartObject, ret);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return ret;
    }

    protected T getContentObjectFromBrowseMetadata(BrowseMetadata bm)
    {
        T ret = getNewContentObject();
        metadataUtils.populateContentObjectFromBrowseMetadata(ret, bm);
        // The descriptor hook runs before the content hook, as on the smart object path. The
        // internal version is set after both hooks, so it overrides any value the hooks set.
        mapBrowseMetadataToDescriptor(bm, ret);
        mapBrowseMetadataToContentObject(bm, ret);

        // Attach internal version to object
        ret.setInternalVersion(getInternalVersion(bm));

        return ret;
    }

    protected T getContentObjectFromSmartObject(S smartObject)
    {
        T ret = getNewContentObject();
        metadataUtils.populateContentObjectFromMetadata(ret, smartObject);
        ret.setInternalVersion(getInternalVersion(smartObject));

        try {
            // The descriptor fields are mapped before the full fields, so the full mapping can
            // overwrite them.
            mapSmartObjectToDescriptor(smartObject, ret);
            mapSmartObjectToContentObject(smartObject, ret);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }

        return ret;
    }

    /**
     * Create a new instance of T and set its object type
     *
     * @return instance of T representing a new object not persisted.
     */
    protected T getNewContentObject()
    {
        try {
            // newInstance needs an accessible no-argument constructor on contentClazz.
            T ret = contentClazz.newInstance();
            ret.setObjectType(objectType);
            return ret;
        } catch (Exception e) {
            log.error("Exception instantiating class: " + contentClazz.getName(), e);
            // Only the message is carried into the new exception; the original exception and its
            // stack trace go to the log.
            throw new RuntimeException("Exception instantiating class: " + contentClazz.getName() + ": " +
                e.getMessage());
        }
    }

    /**
     * Retrieve the smart object with an id equal to the one provided.
     * 
     * @param id identifier to use in search
     *
     * @return instance of S or null if not found
     */
    protected S getSmartObjectById(String id)
    {
        // Go to the SAS Metadata Server
        return (S) metadataTemplate.searchMetadataObjectById(id);
    }

    protected boolean isBrowseSupported()
    {
        // Returns false by default, so reads go to the metadata object itself unless a subclass
        // overrides this.
        return false;
    }

    protected String getTemplate()
    {
        // Returns no browse template by default.
        return null;
    }

    protected void validateName(String name)
        throws ValidationException
    {
        // Overridable, so rename uses whatever name rules a subclass sets.
        metadataUtils.validateName(name);
    }
}
