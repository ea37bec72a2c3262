/*
 * Sets up the data-options panel for pie charts: it supplies pie-specific resource strings, icons
 * and section flags, and builds the response, category, subgroup, column and row data roles. Each
 * role is bound to a variable class that is loaded by name on first use and cached in a static
 * field. Each role is then passed, with its combo box (and, for subgroup, column and row, its
 * checkbox), to the inherited updateVariableControl. updateTable first takes the table from the
 * chart's data model when that model is table-backed, then lets the superclass refresh.
 */
package com.ralnoro.graphics.util.componentsui.piechart;

import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;

public class PieChartDataOptionsPanel extends DataOptionsPanel {
    
    // resourcebundle for the panel
    public  static final String RB_KEY   = "PieDataOptionsPanel.";
    
    /**
     * Class objects cached across all instances; each stays null until the first init method that
     * needs it loads it, and the category and subgroup roles share one cached class while the
     * column and row roles share another.
     */
    static Class analysisVariableListClass;
    static Class classificationVariableClass;
    static Class classificationVariableListClass;

    /**
     * Rethrows a missing class as NoClassDefFoundError, an unchecked error, so the init methods
     * that call it declare no checked exception.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * The table is replaced only for a pie chart whose data model is a PieChartTableDataModel;
     * otherwise the inherited table is kept before the superclass refresh.
     */
    public void updateTable() {
        if (chart != null && chart instanceof com.ralnoro.graphics.components.piechart.PieChart) {
            com.ralnoro.graphics.components.piechart.PieChartDataModel model = ((com.ralnoro.graphics.components.piechart.PieChart)chart).getDataModel();

            if (model instanceof com.ralnoro.graphics.components.piechart.PieChartTableDataModel && model != null) {
                table = ((com.ralnoro.graphics.components.piechart.PieChartTableDataModel)model).getModel();
            }
        }

        super.updateTable();
    }

    protected void initSections() {
        // Turns off the color-by section and cumulative statistics for this panel type.
        colorBySection  = false;
        cumulativeStats = false;  
    }

    protected void initIcons() {
        try {
            // If any image lookup throws, the exception is discarded and the icons after it are
            // left unassigned.
            responseIcon = com.ralnoro.visuals.Resources.getImage("PieResponse.gif");
            categoryIcon = com.ralnoro.visuals.Resources.getImage("PieCategory.gif");
            groupByIcon  = com.ralnoro.visuals.Resources.getImage("PieGroupBy.gif");

        } catch (Exception e) {
        }
    }

    protected void initStrings() {
        // Each label is looked up by the RB_KEY prefix plus a key such as "Response.txt".
        responseAxisString = RB.getStringResource(RB_KEY, "ResponseAxis.txt");
        responseString     = RB.getStringResource(RB_KEY, "Response.txt");
        categoryAxisString = RB.getStringResource(RB_KEY, "CategoryAxis.txt");
        groupByString      = RB.getStringResource(RB_KEY, "GroupBy.txt");
        categoriesString   = RB.getStringResource(RB_KEY, "Categories.txt");
        rowString          = RB.getStringResource(RB_KEY, "Row.txt");
        matrixString       = RB.getStringResource(RB_KEY, "Matrix.txt");
        colorGroupingString= RB.getStringResource(RB_KEY, "ColorGrouping.txt");
    }

    public PieChartDataOptionsPanel(String label) {
        super(label);
        // Clears cumulativeStats again once the superclass constructor has finished.
        cumulativeStats = false;
    }

    public void initResponseSection(boolean update) {
        // The response role is bound to the analysis variable list class, and it passes false as
        // the last argument.
        responseRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ResponseRole.txt"), "ResponseVariable",
                                         analysisVariableListClass == null ?
                                         (analysisVariableListClass = loadClass("com.ralnoro.graphics.components.AnalysisVariableList")) : analysisVariableListClass,
                                         false);
        updateVariableControl(update, responseCombo, responseRole);
    }

    public void initCategorySection(boolean update) {
        // Unlike the other roles, the category role passes true as the last GraphDataRole
        // argument.
        categoryRole = new GraphDataRole(RB.getStringResource(RB_KEY, "CategoryRole.txt"), "CategoryVariable",
                                         classificationVariableClass == null ?
                                         (classificationVariableClass=loadClass("com.ralnoro.graphics.components.ClassificationVariable")) : classificationVariableClass,
                                         true);
        updateVariableControl(update, categoriesCombo, categoryRole);
    }

    public void initSubgroupValue(boolean update) {
        // Shares the cached classification variable class with the category role.
        subgroupRole = new GraphDataRole(RB.getStringResource(RB_KEY, "SubgroupRole.txt"), "SubgroupVariable",
                                         classificationVariableClass == null ?
                                         (classificationVariableClass=loadClass("com.ralnoro.graphics.components.ClassificationVariable")) : classificationVariableClass,
                                         false);
        // This call, like the column and row ones, also passes the role's checkbox.
        updateVariableControl(update, colorByCombo, subgroupRole, colorByCbx);
    }

    public void initColumnValue(boolean update) {
        // The column and row roles share the cached classification variable list class.
        columnRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ColumnRole.txt"), "ColumnVariable",
                                       classificationVariableListClass == null ?
                                       (classificationVariableListClass=loadClass("com.ralnoro.graphics.components.ClassificationVariableList")) : classificationVariableListClass,
                                       false);
        updateVariableControl(update, groupByCombo, columnRole, groupByCbx);
    }

    public void initRowValue(boolean update) {
        rowRole = new GraphDataRole(RB.getStringResource(RB_KEY, "RowRole.txt"), "RowVariable",
                                    classificationVariableListClass == null ?
                                    (classificationVariableListClass=loadClass("com.ralnoro.graphics.components.ClassificationVariableList")) : classificationVariableListClass,
                                    false);
        updateVariableControl(update, rowCombo, rowRole, rowCbx);
    }
}
