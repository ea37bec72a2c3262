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
 * A chart bean whose properties forward to a com.ralnoro.graphics.util.visualize.Pie. Most setters
 * follow one pattern: return on no change, validate, set, update the viewer, then fire the change
 * event.
 */
public class Pie extends Chart implements Serializable{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after the class is recompiled.
	 */
	static final long serialVersionUID = -8035364073475881001L;

    /**
     * The prefix passed to every resource lookup in this class.
     */
    public static final String RB_KEY = "Pie.";
    protected com.ralnoro.graphics.util.visualize.Pie pie;

    /************************************************************
     *   Define Bean information
     ***********************************************************/
    public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo() {
    	// Each entry names a property and gives its descriptions, looked up under RB_KEY. "Hidden"
    	// entries keep inherited properties that do not apply to a pie out of property editors.
    	String [][][] propertyMetadata = {
        	{{"Name", "sectorVariable"},{"Short description",RB.getStringResource(RB_KEY,"sectorVariable.spd.txt")},{"Description",RB.getStringResource(RB_KEY,"sectorVariable.pd.txt")}},
        	{{"Name", "sectorLegendStyle"},{"Short description",RB.getStringResource(RB_KEY,"sectorLegendStyle.spd.txt")},{"Description",RB.getStringResource(RB_KEY,"sectorLegendStyle.pd.txt")}},
        	{{"Name", "weightVariable"},{"Short description",RB.getStringResource(RB_KEY,"weightVariable.spd.txt")},{"Description",RB.getStringResource(RB_KEY,"weightVariable.pd.txt")}},
        	{{"Name", "weightLegendStyle"},{"Short description",RB.getStringResource(RB_KEY,"weightLegendStyle.spd.txt")},{"Description",RB.getStringResource(RB_KEY,"weightLegendStyle.pd.txt")}},
        	{{"Name", "clockwise"},{"Short description",RB.getStringResource(RB_KEY,"clockwise.spd.txt")},{"Description",RB.getStringResource(RB_KEY,"clockwise.pd.txt")}},
        	{{"Name", "maxSlices"},{"Short description",RB.getStringResource(RB_KEY,"maxSlices.spd.txt")},{"Description",RB.getStringResource(RB_KEY,"maxSlices.pd.txt")}},
        	{{"Name", "otherMode"},{"Short description",RB.getStringResource(RB_KEY,"otherMode.spd.txt")},{"Description",RB.getStringResource(RB_KEY,"otherMode.pd.txt")}, {"Property editor class", "com.ralnoro.graphics.chart.ModifiedPieOthersModesEditor"}},
        	{{"Name", "pieLabelType"},{"Short description",RB.getStringResource(RB_KEY,"pieLabel.spd.txt")},{"Description",RB.getStringResource(RB_KEY,"pieLabel.pd.txt")}, {"Property editor class", "com.ralnoro.graphics.chart.ModifiedPieLabelTypesEditor"}},
        	{{"Name", "pieHeight"},{"Short description",RB.getStringResource(RB_KEY,"pieHeight.spd.txt")},{"Description",RB.getStringResource(RB_KEY,"pieHeight.pd.txt")}},
        	{{"Name", "otherPercentThreshold"},{"Short description",RB.getStringResource(RB_KEY,"percentThreshold.spd.txt")},{"Description",RB.getStringResource(RB_KEY,"percentThreshold.pd.txt")}},
            {{"Name", "sortByStatistic"},{"Hidden", "true"}},
            {{"Name", "subGroupVariableName"},{"Hidden", "true"}},
            {{"Name", "groupVariableName"},{"Hidden", "true"}},
            {{"Name", "XVariableName"},{"Hidden", "true"}},
            {{"Name", "ZVariableName"},{"Hidden", "true"}},
            {{"Name", "response2VariableName"},{"Hidden","true"}},
            {{"Name", "responseColorVariableName"},{"Hidden", "true"}},
        	{{"Name", "sectorValueHotspotsEnabled"},{"Hidden", "true"}},
        	{{"Name", "sectorValueHotspots"},{"Hidden", "true"}},
        	{{"Name", "elementHotspotsEnabled"},{"Hidden", "true"}},
        	{{"Name", "elementHotspots"},{"Hidden", "true"}},        		
        };
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        // Empty names mean no default input or output property is declared.
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
        ebi.propertyMetadata = propertyMetadata; // Add the property data
        return ebi;
    }

