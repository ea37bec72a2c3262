/*
 * Supplies the choices used to build filters on a business model, on top of
 * BaseAdvancedFilterObjectFactory. It narrows the inherited list of items a filter can be built
 * on. It offers cube measures and calculated measure items as qualifiers. After a root test node
 * is applied, it places the filter in the information map's folders. All three methods read the
 * shared _businessModel, and getQualifiers returns null rather than an empty model when nothing
 * qualifies.
 */
package com.ralnoro.dataselectors.filters;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.MapFolder;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.ResourceAwareStringExpression;
import com.ralnoro.iquery.metadata.expr.ResourceScope;
import com.ralnoro.iquery.metadata.expr.parser.ExpressionIdentifier;
import com.ralnoro.iquery.metadata.impl.Utils;
import com.ralnoro.iquery.metadata.physical.Measure;
import com.ralnoro.iquery.metadata.physical.oma.OMAMeasure;
import com.ralnoro.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdvancedBusinessModelFilterObjectFactory extends BaseAdvancedFilterObjectFactory
{
  private static final boolean DEBUG = false;
  /**
   * Assigned in the constructor; getQualifiers and updateSimpleFilterFromTestNode report caught
   * MetadataExceptions through it.
   */
  private Log log = null;

  public AdvancedBusinessModelFilterObjectFactory(BusinessModel businessModel)
  {
	  // The business-and-physical scope lets expressions built by this factory resolve against
	  // both kinds of resources.
	  super(businessModel, ResourceScope.BUSINESS_AND_PHYSICAL_SCOPE);
      log = Log.getInstance(AdvancedBusinessModelFilterObjectFactory.class.getName());
  }
  
  /**
   * Returns a List of eligible {@link DataItem}s to use when creating a new {@link FilterItem}
   * 
   * @param ignored Set to true to exclude {@link DataItem}s from base {@link BusinessModel}s
   * @return {@link List} of {@link DataItem}s
   */
  public List getEligibleFilterItems(boolean ignored) {
    List list = super.getEligibleFilterItems(ignored);
    // A null inherited list is returned as null. Otherwise the loop walks backward, so removing
    // index i never shifts an entry not yet visited.
    if (list != null) {
      //prune measures and OLAP items that do not support member filtering
      for (int i = list.size() - 1; i >= 0; i --) {
        DataItem dataItem = (DataItem) list.get(i);
        // Measures are removed in every case: an OLAP item lacking STEP_MEMBER_FILTER goes first,
        // and any remaining measure falls to the else branch.
        if (_businessModel.getStructure().isOLAP() && ! dataItem.isActionSupported(DataItemActionType.STEP_MEMBER_FILTER)) {
          list.remove(i);
        }
        else if (dataItem.getStructure() == StructureOfDataItem.STRUCTURE_MEASURE) {
          list.remove(i);
        }
      }
    }
    return list;
  }

  public FilterQualifierListInterface getQualifiers(List itemList) {
    FilterQualifierListInterface dataModel = null;
    List list = null;
    if (_businessModel != null) {
      // With no business model the list stays null and the method returns null.
      list = new ArrayList();
      //add in the measures of the cube data sources
      List objects = _businessModel.getObjects(1, DataSourceCube.class);
      if (objects != null) {
        Iterator iterator2 = objects.iterator();
        while (iterator2.hasNext()) {
          DataSourceCube cube = (DataSourceCube) iterator2.next(); 
          // A cube whose measures cannot be read is logged and skipped, so only its measures are
          // missing and the other cubes are still processed.
          try {
            List measures = cube.getMeasures();
            Iterator iterator3 = measures.iterator();
            while (iterator3.hasNext()) {
              Measure measure = (Measure) iterator3.next();
              // Qualifiers from this pass pair the measure caption with the physical Measure
              // itself.
              list.add(new DefaultFilterQualifier(measure.getMeasureCaption(), measure));
            }
          } catch (MetadataException e) {
            log.error(e);
          }
        }
      }
      // The second pass adds calculated measure items that are usable in a query, labelled with
      // the item's label.
      objects = Utils.filterObjects(_businessModel, true, DataItem.class);
      if (objects != null) {
        Iterator iterator = objects.iterator();
        while (iterator.hasNext()) {
          DataItem dataItem = (DataItem) iterator.next();
          if (dataItem.getStructure() == StructureOfDataItem.STRUCTURE_MEASURE) {
            if (dataItem.isCalculatedItem()) {
              boolean add = true;
              if (!dataItem.isUsableInQuery()) {
                add = false;
              }
              else {
                ExpressionInterface expression = dataItem.getExpression();
                // If the expression refers to exactly one identifier that resolves to an
                // OMAMeasure, the item is skipped when the list already contains an equal (label,
                // measure) qualifier. For example, an item labelled "Sales" over measure M is
                // dropped if the cube pass added a qualifier that equals ("Sales", M) under
                // DefaultFilterQualifier's equals.
                if (expression instanceof ResourceAwareStringExpression) {
                  ResourceAwareStringExpression strExpression = (ResourceAwareStringExpression) expression;
                  List identifiers = strExpression.getExpressionIdentifiers();
                  if (identifiers != null && identifiers.size() == 1) {
                    ExpressionIdentifier id = (ExpressionIdentifier) identifiers.get(0);
                    Object resource = id.getBusinessModelResource();
                    if (resource instanceof OMAMeasure) {
                      if (list.contains(new DefaultFilterQualifier(dataItem.getLabel(), resource))) {
                        add = false;
                      }
                    }
                  }
                }
              }
              if (add) {
                list.add(new DefaultFilterQualifier(dataItem.getLabel(), dataItem));
              }
            }
          }
        }
      }
    }
    // An empty list yields null, not an empty qualifier model.
    if (list != null && list.size() > 0) {
      dataModel = new DefaultFilterQualifierList(list);
    }
    return dataModel;
  }

  public boolean updateSimpleFilterFromTestNode(FilterItem filter, FilterLogicTestNodeInterface testLogicNode) {
    // The superclass result is kept. Folder placement only applies to a root test node (no parent)
    // inside an InformationMap.
    boolean ret = super.updateSimpleFilterFromTestNode(filter, testLogicNode);
    if (testLogicNode.getParentLogicNode() == null && _businessModel instanceof InformationMap) {
      boolean visible = testLogicNode.getParentLogicNode() == null;
      InformationMap infoMap = (InformationMap) _businessModel;
      MapFolder mapFolder = null;
      try {
        // A filter not yet in any folder is put in the map's root folder.
        mapFolder = infoMap.getMapFolderContaining(filter);
        if (mapFolder == null && visible) {
          mapFolder = infoMap.getRootMapFolder();
        }
      } catch (MetadataException e) {
        // If the lookup fails, mapFolder stays null, nothing is added and ret keeps the superclass
        // result.
        log.error(e);
      }
      try {
        if (mapFolder != null) {
          if (visible) {
            mapFolder.addBusinessItem(filter);
          } else {
            mapFolder.removeBusinessItem(filter);
          }
        }
      } catch (MetadataException e) {
        log.error(e);
        // Failing to place the filter in the folder turns the whole update into a failure.
        ret = false;
      }
    }
    return ret;
  }
}
