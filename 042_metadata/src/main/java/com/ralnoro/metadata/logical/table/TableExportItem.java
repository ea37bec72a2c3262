/*
 * Builds the export view of one physical table: each lookup loads the table's metadata into a
 * short-lived object store through a fixed association template, walks the loaded associations,
 * and disposes the store in a finally block. getRelatedObjects collects logical objects in one of
 * two directions. Relationship type 0 gathers what the table points to: its library or schema, its
 * notes and documents, the partner tables of its foreign keys, transformations, orphaned
 * information maps and objects used by prompts. Type 1 gathers what points at the table:
 * transformations, jobs reached through activities and steps, and tables whose foreign keys
 * reference its unique keys. isContentExportAllowed checks the library engine of the table's
 * package and can switch off content inclusion.
 */
package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObject;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.logical.document.DocumentUtil;
import com.ralnoro.metadata.logical.note.NoteUtil;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.ForeignKey;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.UniqueKey;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.search.ObjectNameFilter;
import com.ralnoro.services.information.search.PublicTypeFilter;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@SASScope
public class TableExportItem extends DefaultExportItem implements RelatedObjectsInterface
{
	/**
	 * Content-inclusion flag; in this class it is only ever written, set to false when
	 * isContentExportAllowed finds a library with one of the no-content engines.
	 */
	boolean m_bContentIncluded;
	String m_sSASTableName;

	public TableExportItem(String name, String id, TransportableTypeInterface type)
	{
		super(name, id, type);
	}

