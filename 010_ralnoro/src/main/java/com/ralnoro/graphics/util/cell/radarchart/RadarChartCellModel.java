/*
 * Holds the settings of a radar chart cell as named entries in a property bag, with one setter and
 * getter per key. Each getter reads through SimplePropertyBag.Util, passing this instance's
 * properties together with propertyDefaults. The public constructor creates that defaults bag and
 * seeds start angle, fill flag and line width through a temporary instance. Getters returning
 * arbitrary object types also pass the expected Class, which is resolved by name once and then
 * cached in a static field.
 */
package com.ralnoro.graphics.util.cell.radarchart;

import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.CellModel;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.DrilldownMarker;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;
import com.ralnoro.graphics.util.cell.SimplePropertyBagInterface;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.StringVector;

import java.awt.Dimension;

public class RadarChartCellModel extends CellModel {

   /**
    * Keys for the property bag. Every setter writes under one of these keys, and its matching
    * getter reads the same one.
    */
   public static final Object DEPENDENT_AXIS_CELL_MODEL = "dependentAxisCellModel";
   public static final Object DATA_SOURCE = "dataSource";
   public static final Object CATEGORY_ROLE = "categoryRole";
   public static final Object SUBGROUP_ROLE = "subgroupRole";
   public static final Object RESPONSE_ROLE = "responseRole";
   public static final Object COLOR_SCHEME = "colorScheme";
   public static final Object COLOR_MAPPER = "colorMapper";
   public static final Object WALL_COLOR = "wallColor";
   public static final Object START_ANGLE = "startAngle";
   public static final Object FILLED_RADAR = "filledRadar";
   public static final Object STAR_TYPE = "starType";
   public static final Object LINE_WIDTH = "lineWidth";
   public static final Object CATEGORIES = "categories";
   public static final Object DRILLDOWN_MARKER = "drilldownMarker";
   public static final Object PREFERRED_CELL_SIZE = "preferredCellSize";

   public static final Object RADAR_CHART_MODEL = "radarChartModel";

   
   /**
    * Start angle of 0.0 that the public constructor seeds as a default.
    */
   private static final Double DEFAULT_START_ANGLE = new Double(0.0d);
   
   
   /**
    * Used only by the public constructor, to build the temporary instance through whose setters
    * the defaults are written.
    */
   private RadarChartCellModel(SimplePropertyBagInterface propertyDefaults) {
      super(propertyDefaults);
   }

   
   /**
    * Calls setters on a temporary instance built around the freshly created defaults bag: start
    * angle 0.0, filledRadar false, lineWidth 2. Only the bag is kept. The temporary instance is
    * dropped once seeding is done.
    */
   public RadarChartCellModel() {
      propertyDefaults = new SimplePropertyBag();

      RadarChartCellModel pd = new RadarChartCellModel(propertyDefaults);
      pd.setStartAngle(DEFAULT_START_ANGLE);
      pd.setFilledRadar(new Boolean(false));
      pd.setLineWidth(new Integer(2));
      pd = null;

   }
   
   public void setDependentAxisCellModel(AxisCellModel[] value) {
      properties.set(DEPENDENT_AXIS_CELL_MODEL, value);
   }

   public AxisCellModel[] getDependentAxisCellModel() {
      // The cast needs the Class of AxisCellModel[], named here by its JVM binary array name. It
      // is resolved on the first call and read from the static field below afterwards.
      return (AxisCellModel[])SimplePropertyBag.Util.getObject(properties, DEPENDENT_AXIS_CELL_MODEL, propertyDefaults, axisCellModelArrayClass == null ? (axisCellModelArrayClass = classForName("[Lcom.ralnoro.graphics.util.cell.AxisCellModel;")) : axisCellModelArrayClass);
   }
   /**
    * Cache for the getter above; it stays null until that getter first runs.
    */
   static Class axisCellModelArrayClass;

   public void setCategoryRole(Object value) {
      properties.set(CATEGORY_ROLE, value);
   }

   /**
    * Roles are untyped, so this getter passes no Class and returns whatever object was stored
    * under the key.
    */
   public Object getCategoryRole() {
      return SimplePropertyBag.Util.getObject(properties, CATEGORY_ROLE, propertyDefaults);
   }

   public void setSubgroupRole(Object value) {
      properties.set(SUBGROUP_ROLE, value);
   }

   public Object getSubgroupRole() {
      return SimplePropertyBag.Util.getObject(properties, SUBGROUP_ROLE, propertyDefaults);
   }

   public void setResponseRole(Object value) {
      properties.set(RESPONSE_ROLE, value);
   }

   public Object getResponseRole() {
      return SimplePropertyBag.Util.getObject(properties, RESPONSE_ROLE, propertyDefaults);
   }

   public void setColorScheme(java.awt.Color[] value) {
      properties.set(COLOR_SCHEME, value);
   }

   public java.awt.Color[] getColorScheme() {
      // Same lazy lookup as the axis getter, here for the Color[] array class.
      return (java.awt.Color[])SimplePropertyBag.Util.getObject(properties, COLOR_SCHEME, propertyDefaults, colorArrayClass == null ? (colorArrayClass = classForName("[Ljava.awt.Color;")) : colorArrayClass);
   }
   static Class colorArrayClass;

