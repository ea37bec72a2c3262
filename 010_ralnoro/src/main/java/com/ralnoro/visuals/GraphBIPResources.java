/*
 * Subclass of Resources whose static getImage looks up an image name relative to this class
 * through the inherited lookup.
 */
package com.ralnoro.visuals;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;

public class GraphBIPResources extends Resources
{
    public GraphBIPResources() throws IOException
    {
        super();
    }

    public GraphBIPResources( InputStream is ) throws IOException
    {
        super( is );
    }

    /**
     * Being synchronized and static, calls serialize on GraphBIPResources.class.
     */
    public static synchronized Image getImage( final String name )
    {
        return getImage( GraphBIPResources.class, name );
    }

}
