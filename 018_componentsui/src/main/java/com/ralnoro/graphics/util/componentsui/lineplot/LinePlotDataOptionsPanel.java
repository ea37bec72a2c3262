/*
 * Configures the data-role controls of the shared data options panel for line plots: response (Y),
 * category (X), group, column and row roles, plus a sort role that follows the category variable.
 * Each init method builds a GraphDataRole from a resource label, a property name and a lazily
 * cached Class, then binds it to its combo through updateVariableControl. The updateRoles flag
 * decides whether control changes are written back to the chart: initCategorySort clears it while
 * positioning the sort combo, and updateCategory and updateSortOrder act only while it is set.
 * sortRole is created in initCategorySection, so that must run before any sort method.
 */
package com.ralnoro.graphics.util.componentsui.lineplot;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;
import com.ralnoro.visuals.Resources;

public class LinePlotDataOptionsPanel extends DataOptionsPanel
{

  /**
   * Passed as the prefix argument, together with a key such as "YRole.txt", to every
   * resource-bundle lookup in this panel.
   */
  public static final String RB_KEY = "LinePlotDataOptionsPanel.";
  /**
   * Null until initCategorySection runs; the sort methods dereference it without a check.
   */
  protected GraphDataRole sortRole;

  /**
   * Construct a new line plot data options panel
   *
   * @param tabName - name of tab panel
   */
  public LinePlotDataOptionsPanel(String tabName)
  {
    super(tabName);
  }


  @Override
  public void updateTable()
  {
    // Only a LinePlot whose data model is table-backed replaces table; otherwise the previous
    // table is kept for the superclass refresh.
    if ((chart != null) && (chart instanceof LinePlot))
    {
      LinePlotDataModel model = ((LinePlot) chart).getDataModel();
      if (model instanceof LinePlotTableDataModel)
      {
        if (model != null)
        {
          table = ((LinePlotTableDataModel) model).getModel();
        }
      }
    }
    super.updateTable();
  }

  @Override
  public void initCategorySort()
  {
    // The flag is saved and cleared so that any role update triggered by changing the combo
    // selection is ignored; it is restored at the end.
    boolean tempUpdate = updateRoles;
    updateRoles = false;

    // Sort Across Categories
    sortByCombo.setSelectedIndex(0);

    // Reads the chart's sort for the sort role's own variable, then selects the first combo entry
    // with the same ID.
    int sort = sortRole.getSort(chart, sortRole.getVariable(chart));
    for (int i = 0; i < sortByCombo.getItemCount(); i++)
    {
      if (((SortPair) sortByCombo.getItemAt(i)).getSortID() == sort)
      {
        sortByCombo.setSelectedIndex(i);
        break;
      }
    }
    updateRoles = tempUpdate;
  }

  @Override
  public void updateCategory()
  {
    super.updateCategory();
    if (updateRoles)
    {
      // The sort variable follows the newly chosen category, and then the selected sort order is
      // applied to it again.
      sortRole.setVariable(chart, categoryRole.getVariable(chart));
      updateSortOrder();
    }
  }

  @Override
  public void updateSortOrder()
  {
    if (updateRoles)
    {
      // The sort is applied to a new ClassificationVariable built from the category column name. A
      // category variable and a selected SortPair must exist, or this dereference fails.
      sortRole.setSort(chart, new ClassificationVariable(categoryRole.getVariable(chart).getColumnName()), ((SortPair) sortByCombo.getSelectedItem()).getSortID());
    }
  }

  @Override
  public void initResponseSection(boolean updateVariableList)
  {
    // The assignment inside the conditional fills the static cache on first use, so the class is
    // looked up only once.
    responseRole = new GraphDataRole(RB.getStringResource(RB_KEY, "YRole.txt"), "YVariable",
        plotVariableListClass == null ? plotVariableListClass =
        classForName("com.ralnoro.graphics.components.PlotVariableList")
        : plotVariableListClass, true);
    updateVariableControl(updateVariableList, responseCombo, responseRole);
  }

  @Override
  public void initCategorySection(boolean updateVariableList)
  {
    categoryRole = new GraphDataRole(RB.getStringResource(RB_KEY, "XRole.txt"), "XVariable",
        plotVariableListClass == null ? plotVariableListClass =
        classForName("com.ralnoro.graphics.components.PlotVariableList")
        : plotVariableListClass, true);
    // Unlike the other roles, its label is the literal "Sort" rather than a resource string.
    sortRole = new GraphDataRole("Sort", "SortVariable", variableClass == null ? variableClass =
        classForName("com.ralnoro.graphics.components.Variable") : variableClass, false);
    updateVariableControl(updateVariableList, categoriesCombo, categoryRole);
  }

  @Override
  public void initSubgroupValue(boolean updateVariableList)
  {
    // The group role drives colorByCombo and its checkbox.
    subgroupRole = new GraphDataRole(RB.getStringResource(RB_KEY, "GroupRole.txt"), "GroupVariable",
        classificationVariableClass == null ? classificationVariableClass =
        classForName("com.ralnoro.graphics.components.ClassificationVariable")
        : classificationVariableClass, false);
    updateVariableControl(updateVariableList, colorByCombo, subgroupRole, colorByCbx);
  }

  @Override
  public void initColumnValue(boolean updateVariableList)
  {
    // The column role is bound to groupByCombo.
    columnRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ColumnRole.txt"), "ColumnVariable",
        classificationVariableListClass == null ? classificationVariableListClass =
        classForName("com.ralnoro.graphics.components.ClassificationVariableList")
        : classificationVariableListClass, false);
    updateVariableControl(updateVariableList, groupByCombo, columnRole, groupByCbx);
  }

  @Override
  public void initRowValue(boolean updateVariableList)
  {
    rowRole = new GraphDataRole(RB.getStringResource(RB_KEY, "RowRole.txt"), "RowVariable",
        classificationVariableListClass == null ? classificationVariableListClass =
        classForName("com.ralnoro.graphics.components.ClassificationVariableList")
        : classificationVariableListClass, false);
    updateVariableControl(updateVariableList, rowCombo, rowRole, rowCbx);
  }

  @Override
  protected void initIcons()
  {
    // A failed image load is swallowed, so any icon not yet assigned keeps its earlier value.
    try
    {
      responseIcon = Resources.getImage("PlotResponse.gif");
      categoryIcon = Resources.getImage("PlotCategory.gif");
      groupByIcon = Resources.getImage("PlotGroupBy.gif");
      colorByIcon = Resources.getImage("PlotColorBy.gif");
    }
    catch (Exception ex)
    {
    }
  }

  @Override
  protected void initStrings()
  {
    responseAxisString = RB.getStringResource(RB_KEY, "ResponseAxis.txt");
    responseString = RB.getStringResource(RB_KEY, "Response.txt");
    categoryAxisString = RB.getStringResource(RB_KEY, "CategoriesAxis.txt");
    groupByString = RB.getStringResource(RB_KEY, "GroupBy.txt");
    categoriesString = RB.getStringResource(RB_KEY, "Categories.txt");
    rowString = RB.getStringResource(RB_KEY, "Row.txt");
    matrixString = RB.getStringResource(RB_KEY, "Matrix.txt");
    colorGroupingString = RB.getStringResource(RB_KEY, "ColorGrouping.txt");
  }

  /**
   * Static caches shared by all instances and filled lazily by the init methods, without
   * synchronization.
   */
  static Class plotVariableListClass;
  static Class variableClass;
  static Class classificationVariableClass;
  static Class classificationVariableListClass;

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it can be
   * called inside field-initializing expressions.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
}
