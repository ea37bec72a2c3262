package com.ralnoro.svcs.content.framework.mapping;

import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.MappingDefinitionBaseImpl;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ObjectMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base mapping domain object defining the attributes that will be mapped from the
 * metadata to the client side domain object.
 */
public abstract class ContentComponentMapping extends MappingDefinitionBaseImpl {

    /**
     * A single static list is shared by every instance and subclass. getMapList hands it out
     * directly, so a caller that changes it changes the mappings everywhere.
     */
    private static final List<AttributeMapping> myMapList = new ArrayList<AttributeMapping>();
    static {
         myMapList.add (
            new AttributeMapping("Name", "String", "@Name"));
         myMapList.add (
            new AttributeMapping("Description", "String", "@Desc"));
         myMapList.add (
            new AttributeMapping("CreationDate", "Date", "@MetadataCreated"));
         myMapList.add (
            new AttributeMapping("ModifiedDate", "Date", "@MetadataUpdated"));
         myMapList.add (
            new AttributeMapping("CreatedBy", "CreatedModifiedBy", "Created By"));
         myMapList.add (
            new AttributeMapping("ModifiedBy", "CreatedModifiedBy", "Modified By"));
         // The identifier uses an empty metadata attribute rather than a path.
         myMapList.add (
            new AttributeMapping("Id", "MetadataIdentifier", ""));
         myMapList.add (
            new AttributeMapping("ObjectType", "ObjectType", "@PublicType"));
         // @PublicType is mapped twice, once as an ObjectType and once as a plain String.
         myMapList.add (
            new AttributeMapping("ObjectTypeName", "String", "@PublicType"));
        }
   
    public Map<String,Object> getDefaults() {
        // Returns null, not an empty map.
        return null;
    }

    /**
     * Returns the attribute mappings of this class.
     * @return List of attribute mappings.
     */
    public List<AttributeMapping> getMapList () {
        return myMapList;
    }
        
    public List<AttributeMapping> getFullMapList () {
        return myMapList;
    }       
    /**
     * Bring the metadata map and the content mapping together to make a setup
     * object mapping that will be used by the dao.
     * @return ObjectMapping
     */
    public ObjectMapping getObjectMapping () {
       ObjectMapping result = new ObjectMapping("com.ralnoro.svcs.content.framework.client.ContentComponent");
       List<AttributeMapping> attributeMapList = new ArrayList<AttributeMapping>();
       // Copied, so changing result.mappingList leaves the shared static list untouched. This uses
       // the overridable getMapList.
       attributeMapList.addAll(getMapList());
       result.mappingList = attributeMapList;
       return result;
    }
    
}
