package com.ralnoro.graphics.components.ganttchart;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.CompoundTimeAxisModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.TableAxisModel;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.util.cell.DateInformatParser;
import com.ralnoro.graphics.util.cell.SASDateInformat;
import com.ralnoro.graphics.util.cell.SASDateTimeInformat;
import com.ralnoro.graphics.util.cell.SASTimeInformat;
import com.ralnoro.text.Message;
import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.text.ParseException;
import java.util.Date;

/**
 * A model class that specifies the data and styles for a Gantt chart.
 * <p>
 * Other than the milestone marker style, which is kept in the data element
 * styles, the styles are set with direct methods.
 * </p>
 * @see GanttChartAnnotationTableDataModel
 * @see TimeNowModel
 */
public class GanttChartModel extends GraphModel {

    // Property name for the annotation label text style.
    private static final String ANNO_TEXTSTYLE = "annotationLabelTextStyle";
    
    // Orientation of the chart.
    private int orientation = 0;

    // Default value of the TimeNow reference line.
    private TimeNowModel timeNowModel = null;

    // Default value of the dateAxis.
    private CompoundTimeAxisModel dateAxisModel = 
        new CompoundTimeAxisModel();

    // Default value of the table axis.
    private TableAxisModel tableAxisModel = new TableAxisModel();

    // Default value of the axisWall.
    private AxisWallModel axisWallModel = new AxisWallModel();

    // Default value of the Legend style.
    private LegendModel legendModel = new LegendModel();

    // Default value of the bar outline.
    private LineStyle barOutlineLineStyle = new LineStyle();

    // Default value of the weekend fill.
    private FillStyle weekendFillStyle = 
        new FillStyle(newColor(Color.LIGHT_GRAY, 0.8));

    // Default value of the Gantt Normal Job fill.
    private FillStyle normalJobFillStyle = new FillStyle();

    // Default value of the Gantt Slack Time fill.
    private FillStyle slackTimeFillStyle = new FillStyle();

    // Default value of the Gantt Critical Job fill.
    private FillStyle criticalJobFillStyle = new FillStyle();

    // Default value of the Resource fill style (Resource View.)
    private FillStyle resourceFillStyle = new FillStyle();

    // Default value of the Baseline fill style.
    private FillStyle baselineFillStyle = new FillStyle();

    // Default value of the Actual fill style.
    private FillStyle actualFillStyle = new FillStyle();

    // Indicates whether the actual bar is overlaid on the duration bar.
    private boolean actualOverlaid = false;
    
    // Location of divider.
    private int dividerLocation = -1;
    
    // Default value of Probe Enabled.
    private boolean probeEnabled = true;
    
    // Default value of Actual Enabled.
    private boolean showActual = true;
    
    // Default value of Gantt Enabled.
    private boolean showGantt = true;
    
    // Default value of Resource Enabled.
    private boolean showResource = true;

    // Default value of Baseline Enabled.
    private boolean showBaseline = true;

    // Default value of Show Connecting Lines between tasks.
    private boolean showConnectingLines = true;
    
    // Default value of the annotationLabelTextStyle.
    private TextStyle annotationLabelTextStyle = new TextStyle();

