package com.ralnoro.graphics.util.cell.ganttchart;

import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;

import javax.swing.BoundedRangeModel;

/**
 * The <code>GanttChartMatrixModel</code> widens the API for a
 * {@link MatrixModel} to add a few more roles used by Gantt charts.
 */
public class GanttChartMatrixModel extends MatrixModel {

	// Following are some roles that may be used by renderers.
    /**
     * A property key identifying a role that defines what each row represents.
     */
	public static final Object TASK_ROLE = "TaskRole";	
	
    /**
     * A property key identifying a role that defines the Successor link.
     */
	public static final Object SUCC_ROLE = "SuccRole";	
	
    /**
     * A property key identifying a role that defines the Early Start.
     */
	public static final Object EARLY_START_ROLE = "earlyStartRole";	

    /**
     * A property key identifying a role that defines the Early Finish.
     */
	public static final Object EARLY_FINISH_ROLE = "earlyFinishRole";	

    /**
     * A property key identifying a role that defines the Late Start.
     */
	public static final Object LATE_START_ROLE = "lateStartRole";	

    /**
     * A property key identifying a role that defines the Late Finish.
     */
	public static final Object LATE_FINISH_ROLE = "lateFinishRole";	

    /**
     * A property key identifying a role that defines the Resource Start.
     */
	public static final Object RESOURCE_START_ROLE = "resourceStartRole";	

    /**
     * A property key identifying a role that defines the Resource Finish.
     */
	public static final Object RESOURCE_FINISH_ROLE = "resourceFinishRole";	

    /**
     * A property key identifying a role that defines the Actual Start.
     */
	public static final Object ACTUAL_START_ROLE = "actualStartRole";	

    /**
     * A property key identifying a role that defines the Actual Finish.
     */
	public static final Object ACTUAL_FINISH_ROLE = "actualFinishRole";	

    /**
     * A property key identifying a role that defines the Baseline Start.
     */
	public static final Object BASELINE_START_ROLE = "baselineStartRole";	

    /**
     * A property key identifying a role that defines the Baseline Finish.
     */
	public static final Object BASELINE_FINISH_ROLE = "baselineFinishRole";	

    /**
     * A property key identifying a role that defines the Duration.
     */
	public static final Object DURATION_ROLE = "durationRole";	

    /**
     * A property key identifying a role that defines the Target.
     */
	public static final Object TARGET_ROLE = "targetRole";	

    /**
     * A property key identifying a role that defines the Description.
     */
	public static final Object DESCRIPTION_ROLE = "descriptionRole";	
	
    /**
     * A property key identifying a role that defines a property used
     * to color something in the chart.
     */
	public static final Object COLOR_ROLE = "colorRole";	
	
    /**
     * A property key identifying a role that defines the parent task.
     */
	public static final Object PARENT_ROLE = "parentRole";	

    /**
     * A property key identifying a role that defines the data tip text.
     */
	public static final Object DATA_TIP_ROLE = "dataTipRole";	
	
    /**
     * A property key identifying a role that defines auxiliary data 
     * passed along to the selection event listener.
     */
	public static final Object AUXILIARY_ROLE = "auxiliaryRole";	

    /**
     * A property key identifying a role that identifies a mark in the 
     * data matrix's selection matrix.
     */
    public static final Object SELECTION_ROLE = "selectionRole";

	/**
	 * The marker keys match the annotation keys below one for one: task, location, position,
	 * symbol, text, symbol color and text color. Each text differs by its prefix, so markers and
	 * annotations can map to different property names.
	 */
	public static final Object MARKER_TASK_ROLE = "markerTaskRole";	

	public static final Object MARKER_LOCATION_ROLE = "markerLocationRole";	

	public static final Object MARKER_POSITION_ROLE = "markerPositionRole";	

	public static final Object MARKER_SYMBOL_ROLE = "markerSymbolRole";	

	public static final Object MARKER_TEXT_ROLE = "markerTextRole";	

	public static final Object MARKER_SYMBOLCOLOR_ROLE = "markerSymbolColorRole";	

	public static final Object MARKER_TEXTCOLOR_ROLE = "markerTextColorRole";	

