package com.ralnoro.workspace.models.decorators;

import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.plugins.IconDecoratorPluginInterface;

import java.util.List;

import javax.swing.Icon;

public class PluginDecorator extends AbstractDecoratorElement
{
    /**
     * Fetched when the decorator is constructed, so the workspace and its plugin loader must
     * already exist at that point.
     */
    List plugins = Workspace.getWorkspace().getPluginLoader().getPlugins( classForName( "com.ralnoro.workspace.plugins.IconDecoratorPluginInterface" ) );
    /**
     * Decorate the icon with additional information for a specific type of AMO
     * represented by the SimpleObject.  This implementation uses the first
     * decoration supplied by an icon decorator plugin.
     * 
     * @see com.ralnoro.workspace.models.ISimpleObjectDecorator#decorateIcon(com.ralnoro.workspace.models.DecoratableIcon, com.ralnoro.workspace.models.SimpleObject)
     */
    public boolean decorateIcon( DecoratableIcon icon, SimpleObject object )
    {
        // Plugins are asked in list order, and the first non-null icon is placed in the southwest
        // corner. Later plugins are not consulted. An empty list yields false.
        for( int i = 0; i < plugins.size(); i++ )
        {
            Icon plugIcon = ((IconDecoratorPluginInterface)plugins.get( i )).getIconDecoration( object );
            if( plugIcon != null )
            {
                icon.setSWDecoration( plugIcon );
                return true;
            }                
        }

        return false;
    }
    static Class classForName( String className )
    {
        try
        {
            return Class.forName( className );
        }
        catch( ClassNotFoundException e )
        {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
        }
    }
}
