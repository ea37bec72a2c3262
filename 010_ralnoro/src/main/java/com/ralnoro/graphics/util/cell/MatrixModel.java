package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.GraphMatrixAxisModel;

/******************************************************************
 * MatrixModel extends {@link SimpleModel}. It holds the category,
 * column and row roles, the fit-to-screen flag and the column and
 * row axis models, using a SimplePropertyBag for the defaults.
 */
public abstract class MatrixModel extends SimpleModel
{

//////////////////////////////////////////////////////////////////////
//
// Property list constants
//
/******************************************************************
 * Roles
 */
public static final Object CATEGORY_ROLE, COLUMN_ROLE, ROW_ROLE;
/**
 * The keys are plain strings used as property names in the bag and its defaults.
 */
static
{
    CATEGORY_ROLE = "categoryRole";
    COLUMN_ROLE = "columnRole";
    ROW_ROLE = "rowRole";
}//end static

public static final Object FIT_TO_SCREEN;
static
{
    FIT_TO_SCREEN = "fitToScreen";
}//end static

/******************************************************************
 * Axis models for columns and rows.
 */
public static final Object COLUMN_MODEL, ROW_MODEL;
static
{
    COLUMN_MODEL = "columnModel";
    ROW_MODEL = "rowModel";
}//end static

//////////////////////////////////////////////////////////////////////
//
// Access modifiers
//
/******************************************************************
 * Roles
 */
public void setCategoryRole(Object v)
{
    properties.set(CATEGORY_ROLE, v);
}//end setCategoryRole
/**
 * If no value is set on this model, the value comes from propertyDefaults.
 */
public Object getCategoryRole()
{
    return
        SimplePropertyBag.Util.getObject(properties, CATEGORY_ROLE, propertyDefaults);
}//end getCategoryRole
public void setColumnRole(Object v)
{
    properties.set(COLUMN_ROLE, v);
}//end setColumnRole
public Object getColumnRole()
{
    return
        SimplePropertyBag.Util.getObject(properties, COLUMN_ROLE, propertyDefaults);
}//end getColumnRole
public void setRowRole(Object v)
{
    properties.set(ROW_ROLE, v);
}//end setRowRole
public Object getRowRole()
{
    return
        SimplePropertyBag.Util.getObject(properties, ROW_ROLE, propertyDefaults);
}//end getRowRole

/******************************************************************
 * Fit to screen
 */
public void setFitToScreen(Boolean v)
{
    properties.set(FIT_TO_SCREEN, v);
}//end setFitToScreen
public Boolean getFitToScreen()
{
    return
        SimplePropertyBag.Util.getBoolean(properties, FIT_TO_SCREEN, propertyDefaults);
}//end getFitToScreen

/******************************************************************
 * Axis models
 */
public void setColumnModel(GraphMatrixAxisModel v)
{
    properties.set(COLUMN_MODEL, v);
}//end setColumnModel
/**
 * The class object for the typed lookup is loaded once, on first use, and cached in the static
 * field.
 */
public GraphMatrixAxisModel getColumnModel()
{
    SimpleDelegatingPropertyBag properties = this.properties;
    Object key = COLUMN_MODEL;
    SimplePropertyBagInterface propertyDefaults = this.propertyDefaults;
    Class modelClass = axisModelClass;
    if(modelClass == null)
    {
        try
        {
            modelClass =
                Class.forName("com.ralnoro.graphics.components.GraphMatrixAxisModel");
        }//end try
        catch(ClassNotFoundException ex)
        {
            // A missing class is rethrown as the Error form, so callers do not handle a checked
            // exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }//end catch
        axisModelClass = modelClass;
    }//end if
    return (GraphMatrixAxisModel) SimplePropertyBag.Util.getObject
        (properties, key, propertyDefaults, modelClass);
}//end getColumnModel
public void setRowModel(GraphMatrixAxisModel v)
{
    properties.set(ROW_MODEL, v);
}//end setRowModel
public GraphMatrixAxisModel getRowModel()
{
    SimpleDelegatingPropertyBag properties = this.properties;
    Object key = ROW_MODEL;
    SimplePropertyBagInterface propertyDefaults = this.propertyDefaults;
    Class modelClass = axisModelClass;
    if(modelClass == null)
    {
        try
        {
            modelClass =
                Class.forName("com.ralnoro.graphics.components.GraphMatrixAxisModel");
        }//end try
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }//end catch
        axisModelClass = modelClass;
    }//end if
    return (GraphMatrixAxisModel) SimplePropertyBag.Util.getObject
        (properties, key, propertyDefaults, modelClass);
}//end getRowModel

/**
 * Shared by getColumnModel, getRowModel and every instance; it is filled lazily on first use.
 */
static Class axisModelClass;

//////////////////////////////////////////////////////////////////////
//
// Constructor
//
public MatrixModel()
{
    // Defaults live in their own bag, separate from values set through the setters.
    propertyDefaults =
        new SimplePropertyBag();
        
    GraphMatrixAxisModel defaultRowColModel =
        new GraphMatrixAxisModel();
    // Row and column defaults are given the same GraphMatrixAxisModel instance.
    propertyDefaults.set(ROW_MODEL, defaultRowColModel);
    propertyDefaults.set(COLUMN_MODEL, defaultRowColModel);    
}//end constructor

}//end MatrixModel
