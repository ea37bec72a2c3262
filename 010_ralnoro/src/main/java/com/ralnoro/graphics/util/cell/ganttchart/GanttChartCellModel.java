/*
 * Holds the settings of a Gantt chart cell as key/value entries. Each setter stores its argument
 * under one key constant in the inherited properties bag. Each getter reads the same key through
 * SimplePropertyBag.Util, passing the inherited propertyDefaults bag as the fallback source. The
 * public constructor builds that defaults bag and seeds it with an element width of 80, using a
 * throwaway instance made by the private constructor. Getters for typed values also pass the
 * expected Class, which is loaded once by name and cached in a static field. A helper finds a
 * column index by exact name in a Swing TableModel.
 */
package com.ralnoro.graphics.util.cell.ganttchart;

import com.ralnoro.graphics.components.TableAxisModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.CellModel;
import com.ralnoro.graphics.util.cell.CompoundTimeAxisCellModel;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;
import com.ralnoro.graphics.util.cell.SimplePropertyBagInterface;
import com.ralnoro.graphics.util.gtk.ColorMapper;

import java.awt.Color;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.BoundedRangeModel;
import javax.swing.table.TableModel;

/**
 * CellModel supplies the properties and propertyDefaults fields that every accessor here reads or
 * writes; this class adds only keys, accessors and the class cache.
 */
public class GanttChartCellModel extends CellModel {

	/**
	 * Keys under which the accessor pairs below store values; each pair uses one key, e.g.
	 * setTaskRole and getTaskRole both use TASK_ROLE ("TaskRole"). Keys with different strings
	 * address different entries, so setting one role never changes another.
	 */
	public static final Object
		GANTT_CHART_MODEL = "ganttChartModel",
		DEP_AXIS_VISIBLE = "dependentAxisVisible",
		INDEP_AXIS_VISIBLE = "independentAxisVisible",
		DEP_AXIS_CELL_MODEL = "dependentAxisCellModel",
		LOCAL_DATE_AXIS_CELL_MODEL = "localDateAxisCellModel",
		INDEP_AXIS_CELL_MODEL = "independentAxisCellModel",
		MEMENTO = "memento",
	    TABLE = "table",
	    DATATIP = "datatip",
	    TABLE_MODEL = "tableModel",
	    SUCCESSOR_VARIABLE = "SuccessorVariable",
	    TABLE_COLUMN_VARIABLE = "Table_Column_Variables",
	    TASK_ROLE = "TaskRole",
	    SUCC_ROLE = "SuccessorRole",
		EARLY_START_ROLE = "earlyStartRole",
		EARLY_FINISH_ROLE = "earlyFinishRole",
		LATE_START_ROLE = "lateStartRole",
		LATE_FINISH_ROLE = "lateFinishRole",
		RESOURCE_START_ROLE = "resourceStartRole",
		RESOURCE_FINISH_ROLE = "resourceFinishRole",
		ACTUAL_START_ROLE = "actualStartRole",
		ACTUAL_FINISH_ROLE = "actualFinishRole",
		BASELINE_START_ROLE = "baselineStartRole",
		BASELINE_FINISH_ROLE = "baselineFinishRole",
		DURATION_ROLE = "durationRole",
		TARGET_ROLE  = "targetRole",
		DESCRIPTION_ROLE = "descriptionRole",
		COLOR_ROLE = "colorRole",
		PARENT_ROLE = "parentRole",
		DATA_TIP_ROLE = "datatipRole",
        DATA_TIP_MODE = "datatipMode",
		AUXILIARY_ROLE = "auxiliaryRole",
		SELECTION_ROLE = "selectionRole",
		MARKER_TASK_ROLE = "markerTaskRole",
		MARKER_LOCATION_ROLE = "markerLocationRole",
		MARKER_POSITION_ROLE = "markerPositionRole",
		MARKER_SYMBOL_ROLE= "markerSymbolRole",
		MARKER_TEXT_ROLE = "markerTextRole",
		MARKER_SYMBOLCOLOR_ROLE = "markerSymbolColorRole",
		MARKER_TEXTCOLOR_ROLE = "markerTextColorRole",
		ANNO_TASK_ROLE = "annoTaskRole",
		ANNO_LOCATION_ROLE = "annoLocationRole",
		ANNO_POSITION_ROLE = "annoPositionRole",
		ANNO_SYMBOL_ROLE = "annoSymbolRole",
		ANNO_TEXT_ROLE = "annoTextRole",
		ANNO_SYMBOLCOLOR_ROLE = "annoSymbolColorRole",
		ANNO_TEXTCOLOR_ROLE = "annoTextColorRole",
		COLOR_SCHEME = "colorScheme",
		ELEMENT_WIDTH_PERCENTAGE = "elementWidthPercentage",
		COLOR_MAPPER = "colorMapper",
		INITIALIZE_DATE_AXIS_SCROLL_MODEL = "initializeDateAxisScrollModel",
		INITIALIZE_TASK_AXIS_SCROLL_MODEL = "initializeTaskAxisScrollModel",
		INITIALIZE_TABLE_COLUMN_SCROLL_MODEL = "initializeTableColumnScrollModel",
		DATE_AXIS_SCROLL_MODEL = "dateAxisScrollModel",
		TASK_AXIS_SCROLL_MODEL = "taskAxisScrollModel",
		TABLE_COLUMN_SCROLL_MODEL = "tableColumnScrollModel",
		OUTER_MARGIN = "outerMargin",
		GRAPH_MODEL = "graphModel"
	;