    /**
     * Copies settings from the specified model to this model.
     * @param theOtherModel the GanttChartModel containing settings to apply.
     */
    public final void apply(GanttChartModel theOtherModel) {

        // A null source is ignored, so this model keeps its settings and fires nothing.
        if (theOtherModel == null) {
            return;
        }

        // Events are held back so the superclass copy and every field copy below reach listeners
        // as the single event fired at the end.
        disablePropertyChange();

        // Superclass settings are copied first, before this class's own fields.
        super.apply(theOtherModel);

        orientation = theOtherModel.orientation;
        actualOverlaid = theOtherModel.actualOverlaid;
        dividerLocation = theOtherModel.dividerLocation;
        probeEnabled = theOtherModel.probeEnabled;
        showActual = theOtherModel.showActual;
        showGantt = theOtherModel.showGantt;
        showBaseline = theOtherModel.showBaseline;
        showResource = theOtherModel.showResource;
        showConnectingLines = theOtherModel.showConnectingLines;

        // Sub-models are copied into the existing instances with apply rather than replaced. The
        // instances registered in the constructor therefore stay the ones in use.
        dateAxisModel.apply(theOtherModel.dateAxisModel);
        axisWallModel.apply(theOtherModel.axisWallModel);
        legendModel.apply(theOtherModel.legendModel);
        barOutlineLineStyle.apply(theOtherModel.barOutlineLineStyle);
        tableAxisModel.apply(theOtherModel.tableAxisModel);

        // timeNowModel and annotationLabelTextStyle are not touched by this method, and the
        // milestone marker style goes only through super.apply, if at all.
        weekendFillStyle.apply(theOtherModel.weekendFillStyle);
        normalJobFillStyle.apply(theOtherModel.normalJobFillStyle);
        slackTimeFillStyle.apply(theOtherModel.slackTimeFillStyle);
        criticalJobFillStyle.apply(theOtherModel.criticalJobFillStyle);
        resourceFillStyle.apply(theOtherModel.resourceFillStyle);
        baselineFillStyle.apply(theOtherModel.baselineFillStyle);
        actualFillStyle.apply(theOtherModel.actualFillStyle);

        enablePropertyChange();
        firePropertyChange("", null, this);
    }

    /**
     * Constructs a new GanttChartModel object.
     */
    public GanttChartModel() {

        // The weekend fill is hidden by default, even though its translucent colour is already
        // set.
        weekendFillStyle.setVisible(false);

        // Each sub-model is registered with the base class under the same name used for its
        // property events.
        setContainedModel("dateAxisModel", dateAxisModel);
        setContainedModel("tableAxisModel", tableAxisModel);
        setContainedModel("axisWallModel", axisWallModel);
        setContainedModel("legendModel", legendModel);

        setContainedModel("barOutlineLineStyle", barOutlineLineStyle);

        setContainedModel("weekendFillStyle", weekendFillStyle);
        setContainedModel("normalJobFillStyle", normalJobFillStyle);
        setContainedModel("slackTimeFillStyle", slackTimeFillStyle);
        setContainedModel("criticalJobFillStyle", criticalJobFillStyle);
        setContainedModel("resourceFillStyle", resourceFillStyle);
        setContainedModel("baselineFillStyle", baselineFillStyle);
        setContainedModel("actualFillStyle", actualFillStyle);
    }

    /**
     * {@inheritDoc}
     * @return <code>true</code> if this object is the same as the obj
     * argument; <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        // This check uses instanceof rather than an exact class match, so a subclass instance can
        // compare equal to a GanttChartModel when all the fields and super.equals agree.
        if (obj == null || !(obj instanceof GanttChartModel)) {
            return false;
        }

        GanttChartModel arg = (GanttChartModel) obj;

        // Neither timeNowModel nor annotationLabelTextStyle takes part in this comparison.
        if (orientation != arg.orientation                          ||
            actualOverlaid != arg.actualOverlaid                    ||
            dividerLocation != arg.dividerLocation                  ||
            probeEnabled != arg.probeEnabled                        ||
            showActual != arg.showActual                            ||
            showGantt != arg.showGantt                              ||
            showBaseline != arg.showBaseline                        ||
            showResource != arg.showResource                        ||
            showConnectingLines != arg.showConnectingLines          ||
            !Util.equal(dateAxisModel, arg.dateAxisModel)           ||
            !Util.equal(tableAxisModel, arg.tableAxisModel)         ||
            !Util.equal(axisWallModel, arg.axisWallModel)           ||
            !Util.equal(legendModel, arg.legendModel)               ||
            !Util.equal(barOutlineLineStyle, arg.barOutlineLineStyle) ||
            !Util.equal(weekendFillStyle, arg.weekendFillStyle)     ||
            !Util.equal(normalJobFillStyle, arg.normalJobFillStyle) ||
            !Util.equal(slackTimeFillStyle, arg.slackTimeFillStyle) ||
            !Util.equal(criticalJobFillStyle, arg.criticalJobFillStyle) ||
            !Util.equal(resourceFillStyle, arg.resourceFillStyle)   ||
            !Util.equal(baselineFillStyle, arg.baselineFillStyle)   ||
            !Util.equal(actualFillStyle, arg.actualFillStyle)) {

            return false;
        }

        return super.equals(arg);
    }
 
    /**
     * Returns a hash code value for the object. 
     * @return A hash code value for the object.
     */
    public int hashCode() {
        // Every instance of a class has the same hash code, so it stays stable as the mutable
        // settings change and equal objects of one class always match.
        return this.getClass().getName().hashCode();
    }
    
