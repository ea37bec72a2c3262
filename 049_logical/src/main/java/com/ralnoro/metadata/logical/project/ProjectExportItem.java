/*
 * Represents a project in an export and reports, on request, the objects it depends on. The first
 * call to getRelatedObjects with TYPE_CONSUMES resolves the project through PromotionUtil using
 * the inherited export operation. It wraps each dependency as a simple logical object and caches
 * the list in _dependentObjects, and later calls return the cached list.
 */
package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.report.repository.Project;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class ProjectExportItem extends DefaultExportItem 
	implements RelatedObjectsInterface {
	private static final Logger log = Logger.getLogger(ProjectExportItem.class.getName());
	/**
	 * Cache of dependencies; null means it has not been built yet or the last build failed.
	 */
	private List _dependentObjects;
	
	static final String SBIP_PREFIX = "SBIP://";
	
	private Map urlMap;
  
    private List originalPathList = new ArrayList(); 
    
    private List removeFailures = new ArrayList(); 
	
	public ProjectExportItem(String name, String id, TransportableTypeInterface type) 
	{
		super(name,id, type);
		log.fine("entering");
	}

	/**
	 * Only relationship type TYPE_CONSUMES (dependent objects) is supported; any other type returns
	 * null rather than an empty list.
	 */
	public List getRelatedObjects(int relationshipType) throws LogicalTypeException 
	{
		// only dependent objects are reported
		if (relationshipType != RelatedObjectsInterface.TYPE_CONSUMES) 
		{
			return null;
		}

		//If list not already created, do it now
		if (_dependentObjects == null) 
		{
			try 
			{
				// The list is assigned before the lookup, so a failure partway through leaves a
				// partial list that the catch block must discard.
				_dependentObjects = new ArrayList();
				Project proj = (Project) PromotionUtil.getSmartObject(_exportOperation, this);
				List assoc = proj.getDependencies();
				for (Iterator it = assoc.iterator(); it.hasNext(); ) 
				{
					MetadataInterface mi = (MetadataInterface) it.next();
					SimpleLogicalObjectInterface dependentObject = 
						UtilPromotion.createSimpleLogicalObject(mi.getName(),
													mi.getReposId(),
													mi.getType());
					_dependentObjects.add(dependentObject);
				}
			} 
			catch (Exception ex)
			{
				log.fine(ex.getMessage());
				// Reset so the next call retries from scratch instead of returning the partial
				// list.
				_dependentObjects = null;
				throw new LogicalTypeException(ex);
			} 
		}   
		// After one successful build every call returns this same list instance, so a change made
		// by one caller is seen by later callers.
		return _dependentObjects;
	}
}
