package com.ralnoro.dataselectors.filters;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelObject;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.MapFolder;
import com.ralnoro.util.Log;

/**
 * Advanced filter model adapter that names filters and keeps their map folder in a business model.
 */
public class BusinessModelToAdvancedFilterModelAdapter extends DefaultAdvancedFilterModelAdapter {

	private static final boolean DEBUG = false;

	private Log log = null;
	
	public BusinessModelToAdvancedFilterModelAdapter() {
		this( null, null);
	}
	
	/**
	 * Creates a new empty filter.
	 * @param businessModel - the Business Model in which the filter exists.
	 */
	public BusinessModelToAdvancedFilterModelAdapter(BusinessModel businessModel) {
		this(businessModel, null);
	}
	
	/**
	 * Creates a new {@link BusinessModelToAdvancedFilterModelAdapter} delegate for the passed in filter item
	 * @param businessModel - the model containing the filter
	 * @param filterItem - if specified, the filter to edit, else a new filter is created
	 */
	public BusinessModelToAdvancedFilterModelAdapter(BusinessModel businessModel, FilterItem filterItem)
	{
		super(businessModel, filterItem);
		log = Log.getInstance(BusinessModelToAdvancedFilterModelAdapter.class.getName());
		// A new filter starts with no selection. An existing one selects its first entry only when
		// there is exactly one selection.
		if (filterItem == null) {
			setSelectionCursor(-1);
		} else {
			if (getSelectionCount() == 1) {
				setSelectionCursor(0);
			}
		}
	}
	

	/**
	 * Applies the filter label to the root filter object and gives a new filter an ID
	 */
	protected void applyFilterLabel() {
		Object filterObject = getRootFilterObject();
		if(filterObject != null && filterObject instanceof BusinessModelObject)
		try {
			BusinessModelObject bmObj = (BusinessModelObject) filterObject;
			bmObj.setLabel(_filterLabel);
			if (_newFilter) {
				// Only a new filter gets an ID, derived from its label. On a MetadataException the
				// label may already be set.
				String id = _businessModel.generateIntraModelID(_filterLabel);
				bmObj.setIntraModelID(id);
			}
		} catch (MetadataException e) {
			log.error(e);
		}
	}

	/**
	 * Commits the changes then keeps a new filter in the map folder of the initial filter
	 */
	public boolean commitChanges()
	{
		boolean success = false;
		MapFolder oldFolder = null; 
		try
		{
			//if we started with an existing filter get it's folder, could be null as a filter may be at the the root of a information map
			if(_initialFilterObject instanceof FilterItem) {
				oldFolder = ((InformationMap) ((FilterItem)_initialFilterObject).getBusinessModel()).getMapFolderContaining(((FilterItem)_initialFilterObject));
			}
			
			success = super.commitChanges(); 
			if (success) {
				Object newObject = getRootFilterObject();
				// A replaced filter goes into the old folder when the folders differ. A null old
				// folder, meaning the map root, moves nothing.
				if (newObject != _initialFilterObject) {
					if (newObject instanceof BusinessItem) {
						BusinessItem bmNew = (BusinessItem) newObject;
						//get the folder for the new filter, could be null, which indicates root of the information map
						MapFolder newFolder = ((InformationMap) bmNew.getBusinessModel()).getMapFolderContaining(bmNew);
						//if folders different, then add the new filter into the old folder
						if (oldFolder != null && !oldFolder.equals(newFolder)) {
							oldFolder.addBusinessItem(bmNew);
						}
					}
				}
			}
		} catch(MetadataException e)
		{
		}
		
		// A MetadataException is swallowed, so success can be true even when the folder move
		// failed.
		return success;
	}
}
