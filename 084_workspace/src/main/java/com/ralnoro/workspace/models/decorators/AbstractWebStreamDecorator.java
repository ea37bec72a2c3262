/*
 * Sets the web-stream image in an icon's SE slot when a subclass's isWebStreamTable test accepts
 * the object. decorateIcon owns the image and the return value, and subclasses supply only the
 * test.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleObject;

public abstract class AbstractWebStreamDecorator extends AbstractDecoratorElement
{
    private static final WAdminResource bundle = WAdminResource.getBundle( classForName( "com.ralnoro.workspace.models.decorators.AbstractWebStreamDecorator" ) );

    protected abstract boolean isWebStreamTable( SimpleObject obj );

    public AbstractWebStreamDecorator()
    {
        super();
    }
    public boolean decorateIcon( DecoratableIcon icon, SimpleObject object )
    {
        if( isWebStreamTable( object ) )
        {
            icon.setSEDecoration( bundle.getIcon( "Decorator.WebStream.image" ) );
            return true;
        }
        
        // The icon is left untouched, and false tells the caller that no decoration was made.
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
