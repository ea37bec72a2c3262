/*
 * Base for data-access classes that read metadata objects and copy their fields into content
 * objects. It holds a MetadataTemplate for lookups and sessions, an ObjectTypeService for type
 * name and id translation, and a MetadataContentUtils that does the field copying; most protected
 * methods just forward to one of these. The ContentObject populate methods also turn the copied
 * type name into a numeric type id. The template and type service arrive through injection setters
 * and are used without null checks, so both must be set before any lookup or populate call.
 */
package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ContentNode;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;

import java.rmi.RemoteException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class AbstractMetadataDAO {

    private MetadataTemplate omrTemplate;

    private ObjectTypeService typeService;

    /**
     * Created eagerly so the populate and validate helpers work even if setMetadataUtils is never
     * called. Unlike the smart object DAO, setMetadataTemplate here does not hand the template to
     * these utils.
     */
    private MetadataContentUtils metadataContentUtils = new MetadataContentUtils();

    /**
     * Takes the bean qualified "currentUserMetadataTemplate". The information service, server,
     * session context and user context getters below all read from this template.
     */
    @Autowired
    public void setMetadataTemplate(@Qualifier("currentUserMetadataTemplate") MetadataTemplate omrTemplate)
    {
    	this.omrTemplate = omrTemplate;
    }

    protected MetadataTemplate getMetadataTemplate()
    {
    	return omrTemplate;
    }

    public void setMetadataUtils(MetadataContentUtils metadataContentUtils)
    {
        this.metadataContentUtils = metadataContentUtils;
    }

    protected MetadataContentUtils getMetadataUtils()
    {
        return metadataContentUtils;
    }

    protected InformationServiceInterface getInformationService()
    {
        return omrTemplate.getInformationService();
    }

    @Autowired
    public void setObjectTypeService(ObjectTypeService typeService)
    {
        this.typeService = typeService;
    }

    protected ObjectTypeService getObjectTypeService()
    {
        return typeService;
    }

    protected long getObjectTypeId(String name)
    {
        ObjectType type = typeService.getTypeByName(name);
        // An unknown name gives -1 rather than null, so callers must test for -1 before using the
        // id.
        return type == null ? -1 : type.getId();
    }

    protected String getObjectTypeName(long id)
    {
        ObjectType type = typeService.getTypeById(id);
        // An unknown id gives the literal "Unknown" instead of null.
        return type == null ? "Unknown" : type.getName();
    }

    protected MetadataInterface getMetadataObjectById(String id)
    {
        return omrTemplate.searchMetadataObjectById(id);
    }

    protected BrowseMetadata getBrowseMetadataById(String id, String template)
    {
        // The cast assumes the template returns a BrowseMetadata for this id and template; any
        // other implementation fails with ClassCastException.
        return (BrowseMetadata) omrTemplate.searchBrowseMetadataById(id, template);
    }

    protected MetadataInterface getMetadataObjectById(String id, String template)
    {
        return omrTemplate.searchMetadataObjectById(id, template);
    }

    protected ServerInterface getServer()
        throws RemoteException, ServiceException
    {
    	return omrTemplate.getServer();
    }

    protected MetadataInterface getMetadataObject(String path)
    {
    	return omrTemplate.getMetadataObjectByPath(path);
    }

    protected SessionContextInterface getSessionContext()
    {
    	return omrTemplate.getSessionContext();
    }

    protected UserContextInterface getUserContext()
    {
    	return omrTemplate.getUserContext();
    }

    protected FolderInterface getOmrFolder(String id)
    {
    	return omrTemplate.searchFolderById(id);
    }

    protected FolderInterface getOmrFolderException(String id)
        throws ObjectNotFoundException
    {
        // Uses the required-search variant, which declares ObjectNotFoundException, for callers
        // that need the folder to exist.
        return omrTemplate.searchRequiredFolderById(id);
    }

    protected void populateContentComponentFromBrowseMetadata(ContentComponent component, BrowseMetadata bm)
    {
        metadataContentUtils.populateContentComponentFromBrowseMetadata(component, bm);
    }

    protected void populateContentComponentFromMetadata(ContentComponent component, MetadataInterface metadata)
    {
        metadataContentUtils.populateContentComponentFromMetadata(component, metadata);
    }

    protected void populateContentObjectFromBrowseMetadata(ContentObject contentObject, BrowseMetadata bm)
    {
        metadataContentUtils.populateContentObjectFromBrowseMetadata(contentObject, bm);
        // Runs after the copy, so the type id is resolved from whatever type name the copied
        // object now carries.
        populateObjectType(contentObject);
    }

    /**
     * A null type name leaves the object type unchanged. A name the type service does not know
     * sets -1, the same convention getObjectTypeId uses.
     */
    private void populateObjectType(ContentObject contentObject) {
        String typeName = contentObject.getObjectTypeName();
        if (typeName != null) {
            ObjectType objectType = typeService.getTypeByName(typeName);
            if (objectType != null) {
                contentObject.setObjectType(objectType.getId());
            } else {
                contentObject.setObjectType(-1);
            }
        }
    }

    protected void populateContentObjectFromMetadata(ContentObject contentObject, MetadataInterface metadata)
    {
        metadataContentUtils.populateContentObjectFromMetadata(contentObject, metadata);
        populateObjectType(contentObject);
    }

    protected void populateContentNodeFromMetadata(ContentNode contentNode, MetadataInterface metadata)
    {
        // Unlike the ContentObject variants, the component and node populate methods do not
        // resolve an object type id.
        metadataContentUtils.populateContentNodeFromMetadata(contentNode, metadata);
    }
  
    protected void updateContentComponent(ContentComponent component, MetadataInterface metadata)
    {
        metadataContentUtils.updateContentComponent(component, metadata);
    }

    protected void updateContentObject(ContentObject content, MetadataInterface metadata)
    {
    	metadataContentUtils.updateContentObject(content, metadata);
    }

    protected String pathToRoot(BrowseMetadataInterface bmi)
    {
    	// Casts to BrowseMetadata, so any other BrowseMetadataInterface implementation fails here.
    	return PathUtils.pathToRoot((BrowseMetadata) bmi);
    }

    protected void validateName(String name) throws ValidationException
    {
    	metadataContentUtils.validateName(name);
    }
}
