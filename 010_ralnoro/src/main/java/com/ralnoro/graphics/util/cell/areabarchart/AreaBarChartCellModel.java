/*
 * Holds the settings that one area bar chart cell is drawn from, as typed setters and getters over
 * a property bag keyed by the string constants below. Setters write only to the instance's
 * properties, while getters pass both properties and propertyDefaults to SimplePropertyBag.Util.
 * Where the result is cast, the getters use the overloads that take a class. AreaBarChartMatrix
 * fills one instance per build with the roles, both axis cell models, the color mapper and the
 * chart model, then hands it to every chart cell it creates.
 */
package com.ralnoro.graphics.util.cell.areabarchart;

import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.CellModel;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;
import com.ralnoro.graphics.util.cell.SimplePropertyBagInterface;
import com.ralnoro.graphics.util.gtk.ColorMapper;

import java.awt.Color;

/**
 * <code>AreaBarChartCellModel</code> defines the API for setting area bar chart cell properties.
 */
public class AreaBarChartCellModel extends CellModel
{
   /**
    * Keys are plain strings, and the role and chart-model keys have the same text as those in
    * AreaBarChartMatrixModel, so both bags store a setting under the same name.
    */
   public final static Object HEIGHT_AXIS_CELL_MODEL = "heightAxisCellModel";
   public final static Object WIDTH_AXIS_CELL_MODEL = "widthAxisCellModel";
   public final static Object CATEGORY_ROLE = "categoryRole";
   public final static Object SUBGROUP_ROLE = "subgroupRole";
   public final static Object HEIGHT_ROLE = "heightRole";
   public final static Object WIDTH_ROLE = "widthRole";
   public final static Object COLOR_SCHEME = "colorScheme";
   public final static Object COLOR_MAPPER = "colorMapper";
   
   public final static Object AXIS_WALL_COLOR = "axisWallColor";
   public final static Object AREA_BAR_CHART_MODEL = "areaBarChartModel";
   
    
   /**
    * Passes the given bag to CellModel's constructor, and is reached only from the public
    * constructor.
    */
   private AreaBarChartCellModel(SimplePropertyBagInterface defaults)
   {
      super(defaults);
   }

   /**
    * Creates a new defaults bag, then runs the private constructor over it so that CellModel's
    * constructor receives that bag; only the bag is kept, and the temporary model reference is
    * cleared.
    */
   public AreaBarChartCellModel()
   {
      propertyDefaults = new SimplePropertyBag();
      AreaBarChartCellModel defaultsModel = new AreaBarChartCellModel(propertyDefaults);
      defaultsModel = null;
   }

   /**
    * Role values are the keys AreaBarChartMatrix uses to look up variables in a DataSource; any
    * Object is accepted and stored as given.
    */
   public void setCategoryRole(Object value)
   {      
      properties.set(CATEGORY_ROLE, value);
   }

   public Object getCategoryRole()
   {
      return(SimplePropertyBag.Util.getObject(properties, CATEGORY_ROLE, propertyDefaults));
   }
   
   public void setSubgroupRole(Object value)
   {      
      properties.set(SUBGROUP_ROLE, value);
   }

   public Object getSubgroupRole()
   {
      return(SimplePropertyBag.Util.getObject(properties, SUBGROUP_ROLE, propertyDefaults));
   }
   
   public void setHeightRole(Object value)
   {      
      properties.set(HEIGHT_ROLE, value);
   }

   public Object getHeightRole()
   {
      return(SimplePropertyBag.Util.getObject(properties, HEIGHT_ROLE, propertyDefaults));
   }
   
   public void setWidthRole(Object value)
   {      
      properties.set(WIDTH_ROLE, value);
   }

   public Object getWidthRole()
   {
      return(SimplePropertyBag.Util.getObject(properties, WIDTH_ROLE, propertyDefaults));
   }

   
   /**
    * The array is stored as passed in, and the getter reads it back through the Color[] overload.
    */
   public void setColorScheme(Color[] value)
   {      
      properties.set(COLOR_SCHEME, value);
   }

   public Color[] getColorScheme()
   {
      return (Color[])(SimplePropertyBag.Util.getObject(properties, COLOR_SCHEME, propertyDefaults, Color[].class));
   }
 

   public void setHeightAxisCellModel(AxisCellModel value)
   {      
      properties.set(HEIGHT_AXIS_CELL_MODEL, value);
   }

   public AxisCellModel getHeightAxisCellModel()
   {
      return (AxisCellModel)(SimplePropertyBag.Util.getObject(properties, HEIGHT_AXIS_CELL_MODEL, propertyDefaults, AxisCellModel.class));
   }

   public void setWidthAxisCellModel(AxisCellModel value)
   {      
      properties.set(WIDTH_AXIS_CELL_MODEL, value);
   }

   public AxisCellModel getWidthAxisCellModel()
   {
      return (AxisCellModel)(SimplePropertyBag.Util.getObject(properties, WIDTH_AXIS_CELL_MODEL, propertyDefaults, AxisCellModel.class));
   }
   

   public void setColorMapper(ColorMapper colorMapper)
   {      
      properties.set(COLOR_MAPPER, colorMapper);
   }

   public ColorMapper getColorMapper()
   {
      return (ColorMapper)(SimplePropertyBag.Util.getObject(properties, COLOR_MAPPER, propertyDefaults, ColorMapper.class));
   }
   
   public void setAxisWallColor(Color color)
   {      
      properties.set(AXIS_WALL_COLOR, color);
   }

   /**
    * Unlike the other getters, this one goes through SimplePropertyBag.Util.getColor rather than
    * getObject.
    */
   public Color getAxisWallColor()
   {
      return (SimplePropertyBag.Util.getColor(properties, AXIS_WALL_COLOR, propertyDefaults));
   }
   
   

   public void setAreabarChartModel(AreaBarChartModel value)
   {      
      properties.set(AREA_BAR_CHART_MODEL, value);
   }

   public AreaBarChartModel getAreabarChartModel()
   {
      return (AreaBarChartModel)(SimplePropertyBag.Util.getObject(properties, AREA_BAR_CHART_MODEL, propertyDefaults, AreaBarChartModel.class));
   }
   
}