	/**
	 * Declared as String rather than Object, unlike the keys above, but the replace-with-children,
	 * style-by and draw-bar accessors use them in exactly the same way.
	 */
	public static final String
		REPLACE_WITH_CHILDREN_ROLE = "replaceWithChildrenRole",
		STYLE_BY_ROLE = "styleByRole",
		DRAW_BAR_ROLE = "drawBarRole"
	;
    
	/**
	 * Bar width percentage written into the defaults bag by the public constructor, so it is the
	 * fallback value getElementWidthPercentage can return.
	 */
	private final static Double DEFAULT_ELEMENT_WIDTH_PERCENTAGE = new Double(80);
	
	/**
	 * Hands an existing bag to CellModel as its delegate and creates no defaults bag of its own;
	 * only the public constructor calls it, to get an instance whose setters act on the defaults
	 * bag.
	 */
	private GanttChartCellModel(SimplePropertyBagInterface delegate) {
        super(delegate);
    }
    
    public GanttChartCellModel() {

        // The defaults bag must exist before any getter runs, because every getter passes
        // propertyDefaults as its fallback argument.
        propertyDefaults = new SimplePropertyBag();
		// The wrapper is built over propertyDefaults, so calling a setter on it is the route by
		// which a default value reaches that bag.
		GanttChartCellModel defaultsModel = new GanttChartCellModel(
                propertyDefaults);

		// Element width is the only default seeded here; every other key gets nothing from this
		// constructor.
		defaultsModel.setElementWidthPercentage(DEFAULT_ELEMENT_WIDTH_PERCENTAGE);
        
        // Only the wrapper reference is dropped; the bag itself stays reachable through
        // propertyDefaults.
        defaultsModel = null;
    }

	/**
	 * Role values are typed Object and stored as given, with no check on what they hold.
	 */
	public void setTaskRole(Object v)	{
		this.properties.set(TASK_ROLE, v);
	}
	
