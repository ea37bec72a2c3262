package com.ralnoro.graphics.chart;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.awt.VisualInterfaceSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.graphics.util.visualize.HorizontalSegmentedBar;
import com.ralnoro.graphics.util.visualize.VerticalSegmentedBar;
import com.ralnoro.util.Util;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.io.Serializable;

/**
* SegmentedBar - a bar chart whose bars are split into segments
* by a segment (subgroup) variable.
*/

public class SegmentedBar extends Group implements Serializable{
	/**
	 * Fixed so that saved instances still deserialize after the class changes; changing it makes
	 * earlier serialized charts unreadable.
	 */
	static final long serialVersionUID = 1436727960966648454L;

	/**
	* PropertyEditor related Resource Bundle
	*/
	public static final String RB_KEY = "SegmentedBar.";

	/**
	* getExtendedBeanInfo
	*/
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		// Each inner array describes one property as name/value pairs. Entries marked Hidden carry
		// no descriptions.
		String[][][] propertyMetadata = {  
									{
										{"Name", "segmentVariable"},
										{"Short description", RB.getStringResource(RB_KEY, "segmentVariable.spd.txt")},
										{"Description", RB.getStringResource(RB_KEY, "segmentVariable.pd.txt")}
									},
									{
										{"Name", "segmentLegendStyle"},
										{"Short description", RB.getStringResource(RB_KEY, "segmentLegendStyle.spd.txt")},
										{"Description", RB.getStringResource(RB_KEY, "segmentLegendStyle.pd.txt")}								
									},
									{
										{"Name", "vertical"},
										{"Short description", RB.getStringResource(RB_KEY, "vertical.spd.txt")},
										{"Description", RB.getStringResource(RB_KEY, "vertical.pd.txt")}								
									},
									{
										{"Name", "styleBy"},
										{"Short description", RB.getStringResource(RB_KEY, "styleBy.spd.txt")},
										{"Description", RB.getStringResource(RB_KEY, "styleBy.pd.txt")},
										{"Property editor class", "com.ralnoro.graphics.chart.ModifiedStyleByTypesEditor"}								
									},
									{	
										{"Name", "responseColorVariableName"},
										{"Hidden", "true"}
									},
									{	
										{"Name", "XVariableName"},
										{"Hidden", "true"}
									},
									{	
										{"Name", "ZVariableName"},
										{"Hidden", "true"}
									},
									{	
										{"Name", "response2VariableName"},
										{"Hidden", "true"}
									},
									{	
										{"Name", "responseHeightVariableName"},
										{"Hidden", "true"}
									},
									{	
										{"Name", "spreadSheetData"},
										{"Hidden", "true"}
									},
									{
			                            {"Name", "segmentValueHotspotsEnabled"},
			                            {"Hidden", "true"}
			                            
			                        },
			                        {
			                            {"Name", "segmentValueHotspots"},
			                            {"Hidden", "true"}
			                            
			                        }
								};	
	
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
		ebi.propertyMetadata = propertyMetadata;