    /** 
     * Creates a Pie chart.
     */    
    public Pie() {
        // pie and the inherited visualization field refer to the same object; all Pie properties
        // read and write through it.
        pie = new com.ralnoro.graphics.util.visualize.Pie(RB.getStringResource(RB_KEY,"defaultTitle.txt"));        
        visualization = pie;
    }

    /** A property change occured, using bound properties in a different object
     *  We need to check the property change for a variable or legend style
     *  that belongs to this object, so we can fire the correct property change event
     * @param pce a property change event
     */
    public void propertyChange(PropertyChangeEvent pce) {
        // A null property name returns before super.propertyChange, so the superclass never sees
        // such events; every other event reaches it after the Pie-specific handling.
        String propertyName = pce.getPropertyName();
        if(propertyName == null){
            return;
        }
        Object source = pce.getSource();
        if (source instanceof LegendStyle) {
            LegendStyle legend = (LegendStyle)source;

            // Roles are matched by comparing the wrapped object with what the pie holds, so sector
            // is tested before weight; if one style object served both roles, only the sector
            // event would fire.
            if (Util.equal(legend.legendStyle, pie.getSectorLegendStyle())) {
                // Style changes only redraw the visualization, while variable changes request
                // UPDATE_ALL.
                updateViewer(UPDATE_VISUALIZATION);
                firePropertyChange("sectorLegendStyle", null, source);
            }
            else if (Util.equal(legend.legendStyle, pie.getWeightLegendStyle())) {
                updateViewer(UPDATE_VISUALIZATION);
                firePropertyChange("weightLegendStyle", null, source);
            }
        }
        else if (source instanceof Variable) {
            Variable variable = (Variable)source;

            // A change to the sector or weight variable also refreshes its summary role
            // ("Category" or "Response") from the variable's current name; the height variable
            // gets only the update and the event.
            if (Util.equal(variable.getVariable(), pie.getSectorVariable())){
                setSummaryVariable("Category", variable.getName());
                updateViewer(UPDATE_ALL);
                firePropertyChange("sectorVariable", null, source);
            }
            else if (Util.equal(variable.getVariable(), pie.getWeightVariable())) {
                setSummaryVariable("Response", variable.getName());
                updateViewer(UPDATE_ALL);
                firePropertyChange("weightVariable", null, source);
            }
            else if (Util.equal(variable.getVariable(), pie.getHeightVariable())) {
                updateViewer(UPDATE_ALL);
                firePropertyChange("heightVariable", null, source);
            }
        }
        super.propertyChange(pce);
    }

    /** Gets the object containing the variable to categorize by.
     */
    public IndependentVariable getSectorVariable() {
        // Every call builds a new wrapper around the pie's current variable and registers this
        // chart as its listener, so edits made through any returned wrapper come back through
        // propertyChange. Repeated calls add listeners to separate wrappers, never to the same
        // one.
        com.ralnoro.graphics.util.visualize.IndependentVariable v = pie.getSectorVariable();
        IndependentVariable sectorVariable;

        if (v == null) {
            sectorVariable = null;
        }
        else {
            sectorVariable = new IndependentVariable();
            sectorVariable.setIndependentVariable(v);
            sectorVariable.addPropertyChangeListener(this);
        }
        return sectorVariable;
    }

    /** Sets the object containing the variable to categorize by.
     *  Updates the viewer and fires a property change event.
     * @param sectorVariable
     */
    public void setSectorVariable(IndependentVariable sectorVariable) {
        com.ralnoro.graphics.util.visualize.IndependentVariable v = pie.getSectorVariable();
        IndependentVariable oldValue;

        if (v == null) {
            oldValue = null;
        }
        else {
            // The old value is wrapped without a listener because it is only passed out in the
            // event.
            oldValue = new IndependentVariable();
            oldValue.setIndependentVariable(v);
        }
        // A null argument always clears the variable and reaches the update and the event, even
        // when it was already null; only a non-null argument gets the unchanged-value early
        // return. The "Category" summary role is left as it was on null.
        if (sectorVariable == null) {
            pie.setSectorVariable(null);
        }
        else {
            // If the wrapped variable is already the one the pie holds, the method returns with no
            // update, no summary change and no event.
            if (Util.equal(sectorVariable.getVariable(), pie.getSectorVariable())) return;
            pie.setSectorVariable(sectorVariable.getIndependentVariable());
            setSummaryVariable("Category", sectorVariable.getName());
        }
        updateViewer(UPDATE_ALL);
        firePropertyChange("sectorVariable", oldValue, sectorVariable);
    }

