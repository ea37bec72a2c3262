/*
 * Adds helpers to AbstractMetadataDAO for creating metadata under a folder or repository, looking
 * objects up by SAS URI, fetching browse metadata by id, and building or copying content objects.
 * Object creation and lookup go through the inherited template. Field copying goes through the
 * inherited utils.
 */
package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.svcs.common.client.SASObjUri;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;

public class AbstractOmrDAO extends AbstractMetadataDAO {
    

    protected MetadataInterface makeNewMetadata(FolderInterface parent, String name, String type)
    {
        return getMetadataTemplate().makeNewMetadata(parent, name, type);
    }

    protected MetadataInterface makeNewMetadata(RepositoryInterface repository, String name, String type)
    {
        return getMetadataTemplate().makeNewMetadata(repository, name, type);
    }

    protected MetadataInterface getMetadataObject(SASObjUri uri)
    {
    	return getMetadataTemplate().getMetadataObjectBySASUri(uri);
    }

    protected BrowseMetadata getBrowseObjectForId(String id, String template)
    {
        // Calls fetchBrowseMetadataById, whereas the inherited getBrowseMetadataById calls
        // searchBrowseMetadataById. The result is cast to BrowseMetadata.
        return (BrowseMetadata)getMetadataTemplate().fetchBrowseMetadataById(id, template);
    }

    protected void populateContentComponentFromBrowseData(ContentComponent component, BrowseMetadata bmi)
    {
        getMetadataUtils().populateContentComponentFromBrowseMetadata(component, bmi);
    }

    protected void populateContentObjectFromBrowseData(ContentObject contentObject, BrowseMetadata bmi)
    {
        // Calls the utils directly, so unlike the inherited
        // populateContentObjectFromBrowseMetadata it does not resolve the object type id from the
        // type name.
        getMetadataUtils().populateContentObjectFromBrowseMetadata(contentObject, bmi);
    }

    protected ContentObject makeContentObjectFromMetadata(MetadataInterface mi)
    {
        // Null metadata gives a null result, not an empty object.
        if (mi == null) {
            return null;
        }
        ContentObject result = new ContentObject();
        // Uses the inherited populate method, so the new object's type id is resolved from its
        // type name.
        populateContentObjectFromMetadata(result, mi);
        return result;
    }

    protected void copyContentObject(ContentObject in, ContentObject out)
    {
        // Copies exactly nine fields, from createdBy through objectType. Fields outside this list,
        // such as the descriptor flag or the type name, are left as they are on out.
        out.setCreatedBy(in.getCreatedBy());
        out.setCreationDate(in.getCreationDate());
        out.setDescription(in.getDescription());
        out.setId(in.getId());
        out.setInternalVersion(in.getInternalVersion());
        out.setModifiedBy(in.getModifiedBy());
        out.setModifiedDate(in.getModifiedDate());
        out.setName(in.getName());
        out.setObjectType(in.getObjectType());
    }

    protected void populateNavigationNodeFromMetadata(NavigationNode node, MetadataInterface mi)
    {
        getMetadataUtils().populateNavigationNodeFromMetadata(node, mi);
    }

    protected void populateContentObject(ContentObject contentObject, MetadataInterface obj)
    {
        // Copies through the utils only, so the object type id is not resolved here.
        getMetadataUtils().populateContentObjectFromMetadata(contentObject, obj);
    }
}