		return ebi;
	}
	
	protected boolean vertical;

	/**
	 * Constructor
	 */
	public SegmentedBar()
	{
		// One VerticalSegmentedBar is shared by the bar, cityscape and visualization fields. Any
		// code that replaces segmentedBar must repoint all three, as setVertical does.
		super();
		vertical = true;
	    segmentedBar = new VerticalSegmentedBar(RB.getStringResource(RB_KEY, "defaultTitle.txt"));
		bar = segmentedBar;
		cityscape = segmentedBar;
		visualization = segmentedBar;
	}
	
	/**
	* Listens for changes to the segment legend style and the segment variable
	* and updates the viewer accordingly.
	* 
	* @param pce the PropertyChangeEvent
	*/
	public void propertyChange(PropertyChangeEvent pce) {
	    // A null property name returns before super.propertyChange, so the superclass never sees
	    // such events.
	    String propertyNameStr = pce.getPropertyName();
	    if (propertyNameStr == null) return;
	    
	    Object source = pce.getSource();

	    if (source instanceof LegendStyle) {
	        LegendStyle legend = (LegendStyle)source;
			// getSegmentLegendStyle builds a new wrapper on every call and registers this chart as
			// its listener, so events arrive from many distinct wrappers. Compare the wrapped
			// style rather than the wrapper object.
			if (Util.equal(legend.legendStyle, segmentedBar.getSegmentLegendStyle())) {
			    // Not styled by subgroup and no segment variable in use: update everything
			    if ((getStyleBy() != StyleByTypes.SUBGROUP) && segmentedBar.isNoneVariable(segmentedBar.getSegmentVariable()))
			        updateViewer(Chart.UPDATE_ALL);
			    else
			        updateViewer(Chart.UPDATE_VISUALIZATION);
                // A null old value makes the event fire even if the new value equals the previous
                // one.
                this.firePropertyChange("segmentLegendStyle", null, source);
            }
	    } else if (source instanceof Variable) {
	        Variable variable = (Variable)source;
	        // Only events from a wrapper around the current segment variable are handled here.
	        if (Util.equal(variable.getVariable(), segmentedBar.getSegmentVariable())) {
	            // Be sure our segment variable stays in sync with its use in the summary statistics
	            this.setSummaryVariable("Subgroup", ((Variable)source).getName());
				updateViewer(Chart.UPDATE_ALL);
                this.firePropertyChange("segmentVariable", null, source);
	        }
	    }
	    
		// Every event with a non-null name reaches the superclass, including those handled above.
		super.propertyChange(pce);
	}

	/**
	* Return the name of the depth (row) variable, or "" if none.
	*/
	public String getDepthVariableName()
	{ 
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getRowVariable();
		if (v == null) return "";
		return v.getName();
	}

	/**
	* Set the name of the depth (row) variable.
	* Will force refresh on components when the variable changes.
	*/
	public void setDepthVariableName(String name)
	{
		// A missing row variable reads as "", so setting "" when none exists does nothing.
		String oldValue = getDepthVariableName();
		if(Util.equal(name, oldValue))
			return;
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getRowVariable();
		// The row variable is created on first use; later calls only rename it.
		if (v == null)
		{
			v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
			v.setName(name);
			segmentedBar.setRowVariable(v);
		}
		else
			v.setName(name);
		updateViewer(Chart.UPDATE_ALL);
		firePropertyChange("depthVariableName",oldValue,name);
	}

	/**
	 * Return SegmentVariable which is a bean object
	 */
	public IndependentVariable getSegmentVariable()
	{ 
		// v is a com.ralnoro.graphics.util.visualize.IndependentVariable object
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getSegmentVariable();

		// segmentVariable is a com.ralnoro.graphics.chart.IndependentVariable object
		IndependentVariable segmentVariable;

		// A new wrapper is made on every call, so two calls never return the same object. Each
		// wrapper registers this chart as a listener, so its changes come back through
		// propertyChange.
		if (v == null) 
		    segmentVariable = null;
		// if segmentVariable is null, return null to property editor
		else
		{
		    segmentVariable = new IndependentVariable();
		    segmentVariable.setIndependentVariable(v);
		    segmentVariable.addPropertyChangeListener(this);
		 }
		return segmentVariable;
	}

	/**
	* Sets the independent variable used as segment variable in
	* this segmented bar chart.
	*
	* @param segmentVariable The new variable.
	*/
	public void setSegmentVariable(IndependentVariable segmentVariable)
    {
		// v is a com.ralnoro.graphics.util.visualize.IndependentVariable object
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getSegmentVariable();

		// oldValue is a com.ralnoro.graphics.chart.IndependentVariable object
		IndependentVariable oldValue;
		// Snapshot of the current variable, taken before any change so it can serve as the event's
		// old value. No listener is added to it.
		if (v == null) 
		    oldValue = null;
		else
		{
		    oldValue = new IndependentVariable();
		    oldValue.setIndependentVariable(v);
		 }
        // Setting null always updates the viewer and fires an event, even when no segment variable
        // was set.
        if (segmentVariable == null)
            segmentedBar.setSegmentVariable(null);
        else
        {
            // Passing a wrapper around the variable already in use is a no-op, with no update and
            // no event.
            if(Util.equal(segmentVariable.getVariable(), segmentedBar.getSegmentVariable()))
        		return;
      		segmentedBar.setSegmentVariable(segmentVariable.getIndependentVariable());
      		// Also save this name in the summary variable
      		this.setSummaryVariable("Subgroup", segmentVariable.getName());
        }
		updateViewer(Chart.UPDATE_ALL);
		firePropertyChange("segmentVariable", oldValue, segmentVariable );
    }

    /**
    * 
    * Sets the default foreground color for the entire chart.
    *
    * @param  newColor  The new color.
    * @see    #getForeground()
    */
    public void setForegroundColor(java.awt.Color newColor) {
    	// A null color is ignored. The != test compares references, so an equal but distinct Color
    	// still goes through.
    	if(newColor != null && newColor != getForeground()) {
    		super.setForegroundColor( newColor );
    	
    	    // The segment legend's label and value text take the new foreground color too.
    	    DiscreteColorLegendStyle tempSegmentLegendStyle = this.getSegmentLegendStyle();
    	    
    		TextStyle tempLabelStyle = tempSegmentLegendStyle.getLabelStyle();
    	    tempLabelStyle.setColor(newColor);

    	    TextStyle tempValueStyle = tempSegmentLegendStyle.getValueStyle();
    	    tempValueStyle.setColor(newColor);
    	}
    }

	/**
	 * This method propagates the font properties to specified elements of the chart.
	 * chart element that would be changed: TextStyle object of segment legend style.
	 * @param newFont The new font to assign to the chart elements.
	 */
	public void setFont(Font newFont) {

	    // The superclass receives the font even when it is null. Only the legend text styles are
	    // skipped for null.
	    super.setFont(newFont); 
    
	    if (newFont == null) return;

		boolean isBold = newFont.isBold();		
		boolean isItalic = newFont.isItalic();
		String fontFamily = newFont.getFamily();

		// The family is cut at the first dot, for example "Dialog.bold" becomes "Dialog". A family
		// with no dot is used unchanged.
		int dotPlace = fontFamily.indexOf(".");
		if(dotPlace != -1)
			fontFamily = fontFamily.substring(0, dotPlace);
    	
	    DiscreteColorLegendStyle tempSegmentLegendStyle = this.getSegmentLegendStyle();
    
		TextStyle tempLabelStyle = tempSegmentLegendStyle.getLabelStyle();
		TextStyle tempValueStyle = tempSegmentLegendStyle.getValueStyle();

		tempLabelStyle.setBold(isBold);
		tempLabelStyle.setItalic(isItalic);
		tempLabelStyle.setFontFamily(fontFamily);

		tempValueStyle.setBold(isBold);
		tempValueStyle.setItalic(isItalic);
		tempValueStyle.setFontFamily(fontFamily);
	}

	/**
	 * Return DiscreteColorLegendStyle object
	 */
	public DiscreteColorLegendStyle getSegmentLegendStyle()
	{ 
		// This is a new wrapper on every call, built around the bar's current legend style. It
		// registers this chart as listener, so edits made through it reach propertyChange.
		DiscreteColorLegendStyle segmentLegendStyle = new DiscreteColorLegendStyle();
		segmentLegendStyle.legendStyle = segmentedBar.getSegmentLegendStyle();
		segmentLegendStyle.addPropertyChangeListener(this);
		return segmentLegendStyle;
	}
	
	/**
	* Sets the legend style used for the segments of
	* this segmented bar chart.
	*
	* @param segmentLegendStyle The new legend style.
	*/
	public void setSegmentLegendStyle(DiscreteColorLegendStyle segmentLegendStyle)
    {
		// A null style is ignored. A style equal to the current one fires no event.
		if(segmentLegendStyle == null || 
		    Util.equal(segmentLegendStyle.getLegendStyle(), segmentedBar.getSegmentLegendStyle()))
			return;
		// Snapshot taken before the bar is changed, for use as the event's old value.
		DiscreteColorLegendStyle oldValue = new DiscreteColorLegendStyle();
		oldValue.legendStyle = segmentedBar.getSegmentLegendStyle();
		segmentedBar.setSegmentLegendStyle(segmentLegendStyle.getLegendStyle());
		updateViewer(Chart.UPDATE_VISUALIZATION);
		firePropertyChange("segmentLegendStyle", oldValue, segmentLegendStyle );
    }

	/**
	 * Return Vertical
	 */
	public boolean isVertical()
	{
		return vertical;
	}

	/**
	 * Set vertical
	 */
	public void setVertical(boolean vertical) {
		boolean oldValue = isVertical();
		if(vertical == oldValue)
			return;
		this.vertical = vertical;
		// The replacement bar is constructed from the current one, then every field that
		// referenced the old bar is repointed to it.
		if (vertical)
			segmentedBar = new VerticalSegmentedBar(segmentedBar);
		else
			segmentedBar = new HorizontalSegmentedBar(segmentedBar);
		// update chart visualization pointer
		bar = segmentedBar;
		cityscape = segmentedBar;
		visualization = segmentedBar;

		updateViewer(Chart.UPDATE_ALL);
		firePropertyChange("vertical", new Boolean(oldValue), new Boolean(vertical));
	}

	/**
	 * Return SpreadSheetData or Frequency data type
	 */
	public boolean isSpreadSheetData()
	{
		return segmentedBar.isSpreadSheetData();
	}

	/**
	 * Set spreadSheetData
	 */
	public void setSpreadSheetData(boolean spreadSheet) {
		boolean oldValue = isSpreadSheetData();
		if(spreadSheet == oldValue)
			return;
		segmentedBar.setSpreadSheetData(spreadSheet);
		updateViewer(Chart.UPDATE_ALL);
		firePropertyChange("spreadSheet", new Boolean(oldValue), new Boolean(spreadSheet));
	}
	
    /**
    * Get the styleBy type
    */
    public StyleByTypes getStyleBy()
    {
        return StyleByTypes.getEnum(segmentedBar.getStyleBy());
    }
    
    /**
    * Set the styleBy type
    */
    public void setStyleBy(StyleByTypes byType)
    {
        // byType must not be null, or this line throws NullPointerException.
        if (byType.getValue() == segmentedBar.getStyleBy()) return;
        StyleByTypes oldValue = this.getStyleBy();
        segmentedBar.setStyleBy(byType.getValue());
		updateViewer(Chart.UPDATE_ALL);
		firePropertyChange("styleBy", oldValue, byType);
    }

	/**
	 * @see SegmentedBar#getClickedRow(boolean)
	 */
	public String getClickedRow(boolean formatted)
	{
		return segmentedBar.getClickedRow(formatted);
	}

	/**
	 * @see SegmentedBar#getClickedColumn(boolean)
	 */
	public String getClickedColumn(boolean formatted)
	{ 
		return segmentedBar.getClickedColumn(formatted);
	}

	/**
	 * @see SegmentedBar#getClickedHeight(boolean)
	 */
	public String getClickedHeight(boolean formatted)
	{
		return segmentedBar.getClickedHeight(formatted);
	}

	/**
	 * @see SegmentedBar#getClickedSegment(boolean)
	 */
	public String getClickedSegment(boolean formatted)
	{ 
		return segmentedBar.getClickedSegment(formatted);
	}

	/**
	 * @see SegmentedBar#getClickedGroup(boolean)
	 */
	public String getClickedGroup(boolean formatted)
	{ 
		return segmentedBar.getClickedGroup(formatted);
	}

	/**
	* @see SegmentedBar#getColumnVariable().
	*/
	public String getCategoryVariableName() {
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getColumnVariable();
		if (v == null) return "";
		return v.getName();
	}

	/**
	* Sets the name of the category (column) variable.
	*
	* @param name the new variable name.
	*/
	public void setCategoryVariableName(String name) {
		String oldValue = getCategoryVariableName();
		if(Util.equal(name, oldValue))
			return;
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getColumnVariable();
		if (v == null)
		{
			v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
			v.setName(name);
			segmentedBar.setColumnVariable(v);
		}
		else
			v.setName(name);
		// The category name is mirrored into the summary variables so the statistics use the same
		// column.
		setSummaryVariable("Category", name);
		updateViewer(Chart.UPDATE_ALL);
		firePropertyChange("categoryVariableName",oldValue,name);
	}

	/**
	* @see SegmentedBar#getSegmentVariable().
	*/
	public String getSubGroupVariableName() {
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getSegmentVariable();
		if (v == null) return "";
		return v.getName();
	}

	/**
	* Sets the name of the subgroup (segment) variable.
	*
	* @param name the new variable name.
	*/
	public void setSubGroupVariableName(String name) {
		String oldValue = getSubGroupVariableName();
		if(Util.equal(name, oldValue))
			return;
		com.ralnoro.graphics.util.visualize.IndependentVariable v= segmentedBar.getSegmentVariable();
		if (v == null)
		{
			v= new com.ralnoro.graphics.util.visualize.IndependentVariable();
			v.setName(name);
			segmentedBar.setSegmentVariable(v);
		}
		else
			v.setName(name);
		// The subgroup name is mirrored into the summary variables, as in setSegmentVariable and
		// propertyChange.
		setSummaryVariable("Subgroup", name);
		updateViewer(Chart.UPDATE_ALL);
		firePropertyChange("subGroupVariableName",oldValue,name);
	}

    /**
    * Make sure that any variables explicitly set to none stay that way
    */
    protected void resetNoneVariables()
    {
        com.ralnoro.graphics.util.visualize.Variable variable = segmentedBar.getRowVariable();
        // A variable that is neither automatic nor named counts as explicitly none. Index -1 keeps
        // it that way. The same rule is applied to all five variables.
        if (variable != null && !variable.isAutomatic() && variable.getName() == null)
            variable.setIndex(-1);
        variable = segmentedBar.getColumnVariable();
        if (variable != null && !variable.isAutomatic() && variable.getName() == null)
            variable.setIndex(-1);
        variable = segmentedBar.getHeightVariable();
        if (variable != null && !variable.isAutomatic() && variable.getName() == null)
            variable.setIndex(-1);
        variable = segmentedBar.getSegmentVariable();
        if (variable != null && !variable.isAutomatic() && variable.getName() == null)
            variable.setIndex(-1);
        variable = segmentedBar.getGroupVariable();
        if (variable != null && !variable.isAutomatic() && variable.getName() == null)
            variable.setIndex(-1);
    }

	/**
	 * This method will clone a chart, copying its configuration so that it
	 * can be used with another set of data similar to that of the original chart. 
	 *
	 * This function does not return a cloned data set.
	 *
	 * Defaults are used for any values which are not explicity set.
	 */
	public Object clone() throws CloneNotSupportedException {

		try 
		{ 
			// newInstance needs a public no-argument constructor. A subclass is cloned as its own
			// type.
			SegmentedBar clone = (SegmentedBar)getClass().newInstance();

			// Clone PropertyChangeSupport, VetoableChangeSupport, and eventMap
			ComponentInterfaceSupport.clone(this,clone);

			// Clone VisualInterfaceSupport and allow initialization to take place
			VisualInterfaceSupport.clone(this, clone);
			// Initialization runs after the support objects are copied and before any property is
			// set.
			clone.initialize();

			// Clone Graph properties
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

			// Clone Chart Attributes not cloned in Graph
			clone.setMaxObservations(getMaxObservations());
			clone.setDisplayChartType(isDisplayChartType());
			clone.setShowStatistic(isShowStatistic());
			clone.setHidePopupMenu(isHidePopupMenu());
			clone.setPopupColumnInfoUsed(getPopupColumnInfoUsed());
			clone.setSwanStyleData(isSwanStyleData());

			// Clone Backplane
			clone.setBackplaneVisible(isBackplaneVisible());
			clone.setBackplaneColor(getBackplaneColor());
			
			// Clone variables
			clone.setRowVariable(getRowVariable());
			clone.setRowAxisStyle(getRowAxisStyle());
			clone.setColumnVariable(getColumnVariable());
			clone.setColumnAxisStyle(getColumnAxisStyle());
			clone.setHeightVariable(getHeightVariable());
			clone.setHeightAxisStyle(getHeightAxisStyle());
			clone.setGroupVariable(getGroupVariable());
			clone.setGroupAxisStyle(getGroupAxisStyle());

			// Clone geometry
			clone.setGeometryType(getGeometryType());
			clone.setGeometrySize(getGeometrySize());
			clone.setAbsoluteSize(isAbsoluteSize());
			clone.setAbsoluteGeometrySize(getAbsoluteGeometrySize());

			// Clone Segmented Bar Chart Attributes
			clone.setSegmentVariable(getSegmentVariable());
			// The getters build temporary wrappers that register this chart, not the clone, as
			// their listener.
			clone.setSegmentLegendStyle(getSegmentLegendStyle());
			clone.setVertical(isVertical());
			clone.setSpreadSheetData(isSpreadSheetData());
			clone.setStyleBy(getStyleBy());

			return (Object)clone;
		}
		catch(Exception e) {

			// Only the message of the cause is kept.
			CloneNotSupportedException c = new CloneNotSupportedException(e.getMessage());
			throw c;
		}

	}  // end clone()
    
    /**
    * Enables or disables the segment value hotspots.
    *
    *@param    newValue true to enable the hotspots
    */
    public void setSegmentValueHotspotsEnabled(boolean newValue) {
        boolean oldValue = isSegmentValueHotspotsEnabled();
        // The value is read back after the set, and the event fires only if the stored state
        // actually changed.
        segmentedBar.setSegmentValueHotspotsEnabled(newValue);
        newValue = isSegmentValueHotspotsEnabled();
        if (newValue != oldValue)
        {
            this.firePropertyChange("SegmentValueHotspotsEnabled", new Boolean(oldValue), new Boolean(newValue));
        }
    }
    
    /**
    * Answers whether the segment value hotspots are enabled.
    *
    *@return   boolean
    */
    public boolean isSegmentValueHotspotsEnabled() {
        return segmentedBar.isSegmentValueHotspotsEnabled();
    }
        
    public Blob[] getSegmentValueHotspots()
    {
        return segmentedBar.getSegmentValueHotspots();
    }
    
	// Internal com.ralnoro.graphics.util.visualize.SegmentedBar representation
	protected com.ralnoro.graphics.util.visualize.SegmentedBar segmentedBar;

}
