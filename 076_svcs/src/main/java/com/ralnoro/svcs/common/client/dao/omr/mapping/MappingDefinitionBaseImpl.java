/*
 * Base for mapping definitions that leaves the mappings to subclasses and has no default values
 * (getDefaults returns null).
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

import java.util.List;
import java.util.Map;

public abstract  class MappingDefinitionBaseImpl implements
    ContentMappingDefinition {

  public abstract List<AttributeMapping> getMapList();
  
  public abstract List<AttributeMapping> getFullMapList();
  
  public abstract ObjectMapping getObjectMapping();

  public Map<String,Object> getDefaults() { return null;}
  
}
