/*
 * Adds typed accessors for tile chart settings to a cell model and adds no instance fields of its
 * own. Every value lives in the inherited properties bag under a string key assigned in the static
 * block. Each setter writes its key with properties.set, and its paired getter reads the same key
 * back through a SimplePropertyBag.Util helper that is also given propertyDefaults. Role getters
 * return plain Object, while the other getters pass the expected class or use a typed helper and
 * cast the result.
 */
package com.ralnoro.graphics.util.cell.tilechart;

import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.util.cell.CellModel;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;

import java.awt.Color;
import java.awt.Dimension;

/**
 * An extension of {@link com.ralnoro.graphics.util.cell.CellModel} that adds support for specifying color mapping parameters.
 */
public class TileChartCellModel extends CellModel {

   /**
    * Keys for the data source, the data tree and the role settings; role values are stored and
    * returned as plain Object.
    */
   public static final Object DATA_SOURCE;
   public static final Object DATA_TREE;

   public static final Object ID_ROLE;
   public static final Object SIZE_ROLE;
   public static final Object COLOR_ROLE;
   public static final Object AUX_ROLE;
   public static final Object WEB_LINK_ROLE;
   public static final Object SIZE_SELECTION_ROLE;
   public static final Object COLOR_SELECTION_ROLE;

   /**
    * Keys for display settings, the action provider and the preferred cell size.
    */
   public static final Object COLOR_SCHEME;
   public static final Object ORIENTATION;
   public static final Object COLOR_MAPPER;
   public static final Object WALL_COLOR;
   public static final Object THREE_D;
   public static final Object START_ANGLE;
   public static final Object ORDER;

   public static final Object ACTION_PROVIDER;
   public static final Object PREFERRED_CELL_SIZE;

   private static final Double DEFAULT_START_ANGLE = new Double(0.0d);

   static {
      //Property keys
      DATA_SOURCE = "dataSource";
      DATA_TREE = "dataTree";
      ID_ROLE = "idRole";
      SIZE_ROLE = "sizeRole";
      COLOR_ROLE = "colorRole";
      AUX_ROLE = "auxRole";
      WEB_LINK_ROLE = "webLinkRole";
      SIZE_SELECTION_ROLE = "sizeSelectionRole";
      COLOR_SELECTION_ROLE = "colorSelectionRole";
      //Property keys
      COLOR_SCHEME = "colorScheme";
      ORIENTATION = "orientation";
      COLOR_MAPPER = "colorMapper";
      WALL_COLOR = "wallColor";
      THREE_D = "threeD";
      START_ANGLE = "startAngle";
      ORDER = "order";
      ACTION_PROVIDER = "actionProvider";
      PREFERRED_CELL_SIZE = "preferredCellSize";

      // Assigned here although declared further down; Java allows a static initializer to assign a
      // blank static final before its declaration.
      RECTANGULAR_TREE_MAP_CHART_MODEL = "tileChartModel";
   }

   /**
    * Each setter and its getter share one key constant, so changing a string in the static block
    * changes the stored key for both.
    */
   public void setIdRole(Object v) {
      properties.set(ID_ROLE, v);
   }

   public Object getIdRole() {
      return SimplePropertyBag.Util.getObject(properties, ID_ROLE, propertyDefaults);
   }

   public void setSizeRole(Object v) {
      properties.set(SIZE_ROLE, v);
   }

   public Object getSizeRole() {
      return SimplePropertyBag.Util.getObject(properties, SIZE_ROLE, propertyDefaults);
   }

   public void setColorRole(Object v) {
      properties.set(COLOR_ROLE, v);
   }

   public Object getColorRole() {
      return SimplePropertyBag.Util.getObject(properties, COLOR_ROLE, propertyDefaults);
   }

   public void setAuxRole(Object v) {
      properties.set(AUX_ROLE, v);
   }

   public Object getAuxRole() {
      return SimplePropertyBag.Util.getObject(properties, AUX_ROLE, propertyDefaults);
   }

   public void setWebLinkRole(Object v) {
      properties.set(WEB_LINK_ROLE, v);
   }

   public Object getWebLinkRole() {
      return SimplePropertyBag.Util.getObject(properties, WEB_LINK_ROLE, propertyDefaults);
   }

   public void setSizeSelectionRole(Object v) {
      properties.set(SIZE_SELECTION_ROLE, v);
   }

   public Object getSizeSelectionRole() {
      return SimplePropertyBag.Util.getObject(properties, SIZE_SELECTION_ROLE, propertyDefaults);
   }