    /**
     * Gets related objects based on the specified filter.
     *
     * @param relationshipType    the type of relationship to based on the given
     *                            filter.
     *
     * @return                    the list of related objects with type
     *                            SimpleLogicalObjectInterface.
     *
     * @throws LogicalTypeException
     */
	public List getRelatedObjects(int relationshipType) throws LogicalTypeException 
	{
		// Accumulates results from every walk below in order of discovery; nothing removes
		// duplicates, so an object reached by two paths appears twice.
		List<SimpleLogicalObjectInterface> lLogicalObjects = new ArrayList<SimpleLogicalObjectInterface>();
		try
		{
		    // Only 0 and 1 are handled; any other value skips both branches and returns the empty
		    // list.
		    if (relationshipType == 0) 
		    {
                // The same option value is passed to every getMetadataAllDepths call in this
                // class.
                int iOptions = 268;
		    	// A fresh store per call holds the fetched objects; the finally block disposes it
		    	// whether the walk succeeds or throws.
		    	MdObjectStore mdStore = _exportOperation.getMetadataFactory().createObjectStore(null, "TableExportItem.getRelatedObjects");
		    	try
		    	{
					// The template preloads the table's columns, documents, notes, responsible
					// parties, property sets and table package, each column's documents and notes,
					// property-set properties, and a database schema's used-by SAS libraries, so
					// the walks below read already-fetched associations.
					PhysicalTable mdTable = (PhysicalTable)(_exportOperation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(mdStore, "PhysicalTable", getID(), null, null, "<Templates><PhysicalTable><Columns/><Documents/><Notes/><ResponsibleParties/><PropertySets/><TablePackage/></PhysicalTable><Column><Documents/><Notes/></Column><PropertySet><Properties/></PropertySet><DatabaseSchema><UsedByPackages><SASLibrary/></UsedByPackages></DatabaseSchema></Templates>", iOptions));
					// A null result means no PhysicalTable with this ID was found, and the export
					// item cannot be resolved.
					if(mdTable == null)
						throw new LogicalTypeException("Couldn't find corresponding metadata object for table \"" + getName() + "\".");
					RelationalSchema schema = mdTable.getTablePackage();
                                        // Only the DatabaseSchema branch assigns this, and only
                                        // when the schema's first user is a SASLibrary; when the
                                        // package is itself a SASLibrary it stays null, so
                                        // getOrphanedMaps returns an empty list.
                                        SASLibrary library = null;
					if(schema != null)
					{
                        // The TablePackage can be a SASLibrary or a DatabaseSchema. For a DatabaseSchema,
                        // use the library that uses the schema.
                        if (schema instanceof DatabaseSchema) 
                        {
                            DatabaseSchema dbmsSchema = (DatabaseSchema) schema;
                            List<DeployedDataPackage> usedByPackages = dbmsSchema.getUsedByPackages();
                            // Only the first used-by package is taken; its logical object is added
                            // even when that package is not a SASLibrary.
                            if (usedByPackages.size() > 0) {
                                DeployedDataPackage usedBy = usedByPackages.get(0);
                                if (usedBy instanceof SASLibrary) {
                                    library = (SASLibrary)usedBy;
                                }
                                SimpleLogicalObjectInterface logicalschema = PrivateObjectImportUtility.getLogicalFromJOMAObject(usedBy);
                                if (logicalschema != null) 
                                {
                                    lLogicalObjects.add(logicalschema);
                                }     
                            }
                        } 
                        else
                        {
                            // For a package that is not a DatabaseSchema, the package itself is
                            // converted; a null conversion is skipped.
                            SimpleLogicalObjectInterface logicalschema = PrivateObjectImportUtility.getLogicalFromJOMAObject(schema);
                            if(logicalschema != null)
                            {
                                lLogicalObjects.add(logicalschema);
                            }
                        }
					}
                    
                    // Process any notes attached to the table
                    lLogicalObjects.addAll(NoteUtil.getDependentNotes(mdTable));

                    // Process any documents attached to the table
                    lLogicalObjects.addAll(DocumentUtil.getDependentDocuments(mdTable));

					// Process any columns in the table
					List lColumns = mdTable.getColumns();
					// Each column contributes its own dependent notes and documents, after the
					// table-level ones.
					Iterator iterColumns = lColumns.iterator();
					while(iterColumns.hasNext())
					{
						Column mdColumn = (Column)iterColumns.next();
						// Process any notes attached to the column
						lLogicalObjects.addAll(NoteUtil.getDependentNotes(mdColumn));

						// Process any documents attached to the column
						lLogicalObjects.addAll(DocumentUtil.getDependentDocuments(mdColumn));
					}

					// Process any Foreign keys 
					List fkeys = mdTable.getForeignKeys();
					// For each foreign key on this table, the table owning the referenced unique
					// key is added; keys without a partner key or partner table are skipped.
					Iterator fkIter = fkeys.iterator();
					while(fkIter.hasNext())
					{
						ForeignKey fk = (ForeignKey)fkIter.next();
						UniqueKey uk = fk.getPartnerUniqueKey();
						if(uk != null)
						{
							DataTable fkTable = uk.getTable();
							if(fkTable != null)
							{
								SimpleLogicalObjectInterface logicalFKTable = PrivateObjectImportUtility.getLogicalFromJOMAObject(fkTable);
								if(logicalFKTable != null)
									lLogicalObjects.add(logicalFKTable);
							}
						}
					}

					// Process any target transformations
					List ttrans = mdTable.getTargetTransformations();
					// Only target transformations of the concrete Transformation type are added
					// here; other AbstractTransformation kinds are skipped in this branch.
					Iterator ttransIter = ttrans.iterator();
					while(ttransIter.hasNext())
					{
						AbstractTransformation t = (AbstractTransformation)ttransIter.next();
						if(t instanceof Transformation)
						{
                            SimpleLogicalObjectInterface logicalInfoMap = PrivateObjectImportUtility.getLogicalFromJOMAObject(t);
                            if(logicalInfoMap != null)
                                lLogicalObjects.add(logicalInfoMap);
						}
					}
					// Process any orphaned maps
					List<SimpleLogicalObjectInterface> orphanedMapList = getOrphanedMaps(library, mdTable);
					lLogicalObjects.addAll(orphanedMapList);
					
					// Process any logical objects used by prompts used by the table.
					List promptUsedLogical = PrivateObjectImportUtility.getLogicalObjectsUsedByPrompts(_exportOperation,mdTable);
					lLogicalObjects.addAll(promptUsedLogical);
		    	}
				catch(MdException mde)
				{
					throw new LogicalTypeException(mde);
				}
				catch (ServiceException e) 
				{
					throw new LogicalTypeException(e);
				}
		    	finally
		    	{
		    		mdStore.dispose();
		    	}
		    }
		    else if(relationshipType == 1)
		    {
                // Reverse direction: objects that use this table, loaded with the same template
                // and options as type 0.
                int iOptions = 268;
		    	MdObjectStore mdStore = _exportOperation.getMetadataFactory().createObjectStore(null, "TableExportItem.getRelatedObjects");
		    	try
		    	{
					PhysicalTable mdTable = (PhysicalTable)(_exportOperation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(mdStore, "PhysicalTable", getID(), null, null, "<Templates><PhysicalTable><Columns/><Documents/><Notes/><ResponsibleParties/><PropertySets/><TablePackage/></PhysicalTable><Column><Documents/><Notes/></Column><PropertySet><Properties/></PropertySet><DatabaseSchema><UsedByPackages><SASLibrary/></UsedByPackages></DatabaseSchema></Templates>", iOptions));
					if(mdTable == null)
						throw new LogicalTypeException("Couldn't find corresponding metadata object for table \"" + getName() + "\".");

					// Process any source transformations
					List targets = mdTable.getSourceTransformations();
					// Every source transformation is converted as a plain Root without a type
					// check; null conversions are dropped.
					Iterator targetsIter = targets.iterator();
					while(targetsIter.hasNext())
					{
						Root targetUser = (Root)targetsIter.next();
                        SimpleLogicalObjectInterface logicalUser = PrivateObjectImportUtility.getLogicalFromJOMAObject(targetUser);
                        if(logicalUser != null)
                            lLogicalObjects.add(logicalUser);
					}

					// Process any target transformations
					List ttrans = mdTable.getTargetTransformations();
					// Here only TransformationActivity targets count, and it is their jobs that
					// are added rather than the activity itself.
					Iterator ttransIter = ttrans.iterator();
					while(ttransIter.hasNext())
					{
						AbstractTransformation t = (AbstractTransformation)ttransIter.next();
						if(t instanceof TransformationActivity)
						{
							TransformationActivity ta = (TransformationActivity)t;
							List jobs = ta.getJobs();
							Iterator jobsIter = jobs.iterator();
							while(jobsIter.hasNext())
							{
								Job job = (Job)jobsIter.next();
		                        SimpleLogicalObjectInterface logicalUser = PrivateObjectImportUtility.getLogicalFromJOMAObject(job);
		                        if(logicalUser != null)
		                            lLogicalObjects.add(logicalUser);
							}
						}
					}

					// Process any target specs involving the table
					List specSrcTrans = mdTable.getSpecSourceTransformations();
					// For each Transformation reading the table as a spec source, each target
					// specification that is a Property is followed to its PropertySet, then to the
					// owning TransformationStep, whose jobs are added; any link of another type
					// ends that path.
					Iterator specSrcIter = specSrcTrans.iterator();
					while(specSrcIter.hasNext())
					{
						AbstractTransformation t = (AbstractTransformation)specSrcIter.next();
						if(t instanceof Transformation)
						{
						    Transformation tr = (Transformation)t;
						    List targetSpecs = tr.getTargetSpecifications();
						    Iterator targetSpecsIter = targetSpecs.iterator();
						    while(targetSpecsIter.hasNext())
						    {
						    	Root root = (Root)targetSpecsIter.next();
						    	if(root instanceof Property)
						    	{
							    	Property prop = (Property)root;
						    		Root assocObject = prop.getAssociatedObject();		// check for PropertySet
						    		if(assocObject instanceof PropertySet)
						    		{
							    		PropertySet propSet = (PropertySet)assocObject;
							    		Root ownObj = propSet.getOwningObject();
							    		if(ownObj instanceof TransformationStep)
							    		{
								    		TransformationStep step = (TransformationStep)ownObj;
								    		addDependentJobFromStep(lLogicalObjects, step);
							    		}
						    		}
						    	}
						    }
						}
					}
					
					// Process any classifier maps involving the table.
					List clssMaps = mdTable.getSourceClassifierMaps();
					// Each classifier map sourced from the table contributes the jobs of every
					// step it belongs to.
					Iterator clssMapsIter = clssMaps.iterator();
					while (clssMapsIter.hasNext()) {
						ClassifierMap classMap = (ClassifierMap)clssMapsIter.next();
						List clSteps = classMap.getSteps();
						Iterator stepsIter = clSteps.iterator();
						while (stepsIter.hasNext())
						{
							TransformationStep step = (TransformationStep)stepsIter.next();
							addDependentJobFromStep(lLogicalObjects, step);
						}
					}

					// Process any UniqueKeys, then process any ForeignKeys
					// which reference the UniqueKeys
				 	List ukeys = mdTable.getUniqueKeys();
					// Opposite of the type 0 foreign-key walk: for each unique key on this table,
					// the tables owning foreign keys that reference it are added.
					Iterator ukeysIter = ukeys.iterator();
					while(ukeysIter.hasNext())
					{
						UniqueKey uk = (UniqueKey)ukeysIter.next();

						// Process any Foreign keys 
						List fks = uk.getForeignKeys();
						Iterator fksIter = fks.iterator();
						while(fksIter.hasNext())
						{
							ForeignKey fk = (ForeignKey)fksIter.next();
							DataTable fkTable = fk.getTable();
							if(fkTable != null)
							{
								SimpleLogicalObjectInterface logicalFKTable = PrivateObjectImportUtility.getLogicalFromJOMAObject(fkTable);
								if(logicalFKTable != null)
									lLogicalObjects.add(logicalFKTable);
							}
						}
					}
		    	}
				catch(MdException mde)
				{
					// Branch 1 never calls the service search, so only MdException needs wrapping
					// here.
					throw new LogicalTypeException(mde);
				}
		    	finally
		    	{
		    		mdStore.dispose();
		    	}
            }   

			// Also reached for unhandled relationship types, returning an empty list.
			return lLogicalObjects;

		}
		catch (RemoteException exc)
		{
			// Any RemoteException from either branch, including those thrown inside the inner try
			// blocks, surfaces as LogicalTypeException.
			throw new LogicalTypeException(exc);
		}
	}

