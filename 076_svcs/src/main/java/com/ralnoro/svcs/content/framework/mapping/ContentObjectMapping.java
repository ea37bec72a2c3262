package com.ralnoro.svcs.content.framework.mapping;

import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ObjectMapping;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapping domain object for content objects.
 */
public class ContentObjectMapping extends ContentComponentMapping {

    public ContentObjectMapping () {
    }
    
    
    
    /**
     * Return the metadata type this mapping object deals with
     * @return String
     */
    public String getMetadataType() {
        //Content Object does not link directly to an underlying repository type
        return "";
    }
    
    /**
     * The only attributes for a Content Object are those in the base class.  This
     * creates an empty attributeMapList for the subclass.
     * @return The list of mapped attributes
     */
    public List<AttributeMapping> getMapList () {
        // Empty by design. The inherited attributes are reached through getFullMapList instead.
        return new ArrayList<AttributeMapping>();
    }    
            
    public List<AttributeMapping> getFullMapList () {
        List<AttributeMapping> attributeMapList = new ArrayList<AttributeMapping>();
        // This calls super explicitly, because this class's getMapList is empty. The result is a
        // copy of the nine shared base mappings.
        attributeMapList.addAll(super.getMapList());
        return attributeMapList;
    }
    
    /**
     * Bring the metadata map and the content mapping together to make a setup
     * object mapping that will be used by the dao.
     * @return ObjectMapping
     */
    public ObjectMapping getObjectMapping () {
       ObjectMapping result = new ObjectMapping("com.ralnoro.svcs.content.framework.client.ContentObject");
       List<AttributeMapping> attributeMapList = new ArrayList<AttributeMapping>();
       // getFullMapList is used here, not getMapList, so the mapping carries the nine base
       // attributes rather than none.
       attributeMapList.addAll(getFullMapList());
       result.mappingList = attributeMapList;
       return result;
    }
}
