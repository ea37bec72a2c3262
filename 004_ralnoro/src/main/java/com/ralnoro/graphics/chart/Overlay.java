package com.ralnoro.graphics.chart;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.awt.VisualInterfaceSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.util.Util;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.io.Serializable;

/**
 * A Overlay is a visual component (JavaBean) intended to be used in GUI development environments.
 * It is intended to graph one continuous variable (or two) versus one categorical or one
 * continuous variable.  The Y/Z variable can be divided by one additional categorical variable.
 */
public class Overlay extends Chart implements Serializable
{
   static final long serialVersionUID = -5737658118360012280L;

   public static final String RB_KEY = "Overlay.";

   /**
    * The default title is read from the resource bundle when the field is initialized.
    */
   protected com.ralnoro.graphics.util.visualize.Overlay overlay = new com.ralnoro.graphics.util.visualize.Overlay( RB.getStringResource(RB_KEY,"defaultTitle.txt"));

   public static ExtendedBeanInfo getExtendedBeanInfo()
   {
      // Each row is a property name followed by attribute pairs. The last six rows are hidden from
      // builder tools and have no descriptions.
      String[][][] propertyMetadata =
      {
         {
            {"Name","backplaneVisible"},
            {"Short description",RB.getStringResource(RB_KEY,"backplaneVisible.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"backplaneVisible.pd.txt")}
         },
         {
            {"Name","backplaneColor"},
            {"Short description",RB.getStringResource(RB_KEY,"backplaneColor.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"backplaneColor.pd.txt")}
         },
         {
            {"Name","columnVariable"},
            {"Short description",RB.getStringResource(RB_KEY,"columnVariable.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"columnVariable.pd.txt")}
         },
         {
            {"Name","columnAxisStyle"},
            {"Short description",RB.getStringResource(RB_KEY,"columnAxisStyle.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"columnAxisStyle.pd.txt")}
         },
         {
            {"Name","heightVariables"},
            {"Short description",RB.getStringResource(RB_KEY,"heightVariables.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"heightVariables.pd.txt")}
         },
         {
            {"Name","heightAxisStyle"},
            {"Short description",RB.getStringResource(RB_KEY,"heightAxisStyle.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"heightAxisStyle.pd.txt")}
         },
         {
            {"Name","groupVariable"},
            {"Short description",RB.getStringResource(RB_KEY,"groupVariable.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"groupVariable.pd.txt")}
         },
         {
            {"Name","groupLegendStyle"},
            {"Short description",RB.getStringResource(RB_KEY,"groupLegendStyle.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"groupLegendStyle.pd.txt")}
         },
         {
            {"Name","overlayType"},
            {"Short description",RB.getStringResource(RB_KEY,"overlayType.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"overlayType.pd.txt")}
         },
         {
            {"Name","markerType"},
            {"Short description",RB.getStringResource(RB_KEY,"markerType.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"markerType.pd.txt")}
         },
         {
            {"Name","markerSize"},
            {"Short description",RB.getStringResource(RB_KEY,"markerSize.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"markerSize.pd.txt")}
         },
         {
            {"Name","joinType"},
            {"Short description",RB.getStringResource(RB_KEY,"joinType.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"joinType.pd.txt")}
         },
         {
            {"Name","joinSize"},
            {"Short description",RB.getStringResource(RB_KEY,"joinSize.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"joinSize.pd.txt")}
         },
         {
            {"Name","geometrySize"},
            {"Short description",RB.getStringResource(RB_KEY,"geometrySize.spd.txt")},
            {"Description",RB.getStringResource(RB_KEY,"geometrySize.pd.txt")}
         },
         {
            {"Name","absoluteSize"},
            {"Hidden","true"}
         },
         {
            {"Name","absoluteJoinSize"},
            {"Hidden","true"}
         },
         {
            {"Name","absoluteGeometrySize"},
            {"Hidden","true"}
         },
         {
            {"Name","absoluteMarkerSize"},
            {"Hidden","true"}
         },
         {
            {"Name","subGroupVariableName"},
            {"Hidden","true"}
         },
         {
            {"Name","responseColorVariableName"},
            {"Hidden","true"}
         }
      };

      ExtendedBeanInfo ebi = new ExtendedBeanInfo();
      // Empty strings here set no default input or output property.
      ebi.defaultInputPropertyName = "";
      ebi.defaultOutputPropertyName = "";
      ebi.shortDescription = RB.getStringResource(RB_KEY,"description.txt");
      ebi.propertyMetadata = propertyMetadata;
      return ebi;
   }


   /**
    * Creates an Overlay backed by its own overlay visualization.
    */
   public Overlay()
   {
      // Field initializers run after super() returns. The overlay therefore exists from this line
      // on, but not while the Chart constructor is running.
      super();
      visualization = overlay;
  }

   /**
    * Every wrapper handed out by the getters below registers this chart as a listener, so edits
    * made on a returned wrapper arrive here. The source is matched by comparing the object it
    * wraps with the overlay's current one. On a match the viewer is refreshed and the event is
    * fired again under this bean's own property name.
    */
   public void propertyChange(PropertyChangeEvent pce)
   {
      String propertyName = pce.getPropertyName();
      if ( propertyName == null )
         return;

      Object source = pce.getSource();
      if (source instanceof AxisStyle)
      {
         AxisStyle axis = (AxisStyle)source;
         if (Util.equal(axis.axisStyle,overlay.getHeightLegendStyle()))
         {
            updateViewer(UPDATE_VISUALIZATION);
            firePropertyChange("heightAxisStyle",null,source);
         }
         else if (Util.equal(axis.axisStyle,overlay.getColumnLegendStyle()))
         {
            updateViewer(UPDATE_VISUALIZATION);
            firePropertyChange("columnAxisStyle",null,source);
         }
      }
      else if (source instanceof LegendStyle)
      {
         LegendStyle legend = (LegendStyle)source;
         if (Util.equal(legend.legendStyle,overlay.getGroupLegendStyle()))
         {
            updateViewer(UPDATE_VISUALIZATION);
            firePropertyChange("groupLegendStyle",null,source);
         }

      }
      else if (source instanceof Variable)
      {
         Variable variable = (Variable)source;
         if (Util.equal(variable.getVariable(),overlay.getColumnVariable()))
         {

            // Column changes refresh everything, not only the visualization, because the summary
            // entry changes too.
            setSummaryVariable("Category",variable.getName());
            updateViewer(UPDATE_ALL);
            firePropertyChange("columnVariable",null,source);
         }
         else if(Util.equal(variable.getVariable(),overlay.getGroupVariable()))
         {

            // Group changes also refresh everything after updating the "Group" summary entry.
            setSummaryVariable("Group",variable.getName());

            updateViewer(UPDATE_ALL);
            firePropertyChange("groupVariable",null,source);
         }
         else
         {
            com.ralnoro.graphics.util.visualize.Variable[] heightVariables = overlay.getHeightVariables();
            for (int i=0; heightVariables != null && i<heightVariables.length;i++)
            {
               if (Util.equal(variable.getVariable(),heightVariables[i]))
               {

               	// Only slot 0 and slot 1 feed the summary, as "Response" and "ResponseColor". A
               	// match in any later slot still refreshes the viewer and fires "heightVariable".
               	if (i ==0 && heightVariables[0] != null )
               	   setSummaryVariable("Response",heightVariables[0].getName());
               	else if (i ==1 && heightVariables[1] != null )
               	   setSummaryVariable("ResponseColor",heightVariables[1].getName());

                  updateViewer(UPDATE_ALL);
                  firePropertyChange("heightVariable",null,source);
               }
            }
         }
      }

      // This runs for every event, matched or not, so the base chart always sees the change as
      // well.
      super.propertyChange(pce);

   }

   /**
    * Gets the column variable property.
    * @see com.ralnoro.graphics.chart.IndependentVariable#setIndependentVariable   IndependentVariable
    * @see #setColumnVariable
    * @return A copy of the separate IndependentVariable held by the Overlay.
    */
   public IndependentVariable getColumnVariable()
   {
      // Each call returns a new wrapper around the overlay's current column variable, or null if
      // there is none.
      com.ralnoro.graphics.util.visualize.IndependentVariable v = overlay.getColumnVariable();
      IndependentVariable columnVariable;
      if (v == null)
      {
         columnVariable = null;
      }
      else
      {
         columnVariable = new IndependentVariable();
         columnVariable.setIndependentVariable(v);
         columnVariable.addPropertyChangeListener(this);
      }
      return columnVariable;
   }

   /**
    * Sets the column variable property.
    * @see com.ralnoro.graphics.chart.IndependentVariable#getIndependentVariable   IndependentVariable
    * @see #getColumnVariable
    * @param columnVariable New variable specification.
    */
   public void setColumnVariable(IndependentVariable columnVariable)
   {
      // The old value is captured before the overlay changes and gets no listener, since it is
      // only used for the event.
      com.ralnoro.graphics.util.visualize.IndependentVariable v = overlay.getColumnVariable();
      IndependentVariable oldValue;
      if (v == null)
      {
         oldValue = null;
      }
      else
      {
         oldValue = new IndependentVariable();
         oldValue.setIndependentVariable(v);
      }
      if (columnVariable == null)
      {
         // Clearing skips the equality check, so an event fires even when the variable was already
         // null. The "Category" summary entry is left as it was.
         overlay.setColumnVariable(null);
      }
      else
      {
         // nothing to do if it equals the existing variable
         if (Util.equal(columnVariable.getVariable(),overlay.getColumnVariable()) )
            return;
         overlay.setColumnVariable(columnVariable.getIndependentVariable());
         setSummaryVariable("Category",columnVariable.getName());
      }
      updateViewer(UPDATE_ALL);
      firePropertyChange("columnVariable", oldValue, columnVariable);
   }

   /**
    * Gets the column axis style property.
    * @see #setColumnAxisStyle
    * @return AxisStyle for the column axis of the Overlay.
    */
   public AxisStyle getColumnAxisStyle()
   {
      // A new wrapper is returned on every call, so two calls never give the same instance.
      AxisStyle columnAxisStyle = new AxisStyle();
      columnAxisStyle.axisStyle = overlay.getColumnLegendStyle();
      columnAxisStyle.addPropertyChangeListener(this);
      return columnAxisStyle;
   }

   /**
    * Sets the overall foreground color for this visualization.
    * @see java.awt.Color
    * @see #setForegroundColor
    * @see #getForegroundColor
    * @param newColor The new Color for the foreground of this visualization
    */
   public void setForegroundColor(java.awt.Color newColor)
   {
      if (  newColor == null ) return ;
      // This compares references, so a Color that is equal but a different instance is applied
      // again.
      if ( newColor == getForeground() ) return ;
      super.setForegroundColor( newColor );

      // Unlike setFont, this also recolors the grid lines of both axes. The group legend has only
      // value and label text.
      AxisStyle tempAxisStyle = getColumnAxisStyle(); //ColumnLegend
      GridStyle tempGridStyle = tempAxisStyle.getGridStyle();
      tempGridStyle.setColor( newColor );
      TextStyle tempValueStyle = tempAxisStyle.getValueStyle();
      tempValueStyle.setColor( newColor );
      TextStyle tempLabelStyle = tempAxisStyle.getLabelStyle();
      tempLabelStyle.setColor( newColor );

      tempAxisStyle = getHeightAxisStyle(); //HeightLegend
      tempGridStyle = tempAxisStyle.getGridStyle();
      tempGridStyle.setColor( newColor );
      tempValueStyle = tempAxisStyle.getValueStyle();
      tempValueStyle.setColor( newColor );
      tempLabelStyle = tempAxisStyle.getLabelStyle();
      tempLabelStyle.setColor( newColor );

      DiscreteColorLegendStyle tempGroupLegendStyle = getGroupLegendStyle(); //GroupLegend
      tempValueStyle = tempGroupLegendStyle.getValueStyle();
      tempValueStyle.setColor( newColor );
      tempLabelStyle = tempGroupLegendStyle.getLabelStyle();
      tempLabelStyle.setColor( newColor );
   }

   /**
    * Sets the overall font for this visualization.
    * @see java.awt.Font
    * @see #setFont
    * @see #getFont
    * @param newFont The new Font for this visualization
    */
   public void setFont(Font newFont)
   {
      // The base chart gets the font even when it is null. Only the axis and legend styles are
      // skipped for null.
      super.setFont(newFont);
      if ( newFont == null ) return;


      boolean isBold = newFont.isBold();
      boolean isItalic = newFont.isItalic();
      String fontFamily = newFont.getFamily();
      // The family name is cut at the first dot, so "Serif.plain" becomes "Serif". Only bold,
      // italic and family reach the axis and legend text. The size is not passed on, and grid
      // styles are left untouched here.
      int dotPlace = fontFamily.indexOf(".");
      if( dotPlace != -1 )
         fontFamily = fontFamily.substring(0,dotPlace);


      AxisStyle tempAxisStyle = getColumnAxisStyle(); //ColumnLegend
      GridStyle tempGridStyle = tempAxisStyle.getGridStyle();
      TextStyle tempValueStyle = tempAxisStyle.getValueStyle();
      TextStyle tempLabelStyle = tempAxisStyle.getLabelStyle();
      tempLabelStyle.setBold(isBold);
      tempLabelStyle.setItalic(isItalic);
      tempLabelStyle.setFontFamily(fontFamily);
      tempValueStyle.setBold(isBold);
      tempValueStyle.setItalic(isItalic);
      tempValueStyle.setFontFamily(fontFamily);

      tempAxisStyle = getHeightAxisStyle(); //HeightLegend
      tempGridStyle = tempAxisStyle.getGridStyle();
      tempValueStyle = tempAxisStyle.getValueStyle();
      tempLabelStyle = tempAxisStyle.getLabelStyle();
      tempLabelStyle.setBold(isBold);
      tempLabelStyle.setItalic(isItalic);
      tempLabelStyle.setFontFamily(fontFamily);
      tempValueStyle.setBold(isBold);
      tempValueStyle.setItalic(isItalic);
      tempValueStyle.setFontFamily(fontFamily);

      DiscreteColorLegendStyle tempGroupLegendStyle = getGroupLegendStyle(); //GroupLegend
      tempValueStyle = tempGroupLegendStyle.getValueStyle();
      tempLabelStyle = tempGroupLegendStyle.getLabelStyle();
      tempLabelStyle.setBold(isBold);
      tempLabelStyle.setItalic(isItalic);
      tempLabelStyle.setFontFamily(fontFamily);
      tempValueStyle.setBold(isBold);
      tempValueStyle.setItalic(isItalic);
      tempValueStyle.setFontFamily(fontFamily);


   }

   /**
    * Sets the column axis style property.
    * @see #getColumnAxisStyle
    * @param columnAxisStyle New AxisStyle for the column axis.
    */
   public void setColumnAxisStyle(AxisStyle columnAxisStyle)
   {
      // Null is ignored, so the axis style can never be cleared through this setter.
      if (columnAxisStyle == null)
         return;

      if (Util.equal(columnAxisStyle.axisStyle,overlay.getColumnLegendStyle()) )
         return;

      AxisStyle oldValue = new AxisStyle();
      oldValue.axisStyle = overlay.getColumnLegendStyle();
      overlay.setColumnLegendStyle(columnAxisStyle.axisStyle);
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("columnAxisStyle", oldValue, columnAxisStyle);
   }

   /**
    * Gets the height variable pair property.
    * @see com.ralnoro.graphics.chart.DependentVariable#setDependentVariable DependentVariable
    * @see #setHeightVariables
    * @return A copy of the array of DependentVariables held by the Overlay.
    */
   public DependentVariable[] getHeightVariables()
   {
      com.ralnoro.graphics.util.visualize.DependentVariable[] v = overlay.getHeightVariables();
      DependentVariable[] heightVariables;
      if (v != null)
      {
         // Every slot gets a non-null wrapper, including slots whose overlay entry is null. A null
         // array from the overlay gives null, not an empty array.
         heightVariables = new DependentVariable[v.length];
         for (int i=0;i<v.length;i++)
         {
            heightVariables[i] = new DependentVariable();
            heightVariables[i].setDependentVariable(v[i]);
            heightVariables[i].addPropertyChangeListener(this);
         }
      }
      else
      {
         heightVariables = null;
      }
      return heightVariables;
   }

   /**
    * Sets the height variable pair property.
    * @see com.ralnoro.graphics.chart.DependentVariable#getDependentVariable DependentVariable
    * @see #getHeightVariables
    * @param heightVariables Array of new DependentVariables to be used.
    */
   public void setHeightVariables(DependentVariable[] heightVariables)
   {
      // Builds a parallel array in which null entries stay null. The summary is updated only for
      // slots 0 and 1.
      if (heightVariables != null)
      {
         com.ralnoro.graphics.util.visualize.DependentVariable[] v = new com.ralnoro.graphics.util.visualize.DependentVariable[heightVariables.length];
         for (int i=0; i<heightVariables.length; i++)
         {
            v[i] = heightVariables[i] == null ? null : heightVariables[i].getDependentVariable();

            if (i ==0 && heightVariables[0] != null )
               setSummaryVariable("Response",heightVariables[0].getName());
            else if (i ==1 && heightVariables[1] != null )
               setSummaryVariable("ResponseColor",heightVariables[1].getName());

         }
            // When the argument is null, the summary entries set earlier are left as they were.
            overlay.setHeightVariables(v);
      }
      else
      {
         overlay.setHeightVariables(null);
      }
      updateViewer(UPDATE_ALL);
      // The old value is always passed as null, unlike the other setters, which build an old value
      // first.
      firePropertyChange("heightVariables", null, heightVariables);
   }

   /**
    *  Gets the height axis style property.
    * @see #setHeightAxisStyle
    * @return AxisStyle for the height axis of the Overlay.
    */
   public AxisStyle getHeightAxisStyle()
   {
      AxisStyle heightAxisStyle = new AxisStyle();
      heightAxisStyle.axisStyle = overlay.getHeightLegendStyle();
      heightAxisStyle.addPropertyChangeListener(this);
      return heightAxisStyle;
   }

   /**
    * Sets the height axis style property.
    * @see #getHeightAxisStyle
    * @param heightAxisStyle New AxisStyle for the height axis.
    */
   public void setHeightAxisStyle(AxisStyle heightAxisStyle)
   {
      // Null is ignored, as for the column axis.
      if (heightAxisStyle == null)
         return;

      if (Util.equal(heightAxisStyle.axisStyle,overlay.getHeightLegendStyle()) )
         return;

      AxisStyle oldValue = new AxisStyle();
      oldValue.axisStyle = overlay.getHeightLegendStyle();
      overlay.setHeightLegendStyle(heightAxisStyle.axisStyle);
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("heightAxisStyle", oldValue, heightAxisStyle);
   }

   /**
    *  Gets the group variable property.
    * @see com.ralnoro.graphics.chart.IndependentVariable#setIndependentVariable IndependentVariable
    * @see #setGroupVariable
    * @return A copy of the IndependentVariable held by the Overlay.
    */
   public IndependentVariable getGroupVariable()
   {
      com.ralnoro.graphics.util.visualize.IndependentVariable v = overlay.getGroupVariable();
      IndependentVariable groupVariable;
      if (v == null)
      {
         groupVariable = null;
      }
      else
      {
         groupVariable = new IndependentVariable();
         groupVariable.setIndependentVariable(v);
         groupVariable.addPropertyChangeListener(this);
      }
      return groupVariable;
   }

   /**
    * Sets the group variable property.
    * @see com.ralnoro.graphics.chart.IndependentVariable#getIndependentVariable IndependentVariable
    * @see #getGroupVariable
    * @param groupVariable New variable specification.
    */
   public void setGroupVariable(IndependentVariable groupVariable)
   {
      com.ralnoro.graphics.util.visualize.IndependentVariable v = overlay.getGroupVariable();
      IndependentVariable oldValue;
      if (v == null)
      {
         oldValue = null;
      }
      else
      {
         oldValue = new IndependentVariable();
         oldValue.setIndependentVariable(v);
      }
      if (groupVariable == null)
      {
         // Clearing always fires an event and leaves the "Group" summary entry as it was.
         overlay.setGroupVariable(null);
      }
      else
      {
         // nothing to do if it equals the existing variable
         if (Util.equal(groupVariable.getVariable(),overlay.getGroupVariable()) )
            return;
         overlay.setGroupVariable(groupVariable.getIndependentVariable());
         setSummaryVariable("Group",groupVariable.getName());
      }
      updateViewer(UPDATE_ALL);
      firePropertyChange("groupVariable", oldValue, groupVariable);
   }

   /**
    * Gets the overlay legend style property.
    * @see #setGroupLegendStyle
    * @return DiscreteColorLegendStyle for the group axis.
    */
   public DiscreteColorLegendStyle getGroupLegendStyle()
   {
      DiscreteColorLegendStyle groupLegendStyle = new DiscreteColorLegendStyle();
      groupLegendStyle.setLegendStyle(overlay.getGroupLegendStyle());
      groupLegendStyle.addPropertyChangeListener(this);
      return groupLegendStyle;
   }

   /**
    * Sets  the overlay  legend style property.
    * @see #getGroupLegendStyle
    * @param aLegendStyle New DiscreteColorLegendStyle for the group axis.
    */
   public void setGroupLegendStyle(DiscreteColorLegendStyle aLegendStyle)
   {
      // Null is ignored. The comparison is between the wrapped legend styles, not the wrapper
      // objects.
      if (aLegendStyle == null)
         return;

      if (Util.equal(aLegendStyle.getLegendStyle(),overlay.getGroupLegendStyle()) )
         return;

      DiscreteColorLegendStyle oldValue = new DiscreteColorLegendStyle();
      oldValue.setLegendStyle(overlay.getGroupLegendStyle());
      overlay.setGroupLegendStyle(aLegendStyle.getLegendStyle());
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("groupLegendStyle", oldValue, aLegendStyle);
   }

   /**
    * Gets the overlay type property.
    * @see com.ralnoro.graphics.chart.OverlayTypes
    * @see #setOverlayType
    * @return The overlay type.
    */
   public OverlayTypes getOverlayType()
   {
      // Maps the overlay's stored int to the enum each time it is called.
      return OverlayTypes.getEnum(overlay.getOverlayType());
   }

   /**
    * Sets the overlay type property.
    * @see com.ralnoro.graphics.chart.OverlayTypes
    * @see #getOverlayType
    * @param overlayType New type.
    */
   public void setOverlayType(OverlayTypes overlayType)
   {
      // The argument must not be null because getValue() is called on it. Types are compared by
      // their int value.
      if (overlayType.getValue() == overlay.getOverlayType())
         return;
      // The old value is read before the overlay changes so the event carries both values.
      OverlayTypes oldValue = getOverlayType();

      overlay.setOverlayType(overlayType.getValue());
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("overlayType", oldValue, overlayType);
   }

   /**
    * Gets the size of the geometric objects property.
    * @see #setGeometrySize
    * @return The size (between 0 and 1) of the geometries.
    */
   public double getGeometrySize()
   {
      return overlay.getGeometrySize();
   }

   /**
    * Sets the size of the geometric objects property.
    * @see #getGeometrySize
    * @param geometrySize New size (between 0 and 1).
    */
   public void setGeometrySize(double geometrySize)
   {
      double oldValue = getGeometrySize();
      // The equality check comes first, so setting the current value is a silent no-op. Values
      // within 0 to 1 inclusive are accepted.
      if (geometrySize == oldValue)
         return;
      if ( geometrySize < 0 || geometrySize > 1)
      {
          throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"geometrySize.ex.txt"));
      }

      overlay.setGeometrySize(geometrySize);
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("geometrySize", new Double(oldValue), new Double(geometrySize));
   }

   /**
    * Gets the type of geometric objects used as markers property.
    * @see com.ralnoro.graphics.chart.MarkerGeometryTypes
    * @see #setMarkerType
    * @return The category for the MarkerType.
    */
   public MarkerGeometryTypes getMarkerType()
   {
      return MarkerGeometryTypes.getEnum(overlay.getMarkerType());
   }

   /**
    * Sets the type of geometric objects to use as markers property.
    * @see com.ralnoro.graphics.chart.MarkerGeometryTypes
    * @see #getMarkerType
    * @param markerType New type for markers.
    */
   public void setMarkerType(MarkerGeometryTypes markerType)
   {
      // The argument must not be null. Types are compared by their int value.
      if (markerType.getValue() == overlay.getMarkerType())
         return;
      MarkerGeometryTypes oldValue = getMarkerType();

      overlay.setMarkerType(markerType.getValue());
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("markerType", oldValue, markerType);
   }

   /**
    * Gets the size of the markers when used property.
    * @see #setMarkerSize
    * @return The size of the markers.
    */
   public double getMarkerSize()
   {
      return overlay.getMarkerSize();
   }

   /**
    * Sets the size of the markers used when present property.
    * @see #getMarkerSize
    * @param markerSize New size (between 0 and 1) of the markers.
    */
   public void setMarkerSize(double markerSize)
   {
      double oldValue = getMarkerSize();
      // The accepted range is 0 to 1 inclusive, and an unchanged value returns before the range
      // check.
      if (markerSize == oldValue)
         return;
      if ( markerSize < 0 || markerSize > 1)
      {
          throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"markerSize.ex.txt"));
      }

      overlay.setMarkerSize(markerSize);
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("markerSize", new Double(oldValue), new Double(markerSize));
   }

   /**
    * Gets the join type property.
    * @see #setJoinType
    * @return The lines connecting pairs of points.
    */
   public JoinTypes getJoinType()
   {
      return JoinTypes.getEnum(overlay.getJoinType());
   }

   /**
    * Sets the join type property.
    * @param joinType New type of the lines connecting pairs of points.
    * @see #getJoinType
    */
   public void setJoinType(JoinTypes joinType)
   {
      // The argument must not be null. Types are compared by their int value.
      if (joinType.getValue() == overlay.getJoinType())
         return;
      JoinTypes oldValue = getJoinType();

      overlay.setJoinType(joinType.getValue());
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("joinType", oldValue, joinType);
   }

   /**
    * Gets the size of the join lines property.
    * @return The size (between 0 and 1) of the lines connecting pairs of points.
    * @see #setJoinSize
    */
   public double getJoinSize()
   {
      return overlay.getJoinSize();
   }

   /**
    * Sets the size of the join lines property.
    * @param joinSize The new size (between 0 and 1) of the lines connecting pairs of points.
    * @see #getJoinSize
    */
   public void setJoinSize(double joinSize)
   {
      double oldValue = getJoinSize();
      // The accepted range is 0 to 1 inclusive, and an unchanged value returns before the range
      // check.
      if (joinSize == oldValue)
         return;
      if ( joinSize < 0 || joinSize > 1)
      {
          throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"joinSize.ex.txt"));
      }
      overlay.setJoinSize(joinSize);
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("joinSize", new Double(oldValue), new Double(joinSize));
   }

   /**
    * Gets the size of markers property.
    * @return boolean size of markers is proportion or absolute.
    */
   public boolean isAbsoluteSize()
   {
      return overlay.isAbsoluteSize();
   }

   /**
    * Sets the size of markers property.
    * @param absRelSize New size of markers is proportion or absolute.
    */
   public void setAbsoluteSize(boolean absRelSize)
   {
      // No range applies. Only a real change updates the viewer and fires an event.
      boolean oldValue = isAbsoluteSize();
      if (absRelSize == oldValue)
         return;
      overlay.setAbsoluteSize(absRelSize);
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("absoluteSize", new Boolean(oldValue), new Boolean(absRelSize));
   }

   /**
    * Gets the nominal size of join lines property.
    * @see #setAbsoluteJoinSize
    * @return int The nominal size of join lines.
    */
   public int getAbsoluteJoinSize()
   {
      return overlay.getAbsoluteJoinSize();
   }

   /**
    * Sets the nominal size of join lines property.
    * @see #getAbsoluteJoinSize
    * @param joinSize New nominal size of join lines.
    */
   public void setAbsoluteJoinSize(int joinSize)
   {
      int oldValue = getAbsoluteJoinSize();
      if (joinSize == oldValue)
         return;
      // Zero is allowed and only negative sizes are rejected.
      if ( joinSize < 0)
      {
          throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"absJoinSize.ex.txt"));
      }

      overlay.setAbsoluteJoinSize(joinSize);
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("absoluteJoinSize", new Integer(oldValue), new Integer(joinSize));
   }

   /**
    * Gets the absolute size of geometric objects used as markers property.
    * @see #setAbsoluteGeometrySize
    * @return int The absolute size of geometric objects used as markers.
    */
   public int getAbsoluteGeometrySize()
   {
      return overlay.getAbsoluteGeometrySize();
   }

   /**
    * Sets the absolute size of geometric objects used as markers property.
    * @see #getAbsoluteGeometrySize
    * @param size New absolute size of geometric objects used as markers.
    */
   public void setAbsoluteGeometrySize(int size)
   {
      int oldValue = getAbsoluteGeometrySize();
      if (size == oldValue)
         return;
      // Zero is allowed and only negative sizes are rejected.
      if ( size < 0)
      {
          throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"absGeometrySize.ex.txt"));
      }

      overlay.setAbsoluteGeometrySize(size);
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("absoluteGeometrySize", new Integer(oldValue), new Integer(size));
   }

   /**
    * Gets the absolute size of markers property.
    * @return The absolute size of markers.
    */
   public int getAbsoluteMarkerSize()
   {
      return overlay.getAbsoluteMarkerSize();
   }

   /**
    * Sets the absolute size of markers property.
    * @see #getAbsoluteMarkerSize
    * @param size New absolute size of markers.
    */
   public void setAbsoluteMarkerSize(int size)
   {
      int oldValue = getAbsoluteMarkerSize();
      if (size == oldValue)
         return;
      // Zero is allowed and only negative sizes are rejected.
      if ( size < 0)
      {
          throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"absMarkerSize.ex.txt"));
      }
      overlay.setAbsoluteMarkerSize(size);
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("absoluteMarkerSize", new Integer(oldValue), new Integer(size));
   }

   /**
    * Gets the visible backplane property.
    * @see #setBackplaneVisible
    * @return boolean Is the backplane visible.
    */
   public boolean isBackplaneVisible()
   {
      return overlay.isBackplaneVisible();
   }

   /**
    * Sets the visible backplane property.
    * @see #isBackplaneVisible
    * @param backplaneVisible New visiblity of the backplane.
    */
   public void setBackplaneVisible(boolean backplaneVisible)
   {
      boolean oldValue = isBackplaneVisible();
      // No range applies. Only a real change updates the viewer and fires an event.
      if (backplaneVisible == oldValue)
         return;
      overlay.setBackplaneVisible(backplaneVisible);
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("backplaneVisible", new Boolean(oldValue), new Boolean(backplaneVisible));
   }

   /**
    * Gets the color of the backplane property.
    * @see #setBackplaneColor
    * @return Color of the backplane.
    */
   public java.awt.Color getBackplaneColor()
   {
      return overlay.getBackplaneColor();
   }

   /**
    * Sets the color of the backplane property.
    * @see #getBackplaneColor
    * @param backplaneColorIn New color of the backplane.
    */
   public void setBackplaneColor(java.awt.Color backplaneColorIn)
   {
      java.awt.Color oldValue = getBackplaneColor();
      // Null is passed on to the overlay like any other color.
      if (Util.equal(backplaneColorIn,oldValue))
         return;

      overlay.setBackplaneColor(backplaneColorIn);
      updateViewer(UPDATE_VISUALIZATION);
      firePropertyChange("backplaneColor", oldValue, backplaneColorIn);
   }

   /**
    * Returns the position name or value of the column variable of the picked item.
    *
    * @param formatted <code>true</code> to return a formatted value;
    *                  <code>false</code> to return an unformatted value
    * @return The position name of a category or the position value of a continuous variable for
    *         a column (or column pair).
    **/
   public String getClickedColumn(boolean formatted)
   {
       return overlay.getClickedColumn(formatted);
   }

   /**
    * Returns the position name or value of the response value of the picked item.
    *
    * @param formatted <code>true</code> to return a formatted value;
    *                  <code>false</code> to return an unformatted value
    * @return  The value of the response of the picked item.
    **/

   public String getClickedHeight(boolean formatted)
   {
       return overlay.getClickedHeight(formatted);
   }
   /**
     * Returns the value of the group variable for the picked item.
     * @param formatted <code>true</code> to format the result;
     *                  <code>false</code> to return a raw value
     * @return The value of the group variable for the picked item.
     */
   public String getClickedGroup(boolean formatted)
   {
       return overlay.getClickedGroup(formatted);
   }

   /**
    * Gets the name of the category variable property.
    * @see #setCategoryVariableName(String)
    * @return Name of the category variable.
    */
   public String getCategoryVariableName()
   {
      // Reads the same column variable as getXVariableName. Returns "" only when there is no
      // variable; a variable without a name gives whatever getName returns.
      com.ralnoro.graphics.util.visualize.IndependentVariable v = overlay.getColumnVariable();
      if ( v == null )
         return "";
      return v.getName();
   }

   /**
    * Sets the name of the category variable property.
    * @param name New name of the category variable to use.
    * @see #getCategoryVariableName
    */
   public void setCategoryVariableName(String name)
   {
      String oldValue = getCategoryVariableName();
      if (Util.equal(name,oldValue))
         return;

      // A missing column variable is created with just the name. An existing one is renamed in
      // place, so wrappers around it still match in propertyChange.
      com.ralnoro.graphics.util.visualize.IndependentVariable v = overlay.getColumnVariable();
      if (v == null)
      {
         // column variable is currently null, so
         // set it to a new instance of IndependentVariable.
         v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
         v.setName(name);
         overlay.setColumnVariable(v);
      }
      else
         v.setName(name);

      setSummaryVariable("Category",name);

      updateViewer(UPDATE_ALL);
      // Fires only "categoryVariableName", although the X variable name changes with it.
      firePropertyChange("categoryVariableName", oldValue, name);
   }

   /**
    * Gets the name of the X (horizontal) variable property.
    * @see #setXVariableName(String)
    * @return Name of the X variable.
    */
   public String getXVariableName()
   {
      com.ralnoro.graphics.util.visualize.IndependentVariable v = overlay.getColumnVariable();
      if ( v == null )
         return "";
      return v.getName();
   }

   /**
    * Sets the name of the X (horizontal) variable property.
    * @param name New name of the X variable to use.
    * @see #getXVariableName
    */
   public void setXVariableName(String name)
   {
      String oldValue = getXVariableName();
      if (Util.equal(name,oldValue))
         return;

      com.ralnoro.graphics.util.visualize.IndependentVariable v = overlay.getColumnVariable();
      if (v == null)
      {
         // column variable is currently null, so
         // set it to a new instance of IndependentVariable.
         v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
         v.setName(name);
         overlay.setColumnVariable(v);
      }
      else
         v.setName(name);

      setSummaryVariable("Category",name);

      updateViewer(UPDATE_ALL);
      // Fires only "XVariableName", although the category variable name changes with it. The
      // summary entry is still "Category".
      firePropertyChange("XVariableName", oldValue, name);
   }

   /**
    * Gets the name of the Y (height) variable property.
    * @see #setResponseVariableName(String)
    * @return Name of the Y variable.
    */
   public String getResponseVariableName()
   {
      // An empty slot 0 gives "", the same as no array at all.
      com.ralnoro.graphics.util.visualize.DependentVariable[] v = overlay.getHeightVariables();
      if ( v == null || v[0] == null )
         return "";
      return v[0].getName();
   }

   /**
    * Sets the name of the Y (height) variable property.
    * @param name New name of the Y variable to use.
    * @see #getResponseVariableName
    */
   public void setResponseVariableName(String name)
   {
      String oldValue = getResponseVariableName();
      if (Util.equal(name,oldValue))
         return;

      com.ralnoro.graphics.util.visualize.DependentVariable[] v = overlay.getHeightVariables();
      if (v == null)
      {
         // height variables are currently null, so
         // set them to a new array of DependentVariable.
         v = new com.ralnoro.graphics.util.visualize.DependentVariable[1];
         v[0] = new com.ralnoro.graphics.util.visualize.DependentVariable();
         v[0].setName(name);
         overlay.setHeightVariables(v);
      }
      else if ( v[0] == null )
      {
         v[0] = new com.ralnoro.graphics.util.visualize.DependentVariable();
         v[0].setName(name);
      }
      else
         v[0].setName(name);

      setSummaryVariable("Response",name);

      updateViewer(UPDATE_ALL);
      firePropertyChange("responseVariableName", oldValue, name);
   }


   /**
    * Gets the name of the Y2 variable property.
    * @see #setResponse2VariableName(String)
    * @return Name of the Y2 variable.
    */
   public String getResponse2VariableName()
   {
      com.ralnoro.graphics.util.visualize.DependentVariable[] v = overlay.getHeightVariables();
      // Returns "" for no array, for an array shorter than two, or for an empty second slot.
      if ( v == null ||  v.length < 2 || v[1] == null  )
         return "";
      return v[1].getName();
   }

   /**
    * Sets the name of the Y2 variable property.
    * @param name New name of the Y2 variable to use.
    * @see #getResponse2VariableName
    */
   public void setResponse2VariableName(String name)
   {
      String oldValue = getResponse2VariableName();
      if (Util.equal(name,oldValue))
         return;

      com.ralnoro.graphics.util.visualize.DependentVariable[] v = overlay.getHeightVariables();
      if (v == null)
      {
         // height variables are currently null, so
         // set them to a new array of DependentVariable.
         v = new com.ralnoro.graphics.util.visualize.DependentVariable[2];
         v[0] = null;
         v[1] = new com.ralnoro.graphics.util.visualize.DependentVariable();
         v[1].setName(name);
         overlay.setHeightVariables(v);
      }
      else if ( v.length < 2)
      {
         // Widens a one-slot array to two slots and keeps the first entry. For example [Y] becomes
         // [Y, new Y2], and the wider array is handed back to the overlay.
         com.ralnoro.graphics.util.visualize.DependentVariable t = v[0];
         v = new com.ralnoro.graphics.util.visualize.DependentVariable[2];
         v[0] = t;
         v[1] = new com.ralnoro.graphics.util.visualize.DependentVariable();
         v[1].setName(name);
         overlay.setHeightVariables(v);
      }
      else if ( v[1] == null )
      {
         v[1] = new com.ralnoro.graphics.util.visualize.DependentVariable();
         v[1].setName(name);
      }
      else
         v[1].setName(name);

      setSummaryVariable("ResponseColor",name);

      updateViewer(UPDATE_ALL);
      firePropertyChange("response2VariableName", oldValue, name);
   }


   /**
    * Gets the name of the Group variable property.
    * @see #setGroupVariableName(String)
    * @return Name of the Group variable.
    */
   public String getGroupVariableName()
   {
      com.ralnoro.graphics.util.visualize.IndependentVariable v = overlay.getGroupVariable();
      if ( v == null )
         return "";
      return v.getName();
   }

   /**
    * Sets the name of the Group variable property.
    * @param name New name of the Group variable to use.
    * @see #getGroupVariableName
    */
   public void setGroupVariableName(String name)
   {
      String oldValue = getGroupVariableName();
      if (Util.equal(name,oldValue))
         return;

      // A missing group variable is created with just the name. An existing one is renamed in
      // place.
      com.ralnoro.graphics.util.visualize.IndependentVariable v = overlay.getGroupVariable();
      if (v == null)
      {
         // group variable is currently null, so
         // set it to a new instance of IndependentVariable.
         v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
         v.setName(name);
         overlay.setGroupVariable(v);
      }
      else
         v.setName(name);

      setSummaryVariable("Group",name);

      updateViewer(UPDATE_ALL);
      firePropertyChange("groupVariableName", oldValue, name);
   }

   /**
    * Marks every non-automatic variable without a name as 'none'
    * by setting its index to -1.
    */
   protected void resetNoneVariables()
   {
      com.ralnoro.graphics.util.visualize.Variable variable;

      variable = overlay.getColumnVariable();
      // Index -1 marks an unnamed, non-automatic variable as none. Automatic variables keep their
      // index even without a name.
      if (variable != null && !variable.isAutomatic() && variable.getName() == null)
      {
         variable.setIndex(-1);
      }
      variable = overlay.getGroupVariable();
      if (variable != null && !variable.isAutomatic() && variable.getName() == null)
      {
         variable.setIndex(-1);
      }
      com.ralnoro.graphics.util.visualize.Variable[] heightVariables = overlay.getHeightVariables();
      if (heightVariables != null)
      {
         // Null slots are skipped, so a sparse array such as [null, Y2] is allowed.
         for (int i=0; i<heightVariables.length; i++)
         {
            variable = heightVariables[i];
            if (variable != null && !variable.isAutomatic() && variable.getName() == null)
            {
               variable.setIndex(-1);
            }
         }
      }
   }

   /**
    * Creates a copy of this Overlay; an implementation of Cloneable.
    */
   public Object clone()
      throws CloneNotSupportedException
   {
      // newInstance needs a public no-argument constructor on the runtime class. Any exception in
      // the copy is rethrown as CloneNotSupportedException carrying only its message.
      try
      {
         Overlay clone = (Overlay)getClass().newInstance();
         ComponentInterfaceSupport.clone(this,clone);
         VisualInterfaceSupport.clone(this,clone);
         // Properties are copied through the public setters after initialize(), so each setter's
         // equality check, viewer update and property event run on the clone.
         clone.initialize();
         clone.setTitle(getTitle());
         clone.setTitleStyle(getTitleStyle());
         clone.setDepth(getDepth());
         clone.setMapColors(getMapColors());
         clone.setBackground(getBackground());
         clone.setBackgroundImage(getBackgroundImage());
         clone.setTransparent(isTransparent());
         clone.setOutlineColor(getOutlineColor());
         clone.setDataTipStyle(getDataTipStyle());
         clone.setResolution(getResolution());
         clone.setDatatipDoubleBuffered(isDatatipDoubleBuffered());
         clone.setMaxObservations(getMaxObservations());
         clone.setDisplayChartType(isDisplayChartType());
         clone.setShowStatistic(isShowStatistic());
         clone.setHidePopupMenu(isHidePopupMenu());
         clone.setPopupColumnInfoUsed(getPopupColumnInfoUsed());
         clone.setSwanStyleData(isSwanStyleData());
         clone.setBackplaneVisible(isBackplaneVisible());
         clone.setBackplaneColor(getBackplaneColor());
         // The wrappers passed here come from this chart's getters, so they are registered as
         // listeners with this chart, not with the clone.
         clone.setColumnVariable(getColumnVariable());
         clone.setColumnAxisStyle(getColumnAxisStyle());
         clone.setHeightVariables(getHeightVariables());
         clone.setHeightAxisStyle(getHeightAxisStyle());
         clone.setGroupVariable(getGroupVariable());
         clone.setGroupLegendStyle(getGroupLegendStyle());
         clone.setOverlayType(getOverlayType());
         clone.setGeometrySize(getGeometrySize());
         clone.setMarkerType(getMarkerType());
         clone.setMarkerSize(getMarkerSize());
         clone.setJoinType(getJoinType());
         clone.setJoinSize(getJoinSize());
         clone.setAbsoluteSize(isAbsoluteSize());
         clone.setAbsoluteGeometrySize(getAbsoluteGeometrySize());
         clone.setAbsoluteJoinSize(getAbsoluteJoinSize());
         clone.setAbsoluteMarkerSize(getAbsoluteMarkerSize());
         return clone;
      }
      catch (Exception e)
      {
         throw new CloneNotSupportedException(e.getMessage());
      }
   }

  // stub methods
   public void setVariableHotspotsEnabled( boolean newValue ) {}
   /**
    * Hotspots are always reported as disabled. getVariableHotspots returns null, so callers must
    * check for null rather than an empty array.
    */
   public boolean isVariableHotspotsEnabled ( ) {return false;};
   public Blob[] getVariableHotspots() {return null;};

}