    /** 
     * Gets the Discrete Color Legend information.
     * @return DiscreteColorLegendStyle
     */
    public DiscreteColorLegendStyle getSectorLegendStyle() {
        DiscreteColorLegendStyle sectorLegendStyle = new DiscreteColorLegendStyle();
        sectorLegendStyle.setLegendStyle(pie.getSectorLegendStyle());
        sectorLegendStyle.addPropertyChangeListener(this);
        return sectorLegendStyle;
    }      
    
    @Override
    public void setForegroundColor(java.awt.Color newColor) {
        // This is a reference comparison, so an equal but distinct Color instance still goes
        // through and restyles the legends.
        if (newColor == null || newColor == getForeground()) return;
        super.setForegroundColor(newColor);

        // Now reset colors in the Legend Style
        DiscreteColorLegendStyle tempLegendStyle = getSectorLegendStyle();        
        // The label and value styles of both legends take the new color, so legend text follows
        // the chart foreground.
        TextStyle tempLabelStyle = tempLegendStyle.getLabelStyle();
        tempLabelStyle.setColor(newColor);
        TextStyle tempValueStyle = tempLegendStyle.getValueStyle();
        tempValueStyle.setColor(newColor);
        
        PolarLegendStyle tempPolarLegendStyle = getWeightLegendStyle();
        tempLabelStyle = tempPolarLegendStyle.getLabelStyle();
        tempValueStyle = tempPolarLegendStyle.getValueStyle();
        tempLabelStyle.setColor(newColor);
        tempValueStyle.setColor(newColor);
    }        
    
    /** Forces font to match the font for the entire chart
     * @param newFont
     */
    public void setFont(java.awt.Font newFont) {
        // The superclass receives the font before the null check, so a null font still reaches it;
        // only the legend restyling is skipped.
        super.setFont(newFont);                         
        if (newFont == null) return;
                    
        boolean isBold = newFont.isBold();
        boolean isItalic = newFont.isItalic();
        String fontFamily = newFont.getFamily();                
                    
        // Get only the family name from the font (System fonts come back like this : 
        // 'SansSerif.bold'            
        int dotPlace = fontFamily.indexOf(".");
        if (dotPlace != -1) 
            fontFamily = fontFamily.substring(0, dotPlace);
                    
        // Now reset fonts in the Legend Style
        DiscreteColorLegendStyle tempLegendStyle = getSectorLegendStyle();        
        TextStyle tempLabelStyle = tempLegendStyle.getLabelStyle();
        TextStyle tempValueStyle = tempLegendStyle.getValueStyle();
        tempLabelStyle.setBold(isBold);
        tempLabelStyle.setItalic(isItalic);        
        tempLabelStyle.setFontFamily(fontFamily);           
        tempValueStyle.setBold(isBold);
        tempValueStyle.setItalic(isItalic);
        tempValueStyle.setFontFamily(fontFamily);
        
        PolarLegendStyle tempPolarLegendStyle = getWeightLegendStyle();
        tempLabelStyle = tempPolarLegendStyle.getLabelStyle();
        tempValueStyle = tempPolarLegendStyle.getValueStyle();
        tempLabelStyle.setBold(isBold);
        tempLabelStyle.setItalic(isItalic);
        tempLabelStyle.setFontFamily(fontFamily);        
        tempValueStyle.setBold(isBold);
        tempValueStyle.setItalic(isItalic);  
        tempValueStyle.setFontFamily(fontFamily);
    }