	/**
	 * The annotation keys match the marker keys above one for one. When a kind is added to one
	 * group, keep the texts distinct from the marker texts, or the two roles would share one entry
	 * in the bag.
	 */
	public static final Object ANNO_TASK_ROLE = "annoTaskRole";	

	public static final Object ANNO_LOCATION_ROLE = "annoLocationRole";	

	public static final Object ANNO_POSITION_ROLE = "annoPositionRole";	

	public static final Object ANNO_SYMBOL_ROLE = "annoSymbolRole";	

	public static final Object ANNO_TEXT_ROLE = "annoTextRole";	

	public static final Object ANNO_SYMBOLCOLOR_ROLE = "annoSymbolColorRole";	

	public static final Object ANNO_TEXTCOLOR_ROLE = "annoTextColorRole";	

	/**
	 * This key and the two after it are declared String where the other keys are Object. The
	 * accessors pass them to the same calls as the Object keys, so the declared type does not
	 * change the lookup.
	 */
	public static final String REPLACE_WITH_CHILDREN_ROLE = "replaceWithChildrenRole";	

	public static final String STYLE_BY_ROLE = "StyleByRole";	

	public static final String DRAW_BAR_ROLE = "DrawBarRole";	

	/**
	 * A key for a graph model value. No setter or getter in this class stores or reads it.
	 */
	public static final Object GRAPH_MODEL = "graphModel";
	
    /**
     * A property key identifying the {@link GanttChartModel} associated with this 
     * gantt chart.
     */
	public static final Object GANTT_CHART_MODEL = "ganttChartModel";

    /** 
     * A property key for the flag telling whether the date axis scroll
     * model should be initialized.
     */
    public static final Object INITITALIZE_DATE_AXIS_SCROLL_MODEL = 
    	"initializeDateAxisScrollModel";
    /** 
     * Used to set the scroll of the model for navigating along the 
     * date axis.
     */
    public static final Object DATE_AXIS_SCROLL_MODEL = 
    	"dateAxisScrollModel";

    /** 
     * Used to set the scroll of the model for navigating along the 
     * task axis.
     */
    public static final Object TASK_AXIS_SCROLL_MODEL = "taskAxisScrollModel";
    
