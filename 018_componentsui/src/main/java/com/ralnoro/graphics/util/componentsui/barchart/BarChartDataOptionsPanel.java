/*
 * Binds bar chart data variables to roles, each shown in a combo box of the inherited options
 * panel. updateTable first takes the table from the chart's table data model, if there is one,
 * then lets the superclass refresh. Each init method builds a GraphDataRole from a localized
 * label, a role name, a variable class and a flag, and hands it to updateVariableControl together
 * with its matching combo box and, for some roles, a checkbox. Variable classes are loaded by name
 * once and cached in static fields that all instances share. initIcons and initStrings fill
 * inherited fields from resources.
 */
package com.ralnoro.graphics.util.componentsui.barchart;

import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartDataModel;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;
import com.ralnoro.visuals.Resources;

public class BarChartDataOptionsPanel extends DataOptionsPanel {
	/**
	 * Prefix passed as the first argument with every key name in the RB.getStringResource calls
	 * below.
	 */
	public static final String RB_KEY = "BarChartDataOptionsPanel.";
	



	/**
	 * Constructs a BarChartDataOptionsPanel with a specified <code>tabName</code>.
	 * @param tabName a String representing the name of this object.
	 */
	public BarChartDataOptionsPanel(String tabName) {
		super(tabName);
	}
	
	/**
	 * The inherited table field is replaced only when the chart is a BarChart whose data model is
	 * a BarChartTableDataModel. Otherwise, including a null chart, the current table is kept, and
	 * the superclass update runs in every case.
	 */
	public void updateTable() {
		if(chart != null && chart instanceof BarChart) {
			BarChartDataModel model = ((BarChart) chart).getDataModel();
			if(model instanceof BarChartTableDataModel && model != null) {
				table = ((BarChartTableDataModel)model).getModel();
			}
		}
		super.updateTable();
	}
	
	/**
	* Creates a set of elements for assigning a "Response Axis"
	* variable to the response axis menu.
	*/
	public void initResponseSection(boolean updateVariableList) {
		// The class is loaded on first use and then reused from the static cache, so later calls
		// and other instances skip Class.forName.
		responseRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ResponseRole.txt"), "ResponseVariable", (analysisVariableListClass==null?(analysisVariableListClass=loadClass("com.ralnoro.graphics.components.AnalysisVariableList")):analysisVariableListClass), false);
		updateVariableControl(updateVariableList, responseCombo, responseRole);
	}
	/**
	* Creates a set of elements for assigning a "Category"
	* variable to the category axis menu.
	*/
	public void initCategorySection(boolean updateVariableList) {
		
		// Only the category role passes true as the last constructor argument; the response,
		// subgroup, column and row roles pass false.
		categoryRole = new GraphDataRole(RB.getStringResource(RB_KEY, "CategoryRole.txt"), "CategoryVariable", (classificationVariableClass==null?(classificationVariableClass=loadClass("com.ralnoro.graphics.components.ClassificationVariable")):classificationVariableClass),true);
		updateVariableControl(updateVariableList, categoriesCombo, categoryRole);
	}
	public void initSubgroupValue(boolean updateVariableList) {
		subgroupRole = new GraphDataRole(RB.getStringResource(RB_KEY, "SubgroupRole.txt"), "SubgroupVariable", (classificationVariableClass==null?(classificationVariableClass=loadClass("com.ralnoro.graphics.components.ClassificationVariable")):classificationVariableClass),false);
		// Unlike the response and category controls, the subgroup, column and row controls also
		// hand a checkbox to updateVariableControl.
		updateVariableControl(updateVariableList, colorByCombo, subgroupRole, colorByCbx);
	}

	public void initColumnValue(boolean updateVariableList) {
		// Column and row roles share the classificationVariableListClass cache, so whichever runs
		// first loads it.
		columnRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ColumnRole.txt"), "ColumnVariable", (classificationVariableListClass==null?(classificationVariableListClass=loadClass("com.ralnoro.graphics.components.ClassificationVariableList")):classificationVariableListClass),false);
		updateVariableControl(updateVariableList, groupByCombo, columnRole, groupByCbx);
	}
	
	public void initRowValue(boolean updateVariableList) {
		rowRole = new GraphDataRole(RB.getStringResource(RB_KEY, "RowRole.txt"), "RowVariable", (classificationVariableListClass==null?(classificationVariableListClass=loadClass("com.ralnoro.graphics.components.ClassificationVariableList")):classificationVariableListClass),false);
		updateVariableControl(updateVariableList, rowCombo, rowRole, rowCbx);
	}
	
	/**
	 * If a getImage call throws, the exception is ignored and the icons after the failing one keep
	 * their previous values.
	 */
	protected void initIcons() {
		try {
			responseIcon = Resources.getImage("VBResponse.gif");
			categoryIcon = Resources.getImage("VBCategory.gif");
			groupByIcon = Resources.getImage("VBGroupBy.gif");
			colorByIcon = Resources.getImage("VBColorBy.gif");
		} catch (Exception exception) {
			;
		}	
	}
	
	protected void initStrings() {
		responseAxisString = RB.getStringResource(RB_KEY, "ResponseAxis.txt");
		responseString = RB.getStringResource(RB_KEY, "Response.txt");
		categoryAxisString = RB.getStringResource(RB_KEY, "CategoriesAxis.txt");
		matrixString = RB.getStringResource(RB_KEY, "Matrix.txt");
		groupByString = RB.getStringResource(RB_KEY, "GroupBy.txt");
		categoriesString = RB.getStringResource(RB_KEY, "Categories.txt");
		rowString = RB.getStringResource(RB_KEY, "Row.txt");
		colorGroupingString = RB.getStringResource(RB_KEY, "ColorGrouping.txt");
	}
	
	/**
	 * Lazily filled caches shared by all instances of this panel, set through loadClass.
	 */
	static Class analysisVariableListClass;
	static Class classificationVariableClass;
	static Class classificationVariableListClass;
	/**
	 * Converts a checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
	 * same message, so the inline ternary initializers in the init methods need no try block.
	 */
	static Class loadClass(String className) {
		Class clazz=null;
		try {
			clazz = Class.forName(className);
		} catch(ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
		return clazz;
	}
}
