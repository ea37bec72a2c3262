package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * ReferenceProcessor implements the AttributeProcessor for objects that are not simple properties
 * or attributes of metadata objects.  It follows the associations from the objects to find related
 * objects.
 */
public class ReferenceProcessor implements AttributeProcessor {
  public ReferenceProcessor() {
  }
  
  @Override
  /**
   * The getBrowseObject method is called when we are browsing metadata objects to get the reference
   * that an object has.  We follow the associations from the objects, which are BrowseMetadata
   * objects if necessary.  The metadata attribute in the AttributeMapping is a sequence of metadata
   * type names separated by slashes that specify the associations that need to be followed.  If an
   * association returns a list, there is shown no logic to select a single object from the list.
   * This method returns the object provided the result is unique.
   */
  public Object getBrowseObject(final AttributeMapping mapping, final BrowseMetadata bmi, final Map<String, ResultMapEntry> result) {
    BrowseMetadata baseObject = bmi;
    
    List<BrowseMetadata> lastAssociationList = null;
    List<BrowseMetadata> candidates = new ArrayList<BrowseMetadata>();
    String path = mapping.getMetadataAttribute();
    
    // split out the filter, if there is one
    String filter = null;
    int index = path.lastIndexOf('[');
    if (index > 0) {
      filter = path.substring(index + 1, path.length() - 1);
      path = path.substring(0, index);
    }
    
    String metadataType = null;
    String lastAssociationName = null;
    final StringTokenizer st = new StringTokenizer(path, "/");
    boolean isFirst = true;
    while (st.hasMoreTokens()) {
      final String nextToken = st.nextToken();
      final boolean isLast = !st.hasMoreTokens();
      if (isFirst) {
        if (nextToken.startsWith("&")) {
          // the start of the search may be the result of another conversion
          if (nextToken.equals("&this")) {
            baseObject = bmi;
            candidates.add(bmi);
          } else {
            final String key = nextToken.substring(1);
            final ResultMapEntry entry = result.get(key);
            if (entry == null) {
              return null;
            }
            final BrowseMetadata pathObject = (BrowseMetadata)result.get(key).value;
            if (pathObject == null) {
              return null;
            } else {
              baseObject = pathObject;
              candidates.add(pathObject);
            }
          }
          isFirst = false;
          continue;
        }
        candidates.add(bmi);
        isFirst = false;
      }
      if (isLast) {
        metadataType = nextToken;
      } else {
        lastAssociationName = nextToken;
        final List<BrowseMetadata> newCandidates = new ArrayList<BrowseMetadata>();
        for (final BrowseMetadata candidate : candidates) {
          // get the list of objects associated with the current candidate
          final List<BrowseMetadata> nextAssoc = (List<BrowseMetadata>)candidate.get(nextToken);
          // if there are any contents of the association, add them to the new
          // candidates, otherwise return no value
          if (nextAssoc == null || nextAssoc.size() == 0) {
            return null;
          } else {
            lastAssociationList = null;
            for (final BrowseMetadata cm : nextAssoc) {
              newCandidates.add(cm);
            }
          }
        }
        candidates = newCandidates;
      }
    }
    
    // if filters were provided, apply them
    String filterName = null;
    String filterValue = null;
    
    if (filter != null) {
      index = filter.indexOf('=');
      if (index < 0) {
        throw new RuntimeException("The filter is not of the form name='value'.");
      }
      filterName = filter.substring(1, index);
      filterValue = filter.substring(index + 1);
      filterValue = filterValue.substring(1, filterValue.length() - 1);
      final List<BrowseMetadata> newCandidates = new ArrayList<BrowseMetadata>();
      for (final BrowseMetadata cm : candidates) {
        final String testValue = (String)cm.get(filterName);
        if (testValue != null && filterValue.equals(testValue)) {
          newCandidates.add(cm);
        }
      }
      candidates = newCandidates;
    }
    if (candidates.size() == 1) {
      return candidates.get(0);
    } else {
      return null;
    }
  }
  
  @Override
  /**
   * The getResultingObject method is called when we are retrieving the relationship between objects
   * when looking for a single attribute.  We follow the associations from the objects, which are
   * metadata objects, and simply call the overloaded getResultingObject(mapping,metadata,result) 
   * with the create flag set to false.  The metadata attribute in the AttributeMapping is a 
   * sequence of metadata type names separated by slashes that specify the associations that need to 
   * be followed.  If an association returns a list, there is shown no logic to select a single 
   * object from the list.  This method returns the object provided the result is unique.
   */
  public Object getResultingObject(final AttributeMapping mapping, final CMetadata metadata, final Map<String, ResultMapEntry> result) {
    return getResultingObject(mapping, metadata, result, false);
  }
  
