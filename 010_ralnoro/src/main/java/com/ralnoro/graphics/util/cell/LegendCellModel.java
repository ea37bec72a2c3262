package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ColorVector;
import com.ralnoro.graphics.util.gtk.IntegerVector;
import com.ralnoro.graphics.util.gtk.StringToNumberMapper;
import com.ralnoro.graphics.util.gtk.StringVector;

import java.awt.Color;

import javax.swing.border.Border;

/**
 * Typed view over a property bag. Each setter stores its value under one of the keys below, and
 * each getter reads it back through SimplePropertyBag.Util together with propertyDefaults.
 */
public class LegendCellModel extends CellModel {
            
    /**
     * These keys are plain strings used as bag keys, so every key must stay distinct. Two keys
     * with the same text would overwrite each other's values.
     */
    public static final Object MARKER_VECTOR = "markerVector";
    public static final Object MAPPER = "mapper";
    public static final Object COLOR_VECTOR = "colorVector";
    public static final Object STRING_VECTOR = "stringVector";
    public static final Object MARKER_MAPPER = "markerMapper";
    public static final Object DEFAULT_LABEL = "defaultLabel";
    public static final Object MARKER_OUTLINE_LINESTYLE = "markerOutlineLineStyle";
    public static final Object MARKER_TYPE = "markerType";
    public static final Object MARKER_COLOR = "markerColor";
    public static final Object BORDER = "border";
    public static final Object DRILLDOWN_MARKER = "drilldownMarker";
    public static final Object ORIENTATION = "orientation";
    public static final Object PLACEMENT = "placement";
    public static final Object LEGEND_MODEL = "legendModel";
    
        
    
  /**
   * Creates a new instance of <code>LegendCellModel</code> that is not connected
   * to any delegate property bag.
   * 
   * @see #LegendCellModel(SimplePropertyBagInterface)
   */                 
   public LegendCellModel() {   }
 
 
  /**
   * Creates a new instance of <code>LegendCellModel</code> with the specified
   * delegate property bag.
   * 
   * @see #LegendCellModel()
   */
    public LegendCellModel(SimplePropertyBagInterface delegate) {
        // Every property read and written by this class goes through the delegate handed in here.
        super(delegate);
    } 
    
     
  /**
   * Sets the color mapper to use when associating colors 
   * with categories defined by the Legend.
   */
    public void setMapper(ColorMapper colorMapper) {
        properties.set(MAPPER,colorMapper);    
    }
    