    /**
     * Sets the Discrete Color Legend information.
     * @param sectorLegendStyle
     */
    public void setSectorLegendStyle(DiscreteColorLegendStyle sectorLegendStyle) {
        // A null style is ignored rather than clearing the legend, unlike the variable setters,
        // which accept null.
        if (sectorLegendStyle == null || Util.equal(sectorLegendStyle.getLegendStyle(), pie.getSectorLegendStyle())) return;
        DiscreteColorLegendStyle oldValue = new DiscreteColorLegendStyle();
        oldValue.setLegendStyle(pie.getSectorLegendStyle());
        pie.setSectorLegendStyle(sectorLegendStyle.getLegendStyle());
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("sectorLegendStyle", oldValue, sectorLegendStyle);
    }

    /** Gets the optional response variable for the height.
     */
    public com.ralnoro.graphics.chart.DependentVariable getHeightVariable() {
        com.ralnoro.graphics.util.visualize.DependentVariable v = pie.getHeightVariable();
        DependentVariable heightVariable;

        if (v == null)
            heightVariable = null;
        else{
            heightVariable = new DependentVariable();
            heightVariable.setDependentVariable(v);
            heightVariable.addPropertyChangeListener(this);
        }
        return heightVariable;
    }

    /** Sets the optional response variable for the height.
     * @param heightVariable the response variable for the height
     */
    public void setHeightVariable(com.ralnoro.graphics.chart.DependentVariable heightVariable) {
        com.ralnoro.graphics.util.visualize.DependentVariable v = pie.getHeightVariable();

        DependentVariable oldValue;
        if (v == null) {
            oldValue = null;
        }
        else {
            oldValue = new DependentVariable();
            oldValue.setDependentVariable(v);
        }

        if (heightVariable == null)
            pie.setHeightVariable(null);
        else {
            if (Util.equal(heightVariable.getVariable(), pie.getHeightVariable()))
                return;

            pie.setHeightVariable(heightVariable.getDependentVariable());
            // The height variable fills the "Response2" summary role, the weight variable
            // "Response" and the sector variable "Category".
            setSummaryVariable("Response2", heightVariable.getName());
        }
        updateViewer(UPDATE_ALL);
        firePropertyChange("heightVariable", oldValue, heightVariable);
    }

    public DependentVariable getWeightVariable() {
        com.ralnoro.graphics.util.visualize.DependentVariable v = pie.getWeightVariable();
        DependentVariable  weightVariable;

        if (v == null)
            weightVariable = null;
        else{
            weightVariable = new DependentVariable() ;
            weightVariable.setDependentVariable(v);
            weightVariable.addPropertyChangeListener(this);
        }
        return weightVariable;
    }

    public void setWeightVariable(DependentVariable weightVariable) {
        com.ralnoro.graphics.util.visualize.DependentVariable v = pie.getWeightVariable();

        DependentVariable oldValue;
        if (v == null) {
            oldValue = null;
        }
        else {
            oldValue = new DependentVariable();
            oldValue.setDependentVariable(v);
        }

        if (weightVariable == null)
            pie.setWeightVariable(null);
        else {
            if (Util.equal(weightVariable.getVariable(), pie.getWeightVariable()))
                return;

            pie.setWeightVariable(weightVariable.getDependentVariable());
            setSummaryVariable("Response", weightVariable.getName());
        }
        updateViewer(UPDATE_ALL);
        firePropertyChange("weightVariable", oldValue, weightVariable);
    }

   /** Gets the optional PolarLegendStyle that describes the legend
     * for the Weight Variable.
     */
    public PolarLegendStyle getWeightLegendStyle() {
        PolarLegendStyle weightLegendStyle = new PolarLegendStyle();
        weightLegendStyle.setLegendStyle(pie.getWeightLegendStyle());
        weightLegendStyle.addPropertyChangeListener(this);
        return weightLegendStyle;
    }

    /**Sets the optional PolarLegendStyle that describes the legend
     * for the Weight Variable.
     */
    public void setWeightLegendStyle(PolarLegendStyle weightLegendStyle) {
        if (weightLegendStyle == null || Util.equal(weightLegendStyle.getLegendStyle(), pie.getWeightLegendStyle())) return;
        PolarLegendStyle oldValue = new PolarLegendStyle();
        oldValue.setLegendStyle(pie.getWeightLegendStyle());
        pie.setWeightLegendStyle(weightLegendStyle.getLegendStyle());
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("weightLegendStyle", oldValue, weightLegendStyle);
    }

