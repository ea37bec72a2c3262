/*
 * Sets up the data-role controls for a bar-line chart by extending DataOptionsPanel. Each role
 * init method builds a GraphDataRole from a localized label, a property name and a role class. It
 * then passes the role, with its combo box and, for the subgroup, column and row roles, a
 * checkbox, to updateVariableControl. Role classes are loaded by name on first use and cached in
 * static fields shared by every instance. updateTable first swaps in the table held by a
 * table-backed bar-line data model, then defers to the parent.
 */
package com.ralnoro.graphics.util.componentsui.barlinechart;

import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;

/**
 * BarLineChartDataOptionsPanel
 *
 */
public class BarLineChartDataOptionsPanel extends DataOptionsPanel {

    /**
     * Prefix for every resource-bundle key this panel looks up.
     */
    public static final String RB_KEY = "BarLineChartDataOptionsPanel."; //$NON-NLS-1$
    /**
     * Lazily loaded role classes, filled the first time an init method needs them and reused by
     * all panel instances afterwards; classificationVariableClass serves both the category and
     * subgroup roles, and classificationVariableListClass serves both the column and row roles.
     */
    static Class analysisVariableListClass;
    static Class classificationVariableClass;
    static Class classificationVariableListClass;

    /**
     * constructs the panel
     *
     * @param tabName the tab name
     */
    public BarLineChartDataOptionsPanel(String tabName) {

        super(tabName);
    }

    public void updateTable() {
        /**
         * Do slightly differently for bar chart table data model.
         */
        if ((chart != null) && (chart instanceof BarLineChart)) {
            BarLineChartDataModel dataModel = ((BarLineChart) chart).getDataModel();
            // Only a BarLineChartTableDataModel exposes an underlying table model; with any other
            // data model, table keeps its previous value when super.updateTable runs.
            if ((dataModel instanceof BarLineChartTableDataModel) && (dataModel != null)) {
                table = ((BarLineChartTableDataModel) dataModel).getModel();
            }
        }

        /** make super call as usual */
        super.updateTable();
    }

    public void initResponseSection(boolean columnNamesChangeFlag) {
        // The response role is bound to the "BarResponseVariable" property and passes false as its
        // last argument, as do the subgroup, column and row roles.
        responseRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ResponseRole.txt"), //$NON-NLS-1$
                "BarResponseVariable", ((analysisVariableListClass != null) //$NON-NLS-1$
                ? analysisVariableListClass : (analysisVariableListClass =
                classForName("com.ralnoro.graphics.components.AnalysisVariableList"))), false); //$NON-NLS-1$
        // The flag tells updateVariableControl whether column names changed; the response role has
        // no checkbox, unlike the subgroup, column and row roles.
        updateVariableControl(columnNamesChangeFlag, responseCombo, responseRole);
    }

    public void initCategorySection(boolean columnNamesChangeFlag) {
        // Category is the only role built here with true as the last GraphDataRole argument.
        categoryRole = new GraphDataRole(RB.getStringResource(RB_KEY, "CategoryRole.txt"), //$NON-NLS-1$
                "CategoryVariable", ((classificationVariableClass != null) //$NON-NLS-1$
                ? classificationVariableClass : (classificationVariableClass =
                classForName("com.ralnoro.graphics.components.ClassificationVariable"))), true); //$NON-NLS-1$
        updateVariableControl(columnNamesChangeFlag, categoriesCombo, categoryRole);
    }

    public void initSubgroupValue(boolean columnNamesChangeFlag) {
        subgroupRole = new GraphDataRole(RB.getStringResource(RB_KEY, "SubgroupRole.txt"), //$NON-NLS-1$
                "SubgroupVariable", ((classificationVariableClass != null) //$NON-NLS-1$
                ? classificationVariableClass : (classificationVariableClass =
                classForName("com.ralnoro.graphics.components.ClassificationVariable"))), false); //$NON-NLS-1$
        // The subgroup role is wired to the color-by combo and checkbox.
        updateVariableControl(columnNamesChangeFlag, colorByCombo, subgroupRole, colorByCbx);
    }

    public void initColumnValue(boolean columnNamesChangeFlag) {
        columnRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ColumnRole.txt"), //$NON-NLS-1$
                "ColumnVariable", ((classificationVariableListClass != null) //$NON-NLS-1$
                ? classificationVariableListClass
                : (classificationVariableListClass =
                classForName("com.ralnoro.graphics.components.ClassificationVariableList"))), false); //$NON-NLS-1$
        // The column role is wired to the group-by combo and checkbox.
        updateVariableControl(columnNamesChangeFlag, groupByCombo, columnRole, groupByCbx);
    }

    public void initRowValue(boolean columnNamesChangeFlag) {
        rowRole = new GraphDataRole(RB.getStringResource(RB_KEY, "RowRole.txt"), //$NON-NLS-1$
                "RowVariable", ((classificationVariableListClass != null) //$NON-NLS-1$
                ? classificationVariableListClass
                : (classificationVariableListClass =
                classForName("com.ralnoro.graphics.components.ClassificationVariableList"))), false); //$NON-NLS-1$
        updateVariableControl(columnNamesChangeFlag, rowCombo, rowRole, rowCbx);
    }

// initialize specific icons for primary data roles for bar, line charts (subclasses DataOptionsPanel)
    protected void initIcons() {
        // The images load one after another, so an exception stops at the failing one: icons
        // assigned before it keep their new images, and the rest keep whatever value they already
        // held.
        try {
            responseIcon = com.ralnoro.visuals.Resources.getImage("VBResponse.gif"); //$NON-NLS-1$
            categoryIcon = com.ralnoro.visuals.Resources.getImage("VBCategory.gif"); //$NON-NLS-1$
            groupByIcon = com.ralnoro.visuals.Resources.getImage("VBGroupBy.gif"); //$NON-NLS-1$
            colorByIcon = com.ralnoro.visuals.Resources.getImage("VBColorBy.gif"); //$NON-NLS-1$

        }
        // if no icon available, use null as icon
        catch (Exception e) {
        }
    }

    /**
     *  initialize display strings for roles
     *
     */
    protected void initStrings() {
        // All eight labels are read from the bundle under this panel's RB_KEY prefix.
        responseAxisString = RB.getStringResource(RB_KEY, "ResponseAxis.txt"); //$NON-NLS-1$
        responseString = RB.getStringResource(RB_KEY, "Response.txt"); //$NON-NLS-1$
        categoryAxisString = RB.getStringResource(RB_KEY, "CategoriesAxis.txt"); //$NON-NLS-1$
        matrixString = RB.getStringResource(RB_KEY, "Matrix.txt"); //$NON-NLS-1$
        groupByString = RB.getStringResource(RB_KEY, "GroupBy.txt"); //$NON-NLS-1$
        categoriesString = RB.getStringResource(RB_KEY, "Categories.txt"); //$NON-NLS-1$
        rowString = RB.getStringResource(RB_KEY, "Row.txt"); //$NON-NLS-1$
        colorGroupingString = RB.getStringResource(RB_KEY, "ColorGrouping.txt"); //$NON-NLS-1$

    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message. This lets the role initializers call it inline inside their conditional
     * expressions without a try block or throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnf) {
            throw new NoClassDefFoundError(cnf.getMessage());
        }
    }
}
