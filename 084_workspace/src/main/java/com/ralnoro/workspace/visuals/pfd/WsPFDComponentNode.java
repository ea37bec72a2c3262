package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.workspace.DNDObject;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

/**
 *  <code>PFDNode</code> which can hold the contents of a JComponent.  This also 
 *  supports implicity hooks for the following 
 *      Select
 *      Default action
 *      Delete
 *          an action
 *
 *  Note: it is the responsiblity of the caller to revalidate the added component 
 *  when resized.  This can be accomplished by adding a PropertyChangeListener
 *  on the PFDView and listening for bbox changes.
 */
public class WsPFDComponentNode 
    extends PFDComponentNode 
    implements WsPFDPrimitive
{
    private static final long serialVersionUID = 1L;

    /** Application resources */
    private static WAdminResource bundle = 
        WAdminResource.getBundle(PFDComponentNode.class);

    private boolean                     m_bActive;
    private boolean                     m_bEditable;
    private Action                      m_actDefault;
    private Action                      m_actDelete;
    
    private boolean                     m_bDropOnComponentEnabled;
    private DropTargetListener          m_lsnrDropTarget;
    private DropTarget                  m_dropTarget;
    
    
    public WsPFDComponentNode() 
    {
        JPanel comp = getComponentPanel();
        // BorderLayout lets the held component, which is added without a constraint, fill the
        // panel.
        comp.setLayout(new BorderLayout());
        
        // Force a specific size
        setForcedSize(100, 100);

        // Set the default title holding text
        setTitleText(bundle.getString("WsPFDComponentNode.DefaultTitle.txt"));
        
        // Re-color so it will look similar to control panel dialog header.
        setTitleAreaColor(SystemColor.controlShadow);
        setContentAreaColor(SystemColor.control);
        
        // Disallow for users to start links from this node.
        // Input ports are used for this currently (getOutputPort returns the
        // same port).
        getInputPort().setSelectable(false);
        
        // This is set after setTitleText has already laid out the node, so the 1-pixel inset only
        // takes effect from the next layout.
        componentSpacer = 1;
        // The node is editable by default, so a delete action set later starts enabled.
        m_bEditable = true;
    }
    
    public WsPFDComponentNode( JComponent comp )
    {
        this();
        setComponent(comp);
    }
    
    public void setComponent( JComponent comp )
    {
        // The drop target follows the held component and is taken off the old one before the new
        // one is added.
        if( m_bDropOnComponentEnabled )
        {
            // uninstall any DropTarget on the old component
            uninstallDropTargetOnComponent();
        }
        
        JPanel compPanel = getComponentPanel();
        
        if( compPanel.getComponentCount() > 0 )
            compPanel.remove(0);
        compPanel.add(comp);
            
        if( m_bDropOnComponentEnabled )
        {
            // install a DropTarget on the new component
            installDropTargetOnComponent();
        }
    }
    
    public JComponent getComponent()
    {
        JPanel compPanel = getComponentPanel();

        // The held component is the panel's first child; the result is null when nothing has been
        // added.
        return compPanel.getComponentCount() > 0 ?
            (JComponent) compPanel.getComponent(0) : null;
    }
    
    public void setDropOnComponentEnabled( boolean bEnabled )
    {
        // Returning on an unchanged state keeps a second DropTarget from being installed.
        if( m_bDropOnComponentEnabled == bEnabled )
            return;
        
        m_bDropOnComponentEnabled = bEnabled;
        
        if( bEnabled )
            installDropTargetOnComponent();
        else
            uninstallDropTargetOnComponent();
    }
    
    public boolean isDropOnComponentEnabled()
    {
        return m_bDropOnComponentEnabled;
    }
    
    private void installDropTargetOnComponent()
    {
        JComponent comp = getComponent();
        // With no component there is no drop target; setComponent installs one later while
        // dropping is enabled.
        if( comp == null )
            return;
        
        if( comp instanceof JScrollPane )
        {
            // install the DropTarget on the scroll pane's view instead of
            // the scroll pane
            comp = (JComponent) ((JScrollPane) comp).getViewport().getView();
            if( comp == null )
            // no view set
                return;
        }

        // Each install creates a fresh listener that holds this node, so drag events reach
        // isDropValid and drop.
        m_lsnrDropTarget = new DropTargetHandler(this);

        // Constructing a DropTarget with a component registers it as that component's drop target.
        m_dropTarget = new DropTarget(comp, m_lsnrDropTarget);
    }
    
    private void uninstallDropTargetOnComponent()
    {
        if( m_dropTarget == null )
            return;
        
        // Detaching both the listener and the component stops drag events reaching this node; once
        // the fields are null, later calls do nothing.
        m_dropTarget.removeDropTargetListener(m_lsnrDropTarget);
        m_dropTarget.setComponent(null);
        
        m_lsnrDropTarget = null;
        m_dropTarget = null;
    }

    // ------------------------------------------------------------------------    
    //      WsPFDPrimitive implementation
    // ------------------------------------------------------------------------     
    public void addPopupMenuItems( JPopupMenu menu )
    {
        // for now, do nothing
    }

    public void setActive(boolean bActive)
    {
        m_bActive = bActive;
    }

    public boolean isActive()
    {
        return m_bActive;
    }
    
    public void setEditable(boolean bEditable)
    {
        if( m_bEditable == bEditable )
            return;
        
        m_bEditable = bEditable;
        
        // The delete action's enabled state mirrors editability, both here and when the action is
        // set.
        if( m_actDelete != null )
            m_actDelete.setEnabled(bEditable);
    }
    
    public boolean isEditable()
    {
        return m_bEditable;
    }

    public void setDefaultAction(Action act)
    {
        m_actDefault = act;
    }

    public Action getDefaultAction()
    {
        return m_actDefault;
    }

    public void setDeleteAction(Action act)
    {
        m_actDelete = act;
        
        if( m_actDelete != null )
            m_actDelete.setEnabled(m_bEditable);
    }

    public Action getDeleteAction()
    {
        return m_actDelete;
    }

    // --------------------------------------------
    //      support for dropping on Component
    // --------------------------------------------
    public boolean isDropValid( Point location, List draggedObjects )
    {
        // TODO: return true if the draggedObjects can be 
        // dropped onto the component at the given location.
        
        return false;
    }
    
    public boolean drop( Point location, List draggedObjects )
    {
        // TODO: return true if the draggedObjects were
        // successfully dropped onto the component at the given location
        
        return false;
    }
    
    protected void removeAssociation() 
    {
        // The drop target is removed before the association goes away; this is harmless when none
        // was installed.
        uninstallDropTargetOnComponent();
        
        super.removeAssociation();
    }
    
    /**
     * Being static, the handler reaches the node only through the explicit reference.
     */
    private static class DropTargetHandler
        implements DropTargetListener
    {
        private WsPFDComponentNode  m_node;

        public DropTargetHandler( WsPFDComponentNode node )
        {
            m_node = node;
        }

        public void dragEnter( DropTargetDragEvent e )
        {
            // The list is null when no DNDObject flavor is offered, and isDropValid then receives
            // null.
            List draggedOjects = getDraggedObjects(e.getCurrentDataFlavors());
            if( m_node.isDropValid(e.getLocation(), draggedOjects) )
                e.acceptDrag(e.getDropAction());
            else
                e.rejectDrag();
        }

        public void dragExit( DropTargetEvent e )
        {
        }

        public void dragOver( DropTargetDragEvent e )
        {
            // Autoscroll runs on every drag-over, whether or not the drop turns out to be valid.
            WsUIUtilities.autoscrollForDragEvent(e);
            List draggedOjects = getDraggedObjects(e.getCurrentDataFlavors());
            if( m_node.isDropValid(e.getLocation(), draggedOjects) )
                e.acceptDrag(e.getDropAction());
            else
                e.rejectDrag();
        }

        public void drop( DropTargetDropEvent e )
        {
            Point location = e.getLocation();
            List draggedOjects = getDraggedObjects(e.getCurrentDataFlavors());
            // Validity is checked again at drop time. drop is only called for a valid drop, and a
            // false result rejects it.
            if( m_node.isDropValid(location, draggedOjects) )
            {
                if( m_node.drop(location, draggedOjects) )
                {
                   e.acceptDrop(e.getDropAction()); 
                   e.dropComplete(true);
                }
                else
                   e.rejectDrop();
            }
            else
                e.rejectDrop();
        }

        public void dropActionChanged( DropTargetDragEvent e )
        {
        }
        
        protected List getDraggedObjects(DataFlavor[] flavors)
        {
            // The first DNDObject flavor found supplies the objects; any other flavors are
            // ignored.
            for( int i=0; i<flavors.length; i++ )
            {
                if( flavors[i] instanceof DNDObject.DNDObjectFlavor )
                    return ((DNDObject.DNDObjectFlavor) flavors[i]).getData().getObjects();
            }
            
            return null;
        }
        
    }
}