    /** Gets whether the sectors should be plotted clockwise
     */
    public boolean isClockwise() {
        return pie.getClockwise();
    }

    /** Sets whether the sectors should be plotted clockwise (true) or counterclockwise (false).
     * @param clockwise - a boolean
     */
    public void setClockwise(boolean clockwise) {
        // The event fires only for a real change.
        boolean oldValue = isClockwise();
        if (clockwise == oldValue) return;
        pie.setClockwise(clockwise);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("clockwise", new Boolean(oldValue), new Boolean(clockwise));
    }

    /** Gets the maximum number of pie sectors.
     */
    public int getMaximumSlices() {
        return pie.getMaximumSlices();
    }

    /** Sets the maximum number of pie sectors.
     * @param maxslice - an integer
     */
    public void setMaximumSlices(int maxslice) {
        int oldValue = getMaximumSlices();
        // The unchanged-value check runs before the range check, so only a value that differs from
        // the current one can throw. Valid values are 1 and above; 0 and negatives throw
        // IllegalArgumentException.
        if (maxslice == oldValue) return;
        if (maxslice < 1)
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"maxSlices.ex.txt"));
        pie.setMaximumSlices(maxslice);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("maximumSlices", new Integer(oldValue), new Integer(maxslice));
    }

    /** Specifies how to calculate a new value for those
     * categories whose values do not add up to
     * a significant percentage of the pie. 
     */
    public PieOthersModes getOtherMode() {
        return PieOthersModes.getEnum(pie.getOtherMode());
    }

    /** Sets how to calculate a new value for those
     * categories whose values do not add up to
     * a significant percentage of the pie. 
     */
    public void setOtherMode(PieOthersModes mode) {
        // The mode must not be null; a null mode throws NullPointerException before anything
        // changes. Modes are compared by their int values, and the old value is read before the
        // pie is changed.
        if (mode.getValue() == pie.getOtherMode()) return;

        PieOthersModes oldValue = getOtherMode();
        pie.setOtherMode(mode.getValue());
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("otherMode", oldValue, mode);
    }

    /** Specifies how to label the categories.
     */
    public PieLabelTypes getPieLabelType() {
        return PieLabelTypes.getEnum(pie.getWeightLabelType());
    }

    /** Specifies how to label the categories.
     */
    public void setPieLabelType(PieLabelTypes type) {
        // The type must not be null, for the same reason as in setOtherMode. Types are compared by
        // their int values.
        if (type.getValue() == pie.getWeightLabelType()) return;

        PieLabelTypes oldValue = getPieLabelType();
        pie.setWeightLabelType(type.getValue());
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("pieLabelType", oldValue, type);
    }

    /** Specifies the threshold percentage of the pie
     * up to which the output pie will display other categories 
     */
    public double getOtherPercentThreshold() {
        return pie.getOtherPercentThreshold();
    }

    /** Sets the threshold percentage of the pie
     * up to which the output pie will display other categories
     * @param threshold a number represented as a fraction (.05 is 5%)
     */
    public void setOtherPercentThreshold(double threshold) {
        double oldValue = getOtherPercentThreshold();
        if (threshold == oldValue) return;
        // The threshold is a fraction from 0 to 1 inclusive; 0.05 means 5%, and 5 would throw.
        if ((threshold < 0) || (threshold > 1))
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"percentThreshold.ex.txt"));
        pie.setOtherPercentThreshold(threshold);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("otherPercentThreshold", new Double(oldValue), new Double(threshold));
    }

    public int getSortByStatistic() {
        return pie.getSortByStatistic();
    }

    public void setSortByStatistic(int sort) {
        int oldValue = getSortByStatistic();
        if(sort == oldValue) return;
        // Any int is passed through without a range check; the property is hidden from bean
        // editors.
        pie.setSortByStatistic(sort);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("sortByStatistic",new Integer(oldValue),new Integer(sort));
    }

    public double getPieHeight() {
        return pie.getPieHeight();
    }

    public void setPieHeight(double height) {
        double oldValue = getPieHeight();
        if (height == oldValue) return;
        // The height must lie from 0 to 1 inclusive; anything outside throws before the pie is
        // changed.
        if ((height < 0) || (height > 1))
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"pieHeight.ex.txt"));
        pie.setPieHeight(height);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("pieHeight", new Double(oldValue), new Double(height));
    }

    /** 
     * Returns the sector that was clicked.
     * @param formatted whether to return the formatted value
     */
    public String getClickedSector(boolean formatted) {
        return pie.getClickedSector(formatted);
    }

    /** 
     * Gets the weight of the clicked pie sector.
     * @param formatted whether to return the formatted value
     */
    public String getClickedWeight(boolean formatted) {
        return pie.getClickedWeight(formatted);
    }

    /** 
     * Gets the variable that defines the categories by name.
     */
    public String getCategoryVariableName() {
        com.ralnoro.graphics.util.visualize.IndependentVariable v = pie.getSectorVariable();
        // An absent variable is reported as "", so setting "" while no variable exists returns
        // early and creates nothing.
        if (v == null)
            return "";
        return v.getName();
    }

    /** 
     * Sets the variable that defines the categories by name.
     */
    public void setCategoryVariableName(String name) {
        String oldValue = getCategoryVariableName();
        if (Util.equal(name, oldValue)) return;

        com.ralnoro.graphics.util.visualize.IndependentVariable v = pie.getSectorVariable();

        // When no variable exists yet, one is created to carry the name, so after this call the
        // pie always has a sector variable.
        if (v == null){
            v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
            v.setName(name);
            pie.setSectorVariable(v);
        }
        else
            v.setName(name);

        setSummaryVariable("Category", name);
        updateViewer(UPDATE_ALL);
        firePropertyChange("categoryVariableName", oldValue, name);
    }

    /** 
     * Gets the variable that determines the values of the sectors by name.
     */
    public String getResponseVariableName() {
        com.ralnoro.graphics.util.visualize.DependentVariable v = pie.getWeightVariable();

        if (v == null)
            return "";
        return v.getName();
    }

    /** 
     * Sets the variable that determines the values of the sectors by name.
     */
    public void setResponseVariableName(String name) {
        String oldValue = getResponseVariableName();
        if (Util.equal(name, oldValue)) return;

        com.ralnoro.graphics.util.visualize.DependentVariable v = pie.getWeightVariable();

        // When no variable exists yet, one is created to carry the name, so after this call the
        // pie always has a weight variable.
        if (v == null){
            v = new com.ralnoro.graphics.util.visualize.DependentVariable();
            v.setName(name);
            pie.setWeightVariable(v);
        }
        else
            v.setName(name);

        setSummaryVariable("Response", name);
        updateViewer(UPDATE_ALL);
        firePropertyChange("responseVariableName", oldValue, name);
    }

    /** Gets the variable that determines the height of the sectors by name.*/
    public String getResponseHeightVariableName() {
        com.ralnoro.graphics.util.visualize.DependentVariable v = pie.getHeightVariable();

        if (v == null)
            return "";
        return v.getName();
    }

    /** Sets the variable that determines the height of the sectors by name.
     * @param name name of the response variable
     */
    public void setResponseHeightVariableName(String name) {
        String oldValue = getResponseHeightVariableName();
        if (Util.equal(name, oldValue)) return;

        com.ralnoro.graphics.util.visualize.DependentVariable v = pie.getHeightVariable();

        // When no variable exists yet, one is created to carry the name, so after this call the
        // pie always has a height variable.
        if (v == null){
            v = new com.ralnoro.graphics.util.visualize.DependentVariable();
            v.setName(name);
            pie.setHeightVariable(v);
        }
        else
            v.setName(name);

        updateViewer(UPDATE_ALL);
        firePropertyChange("responseHeightVariableName", oldValue, name);
    }

    /**
     * A sector or weight variable that is not automatic and has no name gets index -1. Automatic
     * variables and the height variable are left alone.
     */
    protected void resetNoneVariables() {
        com.ralnoro.graphics.util.visualize.Variable variable = pie.getSectorVariable();

        if (variable != null && !variable.isAutomatic())
            if (variable.getName() == null)
                variable.setIndex(-1);

        variable = pie.getWeightVariable();

        if (variable != null && !variable.isAutomatic())
            if (variable.getName() == null)
                variable.setIndex(-1);
    }
    
    /** Returns a deep copy of this chart object
     * @return the cloned object
     * @exception CloneNotSupportedException if cloning fails
     */
    public Object clone() throws CloneNotSupportedException{
        try{
            // The copy is created from the runtime class, so a subclass needs an accessible
            // no-argument constructor or cloning fails.
            Pie clone = (Pie)getClass().newInstance();
            ComponentInterfaceSupport.clone(this,clone);
            VisualInterfaceSupport.clone(this,clone);

            // Properties are copied only after initialize(), so the copied values are applied to
            // the initialized clone.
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
            
            // Property values in Pie
            clone.setSectorVariable(getSectorVariable());
            clone.setSectorLegendStyle(getSectorLegendStyle());
            clone.setWeightVariable(getWeightVariable());
            clone.setWeightLegendStyle(getWeightLegendStyle());
            clone.setHeightVariable(getHeightVariable());
            clone.setClockwise(isClockwise());
            clone.setMaximumSlices(getMaximumSlices());
            clone.setOtherMode(getOtherMode());
            clone.setPieLabelType(getPieLabelType());
            clone.setPieHeight(getPieHeight());
            clone.setOtherPercentThreshold(getOtherPercentThreshold());
            clone.setSortByStatistic(getSortByStatistic());                                    
            return clone;
        }
        catch (Exception e){
            // Any failure is rethrown as CloneNotSupportedException carrying only the message; the
            // original exception and its stack trace are dropped.
            throw new CloneNotSupportedException(e.getMessage());
        }
    }

    /** Indicates whether to enable interpreting mouse positions for "back of the envelope" value computation.
     * @param newValue If true, enable computation
     */
    public void setSectorValueHotspotsEnabled(boolean newValue) {
        boolean oldValue = isSectorValueHotspotsEnabled();
        // The value is read back after setting, and the event fires only if the pie actually
        // changed; no viewer update is requested here.
        pie.setSectorValueHotspotsEnabled(newValue);
        newValue = isSectorValueHotspotsEnabled();
        if (newValue != oldValue)
            firePropertyChange("sectorValueHotspotsEnabled", new Boolean(oldValue), new Boolean(newValue));
    }

    /** Gets whether to enable interpreting mouse positions for "back of the envelope" value computation.
     */
    public boolean isSectorValueHotspotsEnabled() {
        return pie.isSectorValueHotspotsEnabled();
    }

    /** Gets the spots that respond to mouse clicks. A list of Blob objects
     */
    public Blob[] getSectorValueHotspots() {
        return pie.getSectorValueHotspots();
    }

    /** Indicates whether to add hotspots for every pie sector.
     * @param newValue If true, add these hotspots
     */
    public void setElementHotspotsEnabled(boolean newValue) {
        boolean oldValue = isElementHotspotsEnabled();
        // The value is read back after setting, so an event fires only for a real change.
        pie.setElementHotspotsEnabled(newValue);
        newValue = isElementHotspotsEnabled();
        if (newValue != oldValue)
            firePropertyChange("elementHotspotsEnabled", new Boolean(oldValue), new Boolean(newValue));
    }

    /** Gets whether to add spots for every pie sector.
     */
    public boolean isElementHotspotsEnabled() {
        return pie.isElementHotspotsEnabled();
    }

    /** Gets the spots that respond to mouse clicks. A list of Blob objects
     */
    public Blob[] getElementHotspots() {
        return pie.getElementHotspots();
    }

    /** Sets whether to enable the hotspots for the column variables (Name and Label)
     * @param newValue If true, enables hotspots for variables
     */
    public void setVariableHotspotsEnabled(boolean newValue) {
        boolean oldValue = isVariableHotspotsEnabled();
        // The value is read back after setting, so an event fires only for a real change.
        pie.setVariableHotspotsEnabled(newValue);
        newValue = isVariableHotspotsEnabled();
        if (newValue != oldValue)
            firePropertyChange("variableHotspotsEnabled", new Boolean(oldValue), new Boolean(newValue));
    }

    /** Gets whether hotspots for the column variables (Name and Label) are turned on.
     */
    public boolean isVariableHotspotsEnabled() {
        return pie.isVariableHotspotsEnabled();
    }

    /** Gets the spots that respond to mouse clicks. A list of Blob objects
     */
    public Blob[] getVariableHotspots() {
        return pie.getVariableHotspots();
    }
}
