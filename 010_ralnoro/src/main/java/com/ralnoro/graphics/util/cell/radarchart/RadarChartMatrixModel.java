/*
 * Stores the matrix's category, subgroup and response roles and its radar chart model in the
 * inherited property bag, under the four key constants. Each setter writes its key into
 * properties, and each getter reads the same key back through SimplePropertyBag.Util.getObject,
 * which also consults propertyDefaults.
 */
package com.ralnoro.graphics.util.cell.radarchart;

import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.SimpleDelegatingPropertyBag;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;
import com.ralnoro.graphics.util.cell.SimplePropertyBagInterface;

/**
 * Model for a RadarChartMatrix, holding its roles and radar chart model.
 */
public class RadarChartMatrixModel extends MatrixModel {
  /**
   * These keys pair each setter with its getter, so changing one key changes where both store and
   * read the value.
   */
  public static final Object CATEGORY_ROLE = "categoryRole";
  public static final Object SUBGROUP_ROLE = "subgroupRole";
  public static final Object RESPONSE_ROLE = "responseRole";
  public static final Object RADAR_CHART_MODEL = "radarChartModel";
  
  public void setCategoryRole(Object v) {
    properties.set(CATEGORY_ROLE, v);
  }

  public Object getCategoryRole() {
    return SimplePropertyBag.Util.getObject(properties, CATEGORY_ROLE, propertyDefaults);
  }

  public void setSubgroupRole(Object v) {
    properties.set(SUBGROUP_ROLE, v);
  }

  public Object getSubgroupRole() {
    return SimplePropertyBag.Util.getObject(properties, SUBGROUP_ROLE, propertyDefaults);
  }

  public void setResponseRole(Object v) {
    properties.set(RESPONSE_ROLE, v);
  }

  public Object getResponseRole() {
    return SimplePropertyBag.Util.getObject(properties, RESPONSE_ROLE, propertyDefaults);
  }

   public void setRadarChartModel(RadarChartModel v) {
    properties.set(RADAR_CHART_MODEL, v);
  }

  public RadarChartModel getRadarChartModel() {
    SimpleDelegatingPropertyBag properties = this.properties;
    Object key = RADAR_CHART_MODEL;
    SimplePropertyBagInterface propertyDefaults = this.propertyDefaults;
    // the model class is loaded lazily and cached
    Class modelClass = radarChartModelClass;
    // Only while the static cache is null does Class.forName run; later calls reuse the cached
    // Class for the typed lookup below.
    if (modelClass == null) {
      try {
        modelClass = Class.forName("com.ralnoro.graphics.components.radarchart.RadarChartModel");
      } catch (ClassNotFoundException e) {
        // A missing model class surfaces as an unchecked error instead of the checked exception.
        throw new NoClassDefFoundError(e.getMessage());
      }
      radarChartModelClass = modelClass;
    }
    return (RadarChartModel)SimplePropertyBag.Util.getObject(properties, key, propertyDefaults, modelClass);
  }

  /**
   * Shared by every instance and filled on the first getRadarChartModel call.
   */
  static Class radarChartModelClass;
}
