/*
 * Converts a metadata association that holds a list of named objects to and from a plain list of
 * names. getBrowseObject reads the names from a browse result. getResultingObject and setAttribute
 * reach the association through a reflectively called "get<Association>" getter on the metadata
 * object. setAttribute makes the association match a new name list: it keeps objects whose names
 * match, renames unmatched ones, and creates or removes objects for the difference. The mapping's
 * metadata attribute must be "association/type", so "/Items/Thing" names association "Items" and
 * type "Thing".
 */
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SubObjectNameListProcessor implements AttributeProcessor {
   
   public static final String TYPE_STRING = "SubObjectNameList";

    public Object getBrowseObject(AttributeMapping mapping, 
                                  BrowseMetadata bmi, 
                                  Map<String, ResultMapEntry> result) {
      List<String> object = new ArrayList<String>();
      String associationName = getAssociationName(mapping.getMetadataAttribute());
      List<BrowseMetadata> candidates = (List<BrowseMetadata>)bmi.get(associationName);
      // Returns null, not an empty list, when the association is absent or has no entries, so
      // callers can tell "no value" from a value.
      if (candidates != null && candidates.size() > 0) {
          for (Iterator it = candidates.iterator(); it.hasNext();) {
              BrowseMetadata nextCandidate = (BrowseMetadata)it.next();
              object.add(nextCandidate.getName());
          }
      } else {
          return null;
      }
      return object;
    }

    public Object getResultingObject(AttributeMapping mapping, 
                                     CMetadata metadata, 
                                     Map<String, ResultMapEntry> result) {
       List<String> object = new ArrayList<String>();
       String associationName = getAssociationName(mapping.getMetadataAttribute());
       try {
         String methodName = "get" + associationName;
         // For association "Items" this looks up a public no-argument "getItems"; a missing getter
         // surfaces as a wrapped NoSuchMethodException.
         Method method = metadata.getClass().getMethod(methodName, (Class[]) null);
         Object o = method.invoke(metadata, (Object[]) null);
         // A null getter result fails this check too, so it raises the same exception as a
         // non-list value.
         if (o instanceof List) {
             List associationList = (List) o;
             Iterator it = associationList.iterator();
             while(it.hasNext()) {
                CMetadata cm = (CMetadata) it.next();
                object.add(cm.getName());
             }
         } else {
             throw new RuntimeException("This processor is designed for dealing with lists of objects.");
         }
       } catch (NoSuchMethodException ex) {
           throw new RuntimeException(ex.getMessage(),ex);
       } catch (InvocationTargetException ex) {
           throw new RuntimeException(ex.getMessage(),ex);
       } catch (IllegalAccessException ex) {
           throw new RuntimeException(ex.getMessage(),ex);
       } catch (RemoteException ex) {
          throw new RuntimeException(ex.getMessage(),ex);
       }
       return object;
    }

    public boolean prepareCall(Class[] args, Object[] parms, String argType, 
                               Object valuex) {
       // Only slot 0 is filled, so both arrays need at least one element; the value passes through
       // unchanged, typed as a List.
       args[0] = List.class;
       parms[0] = valuex;
       return true;
    }

    public void setAttribute(Object input, AttributeMapping map, 
                             CMetadata metadata, 
                             Map<String,ResultMapEntry> updateMap) {
        List<CMetadata> leftovers = new ArrayList<CMetadata>();
        List<String> nameList = null;
        // A null input acts as an empty list, so every existing object becomes a leftover and is
        // removed from the association.
        if(input != null) {
            // A copy of the caller's list, since the reconciliation below removes matched names
            // from it.
            nameList = new ArrayList<String>((List<String>)input);
        } else {
            nameList= new ArrayList<String>();
        }
        String metadataType = getType(map.getMetadataAttribute());
        String associationName = getAssociationName(map.getMetadataAttribute());
        try {
            String methodName = "get" + associationName;
            Method method = metadata.getClass().getMethod(methodName, (Class[]) null);
            Object o = method.invoke(metadata, (Object[]) null);
            if (o != null && o instanceof List) {
                List associationList = (List) o;
                Iterator it = associationList.iterator();
                while(it.hasNext()) {
                   CMetadata cm = (CMetadata) it.next();
                   String metaName = cm.getName();
                   // Only the first equal name is removed, so duplicates pair off one to one: with
                   // old objects "a","a" and new names ["a"], the second "a" object becomes a
                   // leftover.
                   if (nameList.contains(metaName)) {
                       //Item in the old list was found in the new list.
                       //Remove it from the new list, the new list will be added after.
                       nameList.remove(metaName);
                   } else {
                       //The old item wasn't found in the new list.
                       //We will want to use is to save creating a
                       //New object
                       leftovers.add(cm);
                   }
                }
                //Now go through the remaining names and add them to objects in the list.
                for (Iterator i = nameList.iterator(); i.hasNext(); ) {
                    // Example: old objects a,b and new names [b,c] leave a as a leftover and [c]
                    // remaining, so a is renamed to c and nothing is created or removed; new names
                    // [b] alone would leave a unused and remove it below.
                    String nextName = (String)i.next();
                    CMetadata nameObject = null;
                    //If there is a leftover object, use it
                    if (leftovers.size() > 0) {
                        // Reused objects are already in the association, so they are renamed but
                        // not added again. Leftovers not needed are removed from the association
                        // after this loop.
                        nameObject = leftovers.get(0);
                        leftovers.remove(0);
                    } else {
                        // A new object is built only when no leftover remains, in the parent's
                        // store and repository, with the type taken from the attribute's last
                        // segment.
                        MdObjectStore store = (MdObjectStore)metadata.getObjectStore();
                        MdFactory factory = store.getFactory();
                        nameObject = factory.createComplexMetadataObject(store,null,nextName,metadataType,metadata.getRepositoryID());
                        associationList.add(nameObject);
                    }
                    //Now set the name of the object.
                    nameObject.setName(nextName);
                }
                // Only leftovers that were not reused remain here, because reused ones were taken
                // out of the leftovers list in the loop.
                associationList.removeAll(leftovers);

            }  else {
                throw new RuntimeException("This processor is designed for dealing with lists of objects.");
            }
          } catch (NoSuchMethodException ex) {
              throw new RuntimeException(ex.getMessage(),ex);
          } catch (InvocationTargetException ex) {
              throw new RuntimeException(ex.getMessage(),ex);
          } catch (IllegalAccessException ex) {
              throw new RuntimeException(ex.getMessage(),ex);
          } catch (RemoteException ex) {
             throw new RuntimeException(ex.getMessage(),ex);
          }
    }
   /**
    * Returns the text before the first slash after an optional leading slash, so "Items/Sub/Thing"
    * gives "Items"; a value with no slash throws.
    */
   private String getAssociationName(String metadataAttribute) {
      int index = 0;
      String result = null;
      if (metadataAttribute.startsWith("/")) {
         metadataAttribute = metadataAttribute.substring(1);
      }
      index = metadataAttribute.indexOf('/');
      if (index < 0) {
         throw new RuntimeException("The metadata attribute should be association/type.");
      }
      result = metadataAttribute.substring(0,index);
      
      return result;
   }
   /**
    * Returns the text after the last slash, so "Items/Sub/Thing" gives "Thing"; a value with no
    * slash throws.
    */
   private String getType(String metadataAttribute) {
      int index = 0;
      String result = null;

      index = metadataAttribute.lastIndexOf('/');
      if (index < 0) {
         throw new RuntimeException("The metadata attribute should be association/type.");
      }
      result = metadataAttribute.substring(index + 1);
      
      return result;
   }
}
