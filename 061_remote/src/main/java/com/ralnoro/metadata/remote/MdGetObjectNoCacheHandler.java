package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Turns each parsed metadata element into a HashMap. The map holds the element name under
 * "MetadataObjectType" plus every attribute as a name-value pair.
 */
public class MdGetObjectNoCacheHandler extends MdGetObjectHandler {

    public MdGetObjectNoCacheHandler(SAXParserFactory factory) throws RemoteException {
        super(factory);
    }
    
    public void processMetadataObject(String namespaceURI, String localName, String qualifiedName, Attributes attrs) throws SAXException {
        // Normal metadata objects.
        HashMap newObj = null;
        // Elements that arrive while level is negative are ignored entirely, and level is not
        // incremented for them.
        if (level >=0) {
        
        try {
            boolean isClientOnly = false;
            String id = null;
            
            int noAttrs = attrs.getLength();
            if (noAttrs > 0) {
                newObj = new HashMap();
                newObj.put("MetadataObjectType", qualifiedName);
                
                for(int i=0;i<noAttrs;++i) {
                    String name = attrs.getQName(i);
                    
                    // The first attribute named Id or ObjRef (any case) supplies the id. Later
                    // matches are still stored in the map but do not replace the id.
                    if (id == null) {
                        // was not a client side only metadata object, get the id
                        if (name.equalsIgnoreCase("Id")) {
                            // got the id
                            id = attrs.getValue(i);
                        } else if (name.equalsIgnoreCase("ObjRef")) {
                            // got the id
                            id = attrs.getValue(i);
                        }
                    } 
                    
                    // Attribute names are stored exactly as given, so an attribute named
                    // "MetadataObjectType" would overwrite the element-name entry.
                    newObj.put(name, attrs.getValue(i));
                }
            } 
            
            // When id is null, isClientOnly stays false. So every element without an id, including
            // one with no attributes at all, goes to the association-start branch below.
            if (!isClientOnly && id != null) {
                // was not a client side only metadata object
                isClientOnly = true;
            }
            
            if (id != null) {
                // Got a normal metadata object
                addObjectToStack(newObj);
                // Outside an association the object is a root result. Inside one, it joins the
                // values of the innermost open association.
                if (!inAssoc) {
                    // Not associations, top level object.
                    rootLevelObjects.add(newObj);
                } else {
                    // Just an association put.
                    ((MdSAXStackAssocProperty)assocObjectStack.get(assocObjectStack.size() -1)).getAssocValues().add(newObj);
                }
                objectsCreated.add(newObj);
            } else if (!isClientOnly) {
                // Got an association start.
                inAssoc = true;
                
                // If level > stack size then start of association for a client side only object; don't output.
                // Have an association but need to check that the stack was not empty. So check for greater than zero and stack size >= level.
                if (stackObjects.size() >= level && stackObjects.size() > 0) {
                    // level is 1 based but stack is zero based so get at the item one before level.
                    Object stackObj = stackObjects.get(level - 1);
                    Map parent = null;
                    // The owner of the new association is the stack entry at level-1. If that
                    // entry is itself an association, its parent map is used. Example: level 2
                    // with stack [root, child] takes child.
                    if (stackObj.getClass().equals(mdSAXStackAssocPropertyClass==null ? (mdSAXStackAssocPropertyClass = loadClass("com.ralnoro.metadata.remote.MdSAXStackAssocProperty")) : mdSAXStackAssocPropertyClass)) {
                        // the logic here should never happen?
                        parent = ((MdSAXStackAssocProperty)stackObj).getParentMap();
                    } else {
                        parent = (Map)stackObj;
                    }
                                        
                    MdSAXStackAssocProperty stackAssoc = 
                        new MdSAXStackAssocProperty(qualifiedName, parent, level);
                    // Pushed onto both stacks. assocObjectStack collects the nested objects'
                    // values, and stackObjects gives deeper levels their parent.
                    assocObjectStack.push(stackAssoc);
                    addObjectToStack(stackAssoc);
                }
            } 
        } catch (Exception e) {
            // Any exception, including a ClassCastException from the stack casts, is reported as a
            // SAXException built only from its toString text.
            throw new SAXException(e.toString());
        }
        level++;
        }
    }


    /**
     * Always pops the innermost association. An association with no values is dropped, so the
     * parent map gets no key for it.
     */
    public void persistAssoc(MdSAXStackAssocProperty assocProperty) {
        assocObjectStack.pop();
        if (assocProperty.getAssocValues().size() > 0 ) {
            // Only add assoc if not zero size. 
            assocProperty.getParentMap().put(assocProperty.getAssociationName(), assocProperty.getAssocValues());
        }
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }
    /**
     * Filled lazily by the comparison in processMetadataObject on first use.
     */
    static Class mdSAXStackAssocPropertyClass;

}