  /**
   * The overloaded getResultingObject method follows the metadata object's associations as necessary
   * and returns the object that results.  An AttributeMapping is passed in, whose metadata 
   * attribute field is a set of metadata object names separated by slashes, optionally ending with
   * a filter in square brackets that holds a metadata attribute name, an '=' and the attribute
   * value to search for in quotes.  This string describes how to follow associations, including
   * how to choose between objects in an association that has more than one such object.
   * 
   * As the method follows each successive part of the mapping string, it adds to the list of
   * candidate objects by following the associations from all of the current objects.  Once it comes
   * to the last part of the mapping string, it narrows the candidate list by the structure/attribute
   * being searched for.  If only one object is returned, then that object is a match.  If the create
   * boolean is set, then it will also attempt to create an object if no object was found, otherwise
   * a null will be returned if exactly one object is not found.
   */
  public Object getResultingObject(final AttributeMapping mapping, final CMetadata metadata, final Map<String, ResultMapEntry> result, final boolean create) {
    String metadataType = null;
    try {
      CMetadata baseObject = metadata;
      
      List<CMetadata> lastAssociationList = null;
      List<CMetadata> candidates = new ArrayList<CMetadata>();
      String path = mapping.getMetadataAttribute();
      
      // split out the filter, if there is one
      String filter = null;
      int index = path.lastIndexOf('[');
      if (index > 0) {
        filter = path.substring(index + 1, path.length() - 1);
        path = path.substring(0, index);
      }
      
      String lastAssociationName = null;
      final StringTokenizer st = new StringTokenizer(path, "/");
      boolean isFirst = true;
      while (st.hasMoreTokens()) {
        final String nextToken = st.nextToken();
        final boolean isLast = !st.hasMoreTokens();
        if (isFirst) {
          if (nextToken.startsWith("&")) {
            // the start of the search may be the result of another conversion
            if (nextToken.equals("&this")) {
              baseObject = metadata;
              candidates.add(metadata);
            } else {
              final String key = nextToken.substring(1);
              final ResultMapEntry entry = result.get(key);
              if (entry == null) {
                return null;
              }
              final CMetadata pathObject = (CMetadata)result.get(key).value;
              if (pathObject == null) {
                if (create) {
                  final AttributeMapping parentMapping = entry.mapping;
                  final Object newObject = getResultingObject(parentMapping, metadata, result, create);
                  if (newObject == null) {
                    return null;
                  }
                  entry.value = newObject;
                  baseObject = (CMetadata)newObject;
                  candidates.add(baseObject);
                } else {
                  return null;
                }
              } else {
                baseObject = pathObject;
                candidates.add(pathObject);
              }
            }
            isFirst = false;
            continue;
          }
          candidates.add(metadata);
          isFirst = false;
        }
        if (isLast) {
          metadataType = nextToken;
        } else {
          lastAssociationName = nextToken;
          final List<CMetadata> newCandidates = new ArrayList<CMetadata>();
          for (final CMetadata candidate : candidates) {
            // get the list of objects associated with the current candidate
            final List<CMetadata> nextAssoc = (List<CMetadata>)candidate.getAssocs().get(nextToken);
            if (nextAssoc == null) {
              // fall back to the getter for the association
              try {
                final String methodName = "get" + nextToken;
                final Method method = candidate.getClass().getMethod(methodName, null);
                final Object o = method.invoke(candidate, null);
                if (o instanceof List) {
                  lastAssociationList = (List<CMetadata>)o;
                  newCandidates.addAll((List<CMetadata>)o);
                } else {
                  newCandidates.add((CMetadata)o);
                }
              } catch (NoSuchMethodException ex) {
                throw new RuntimeException(ex.getMessage(), ex);
              } catch (InvocationTargetException ex) {
                throw new RuntimeException(ex.getMessage(), ex);
              } catch (IllegalAccessException ex) {
                throw new RuntimeException(ex.getMessage(), ex);
              }
            } else {
              // otherwise add the contents to the new candidates
              lastAssociationList = null;
              for (final CMetadata cm : nextAssoc) {
                newCandidates.add(cm);
              }
            }
          }
          candidates = newCandidates;
        }
      }
      
      // if filters were provided, apply them
      String filterName = null;
      String filterValue = null;
      
      if (filter != null) {
        index = filter.indexOf('=');
        if (index < 0) {
          throw new RuntimeException("The filter is not of the form name='value'.");
        }
        filterName = filter.substring(1, index);
        filterValue = filter.substring(index + 1);
        filterValue = filterValue.substring(1, filterValue.length() - 1);
        final List<CMetadata> newCandidates = new ArrayList<CMetadata>();
        for (final CMetadata cm : candidates) {
          final Map<String, String> attrMap = cm.getAttrs();
          final String testValue = attrMap.get(filterName);
          if (testValue != null && filterValue.equals(testValue)) {
           newCandidates.add(cm);
          }
        }
        candidates = newCandidates;
      }
      if (candidates.size() == 0 && create && metadataType != null) {
        final MdObjectStore mdstore = (MdObjectStore)baseObject.getObjectStore();
        final MdFactory factory = mdstore.getFactory();
        String newObjectName = null;
        if ("Name".equalsIgnoreCase(filterName)) {
          newObjectName = filterValue;
        } else {
          newObjectName = metadataType + "_" + System.currentTimeMillis();
        }
        final CMetadata root = factory.createComplexMetadataObject(mdstore, null, newObjectName, metadataType, baseObject.getRepositoryID());
        try {
          Class[] args = new Class[1];
          args[0]= String.class;
          Method method = null;
          Object[] parms = new Object[1];
          parms[0] = filterValue;
          try {
            method = root.getClass().getMethod("set" + filterName, args);
            method.invoke(root, parms);
          } catch (NoSuchMethodException ex) {
            // the new object has no setter for the filter attribute
          }
          
          if (lastAssociationList != null) {
            // add the object to the list of objects
            lastAssociationList.add(root);
            return root;
          } else {
            // assign the object to it's owner
            args = new Class[1];
            final Class rootClass = root.getClass();
            final Class[] interfaces = rootClass.getInterfaces();
            args[0]= interfaces[0];
            method = baseObject.getClass().getMethod("set" + lastAssociationName, args);
            parms = new Object[1];
            parms[0] = root;
            method.invoke(baseObject, parms);
            
            // record the result
            ResultMapEntry entry = new ResultMapEntry();
            entry.mapping = mapping;
            entry.value = root;
            result.put(mapping.getAttributeName(), entry);

            return root;
          }
        } catch (NoSuchMethodException ex) {
          //this means there is no setter, so it's already been added to the parent structure
          //instead we need to call the getter
          try {
            final Method method = baseObject.getClass().getMethod("get" + lastAssociationName, (Class[])null);
            final List methodList = (List)method.invoke(baseObject, (Object[])null);
            if (methodList != null) {
              methodList.add(root);
            }
            return root;
          } catch (NoSuchMethodException ex2) {
            ex2.printStackTrace(System.out);
            return root;
          } catch (InvocationTargetException ex2) {
            ex2.printStackTrace(System.out);
            return root;
          } catch (IllegalAccessException ex2) {
            ex2.printStackTrace(System.out);
            return root;
          }
        } catch (InvocationTargetException ex) {
          ex.printStackTrace(System.out);
          return root;
        } catch (IllegalAccessException ex) {
          ex.printStackTrace(System.out);
          return root;
        }
      } else if (candidates.size() == 1) {
        return candidates.get(0);
      } else {
        return null;
      }
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }
  
  @Override
  /**
   * The prepareCall method is used when a metadata attribute needs to be set to value.  Since the
   * attribute is another object, we simply return false as there are no parameters that need to
   * be set at the time of the call.
   */
  public boolean prepareCall(final Class[] args, final Object[] parms, final String argType, final Object value) {
    return false;
  }
  
  @Override
  /**
   * The setAttribute method is called when the user has asked for a reference to another metadata
   * object to be set.  This is achieved by requesting that the referenced objects be created, as
   * assigning the referenced objects will automatically update this object.
   */
  public void setAttribute(final Object o, final AttributeMapping attributeMap, final CMetadata metadata, final Map<String, ResultMapEntry> updateMap) {
    getResultingObject(attributeMap, metadata, updateMap, true);
  }
}
