/*
 * Holds, for the whole process, which object-model types are containers and which are signable,
 * plus the default container and file type names. All of these are read once from the root element
 * of the object model's type-definition document. getInstance builds the single instance on its
 * first call under the class lock, and later lookups only consult the two sets.
 */
package com.ralnoro.ibiomatics.p21.server.common.types;

import com.ralnoro.ibiomatics.p21.server.model.ObjectModelUtil;

import org.jdom.Element;

/**
 * The type definitions of the object model, read from it once.
 */
public class TypeDefs {

    private static TypeDefs instance = null;

    private final String defaultContainerTypeName;

    private final String defaultFileTypeName;

    private final java.util.Set containerTypes = new java.util.HashSet();

    private final java.util.Set signableTypes = new java.util.HashSet();

    private TypeDefs(Element typeDefs) {
        // A missing attribute leaves the default name null.
        defaultContainerTypeName = typeDefs.getAttributeValue("defaultContainerType");
        defaultFileTypeName = typeDefs.getAttributeValue("defaultFileType");
        // Only direct TypeDef children of the root are read; nested ones are ignored.
        for (java.util.Iterator it = typeDefs.getChildren("TypeDef").iterator(); it.hasNext();) {
            Element typeDef = (Element) it.next();
            // Boolean.valueOf is true only for "true" in any case, so "TRUE" counts while "yes",
            // or a missing isContainer child, leaves the type out.
            if (Boolean.valueOf(typeDef.getChildText("isContainer")).booleanValue())
                containerTypes.add(typeDef.getChildText("typeName"));
            if (Boolean.valueOf(typeDef.getChildText("isSignable")).booleanValue())
                signableTypes.add(typeDef.getChildText("typeName"));
        }
    }

    /**
     * Whether entities of the type hold other entities.
     */
    public boolean isContainer(String typeDefName) {
        // Unknown type names give false, the same as a type that is declared but not a container.
        return containerTypes.contains(typeDefName);
    }

    /**
     * Whether entities of the type can be signed.
     */
    public boolean isSignableType(String typeDefName) {
        return signableTypes.contains(typeDefName);
    }

    /**
     * The type definitions; an IllegalStateException tells when the object model cannot give them.
     */
    public static synchronized TypeDefs getInstance() {
        if (instance == null) {
            try {
                instance = new TypeDefs(ObjectModelUtil.createLocal().getAllTypeDefs().getRootElement());
            } catch (Exception e) {
                // The instance stays null after a failure, so the next call tries the read again
                // instead of keeping the error.
                throw new IllegalStateException("Reading the type definitions of the object model", e);
            }
        }
        return instance;
    }

    public String getDefaultContainerTypeName() {
        return defaultContainerTypeName;
    }

    public String getDefaultFileTypeName() {
        return defaultFileTypeName;
    }
}