  /**
   * Returns the color mapper to use when associating colors 
   * with categories defined by the Legend.
   */
    public ColorMapper getMapper() {
        // The Class argument is resolved on first use and then cached in a static field. The same
        // pattern repeats in every object-typed getter below.
        return (ColorMapper)SimplePropertyBag.Util.getObject(
            properties,
            MAPPER,
            propertyDefaults,
            colorMapperClass != null ? colorMapperClass : (colorMapperClass = getColorMapperClass()) // getColorMapperClass returns the ColorMapper.class object
        );
    }
   /**
    * There is no synchronization. Two threads racing on the first call may both resolve the class,
    * but Class.forName returns the same Class object for the same loader, so the cached value does
    * not change.
    */
   private static Class colorMapperClass;
   /**
    * A missing class is rethrown as NoClassDefFoundError, an Error, so the getter declares no
    * checked exception. Only the message is carried over, not the cause.
    */
   private static Class getColorMapperClass () {
      try {
        // This name is only a string, so renaming or moving ColorMapper will not update it. It
        // must match the imported type or every getMapper call fails.
        return Class.forName("com.ralnoro.graphics.util.gtk.ColorMapper");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
   }
    
  /**
   * Set the StringToNumberMapper to use to determine marker to
   * render.
   */
    public void setMarkerMapper(StringToNumberMapper markerMapper) {
        properties.set(MARKER_MAPPER, markerMapper);
    }
  
  /**
   * Returns the StringToNumberMapper for determining marker to
   * render.
   */
    public StringToNumberMapper getMarkerMapper() {
        return (StringToNumberMapper)SimplePropertyBag.Util.getObject(
            properties,
            MARKER_MAPPER,
            propertyDefaults,
            stringToNumberMapperClass != null ? stringToNumberMapperClass : (stringToNumberMapperClass = getStringToNumberMapperClass()) // getStringToNumberMapperClass returns the StringToNumberMapper.class object
        );
    }
   private static Class stringToNumberMapperClass;
   private static Class getStringToNumberMapperClass () {
      try {
        // Must match the package of the imported StringToNumberMapper; a mismatch surfaces as
        // NoClassDefFoundError on the first getMarkerMapper call.
        return Class.forName("com.ralnoro.graphics.util.gtk.StringToNumberMapper");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
   }
  
  /**
   * Sets the default text to display if no other text can
   * be found. 
   */
  public void setDefaultLabel(String defaultLabel) {
        properties.set(DEFAULT_LABEL, defaultLabel);
    }
  
  /**
   * Returns the default text to display if no other text can
   * be found. 
   */
  public String getDefaultLabel() {
        // Strings go through the typed helper, so no Class lookup is needed here.
        return SimplePropertyBag.Util.getString(
            properties,
            DEFAULT_LABEL,
            propertyDefaults
        );
    }
  
  /**
   * Sets the LineStyle used for marker outline.
   */
  public void setMarkerOutlineLineStyle(LineStyle lineStyle) {
        properties.set(MARKER_OUTLINE_LINESTYLE, lineStyle);
    }
  
  /**
   * Returns the LineStyle used for marker outline.
   */
  public LineStyle getMarkerOutlineLineStyle() {
        return (LineStyle)SimplePropertyBag.Util.getObject(
            properties,
            MARKER_OUTLINE_LINESTYLE,
            propertyDefaults,
            lineStyleClass != null ? lineStyleClass : (lineStyleClass = getLineStyleClass()) // getLineStyleClass returns the LineStyle.class object
        );
    }
   private static Class lineStyleClass;
   private static Class getLineStyleClass () {
      try {
        // Resolved by name like the other types, so it must track the package of the imported
        // LineStyle.
        return Class.forName("com.ralnoro.graphics.components.LineStyle");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
   }
  
  /**
   * Sets the LegendModel to which this model may refer.
   */
  public void setLegendModel(LegendModel legendModel) {
        properties.set(LEGEND_MODEL, legendModel);
    }
  
  /**
   * Returns the LegendModel to which this model may refer, or
   * <code>null</code> if none is set.
   */
  public LegendModel getLegendModel() {
        // The Javadoc promises null when no model is set; that depends on what getObject returns
        // for a missing key with these defaults.
        return (LegendModel)SimplePropertyBag.Util.getObject(
            properties,
            LEGEND_MODEL,
            propertyDefaults,
            legendModelClass != null ? legendModelClass : (legendModelClass = getLegendModelClass()) // getLegendModelClass returns the LegendModel.class object
        );
    }
   private static Class legendModelClass;
   private static Class getLegendModelClass () {
      try {
        return Class.forName("com.ralnoro.graphics.components.LegendModel");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
   }
    
  /**
   * Color vector bound to legend.  This vector is used to determine
   * the color to assign to each CatListGS element.
   */
  public void setColorVector(ColorVector colorVector) {
        properties.set(COLOR_VECTOR, colorVector);
    }
  
  /**
   * Returns color vector bound to legend.  This vector is used to determine
   * the color to assign to each CatListGS element.
   */  
  public ColorVector getColorVector() {
        return (ColorVector)SimplePropertyBag.Util.getObject(
            properties,
            COLOR_VECTOR,
            propertyDefaults,
            colorVectorClass != null ? colorVectorClass : (colorVectorClass = getColorVectorClass()) // getColorVectorClass returns the ColorVector.class object
        );
    }
  private static Class colorVectorClass;
  private static Class getColorVectorClass () {
      try {
        return Class.forName("com.ralnoro.graphics.util.gtk.ColorVector");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
  }

   
  /**
   * String vector bound to legend.  This vector is used 
   * to determine the label to assign to each CatListGS element.
   */
  public void setStringVector(StringVector stringVector) {
        properties.set(STRING_VECTOR, stringVector);
    }
  
  /**
   * Returns string vector bound to legend.  This vector is used 
   * to determine the label to assign to each CatListGS element.
   */
  public StringVector getStringVector() {
        return (StringVector)SimplePropertyBag.Util.getObject(
            properties,
            STRING_VECTOR,
            propertyDefaults,
            stringVectorClass != null ? stringVectorClass : (stringVectorClass = getStringVectorClass()) // getStringVectorClass returns the StringVector.class object
        );
    }
  private static Class stringVectorClass;
  private static Class getStringVectorClass () {
      try {
        return Class.forName("com.ralnoro.graphics.util.gtk.StringVector");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
  }  
  
  /**
   * Integer vector bound to legend.  This vector is used 
   * to determine the marker type to assign to each CatListGS element.
   */
  public void setMarkerVector(IntegerVector intVector) {
        properties.set(MARKER_VECTOR, intVector);
    }
  
  /**
   * Returns marker vector bound to legend.  This vector is used 
   * to determine the marker type to assign to each CatListGS element.
   */
  public IntegerVector getMarkerVector() {
        return (IntegerVector)SimplePropertyBag.Util.getObject(
            properties,
            MARKER_VECTOR,
            propertyDefaults,
            integerVectorClass != null ? integerVectorClass : (integerVectorClass = getLegendIntegerVectorClass()) // getLegendIntegerVectorClass returns the IntegerVector.class object
        );
    }
  private static Class integerVectorClass;
  /**
   * The method name differs from the field it fills; the cache is still integerVectorClass.
   */
  private static Class getLegendIntegerVectorClass () {
      try {
        return Class.forName("com.ralnoro.graphics.util.gtk.IntegerVector");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
  }
  
  /**
   * Set the Legend marker
   */
  public void setMarkerType(Integer markerType) {
        properties.set(MARKER_TYPE, markerType);
    }
  
  /**
   * Returns the marker to add to a legend entry.
   */
  public Integer getMarkerType() {
        // Integer-valued properties, like placement and orientation, use getInteger rather than
        // getObject and a cached Class.
        return SimplePropertyBag.Util.getInteger(
            properties,
            MARKER_TYPE,
            propertyDefaults
        );
    }
  
   /**
   * Sets the color of the marker
   */
  public void setMarkerColor(Color markerColor) {
        properties.set(MARKER_COLOR, markerColor);
    }

  /**
   * Returns the color of the marker, for use in a legend entry
   */
  public Color getMarkerColor() {
        return SimplePropertyBag.Util.getColor(
            properties,
            MARKER_COLOR,
            propertyDefaults
        );
    }
  
  /**
   * Sets the DrilldownMarker to use to render the title. The 
   * property <code>DRILLDOWN_MARKER</code> is used for this operation.
   * 
   * @param marker instance of an DrilldownMarker class
   */
    public void setTitleMarker(DrilldownMarker marker) {
        // The title marker is stored under DRILLDOWN_MARKER, not under a title-named key. Code
        // reading the bag directly must use that key.
        properties.set(DRILLDOWN_MARKER, marker);
    }
    
  /**
   * Returns the DrilldownMarker that is used to render the title. The
   * property <code>DRILLDOWN_MARKER</code> is used to acquire this value.
   * 
   * @see DrilldownMarker
   */
    public DrilldownMarker getTitleMarker() {
        return (DrilldownMarker)SimplePropertyBag.Util.getObject(
            properties,
            DRILLDOWN_MARKER,
            propertyDefaults,
            drilldownMarkerClass != null ? drilldownMarkerClass : (drilldownMarkerClass = getDrilldownMarkerClass()) // getDrilldownMarkerClass returns the DrilldownMarker.class object
        );
    }
   private static Class drilldownMarkerClass;
   private static Class getDrilldownMarkerClass () {
      try {
        return Class.forName("com.ralnoro.graphics.util.cell.DrilldownMarker");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
   /**
    * Sets the javax.swing.border.Border used to render the border on this cell, if any.
    */
   public void setBorder(Border _border) {
      properties.set(BORDER, _border);
   }
    
   /**
    * Returns the javax.swing.border.Border used to render the border on this cell, if any.
    */   
   public Border getBorder() {
        return (Border)SimplePropertyBag.Util.getObject(
            properties,
            BORDER,
            propertyDefaults,
            borderClass != null ? borderClass : (borderClass = getBorderClass()) // getBorderClass returns the Border.class object
        );
    }
   private static Class borderClass;
   private static Class getBorderClass () {
      try {
        // Border is a JDK type, yet it is still resolved by name and cached in the same way as the
        // library types.
        return Class.forName("javax.swing.border.Border");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
   }
    
   /**
    * Sets the orientation used for the legend.
    */
   public void setOrientation(Integer orientation) {
        properties.set(ORIENTATION, orientation);
    }
    
   /**
    * Returns the orientation defined for the legend. 
    */
   public Integer getOrientation() {
        return SimplePropertyBag.Util.getInteger(
            properties,
            ORIENTATION,
            propertyDefaults
        );
    }
    
   /**
    * Sets the placement of the Legend relative to the cell with which it is associated
    */
   public void setPlacement(Integer placement) {
        properties.set(PLACEMENT, placement);
    }
    
   /**
    * Returns the placement of the Legend relative to the cell with 
    * which it is associated
    */
   public Integer getPlacement() {
        return SimplePropertyBag.Util.getInteger(
            properties,
            PLACEMENT,
            propertyDefaults
        );
    }
}
