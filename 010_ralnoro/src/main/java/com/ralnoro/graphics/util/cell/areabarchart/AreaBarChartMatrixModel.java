/*
 * Holds the matrix-level settings for an area bar chart in a property bag: the variable roles and
 * the AreaBarChartModel. AreaBarChartMatrix.construct reads these, resolves each role against its
 * DataSource, and copies the roles and chart model into the per-cell AreaBarChartCellModel, whose
 * keys use the same strings.
 */
package com.ralnoro.graphics.util.cell.areabarchart;

import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;

public class AreaBarChartMatrixModel extends MatrixModel
{

	public final static Object CATEGORY_ROLE = "categoryRole";
	public final static Object SUBGROUP_ROLE = "subgroupRole";
	
	public final static Object WIDTH_ROLE = "widthRole";
    public final static Object HEIGHT_ROLE = "heightRole";
    
	
   public final static Object AREA_BAR_CHART_MODEL = "areaBarChartModel";

   /**
    * Roles are stored as given. construct requires the category role to resolve to a variable,
    * while it adds definitions there for missing width or height roles.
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
   
   public void setWidthRole(Object value)
   {      
      properties.set(WIDTH_ROLE, value);
   }

   public Object getWidthRole()
   {
      return(SimplePropertyBag.Util.getObject(properties, WIDTH_ROLE, propertyDefaults));
   }


 
   public void setHeightRole(Object value)
   {      
      properties.set(HEIGHT_ROLE, value);
   }

   public Object getHeightRole()
   {
      return(SimplePropertyBag.Util.getObject(properties, HEIGHT_ROLE, propertyDefaults));
   }
 
   public void setAreabarChartModel(AreaBarChartModel value)
   {      
      properties.set(AREA_BAR_CHART_MODEL, value);
   }

   /**
    * construct reads the axis models, data element styles, legend model and antialiasing flags
    * from this value.
    */
   public AreaBarChartModel getAreabarChartModel()
   {
      return (AreaBarChartModel)(SimplePropertyBag.Util.getObject(properties, AREA_BAR_CHART_MODEL, propertyDefaults, AreaBarChartModel.class));
   }
   
}
