package com.ralnoro.graphics.chart;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.graphics.util.visualize.ColorCityscape;
import com.ralnoro.util.Util;

import java.awt.Font;
import java.beans.PropertyChangeEvent;

/**
 A base class for all visualizations that have a color/group axis.
 */
public abstract class Color  extends RowColumn {

  static final long serialVersionUID = 6289097028819701960L;
  public static final String RB_KEY = "Color.";

  protected ColorCityscape colorCityscape;

  /**
   * Builds bean metadata: the color variable and color legend style get localized descriptions
   * looked up under the "Color." key prefix, while the four group properties are marked hidden
   * even though their accessors below stay public. Default input and output property names are
   * left empty.
   */
  public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo() {
    String[][][] propertyMetadata =
    {
      {
        {"Name", "colorVariable"},
        {"Short description", RB.getStringResource(RB_KEY, "colorVariable.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "colorVariable.pd.txt")},
      },
      {
        {"Name", "colorLegendStyle"},
        {"Short description",
           RB.getStringResource(RB_KEY, "colorLegendStyle.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "colorLegendStyle.pd.txt")},
      },
      {
        {"Name", "groupVariable"},
        {"Hidden", "true"},
      },
      {
        {"Name", "groupLegendStyle"},
        {"Hidden", "true"},
      },
      {
        {"Name", "groupValueHotspotsEnabled"},
        {"Hidden", "true"},
      },
      {
        {"Name", "groupValueHotspots"},
        {"Hidden", "true"},
      },
    };

    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "";
    ebi.defaultOutputPropertyName = "";
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }

  /**
   * The getters return wrappers that register this object as a listener, so edits made on a
   * wrapper arrive here. Each branch acts only if the wrapper still holds the same underlying
   * object that colorCityscape holds, so wrappers from older getter calls are ignored. It then
   * redraws and refires under the outer property name.
   */
  public void propertyChange(PropertyChangeEvent pce) {
    String propertyName = pce.getPropertyName();
    // An event with no property name is dropped here and is not passed on to the superclass.
    if (propertyName == null) {
      return;
    }
    Object source = pce.getSource();
    // Legend style changes only need a visual redraw. Variable changes below need UPDATE_ALL and a
    // refresh of the summary variable, whose role names must match the ones the setters use.
    if (source instanceof ContinuousColorLegendStyle) {
      LegendStyle legend = (LegendStyle)source;
      if (Util.equal(legend.legendStyle, colorCityscape.getColorLegendStyle())) {
        updateViewer(Chart.UPDATE_VISUALIZATION);
        // old/new values don't matter since they're both nested values.
        firePropertyChange("colorLegendStyle", null, source);
      }
    }
    else if (source instanceof DiscreteColorLegendStyle) {
      LegendStyle legend = (LegendStyle)source;
      if (Util.equal(legend.legendStyle, colorCityscape.getGroupLegendStyle())) {
        updateViewer(Chart.UPDATE_VISUALIZATION);
        // old/new values don't matter since they're both nested values.
        firePropertyChange("groupLegendStyle", null, source);
      }
    }
    else if (source instanceof DependentVariable) {
      Variable variable = (Variable)source;
      if (Util.equal(variable.getVariable(), colorCityscape.getColorVariable())) {
        setSummaryVariable("ResponseColor", variable.getName());
        updateViewer(Chart.UPDATE_ALL);
        // old/new values don't matter since they're both nested values.
        firePropertyChange("colorVariable", null, source);
      }
    }
    else if (source instanceof IndependentVariable) {
      Variable variable = (Variable)source;
      if (Util.equal(variable.getVariable(), colorCityscape.getGroupVariable())) {
        setSummaryVariable("Group", variable.getName());
        updateViewer(Chart.UPDATE_ALL);
        // old/new values don't matter since they're both nested values.
        firePropertyChange("groupVariable", null, source);
      }
    }
    // Every event with a property name reaches the superclass, including events that were already
    // handled above.
    super.propertyChange(pce);
  }

  /**
   Get the colorvariable
   @result the colorvariable
   */
  public DependentVariable getColorVariable() {
    com.ralnoro.graphics.util.visualize.DependentVariable v = colorCityscape.getColorVariable();
    DependentVariable colorVariable;

    if (v == null) {
      colorVariable = null;
    } else {
      colorVariable = new DependentVariable();
      colorVariable.setDependentVariable(v);
      // have the middle layer listen to all the changes in the underlying variable
      colorVariable.addPropertyChangeListener(this);
    }
    return colorVariable;
  }

  /**
   Set the colorvariable
   @param colorVariable the colorvariable
   @link aggregation
   @associates <{DependentVariable}>
   */
  public void setColorVariable(DependentVariable colorVariable) {
    com.ralnoro.graphics.util.visualize.DependentVariable v = colorCityscape.getColorVariable();
    DependentVariable oldValue;

    if (v == null) {
      oldValue = null;
    } else {
      oldValue = new DependentVariable();
      oldValue.setDependentVariable(v);
    }
    if (colorVariable == null) {
      colorCityscape.setColorVariable(null);
    } else {
      // There must be only a single variable that is actually wrapped in this colorVariable.
      if (Util.equal(colorVariable.getVariable(), colorCityscape.getColorVariable())) {
        return;
      }

      colorCityscape.setColorVariable(colorVariable.getDependentVariable());
      setSummaryVariable("ResponseColor", colorVariable.getName());
    }
    updateViewer(Chart.UPDATE_ALL);
    firePropertyChange("colorVariable", oldValue, colorVariable);
  }

  /**
   Retrieves the graph color legend style
   @result the legend style
   */
  public ContinuousColorLegendStyle getColorLegendStyle() {
    ContinuousColorLegendStyle colorLegendStyle = new ContinuousColorLegendStyle();
    colorLegendStyle.setLegendStyle(colorCityscape.getColorLegendStyle());
    colorLegendStyle.addPropertyChangeListener(this);
    return colorLegendStyle;
  }

  /**
   * A null color is ignored. The check against the current foreground compares references, so an
   * equal but distinct Color instance still goes through. After the superclass call, both legends'
   * label and value text take the same color so they match the chart.
   */
  public void setForegroundColor(java.awt.Color newColor)
  {
    if (newColor == null)
    {
      return;
    }

    if (newColor == this.getForeground())
    {
      return;
    }

    super.setForegroundColor(newColor);
    // we want the legends to be consistent with whatever is set at the top
    ContinuousColorLegendStyle tempColorLegendStyle = getColorLegendStyle();
    TextStyle tempLabelStyle = tempColorLegendStyle.getLabelStyle();
    tempLabelStyle.setColor(newColor);
    TextStyle tempValueStyle = tempColorLegendStyle.getValueStyle();
    tempValueStyle.setColor(newColor);

    // also need to do the same thing for the group legends
    DiscreteColorLegendStyle tempGroupLegendStyle = getGroupLegendStyle();
    tempLabelStyle = tempGroupLegendStyle.getLabelStyle();
    tempLabelStyle.setColor(newColor);
    tempValueStyle = tempGroupLegendStyle.getValueStyle();
    tempValueStyle.setColor(newColor);
  }

  /**
   * The superclass always receives the font, even null. Only the legend update is skipped for
   * null.
   */
  public void setFont(Font newFont)
  {
    super.setFont(newFont);
    if (newFont == null)
    {
      return;
    }

    // The legends take only the bold and italic flags and the family name; the point size is not
    // copied.
    boolean isBold = newFont.isBold();
    boolean isItalic = newFont.isItalic();
    String fontFamily = newFont.getFamily();
    int dotPlace = fontFamily.indexOf(".");
    if (dotPlace != -1) // the family name is something like Arial.Regular, just strip the .Regular off
    {
      fontFamily = fontFamily.substring(0,dotPlace);
    }

    ContinuousColorLegendStyle tempColorLegendStyle = getColorLegendStyle();
    TextStyle tempLabelStyle = tempColorLegendStyle.getLabelStyle();
    TextStyle tempValueStyle = tempColorLegendStyle.getValueStyle();
    tempLabelStyle.setBold(isBold);
    tempLabelStyle.setItalic(isItalic);
    tempLabelStyle.setFontFamily(fontFamily);
    tempValueStyle.setBold(isBold);
    tempValueStyle.setItalic(isItalic);
    tempValueStyle.setFontFamily(fontFamily);

    DiscreteColorLegendStyle tempGroupLegendStyle = getGroupLegendStyle();
    tempLabelStyle = tempGroupLegendStyle.getLabelStyle();
    tempValueStyle = tempGroupLegendStyle.getValueStyle();
    tempLabelStyle.setBold(isBold);
    tempLabelStyle.setItalic(isItalic);
    tempLabelStyle.setFontFamily(fontFamily);
    tempValueStyle.setBold(isBold);
    tempValueStyle.setItalic(isItalic);
    tempValueStyle.setFontFamily(fontFamily);
  }

  /**
   Sets the graph's color legend style
   @param colorLegendStyle the new color legend style
   */
  public void setColorLegendStyle(ContinuousColorLegendStyle colorLegendStyle) {
    if (colorLegendStyle == null) {
      return;
    }
    // If the legend styles are equal, don't do anything.
    if (Util.equal(colorLegendStyle.getLegendStyle(), colorCityscape.getColorLegendStyle())) {
      return;
    }
    ContinuousColorLegendStyle oldValue = new ContinuousColorLegendStyle();
    oldValue.setLegendStyle(colorCityscape.getColorLegendStyle());
    colorCityscape.setColorLegendStyle(colorLegendStyle.getLegendStyle());
    updateViewer(Chart.UPDATE_VISUALIZATION);
    firePropertyChange("colorLegendStyle", oldValue, colorLegendStyle);
  }


  /**
   Get the groupvariable
   @result the groupvariable
   */
  public IndependentVariable getGroupVariable() {
    com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getGroupVariable();
    IndependentVariable groupVariable;

    if (v == null) {
      groupVariable = null;
    } else {
      groupVariable = new IndependentVariable();
      groupVariable.setIndependentVariable(v);
      groupVariable.addPropertyChangeListener(this);
    }
    return groupVariable;
  }

  /**
   Set the groupvariable
   @param groupVariable the groupvariable
   @link aggregation
   @associates <{IndependentVariable}>
   */
  public void setGroupVariable(IndependentVariable groupVariable) {
    com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getGroupVariable();
    IndependentVariable oldValue;
    if (v == null) {
      oldValue = null;
    } else {
      oldValue = new IndependentVariable();
      oldValue.setIndependentVariable(v);
    }
    if (groupVariable == null) {
      colorCityscape.setGroupVariable(null);
    } else {
      // There must be only a single variable that is actually wrapped in this groupVariable.
      if (Util.equal(groupVariable.getVariable(), colorCityscape.getGroupVariable())) {
        return;
      }
      colorCityscape.setGroupVariable(groupVariable.getIndependentVariable());
      setSummaryVariable("Group", groupVariable.getName());
    }
    updateViewer(Chart.UPDATE_ALL);
    firePropertyChange("groupVariable", oldValue, groupVariable);
  }

  /**
   Retrieves the graph group legend style
   @result the group legend style
   */
  public DiscreteColorLegendStyle getGroupLegendStyle() {
    DiscreteColorLegendStyle groupLegendStyle = new DiscreteColorLegendStyle();
    groupLegendStyle.setLegendStyle(colorCityscape.getGroupLegendStyle());
    groupLegendStyle.addPropertyChangeListener(this);
    return groupLegendStyle;
  }

  /**
   Sets the graph's group legend style
   @param groupLegendStyle the new group legend style
   */
  public void setGroupLegendStyle(DiscreteColorLegendStyle groupLegendStyle) {
    if (groupLegendStyle == null) {
      return;
    }
    // If the legend styles are equal, don't do anything.
    if (Util.equal(groupLegendStyle.getLegendStyle(), colorCityscape.getGroupLegendStyle())) {
      return;
    }
    DiscreteColorLegendStyle oldValue = new DiscreteColorLegendStyle();
    oldValue.setLegendStyle(colorCityscape.getGroupLegendStyle());
    colorCityscape.setGroupLegendStyle(groupLegendStyle.getLegendStyle());
    updateViewer(Chart.UPDATE_VISUALIZATION);
    firePropertyChange("groupLegendStyle", oldValue, groupLegendStyle);
  }

  /**
   Get the clicked row.
   @param formatted true indicates formatted values should be returned; false indicates raw values should be returned.
   @return result as a string, may be null.
   @see #setClickEventActionCommand
   */
  public String getClickedRow(boolean formatted) {
    return (colorCityscape.getClickedRow(formatted));
  }

  /**
   Get the clicked column.
   @param formatted true indicates formatted values should be returned; false indicates raw values should be returned.
   @return result as a string, may be null.
   @see #setClickEventActionCommand
   */
  public String getClickedColumn(boolean formatted) {
    return (colorCityscape.getClickedColumn(formatted));
  }

  /**
   Get the clicked group.
   @param formatted true indicates formatted values should be returned; false indicates raw values should be returned.
   @return result as a string, may be null.
   @see #setClickEventActionCommand
   */
  public String getClickedGroup(boolean formatted) {
    return (colorCityscape.getClickedGroup(formatted));
  }

  /**
   Get the clicked color.
   @param formatted true indicates formatted values should be returned; false indicates raw values should be returned.
   @return result as a string, may be null.
   @see #setClickEventActionCommand
   */
  public String getClickedColor(boolean formatted) {
    return (colorCityscape.getClickedColor(formatted));
  }

  /**
   Get the clicked height.
   @param formatted true indicates formatted values should be returned; false indicates raw values should be returned.
   @return result as a string, may be null.
   @see #setClickEventActionCommand
   */
  public String getClickedHeight(boolean formatted) {
    return (colorCityscape.getClickedHeight(formatted));
  }

  /**
   Retrieves the fullname of the column variable
   @result the fullname of the column variable
   */
  public String getXVariableName() {
    com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getColumnVariable();
    if (v == null) {
      return "";
    } else {
      return (v.getName());
    }
  }

  /**
   Sets the full name of the column variable
   @param name the fullname of the columnvariable
   */
  public void setXVariableName(String name) {
    String oldValue = getXVariableName();
    if (Util.equal(name, oldValue)) {
      return;
    }
    com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getColumnVariable();
    if (v == null) {
      v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
      v.setName(name);
      colorCityscape.setColumnVariable(v);
    } else {
      v.setName(name);
    }
    setSummaryVariable("Category", name);
    updateViewer(Chart.UPDATE_ALL);
    firePropertyChange("XVariableName", oldValue, name);
  }

  /**
   Retrieves the full name of the rowvariable
   @result the fullname of the row variable
   */
  public String getZVariableName() {
    com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getRowVariable();
    if (v == null) {
      return "";
    } else {
      return (v.getName());
    }
  }

  /**
   Sets the fullname of the row variable
   @param name the fullname of the rowvariable
   */
  public void setZVariableName(String name) {
    String oldValue = getZVariableName();
    if (Util.equal(name, oldValue)) {
      return;
    }
    com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getRowVariable();
    if (v == null) {
      v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
      v.setName(name);
      colorCityscape.setRowVariable(v);
    } else {
      v.setName(name);
    }
    updateViewer(Chart.UPDATE_ALL);
    firePropertyChange("ZVariableName", oldValue, name);
  }

    /**
     Retrieves the fullname of the response color variable
     @result the fullname of the responsecolor variable
     */
    public String getResponseColorVariableName() {
      com.ralnoro.graphics.util.visualize.DependentVariable v = colorCityscape.getColorVariable();
      if (v == null) {
        return "";
      } else {
        return (v.getName());
      }
    }

    /**
     Sets the full name of the response color variable
     @param name the fullname of the response color variable
     */
    public void setResponseColorVariableName(String name) {
      String oldValue = getResponseColorVariableName();
      if (Util.equal(name, oldValue)) {
        return;
      }
      com.ralnoro.graphics.util.visualize.DependentVariable v = colorCityscape.getColorVariable();
      if (v == null) {
        v = new com.ralnoro.graphics.util.visualize.DependentVariable();
        v.setName(name);
        colorCityscape.setColorVariable(v);
      } else {
        v.setName(name);
      }
      setSummaryVariable("ResponseColor", name);
      updateViewer(Chart.UPDATE_ALL);
      firePropertyChange("responseColorVariableName", oldValue, name);
    }


    /**
     Retrieves the full name of a group variable
     @result the fullname of a group variable
     */
    public String getGroupVariableName() {
      com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getGroupVariable();
      if (v == null) {
        return "";
      } else {
        return (v.getName());
      }
    }

    /**
     Sets the full name of a group variable
     @param name the fullname of a group variable
     */
    public void setGroupVariableName(String name) {
      String oldValue = getGroupVariableName();
      if (Util.equal(name, oldValue)) {
        return;
      }
      com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getGroupVariable();
      if (v == null) {
        v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
        v.setName(name);
        colorCityscape.setGroupVariable(v);
      } else {
        v.setName(name);
      }
      setSummaryVariable("Group", name);
      updateViewer(Chart.UPDATE_ALL);
      firePropertyChange("GroupVariableName", oldValue, name);
    }

    /**
     Enables/disables hotspots for group values. <p>
     @param newValue if true, hotspots for group values are created; otherwise, hotspots for group values are not created.
     @see #getGroupValueHotspots
     */
    public void setGroupValueHotspotsEnabled(boolean newValue) {
      boolean oldValue = isGroupValueHotspotsEnabled();
      cityscape.setGroupValueHotspotsEnabled(newValue);
      newValue = isGroupValueHotspotsEnabled();
      if (newValue != oldValue) {
        firePropertyChange("groupValueHotspotsEnabled", new Boolean(oldValue), new Boolean(newValue));
      }
    }

    /**
     Returns whether or not hotspots for group values are defined.
     @return true if hotspots for group values are defined, otherwise false is returned.
     */
    public boolean isGroupValueHotspotsEnabled() {
      return (cityscape.isGroupValueHotspotsEnabled());
    }

    /**
     Returns the group value hotspots for this chart. <p>
     @return the group value hotspots associated with this chart.
     */
    public Blob[] getGroupValueHotspots() {
      return (cityscape.getGroupValueHotspots());
    }

}
