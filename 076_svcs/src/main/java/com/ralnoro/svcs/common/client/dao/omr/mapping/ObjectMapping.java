/*
 * Mapping for one content class: the class name that DAOs instantiate, its attribute mappings in
 * insertion order, and an optional map of default values. The fields are public and mutable, and
 * addMapping only appends to the list.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This gives the mappings for an individual class.
 */
public class ObjectMapping {
  
  public List<AttributeMapping> mappingList;
  public String contentClass;
  public Map<String,Object> defaultsMap;
      
  public ObjectMapping(String contentClass) {
    this.contentClass = contentClass;
    this.mappingList = new ArrayList<AttributeMapping>();
  }
  
  
  public void addMapping(AttributeMapping newMapping) {
    mappingList.add(newMapping);
  }


  public void setDefaultsMap(Map<String, Object> defaultsMap) {
    this.defaultsMap = defaultsMap;
  }


  public Map<String, Object> getDefaultsMap() {
    return defaultsMap;
  }
  
  /**
   * Two mappings are equal when their runtime class names match and their contentClass values are
   * equal or both null; the mapping list and the defaults are ignored.
   */
  public boolean equals(Object obj) {
    if (obj == null) return false;
    String className = obj.getClass().getName();
    String myClass = this.getClass().getName();
    if (!myClass.equals(className)) return false;
    String otherContentClass = ((ObjectMapping) obj).contentClass;
    return contentClass == null ? otherContentClass == null : contentClass.equals(otherContentClass);
  }

  /**
   * Consistent with equals because both depend only on contentClass.
   */
  public int hashCode() {
    return contentClass == null ? 0 : contentClass.hashCode();
  }
}
