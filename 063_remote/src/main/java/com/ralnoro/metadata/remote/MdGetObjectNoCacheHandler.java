/*
 * Parses metadata XML with SAX into plain Maps instead of CMetadata objects, for values read from
 * the server rather than the cache. Each element with an Id or ObjRef attribute becomes a Map of
 * its attributes, plus MdFactory.METADATA_TYPE set to the element name. Elements without either
 * attribute are treated as association wrappers and held on assocObjectStack, so maps read inside
 * them collect as that association's values. persistAssoc later stores that list in the parent
 * map. The level counter, stacks and result lists come from MdGetObjectHandler and are shared with
 * it.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This class is used in SAX Parsing when the values are retrieved from server instead of cache. This would create Map objects
 * instead of CMetadata Objects.
 */
@SASScope
public class MdGetObjectNoCacheHandler extends MdGetObjectHandler {

    public MdGetObjectNoCacheHandler(SAXParserFactory saxParser)
        throws RemoteException
    {
        super(saxParser);
    }

    /**
     * Override for the corresponding MdGetObjectHandler method so that a Map is generated instead of
     * an CMetadata object
     */
    @Override
    public void processMetadataObject(String uri, String localName,
                                      String qName, Attributes attributes)
             throws SAXException
    {
        Map new_object = null;
        // A negative level means processing has ended, so the element is skipped without touching
        // the stacks or the level.
        if (level < 0) // we've reached the end of data we need to process
        {
            return;
        }
        try {
            String new_object_id= null;
            boolean attributes_set = false;
            int attrLength = attributes.getLength();

            if (attrLength > 0) {
                
                // A map is built only when the element has attributes; otherwise new_object stays
                // null and the element falls to the association branch.
                new_object = new HashMap();
                                // make sure that Object Type is set
                new_object.put(MdFactory.METADATA_TYPE, qName);

                String attr;
                for (int i = 0; i < attrLength; i++) {
                    attr = attributes.getQName(i);
                    // Only the first Id or ObjRef attribute sets the id, but every attribute is
                    // still copied into the map, so <Column Id="A1" Name="x"> gives
                    // {MetadataObjectType=Column, Id=A1, Name=x}.
                    if (!attributes_set && new_object_id == null) {
                        if (attr.equalsIgnoreCase(MdFactory.ID)) {
                                    new_object_id = attributes.getValue(i);
                        } else if (attr.equalsIgnoreCase(MdFactory.OBJREF)) {
                                    new_object_id = attributes.getValue(i);
                        }
                    }
                    new_object.put(attr, attributes.getValue(i));
                }

            }
            if (!attributes_set && new_object_id != null) {               
                attributes_set = true;
            }

            if (new_object_id != null) {
               
                // The map goes on the object stack so nested associations can find it as their
                // parent; it is a root result only when no association is open, otherwise it joins
                // the innermost one.
                addObjectToStack(new_object);
                if (!inAssoc) {
                    rootLevelObjects.add(new_object);
                } else {
                    MdSAXStackAssocProperty stack_prop = 
                        (MdSAXStackAssocProperty)assocObjectStack.get(assocObjectStack.size() - 1);
                    stack_prop.getAssocValues().add(new_object);
                }
                objectsCreated.add(new_object);
            } else if (!attributes_set) {
                // assume it's an assoc if no 'Id' or 'ObjRef' object attr
                inAssoc = true;
                MdSAXStackAssocProperty stack_prop;

                // The parent is at index level-1; when that entry is an association, its parent
                // map is used, so the new association attaches to the enclosing object map.
                if (stackObjects.size() >= level && stackObjects.size() > 0) {
                    Object stack_obj = stackObjects.get(level-1);
                    Map parent_map = null;
                    if (stack_obj.getClass().equals(MdSAXStackAssocProperty.class)) {
                        parent_map = 
                            ((MdSAXStackAssocProperty)stack_obj).getParentMap();
                    } else {
                        parent_map = (Map)stack_obj;
                    }
                    stack_prop = new MdSAXStackAssocProperty(qName, parent_map, level);
                    assocObjectStack.push(stack_prop);
                    addObjectToStack(stack_prop);                    
                }                   
            }
            // Depth grows for every element handled here, whichever branch ran.
            level++;
        } catch (Exception ex) {
            // Any failure is rethrown as a SAXException carrying only the original exception's
            // text.
            throw new SAXException(ex.toString());
        }
    }


    @Override
    public void persistAssoc(MdSAXStackAssocProperty stack_prop)
    {
        // Closes the innermost association; an empty value list leaves the parent map without that
        // key.
        assocObjectStack.pop();

        if (stack_prop.getAssocValues().size() > 0) {
            Map parentMap = stack_prop.getParentMap();
            parentMap.put(stack_prop.getAssociationName(), 
                stack_prop.getAssocValues());
        }
    }

}
