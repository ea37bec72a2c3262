package com.ralnoro.graphics.util.componentsui.radarchart;

import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;
import com.ralnoro.visuals.Resources;

/** 
 * Data options panel for RadarCharts.
 */
public class RadarChartDataOptionsPanel extends DataOptionsPanel{
    /** Resource bundle key. */
    public static final String RB_KEY = "RadarChartDataOptionsPanel.";
	/**
	 * Class objects for the role variable types, loaded by classForName on first use and then
	 * reused. The category and subgroup roles share one cache, and the column and row roles share
	 * another.
	 */
	static Class analysisVariableClass;
	static Class classificationVariableClass;
	static Class classificationVariableListClass;


    /**
     * RadarChartDataOptionsPanel Constructor
     *
     * @param tabName tab name
     */
    public RadarChartDataOptionsPanel(String tabName) {
        super(tabName);
    }

    /**
     * Initialize section flags (booleans that determine which controls to show/hide)
     */    
	protected void initSections(){
		// With these flags off, the parent does not show the cumulative, mean and percent
		// statistic controls.
		cumulativeStats = false;
		meanStat = false;
		percentStat = false;
	}

   /**
     * Take the table from the radar chart's table data model, if any,
     * then let the parent do the rest of the update.
     */
	public void updateTable(){
        // Only a RadarChart backed by a RadarChartTableDataModel supplies a table. Any other chart
        // or model leaves the current table unchanged.
        if ( chart != null && chart instanceof RadarChart) {
            RadarChartDataModel model = ((RadarChart)chart).getDataModel();

            if ( model instanceof RadarChartTableDataModel && model != null ) {
                table = ((RadarChartTableDataModel)model).getModel();
            }
        }

		// Runs after the table is taken, so the parent works on the chart's current table.
		super.updateTable();	
	}


    /**
     * Initialize response role and controls
     * 
     * @param updateVariableList should the variables in the variable list get reloaded
     */
	public void initResponseSection(boolean updateVariableList){
		// On the first call the conditional stores the loaded class in the static field, so later
		// calls skip the lookup.
		responseRole     = new GraphDataRole(RB.getStringResource(RB_KEY, "ResponseRole.txt"), "ResponseVariable", analysisVariableClass == null ? 
			analysisVariableClass = classForName("com.ralnoro.graphics.components.AnalysisVariable") : analysisVariableClass , false );
	
		updateVariableControl(updateVariableList, responseCombo, responseRole);
	}


    /**
     * Initialize category role and controls
     * @param updateVariableList should the variables in the variable list get reloaded
     */
	public void initCategorySection(boolean updateVariableList){
		categoryRole     = new GraphDataRole(RB.getStringResource(RB_KEY, "CategoryRole.txt"), "CategoryVariable", classificationVariableClass == null ? 
			classificationVariableClass = classForName("com.ralnoro.graphics.components.ClassificationVariable") : classificationVariableClass , true );
		
		updateVariableControl(updateVariableList, categoriesCombo, categoryRole); 
	}


    /**
     * Initialize subgroup role and controls
     * @param updateVariableList  should the variables in the variable list get reloaded
     */
	public void initSubgroupValue(boolean updateVariableList){
		subgroupRole     = new GraphDataRole(RB.getStringResource(RB_KEY, "SubgroupRole.txt"), "SubgroupVariable", classificationVariableClass == null ? 
			classificationVariableClass = classForName("com.ralnoro.graphics.components.ClassificationVariable") : classificationVariableClass, false );
		
		// The subgroup role drives the color-by combo and checkbox. The column and row roles use
		// the group-by and row controls.
		updateVariableControl(updateVariableList, colorByCombo, subgroupRole, colorByCbx);
	}


    /**
     * Initialize column role and controls
     * @param updateVariableList  should the variables in the variable list get reloaded
     */
	public void initColumnValue(boolean updateVariableList){
		 columnRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ColumnRole.txt"), "ColumnVariable", classificationVariableListClass == null ? 
 			classificationVariableListClass = classForName("com.ralnoro.graphics.components.ClassificationVariableList") : classificationVariableListClass, false );

		updateVariableControl(updateVariableList, groupByCombo, columnRole, groupByCbx);
	}


    /**
     * Initialize row role and controls
     * @param updateVariableList  should the variables in the variable list get reloaded
     */
	public void initRowValue(boolean updateVariableList){
		rowRole    = new GraphDataRole(RB.getStringResource(RB_KEY, "RowRole.txt"), "RowVariable", classificationVariableListClass == null ? 
			classificationVariableListClass = classForName("com.ralnoro.graphics.components.ClassificationVariableList") : classificationVariableListClass, false );

		updateVariableControl(updateVariableList, rowCombo, rowRole, rowCbx);
	}

    /**
     * initialize icons
     */
	protected void initIcons(){
		// If an image fails to load, the exception is dropped and the icon fields keep whatever
		// they held before.
		try {			
			this.responseIcon = Resources.getImage("PieResponse.gif"); 
			this.categoryIcon = Resources.getImage("PieCategory.gif"); 
		} catch (Exception e){
		}
	}

    /**
     * initialize localized strings
     */
	protected void initStrings(){
		responseAxisString    = RB.getStringResource(RB_KEY, "ResponseAxis.txt");
		responseString        = RB.getStringResource(RB_KEY, "Response.txt");
		categoryAxisString    = RB.getStringResource(RB_KEY, "CategoriesAxis.txt");
		matrixString          = RB.getStringResource(RB_KEY, "Matrix.txt");
		groupByString         = RB.getStringResource(RB_KEY, "GroupBy.txt");
		categoriesString      = RB.getStringResource(RB_KEY, "Categories.txt");
		rowString             = RB.getStringResource(RB_KEY, "Row.txt");
		colorGroupingString   = RB.getStringResource(RB_KEY, "ColorGrouping.txt");
	}


    /** 
     * Class loader by name
     * @param className class to load
     * @return class
     */
    static Class classForName(String className) {
        try {
            // ClassNotFoundException is checked. Rethrowing it as NoClassDefFoundError, which is
            // an Error, lets the role initializers call this inline without a try block. A missing
            // class then aborts that section's setup.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
