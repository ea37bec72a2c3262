/*
 * Builds the list of objects related to one shared dimension for export. getRelatedObjects loads
 * the dimension through a fresh object store from the export operation's metadata factory. For
 * relationship type 0 it then collects the dimension's documents, notes, source tables with their
 * libraries, and associated OLAP schemas; for type 1 it collects the cubes that use the dimension.
 * Each found object is wrapped as a SimpleLogicalObject whose type interface is looked up by name
 * from Factory. Metadata and remote failures are rethrown as LogicalTypeException.
 */
package com.ralnoro.metadata.logical.shareddimension;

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
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Tool that determines the list of related objects for shared dimensions. This implements
 * the construction of connections to related objects by inheriting the DefaultExportItem and
 * implementing the RelatedObjectsInterface.
 */
public class SharedDimensionExportItem extends DefaultExportItem implements RelatedObjectsInterface {

  public SharedDimensionExportItem(String name, String id, TransportableTypeInterface type) {
    super(name, id, type);
  }

  /**
   * Acquire the list of related objects
   * 
   * @param relationshipType
   *          0 for the objects pointed to by the shared dimension, or 1 for the cubes that
   *          use the shared dimension.
   * 
   * @return List
   * 
   * @throws com.ralnoro.metadata.logical.LogicalTypeException
   *           if something went wrong
   */
  public List getRelatedObjects(int relationshipType) throws LogicalTypeException {

    // The capacity of 32 is only a sizing hint. Any relationshipType other than 0 or 1 returns
    // this list empty.
    List relatedObjects = new ArrayList(32);

    try {

      // The store and the OMI utility both come from the factory of the export operation in
      // progress.
      MdFactory factory = _exportOperation.getMetadataFactory();

      MdObjectStore mdStore = factory.createObjectStore(null,
        "SharedDimensionExportItem.getRelatedObjects");

      MdOMIUtil mdUtil = factory.getOMIUtil();

      // The inner finally disposes the store once the load has been attempted, whether or not it
      // failed. A RemoteException thrown by the load or by dispose reaches the outer catch and is
      // wrapped.
      try {

        int options = 268;

        // The template asks for the dimension's notes, documents, cubes and target
        // transformations, along with table packages and transformation sources. The options value
        // is passed through unchanged.
        com.ralnoro.metadata.remote.SharedDimension sharedDimension = (com.ralnoro.metadata.remote.SharedDimension)mdUtil.getMetadataAllDepths(mdStore,
          "SharedDimension", getID(), null, null,
          "<Templates>"
            + "<SharedDimension><Notes/><Documents/><Cubes/><TargetTransformations/></SharedDimension>"
            + "<PhysicalTable><TablePackages/></PhysicalTable>" + "<ClassifierMap>"
            + "<TransformationSources/>" + "</ClassifierMap>" + "</Templates>", options);

        // A dimension that cannot be found is reported as an error rather than returned as an
        // empty list.
        if (sharedDimension == null) { throw new LogicalTypeException(
          RB.getStringResource("SharedDimensionExportItem.ObjNotFound.txt")); }

        if (relationshipType == 0) {
          // Add documents
          relatedObjects.addAll(DocumentUtil.getDependentDocuments(sharedDimension));

          // Add notes
          relatedObjects.addAll(NoteUtil.getDependentNotes(sharedDimension));

          // Iterate TargetTransformations to get class lib and table
          // for each
          AssociationList alTargetTran = sharedDimension.getTargetTransformations();
          for (int i = 0; i < alTargetTran.size(); i++) {
            ClassifierMap map = (ClassifierMap)alTargetTran.get(i);
            AssociationList alClassSource = map.getTransformationSources();
            // Only the first transformation source of each classifier map is used, and it is cast
            // to PhysicalTable. A map with a null or empty source list adds nothing.
            if ((alClassSource != null) && (alClassSource.size() > 0)) {
              PhysicalTable physTable = (PhysicalTable)alClassSource.get(0);
              addTableObjectAsRelatedObject(physTable, relatedObjects);
              // Each table is added before its library. Nothing checks for duplicates, so a table
              // that feeds two maps is added twice.
              addLibraryForTable(physTable, relatedObjects);
            }
          }

          // Add Schemas for shared dimension
          AssociationList alSchema = sharedDimension.getAssociatedOLAPSchemas();
          // A null or empty schema list adds nothing, and null entries in the list are skipped.
          if ((alSchema != null) && (alSchema.size() > 0)) {
            for (int i = 0; i < alSchema.size(); i++) {
              OLAPSchema schema = (OLAPSchema)alSchema.get(i);
              if (schema != null) {
                addSchemaObjectAsRelatedObject(schema, relatedObjects);
              }
            }
          }

        } else if (relationshipType == 1) {
          /*
           * Add the cubes that use this shared dimension.
           */

          AssociationList alCubes = sharedDimension.getCubes();

          // Each cube becomes a SimpleLogicalObject with the cube's name, its FQID and the "Cube"
          // type interface.
          for (int i = 0; i < alCubes.size(); i++) {
            Cube cube = (Cube)alCubes.get(i);
            TypeInterface ti = Factory.getInstance().getTypeInterface("Cube");
            SimpleLogicalObject simpObject = new SimpleLogicalObject(cube.getName(), cube.getFQID(),
              ti);
            relatedObjects.add(simpObject);
          }

        }
      } catch (MdException e) {
        throw new LogicalTypeException(e);
      } finally {
        mdStore.dispose();
      }
    } catch (RemoteException re) {

      throw new LogicalTypeException(re);
    }

    return relatedObjects;
  }

