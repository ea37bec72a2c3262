/*
 * Holds the settings of one pie chart cell in the inherited property bag: data roles, color
 * scheme, color mapper, data source, pie chart model, per-category colors, preferred size, title
 * marker and a rule target identifier. Setters store values under the string keys below. Getters
 * read them with SimplePropertyBag.Util and fall back to propertyDefaults when a value is unset.
 * Getters for typed values also pass the expected Class, which is resolved by name on first use
 * and then cached in a static field.
 */
package com.ralnoro.graphics.util.cell.piechart;

import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.util.cell.CellModel;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.DrilldownMarker;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;
import com.ralnoro.graphics.util.gtk.ColorMapper;

import java.awt.Color;
import java.awt.Dimension;

public class PieChartCellModel extends CellModel {
   /**
    * These string values are the stored keys. Several, such as "categoryRole" and "pieChartModel",
    * have the same text as the keys in PieChartMatrixModel.
    */
   public static final Object DATA_SOURCE = "dataSource";
   public static final Object CATEGORY_ROLE = "categoryRole";
   public static final Object STYLE_BY_ROLE = "styleByRole";
   public static final Object SUBGROUP_ROLE = "subgroupRole";
   public static final Object RESPONSE_ROLE = "responseRole";
   public static final Object SELECTION_ROLE = "selectionRole";
   public static final Object COLOR_SCHEME = "colorScheme";
   public static final Object ORIENTATION = "orientation";
   public static final Object COLOR_MAPPER = "colorMapper";
   public static final Object WALL_COLOR = "wallColor";
   public static final Object THREE_D = "threeD";
   public static final Object START_ANGLE = "startAngle";
   public static final Object ORDER = "order";
   public static final Object PREFERRED_CELL_SIZE = "preferredCellSize";
   public static final Object DRILLDOWN_MARKER = "drilldownMarker";
   public static final Object RULE_TARGET_IDENTIFIER = "ruleTargetIdentifier";
   public static final Object PIE_CHART_MODEL = "pieChartModel";
   /** The slice colour of each formatted category value, shared by all pies of a matrix. */
   public static final Object CATEGORY_COLORS = "categoryColors";
   private static final Double DEFAULT_START_ANGLE = new Double(0.0);
   /**
    * Each field stays null until its getter first runs. The Class passed on lets the bag check the
    * stored value's type.
    */
   static Class colorSchemeClass;
   static Class dataSourceClass;
   static Class colorMapperClass;
   static Class pieChartModelClass;
   static Class dimensionClass;
   static Class drilldownMarkerClass;

   public void setCategoryRole(Object value) {
      this.properties.set(CATEGORY_ROLE, value);
   }

   public Object getCategoryRole() {
      return SimplePropertyBag.Util.getObject(this.properties, CATEGORY_ROLE, this.propertyDefaults);
   }

   public void setStyleByRole(Object value) {
      this.properties.set(STYLE_BY_ROLE, value);
   }

   public Object getStyleByRole() {
      return SimplePropertyBag.Util.getObject(this.properties, STYLE_BY_ROLE, this.propertyDefaults);
   }

   public void setSubgroupRole(Object value) {
      this.properties.set(SUBGROUP_ROLE, value);
   }

   public Object getSubgroupRole() {
      return SimplePropertyBag.Util.getObject(this.properties, SUBGROUP_ROLE, this.propertyDefaults);
   }

   public void setResponseRole(Object value) {
      this.properties.set(RESPONSE_ROLE, value);
   }

   public Object getResponseRole() {
      return SimplePropertyBag.Util.getObject(this.properties, RESPONSE_ROLE, this.propertyDefaults);
   }

   public void setSelectionRole(Object value) {
      this.properties.set(SELECTION_ROLE, value);
   }

   public Object getSelectionRole() {
      return SimplePropertyBag.Util.getObject(this.properties, SELECTION_ROLE, this.propertyDefaults);
   }

   public void setColorScheme(Color[] value) {
      this.properties.set(COLOR_SCHEME, value);
   }