    /**
     * Sets the dateAxisModel for this Gantt model.
     * @param newAxisModel The new value of dateAxisModel for this object. 
     * @exception IllegalArgumentException The input axisModel is null.
     * @see #getDateAxisModel()
     */
    public final void setDateAxisModel(CompoundTimeAxisModel newAxisModel)
        throws IllegalArgumentException {

        // Null is rejected before anything changes, so the old axis model stays in place.
        if (newAxisModel == null) {
            throw new IllegalArgumentException();
        }

        CompoundTimeAxisModel oldValue = this.dateAxisModel;

        this.dateAxisModel = newAxisModel;
        firePropertyChange("dateAxisModel", oldValue, newAxisModel);
    }

    /**
     * Returns the dateAxisModel used by this object to render dates.
     * @return The dateAxisModel for this object
     * @see #setDateAxisModel(CompoundTimeAxisModel)
     */
    public final CompoundTimeAxisModel getDateAxisModel() {
        return dateAxisModel;
    }

    /**
     * Returns a new default AxisModel; use {@link #getTableAxisModel()}
     * for the axis of the table.
     * @return a new <code>AxisModel</code>.
     */
    public final AxisModel getTaskAxisModel() {
        // A new AxisModel is built on every call. Changes made to the returned object are not kept
        // by this model.
        return new AxisModel();
    }
    
    /**
     * Sets the tableAxisModel for this Gantt model.
     * @param newTableAxisModel the new value of axis for this object
     * @exception IllegalArgumentException The newTableAxisModel is null.
     * @see #getTableAxisModel()
     */
    public final void setTableAxisModel(TableAxisModel newTableAxisModel) 
        throws IllegalArgumentException {

        if (newTableAxisModel == null) {
            throw new IllegalArgumentException();
        }

        TableAxisModel oldValue = this.tableAxisModel;

        this.tableAxisModel = newTableAxisModel;
        firePropertyChange("tableAxisModel", oldValue, newTableAxisModel);
    }

    /**
     * Returns the tableAxisModel used by this object to provide a list of 
     * the items contained in the detail table of the chart.
     * @return The tableAxisModel for this object 
     * @see #setTableAxisModel(TableAxisModel)
     */
    public final TableAxisModel getTableAxisModel() {
        return tableAxisModel;
    }

    /**
     * Sets the axisWallModel for this Gantt model.
     * @param newAxisWallModel The new value of axisWallModel for this object
     * @exception IllegalArgumentException The newAxisWallModel is null.
     * @see #getAxisWallModel()
     */
    public final void setAxisWallModel(AxisWallModel newAxisWallModel) 
        throws IllegalArgumentException {

        if (newAxisWallModel == null) {
            throw new IllegalArgumentException();
        }

        AxisWallModel oldValue = this.axisWallModel;

        this.axisWallModel = newAxisWallModel;
        firePropertyChange("axisWallModel", oldValue, newAxisWallModel);
    }

    /**
     * Returns the axisWallModel used by this object to display axis walls. 
     * @return The axisWallModel for this object 
     * @see #setAxisWallModel(AxisWallModel)
     */
    public final AxisWallModel getAxisWallModel() {
        return axisWallModel;
    }

    /**
     * Sets the milestoneMarkerStyle for this Gantt model.
     * @param newMilestoneMarkerStyle the new value for milestoneMarkerStyle.
     * @exception IllegalArgumentException if the newMilestoneMarkerStyle is 
     * null.
     * @see #getMilestoneMarkerStyle()
     */
    public final void setMilestoneMarkerStyle(
                             MarkerStyle newMilestoneMarkerStyle) 
                         throws IllegalArgumentException {
        // The milestone style lives in the data element styles, not in a field of this class.
        getDataElementStyles().setMilestoneMarkerStyle(
            newMilestoneMarkerStyle);
    }