    /**
     * Used to set the scroll of the model for navigating through the columns.
     */
    public static final Object TABLE_COLUMN_SCROLL_MODEL = "tableColumnScrollModel";
	
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #TASK_ROLE} mapping
     * that identifies the property name for the TaskRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setTaskRole(Object propertyName) {
        // The value stored under a role key is the name of a data property, not the data itself.
        // Every role setter in this class follows the same key-to-property-name pattern.
        properties.set(TASK_ROLE, propertyName);
    }
	/**
	 * Reads through properties together with propertyDefaults. The result is a property name, or
	 * whatever the defaults supply for this key, never the row data itself.
	 */
	public Object getTaskRole() {
        return SimplePropertyBag.Util.getObject(properties, TASK_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #SUCC_ROLE} mapping
     * that identifies the property name for the SuccessorRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setSuccessorRole(Object propertyName) {
        // The key text is "SuccRole", while the accessor names spell out Successor. Search for
        // SUCC_ROLE, not the method name, to find other readers of this role.
        properties.set(SUCC_ROLE, propertyName);
    }
	public Object getSuccessorRole() {
        return SimplePropertyBag.Util.getObject(properties, SUCC_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #EARLY_START_ROLE} mapping
     * that identifies the property name for the EarlyStartRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setEarlyStartRole(Object propertyName) {
        properties.set(EARLY_START_ROLE, propertyName);
    }
	public Object getEarlyStartRole() {
        return SimplePropertyBag.Util.getObject(properties, EARLY_START_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #EARLY_FINISH_ROLE} mapping
     * that identifies the property name for the EarlyFinishRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setEarlyFinishRole(Object propertyName) {
        properties.set(EARLY_FINISH_ROLE, propertyName);
    }
	public Object getEarlyFinishRole() {
        return SimplePropertyBag.Util.getObject(properties, EARLY_FINISH_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #LATE_START_ROLE} mapping
     * that identifies the property name for the LateStartRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setLateStartRole(Object propertyName) {
        properties.set(LATE_START_ROLE, propertyName);
    }
	public Object getLateStartRole() {
        return SimplePropertyBag.Util.getObject(properties, LATE_START_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #LATE_FINISH_ROLE} mapping
     * that identifies the property name for the LateFinishRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setLateFinishRole(Object propertyName) {
        properties.set(LATE_FINISH_ROLE, propertyName);
    }
	public Object getLateFinishRole() {
        return SimplePropertyBag.Util.getObject(properties, LATE_FINISH_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #RESOURCE_START_ROLE} mapping
     * that identifies the property name for the ResourceStartRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setResourceStartRole(Object propertyName) {
        properties.set(RESOURCE_START_ROLE, propertyName);
    }
	public Object getResourceStartRole() {
        return SimplePropertyBag.Util.getObject(properties, RESOURCE_START_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #RESOURCE_FINISH_ROLE} mapping
     * that identifies the property name for the ResourceFinishRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setResourceFinishRole(Object propertyName) {
        properties.set(RESOURCE_FINISH_ROLE, propertyName);
    }
	public Object getResourceFinishRole() {
        return SimplePropertyBag.Util.getObject(properties, RESOURCE_FINISH_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #ACTUAL_START_ROLE} mapping
     * that identifies the property name for the ActualStartRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setActualStartRole(Object propertyName) {
        properties.set(ACTUAL_START_ROLE, propertyName);
    }
	public Object getActualStartRole() {
        return SimplePropertyBag.Util.getObject(properties, ACTUAL_START_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #ACTUAL_FINISH_ROLE} mapping
     * that identifies the property name for the ActualFinishRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setActualFinishRole(Object propertyName) {
        properties.set(ACTUAL_FINISH_ROLE, propertyName);
    }
	public Object getActualFinishRole() {
        return SimplePropertyBag.Util.getObject(properties, ACTUAL_FINISH_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #BASELINE_START_ROLE} mapping
     * that identifies the property name for the BaselineStartRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setBaselineStartRole(Object propertyName) {
        properties.set(BASELINE_START_ROLE, propertyName);
    }
	public Object getBaselineStartRole() {
        return SimplePropertyBag.Util.getObject(properties, BASELINE_START_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #BASELINE_FINISH_ROLE} mapping
     * that identifies the property name for the BaselineFinishRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setBaselineFinishRole(Object propertyName) {
        properties.set(BASELINE_FINISH_ROLE, propertyName);
    }
	public Object getBaselineFinishRole() {
        return SimplePropertyBag.Util.getObject(properties, BASELINE_FINISH_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #DURATION_ROLE} mapping
     * that identifies the property name for the DurationRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setDurationRole(Object propertyName) {
        properties.set(DURATION_ROLE, propertyName);
    }
	public Object getDurationRole() {
        return SimplePropertyBag.Util.getObject(properties, DURATION_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #TARGET_ROLE} mapping
     * that identifies the property name for the TargetRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setTargetRole(Object propertyName) {
        properties.set(TARGET_ROLE, propertyName);
    }
	public Object getTargetRole() {
        return SimplePropertyBag.Util.getObject(properties, TARGET_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #DESCRIPTION_ROLE} mapping
     * that identifies the property name for the DescriptionRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setDescriptionRole(Object propertyName) {
        properties.set(DESCRIPTION_ROLE, propertyName);
    }
	public Object getDescriptionRole() {
        return SimplePropertyBag.Util.getObject(properties, DESCRIPTION_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #COLOR_ROLE} mapping
     * that identifies the property name for the ColorRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setColorRole(Object propertyName) {
        properties.set(COLOR_ROLE, propertyName);
    }
	/**
	 * The value is the name of the property used for coloring, not a color. Whatever reads it maps
	 * the property's values to colors itself.
	 */
	public Object getColorRole() {
        return SimplePropertyBag.Util.getObject(properties, COLOR_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #PARENT_ROLE} mapping
     * that identifies the property name for the ParentRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setParentRole(Object propertyName) {
        properties.set(PARENT_ROLE, propertyName);
    }
	public Object getParentRole() {
        return SimplePropertyBag.Util.getObject(properties, PARENT_ROLE, propertyDefaults);
    }
    
    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #DATA_TIP_ROLE} mapping
     * that identifies the property name for the DataTipRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setDataTipRole(Object propertyName) {
        properties.set(DATA_TIP_ROLE, propertyName);
    }
	public Object getDataTipRole() {
        return SimplePropertyBag.Util.getObject(properties, DATA_TIP_ROLE, propertyDefaults);
    }

    /**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #AUXILIARY_ROLE} mapping
     * that identifies the property name for the AuxiliaryRole.
     * 
     * @param propertyName the property name to map to the role
     */
    public void setAuxiliaryRole(Object propertyName) {
        properties.set(AUXILIARY_ROLE, propertyName);
    }
	/**
	 * The property named here supplies auxiliary data passed to the selection event listener. It
	 * is kept apart from SELECTION_ROLE so the two can name different properties.
	 */
	public Object getAuxiliaryRole() {
        return SimplePropertyBag.Util.getObject(properties, AUXILIARY_ROLE, propertyDefaults);
    }

	/**
     * Set the propertyName&nbsp;&#x2192;&nbsp;{@link #SELECTION_ROLE} mapping
     * that identifies the property name for the SelectionRole.
     * 
	 * @param propertyName the property name to map to the role
	 */
	public void setSelectionRole(Object propertyName) {
        properties.set(SELECTION_ROLE, propertyName);
    }
	/**
	 * Maps the selection role to a property name that identifies a mark in the data matrix's
	 * selection matrix. The getter returns that name, not the selection state.
	 */
	public Object getSelectionRole() {
        return SimplePropertyBag.Util.getObject(properties, SELECTION_ROLE, propertyDefaults);
    }
	
	

	/**
	 * These are the annotation role accessors, one pair per ANNO_ key. Each setter and its getter
	 * must name the same constant, or a value set here is never read back.
	 */
	public void setAnnoTaskRole(Object propertyName) {
        properties.set(ANNO_TASK_ROLE, propertyName);
    }
	public Object getAnnoTaskRole() {
        return SimplePropertyBag.Util.getObject(properties, ANNO_TASK_ROLE, propertyDefaults);
    }

	public void setAnnoLocationRole(Object propertyName) {
        properties.set(ANNO_LOCATION_ROLE, propertyName);
    }
	public Object getAnnoLocationRole() {
        return SimplePropertyBag.Util.getObject(properties, ANNO_LOCATION_ROLE, propertyDefaults);
    } 

	public void setAnnoPositionRole(Object propertyName) {
        properties.set(ANNO_POSITION_ROLE, propertyName);
    }
	public Object getAnnoPositionRole() {
        return SimplePropertyBag.Util.getObject(properties, ANNO_POSITION_ROLE, propertyDefaults);
    }

	public void setAnnoSymbolRole(Object propertyName) {
        properties.set(ANNO_SYMBOL_ROLE, propertyName);
    }
	public Object getAnnoSymbolRole() {
        return SimplePropertyBag.Util.getObject(properties, ANNO_SYMBOL_ROLE, propertyDefaults);
    }

	public void setAnnoTextRole(Object propertyName) {
        properties.set(ANNO_TEXT_ROLE, propertyName);
    }
	public Object getAnnoTextRole() {
        return SimplePropertyBag.Util.getObject(properties, ANNO_TEXT_ROLE, propertyDefaults);
    }

	/**
	 * Stored under ANNO_SYMBOLCOLOR_ROLE, whose text is "annoSymbolColorRole". The constant name
	 * drops the capital in Color, but the key text keeps it.
	 */
	public void setAnnoSymbolColorRole(Object propertyName) {
        properties.set(ANNO_SYMBOLCOLOR_ROLE, propertyName);
    } 
	public Object getAnnoSymbolColorRole() {
        return SimplePropertyBag.Util.getObject(properties, ANNO_SYMBOLCOLOR_ROLE, propertyDefaults);
    }

	public void setAnnoTextColorRole(Object propertyName) {
        properties.set(ANNO_TEXTCOLOR_ROLE, propertyName);
    }
	public Object getAnnoTextColorRole() {
        return SimplePropertyBag.Util.getObject(properties, ANNO_TEXTCOLOR_ROLE, propertyDefaults);
    }
	
	/**
	 * These are the marker role accessors, one pair per MARKER_ key, following the same pattern as
	 * the annotation pairs. Keep the two groups matched when adding a kind to either.
	 */
	public void setMarkerTaskRole(Object propertyName) {
        properties.set(MARKER_TASK_ROLE, propertyName);
    }
	public Object getMarkerTaskRole() {
        return SimplePropertyBag.Util.getObject(properties, MARKER_TASK_ROLE, propertyDefaults);
    }

	public void setMarkerLocationRole(Object propertyName) {
        properties.set(MARKER_LOCATION_ROLE, propertyName);
    }
	public Object getMarkerLocationRole() {
        return SimplePropertyBag.Util.getObject(properties, MARKER_LOCATION_ROLE, propertyDefaults);
    } 

	public void setMarkerPositionRole(Object propertyName) {
        properties.set(MARKER_POSITION_ROLE, propertyName);
    }
	public Object getMarkerPositionRole() {
        return SimplePropertyBag.Util.getObject(properties, MARKER_POSITION_ROLE, propertyDefaults);
    }

	public void setMarkerSymbolRole(Object propertyName) {
        properties.set(MARKER_SYMBOL_ROLE, propertyName);
    }
	public Object getMarkerSymbolRole() {
        return SimplePropertyBag.Util.getObject(properties, MARKER_SYMBOL_ROLE, propertyDefaults);
    }

	public void setMarkerTextRole(Object propertyName) {
        properties.set(MARKER_TEXT_ROLE, propertyName);
    }
	public Object getMarkerTextRole() {
        return SimplePropertyBag.Util.getObject(properties, MARKER_TEXT_ROLE, propertyDefaults);
    }

	/**
	 * Stored under MARKER_SYMBOLCOLOR_ROLE, whose text is "markerSymbolColorRole". The constant
	 * name and the key text are spelled differently.
	 */
	public void setMarkerSymbolColorRole(Object propertyName) {
        properties.set(MARKER_SYMBOLCOLOR_ROLE, propertyName);
    } 
	public Object getMarkerSymbolColorRole() {
        return SimplePropertyBag.Util.getObject(properties, MARKER_SYMBOLCOLOR_ROLE, propertyDefaults);
    }

	public void setMarkerTextColorRole(Object propertyName) {
        properties.set(MARKER_TEXTCOLOR_ROLE, propertyName);
    }
	public Object getMarkerTextColorRole() {
        return SimplePropertyBag.Util.getObject(properties, MARKER_TEXTCOLOR_ROLE, propertyDefaults);
    }
	
    /**
     * Uses the String constant REPLACE_WITH_CHILDREN_ROLE as the key. Otherwise it follows the
     * same pattern as the Object-typed roles: the value is a property name.
     */
    public void setReplaceWithChildrenRole(Object propertyName) {
        properties.set( REPLACE_WITH_CHILDREN_ROLE, propertyName);
    }
	public Object getReplaceWithChildrenRole() {
        return SimplePropertyBag.Util.getObject(properties, REPLACE_WITH_CHILDREN_ROLE, propertyDefaults);
    }
    

    /**
     * The key text "StyleByRole" starts with a capital, unlike most role texts. Code that builds
     * or compares key texts by hand must match that exact spelling.
     */
    public void setStyleByRole(Object propertyName) {
        properties.set( STYLE_BY_ROLE, propertyName);
    }
	public Object getStyleByRole() {
        return SimplePropertyBag.Util.getObject(properties, STYLE_BY_ROLE, propertyDefaults);
    }
    /**
     * The key text "DrawBarRole" starts with a capital, like "StyleByRole" and "TaskRole".
     * Matching is on the exact text.
     */
    public void setDrawBarRole(Object propertyName) {
        properties.set( DRAW_BAR_ROLE, propertyName);
    }
	public Object getDrawBarRole() {
        return SimplePropertyBag.Util.getObject(properties, DRAW_BAR_ROLE, propertyDefaults);
    }
	
    /**
     * Unlike the role setters, this stores the model object itself as the value, not the name of a
     * data property.
     */
    public void setGanttChartModel(GanttChartModel ganttChart) {
        properties.set(GANTT_CHART_MODEL, ganttChart);
    }
	public GanttChartModel getGanttChartModel() {
        // The setter accepts only a GanttChartModel, but GANTT_CHART_MODEL is public and
        // properties.set takes any object, so this cast holds only while everything stored under
        // that key is a GanttChartModel.
        return (GanttChartModel) SimplePropertyBag.Util.getObject(
			properties, GANTT_CHART_MODEL, propertyDefaults,
			GanttChartModel.class);
    }
    
    /**
     * Set the roleName&nbsp;&#x2192;&nbsp;{@link #INITITALIZE_DATE_AXIS_SCROLL_MODEL} mapping
     * that tells whether the {@link #DATE_AXIS_SCROLL_MODEL} should be initialized.
     * 
     * @param initialize whether to initialize the date axis scroll model
     */
    public void setInitializeDateAxisScrollModel(Boolean initialize) {
        // Takes the Boolean wrapper, so null can be passed here. The getter also hands back the
        // wrapper, so callers that unbox it into a boolean should check for null first.
        properties.set(INITITALIZE_DATE_AXIS_SCROLL_MODEL, initialize);
    }
    
	/**
	 * Read with getBoolean rather than getObject, so the value comes back typed as Boolean without
	 * a cast here.
	 */
	public Boolean getInitializeDateAxisScrollModel() {
        return SimplePropertyBag.Util.getBoolean(properties, INITITALIZE_DATE_AXIS_SCROLL_MODEL, 
        		propertyDefaults);
    }

    
    /**
     * Set the roleName&nbsp;&#x2192;&nbsp;{@link #DATE_AXIS_SCROLL_MODEL} mapping
     * that sets the {@link BoundedRangeModel} for component used to 
     * scroll through the dates on the date axis.
     * 
     * @param scrollModel the scroll model for the date axis
     */
    public void setDateAxisScrollModel(BoundedRangeModel scrollModel) {
        // Stores the scroll model object itself rather than a property name. The getter reads the
        // same key, so renaming the key on one side leaves the other side without the model.
        properties.set(DATE_AXIS_SCROLL_MODEL, scrollModel);
    }
    
	public BoundedRangeModel getDateAxisScrollModel() {
        // The cast holds only while every value stored under DATE_AXIS_SCROLL_MODEL is a
        // BoundedRangeModel, since the key is public and the bag itself takes any object.
        return (BoundedRangeModel) SimplePropertyBag.Util.getObject(
        		properties, DATE_AXIS_SCROLL_MODEL, 
        		propertyDefaults, BoundedRangeModel.class);
    }

    
    /**
     * Set the roleName&nbsp;&#x2192;&nbsp;{@link #TASK_AXIS_SCROLL_MODEL} mapping
     * that sets the {@link BoundedRangeModel} for component used to 
     * scroll through the tasks on the task axis.
     * 
     * @param scrollModel the scroll model for the task axis
     */
    public void setTaskAxisScrollModel(BoundedRangeModel scrollModel) {
        properties.set(TASK_AXIS_SCROLL_MODEL, scrollModel);
    }
    
	public BoundedRangeModel getTaskAxisScrollModel() {
        // The cast relies on only BoundedRangeModel values being stored under
        // TASK_AXIS_SCROLL_MODEL.
        return (BoundedRangeModel) SimplePropertyBag.Util.getObject(
        		properties, TASK_AXIS_SCROLL_MODEL, 
        		propertyDefaults, BoundedRangeModel.class);
    }
    
    
    /**
     * Set the roleName&nbsp;&#x2192;&nbsp;{@link #TABLE_COLUMN_SCROLL_MODEL} mapping
     * that sets the {@link BoundedRangeModel} for component used to 
     * scroll through the columns in the table.
     * 
     * @param scrollModel the scroll model for the table columns
     */
    public void setTableColumnScrollModel(BoundedRangeModel scrollModel) {
        properties.set(TABLE_COLUMN_SCROLL_MODEL, scrollModel);
    }
    
	public BoundedRangeModel getTableColumnScrollModel() {
        // The cast relies on only BoundedRangeModel values being stored under
        // TABLE_COLUMN_SCROLL_MODEL.
        return (BoundedRangeModel) SimplePropertyBag.Util.getObject(
        		properties, TABLE_COLUMN_SCROLL_MODEL, 
        		propertyDefaults, BoundedRangeModel.class);
    }

}