    /**
     * Reads TASK_ROLE from properties with propertyDefaults passed as the fallback bag; the same
     * lookup shape is used by every untyped role getter below.
     */
    public Object getTaskRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, TASK_ROLE, this.propertyDefaults);
    }
    
    /**
     * Uses SUCC_ROLE, a different key from SUCCESSOR_VARIABLE, so this pair and
     * setSuccesorVariables/getSuccesorVariables keep separate values.
     */
    public void setSuccessorRole(Object v)	{
		this.properties.set(SUCC_ROLE, v);
	}
	
    public Object getSuccessorRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, SUCC_ROLE, this.propertyDefaults);
    }
    
    /**
     * Early, late, resource, actual and baseline schedules each have a start key and a finish key,
     * so setting a start role never changes its matching finish role.
     */
    public void setEarlyStartRole(Object v)	{
		this.properties.set(EARLY_START_ROLE, v);
	}
	
    public Object getEarlyStartRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, EARLY_START_ROLE, this.propertyDefaults);
    }
    
    public void setEarlyFinishRole(Object v)	{
		this.properties.set(EARLY_FINISH_ROLE, v);
	}
	
    public Object getEarlyFinishRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, EARLY_FINISH_ROLE, this.propertyDefaults);
    }
    
    public void setLateStartRole(Object v)	{
		this.properties.set(LATE_START_ROLE, v);
	}
	
    public Object getLateStartRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, LATE_START_ROLE, this.propertyDefaults);
    }
    
    public void setLateFinishRole(Object v)	{
		this.properties.set(LATE_FINISH_ROLE, v);
	}
	
    public Object getLateFinishRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, LATE_FINISH_ROLE, this.propertyDefaults);
    }
    
    /**
     * Resource start and finish follow the same pattern, under RESOURCE_START_ROLE and
     * RESOURCE_FINISH_ROLE.
     */
    public void setResourceStartRole(Object v)	{
		this.properties.set(RESOURCE_START_ROLE, v);
	}
	
    public Object getResourceStartRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, RESOURCE_START_ROLE, this.propertyDefaults);
    }
    
    public void setResourceFinishRole(Object v)	{
		this.properties.set(RESOURCE_FINISH_ROLE, v);
	}
	
    public Object getResourceFinishRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, RESOURCE_FINISH_ROLE, this.propertyDefaults);
    }
    
    /**
     * Actual start and finish are kept apart from early, late and baseline values, so all of these
     * can be set at once for one chart.
     */
    public void setActualStartRole(Object v)	{
		this.properties.set(ACTUAL_START_ROLE, v);
	}
	
    public Object getActualStartRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, ACTUAL_START_ROLE, this.propertyDefaults);
    }
    
    public void setActualFinishRole(Object v)	{
		this.properties.set(ACTUAL_FINISH_ROLE, v);
	}
	
    public Object getActualFinishRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, ACTUAL_FINISH_ROLE, this.propertyDefaults);
    }
    
    /**
     * Baseline start and finish complete the five start/finish pairs.
     */
    public void setBaselineStartRole(Object v)	{
		this.properties.set(BASELINE_START_ROLE, v);
	}
	
    public Object getBaselineStartRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, BASELINE_START_ROLE, this.propertyDefaults);
    }
    
    public void setBaselineFinishRole(Object v)	{
		this.properties.set(BASELINE_FINISH_ROLE, v);
	}
	
    public Object getBaselineFinishRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, BASELINE_FINISH_ROLE, this.propertyDefaults);
    }
    
    /**
     * Duration has its own key, independent of any start or finish role; nothing here derives one
     * from the others.
     */
    public void setDurationRole(Object v)	{
		this.properties.set(DURATION_ROLE, v);
	}
	
    public Object getDurationRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, DURATION_ROLE, this.propertyDefaults);
    }
    
	public void setTargetRole(Object v)	{
		this.properties.set(TARGET_ROLE, v);
	}
	
    public Object getTargetRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, TARGET_ROLE, this.propertyDefaults);
    }
    
	public void setDescriptionRole(Object v)	{
		this.properties.set(DESCRIPTION_ROLE, v);
	}
	
    public Object getDescriptionRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, DESCRIPTION_ROLE, this.propertyDefaults);
    }
    
    /**
     * The color role is stored apart from COLOR_SCHEME and COLOR_MAPPER; this class never combines
     * the three.
     */
    public void setColorRole(Object v)	{
		this.properties.set(COLOR_ROLE, v);
	}
	
    public Object getColorRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, COLOR_ROLE, this.propertyDefaults);
    }
    
	public void setParentRole(Object v)	{
		this.properties.set(PARENT_ROLE, v);
	}
	
    public Object getParentRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, PARENT_ROLE, this.propertyDefaults);
    }
    
	/**
	 * Stored under DATA_TIP_ROLE ("datatipRole"), which differs from the DATATIP and DATA_TIP_MODE
	 * keys, so those entries are not touched here.
	 */
	public void setDataTipRole(Object v)	{
		this.properties.set(DATA_TIP_ROLE, v);
	}
	
    public Object getDataTipRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, DATA_TIP_ROLE, this.propertyDefaults);
    }
    
	public void setAuxiliaryRole(Object v) 	{
		this.properties.set(AUXILIARY_ROLE, v);
	}
	
    public Object getAuxiliaryRole() 	{
        return SimplePropertyBag.Util.getObject(this.properties, AUXILIARY_ROLE, this.propertyDefaults);
    }
    
	public void setSelectionRole(Object v) 	{
		this.properties.set(SELECTION_ROLE, v);
	}
	
    public Object getSelectionRole() 	{
        return SimplePropertyBag.Util.getObject(this.properties, SELECTION_ROLE, this.propertyDefaults);
    }
    
    /**
     * Takes a Double object, so a value set here replaces the seeded 80 only for this model's own
     * properties, not in the defaults bag.
     */
    public void setElementWidthPercentage(Double v)
	{
		this.properties.set(ELEMENT_WIDTH_PERCENTAGE, v);
	}
	
    /**
     * Read through getDouble; when this model's own properties hold no width, the lookup can fall
     * back to the 80 seeded in propertyDefaults.
     */
    public Double getElementWidthPercentage() 	{
        return SimplePropertyBag.Util.getDouble(this.properties, ELEMENT_WIDTH_PERCENTAGE, this.propertyDefaults);
    }
    
	public void setMemento(GanttChartComposite.Memento v) {
		this.properties.set(MEMENTO, v);
	}
	
    /**
     * On the first call mementoClass is null, so the nested Memento class is loaded by its binary
     * name (outer name, '$', inner name) and cached; later calls reuse the cached Class.
     */
    public GanttChartComposite.Memento getMemento() {
        return (GanttChartComposite.Memento)SimplePropertyBag.Util.getObject(this.properties, MEMENTO, this.propertyDefaults, mementoClass != null ? mementoClass : (mementoClass = GanttChartCellModel.classForName("com.ralnoro.graphics.util.cell.ganttchart.GanttChartComposite$Memento")));
    }
    
	/**
	 * Stores the array reference passed in, under COLOR_SCHEME.
	 */
	public void setColorScheme(Color[] v) {
		this.properties.set(COLOR_SCHEME, v);
	}
	
    public Color[] getColorScheme() {
        // "[Ljava.awt.Color;" is the JVM name for the Color[] array class, since an array type
        // cannot be named the way a plain class is.
        return (Color[])SimplePropertyBag.Util.getObject(this.properties, COLOR_SCHEME, this.propertyDefaults, colorArrayClass != null ? colorArrayClass : (colorArrayClass = GanttChartCellModel.classForName("[Ljava.awt.Color;")));
    }
    
	public void setIndependentAxisCellModel(AxisCellModel v) {
		this.properties.set(INDEP_AXIS_CELL_MODEL, v);
	}
	
    /**
     * The independent axis is typed as the general AxisCellModel, while both date axes below
     * require CompoundTimeAxisCellModel.
     */
    public AxisCellModel getIndependentAxisCellModel() {
        return (AxisCellModel)SimplePropertyBag.Util.getObject(this.properties, INDEP_AXIS_CELL_MODEL, this.propertyDefaults, axisCellModelClass != null ? axisCellModelClass : (axisCellModelClass = GanttChartCellModel.classForName("com.ralnoro.graphics.util.cell.AxisCellModel")));
    }
    
    public void setDependentAxisCellModel(CompoundTimeAxisCellModel v) {
		this.properties.set(DEP_AXIS_CELL_MODEL, v);
	}
	
    public CompoundTimeAxisCellModel getDependentAxisCellModel() {
        // Shares compoundTimeAxisCellModelClass with getLocalDateAxisCellModel, so whichever of
        // the two runs first loads the class for both.
        return (CompoundTimeAxisCellModel)SimplePropertyBag.Util.getObject(this.properties, DEP_AXIS_CELL_MODEL, this.propertyDefaults, compoundTimeAxisCellModelClass != null ? compoundTimeAxisCellModelClass : (compoundTimeAxisCellModelClass = GanttChartCellModel.classForName("com.ralnoro.graphics.util.cell.CompoundTimeAxisCellModel")));
    }
    
    public void setLocalDateAxisCellModel(CompoundTimeAxisCellModel v) {
		this.properties.set(LOCAL_DATE_AXIS_CELL_MODEL, v);
	}
	
    /**
     * The local date axis has its own key, so it can hold a different axis model from the
     * dependent axis while sharing the cached Class.
     */
    public CompoundTimeAxisCellModel getLocalDateAxisCellModel() {
        return (CompoundTimeAxisCellModel)SimplePropertyBag.Util.getObject(this.properties, LOCAL_DATE_AXIS_CELL_MODEL, this.propertyDefaults, compoundTimeAxisCellModelClass != null ? compoundTimeAxisCellModelClass : (compoundTimeAxisCellModelClass = GanttChartCellModel.classForName("com.ralnoro.graphics.util.cell.CompoundTimeAxisCellModel")));
    }
    
    /**
     * Stored under TABLE_MODEL ("tableModel"), not under TABLE, which holds the separate table
     * object set through setTable.
     */
    public void setTableAxisModel(TableAxisModel v) {
		this.properties.set(TABLE_MODEL, v);
	}
	
    public TableAxisModel getTableAxisModel() {
        return (TableAxisModel)SimplePropertyBag.Util.getObject(this.properties, TABLE_MODEL, this.propertyDefaults, tableAxisModelClass != null ? tableAxisModelClass : (tableAxisModelClass = GanttChartCellModel.classForName("com.ralnoro.graphics.components.TableAxisModel")));
    }
    
    public void setColorMapper(ColorMapper colorMapper) {
		this.properties.set(COLOR_MAPPER, colorMapper);
	}
	
    public ColorMapper getColorMapper() {
        // Loads and caches the ColorMapper class on first use, in the same way as the other typed
        // getters.
        return (ColorMapper)SimplePropertyBag.Util.getObject(this.properties, COLOR_MAPPER, this.propertyDefaults, colorMapperClass != null ? colorMapperClass : (colorMapperClass = GanttChartCellModel.classForName("com.ralnoro.graphics.util.gtk.ColorMapper")));
    }

	public void setGanttChartModel(GanttChartModel v) {
		this.properties.set(GANTT_CHART_MODEL, v);
	}
	
    public GanttChartModel getGanttChartModel() {
        // The chart data model is cached by class the same way; this class only stores and returns
        // it.
        return (GanttChartModel)SimplePropertyBag.Util.getObject(this.properties, GANTT_CHART_MODEL, this.propertyDefaults, ganttChartModelClass != null ? ganttChartModelClass : (ganttChartModelClass = GanttChartCellModel.classForName("com.ralnoro.graphics.components.ganttchart.GanttChartModel")));
    }

    public void setOuterMargin(Insets v) {
		this.properties.set(OUTER_MARGIN, v);
	}
	
    public Insets getOuterMargin() {
        // Insets come from java.awt, so the class name given is the standard library one.
        return (Insets)SimplePropertyBag.Util.getObject(this.properties, OUTER_MARGIN, this.propertyDefaults, insetsClass != null ? insetsClass : (insetsClass = GanttChartCellModel.classForName("java.awt.Insets")));
    }

	/**
	 * Independent and dependent axis visibility use separate keys, and the constructor seeds
	 * neither in the defaults bag.
	 */
	public void setIndepAxisVisible(Boolean flag) {
		this.properties.set(INDEP_AXIS_VISIBLE, flag);
	}
	    
	/**
	 * Read through getBoolean with the defaults bag as fallback, like the other Boolean flags
	 * here.
	 */
	public Boolean getIndepAxisVisible() {
		return SimplePropertyBag.Util.getBoolean(this.properties, INDEP_AXIS_VISIBLE, this.propertyDefaults);
	}
	
	public void setDepAxisVisible(Boolean flag) {
		this.properties.set(DEP_AXIS_VISIBLE, flag);
	}
	    
	public Boolean getDepAxisVisible() {
		return SimplePropertyBag.Util.getBoolean(this.properties, DEP_AXIS_VISIBLE, this.propertyDefaults);
	}

	public void setTable(Object v)	{
		this.properties.set(TABLE, v);
	}
	
    public Object getTable()	{
        return SimplePropertyBag.Util.getObject(this.properties, TABLE, this.propertyDefaults);
    }
    
	/**
	 * The setter accepts any Object, but getTableColumnVariables casts the stored value to
	 * ArrayList, so anything else stored here fails with ClassCastException on read.
	 */
	public void setTableColumnVariables(Object v)	{
		this.properties.set(TABLE_COLUMN_VARIABLE, v);
	}
	
    public ArrayList getTableColumnVariables()	{
        return (ArrayList)SimplePropertyBag.Util.getObject(this.properties, TABLE_COLUMN_VARIABLE, this.propertyDefaults);
    }
	public void setSuccesorVariables(Object v)	{
		this.properties.set(SUCCESSOR_VARIABLE, v);
	}
	
    /**
     * Returns the stored value as a plain Object with no cast, unlike getTableColumnVariables.
     */
    public Object getSuccesorVariables()	{
        return SimplePropertyBag.Util.getObject(this.properties, SUCCESSOR_VARIABLE, this.propertyDefaults);
    }
    
    /**
     * Annotation roles use the ANNO_ keys and marker roles use a parallel set of MARKER_ keys, so
     * the same kind of role (task, location, position, symbol, text, colors) can differ between
     * annotations and markers.
     */
    public void setAnnoTaskRole(Object v)	{
		this.properties.set(ANNO_TASK_ROLE, v);
	}
	
    public Object getAnnoTaskRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, ANNO_TASK_ROLE, this.propertyDefaults);
    }
    
    public void setAnnoLocationRole(Object v)	{
		this.properties.set(ANNO_LOCATION_ROLE, v);
	}
	
    public Object getAnnoLocationRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, ANNO_LOCATION_ROLE, this.propertyDefaults);
    }
    
    public void setAnnoPositionRole(Object v)	{
		this.properties.set(ANNO_POSITION_ROLE, v);
	}
	
    public Object getAnnoPositionRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, ANNO_POSITION_ROLE, this.propertyDefaults);
    }
    
    public void setAnnoSymbolRole(Object v)	{
		this.properties.set(ANNO_SYMBOL_ROLE, v);
	}
	
    public Object getAnnoSymbolRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, ANNO_SYMBOL_ROLE, this.propertyDefaults);
    }
    
    public void setAnnoTextRole(Object v)	{
		this.properties.set(ANNO_TEXT_ROLE, v);
	}
	
    public Object getAnnoTextRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, ANNO_TEXT_ROLE, this.propertyDefaults);
    }
    
    /**
     * Symbol color and text color are separate keys, so an annotation's symbol and text can be
     * colored from different roles.
     */
    public void setAnnoSymbolColorRole(Object v)	{
		this.properties.set(ANNO_SYMBOLCOLOR_ROLE, v);
	}
	
    public Object getAnnoSymbolColorRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, ANNO_SYMBOLCOLOR_ROLE, this.propertyDefaults);
    }
    
    public void setAnnoTextColorRole(Object v)	{
		this.properties.set(ANNO_TEXTCOLOR_ROLE, v);
	}
	
    public Object getAnnoTextColorRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, ANNO_TEXTCOLOR_ROLE, this.propertyDefaults);
    }
           
    /**
     * Marker roles mirror the annotation roles one for one, each under its own MARKER_ key.
     */
    public void setMarkerTaskRole(Object v)	{
		this.properties.set(MARKER_TASK_ROLE, v);
	}
	
    public Object getMarkerTaskRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, MARKER_TASK_ROLE, this.propertyDefaults);
    }
    
    public void setMarkerLocationRole(Object v)	{
		this.properties.set(MARKER_LOCATION_ROLE, v);
	}
	
    public Object getMarkerLocationRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, MARKER_LOCATION_ROLE, this.propertyDefaults);
    }
    
    public void setMarkerPositionRole(Object v)	{
		this.properties.set(MARKER_POSITION_ROLE, v);
	}
	
    public Object getMarkerPositionRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, MARKER_POSITION_ROLE, this.propertyDefaults);
    }
    
    public void setMarkerSymbolRole(Object v)	{
		this.properties.set(MARKER_SYMBOL_ROLE, v);
	}
	
    public Object getMarkerSymbolRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, MARKER_SYMBOL_ROLE, this.propertyDefaults);
    }
    
    public void setMarkerTextRole(Object v)	{
		this.properties.set(MARKER_TEXT_ROLE, v);
	}
	
    public Object getMarkerTextRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, MARKER_TEXT_ROLE, this.propertyDefaults);
    }
    
    /**
     * Marker symbol and text colors are likewise kept under separate keys.
     */
    public void setMarkerSymbolColorRole(Object v)	{
		this.properties.set(MARKER_SYMBOLCOLOR_ROLE, v);
	}
	
    public Object getMarkerSymbolColorRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, MARKER_SYMBOLCOLOR_ROLE, this.propertyDefaults);
    }
    
    public void setMarkerTextColorRole(Object v)	{
		this.properties.set(MARKER_TEXTCOLOR_ROLE, v);
	}
	
    public Object getMarkerTextColorRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, MARKER_TEXTCOLOR_ROLE, this.propertyDefaults);
    }

    /**
     * These three pairs use the String-typed keys declared apart from the others; they are stored
     * and read the same way.
     */
    public void setReplaceWithChildrenRole(Object v)	{
		this.properties.set(REPLACE_WITH_CHILDREN_ROLE, v);
	}
	
    public Object getReplaceWithChildrenRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, REPLACE_WITH_CHILDREN_ROLE, this.propertyDefaults);
    }

    public void setStyleByRole(Object v)	{
		this.properties.set(STYLE_BY_ROLE, v);
	}
	
    public Object getStyleByRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, STYLE_BY_ROLE, this.propertyDefaults);
    }

    public void setDrawBarRole(Object v)	{
		this.properties.set(DRAW_BAR_ROLE, v);
	}
	
    public Object getDrawBarRole()	{
        return SimplePropertyBag.Util.getObject(this.properties, DRAW_BAR_ROLE, this.propertyDefaults);
    }
    
    /**
     * Despite the ScrollBar wording in the method name, the key used is
     * INITIALIZE_DATE_AXIS_SCROLL_MODEL; the same holds for the task-axis and table-column flags
     * below.
     */
    public void setInitializeDateAxisScrollBar(Boolean v)
	{
		this.properties.set(INITIALIZE_DATE_AXIS_SCROLL_MODEL, v);
	}
	  
    public Boolean getInitializeDateAxisScrollBar()
	{
		return SimplePropertyBag.Util.getBoolean(this.properties, INITIALIZE_DATE_AXIS_SCROLL_MODEL, this.propertyDefaults);
	}

  	public void setInitializeTaskAxisScrollBar(Boolean v)
	{
		this.properties.set(INITIALIZE_TASK_AXIS_SCROLL_MODEL, v);
	}
	  
    public Boolean getInitializeTaskAxisScrollBar()
	{
		return SimplePropertyBag.Util.getBoolean(this.properties, INITIALIZE_TASK_AXIS_SCROLL_MODEL, this.propertyDefaults);
	}
	
  	public void setInitializeTableColumnScrollBar(Boolean v)
	{
		this.properties.set(INITIALIZE_TABLE_COLUMN_SCROLL_MODEL, v);
	}
	  
    public Boolean getInitializeTableColumnScrollBar()
	{
		return SimplePropertyBag.Util.getBoolean(this.properties, INITIALIZE_TABLE_COLUMN_SCROLL_MODEL, this.propertyDefaults);
	}
	
	/**
	 * The three scroll range models share one cached boundedRangeModelClass, so whichever getter
	 * runs first loads javax.swing.BoundedRangeModel for all three.
	 */
	public void setDateAxisScrollModel(BoundedRangeModel v) 	{
		this.properties.set(DATE_AXIS_SCROLL_MODEL, v);
	}
	
    public BoundedRangeModel getDateAxisScrollModel() 	{
        return (BoundedRangeModel)SimplePropertyBag.Util.getObject(this.properties, DATE_AXIS_SCROLL_MODEL, this.propertyDefaults, boundedRangeModelClass != null ? boundedRangeModelClass : (boundedRangeModelClass = GanttChartCellModel.classForName("javax.swing.BoundedRangeModel")));
    }
    
    public void setTaskAxisScrollModel(BoundedRangeModel v) 	{
		this.properties.set(TASK_AXIS_SCROLL_MODEL, v);
	}
	
    public BoundedRangeModel getTaskAxisScrollModel() 	{
        return (BoundedRangeModel)SimplePropertyBag.Util.getObject(this.properties, TASK_AXIS_SCROLL_MODEL, this.propertyDefaults, boundedRangeModelClass != null ? boundedRangeModelClass : (boundedRangeModelClass = GanttChartCellModel.classForName("javax.swing.BoundedRangeModel")));
    }
    
    public void setTableColumnScrollModel(BoundedRangeModel v) 	{
		this.properties.set(TABLE_COLUMN_SCROLL_MODEL, v);
	}
	
    public BoundedRangeModel getTableColumnScrollModel() 	{
        return (BoundedRangeModel)SimplePropertyBag.Util.getObject(this.properties, TABLE_COLUMN_SCROLL_MODEL, this.propertyDefaults, boundedRangeModelClass != null ? boundedRangeModelClass : (boundedRangeModelClass = GanttChartCellModel.classForName("javax.swing.BoundedRangeModel")));
    }
	
	/**
	 * Class objects cached lazily by the typed getters; each stays null until its first getter
	 * call, and a failed load leaves it null because the assignment inside the getter never
	 * completes.
	 */
	static Class mementoClass;
	static Class colorArrayClass;
	static Class axisCellModelClass;
	static Class compoundTimeAxisCellModelClass;
	static Class tableAxisModelClass;
	static Class colorMapperClass;
	static Class ganttChartModelClass;
	static Class insetsClass;
	static Class boundedRangeModelClass;

	// Loads a class by name, turning a missing class into a NoClassDefFoundError
	private static Class classForName(String name) {
		// Class.forName throws a checked exception; rethrowing it as an Error lets the getters
		// call this inside a conditional expression without declaring or catching
		// ClassNotFoundException.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Scans columns in order and returns the first whose name equals label exactly (compareTo == 0
	 * is a case-sensitive match). For example, with columns "Task", "Start", "Start", the label
	 * "Start" gives 1 and "start" gives -1. A null column name or label throws
	 * NullPointerException.
	 */
	public int  _findColumnIndex(String label, TableModel tm) {
		// With zero columns the loop body never runs and the result is -1.
		int nCol = tm.getColumnCount();
		for(int ii=0; ii<nCol; ii++)
			if (tm.getColumnName(ii).compareTo(label)==0)
				return ii;
		// -1 signals that no column name matched the label.
		return -1;
	}

}
