/*
 * Specializes the advanced filter model for business queries, with constructors that take a query
 * directly or obtain it from a storage adapter or provider. In a relational context validation is
 * left to the superclass. In OLAP the test node becomes a filter step, is set as the only step of
 * the source data item, is checked by a data service, and the original steps are then restored.
 * Root FilterItems handed out are marked hidden, and test nodes holding relative time values or
 * editor conditions block import.
 */
package com.ralnoro.dataselectors.filters;

import com.ralnoro.dataselectors.filters.timebased.RelativeTimeFilterData;
import com.ralnoro.iquery.dataservices.DataServicesException;
import com.ralnoro.iquery.dataservices.IQDataServices;
import com.ralnoro.iquery.dataservices.IQDataServicesFactory;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.storage.iquery.BusinessQueryAdapter;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BusinessQueryToAdvancedFilterModelAdapter extends
		DefaultAdvancedFilterModelAdapter {

	private static final boolean DEBUG = false;

	public BusinessQueryToAdvancedFilterModelAdapter() {
		this((BusinessQuery) null);
	}

	public BusinessQueryToAdvancedFilterModelAdapter(
			BusinessQuery businessQuery) {
		this(businessQuery, null);
	}

	public BusinessQueryToAdvancedFilterModelAdapter(
			BusinessQuery businessQuery, int environment) {
		this(businessQuery, null, environment);
	}

	public BusinessQueryToAdvancedFilterModelAdapter(
			BusinessQuery businessQuery, Object initialFilter) {
		super(businessQuery, initialFilter);
	}

	public BusinessQueryToAdvancedFilterModelAdapter(
			BusinessQuery businessQuery, Object initialFilter, int environment) {
		super(businessQuery, initialFilter, environment);
	}

	public BusinessQueryToAdvancedFilterModelAdapter(
			BusinessQueryAdapter adapter) {
		this(adapter.getModel());
	}

	public BusinessQueryToAdvancedFilterModelAdapter(
			BusinessQueryProviderInterface bqProvider) {
		this(bqProvider.getBusinessQuery());
	}

	/**
	 * Returns the data item's ID only for a DataItem and null for anything else; an error from
	 * getID is rethrown as FilterException.
	 */
	protected String getFilterQualifierSkipID(Object nativeItem)
			throws FilterException {
		String itemID = null;
		if (nativeItem instanceof DataItem) {
			DataItem dataItem = (DataItem) nativeItem;

			try {
				itemID = dataItem.getID();
			} catch (Exception e) {
				throw new FilterException(e);
			}
		}
		return itemID;
	}

	// We need to override this method to ensure that filter is always hidden.
	public Object getRootFilterObject() {
		// The hidden flag is set on the returned item itself, so every caller sees it;
		// non-FilterItem objects pass through unchanged.
		Object filterObject = super.getRootFilterObject();

		if (filterObject instanceof FilterItem)
			((FilterItem) filterObject).setIsHidden(true);

		return filterObject;
	}

	public boolean isValidFilter(FilterLogicTestNodeInterface testNode)
			throws FilterException {
		if (!isOLAP()) {
			return super.isValidFilter(testNode);
		} else {
			boolean isValid = false;
			if (testNode != null) {
				// Assumes the factory is a BaseAdvancedFilterObjectFactory whenever the model is
				// OLAP.
				StepInterface newStep = ((BaseAdvancedFilterObjectFactory) _filterObjectFactory)
						.newFilterStep(testNode);

				_filterObjectFactory.updateSimpleFilterFromTestNode(newStep,
						testNode);

				if (newStep != null) {
					DataItem baseDataItem = getSourceDataItem();
					// The old steps are saved so the finally block can restore them even when
					// verify throws; a failure while restoring is ignored.
					List oldSteps = baseDataItem.getSteps();

					try {
						baseDataItem.setSteps(Collections
								.singletonList(newStep));
						IQDataServices dataService = IQDataServicesFactory
								.newService();
						// An invalid step surfaces as a thrown FilterException rather than false;
						// false is returned only for a null node or null step.
						dataService.verify(baseDataItem);
						isValid = true;
					} catch (DataServicesException dse) {
						throw new FilterException(dse);
					} catch (MetadataException me) {
						throw new FilterException(me);
					} finally {
						try {
							baseDataItem.setSteps(oldSteps);
						} catch (MetadataException e) {
						}
					}

				}
			}
			return isValid;
		}
	}

	/**
	 * Takes the first entry of the data source's item list and yields null when its wrapped item
	 * is not a DataItem.
	 */
	private DataItem getSourceDataItem() {
		FilterItemInterface baseItem = (FilterItemInterface) getDataSource()
				.getFilterItemList().get(0);
		DataItem item;
		if (baseItem.getItem() instanceof DataItem) {
			item = (DataItem) baseItem.getItem();
		} else {
			item = null;
		}

		return item;
	}

	protected boolean isFilterImportable(List testNodeList) {
		// Relative time values and editor based conditions cannot be imported

		for (Iterator iter = testNodeList.iterator(); iter.hasNext();) {
			FilterLogicTestNodeInterface element = (FilterLogicTestNodeInterface) iter
					.next();

			long type = element.getFilterItem().getItemType();

			// For item types 4 and 6, values are unwrapped to their unformatted form, and any
			// RelativeTimeFilterData among them rejects the import.
			switch ((int) type) {
			case 4:
			case 6:
				List values = element.getTestValuesList();
				if (values != null) {
					for (Iterator i = values.iterator(); i.hasNext();) {
						Object o = i.next();
						if ((o instanceof FilterValueInterface)) {
							o = ((FilterValueInterface) o).getUnformattedValue();
						}

						if ((o instanceof RelativeTimeFilterData)) {
							return false;
						}
					}
				}
				break;
			default:
				// For other types, a condition whose object is the Class for
				// FilterItemEditorInterface rejects the import.
				if (element.getCondition() != null) {
					Object condObj = element.getCondition().getCondition();

					if (condObj == class$("com.ralnoro.swing.dataselectors.editors.FilterItemEditorInterface")) {
						return false;
					}

				}
			}

		}

		// The superclass checks run only after no node was rejected here.
		return super.isFilterImportable(testNodeList);
	}

	static Class class$(String class$name) {
		try {
			return Class.forName(class$name);
		} catch (ClassNotFoundException localClassNotFoundException) {
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}
}