	/**
	 * Appends to the caller's list, with no duplicate check, the logical object of each job of
	 * each activity of the step; jobs whose conversion returns null are skipped.
	 */
	private void addDependentJobFromStep(List lLogicalObjects, TransformationStep step) throws RemoteException, MdException, LogicalTypeException 
	{
		List activities = step.getActivities();
		Iterator activitiesIter = activities.iterator();
		while(activitiesIter.hasNext())
		{
			TransformationActivity ta = (TransformationActivity)activitiesIter.next();
			List jobs = ta.getJobs();
			Iterator jobsIter = jobs.iterator();
			while(jobsIter.hasNext())
			{
				Job job = (Job)jobsIter.next();
				SimpleLogicalObjectInterface logicalUser = PrivateObjectImportUtility.getLogicalFromJOMAObject(job);
				if(logicalUser != null)
					lLogicalObjects.add(logicalUser);
			}
		}
	}

    /**
     * Engine names whose tables are treated as having no exportable content.
     */
    private static final String XML_ENGINE = "XML";
    private static final String IMLE_ENGINE = "SASIOIME";
    /**
     * Cache of the engine check, where null means not yet decided; it is only ever set to TRUE, so
     * when no match is found or a fetch fails it stays null and the metadata is fetched again on
     * the next call.
     */
    Boolean isNoTableContentLibrary = null;
    /**
     * Returns true unless the table's package, or the first library using its database schema, has
     * an XML or IMLE engine.
     */
    public boolean isContentExportAllowed() {
        boolean returnValue = true;
        if (isNoTableContentLibrary == null) {
            try {
                // A separate store from getRelatedObjects; disposed in the inner finally.
                MdObjectStore mdStore = _exportOperation.getMetadataFactory().createObjectStore(null,"TableExportItem.isContentExportAllowed");
                try {
                    int iOptions = 268;
                        // Get table metadata object
                    PhysicalTable mdTable = (PhysicalTable)(_exportOperation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(mdStore, "PhysicalTable", getID(), null, null, "<Templates><PhysicalTable><Columns/><Documents/><Notes/><ResponsibleParties/><PropertySets/><TablePackage/></PhysicalTable><Column><Documents/><Notes/></Column><PropertySet><Properties/></PropertySet><DatabaseSchema><UsedByPackages><SASLibrary/></UsedByPackages></DatabaseSchema></Templates>", iOptions));
                    if (mdTable != null) {
                        RelationalSchema schema = mdTable.getTablePackage();
                        if(schema != null) {
                            // Valid schema definition.
                            if (schema instanceof DatabaseSchema) {
                                // Get library associated with database schema.
                                DatabaseSchema dbmsSchema = (DatabaseSchema) schema;
                                List usedByPackages = dbmsSchema.getUsedByPackages();
                                // As in getRelatedObjects, only the first used-by package is
                                // examined.
                                if (usedByPackages.size() > 0) {
                                    Root lib = (Root)usedByPackages.get(0);
                                    if (lib instanceof SASLibrary) {
                                        // If the library fits one of the no content library engine types...
                                        SASLibrary library = (SASLibrary) lib;
                                        // Calling equals on the constant means a library with a
                                        // null engine simply does not match.
                                        if(library != null && (XML_ENGINE.equals(library.getEngine()) || IMLE_ENGINE.equals(library.getEngine())))
                                            isNoTableContentLibrary = Boolean.TRUE;
                                    }
                                }
                            } else if (schema instanceof SASLibrary) {
                                // If the library fits one of the no content library engine types...
                                SASLibrary library = (SASLibrary) schema;
                                // Same engine test for a table whose package is itself a SAS
                                // library.
                                if(library != null && (XML_ENGINE.equals(library.getEngine()) || IMLE_ENGINE.equals(library.getEngine()))) {
                                    isNoTableContentLibrary = Boolean.TRUE;
                                }
                            }
                        }
                    }
                } catch (MdException e) {

                } finally {
                   // Disposal happens even though MdException is swallowed above; a
                   // RemoteException is also swallowed, and both leave the result true.
                   mdStore.dispose();
                }
            } catch (RemoteException re) {
                // For now, don't worry about this.
            }
        }

        // Tables in no-content libraries cannot export their content.
        if (isNoTableContentLibrary != null && (Boolean.TRUE == isNoTableContentLibrary.booleanValue())) {
            // Side effect: besides returning false, it clears the content-included flag so content
            // stays excluded.
            returnValue = false;
            m_bContentIncluded = false;
        }

        // True when no no-content engine was found, including when metadata could not be read.
        return returnValue;
    }

