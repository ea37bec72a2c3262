/*
 * Sets the parameterized image in an icon's NW slot when a subclass's isObjectParameterized test
 * accepts the object. decorateIcon supplies the image and the return value, and subclasses supply
 * only the test.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleObject;

public abstract class AbstractParameterizedDecorator extends AbstractDecoratorElement
{
    private static final WAdminResource bundle = WAdminResource.getBundle( classForName( "com.ralnoro.workspace.models.decorators.AbstractParameterizedDecorator" ) );

    protected abstract boolean isObjectParameterized( SimpleObject obj );

    public AbstractParameterizedDecorator()
    {
        super();
    }
    
    public boolean decorateIcon( DecoratableIcon icon, SimpleObject object )
    {
        if( isObjectParameterized( object ) )
        {
            icon.setNWDecoration( bundle.getIcon( "Decorator.Parameterized.image" ) );
            return true;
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
            // Rethrows the lookup failure as an Error, with the original as its cause, so the
            // static bundle initializer does not have to handle a checked exception.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
        }
    }
}
