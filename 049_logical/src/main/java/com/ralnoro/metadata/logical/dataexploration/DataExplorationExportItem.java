package com.ralnoro.metadata.logical.dataexploration;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;

import java.util.ArrayList;
import java.util.List;

public class DataExplorationExportItem extends DefaultExportItem implements RelatedObjectsInterface {

  private List _dependentObjects; // tpl(SimpleLogicalObjectInterface[])

  public DataExplorationExportItem(
    String name,
    String id,
    TransportableTypeInterface type
  ) {
    super(name, id, type);
  }

  /**
   * Only relationship type TYPE_CONSUMES (dependent objects) is answered. Any other type returns
   * null, not an empty list.
   */
  public List getRelatedObjects(int relationshipType) throws LogicalTypeException {

    // only the dependent objects (relationship type TYPE_CONSUMES) are supported
    if (relationshipType != RelatedObjectsInterface.TYPE_CONSUMES) {
      return null;
    }

    // The list is assigned before the lookup, so it is built only once per item. If the lookup
    // throws, the list is dropped and a later call tries again.
    if (_dependentObjects == null) {
      _dependentObjects = new ArrayList();
      try {
        MetadataInterface mi = PromotionUtil.getSmartObject(_exportOperation, this);
        if (mi instanceof DataExplorationEntryInterface) {
          DataExplorationEntryInterface deEntry = (DataExplorationEntryInterface) mi;
          String mapPath = deEntry.getInformationMapPath();
          if (mapPath != null) {
            PathUrl path = null;
            if (mapPath.startsWith("SBIP://"))
              path = new PathUrl(mapPath);
            else
              path = PathUrl.newPathUrlFromAbsolutePath(deEntry.getRepository().getServer(), mapPath);
            String mapID = deEntry.getInformationMapId();
            // Bi.publicType pour les infomaps OLAP
            SimpleLogicalObjectInterface obj1 =
              UtilPromotion.createSimpleLogicalObject(
                path.getName(),
                mapID,
                "InformationMap.OLAP");

            // bi.publicType pour les infomaps relationnelles
            SimpleLogicalObjectInterface obj2 =
              UtilPromotion.createSimpleLogicalObject(
                path.getName(),
                mapID,
                "InformationMap.Relational");
            // The map's kind is not checked here, so one candidate per public type is added, both
            // with the same name and id.
            if (obj1 != null)
              _dependentObjects.add(obj1);
            if (obj2 != null)
              _dependentObjects.add(obj2);
          }
        }
      } catch(Exception e) {
        _dependentObjects = null;
        throw new LogicalTypeException(e);
      }

    }
    return _dependentObjects;
  }
}
