/*
 * Exposes the settings of a Cityscape visualization as JavaBean properties: row, column and height
 * variables, their axis styles, the backplane, reference lines and hotspots. Getters wrap the
 * cityscape's current objects in new wrapper objects and register this chart as a listener on each
 * one. Edits made later through such a wrapper come back through propertyChange, which works out
 * whether the row, column or height slot changed, refreshes the viewer and fires a chart-level
 * event. Most setters take a snapshot of the old value, return if nothing changed, push the new
 * value into the cityscape, call updateViewer and then fire an event. The cityscape field must be
 * non-null before any accessor runs, because none of them checks it.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.graphics.util.visualize.Cityscape;
import com.ralnoro.util.Util;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.io.Serializable;

public abstract class RowColumn extends Chart implements Serializable
{
	
	/**
	 * Keeps the serialization stream identifier fixed across recompiles, so serialized charts stay
	 * readable while the class remains compatible.
	 */
	static final long serialVersionUID = 1037821484194108545L;
	
	/**
	 * Prefix passed together with each key to RB.getStringResource when the bean metadata below
	 * looks up its descriptions.
	 */
	public static final String RB_KEY = "RowColumn.";
	
    /**
     * Underlying visualization that holds the chart's state
     */
	protected Cityscape cityscape;
	
	//==============================================================================
	//
	// General
	//
	//==============================================================================
	
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// Each entry is a list of key/value pairs whose first pair names a bean property, spelled
		// like the accessor suffixes here, e.g. backplaneVisible for isBackplaneVisible and
		// setBackplaneVisible. Visible properties get a short and a long description from
		// resources. The reference line and hotspot properties carry "Hidden" set to "true"
		// instead, so they have no descriptions.
		String[][][] propertyMetadata = {
			{
				{ "Name", "backplaneVisible" },
				{ "Short description", RB.getStringResource(RB_KEY, "backplaneVisible.spd.txt")},
				{ "Description", RB.getStringResource(RB_KEY, "backplaneVisible.pd.txt")}
			},
			{
				{ "Name", "backplaneColor" },
				{ "Short description", RB.getStringResource(RB_KEY, "backplaneColor.spd.txt")},
				{ "Description", RB.getStringResource(RB_KEY, "backplaneColor.pd.txt")}
			},
			{
				{ "Name", "rowVariable" },
				{ "Short description", RB.getStringResource(RB_KEY, "rowVariable.spd.txt")},
				{ "Description", RB.getStringResource(RB_KEY, "rowVariable.pd.txt")}
			},
			{
				{ "Name", "rowAxisStyle" },
				{ "Short description", RB.getStringResource(RB_KEY, "rowAxisStyle.spd.txt")},
				{ "Description", RB.getStringResource(RB_KEY, "rowAxisStyle.pd.txt")}
			},
			{
				{ "Name", "columnVariable" },
				{ "Short description", RB.getStringResource(RB_KEY, "columnVariable.spd.txt")},
				{ "Description", RB.getStringResource(RB_KEY, "columnVariable.pd.txt")}
			},
			{
				{ "Name", "columnAxisStyle" },
				{ "Short description", RB.getStringResource(RB_KEY, "columnAxisStyle.spd.txt")},
				{ "Description", RB.getStringResource(RB_KEY, "columnAxisStyle.pd.txt")}
			},
			{
				{ "Name", "heightVariable" },
				{ "Short description", RB.getStringResource(RB_KEY, "heightVariable.spd.txt")},
				{ "Description", RB.getStringResource(RB_KEY, "heightVariable.pd.txt")}
			},
			{
				{ "Name", "heightAxisStyle" },
				{ "Short description", RB.getStringResource(RB_KEY, "heightAxisStyle.spd.txt")},
				{ "Description", RB.getStringResource(RB_KEY, "heightAxisStyle.pd.txt")}
			},
			{
				{ "Name", "horizontalReferenceLines" },
				{ "Hidden", "true" }
			},
			{
				{ "Name", "horizontalReferenceLineLabels" },
				{ "Hidden", "true" }
			},
			{
				{ "Name", "verticalReferenceLines" },
				{ "Hidden", "true" }
			},
			{
				{ "Name", "verticalReferenceLineLabels" },
				{ "Hidden", "true" }
			},
			{
				{ "Name", "subsetDataMode" },
				{ "Short description", RB.getStringResource(RB_KEY, "subsetDataMode.spd.txt")},
				{ "Description", RB.getStringResource(RB_KEY, "subsetDataMode.pd.txt")}
			},
			{
				{ "Name", "columnValueHotspotsEnabled" },
				{ "Hidden", "true" }
			},
			{
				{ "Name", "columnValueHotspots" },
				{ "Hidden", "true" }
			},
			{
				{ "Name", "rowValueHotspotsEnabled" },
				{ "Hidden", "true" }
			},
			{
				{ "Name", "rowValueHotspots" },
				{ "Hidden", "true" }
			}
		};
		// A new ExtendedBeanInfo is built on every call, and the resource lookups above run again
		// each time; the metadata array is assigned to it directly.
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	/**
     * Called when a cityscape property value has changed because of a change inside a
     * child axis style or variable object.
     * 
     * @param pce
     *            A PropertyChangeEvent object describing the event source and the property that has changed.
     */
    public void propertyChange(PropertyChangeEvent pce) {
        // An event with no property name is dropped completely, including the forwarding to super
        // at the end.
        String propertyName = pce.getPropertyName();
        if (propertyName == null) return; 

        Object source = pce.getSource();
        // The source is normally a wrapper handed out by one of the getters, which registered this
        // chart as its listener. Its wrapped style is tested against the height, row and column
        // legend styles in that order, and only the first match fires. A style that matches none
        // of them triggers no refresh here.
        if (source instanceof AxisStyle) {
        	AxisStyle axis = (AxisStyle) source;
        
        	// A style edit needs only UPDATE_VISUALIZATION. The old value is null because the
        	// wrapper was changed in place and its earlier state is no longer available.
        	if (Util.equal(axis.axisStyle, cityscape.getHeightLegendStyle())) {  
        		updateViewer(Chart.UPDATE_VISUALIZATION);
        		firePropertyChange("heightAxisStyle", null, source);
        	} else if (Util.equal(axis.axisStyle, cityscape.getRowLegendStyle()) ){
        		updateViewer(Chart.UPDATE_VISUALIZATION);
        		firePropertyChange("rowAxisStyle", null, source);
        	} else if (Util.equal(axis.axisStyle, cityscape.getColumnLegendStyle()) ){
        		updateViewer(Chart.UPDATE_VISUALIZATION);
        		firePropertyChange("columnAxisStyle", null, source);
        	} 
        } else if (source instanceof Variable) {
        	// A variable edit uses UPDATE_ALL, like the variable setters. A height change also
        	// refreshes the summary entry "Response" and a column change refreshes "Category",
        	// using the wrapper's current name, while a row change leaves the summary alone.
        	Variable variable = (Variable) source;
        
        	if (Util.equal(variable.getVariable(), cityscape.getHeightVariable())) {  
        		setSummaryVariable("Response", variable.getName());
        		updateViewer(Chart.UPDATE_ALL);
        		firePropertyChange("heightVariable", null, source);
        	} else if (Util.equal(variable.getVariable(), cityscape.getRowVariable()) ){
        		updateViewer(Chart.UPDATE_ALL);
        		firePropertyChange("rowVariable", null, source);
        	} else if (Util.equal(variable.getVariable(), cityscape.getColumnVariable()) ){
        		setSummaryVariable("Category", variable.getName());
        		updateViewer(Chart.UPDATE_ALL);
        		firePropertyChange("columnVariable", null, source);
        	} 
        } 
        // Reached for every named event, matched or not, so Chart's own handling always runs after
        // any chart-level event fired above.
        super.propertyChange(pce);
    }

	//==============================================================================
	//
	// Row Property
	//
	//==============================================================================
	
    public IndependentVariable getRowVariable() {
    	// Returns null when no row variable is set, and otherwise a new wrapper on every call.
    	// Each wrapper gets this chart as a listener, so edits made through it reach
    	// propertyChange.
    	com.ralnoro.graphics.util.visualize.IndependentVariable v = cityscape.getRowVariable();
    	IndependentVariable rowVariable;
    	if (v == null) rowVariable = null;
    	else {
    		rowVariable = new IndependentVariable();
    		rowVariable.setIndependentVariable(v);
    		rowVariable.addPropertyChangeListener(this);
    	}
    	return rowVariable;
    }
    public void setRowVariable(IndependentVariable rowVariable) {
    	// The old value is a wrapper snapshot with no listener attached, so passing it in the
    	// event cannot feed back into propertyChange.
    	com.ralnoro.graphics.util.visualize.IndependentVariable v = cityscape.getRowVariable();
    	IndependentVariable oldValue;
    	if (v == null) oldValue = null;
    	else {
    		oldValue = new IndependentVariable();
    		oldValue.setIndependentVariable(v);
    	}
    	// Null always clears the slot and refreshes, with no equality check, so clearing an empty
    	// slot still calls updateViewer and fires an event.
    	if (rowVariable == null) {
    		cityscape.setRowVariable(null);
    	} else {
    		// Compares the wrapped variable with the cityscape's current one. On a match the
    		// method returns without refreshing or firing.
    		if (Util.equal(rowVariable.getVariable(), cityscape.getRowVariable())) return;
    		cityscape.setRowVariable(rowVariable.getIndependentVariable());
    		setSummaryVariable("Category", rowVariable.getName());
    	}
        // The viewer is refreshed before listeners are notified, so they observe the updated view.
        updateViewer(Chart.UPDATE_ALL);
        firePropertyChange("rowVariable", oldValue, rowVariable);
    }
		
   //==============================================================================
	//
	// Foreground
	//
	//==============================================================================

	public void setForegroundColor(java.awt.Color newColor) {
		// Returns on null, or when the argument is the same Color instance as getForeground(). An
		// equal but distinct Color object goes on through the whole propagation below.
		if (newColor==null || newColor == this.getForeground()) return;

        // After the superclass takes the color, it is copied onto the axis line, grid, value text
        // and label text of the row, column and height axes, then onto both reference line colors
        // and label styles.
        super.setForegroundColor(newColor);
        
        // The wrapper points at the cityscape's current legend style object, so the color setters
        // act through it directly and no setRowAxisStyle call follows.
        AxisStyle tempAxisStyle = getRowAxisStyle();
        tempAxisStyle.setAxisColor(newColor);

        GridStyle tempGridStyle = tempAxisStyle.getGridStyle();
        tempGridStyle.setColor(newColor);

        TextStyle tempValueStyle = tempAxisStyle.getValueStyle();
        tempValueStyle.setColor(newColor);

        TextStyle tempLabelStyle = tempAxisStyle.getLabelStyle();
        tempLabelStyle.setColor(newColor);

        tempAxisStyle = getColumnAxisStyle();
        tempAxisStyle.setAxisColor(newColor);
        tempGridStyle = tempAxisStyle.getGridStyle();
        tempValueStyle = tempAxisStyle.getValueStyle();
        tempLabelStyle = tempAxisStyle.getLabelStyle();
        tempGridStyle.setColor(newColor);
        tempValueStyle.setColor(newColor);
        tempLabelStyle.setColor(newColor);

        tempAxisStyle = getHeightAxisStyle();
        tempAxisStyle.setAxisColor(newColor);
        tempGridStyle = tempAxisStyle.getGridStyle();
        tempValueStyle = tempAxisStyle.getValueStyle();
        tempLabelStyle = tempAxisStyle.getLabelStyle();
        tempGridStyle.setColor(newColor);
        tempValueStyle.setColor(newColor);
        tempLabelStyle.setColor(newColor);

        // These go through the change-checked setters below, so each one refreshes and fires only
        // when its color actually differs from the current one.
        setHorizontalReferenceLineColor(newColor);
        setVerticalReferenceLineColor(newColor);

        // Reference line label styles are reached through wrappers built the same way as the axis
        // style wrappers.
        tempLabelStyle = getHorizontalReferenceLineLabelStyle();
        tempLabelStyle.setColor(newColor);

        tempLabelStyle = getVerticalReferenceLineLabelStyle();
        tempLabelStyle.setColor(newColor);
    }

	/**
     * Sets a new font for the component.
     *
     * @param newFont The new font for the component.
     *
     * @see #getFont()
     */
    public void setFont(Font newFont) {
        // The superclass receives the font even when it is null. A null font then stops here,
        // before any sub-style is touched.
        super.setFont(newFont);
        
        if (newFont == null) {
        	return;      	
        }

        // Only boldness, italics and family are passed on to the sub-styles; the point size is
        // not.
        boolean isBold = newFont.isBold();
        boolean isItalic = newFont.isItalic();
        String fontFamily = newFont.getFamily();

        // The family is cut at its first dot, e.g. "Dialog.plain" becomes "Dialog", while a family
        // without a dot is used unchanged.
        int dotPlace = fontFamily.indexOf(".");
        if (dotPlace != -1) {
        	fontFamily = fontFamily.substring(0, dotPlace);            	
        }
            
        // The same three attributes go to the label text and value text of each axis in turn: row,
        // then column, then height.
        AxisStyle tempAxisStyle = getRowAxisStyle();
        GridStyle tempGridStyle = tempAxisStyle.getGridStyle();
        TextStyle tempValueStyle = tempAxisStyle.getValueStyle();
        TextStyle tempLabelStyle = tempAxisStyle.getLabelStyle();
        tempLabelStyle.setBold(isBold);
        tempLabelStyle.setItalic(isItalic);
        tempLabelStyle.setFontFamily(fontFamily);
        tempValueStyle.setBold(isBold);
        tempValueStyle.setItalic(isItalic);
        tempValueStyle.setFontFamily(fontFamily);

        tempAxisStyle = getColumnAxisStyle();
        tempGridStyle = tempAxisStyle.getGridStyle();
        tempValueStyle = tempAxisStyle.getValueStyle();
        tempLabelStyle = tempAxisStyle.getLabelStyle();
        tempLabelStyle.setBold(isBold);
        tempLabelStyle.setItalic(isItalic);
        tempLabelStyle.setFontFamily(fontFamily);
        tempValueStyle.setBold(isBold);
        tempValueStyle.setItalic(isItalic);
        tempValueStyle.setFontFamily(fontFamily);

        tempAxisStyle = getHeightAxisStyle();
        tempGridStyle = tempAxisStyle.getGridStyle();
        tempValueStyle = tempAxisStyle.getValueStyle();
        tempLabelStyle = tempAxisStyle.getLabelStyle();
        tempLabelStyle.setBold(isBold);
        tempLabelStyle.setItalic(isItalic);
        tempLabelStyle.setFontFamily(fontFamily);
        tempValueStyle.setBold(isBold);
        tempValueStyle.setItalic(isItalic);
        tempValueStyle.setFontFamily(fontFamily);

        // Reference line labels receive the font attributes too, through wrappers like those used
        // for the axes.
        tempLabelStyle = getHorizontalReferenceLineLabelStyle();
        tempLabelStyle.setBold(isBold);
        tempLabelStyle.setItalic(isItalic);
        tempLabelStyle.setFontFamily(fontFamily);

        tempLabelStyle = getVerticalReferenceLineLabelStyle();
        
        tempLabelStyle.setBold(isBold);
        tempLabelStyle.setItalic(isItalic);
        tempLabelStyle.setFontFamily(fontFamily);
        tempValueStyle.setBold(isBold);
        tempValueStyle.setItalic(isItalic);
        tempValueStyle.setFontFamily(fontFamily);
   }

	//==============================================================================
	//
	// Axis
	//
	//==============================================================================
	   
    public AxisStyle getRowAxisStyle() {
    	// Returns a new wrapper on every call, pointing at the current row legend style. This
    	// chart is registered as its listener, and propertyChange recognises its events by which
    	// legend style it wraps.
    	AxisStyle rowAxisStyle = new AxisStyle();
    	rowAxisStyle.axisStyle = cityscape.getRowLegendStyle();
        rowAxisStyle.addPropertyChangeListener(this);

    	return rowAxisStyle;
    }
    public void setRowAxisStyle(AxisStyle rowAxisStyle) {
    	// Null is ignored, so unlike the variables an axis style cannot be cleared. Passing a
    	// wrapper around the style already in place is a no-op.
    	if (rowAxisStyle == null || Util.equal(rowAxisStyle.axisStyle, cityscape.getRowLegendStyle())) return;

    	// The old style is captured before replacement, in a wrapper with no listener.
    	AxisStyle oldValue = new AxisStyle();
    	oldValue.axisStyle = cityscape.getRowLegendStyle();

    	cityscape.setRowLegendStyle(rowAxisStyle.axisStyle);
        
        // A style change only redraws the visualization, so UPDATE_VISUALIZATION is enough here;
        // the variable setters use UPDATE_ALL.
        updateViewer(Chart.UPDATE_VISUALIZATION);
        firePropertyChange("rowAxisStyle", oldValue, rowAxisStyle);
    }

	//==============================================================================
	//
	// Column Property
	//
	//==============================================================================
	
    public IndependentVariable getColumnVariable() {
    	// Same pattern as getRowVariable: null when unset, otherwise a new listened-to wrapper on
    	// every call.
    	com.ralnoro.graphics.util.visualize.IndependentVariable v = cityscape.getColumnVariable();
    	IndependentVariable columnVariable;
    	if (v == null) columnVariable = null;
    	else {
    		columnVariable = new IndependentVariable();
    		columnVariable.setIndependentVariable(v);
    		columnVariable.addPropertyChangeListener(this);
    	}
    	return columnVariable;
    }
    public void setColumnVariable(IndependentVariable columnVariable) {
    	// Same flow as setRowVariable: snapshot, unconditional clear on null, early return on an
    	// equal variable, then refresh and event.
    	com.ralnoro.graphics.util.visualize.IndependentVariable v = cityscape.getColumnVariable();
    	IndependentVariable oldValue;
    	if (v == null) oldValue = null;
    	else {
    		oldValue = new IndependentVariable();
    		oldValue.setIndependentVariable(v);
    	}
    	
    	if (columnVariable == null) {
    		cityscape.setColumnVariable(null);
    	} else {
    		if (Util.equal(columnVariable.getVariable(), cityscape.getColumnVariable())) return;
    		cityscape.setColumnVariable(columnVariable.getIndependentVariable());
    		// The new variable's name is recorded in the chart summary under "Category".
    		setSummaryVariable("Category", columnVariable.getName());
    	}
        updateViewer(Chart.UPDATE_ALL);
        firePropertyChange("columnVariable", oldValue, columnVariable);
    }
		
	//==============================================================================
	//
	// Axis
	//
	//==============================================================================
	   
    public AxisStyle getColumnAxisStyle() {
    	// A new wrapper around the current column legend style, with this chart as its listener.
    	AxisStyle columnAxisStyle = new AxisStyle();
    	columnAxisStyle.axisStyle = cityscape.getColumnLegendStyle();
        columnAxisStyle.addPropertyChangeListener(this);
        
    	return columnAxisStyle;
    }
    public void setColumnAxisStyle(AxisStyle columnAxisStyle) {
    	// Null or an unchanged style is ignored, just as in setRowAxisStyle.
    	if (columnAxisStyle == null || Util.equal(columnAxisStyle.axisStyle, cityscape.getColumnLegendStyle())) return;

    	AxisStyle oldValue = new AxisStyle();
    	oldValue.axisStyle = cityscape.getColumnLegendStyle();

    	cityscape.setColumnLegendStyle(columnAxisStyle.axisStyle);
        
        updateViewer(Chart.UPDATE_VISUALIZATION);
        firePropertyChange("columnAxisStyle", oldValue, columnAxisStyle);
    }
		
	//==============================================================================
	//
	// Height Property
	//
	//==============================================================================
	
    public DependentVariable getHeightVariable() {
    	// Returns null when no height variable is set, and otherwise a new DependentVariable
    	// wrapper with this chart as its listener.
    	com.ralnoro.graphics.util.visualize.DependentVariable v = cityscape.getHeightVariable();
    	DependentVariable heightVariable;
    	if (v == null) heightVariable = null;
    	else {
    		heightVariable = new DependentVariable();
    		heightVariable.setDependentVariable(v);
    		heightVariable.addPropertyChangeListener(this);
    	}
    	return heightVariable;
    }
    public void setHeightVariable(DependentVariable heightVariable) {
    	// Same flow as the row and column variable setters, but it uses the dependent-variable
    	// wrapper.
    	com.ralnoro.graphics.util.visualize.DependentVariable v = cityscape.getHeightVariable();
    	DependentVariable oldValue;
    	if (v == null) oldValue = null;
    	else {
    		oldValue = new DependentVariable();
    		oldValue.setDependentVariable(v);
    	}
    	
    	if (heightVariable == null) {
    		cityscape.setHeightVariable(null);
    	} else {
    		// An equal variable ends the call with no refresh, no summary update and no event.
    		if (Util.equal(heightVariable.getVariable(), cityscape.getHeightVariable())) return;
    		cityscape.setHeightVariable(heightVariable.getDependentVariable());
    		// The height variable's name is recorded in the summary under "Response", the same key
    		// propertyChange refreshes when the height variable is edited.
    		setSummaryVariable("Response", heightVariable.getName());
    	}
        updateViewer(Chart.UPDATE_ALL);
        firePropertyChange("heightVariable", oldValue, heightVariable);
    }

	//==============================================================================
	//
	// Axis
	//
	//==============================================================================
	   
    public AxisStyle getHeightAxisStyle() {
    	// A new wrapper around the current height legend style, with this chart as its listener.
    	AxisStyle heightAxisStyle = new AxisStyle();
    	heightAxisStyle.axisStyle = cityscape.getHeightLegendStyle();
        heightAxisStyle.addPropertyChangeListener(this);
        
    	return heightAxisStyle;
    }
    public void setHeightAxisStyle(AxisStyle heightAxisStyle) {
    	// Null or an unchanged style is ignored, just as in the other axis style setters.
    	if (heightAxisStyle == null || Util.equal(heightAxisStyle.axisStyle, cityscape.getHeightLegendStyle())) return;

    	AxisStyle oldValue = new AxisStyle();
    	oldValue.axisStyle = cityscape.getHeightLegendStyle();

    	cityscape.setHeightLegendStyle(heightAxisStyle.axisStyle);
        
        updateViewer(Chart.UPDATE_VISUALIZATION);
        firePropertyChange("heightAxisStyle", oldValue, heightAxisStyle);
    }
		
	//==============================================================================
	//
	// Backplane
	//
	//==============================================================================

    public boolean isBackplaneVisible() {
    	return cityscape.isBackplaneVisible();
    }
    public void setBackplaneVisible(boolean visible) {
    	// The current value is read from the cityscape, so calling with the same flag does
    	// nothing.
    	boolean oldValue = isBackplaneVisible();
    	if (visible==oldValue) return;
    	
    	cityscape.setBackplaneVisible(visible);
    	updateViewer(Chart.UPDATE_VISUALIZATION);
    	// The boolean values are boxed because the event carries objects.
    	firePropertyChange("backplaneVisible", new Boolean(oldValue), new Boolean(visible));
    }

    public boolean isSubsetDataMode() {
    	return cityscape.isSubsetDataMode();
    }
    public void setSubsetDataMode(boolean mode) {
    	// Same guard as setBackplaneVisible: an unchanged mode returns before any refresh or
    	// event.
    	boolean oldValue = isSubsetDataMode();
    	if (mode==oldValue) return;
    	
    	cityscape.setSubsetDataMode(mode);
    	updateViewer(Chart.UPDATE_VISUALIZATION);
    	firePropertyChange("subsetDataMode", new Boolean(oldValue), new Boolean(mode));
    }


    public java.awt.Color getBackplaneColor() {
    	return cityscape.getBackplaneColor();
    }
    public void setBackplaneColor(java.awt.Color backplaneColorIn) {
    	// Uses Util.equal against the current color, and returns before any refresh or event when
    	// they match.
    	java.awt.Color oldValue = getBackplaneColor();
    	if (Util.equal(backplaneColorIn, oldValue)) return;
    	
    	cityscape.setBackplaneColor(backplaneColorIn);
    	updateViewer(Chart.UPDATE_VISUALIZATION);
    	firePropertyChange("backplaneColor", oldValue, backplaneColorIn);
    }

	//==============================================================================
	//
	// Response Variable Name
	//
	//==============================================================================
	
    public String getResponseVariableName() {
    	com.ralnoro.graphics.util.visualize.DependentVariable v = cityscape.getHeightVariable();
    	// With no height variable this returns an empty string instead of null, so a caller that
    	// only reads the name does not need a null check for that case.
    	if (v == null) return "";
    	return v.getName();
    }
    public void setResponseVariableName(String name) {
    	String oldValue = getResponseVariableName();
    	// Compares against getResponseVariableName, so with no height variable the empty-string
    	// result is the value compared.
    	if (Util.equal(name, oldValue)) return;

    	com.ralnoro.graphics.util.visualize.DependentVariable v = cityscape.getHeightVariable();
    	// With no height variable set, a new DependentVariable holding only the name is created
    	// and installed, so naming the response alone fills the height slot and getHeightVariable
    	// no longer returns null.
    	if (v == null) {
    		v = new com.ralnoro.graphics.util.visualize.DependentVariable();
    		v.setName(name);
    		cityscape.setHeightVariable(v);
    	} else v.setName(name);
   		setSummaryVariable("Response", name);
    	
    	// Uses UPDATE_ALL, like the other variable changes.
    	updateViewer(Chart.UPDATE_ALL);
    	
    	// Only a responseVariableName event is fired; no heightVariable event follows, even when a
    	// new height variable was just created.
    	firePropertyChange("responseVariableName", oldValue, name);
    }

	//==============================================================================
	//
	// Horizontal Reference Line Color
	//
	//==============================================================================

    public void setHorizontalReferenceLineColor(java.awt.Color colorIn) {
    	// Also called from setForegroundColor, where this guard skips the refresh and event if the
    	// color is already set.
    	java.awt.Color oldValue = getHorizontalReferenceLineColor();
    	if (Util.equal(colorIn, oldValue)) return;
    	
    	cityscape.setHorizontalReferenceLineColor(colorIn);
    	updateViewer(Chart.UPDATE_VISUALIZATION);
    	firePropertyChange("horizontalReferenceLineColor", oldValue, colorIn);
    }
    /**
     * Reads straight from the cityscape without caching.
     */
    public java.awt.Color getHorizontalReferenceLineColor() {
    	return cityscape.getHorizontalReferenceLineColor();
    }
		    
	//==============================================================================
	//
	// Vertical Reference Line Color
	//
	//==============================================================================

    public void setVerticalReferenceLineColor(java.awt.Color colorIn) {
       	// Mirrors setHorizontalReferenceLineColor for vertical lines.
       	java.awt.Color oldValue = getVerticalReferenceLineColor();
    	if (Util.equal(colorIn, oldValue)) return;
    	
    	cityscape.setVerticalReferenceLineColor(colorIn);
    	updateViewer(Chart.UPDATE_VISUALIZATION);
    	firePropertyChange("verticalReferenceLineColor", oldValue, colorIn);
    }
    public java.awt.Color getVerticalReferenceLineColor() {
    	return cityscape.getVerticalReferenceLineColor();
    }
		    
	//==============================================================================
	//
	// Horizontal Reference Lines
	//
	//==============================================================================

    public void setHorizontalReferenceLines(float[] values) {
        // Reference line values pass straight through, with no equality check, no viewer refresh
        // and no event.
        cityscape.setHorizontalReferenceLines(values);     	
    }    
	public void setHorizontalReferenceLines(String[] values) {
        // String overload of the same pass-through.
        cityscape.setHorizontalReferenceLines(values);
	}

	//==============================================================================
	//
	// Vertical Reference Lines
	//
	//==============================================================================

    public void setVerticalReferenceLines(float[] values) {
        // Vertical counterpart of the float overload above, also with no refresh or event.
        cityscape.setVerticalReferenceLines(values);     	
    }    
	public void setVerticalReferenceLines(String[] values) {
        // String overload of the vertical pass-through.
        cityscape.setVerticalReferenceLines(values);
	}

	//==============================================================================
	//
	// Vertical Reference Line Labels
	//
	//==============================================================================

	public void setVerticalReferenceLineLabels(String[] labels) {
        // Labels pass straight to the cityscape, with no refresh or event.
        cityscape.setVerticalReferenceLineLabels(labels);
	}

	//==============================================================================
	//
	// Horizontal Reference Line Labels
	//
	//==============================================================================

	public void setHorizontalReferenceLineLabels(String[] labels) {
        // Horizontal labels are passed through the same way.
        cityscape.setHorizontalReferenceLineLabels(labels);
	}

	//==============================================================================
	//
	// Horizontal Reference Line Label Style
	//
	//==============================================================================

    public void setHorizontalReferenceLineLabelStyle(TextStyle labelStyle) {
    	// Same pattern as the axis style setters, applied to the wrapped text style: null or an
    	// unchanged style is ignored.
    	if (labelStyle == null || Util.equal(labelStyle.textStyle, cityscape.getHorizontalReferenceLineLabelStyle())) return;

    	// Snapshot of the current style, with no listener, used as the event's old value.
    	TextStyle oldValue = new TextStyle();
    	oldValue.textStyle = cityscape.getHorizontalReferenceLineLabelStyle();
    	
    	cityscape.setHorizontalReferenceLineLabelStyle(labelStyle.textStyle);
        
        updateViewer(Chart.UPDATE_VISUALIZATION);
        firePropertyChange("horizontalReferenceLineLabelStyle", oldValue, labelStyle);
    }

    public TextStyle getHorizontalReferenceLineLabelStyle() {
    	// Returns a new wrapper each call, with this chart as its listener, and setForegroundColor
    	// and setFont change colors and fonts through it.
    	TextStyle labelStyle = new TextStyle();
    	labelStyle.textStyle = cityscape.getHorizontalReferenceLineLabelStyle();
    	labelStyle.addPropertyChangeListener(this);
        
    	return labelStyle;
    }

	//==============================================================================
	//
	// Vertical Reference Line Label Style
	//
	//==============================================================================

    public void setVerticalReferenceLineLabelStyle(TextStyle labelStyle) {
    	// Vertical counterpart of setHorizontalReferenceLineLabelStyle, with the same null and
    	// equality guard.
    	if (labelStyle == null || Util.equal(labelStyle.textStyle, cityscape.getVerticalReferenceLineLabelStyle())) return;

    	TextStyle oldValue = new TextStyle();
    	oldValue.textStyle = cityscape.getVerticalReferenceLineLabelStyle();
    	
    	cityscape.setVerticalReferenceLineLabelStyle(labelStyle.textStyle);
        
        updateViewer(Chart.UPDATE_VISUALIZATION);
        firePropertyChange("verticalReferenceLineLabelStyle", oldValue, labelStyle);
    }

    public TextStyle getVerticalReferenceLineLabelStyle() {
    	// New listened-to wrapper around the cityscape's vertical reference line label style.
    	TextStyle labelStyle = new TextStyle();
    	labelStyle.textStyle = cityscape.getVerticalReferenceLineLabelStyle();
    	labelStyle.addPropertyChangeListener(this);
        
    	return labelStyle;
    }

	//==============================================================================
	//
	// Clip Reference Line
	//
	//==============================================================================

    public void setClipReferenceLine(boolean flag) {
    	// Returns when the flag is unchanged; otherwise it stores the flag, redraws the
    	// visualization and fires an event.
    	boolean oldValue = isClipReferenceLine();
    	if (flag == oldValue) return;
    	
    	cityscape.setClipReferenceLine(flag);
    	updateViewer(Chart.UPDATE_VISUALIZATION);
    	firePropertyChange("clipReferenceLine", new Boolean(oldValue), new Boolean(flag));
    }

    /**
     * Delegates directly to the cityscape.
     */
    public boolean isClipReferenceLine(){
    	return cityscape.isClipReferenceLine();
    }

	//==============================================================================
	//
	// Show Reference Line Label
	//
	//==============================================================================

    public void setShowReferenceLineLabel(boolean flag) {
    	// Same guarded flow as setClipReferenceLine.
    	boolean oldValue = isShowReferenceLineLabel();
    	if (flag == oldValue) return;
    	
    	cityscape.setShowReferenceLineLabel(flag);
    	updateViewer(Chart.UPDATE_VISUALIZATION);
    	firePropertyChange("showReferenceLineLabel", new Boolean(oldValue), new Boolean(flag));
    }

    /**
     * Delegates directly to the cityscape.
     */
    public boolean isShowReferenceLineLabel(){
    	return cityscape.isShowReferenceLineLabel();
    }

	//==============================================================================
	//
	// Column Value Hotspot Enabled
	//
	//==============================================================================

    public void setColumnValueHotspotsEnabled(boolean newValue){ 
    	// Unlike the other setters, this applies the value first and then reads it back, firing
    	// only if the cityscape's stored value really changed. If the cityscape keeps its old
    	// value, no event fires. No updateViewer call is made.
    	boolean oldValue = isColumnValueHotspotsEnabled();
    	cityscape.setColumnValueHotspotsEnabled(newValue);
    	newValue = isColumnValueHotspotsEnabled();
    	if( newValue != oldValue )
    		firePropertyChange("columnValueHotspotsEnabled",new Boolean(oldValue),new Boolean(newValue));
    }
    /**
     * Delegates directly to the cityscape.
     */
    public boolean isColumnValueHotspotsEnabled(){ 
    	return cityscape.isColumnValueHotspotsEnabled();
    }

	//==============================================================================
	//
	// Column Value Hotspots
	//
	//==============================================================================

    public Blob[] getColumnValueHotspots(){ 
    	// Returns the cityscape's array directly, with no wrapper and no listener registration.
    	return cityscape.getColumnValueHotspots();
    }

	//==============================================================================
	//
	// Row Value Hotspot Enabled
	//
	//==============================================================================

    public void setRowValueHotspotsEnabled(boolean newValue){ 
    	// Same apply-then-read-back flow as setColumnValueHotspotsEnabled, for row hotspots.
    	boolean oldValue = isRowValueHotspotsEnabled();
    	cityscape.setRowValueHotspotsEnabled(newValue);
    	newValue = isRowValueHotspotsEnabled();
    	if( newValue != oldValue )
    		firePropertyChange("rowValueHotspotsEnabled",new Boolean(oldValue),new Boolean(newValue));
    }
    /**
     * Delegates directly to the cityscape.
     */
    public boolean isRowValueHotspotsEnabled(){ 
    	return cityscape.isRowValueHotspotsEnabled();
    }

	//==============================================================================
	//
	// Row Value Hotspots
	//
	//==============================================================================

    public Blob[] getRowValueHotspots(){ 
    	// Returns the cityscape's array as is.
    	return cityscape.getRowValueHotspots();
    }

	//==============================================================================
	//
	// Variable Hotspot Enabled
	//
	//==============================================================================

    public void setVariableHotspotsEnabled(boolean newValue){ 
    	// Same apply-then-read-back flow, for variable hotspots; it fires only on an actual change
    	// and never refreshes the viewer.
    	boolean oldValue = isVariableHotspotsEnabled();
    	cityscape.setVariableHotspotsEnabled(newValue);
    	newValue = isVariableHotspotsEnabled();
    	if( newValue != oldValue )
    		firePropertyChange("variableHotspotsEnabled",new Boolean(oldValue),new Boolean(newValue));
    }
    /**
     * Delegates directly to the cityscape.
     */
    public boolean isVariableHotspotsEnabled(){ 
    	return cityscape.isVariableHotspotsEnabled();
    }

	//==============================================================================
	//
	// Variable Hotspots
	//
	//==============================================================================

    public Blob[] getVariableHotspots(){ 
    	// Returns the cityscape's array as is, like the other hotspot getters.
    	return cityscape.getVariableHotspots();
    }
}
