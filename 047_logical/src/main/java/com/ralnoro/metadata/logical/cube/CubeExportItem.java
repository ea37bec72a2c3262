/*
 * Collects the objects that should travel with an exported cube. getRelatedObjects loads the cube
 * in one template-driven fetch and then walks its associations. Relationship type 0 gathers what
 * the cube depends on: documents, notes, build job, tables with their libraries, OLAP schemas and
 * shared dimensions. Type 1 gathers OLAP information maps that use the cube as a source. Each hit
 * becomes a SimpleLogicalObject built by one of the private add helpers, and any other
 * relationship type yields an empty list.
 */
package com.ralnoro.metadata.logical.cube;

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
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class handles the export of a cube and any related objects.
 */
public class CubeExportItem extends DefaultExportItem implements
      RelatedObjectsInterface
{
   // Cube, ClassifierMap, TransformationStep, TransformationActivity, PhysicalTable
   
   /**
    * Constructor
    * 
    * @param name the name of the cube for display
    * @param id the full identifier of the cube
    * @param type the type object that returned this object
    */
   public CubeExportItem(String name, String id,
         TransportableTypeInterface type)
   {
      super(name, id, type);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.metadata.logical.RelatedObjectsInterface#getRelatedObjects(int)
    */
   public List getRelatedObjects(int relationshipType)
         throws LogicalTypeException
   {
      // Entries are appended in discovery order, and nothing removes repeats.
      List relatedObjects = new ArrayList(32);
      try
      {
         MdFactory factory = _exportOperation.getMetadataFactory();
         // The store is created for each call and is disposed in the inner finally only after
         // every related object has been read.
         MdObjectStore mdStore = factory
               .createObjectStore(null, "CubeExportItem.getRelatedObjects");
         MdOMIUtil mdUtil = factory.getOMIUtil(); 
         try
         {
            com.ralnoro.metadata.remote.Cube cube = null;

            // Retrieve all dependent objects for the cube.
            int options = 268;
            // Loads the cube by its ID together with the associations that the template lists for
            // Cube, PhysicalTable, ClassifierMap, TransformationStep and TransformationActivity;
            // the option flags are passed through unchanged.
            cube = (com.ralnoro.metadata.remote.Cube) mdUtil.getMetadataAllDepths(mdStore, "Cube", getID(), null,
                  null, "<Templates><Cube><Notes/><Documents/><TargetClassifierMaps/>" +
                  "<ReachThruTables/><TargetTransformations/>" +
                  "<SourceTransformations/></Cube><PhysicalTable>" +
                  "<TablePackages/></PhysicalTable><ClassifierMap><ClassifierSources/>" +
                  "<TransformationSources/><Steps/></ClassifierMap><TransformationStep>" +
                  "<Activities/></TransformationStep><TransformationActivity><Jobs/>" +
                  "</TransformationActivity></Templates>", options);
            // A missing cube raises a LogicalTypeException with a localized message instead of
            // returning an empty list.
            if (cube == null)
               throw new LogicalTypeException(RB.getStringResource(
                     "CubeExportItem.ObjNotFound.txt"));
            // Order of the dependency walk: documents, notes, build job, classifier-source and
            // reach-through tables, transformation-source tables, schemas, then shared dimensions.
            if (relationshipType == 0)
            {
               // Add all dependent documents
               relatedObjects.addAll(DocumentUtil.getDependentDocuments(cube));
               // Add all dependent notes
               relatedObjects.addAll(NoteUtil.getDependentNotes(cube));
               
               // Add the build job and table associated with the cube
               AssociationList alClassMap = cube.getTargetClassifierMaps();
               // Only the first target classifier map is followed; reach-through tables are read
               // only inside this branch, so a cube without a target classifier map contributes
               // none.
               if (alClassMap != null && alClassMap.size() > 0)
               {
                  ClassifierMap map = (ClassifierMap)alClassMap.get(0);	
                  // Steps
                  List steps = map.getSteps();
                  // The build job is reached through the first step, that step's first activity
                  // and that activity's first job; a null or empty level ends the chain without
                  // error.
                  if ((steps != null) && (steps.size() > 0))
                  {
                     TransformationStep step = (TransformationStep)steps.get(0);
                     // Activities
                     List activities = step.getActivities();
                     if ((activities != null) && (activities.size() > 0))
                     {
                        TransformationActivity activity = (TransformationActivity)activities.get(0);
                        // Jobs
                        List jobs = activity.getJobs();
                        if ((jobs != null) && (jobs.size() > 0))
                        {
                           Job job = (Job)jobs.get(0);
                           addJobCubeObjectAsRelatedObject(job, relatedObjects);
                        }

                     }
                  }
               	// Add the table associated with the cube
                  AssociationList alClassSource = map.getClassifierSources();
                  // The first classifier source is cast to PhysicalTable and added; its library is
                  // added directly after it.
                  if (alClassSource != null && alClassSource.size() > 0)
                  {
                     PhysicalTable physTable = (PhysicalTable)alClassSource.get(0);	
                     addTableObjectAsRelatedObject(physTable, relatedObjects);
                     
                     addLibraryForTable(physTable, relatedObjects);
                  }
                  // Add reach through tables
                  AssociationList alReachThrough = cube.getReachThruTables();
                  // Each reach-through table is added, followed by its library, in association
                  // order.
                  for (int i = 0; i < alReachThrough.size(); i++)
                  {
                     PhysicalTable physTable = (PhysicalTable)alReachThrough.get(i);	
                     addTableObjectAsRelatedObject(physTable, relatedObjects);

                     addLibraryForTable(physTable, relatedObjects);
                  }
               }
               
               // Add target transformation sources tables
               AssociationList alTargetTran = cube.getTargetTransformations();
               // Each target transformation contributes the first of its transformation sources,
               // cast to PhysicalTable, plus that table's library.
               for (int i = 0; i < alTargetTran.size(); i++)
               {
                  ClassifierMap map = (ClassifierMap)alTargetTran.get(i);
                  AssociationList alClassSource = map.getTransformationSources();
                  if (alClassSource != null && alClassSource.size() > 0)
                  {
                     PhysicalTable physTable = (PhysicalTable)alClassSource.get(0);	
                     addTableObjectAsRelatedObject(physTable, relatedObjects);
                     
                     addLibraryForTable(physTable, relatedObjects);
                  }
               }
                              
               // Add shared dimensions and schemas to related objects
             
               // Add schemas
               AssociationList alSchema = cube.getAssociatedOLAPSchemas();
               // Every non-null associated schema is added with the OLAPSchema type.
               if (alSchema != null && alSchema.size() > 0)
               {
                  for (int i = 0; i < alSchema.size(); i++)
                  {
                     // Get schema object associated with the Cube
                     OLAPSchema schema = (OLAPSchema)alSchema.get(i);
                     if (schema != null)
                     {
                        // Add schema object as a related object.
                        addSchemaObjectAsRelatedObject(schema, relatedObjects);
                     }
                  }
               }
               
               AssociationList alDimensions = cube.getDimensions();
               // Only dimensions whose public type is SharedDimension are added; other dimensions
               // are skipped.
               for (int i = 0; i < alDimensions.size(); i++)
               {
                  // Get dimension object associated with the Cube
                  Dimension dim = (Dimension)alDimensions.get(i);
                  if (dim.getPublicType().equals("SharedDimension"))
                  {
                     TypeInterface ti = Factory.getInstance().getTypeInterface("SharedDimension");
                     SimpleLogicalObject simpObject = new SimpleLogicalObject(dim.getName(), dim.getFQID(), ti);
                     relatedObjects.add(simpObject);
                  }
               }
                
            }
            else if (relationshipType == 1)
            {
               // Lists source transformations whose role is InformationMap, typed as
               // InformationMap.OLAP; other roles are skipped.
               AssociationList alSourceTransformations = cube.getSourceTransformations();
               for (int i = 0; i < alSourceTransformations.size(); i++)
               {
                  Transformation transform = (Transformation)alSourceTransformations.get(i);
                  if (transform.getTransformRole().equals("InformationMap"))
                  {
                     TypeInterface ti = Factory.getInstance().getTypeInterface("InformationMap.OLAP");
                     SimpleLogicalObject simpObject = new SimpleLogicalObject(transform.getName(), transform.getFQID(), ti);
                     relatedObjects.add(simpObject);
                  }
               }
             }
         }
         catch (MdException e)
         {
            // Metadata errors are wrapped so that callers see only LogicalTypeException; the
            // finally still disposes the store.
            throw new LogicalTypeException(e);
         }
         finally
         {
            mdStore.dispose();
         }
         return relatedObjects;
      }
      catch (RemoteException re)
      {
         // Remote failures anywhere in the call are wrapped in the same way.
         throw new LogicalTypeException(re);
      }
   }
   
   /**
    * Resolves the library from the table's first table package: a DatabaseSchema leads to its
    * first used-by package if that is a SASLibrary, a SASLibrary package is used directly, and
    * anything else adds nothing.
    */
   private void addLibraryForTable(PhysicalTable physTable, List relatedObjects) throws RemoteException, MdException, LogicalTypeException
   {
   	// Get the associated table packages
      AssociationList alList = physTable.getTablePackages();
      if (alList != null && alList.size() > 0)
      {
         Object tpackage = alList.get(0);
         if (tpackage instanceof DatabaseSchema)
         {
         	// Get the libraries used by the table package
            DatabaseSchema schema = (DatabaseSchema)tpackage;
            AssociationList usedByPackages = schema.getUsedByPackages();
            if (usedByPackages != null && usedByPackages.size() > 0)
            {
               Object packageObj = usedByPackages.get(0);
               if (packageObj instanceof SASLibrary)
               {
                  // Create library object as a related object
                  addLibraryObjectAsRelatedObject((Root)packageObj, relatedObjects);
               }
            }
         }
         else if (tpackage instanceof SASLibrary)
         {
            // Create library object as a related object
            addLibraryObjectAsRelatedObject((Root)tpackage, relatedObjects);
         }
      }
   	
   }
   
   /**
    * Each add helper differs only in the type name it requests from the Factory singleton; it
    * builds a SimpleLogicalObject from the object's name and FQID and turns a RemoteException into
    * LogicalTypeException.
    */
   private void addSchemaObjectAsRelatedObject(Root obj, List relatedObjects) throws LogicalTypeException
   {
      try
      {
         TypeInterface ti = Factory.getInstance().getTypeInterface("OLAPSchema");
         SimpleLogicalObject simpObject = new SimpleLogicalObject(obj.getName(), obj.getFQID(), ti);
         relatedObjects.add(simpObject);
      }
      catch (RemoteException re)
      {
         throw new LogicalTypeException(re);
      }      
   }

   private void addJobCubeObjectAsRelatedObject(Root obj, List relatedObjects) throws LogicalTypeException
   {
      try
      {
         TypeInterface ti = Factory.getInstance().getTypeInterface("Job.CubeBuild");
         SimpleLogicalObject simpObject = new SimpleLogicalObject(obj.getName(), obj.getFQID(), ti);
         relatedObjects.add(simpObject);
      }
      catch (RemoteException re)
      {
         throw new LogicalTypeException(re);
      }      
   }

   
   /**
    * Shared by classifier sources, reach-through tables and transformation sources.
    */
   private void addTableObjectAsRelatedObject(Root obj, List relatedObjects) throws LogicalTypeException
   {
      try
      {
         TypeInterface ti = Factory.getInstance().getTypeInterface("Table");
         SimpleLogicalObject simpObject = new SimpleLogicalObject(obj.getName(), obj.getFQID(), ti);
         relatedObjects.add(simpObject);
      }
      catch (RemoteException re)
      {
         throw new LogicalTypeException(re);
      }      
   }
   
   /**
    * Called only from addLibraryForTable, after the matching table has already been added.
    */
   private void addLibraryObjectAsRelatedObject(Root obj, List relatedObjects) throws LogicalTypeException
   {
      try
      {
         TypeInterface ti = Factory.getInstance().getTypeInterface("Library");
         SimpleLogicalObject simpObject = new SimpleLogicalObject(obj.getName(), obj.getFQID(), ti);
         relatedObjects.add(simpObject);
      }
      catch (RemoteException re)
      {
         throw new LogicalTypeException(re);
      }      
   }
}