    /**
     * Returns the milestoneMarkerStyle used by this object to draw the 
     * milestones. 
     * @return The milestoneMarkerStyle for this object 
     * @see #setMilestoneMarkerStyle(MarkerStyle)
     */
    public final MarkerStyle getMilestoneMarkerStyle() {
        return getDataElementStyles().getMilestoneMarkerStyle();
    }
    
    /**
     * Sets the fillStyle of the weekend fill.
     * Use the weekendFillStyle object to specify color to fill 
     * weekend days.
     * @param newWeekendFillStyle The new value of the fill style for the 
     * weekend fill.
     * @see #getWeekendFillStyle()
     * @see com.ralnoro.graphics.components.FillStyle
     */
    public final void setWeekendFillStyle(FillStyle newWeekendFillStyle) {
        // Unlike the other style setters, this one does not check for null.
        FillStyle oldWeekendFillStyle = weekendFillStyle;

        weekendFillStyle = newWeekendFillStyle;
        firePropertyChange("weekendFillStyle", oldWeekendFillStyle, 
            newWeekendFillStyle);
    }

    /**
     * Returns the fillStyle used by this object to draw the weekend time.
     * @return The fillStyle for this object
     * @see #setWeekendFillStyle(FillStyle)
     * @see com.ralnoro.graphics.components.FillStyle
     */
    public final FillStyle getWeekendFillStyle() {
        return weekendFillStyle;
    }

    /**
     * Sets the textStyle for the annotation label fields.
     * @param newTextStyle the new value for annotationLabelTextStyle for 
     * this object.
     * @exception IllegalArgumentException  The newTextStyle is null.
     * @see #getAnnotationLabelTextStyle()
     */
    public final void setAnnotationLabelTextStyle(TextStyle newTextStyle) 
        throws IllegalArgumentException {
        
        // The message comes from the shared components bundle, not from this package's RB.
        if (newTextStyle == null) {
            throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource
                    ("nullInvalid.ex.txt"));
        }

        // oldValue refers to the same instance that apply updates below, so listeners receive
        // identical old and new objects, already holding the new settings.
        TextStyle oldValue = annotationLabelTextStyle;
        
