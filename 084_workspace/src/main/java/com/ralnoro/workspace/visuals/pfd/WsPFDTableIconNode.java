/*
 * Diagram node that shows a table as an icon, with the type string and a view flag choosing one of
 * the shared icons and the type choosing the border and fill colors. The constructor makes both
 * choices from its arguments, while setType and setView call getIcon again with the current type
 * and view pair and swap the image. setName pushes the new text into the label. The name, type,
 * FQID and view setters return early on an equal value, so repeated calls do nothing.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDDrawablePrimitive;
import com.ralnoro.workspace.WAdminResource;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class WsPFDTableIconNode extends WsPFDIconNode 
{
    private static final long serialVersionUID = 1L;

    private static final String VIEW_TYPE = "View";

    /**
     * Icons are fetched once when the class loads and are shared by every node, so getIcon only
     * picks among them.
     */
    private static final Icon PHYSICALTABLEICON = WAdminResource.getTypeIcon( "PhysicalTable", true );
    private static final Icon PHYSICALTABLEVIEWICON = WAdminResource.getTypeIcon( "PhysicalTableView", true );
    private static final Icon EXTERNALTABLEICON = WAdminResource.getTypeIcon( "ExternalTable", true );
    private static final Icon WORKTABLEICON = WAdminResource.getTypeIcon( "WorkTable", true );
    private static final Icon WORKTABLEVIEWICON = WAdminResource.getTypeIcon( "WorkTableView", true );
    private static final Color BORDERCOLOR = new Color( 252, 181, 38 );
    private static final Color FILLCOLOR = new Color( 254, 222, 158 );
    private static final Color WORKTABLE_BORDERCOLOR = new Color( 20, 161, 20 );
    private static final Color WORKTABLE_FILLCOLOR = new Color( 191, 232, 191 );

    private String m_sType;
    private String m_sName;
    private String m_sFQID;
    private boolean m_bView;

    /**
     * Maps a type and view flag to a shared icon, e.g. ("WorkTable", true) gives
     * WORKTABLEVIEWICON. ExternalTable ignores the flag, and any other type returns null. sType
     * must not be null, since equals is called on it.
     */
    protected static Icon getIcon( String sType, boolean bView )
    {
        Icon iconNew = null;

        if ( sType.equals( "PhysicalTable" ) )
        {
            if ( bView == false )
            {
                iconNew = PHYSICALTABLEICON;
            }
            else
            {
                iconNew = PHYSICALTABLEVIEWICON;
            }
        }
        else if ( sType.equals( "ExternalTable" ) )
        {
            iconNew = EXTERNALTABLEICON;
        }
        else if ( sType.equals( "WorkTable" ) )
        {
            if ( bView == false )
            {
                iconNew = WORKTABLEICON;
            }
            else
            {
                iconNew = WORKTABLEVIEWICON;
            }
        }

        return iconNew;
    } //getIcon

    public WsPFDTableIconNode()
    {
        this( "", "PhysicalTable", "" );
    }

    public WsPFDTableIconNode( String sName, String sType, String sFQID )
    {
        this( sName, sType, sFQID, false );
    } 

    public WsPFDTableIconNode( String sName, String sType, String sFQID, boolean bView )
    {
        // The icon has to be passed in the super call before any field is set, so it is computed
        // from the arguments, not from m_sType and m_bView.
        super( DEFAULT_LOCATION, DEFAULT_SIZE, 5, getIcon( sType, bView ), sName );

        m_sName = sName;
        m_sType = sType;
        m_sFQID = sFQID;
        m_bView = bView;
        // Colors depend on m_sType, so this must run after the fields are assigned.
        updateColors();
    } 

    protected void initialize()
    {
        super.initialize();

        // Widens the outline pen once the base node has finished its own setup.
        getDrawable().getPen().setLineWidth( 3 );
    } //initialize

    protected void updateColors()
    {
        PFDDrawablePrimitive drawable = getDrawable();
        
        // Only the exact string WorkTable gets the second color pair; PhysicalTable, ExternalTable
        // and any other type share the first.
        if ( m_sType.equals(  "WorkTable" ) )
        {
            drawable.getPen().setColor( WORKTABLE_BORDERCOLOR );
            drawable.getBrush().setColor( WORKTABLE_FILLCOLOR );
        }
        else
        {
            drawable.getPen().setColor( BORDERCOLOR );
            drawable.getBrush().setColor( FILLCOLOR );
        }
    }

    public void setName( String sName )
    {
        // m_sName must be non-null here; an equal name leaves the label text untouched.
        if ( m_sName.equals( sName ) )
        {
            return;
        }

        m_sName = sName;
        getLabel().setText( m_sName );
    }

    public String getName()
    {
        return m_sName;
    }

    public void setType( String sType )
    {
        if ( m_sType.equals( sType ) )
        {
            return;
        }

        m_sType = sType;
        // The icon is recomputed from the new type with the unchanged view flag.
        setIconImage( (ImageIcon) getIcon( m_sType, m_bView ) );
    } //setType

    public String getType()
    {
        return m_sType;
    } //getType

    public void setView( boolean bView )
    {
        if ( m_bView == bView )
        {
            return;
        }

        m_bView = bView;        
        setIconImage( (ImageIcon) getIcon( m_sType, m_bView ) );
    } //setView

    public boolean isView()
    {
        return m_bView;
    } //isView

    public void setFQID( String sFQID )
    {
        if ( m_sFQID.equals( sFQID ) )
        {
            return;
        }

        // The FQID is only stored; it does not affect the icon, label or colors.
        m_sFQID = sFQID;
    } //setFQID

    public String getFQID()
    {
        return m_sFQID;
    } //getFQID
} //WsPFDTableIconNode
