/*
 * Configures the data-options panel inherited from DataOptionsPanel for line charts. It takes the
 * backing table from a line chart's table data model and builds one GraphDataRole for each of the
 * response, category, subgroup, column and row roles. Each role is bound to its combo box, and to
 * a checkbox where one is passed, through updateVariableControl. The panel also loads localized
 * strings and icons. The Class objects that define each role's variable type are loaded by name on
 * first use and cached in static fields shared by every instance.
 */
package com.ralnoro.graphics.util.componentsui.linechart;

import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartDataModel;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;
import com.ralnoro.visuals.Resources;

public class LineChartDataOptionsPanel extends DataOptionsPanel
{
public static final String RB_KEY="LineChartDataOptionsPanel.";

public LineChartDataOptionsPanel(String tabName)
    {
    super(tabName);
    }

/**
 * Replaces the inherited table only when the chart is a LineChart whose data model is a
 * LineChartTableDataModel; otherwise table keeps its previous value before the superclass refresh
 * runs.
 */
public void updateTable()
    {
    if (chart != null && chart instanceof LineChart)
        {
        LineChartDataModel dm = ((LineChart)chart).getDataModel();
        if (dm instanceof LineChartTableDataModel && dm != null)
            table = ((LineChartTableDataModel)dm).getModel();
        }
    // Runs in every case, so the superclass refreshes from whichever table is current.
    super.updateTable();
    }

/**
 * Null until a role first needs them, then reused. The category and subgroup roles share
 * classificationVariableClass, and the column and row roles share classificationVariableListClass.
 */
static Class analysisVariableListClass, classificationVariableClass, classificationVariableListClass;

public void initResponseSection(boolean updateVariableList)
    {
    // The response role is typed by AnalysisVariableList and passes false as its last argument.
    responseRole=new GraphDataRole(RB.getStringResource(RB_KEY,
                        "ResponseRole.txt"),"ResponseVariable", analysisVariableListClass==null?(analysisVariableListClass=loadClass("com.ralnoro.graphics.components.AnalysisVariableList")):analysisVariableListClass,false);
    updateVariableControl(updateVariableList, responseCombo, responseRole);
    }

public void initCategorySection(boolean updateVariableList)
    {
    // The category role is the only role here built with true as its last argument.
    categoryRole=new GraphDataRole(RB.getStringResource(RB_KEY,        
                    "CategoryRole.txt"),"CategoryVariable",classificationVariableClass==null?(classificationVariableClass=loadClass("com.ralnoro.graphics.components.ClassificationVariable")):classificationVariableClass, true);      
    updateVariableControl(updateVariableList, categoriesCombo, categoryRole);
    }

public void initSubgroupValue(boolean updateVariableList)
    {
    subgroupRole = new GraphDataRole(RB.getStringResource(RB_KEY,
                    "SubgroupRole.txt"),
                    "SubgroupVariable", classificationVariableClass==null?(classificationVariableClass=loadClass("com.ralnoro.graphics.components.ClassificationVariable")):classificationVariableClass, false);
    // The subgroup role drives the color-by combo and its checkbox.
    updateVariableControl(updateVariableList,
                          colorByCombo, subgroupRole, colorByCbx);
    }

 public void initColumnValue(boolean updateVariableList)
     {
     // The column role feeds the group-by controls, while the row role below feeds the row
     // controls.
     columnRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ColumnRole.txt"), "ColumnVariable", classificationVariableListClass==null?(classificationVariableListClass=loadClass("com.ralnoro.graphics.components.ClassificationVariableList")):classificationVariableListClass, false);
     updateVariableControl(updateVariableList, groupByCombo, columnRole, groupByCbx);
     }

public void initRowValue(boolean updateVariableList)
    {
    rowRole = new GraphDataRole(RB.getStringResource(RB_KEY, "RowRole.txt"),
                                "RowVariable", classificationVariableListClass==null?(classificationVariableListClass=loadClass("com.ralnoro.graphics.components.ClassificationVariableList")):classificationVariableListClass, false);
    updateVariableControl(updateVariableList, rowCombo, rowRole, rowCbx);
    }

protected void initIcons()
    {
    try
        {
        responseIcon = Resources.getImage("PlotResponse.gif");
        categoryIcon = Resources.getImage("PlotCategory.gif");
        groupByIcon = Resources.getImage("PlotGroupBy.gif");
        colorByIcon = Resources.getImage("PlotColorBy.gif");
        }
    catch (Exception e)
        {
        ;
        }

    }

protected void initStrings()
    {
    // Each lookup combines the "LineChartDataOptionsPanel." prefix with a key name.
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
 * Wraps the checked ClassNotFoundException in the unchecked NoClassDefFoundError, so the role
 * initializers can call this inside an expression without a try block. A missing class then fails
 * the first role setup that needs it.
 */
static Class loadClass(String className)
    {
    try
        {
        return Class.forName(className);
        }
    catch (ClassNotFoundException cnfe)
        {
        throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }  
}
