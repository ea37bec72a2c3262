/*
 * Base diagram node for templates, adding an active flag, an editable flag and default and delete
 * Swing actions to a shape node. initialize makes the label multiline, makes the four compass
 * ports unselectable and sets the brush and pen styles. setEditable and setDeleteAction keep the
 * delete action's enabled state equal to the editable flag, whichever of the two is called first.
 * Drops are always refused and no popup items are added unless a subclass overrides those methods.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDDrawablePrimitive;
import com.ralnoro.graphics.components.pfd.PFDShapeNode;
import com.ralnoro.graphics.components.pfd.PFDText;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.Action;
import javax.swing.JPopupMenu;

public class WsPFDTemplateNode extends PFDShapeNode implements WsPFDPrimitive
{
    private static final long serialVersionUID = 1L;

    /**
     * Origin and 100 by 100 size used by the constructors that take no location or size.
     */
    protected static final Point DEFAULT_LOCATION = new Point( 0, 0 );
    protected static final Dimension DEFAULT_SIZE = new Dimension( 100, 100 );

    private boolean m_bActive;
    private boolean m_bEditable;
    private Action m_actDefault;
    private Action m_actDelete;

    public WsPFDTemplateNode()
    {
        this( DEFAULT_LOCATION, DEFAULT_SIZE, "" );
    } //WsPFDTemplateNode

    public WsPFDTemplateNode( String sLabel ) 
    {
        this( DEFAULT_LOCATION, DEFAULT_SIZE, sLabel );
    } //WsPFDTemplateNode

    public WsPFDTemplateNode( Point location, Dimension size )
    {
        super( location, size, "" );
    } //WsPFDTemplateNode

    public WsPFDTemplateNode( Point location, Dimension size, String sLabel ) 
    {        
        super( location, size, sLabel );
    } //WsPFDTemplateNode

    protected void initialize()
    {
        super.initialize();

        PFDText label = getLabel();
        
        // The label is checked before use, while the four ports are used without a check and must
        // exist once the base setup has run.
        if ( label != null )
        {
            label.setMultiline( true );
        }

        getPort( "east" ).setSelectable( false );
        getPort( "west" ).setSelectable( false );
        getPort( "north" ).setSelectable( false );
        getPort( "south" ).setSelectable( false );

        PFDDrawablePrimitive drawable = getDrawable();
        drawable.getBrush().setStyle( 0 );

        drawable.getPen().setStyle( 2 );

        // Nodes start editable; this is the state a delete action picks up when attached later.
        m_bEditable = true;
    } //initialize

    public boolean isDropValid( Point ptScreen, List listObjects )
    {
        return false;
    } //isDropValid

    public boolean drop( Point ptScreen, List listObjects )
    {
        return false;
    } //drop

    public void addPopupMenuItems( JPopupMenu popupmenu )
    {
    }    

    public void setActive( boolean bActive )
    {
        m_bActive = bActive;
    } //setActive

    public boolean isActive()
    {
        return m_bActive;
    } //isActive

    public void setEditable( boolean bEditable )
    {
        // An unchanged flag leaves the delete action alone.
        if ( m_bEditable == bEditable )
        {
            return;
        }

        m_bEditable = bEditable;

        // Before setDeleteAction has run there is no action to update; only the flag is kept, and
        // it is applied when an action is attached.
        if ( m_actDelete != null )
        {
            m_actDelete.setEnabled( bEditable );
        }
    } //setEditable

    public boolean isEditable()
    {
        return m_bEditable;
    } //isEditable

    public void setDefaultAction( Action actDefault )
    {
        m_actDefault = actDefault;
    } //setDefaultAction

    public Action getDefaultAction()
    {
        return m_actDefault;
    } //getDefaultAction

    public void setDeleteAction( Action actDelete )
    {
        m_actDelete = actDelete;

        if ( m_actDelete != null )
        {
            // Brings a newly attached delete action into line with the current editable flag, so
            // calling setEditable before or after this gives the same result.
            m_actDelete.setEnabled( m_bEditable );
        }
    } //setDeleteAction

    public Action getDeleteAction()
    {
        return m_actDelete;
    } //getDeleteAction    
} //WsPFDTemplateNode
