package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prototype;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Prototype helpers of the Workspace's management screens.
 */
public class PrototypeUtil {

    private PrototypeUtil() {
    }

    /**
     * Finds the prototype of a metadata type that carries an identifying name and value: an
     * Extension (Name, Value) when the association is "Extensions", otherwise a property of the
     * association (PropertyName, DefaultValue), for example the "Engine" property of the
     * "PrototypeProperties".
     *
     * @param factory the metadata factory
     * @param association "Extensions" or the prototype's property association
     * @param name the extension or property name
     * @param value the extension value or property default value
     * @param repositoryID the repository that holds the prototypes (the foundation repository)
     * @param metadataType the metadata type the prototype creates, e.g. "SASLibrary"
     * @param additionalSearch a further XPath condition the prototype must meet, or null
     * @param store the object store the prototype is read into
     * @return the first matching prototype, or null if there is none
     */
    public static Prototype getPrototypeByIdentifier(MdFactory factory, String association, String name,
            String value, String repositoryID, String metadataType, String additionalSearch, MdObjectStore store)
            throws RemoteException, MdException {
        boolean extension = "Extensions".equals(association);
        String search = "*[@MetadataType='" + metadataType + "'][" + association + "/*[@"
                + (extension ? "Name" : "PropertyName") + "='" + name + "'][@"
                + (extension ? "Value" : "DefaultValue") + "='" + value + "']]"
                + (additionalSearch == null ? "" : "[" + additionalSearch + "]");
        int flags = 392;	// OMI_GET_METADATA | OMI_XMLSELECT | OMI_ALL_SIMPLE
        List prototypes = factory.getOMIUtil().getMetadataObjectsSubset(store, repositoryID, "Prototype", flags,
                "<XMLSELECT search=\"" + search + "\"/>");
        return prototypes.isEmpty() ? null : (Prototype) prototypes.get(0);
    }
}