	/**
	 * Library property name whose default value holds the quoted folder path searched for
	 * information maps.
	 */
	private static final String MAPPATH = "MAPPATH";
    /**
     * Finds at most one information map stored under the library's MAPPATH folder with the same
     * name as the table, returned as a one-element list.
     */
    private List<SimpleLogicalObjectInterface> getOrphanedMaps(SASLibrary library, PhysicalTable mdTable) throws MdException, RemoteException, LogicalTypeException, ServiceException 
	{
		// Null inputs yield an immutable empty list rather than an exception.
		if(library == null || mdTable == null)
			return Collections.emptyList();
		Property property = null;
		// Only IMLE-engine libraries are searched for MAPPATH; the first property with that exact
		// name wins.
		if(IMLE_ENGINE.equals(library.getEngine()))
		{
			// Find the mappath property, if it exists.
			List<Property> propertyList = library.getProperties();
			Iterator iterator = propertyList.iterator();
			while (iterator.hasNext()) {
				Property p = (Property)iterator.next();
				if(MAPPATH.equals(p.getPropertyName())) {
					property = p;
					break;
				}
			}
		}

		if(property != null)
		{
			ServerInterface authServer = this.getExportOperation().getServer();
			// Drops the first and last characters, assumed to be quotes: a default value of
			// "/Maps" with quotes becomes /Maps; a value shorter than two characters would throw.
			String path = property.getDefaultValue().substring(1, property.getDefaultValue().length() -1); // Remove quotes.
			// The path is resolved as an absolute folder on the export operation's server.
			PathUrl pathUrl = PathUrl.newPathUrlFromAbsolutePath(authServer, path);
			// The search is narrowed to InformationMap objects named like the table and scoped to
			// the MAPPATH folder.
			Search search = SearchFactory.createSearch(authServer);
			// Search Criteria to search only InformationMap types.
			search.addFilter(new PublicTypeFilter(Arrays.asList(new String[] {"InformationMap"})));
			// Since an OrphanedInformationMap will always have the same name as the SASTable it references, we add that to the filter too.
			search.addFilter(new ObjectNameFilter(mdTable.getName(), false));
			// Set our search folder to be the user-selected mapPath
			search.setFolderScope(pathUrl, false);
			// Execute our search - should return only those InformationMaps with the correct mapPath
			List<PublicObjectInterface> infoMapList = (List<PublicObjectInterface>)(search.search());
			// Loop & validate the InformationMaps, try to find one with the same name
			PublicObjectInterface poi = null;
			// Re-checks each result against the table name with exact, case-sensitive equals and
			// keeps the first hit.
			for(PublicObjectInterface p : infoMapList)
			{
				if(p.getName().equals(mdTable.getName()))
				{
					poi = p;
					break;
				}
			}
			// No exact name match means no orphaned map for this table.
			if(poi == null)
			{
				return Collections.emptyList();
			}
			// Create a logical object for the InformationMap...
            String publicType = poi.getTypeDescriptor().getTypeName();
            // The logical type is looked up from the public object's own type name.
            TypeInterface ti = com.ralnoro.metadata.logical.Factory.getInstance().getTypeInterface(publicType);
            SimpleLogicalObjectInterface loi = new SimpleLogicalObject(poi.getName(), poi.getIdentifier(), ti);
            // Arrays.asList gives a fixed-size list; the caller only copies it with addAll.
            List<SimpleLogicalObjectInterface> returnList = Arrays.asList(new SimpleLogicalObjectInterface[] {loi});
            return returnList;
 		}
		
		// Reached when the library is not IMLE or has no MAPPATH property.
		return Collections.emptyList();
	}

}
