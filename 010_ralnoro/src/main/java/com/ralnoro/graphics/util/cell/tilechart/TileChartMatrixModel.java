/*
 * Keeps a tile chart's settings as keyed entries in the properties bag inherited from MatrixModel,
 * with one setter and one getter per setting. Each setter writes its value under one of the key
 * constants below. Each getter reads the same key through SimplePropertyBag.Util.getObject,
 * passing propertyDefaults as well. The typed getters also pass the expected class and cast the
 * result. The bag is the only state the accessors share, so a getter called before its setter gets
 * whatever getObject returns from that bag and propertyDefaults.
 */
package com.ralnoro.graphics.util.cell.tilechart;

import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;

public class TileChartMatrixModel extends MatrixModel
{
    /**
     * Role keys for settings held as plain Object values, which go in and come out without a cast,
     * so any value may be stored under them.
     */
    public static final Object ID_ROLE = "idRole"; // NLS

    public static final Object SIZE_ROLE = "sizeRole"; // NLS

    public static final Object COLOR_ROLE = "colorRole"; // NLS

    public static final Object AUX_ROLE = "auxRole"; // NLS

    public static final Object WEB_LINK_ROLE = "webLinkRole"; // NLS

    public static final Object SIZE_SELECTION_ROLE = "sizeSelectionRole"; // NLS

    public static final Object COLOR_SELECTION_ROLE = "colorSelectionRole"; // NLS

    public static final Object ORIENTATION = "orientation"; // NLS

    /**
     * Key used by setTileChartModel and getTileChartModel; its string differs from the constant's
     * name, so code that reaches the bag directly must use this constant.
     */
    public static final Object RECTANGULAR_TREE_MAP_CHART_MODEL = "tileChartModel"; // NLS

    public static final Object DATA_TREE = "dataTree"; // NLS

    public static final Object TILE_VALUES = "tileValues"; // NLS

    public static final Object ID_LABELS = "idLabels"; // NLS

    public static final Object ACTION_PROVIDER = "actionProvider"; // NLS

    public void setIdRole( Object value )
    {
        properties.set( ID_ROLE, value );
    }

    /**
     * Untyped read: passes properties, the key and propertyDefaults to getObject and returns the
     * result as it is.
     */
    public Object getIdRole()
    {
        return SimplePropertyBag.Util.getObject( properties, ID_ROLE, propertyDefaults );
    }

    public void setSizeRole( Object value )
    {
        properties.set( SIZE_ROLE, value );
    }

    public Object getSizeRole()
    {
        return SimplePropertyBag.Util.getObject( properties, SIZE_ROLE, propertyDefaults );
    }

    public void setColorRole( Object value )
    {
        properties.set( COLOR_ROLE, value );
    }

    public Object getColorRole()
    {
        return SimplePropertyBag.Util.getObject( properties, COLOR_ROLE, propertyDefaults );
    }

    public void setAuxRole( Object value )
    {
        properties.set( AUX_ROLE, value );
    }

    public Object getAuxRole()
    {
        return SimplePropertyBag.Util.getObject( properties, AUX_ROLE, propertyDefaults );
    }

    public void setWebLinkRole( Object value )
    {
        properties.set( WEB_LINK_ROLE, value );
    }

    public Object getWebLinkRole()
    {
        return SimplePropertyBag.Util.getObject( properties, WEB_LINK_ROLE, propertyDefaults );
    }

    public void setSizeSelectionRole( Object value )
    {
        properties.set( SIZE_SELECTION_ROLE, value );
    }

    public Object getSizeSelectionRole()
    {
        return SimplePropertyBag.Util.getObject( properties, SIZE_SELECTION_ROLE, propertyDefaults );
    }

    public void setColorSelectionRole( Object value )
    {
        properties.set( COLOR_SELECTION_ROLE, value );
    }

    public Object getColorSelectionRole()
    {
        return SimplePropertyBag.Util.getObject( properties, COLOR_SELECTION_ROLE, propertyDefaults );
    }

    public void setTileChartModel( com.ralnoro.graphics.components.tilechart.TileChartModel value )
    {
        properties.set( RECTANGULAR_TREE_MAP_CHART_MODEL, value );
    }

    /**
     * Typed read: TileChartModel.class goes to getObject with the key, and the result is then
     * cast; if getObject returned another kind of object, the cast would throw ClassCastException.
     */
    public com.ralnoro.graphics.components.tilechart.TileChartModel getTileChartModel()
    {
        return (com.ralnoro.graphics.components.tilechart.TileChartModel) SimplePropertyBag.Util.getObject(
                properties, RECTANGULAR_TREE_MAP_CHART_MODEL, propertyDefaults, TileChartModel.class );
    }

    public void setDataTree( com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode value )
    {
        properties.set( DATA_TREE, value );
    }

    /**
     * Same pattern as getTileChartModel, with DataTreeGroupNode as the expected class.
     */
    public com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode getDataTree()
    {
        return (com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode) SimplePropertyBag.Util.getObject(
                properties, DATA_TREE, propertyDefaults, DataTreeGroupNode.class );
    }

    /**
     * Stores the array under TILE_VALUES, and getTileValues casts it back to String[] on read.
     */
    public void setTileValues( String tileValues[] )
    {
        properties.set( TILE_VALUES, tileValues );
    }

    /**
     * String[].class is passed so that the lookup and the cast agree on the array type.
     */
    public String[] getTileValues()
    {
        return (String[]) SimplePropertyBag.Util.getObject( properties, TILE_VALUES, propertyDefaults,
                String[].class );
    }

    public void setIDLabels( String idLabels[] )
    {
        properties.set( ID_LABELS, idLabels );
    }

    /**
     * Read of ID_LABELS, which uses the same String[] cast as getTileValues.
     */
    public String[] getIDLabels()
    {
        return (String[]) SimplePropertyBag.Util.getObject( properties, ID_LABELS, propertyDefaults,
                String[].class );
    }

    public void setActionProvider( com.ralnoro.actionprovider.SwingActionProvider value )
    {
        properties.set( ACTION_PROVIDER, value );
    }

    /**
     * Typed read of ACTION_PROVIDER, cast to SwingActionProvider.
     */
    public com.ralnoro.actionprovider.SwingActionProvider getActionProvider()
    {
        return (com.ralnoro.actionprovider.SwingActionProvider) SimplePropertyBag.Util.getObject( properties,
                ACTION_PROVIDER, propertyDefaults, SwingActionProvider.class );
    }

}