        // The new style is copied into the existing TextStyle and not stored. Later changes to
        // newTextStyle do not reach this model, and references returned earlier by the getter
        // still see the update.
        annotationLabelTextStyle.apply(newTextStyle);
        firePropertyChange(ANNO_TEXTSTYLE, oldValue, 
            annotationLabelTextStyle);
    }

    /**
     * Returns the annotationLabelTextStyle used by this object to determine the
     * style of the annotation label text.
     * @return the <code>TextStyle</code> object for this chart
     * @see #setAnnotationLabelTextStyle(TextStyle)
     */
    public final TextStyle getAnnotationLabelTextStyle() {
        return annotationLabelTextStyle;
    }

    /**
     * Sets the legend model.
     * @param newLegendModel  The new value of legendModel for this object.
     * @exception IllegalArgumentException  The newLegendModel param is null.
     * @see #getLegendModel() 
     */
    public final void setLegendModel(LegendModel newLegendModel) 
        throws IllegalArgumentException { 

        if (newLegendModel == null) {
            throw new IllegalArgumentException();
        }

        LegendModel oldValue = this.legendModel;

        this.legendModel = newLegendModel;
        firePropertyChange("legendModel", oldValue, newLegendModel);

    }

    /**
     * Returns the legendModel used by this object to display the legend.
     * @return The legendModel for this object
     * @see #setLegendModel(LegendModel)
     */
    public final LegendModel getLegendModel() {
        return legendModel;
    }

    /**
     * Specifies whether the actual bar is overlaid on the duration bar.
     * The default value is "false".
     * @param newOverlaid The value to indicate whether the actual bar is
     * overlaid on the duration bar.
     * @see #isActualOverlaid()
     */
    public final void setActualOverlaid(boolean newOverlaid) { 

        boolean oldOverlaid = this.actualOverlaid;

        this.actualOverlaid = newOverlaid;
        firePropertyChange("actualOverlaid", oldOverlaid, newOverlaid);
    }

    /**
     * Returns whether the actual bar is overlaid on the duration bar.
     * The default value is "false".
     * @return Indicates whether the actual bar is overlaid on the duration bar
     * @see #setActualOverlaid(boolean)
     */
    public final boolean isActualOverlaid() {
        return actualOverlaid;
    }

    
    /**
     * Sets the boolean indicating whether actual should be shown.
     * @param newBoolean indicates whether actual should be shown.
     * @see #isActualEnabled()
     */
    public final void setActualEnabled(boolean newBoolean) {
        
        boolean oldShow = this.showActual;

        this.showActual = newBoolean;
        // Listeners must match these capitalized property names exactly. They differ from the
        // field names, for example showActual.
        firePropertyChange("ActualEnabled", oldShow, newBoolean);
    }

    /**
     * Returns the setting for whether to show actual.
     * @return The value of showActual.
     * @see #setActualEnabled(boolean)
     */
    public final boolean isActualEnabled() {
        return showActual;
    }
    
    /**
     * Sets the boolean indicating whether gantt should be shown.
     * @param newBoolean indicates whether gantt should be shown.
     * @see #isGanttEnabled()
     */
    public final void setGanttEnabled(boolean newBoolean) {
        
        boolean oldShow = this.showGantt;

        this.showGantt = newBoolean;
        firePropertyChange("GanttEnabled", oldShow, newBoolean);
    }

    /**
     * Returns the setting for whether to show Gantt.
     * @return The value of showGantt.
     * @see #setGanttEnabled(boolean)
     */
    public final boolean isGanttEnabled() {
        return showGantt;
    }
     
    /**
     * Sets the boolean indicating whether baseline should be shown.
     * @param newBoolean indicates whether baseline should be shown.
     * @see #isBaselineEnabled()
     */
    public final void setBaselineEnabled(boolean newBoolean) {
        
        boolean oldShow = this.showBaseline;

        this.showBaseline = newBoolean;
        firePropertyChange("BaselineEnabled", oldShow, newBoolean);
    }

    /**
     * Returns the setting for whether to show baseline.
     * @return The value of showBaseline.
     * @see #setBaselineEnabled(boolean)
     */
    public final boolean isBaselineEnabled() {
        return showBaseline;
    }
    
    /**
     * Sets the boolean indicating whether resource should be shown.
     * @param newBoolean indicates whether resource should be shown.
     * @see #isResourceEnabled()
     */
    public final void setResourceEnabled(boolean newBoolean) {
        
        boolean oldShow = this.showResource;

        this.showResource = newBoolean;
        firePropertyChange("ResourceEnabled", oldShow, newBoolean);
    }

    /**
     * Returns the setting for whether to show resource.
     * @return The value of showResource.
     * @see #setResourceEnabled(boolean)
     */
    public final boolean isResourceEnabled() {
        return showResource;
    }

    /**
     * Sets the boolean indicating whether connecting lines should be shown.
     * @param newBoolean indicates whether connecting lines should be shown.
     * @see #isConnectingLinesEnabled()
     */
    public final void setConnectingLinesEnabled(boolean newBoolean) {

        boolean oldShow = this.showConnectingLines;
        this.showConnectingLines = newBoolean;
        firePropertyChange("ConnectingLinesEnabled", oldShow, newBoolean);
    }

    /**
     * Returns the setting for whether to show connecting lines.
     * @return The value of showConnectingLines.
     * @see #setConnectingLinesEnabled(boolean)
     */
    public final boolean isConnectingLinesEnabled() {
        return showConnectingLines;
    }

    /**
     * Sets the timeNowModel.
     * @param newModel The new value for timeNowModel.
     * @see #getTimeNowModel()
     * @see TimeNowModel
     */
    public final void setTimeNowModel(TimeNowModel newModel) {
        
        TimeNowModel oldModel = timeNowModel;
        
        // The old registration is removed before the field is replaced.
        if (timeNowModel!= null) {
            setContainedModel("timeNowModel", null);
        }
        
        timeNowModel = newModel;
        
        // A null model is stored but not registered, which clears the time-now line.
        if (timeNowModel!= null) {
            setContainedModel("timeNowModel", timeNowModel);
        }
        
        firePropertyChange("timeNowModel", oldModel, newModel);
        
    }
    
    /**
     * Returns the timeNowModel.
     * @return TimeNowModel containing settings for the reference line model.
     * @see #setTimeNowModel(TimeNowModel)
     * @see TimeNowModel
     */
    public final TimeNowModel getTimeNowModel() {
        
        // The stored instance itself is returned, not a copy, so changes to it affect this model
        // directly.
        TimeNowModel copyOfTimeNowModel = timeNowModel;
        
        return copyOfTimeNowModel;
        
    }
    
    /**
     * Converts a String value with a SAS date, time or datetime informat,
     * returning it as a double.
     * @param informatValue a <code>String</code>
     * containing a SAS Time-, Date-, Datetime-conforming String value.
     * @param informat a <code>String</code>
     * containing a SAS Time-, Date-, Datetime informat.
     * @return the informatted value as a <code>double</code>, representing
     * the SAS date, time or datetime value.
     * @exception IllegalStateException  
     * The <code>informatValue</code> argument is <code>null</code> 
     * or the informat is not supported.
     */
    public final double getInformatValue(String informatValue, String informat)
        throws IllegalStateException {

        // Guard against null
        if (informatValue == null) {
            // Only a null value is rejected here. A value that fails to parse falls back to the
            // current time instead of throwing.
            throw new IllegalStateException();
        }

        double informattedValue = 0.0;
        String textPart = null;

        // The fallback time is read once, before parsing, so it reflects the moment of the call.
        Date systemDate = new Date();
        
        // Retrieve Text part (parser is user friendly string informat parser.)
        DateInformatParser parser = new DateInformatParser(informat);
        // The informat's text part selects the parser, and it is compared without regard to case.
        textPart = parser.getTextPart();

        // Identify and apply informat for value.
        // Inform dateTime.

        if (textPart.equalsIgnoreCase("DATETIME")) {

            try {
                informattedValue =
                    new SASDateTimeInformat().informat(informatValue);
            }

            // Parse error: inform value with current date.
            catch (ParseException pe) {
                // Each fallback uses the converter of the same kind as the informat, so its unit
                // matches that of a successful parse.
                informattedValue = 
                SASDateTimeFormat.javaDateToSASDateTime(systemDate.getTime());
            }
        }

        // Inform time.
        else if (textPart.equalsIgnoreCase("TIME")) {

            try {
                informattedValue = new SASTimeInformat().informat(informatValue);
            }

            // Parse error: Inform value with current time.
            catch (ParseException pe) {
                informattedValue = 
                    SASDateTimeFormat.javaDateToSASTime(systemDate.getTime());
            }
        }
        
        // Inform date.
        else if (textPart.equalsIgnoreCase("DATE")) {

            try {
                informattedValue = new SASDateInformat().informat(informatValue);
            }

            // Parse error: inform value with current date.
            catch (ParseException pe) {
                informattedValue =  
                    SASDateTimeFormat.javaDateToSASDate(systemDate.getTime());
            }
        }

        // Unsupported informat was entered: Throw an IllegalStateException.
        else {
            // The informat is trimmed only for the message. Matching above uses the parser's text
            // part.
            String message = Message.format(com.ralnoro.graphics.components.RB.getStringResource
                    ("inFormatNotSupported.fmt.txt"), informat.trim());
            throw new IllegalStateException(message);
        }

        return informattedValue;
    }
    
    
    /**
     * Convenience method for returning a copy of the specified color with a 
     * transparency factor applied.
     * @param c The specified color.
     * @param transparancy A value between 0 and 1.0 where 1.0 is completely 
     * transparent.
     * @return a <code>Color</code> object that is a copy of the original 
     * with a transparancy factor applied.
     */
    private Color newColor(Color c, double transparancy) {
        // The alpha is scaled by the remaining opacity and truncated by the cast. LIGHT_GRAY with
        // 0.8 gives 1.0 * 0.19999999999999996 * 255 = 50.99999999999999, so the alpha is 50, not
        // 51.
        int alpha = (int) (c.getAlpha() / 255.0 * (1 - transparancy) * 255);

        c = new Color(c.getRed(), c.getGreen(), c.getBlue(), alpha);
        return c;
    }
}
