package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDComponentPrimitive;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * A <code>PFDComponentPrimitive</code> which holds the contents of a JComponent
 * and its children.
 */
public class WsPFDComponentPrimitive 
    extends PFDComponentPrimitive
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     */
    public WsPFDComponentPrimitive()
    {
        super();
    }
    
    /**
     * Constructor.
     *
     * @param comp the initial component
     */
    public WsPFDComponentPrimitive( JComponent comp )
    {
        super(comp);
    }

    /**
     * Constructor.
     * 
     * @param comp the initial component
     * @param point the initial bounding box point
     * @param size the initial bounding box size
     */
    public WsPFDComponentPrimitive( JComponent comp, Point point, 
        Dimension size)
    {
        super(comp, point, size);
    }

    /**
     * Constructor.
     * 
     * @param comp the initial component
     * @param rect the initial bounding box
     */
    public WsPFDComponentPrimitive( JComponent comp, Rectangle rect)
    {
        super(comp, rect);
    }

    // --------------------------------------------
    //      Association methods
    // --------------------------------------------
    protected void removeAssociation() 
    {
        // The superclass removal runs first; the view is detached only if the component still sits
        // directly in a PFDView.
        super.removeAssociation();
        
        JComponent comp = getComponent();
        Container parent = comp.getParent();
        if( parent instanceof PFDView )
        {
            // the PFDComponentPrimitive doesn't do this, so detach the view
            // explicitly after removing this primitive.
            detachView((PFDView) parent);
        }
    }
    
    protected void attachView( PFDView view )
    {
        // The view is validated only after attaching, so its layout includes this component.
        super.attachView(view);
        
        // needed so the view lays out this component.
        view.validate();
    }
}