  /**
   * Only the first table package is examined. If it is a DatabaseSchema, the first package that
   * uses that schema is added, but only when it is a SASLibrary. If the first package is itself a
   * SASLibrary, it is added directly. Example: a table in schema S, which library L uses, adds L.
   * A schema used by no package adds nothing.
   */
  private void addLibraryForTable(PhysicalTable physTable, List relatedObjects)
    throws RemoteException, MdException, LogicalTypeException {
    AssociationList alList = physTable.getTablePackages();
    if ((alList != null) && (alList.size() > 0)) {
      Object tpackage = alList.get(0);
      if (tpackage instanceof DatabaseSchema) {
        DatabaseSchema schema = (DatabaseSchema)tpackage;
        AssociationList usedByPackages = schema.getUsedByPackages();
        if (usedByPackages != null && usedByPackages.size() > 0) {
          Object packageObj = usedByPackages.get(0);
          if (packageObj instanceof SASLibrary) {
            addLibraryObjectAsRelatedObject((Root)packageObj, relatedObjects);
          }
        }
      } else if (tpackage instanceof SASLibrary) {
        addLibraryObjectAsRelatedObject((Root)tpackage, relatedObjects);
      }
    }
  }

  /**
   * The three add helpers differ only in the type name they look up: "OLAPSchema", "Table" or
   * "Library". Reading the name and FQID is remote, so any RemoteException is wrapped as
   * LogicalTypeException.
   */
  private void addSchemaObjectAsRelatedObject(Root obj, List relatedObjects)
    throws LogicalTypeException {

    try {
      TypeInterface ti = Factory.getInstance().getTypeInterface("OLAPSchema");
      SimpleLogicalObject simpObject = new SimpleLogicalObject(obj.getName(), obj.getFQID(), ti);
      relatedObjects.add(simpObject);
    } catch (RemoteException re) {

      throw new LogicalTypeException(re);
    }
  }

  private void addTableObjectAsRelatedObject(Root obj, List relatedObjects)
    throws LogicalTypeException {

    try {
      TypeInterface ti = Factory.getInstance().getTypeInterface("Table");
      SimpleLogicalObject simpObject = new SimpleLogicalObject(obj.getName(), obj.getFQID(), ti);
      relatedObjects.add(simpObject);
    } catch (RemoteException re) {

      throw new LogicalTypeException(re);
    }
  }

  private void addLibraryObjectAsRelatedObject(Root obj, List relatedObjects)
    throws LogicalTypeException {

    try {
      TypeInterface ti = Factory.getInstance().getTypeInterface("Library");
      SimpleLogicalObject simpObject = new SimpleLogicalObject(obj.getName(), obj.getFQID(), ti);
      relatedObjects.add(simpObject);
    } catch (RemoteException re) {

      throw new LogicalTypeException(re);
    }
  }

}