   public void setColorSelectionRole(Object v) {
      properties.set(COLOR_SELECTION_ROLE, v);
   }

   public Object getColorSelectionRole() {
      return SimplePropertyBag.Util.getObject(properties, COLOR_SELECTION_ROLE, propertyDefaults);
   }


   public void setColorScheme(Color [] v) {
      properties.set(COLOR_SCHEME, v);
   }

   /**
    * Passes Color[].class along with the defaults and casts the result back to a Color array.
    */
   public Color [] getColorScheme(){
      return (Color [])SimplePropertyBag.Util.getObject(properties, COLOR_SCHEME,propertyDefaults,Color[].class );
   }

   public void setDataSource(DataSource v) {
      properties.set(DATA_SOURCE, v);
   }

   public DataSource getDataSource() {
      return (DataSource)SimplePropertyBag.Util.getObject(properties, DATA_SOURCE,propertyDefaults,com.ralnoro.graphics.util.cell.DataSource.class );
   }

   public void setDataTree(DataTreeGroupNode v) {
      properties.set(DATA_TREE, v);
   }

   public DataTreeGroupNode getDataTree() {
      return (DataTreeGroupNode)SimplePropertyBag.Util.getObject(properties, DATA_TREE,propertyDefaults,com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode.class );
   }

   /**
    * Stores a ColorMapper from the gtk package; GradientColorMapper in this package is a separate
    * class and is not used here.
    */
   public void setColorMapper(ColorMapper colorMapper) {
      properties.set(COLOR_MAPPER, colorMapper);
   }

   public ColorMapper getColorMapper() {
      return (ColorMapper)SimplePropertyBag.Util.getObject(properties, COLOR_MAPPER,propertyDefaults,com.ralnoro.graphics.util.gtk.ColorMapper.class );
   }

   public void setWallColor(Color color) {
      properties.set(WALL_COLOR, color);
   }

   /**
    * Wall color, 3D flag, start angle and order go through the typed helpers getColor, getBoolean,
    * getDouble and getInteger, which return the wrapper type with no cast.
    */
   public Color getWallColor() {
      return SimplePropertyBag.Util.getColor(properties, WALL_COLOR, propertyDefaults);
   }

   public void setThreeD(Boolean threeD) {
      properties.set(THREE_D, threeD);
   }

   public Boolean getThreeD() {
      return SimplePropertyBag.Util.getBoolean(properties, THREE_D, propertyDefaults);
   }

   public void setStartAngle(Double angle) {
      properties.set(START_ANGLE, angle);
   }

   public Double getStartAngle() {
      return SimplePropertyBag.Util.getDouble(properties, START_ANGLE, propertyDefaults);
   }

   public void setOrder(Integer order) {
      properties.set(ORDER, order);
   }

   public Integer getOrder() {
      return SimplePropertyBag.Util.getInteger(properties, ORDER, propertyDefaults);
   }

   /**
    * Declared beside its accessors; its key, "tileChartModel", is set in the static block.
    */
   public static final Object RECTANGULAR_TREE_MAP_CHART_MODEL;
   public void setTileChartModel(TileChartModel v) {
      properties.set(RECTANGULAR_TREE_MAP_CHART_MODEL, v);
   }
   public TileChartModel getTileChartModel() {
      return (TileChartModel)SimplePropertyBag.Util.getObject(properties, RECTANGULAR_TREE_MAP_CHART_MODEL,propertyDefaults,com.ralnoro.graphics.components.tilechart.TileChartModel.class );
   }

   /**
    * The key is preferredCellSize, even though the accessors are named preferredSize.
    */
   public void setPreferredSize(Dimension d) {
      properties.set(PREFERRED_CELL_SIZE, d);
   }

   public Dimension getPreferredSize() {
      return (Dimension)SimplePropertyBag.Util.getObject(properties, PREFERRED_CELL_SIZE,propertyDefaults,java.awt.Dimension.class );
   }

   /**
    * Stores the SwingActionProvider; the getter casts the helper's result back to that type.
    */
   public void setActionProvider(SwingActionProvider v) {
      properties.set(ACTION_PROVIDER, v);
   }

   public SwingActionProvider getActionProvider() {
      return (SwingActionProvider)SimplePropertyBag.Util.getObject(properties, ACTION_PROVIDER,propertyDefaults,com.ralnoro.actionprovider.SwingActionProvider.class );
   }
}