   public void setDataSource(DataSource value) {
      properties.set(DATA_SOURCE, value);
   }

   public DataSource getDataSource() {
      return (DataSource)SimplePropertyBag.Util.getObject(properties, DATA_SOURCE, propertyDefaults, dataSourceClass == null ? (dataSourceClass = classForName("com.ralnoro.graphics.util.cell.DataSource")) : dataSourceClass);
   }
   static Class dataSourceClass;

   public void setColorMapper(ColorMapper value) {
      properties.set(COLOR_MAPPER, value);
   }

   public ColorMapper getColorMapper() {
      return (ColorMapper)SimplePropertyBag.Util.getObject(properties, COLOR_MAPPER, propertyDefaults, colorMapperClass == null ? (colorMapperClass = classForName("com.ralnoro.graphics.util.gtk.ColorMapper")) : colorMapperClass);
   }
   static Class colorMapperClass;

   public void setWallColor(java.awt.Color value) {
      properties.set(WALL_COLOR, value);
   }

   public java.awt.Color getWallColor() {
      // Wall color, start angle, fill flag, star type and line width use the typed Util helpers,
      // so they need no cached Class.
      return SimplePropertyBag.Util.getColor(properties, WALL_COLOR, propertyDefaults);
   }

   public void setStartAngle(java.lang.Double value) {
      properties.set(START_ANGLE, value);
   }

   public java.lang.Double getStartAngle() {
      return SimplePropertyBag.Util.getDouble(properties, START_ANGLE, propertyDefaults);
   }

   public void setFilledRadar(java.lang.Boolean value) {
      properties.set(FILLED_RADAR, value);
   }

   /**
    * Unless overridden, this falls back to the false seeded into the defaults by the public
    * constructor.
    */
   public java.lang.Boolean isFilledRadar() {
      return SimplePropertyBag.Util.getBoolean(properties, FILLED_RADAR, propertyDefaults);
   }

   public void setStarType(java.lang.String value) {
      properties.set(STAR_TYPE, value);
   }

   public java.lang.String getStarType() {
      return SimplePropertyBag.Util.getString(properties, STAR_TYPE, propertyDefaults);
   }

   public void setLineWidth(java.lang.Integer value) {
      properties.set(LINE_WIDTH, value);
   }

   public java.lang.Integer getLineWidth() {
      // The public constructor seeds 2 as this value's default.
      return SimplePropertyBag.Util.getInteger(properties, LINE_WIDTH, propertyDefaults);
   }

   public void setCategories(StringVector categories) {
      properties.set(CATEGORIES, categories);
   }

   public StringVector getCategories() {
      // StringVector is resolved by its fully qualified name and cached in the field below.
      return (StringVector)SimplePropertyBag.Util.getObject(properties, CATEGORIES, propertyDefaults, stringVectorClass == null ? (stringVectorClass = classForName("com.ralnoro.graphics.util.gtk.StringVector")) : stringVectorClass);
   }
   static Class stringVectorClass;

   
   
   public void setRadarChartModel(RadarChartModel value) {
      properties.set(RADAR_CHART_MODEL, value);
   }
   
   /**
    * Stored under its own key like the rest. No default is seeded for it by the constructor.
    */
   public RadarChartModel getRadarChartModel() {
      return (RadarChartModel)SimplePropertyBag.Util.getObject(properties, RADAR_CHART_MODEL, propertyDefaults, radarChartModelClass == null ? (radarChartModelClass = classForName("com.ralnoro.graphics.components.radarchart.RadarChartModel")) : radarChartModelClass);
   }
   static Class radarChartModelClass;

   
   
   
   
   /**
    * The title marker is kept under DRILLDOWN_MARKER. Setter and getter use that same key, so the
    * difference in names does not affect lookup.
    */
   public void setTitleMarker(DrilldownMarker value) {
      properties.set(DRILLDOWN_MARKER, value);
   }

   public DrilldownMarker getTitleMarker() {
      return (DrilldownMarker)SimplePropertyBag.Util.getObject(properties, DRILLDOWN_MARKER, propertyDefaults, drilldownMarkerClass == null ? (drilldownMarkerClass = classForName("com.ralnoro.graphics.util.cell.DrilldownMarker")) : drilldownMarkerClass);
   }
   static Class drilldownMarkerClass;

   public void setPreferredSize(Dimension value) {
      properties.set(PREFERRED_CELL_SIZE, value);
   }

   public Dimension getPreferredSize() {
      // Reads PREFERRED_CELL_SIZE, for which the constructor seeds no default, and casts it to
      // Dimension.
      return (Dimension )SimplePropertyBag.Util.getObject(properties, PREFERRED_CELL_SIZE, propertyDefaults, dimensionClass == null ? (dimensionClass = classForName("java.awt.Dimension")) : dimensionClass);
   }
   static Class dimensionClass;

   
   
   
   
   /**
    * Resolves a class by name for the getter caches. It turns the checked ClassNotFoundException
    * into an unchecked NoClassDefFoundError that keeps the exception's message, so none of the
    * getters needs a throws clause.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   
}
