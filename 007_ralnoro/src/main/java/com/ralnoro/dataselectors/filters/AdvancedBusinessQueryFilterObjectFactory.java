/*
 * Supplies the choices used to build filters on a business query. It works out which items are
 * eligible for filtering and turns OLAP level properties of the first selected item into
 * qualifiers. It also picks the comparison conditions offered for an expression's type, and keeps
 * a fixed list of alternate conditions. A DataItem given to the second constructor narrows
 * eligible items to that item alone when it is not a measure. Otherwise eligibility is decided by
 * _isItemEligible over the query's result items, extended in non-OLAP models to the model's data
 * items.
 */
package com.ralnoro.dataselectors.filters;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.FractionOfTotalExpression;
import com.ralnoro.iquery.metadata.impl.Utils;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PropertyInterface;
import com.ralnoro.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdvancedBusinessQueryFilterObjectFactory extends BaseAdvancedFilterObjectFactory
{
  private static boolean DEBUG = false;
  
  /**
   * Null unless the two-argument constructor was used; a measure here is ignored and the normal
   * search runs.
   */
  protected DataItem _dataItem = null;
  /**
   * Built on the first getAlternateConditions call and reused afterwards.
   */
  private List _alternateConditions = null;
  private Log log = Log.getInstance(this.getClass().getName());

  public AdvancedBusinessQueryFilterObjectFactory(BusinessQuery businessQuery)
  {
	  super(businessQuery);
	  log.debug("_DEBUG_:" + "AdvancedBusinessQueryFilterObjectFactory: BusinessQuery Constructor");
  }

  public AdvancedBusinessQueryFilterObjectFactory(BusinessQuery businessQuery, DataItem dataItem)
  {
	  // Delegating first runs the superclass setup and the first log line before _dataItem is set.
	  this(businessQuery);
	  _dataItem = dataItem;
	  log.debug("_DEBUG_:" + "AdvancedBusinessQueryFilterObjectFactory: BusinessQuery & DataItem Constructor");
  }
  
  public List getEligibleFilterItems(boolean ignored) {
    List list = null;
    // A null query yields a null list rather than an empty one.
    if (_businessQuery != null) {
      list = new ArrayList();
      //special case - a non-measure data item was given, it alone is the basis for filters
      if (_dataItem != null && _dataItem.getStructure() != StructureOfDataItem.STRUCTURE_MEASURE) {
        list.add(_dataItem);
      }
      else {
        // Computed once and passed to every eligibility test below.
        boolean isOLAP = _businessModel.getStructure().isOLAP();
        //add DataItems
        List objects = _businessQuery.getResultItems();
        if (objects != null) {
          Iterator i = objects.iterator();
          while (i.hasNext()) {
            DataItem dataItem = (DataItem) i.next();
            if (_isItemEligible(dataItem, isOLAP)) {
              list.add(dataItem);
            }
          }
        }
        // OLAP models stop at the query's result items. Relational models also add every eligible
        // model item not already present, so result items keep their place at the front.
        if (isOLAP == false) {
          objects = Utils.filterObjects(_businessModel, true, DataItem.class);
          if (objects != null) {
            Iterator i = objects.iterator();
            while (i.hasNext()) {
              DataItem dataItem = (DataItem) i.next();
              if (_isItemEligible(dataItem, isOLAP)) {
                if (list.contains(dataItem) == false) {
                  list.add(dataItem);
                }
              }
            }
          }
        }
      }
    }
    return list;
  }

  private boolean _isItemEligible(DataItem dataItem, boolean isOlap) {
    // Only items usable in a query, not built on FractionOfTotalExpression and not measures can
    // qualify.
    boolean isEligFilterItem = false;
    //fraction of total expressions and measures are not eligible
    if (dataItem.isUsableInQuery() && ! (dataItem.getExpression() instanceof FractionOfTotalExpression)) {
      if (dataItem.getStructure() != StructureOfDataItem.STRUCTURE_MEASURE) {
        if (DEBUG) {
          System.out.println("_DEBUG_: Testing item for eligibility: " + dataItem.getLabel() + ", olap=" + isOlap + ", filter supported=" + dataItem.isActionSupported(DataItemActionType.STEP_MEMBER_FILTER));
        }
        // A relational item passes outright; an OLAP item must also support STEP_MEMBER_FILTER.
        if (isOlap == false || (isOlap && dataItem.isActionSupported(DataItemActionType.STEP_MEMBER_FILTER))) {
          isEligFilterItem = true;
        }
      }
    }
    return isEligFilterItem;
  }

	/**
	 * Returns a List of valid qualifiers for filters based on the passed in list of selected base {@link DataItem}s
	 */
	public FilterQualifierListInterface getQualifiers(List itemList) {
	    FilterQualifierListInterface dataModel = null;
	    List list = null;

	    //only the first data item in the list is used
	    if (itemList != null && itemList.isEmpty() == false) {
	      // A missing or non-OLAP structure leaves list null, so null is returned.
	      StructureOfData structure = _businessModel.getStructure();
	      if (structure != null && structure.isOLAP()) {
    	    DataItem dataItem = (DataItem) itemList.get(0);
    	    try {
    	      MetadataInterface olapManager = getMetadataInterface();
    	      // Each level maps to its properties, and each (level, property) pair becomes one
    	      // qualifier labelled in the factory's locale. For example, two levels with 3 and 2
    	      // properties give 5 qualifiers.
    	      Map propMap = getLevelProperties(olapManager, dataItem);
    	      if (propMap != null) {
    	        list = new ArrayList();
    	        //propMap key is level, value is list of properties on the level
    	        Set keys = propMap.keySet();
    	        Iterator levels = keys.iterator();
    	        while (levels.hasNext()) {
    	          LevelInterface level = (LevelInterface) levels.next();
    	          List propertyList = (List) propMap.get(level);
    	          Iterator properties = propertyList.iterator();
    	          while (properties.hasNext()) {
    	            PropertyInterface property = (PropertyInterface) properties.next();
    	            MemberPropertyQualifierData memberProperty = new MemberPropertyQualifierData(dataItem, level, property);
                    String label = memberProperty.createLabel(getLocale());
    	            DefaultFilterQualifier qualifier = new DefaultFilterQualifier(label, memberProperty);
    	            list.add(qualifier);
    	          }
    	        }
    	      }
    	    } catch (MetadataException e) {
    	    } catch (OLAPException e) {
    	    }
	      }
	    }
	    // An empty or missing list yields null, not an empty qualifier model.
	    if (list != null && list.size() > 0) {
	      dataModel = new DefaultFilterQualifierList(list);
	    }
	    return dataModel;
	}

	/**
	 * Always returns a model; a null expression leaves its condition list unset.
	 */
	public FilterConditionListInterface getRelationalConditions(ExpressionInterface expression, boolean checkFormatting) {
	  DefaultFilterConditionList model = new DefaultFilterConditionList();
	  if (expression != null) {
		  Object[] conditionValues = null;
		  int type = -1;
		  boolean userFormatting = false;
		  // The type that ignores forced formatting is used only when checkFormatting is false and
		  // the expression is a DataItem with forced formatting. In that case userFormatting is
		  // also passed on to the condition getters.
		  if (checkFormatting == false && expression instanceof DataItem && ((DataItem) expression).isFormattingForced()) {
			  type = ((DataItem) expression).getExpressionTypeIgnoringFormattingForced();
			  userFormatting = true;
		  } else {
			  type = expression.getExpressionType();
		  }
		  log.debug("_DEBUG_:" + "Generating relational conditions, Expression type: " +  type);
		  // Type 0 takes the general conditions, type 3 the character conditions and types 4 to 6
		  // the time conditions, which ignore userFormatting. Any other value takes the numeric
		  // conditions.
		  switch (type) {
		  case 0:
			  conditionValues = getRelationalConditions(userFormatting);
			  break;
		  case 3:
			  conditionValues = getRelationalCharacterConditions(userFormatting);
			  break;
		  case 4:
		  case 5:
		  case 6:
			  conditionValues = getRelationalTimeConditions();
			  break;
		  default:
			  conditionValues = getRelationalNumericConditions(userFormatting);
		  break;
		  }
		  // Arrays.asList wraps the array in a fixed-size list backed by it.
		  List conditions = Arrays.asList(conditionValues);
		  model.setConditionList(conditions);
	  }
	  return model;
	}
	
	/**
	 * Synchronized so that concurrent first callers build the list only once. Every caller then
	 * shares the same fixed-size list.
	 */
	protected synchronized List getAlternateConditions() {
	    if (_alternateConditions == null) {
	    	_alternateConditions = Arrays.asList(new Object[] {ALT_CONTAINS, ALT_NOT_CONTAINS, ALT_LIKE, ALT_NOT_LIKE, IS_NOT_EQUALS, IS_EQUALS, CODE_BLOCK});
	    }
	    return _alternateConditions;
	  }
}
