/*
 * Builds the data options tab for a scatter plot. Each init method creates a GraphDataRole that
 * pairs a localized label and a property name with the variable type it accepts, then passes it to
 * updateVariableControl with one of the inherited combo boxes. The displayed table comes from the
 * plot's table data model when there is one. A separate sort role follows the X role's variable:
 * updateCategory copies that variable into it and pushes the chosen sort order, while
 * initCategorySort reads the chart's sort back into the combo. Variable type classes are loaded by
 * name on first use and cached in static fields.
 */
package com.ralnoro.graphics.util.componentsui.scatterplot;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;
import com.ralnoro.visuals.Resources;

public class ScatterPlotDataOptionsPanel extends DataOptionsPanel
{
    public static final String RB_KEY = "ScatterPlotDataOptionsPanel.";

    /**
     * Created in initCategorySection and never bound to a combo of its own; updateCategory,
     * updateSortOrder and initCategorySort all dereference it, so initCategorySection must run
     * before any of them.
     */
    protected GraphDataRole sortRole;


    public ScatterPlotDataOptionsPanel( String tabName )
    {
        super( tabName );
    }


    public void updateTable()
    {
        // Only a ScatterPlot whose model is a ScatterPlotTableDataModel replaces the table; in any
        // other case the table keeps its previous value and super.updateTable works with that.
        if ( chart != null && chart instanceof ScatterPlot )
        {
            ScatterPlotDataModel model = ((ScatterPlot)chart).getDataModel();

            if ( model instanceof ScatterPlotTableDataModel && model != null )
                table = ((ScatterPlotTableDataModel)model).getModel();
        }

        super.updateTable();
    }


    public void initResponseSection( boolean updateVariableList )
    {
        // The conditional loads PlotVariableList only while the cached class is null and reuses
        // the static afterwards.
        responseRole = new GraphDataRole( RB.getStringResource(RB_KEY,"YRole.txt"),
                                          "YVariable",
                                          ( plotVariableListClass == null ) ? ( plotVariableListClass = loadClass( "com.ralnoro.graphics.components.PlotVariableList" ) ) :
                                          plotVariableListClass,
                                          true );
        updateVariableControl( updateVariableList, responseCombo, responseRole );
    }


    public void initCategorySection( boolean updateVariableList )
    {
        categoryRole = new GraphDataRole( RB.getStringResource(RB_KEY,"XRole.txt"),
                                          "XVariable",
                                          ( plotVariableListClass == null ) ? ( plotVariableListClass = loadClass( "com.ralnoro.graphics.components.PlotVariableList" ) ) :
                                          plotVariableListClass,
                                          true );

        // Uses the plain Variable type and an unlocalized label, and is not handed to
        // updateVariableControl; its variable is copied from the X role in updateCategory and its
        // order comes from sortByCombo.
        sortRole = new GraphDataRole ( "Sort",
                                       "SortVariable",
                                       ( variableClass == null ) ? ( variableClass = loadClass( "com.ralnoro.graphics.components.Variable" ) ) :
                                       variableClass,
                                       false );

        updateVariableControl( updateVariableList, categoriesCombo, categoryRole );
    }


    public void initSubgroupValue( boolean updateVariableList )
    {
        subgroupRole = new GraphDataRole( RB.getStringResource(RB_KEY,"GroupRole.txt"),
                                          "GroupVariable",
                                          ( classificationVariableClass == null ) ? ( classificationVariableClass = loadClass( "com.ralnoro.graphics.components.ClassificationVariable" ) ) :
                                          classificationVariableClass,
                                          false );
        // The color-by combo and its checkbox are driven by the group role, which accepts a single
        // ClassificationVariable.
        updateVariableControl( updateVariableList, colorByCombo, subgroupRole, colorByCbx );
    }


    public void initColumnValue( boolean updateVariableList  )
    {
        columnRole = new GraphDataRole( RB.getStringResource(RB_KEY,"ColumnRole.txt"),
                                        "ColumnVariable",
                                        ( classificationVariableListClass == null ) ? ( classificationVariableListClass = loadClass( "com.ralnoro.graphics.components.ClassificationVariableList" ) ) :
                                        classificationVariableListClass,
                                        false );

        updateVariableControl( updateVariableList,
                               groupByCombo,
                               columnRole,
                               groupByCbx );
    }


