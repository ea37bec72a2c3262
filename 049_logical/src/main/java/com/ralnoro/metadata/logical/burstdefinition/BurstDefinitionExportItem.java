package com.ralnoro.metadata.logical.burstdefinition;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObject;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Transformation;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Export item for a burst definition stored as a Transformation. It reports the source table and
 * the target report as its dependencies.
 */
public class BurstDefinitionExportItem 
extends 
DefaultExportItem 
	implements 
	RelatedObjectsInterface 
	{
		/**
		 * Filled on the first call with relationship type 0. Later calls return the same list
		 * without querying metadata again.
		 */
		private List _dependencies;
		
		public BurstDefinitionExportItem(String name, String id, TransportableTypeInterface type)
		{
			super(name, id, type);
		}
		
		/**
		 *  Returns a list of the physical table and report
		 */
		public List getRelatedObjects(int relationshipType)
		throws LogicalTypeException
		{
			// We only support dependencies (relationship type TYPE_CONSUMES) -- not prerequisites nor details.
			if (relationshipType != RelatedObjectsInterface.TYPE_CONSUMES)
			{
				// Callers must handle null here, not an empty list.
				return null;
			}

			if (_dependencies == null)
			{
				_dependencies = new ArrayList();
				
				MdObjectStore store = null;
				PhysicalTable table = null;
				Transformation report = null;
				
				try
				{
					// Temporary store for this lookup only. The finally block disposes of it
					// whether or not the lookup succeeds.
					store = _exportOperation.getMetadataFactory().createObjectStore(null, "BurstDefinitionExportItem:getRelatedObjects");
					
					// Get the Transformation metadata
					int options = 265;
					Transformation transformation = (Transformation)_exportOperation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(store, "Transformation", getID(), null, null, null, options);
							
					// The Tranform might have a table in its Associations as an "Classifier Map" 
					List classifierMaps = transformation.getTransformationSources();
					
					// A table is used only when there is exactly one classifier map with exactly
					// one source. Zero or several of either leave the table out.
					if (classifierMaps.size() == 1)
					{
						ClassifierMap classifierMap = (ClassifierMap)classifierMaps.get(0);
						List tables = classifierMap.getClassifierSources();
						
						if (tables.size() == 1)
						{
							table = (PhysicalTable)tables.get(0);
						}
					}					

					// The Tranform might have a Report in its Associations as an "Transformation Target" 
					List reports = transformation.getTransformationTargets();
					
					// A report is used only when there is exactly one transformation target.
					if (reports.size() == 1)
					{
						report = (Transformation)reports.get(0);
					}					
					
					// If we found the table add it to the dependencies list
					if (table != null)
					{									
						TypeInterface type = Factory.getInstance().locateTypeInterfaceForRoot(table);		
						SimpleLogicalObject obj = new SimpleLogicalObject(table.getName(), table.getFQID(), type);
						_dependencies.add(obj);
					}

					// If we found the report add it to the dependencies list
					if (report != null)
					{									
						TypeInterface type = Factory.getInstance().locateTypeInterfaceForRoot(report);						
						SimpleLogicalObject obj = new SimpleLogicalObject(report.getName(), report.getFQID(), type);
						_dependencies.add(obj);
					}					
					
				}
				catch (Exception x)
				{
					_dependencies = null;
					throw new LogicalTypeException(x);
				}
				catch (Throwable t)
				{
					// For throwables that are not Exceptions, only the message is carried into the
					// wrapper.
					_dependencies = null;
					throw new LogicalTypeException(t.getMessage());					
				}
				finally
				{
					if (store != null)
					{
						try
						{
							store.dispose();
						}
						catch (RemoteException x)
						{
							throw new LogicalTypeException(x);
						}
					}
				}
			}

			return _dependencies;
		}
	}
