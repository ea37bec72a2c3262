package com.ralnoro.metadata.logical.olapschema;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObject;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.document.DocumentUtil;
import com.ralnoro.metadata.logical.note.NoteUtil;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Export item for one OLAPSchema that can also list the schema's related notes, documents and
 * cubes.
 */
@SuppressWarnings("all")
public class OLAPSchemaExportItem extends DefaultExportItem implements RelatedObjectsInterface {

    /**
     * Constructor
     * 
     * @param sObjectName
     *            name of the OLAPSchema to be exported
     * @param sObjectID
     *            MetaObject ID of the OLAPSchema to be exported
     * @param o
     *            type of the OLAPSchema
     */
    public OLAPSchemaExportItem(String sObjectName, String sObjectID, TransportableTypeInterface o) {
        super(sObjectName, sObjectID, o);
    }

    /**
     * Returns a list of objects related to this item. Returns both notes and
     * attached documents, or the cubes of this schema, as requested.
     * 
     * @param iRelationship
     *            the type of objects you want returned: 0 for the dependent
     *            notes and documents, 1 for the cubes of this schema.
     * @return list of related objects found. If no objects found the list will
     *         be empty.
     * 
     * @exception LogicalTypeException
     */
    public List getRelatedObjects(int iRelationship) throws LogicalTypeException {
        // Any iRelationship other than 0 or 1 still reads the schema and fails if it is missing,
        // but returns this empty list.
        List lstRelatedObjects = new ArrayList(0);
        try {
            // A fresh store per call. If creating it throws a RemoteException, the inner finally
            // is skipped because no store exists yet, and the outer catch wraps the error.
            MdObjectStore mdsBase = _exportOperation.getMetadataFactory().createObjectStore(null, "OLAPSchemaExportItem:getRelatedObjects");
            MdOMIUtil omiUtil = _exportOperation.getMetadataFactory().getOMIUtil();
            try {
                // Both reads below use the same options.
                int  iOptions = 268;

		// Read the OLAPSchem itself with the requested options:
		com.ralnoro.metadata.remote.OLAPSchema mdOA = (com.ralnoro.metadata.remote.OLAPSchema)omiUtil.getMetadataAllDepths(mdsBase, "OLAPSchema", getID(), null, null, null, iOptions);
                
		// Couldn't find the OLAP Schema:
		if ( mdOA == null )
		    throw new LogicalTypeException(RB.getStringResource("OLAPSchemaExportItem.ObjNotFound.txt"));

                // Notes come before documents in the returned list.
                if (iRelationship == 0) {
                    // both notes and documents are possible dependents
                    lstRelatedObjects.addAll(NoteUtil.getDependentNotes(mdOA));
                    lstRelatedObjects.addAll(DocumentUtil.getDependentDocuments(mdOA));
                } else if (iRelationship == 1) {
                    // Read the schema again together with its cubes:
                    String SCHEMA_CONSUMEDBY_TEMPLATE = "<Templates><OLAPSchema><Cubes/></OLAPSchema></Templates>";
                    // For relationship 1 the schema is read a second time, now with the Cubes
                    // association in the template.
                    com.ralnoro.metadata.remote.OLAPSchema mdSchema = (com.ralnoro.metadata.remote.OLAPSchema)omiUtil.getMetadataAllDepths(mdsBase, "OLAPSchema", getID(), null, null, SCHEMA_CONSUMEDBY_TEMPLATE, iOptions);
                    if ( mdSchema == null )
                        throw new LogicalTypeException(RB.getStringResource("OLAPSchemaExportItem.ObjNotFound.txt"));

                    AssociationList lstCubes = mdSchema.getCubes();
                    // A null cube association gives an empty list rather than an error.
                    for (int iCube = 0; lstCubes != null && iCube < lstCubes.size(); iCube++) {
                        Cube mdCube = (Cube) lstCubes.get(iCube);
                        // The Cube type is looked up for every cube. Each entry carries only the
                        // cube's name and FQID.
                        TypeInterface tiCube = Factory.getInstance().getTypeInterface("Cube");
                        SimpleLogicalObject logicalCube = new SimpleLogicalObject(mdCube.getName(), mdCube.getFQID(), tiCube);
                        lstRelatedObjects.add(logicalCube);
                    }
		}
            } catch (MdException e) {
                // Metadata errors are wrapped so that callers only ever see LogicalTypeException.
                throw new LogicalTypeException(e);
            } finally {
                // always dispose of the object store so we leave no dangling connections:
                mdsBase.dispose();
            }
        } catch (RemoteException re) {
            // Remote failures from any step here surface as LogicalTypeException.
            throw new LogicalTypeException(re);
        }
        return lstRelatedObjects;
    }
}