    public void initRowValue( boolean updateVariableList )
    {
        rowRole = new GraphDataRole( RB.getStringResource(RB_KEY,"RowRole.txt"),
                                     "RowVariable",
                                     ( classificationVariableListClass == null ) ? ( classificationVariableListClass = loadClass( "com.ralnoro.graphics.components.ClassificationVariableList" ) ) :
                                     classificationVariableListClass,
                                     false );

        updateVariableControl( updateVariableList,
                               rowCombo,
                               rowRole,
                               rowCbx );
    }


    public void initCategorySort()
    {
        // updateRoles is cleared so that updateSortOrder and updateCategory, which both test it,
        // leave the chart alone while the combo is being synced.
        boolean tempUpdate = updateRoles;
        updateRoles = false;
        // Index 0 remains selected when no item's sort ID matches; for example, if the chart
        // reports sort 2 and the items carry IDs 0, 1, 2, the loop selects index 2.
        sortByCombo.setSelectedIndex( 0 );
        int sort = sortRole.getSort( chart, sortRole.getVariable( chart ) );

        for ( int i = 0; i < sortByCombo.getItemCount(); i++ )
        {
            if (  ((SortPair)sortByCombo.getItemAt( i )).getSortID() == sort )
            {
                sortByCombo.setSelectedIndex( i );
                break;
            }
        }
        // Restores the saved value rather than true, so a call made while updates were already off
        // leaves them off.
        updateRoles = tempUpdate;
    }

    public void updateCategory()
    {
        super.updateCategory();

        if ( updateRoles )
        {
            // Keeps the sort role on the same variable as the X axis before the sort order is
            // written.
            sortRole.setVariable( chart, categoryRole.getVariable( chart ) );
            updateSortOrder();
        }
    }


     public void updateSortOrder()
     {
         // Wraps the X variable's column name in a new ClassificationVariable and passes the
         // selected SortPair's ID to the chart.
         if ( updateRoles )
             sortRole.setSort( chart,
                               new ClassificationVariable( categoryRole.getVariable( chart ).getColumnName() ),
                               ((SortPair)sortByCombo.getSelectedItem()).getSortID() );
     }


    /**
     * Initialize the icons used on this panel.
     */
    protected void initIcons()
    {
        // If any image fails to load, the exception is swallowed and that icon and the ones after
        // it keep their earlier values.
        try
        {
            responseIcon = Resources.getImage("PlotResponse.gif");
            categoryIcon = Resources.getImage("PlotCategory.gif");
            groupByIcon = Resources.getImage("PlotGroupBy.gif");
            colorByIcon = Resources.getImage("PlotColorBy.gif");
        }
        catch ( Exception e )
        {
        }
    }


    protected void initStrings()
    {
      responseAxisString     = RB.getStringResource(RB_KEY,"ResponseAxis.txt");
      responseString         = RB.getStringResource(RB_KEY,"Response.txt");
      categoryAxisString     = RB.getStringResource(RB_KEY,"CategoriesAxis.txt");
      groupByString          = RB.getStringResource(RB_KEY,"GroupBy.txt");
      categoriesString       = RB.getStringResource(RB_KEY,"Categories.txt");
      rowString              = RB.getStringResource(RB_KEY,"Row.txt");
      matrixString           = RB.getStringResource(RB_KEY,"Matrix.txt");
      colorGroupingString    = RB.getStringResource(RB_KEY,"ColorGrouping.txt");
    }


    /**
     * Class caches shared by all panels; each stays null until the first init method that needs it
     * calls loadClass.
     */
    static Class plotVariableListClass   = null;
    static Class variableClass           = null;
    static Class classificationVariableClass = null;
    static Class classificationVariableListClass = null;

    static Class loadClass( String className )
    {
        try
        {
            return Class.forName( className );
        }
        catch( ClassNotFoundException e )
        {
            // Turns the checked exception into an Error, so the role initializers need no
            // exception handling and a missing class stops initialization.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