   public Color[] getColorScheme() {
      // Class.forName accepts the JVM binary name of an array type, and "[Ljava.awt.Color;" names
      // Color[].
      return (Color[]) SimplePropertyBag.Util.getObject(this.properties, COLOR_SCHEME, this.propertyDefaults, colorSchemeClass == null ? (colorSchemeClass = lookupClass("[Ljava.awt.Color;")) : colorSchemeClass);
   }

   public void setDataSource(DataSource value) {
      this.properties.set(DATA_SOURCE, value);
   }

   public DataSource getDataSource() {
      return (DataSource) SimplePropertyBag.Util.getObject(this.properties, DATA_SOURCE, this.propertyDefaults, dataSourceClass == null ? (dataSourceClass = lookupClass("com.ralnoro.graphics.util.cell.DataSource")) : dataSourceClass);
   }

   public void setColorMapper(ColorMapper colorMapper) {
      this.properties.set(COLOR_MAPPER, colorMapper);
   }

   public ColorMapper getColorMapper() {
      return (ColorMapper) SimplePropertyBag.Util.getObject(this.properties, COLOR_MAPPER, this.propertyDefaults, colorMapperClass == null ? (colorMapperClass = lookupClass("com.ralnoro.graphics.util.gtk.ColorMapper")) : colorMapperClass);
   }

   public void setPieChartModel(PieChartModel value) {
      this.properties.set(PIE_CHART_MODEL, value);
   }

   public PieChartModel getPieChartModel() {
      return (PieChartModel) SimplePropertyBag.Util.getObject(this.properties, PIE_CHART_MODEL, this.propertyDefaults, pieChartModelClass == null ? (pieChartModelClass = lookupClass("com.ralnoro.graphics.components.piechart.PieChartModel")) : pieChartModelClass);
   }

   public void setCategoryColors(java.util.Map categoryColors) {
      this.properties.set(CATEGORY_COLORS, categoryColors);
   }

   /**
    * Unlike the typed getters, this one does not cast blindly: any value that is not a Map, null
    * included, yields null rather than a ClassCastException.
    */
   public java.util.Map getCategoryColors() {
      Object value = SimplePropertyBag.Util.getObject(this.properties, CATEGORY_COLORS, this.propertyDefaults);
      return value instanceof java.util.Map ? (java.util.Map) value : null;
   }

   /**
    * The size is stored under PREFERRED_CELL_SIZE, so the method name and key name differ.
    */
   public void setPreferredSize(Dimension size) {
      this.properties.set(PREFERRED_CELL_SIZE, size);
   }

   public Dimension getPreferredSize() {
      return (Dimension) SimplePropertyBag.Util.getObject(this.properties, PREFERRED_CELL_SIZE, this.propertyDefaults, dimensionClass == null ? (dimensionClass = lookupClass("java.awt.Dimension")) : dimensionClass);
   }

   /**
    * The title marker is stored under the DRILLDOWN_MARKER key.
    */
   public void setTitleMarker(DrilldownMarker marker) {
      this.properties.set(DRILLDOWN_MARKER, marker);
   }

   public DrilldownMarker getTitleMarker() {
      return (DrilldownMarker) SimplePropertyBag.Util.getObject(this.properties, DRILLDOWN_MARKER, this.propertyDefaults, drilldownMarkerClass == null ? (drilldownMarkerClass = lookupClass("com.ralnoro.graphics.util.cell.DrilldownMarker")) : drilldownMarkerClass);
   }

   public void setRuleTargetIdentifier(String value) {
      this.properties.set(RULE_TARGET_IDENTIFIER, value);
   }

   public String getRuleTargetIdentifier() {
      // Read with getString, which applies the same default fallback as the object getters.
      return SimplePropertyBag.Util.getString(this.properties, RULE_TARGET_IDENTIFIER, this.propertyDefaults);
   }

   // Resolves a class by name; callers cache the result in a static field
   static Class lookupClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
