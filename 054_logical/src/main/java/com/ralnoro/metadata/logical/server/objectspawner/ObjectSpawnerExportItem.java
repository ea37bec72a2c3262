/*
 * Finds the objects related to one spawner component so the export operation can carry them along.
 * getRelatedObjects reads the component through the operation's metadata factory into a temporary
 * object store, then maps related metadata objects to logical objects with
 * PrivateObjectImportUtility. The relationship type picks the relatives: for consumes, attached
 * documents plus workspace servers that use the component; for consumed-by, its dependent
 * components. The store is disposed whether the lookup succeeds or fails.
 */
package com.ralnoro.metadata.logical.server.objectspawner;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Item implementation used by {@link com.ralnoro.metadata.logical.export.ExportOperation} to export
 * Objectspawner and related objects.
 *
 */
public class ObjectSpawnerExportItem extends DefaultExportItem implements RelatedObjectsInterface {

    /**
     * Construct an export item for the given type, name.
     *
     * @param name Logical name for the export item.
     * @param id Logical id of the item to be exported.
     * @param type TypeInterface for the export item.
     */
    public ObjectSpawnerExportItem(String name, String id,  TransportableTypeInterface type) {
        super(name,id,type);
    }

    /**
     * Returns a new list, which is empty when the relationship type is neither consumes nor
     * consumed-by; a missing component raises LogicalTypeException with a formatted not-found
     * message naming this item.
     */
    @SuppressWarnings("unchecked")
    public List getRelatedObjects(int relationshipType) throws LogicalTypeException {
        // The outer try turns any RemoteException from the remote metadata calls into
        // LogicalTypeException; MdException is handled by the inner try.
        try {
        List lLogicalObjects= new ArrayList();
        // attach to the origin metadata repository and create transient object store
        MdFactory factory = _exportOperation.getMetadataFactory();
        // The store belongs to this method alone; the inner finally disposes it on every path,
        // including the not-found throw.
        MdObjectStore mdStore = factory.createObjectStore(null, "objectspawnerExportItem.getRelatedObjects");
              int iOptions = 268;
        try {
            // The template limits the fetch to the listed associations; a null result means no
            // component has this item's id.
            com.ralnoro.metadata.remote.ServerComponent mdObjectSpawner = (com.ralnoro.metadata.remote.ServerComponent)
                    factory.getOMIUtil().getMetadataAllDepths(
                        mdStore, "ServerComponent",
                        getID(), // the logical object ID of object to be exported.
                        null,
                        null,
                        "<Templates>"
                        + "<ServerComponent>"
                            + "<Notes/>"
                            + "<AssociatedMachine/>"
                            + "<SoftwareTrees/>"
                            + "<SourceConnections/>"
                            + "<UsedByComponents/>"
                        + "</ServerComponent>"
                        + "</Templates>",iOptions);
            if (mdObjectSpawner == null) {
                throw new LogicalTypeException(Message.format(RB.getStringResource("ObjectspawnerExportItem.ObjectNotFound.fmt"), getName()));
            }
            // Documents are added first and workspace servers after them, so the list keeps that
            // order.
            if (relationshipType == RelatedObjectsInterface.TYPE_CONSUMES) {
                List lDoc = mdObjectSpawner.getDocuments();
                for (int i =0; i < lDoc.size(); i++) {
                    Document mdIdocument = (Document) lDoc.get(i);
                    // The public-type match is exact and case-sensitive; objects the utility maps
                    // to null are dropped silently.
                    if ("Document".equals(mdIdocument.getPublicType())) {
                        SimpleLogicalObjectInterface lo = PrivateObjectImportUtility.getLogicalFromJOMAObject(
                                mdIdocument);
                        if (lo!= null) {
                            lLogicalObjects.add(lo);
                        }
                    }
                }
                // Add related logical workspace server objects
                List lServercomponent = mdObjectSpawner.getUsedByComponents();
                for (int i =0; i < lServercomponent.size(); i++) {
                    CMetadata cm = (CMetadata) lServercomponent.get(i);
                    // Used-by entries can be other metadata types, so the type name is checked,
                    // ignoring case, before the cast; only servers whose public type is
                    // "Server.Workspace" are kept.
                    if (cm.getCMetadataType().equalsIgnoreCase("ServerComponent")) {
                         ServerComponent srv =(ServerComponent) cm;
                         if ("Server.Workspace".equals(srv.getPublicType())) {
                               SimpleLogicalObjectInterface lo = PrivateObjectImportUtility.getLogicalFromJOMAObject(
                                       srv);
                               if (lo!= null) {
                                    lLogicalObjects.add(lo);
                               }
                         }
                    }
                }
            } else if (relationshipType == RelatedObjectsInterface.TYPE_CONSUMED_BY) {
                // Every dependent component is mapped with no type filter; any that map to null
                // are skipped.
                List lMembers = mdObjectSpawner.getDependentComponents();
                Iterator iterator = lMembers.iterator();
                while(iterator.hasNext()) {
                    Root metadataObject = (Root)iterator.next();
                    SimpleLogicalObjectInterface logicalObj =PrivateObjectImportUtility.getLogicalFromJOMAObject(
                            metadataObject);
                    if(logicalObj != null)
                        lLogicalObjects.add(logicalObj);
                }
            }
        } catch (MdException mde) {
            // The finally block still disposes the store after this wrapped exception is thrown.
            throw new LogicalTypeException(mde);
        } finally {
            mdStore.dispose();
        }
        return lLogicalObjects;
        }catch (RemoteException e) {
            // Any RemoteException raised inside the outer try, including one from the finally
            // block, ends up wrapped here.
            throw new LogicalTypeException(e);
        }

    }


}
