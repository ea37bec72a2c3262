/*
 * Tree UI that handles mouse and focus events for AbstractBaseTree instances. The mouse listener
 * keeps a multi-row selection when a selected row is pressed, runs the tree's default action on a
 * double-click on a single selected leaf, and passes popup triggers to the tree's onPopup. The
 * focus listener switches the cell renderer's selection colors between the tree's focused and
 * non-focused pairs. Both listeners reach the tree through getTree, so this UI must only be
 * installed on an AbstractBaseTree.
 */
package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.workspace.models.tree.ITreeNode;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

public class BaseTreeUI extends BasicTreeUI
{
    // An interface for creating the component-specific architecture
    public static ComponentUI createUI( JComponent comp ) 
    {
        return new BaseTreeUI();
    }

    // Returns the tree of this UI as an AbstractBaseTree
    private AbstractBaseTree getTree()
    {
        // The cast fails if the UI is installed on any other JTree.
        return ( AbstractBaseTree ) tree;
    }

    protected class cMouseListener extends MouseHandler 
    {
        protected cMouseListener()
        {
            super();
        }

        public void mousePressed( MouseEvent e )
        {
            // A disabled tree ignores presses completely, popup triggers included.
            if ( getTree().isEnabled() == false )
            {
                return;
            }

            // Popup triggers are checked on both press and release because platforms differ in
            // which event reports them; the basic handler is then skipped.
            if ( e.isPopupTrigger() ) 
            {
                triggerPopup( e );
                return;
            }

            int iX = e.getX(), iY = e.getY();
            TreePath path = getTree().getPathForLocation( iX, iY );

            if ( path == null ) 
            {
                // A press beside the rows can still land on the expand control of the nearest row,
                // and that case goes on to the basic handler.
                path = getClosestPathForLocation( tree, iX, iY );

                if ( isLocationInExpandControl( path, iX, iY ) == false )
                {
                    // user clicked outside any row
                    // simply set the focus and clear out any selections 
                    getTree().requestFocusInWindow();
                    getTree().clearSelection();

                    return;
                }
            }

            // With several rows selected, a plain press on one of them only takes focus, so the
            // selection survives the press and mouseReleased narrows it afterwards.
            if ( getTree().getSelectionCount() > 1 && e.isControlDown() == false && 
                    e.isShiftDown() == false && isPointOnSelectedPath( e.getPoint() ) )
            {
                getTree().requestFocusInWindow();
            }
            else
            {
                super.mousePressed( e );
            }
        }

        public void mouseReleased( MouseEvent e )
        {
            if ( getTree().isEnabled() == false )
            {
                return;
            }

            if ( e.isPopupTrigger() )
            {
                triggerPopup( e );
                return;
            }

            if ( getTree().getSelectionCount() > 1 && e.isControlDown() == false &&
                    e.isShiftDown() == false && isPointOnSelectedPath( e.getPoint() ) )
            {
                // Replays the release as a press so the basic handler selects just the clicked
                // row: with rows 2, 3 and 5 selected, a plain click on row 3 leaves only row 3
                // selected. Ctrl and Shift clicks were already handled on press.
                super.mousePressed( new MouseEvent( (Component) e.getSource(), 
                        MouseEvent.MOUSE_PRESSED, e.getWhen(), e.getModifiers(), 
                        e.getX(), e.getY(), e.getClickCount(), false, e.getButton() ) );
            }

            // A double-click runs the default only when the clicked row is selected, it is the
            // only selection and its node is a leaf; an enabled user action takes priority over
            // the tree's onDefault.
            if ( e.getClickCount() == 2 )
            {
                TreePath treepath = getTree().getPathForLocation( e.getX(), e.getY() );

                if ( getTree().isPathSelected( treepath ) )
                {
                    Object[] objects = getTree().getSelectedObjects();

                    if ( objects.length == 1 )
                    {
                        // The last path component is assumed to be an ITreeNode.
                        if ( ( (ITreeNode) treepath.getLastPathComponent() ).isLeaf() )
                        {
                            Action action = getTree().getUserDefaultAction();

                            if ( action != null && action.isEnabled() ) 
                            {
                                action.actionPerformed( new ActionEvent( tree, 1, "default" ) );
                            }
                            else
                            {
                                getTree().onDefault();
                            }
                        }
                    }
                }
            }

            // The basic handler still receives every release, double-clicks included.
            super.mouseReleased( e );
        }

        protected boolean isPointOnSelectedPath( Point point )
        {
            boolean bOnSelectedPath = false;

            TreePath treepath = getTree().getPathForLocation( point.x, point.y );

            if ( treepath != null )
            {
                bOnSelectedPath = getTree().isPathSelected( treepath );
            }

            return bOnSelectedPath;
        }

        /**
         * Focuses the tree and, for a plain trigger on an unselected row, makes that row the only
         * selection so the popup acts on it; a row already selected keeps the whole selection, and
         * Ctrl or Shift leaves the selection as it is.
         */
        protected void triggerPopup( MouseEvent e )
        {
            getTree().requestFocusInWindow();

            if ( e.isShiftDown() == false && e.isControlDown() == false )
            {
                TreePath path = getTree().getPathForLocation( e.getX(), e.getY() );

                if ( getTree().isPathSelected( path ) == false )
                {
                    getTree().setSelectionPath( path );
                }
            }

            getTree().onPopup( e.getComponent(), e.getX(), e.getY() );
        }
    }

    protected MouseListener createMouseListener()
    {
        return new cMouseListener();
    }

    protected class cFocusListener implements FocusListener
    {
        public void focusGained( FocusEvent focusevent )
        {
            TreeCellRenderer treecellrenderer = tree.getCellRenderer();

            // Only a DefaultTreeCellRenderer has these color setters; any other renderer is left
            // unchanged and the tree is just repainted.
            if ( treecellrenderer instanceof DefaultTreeCellRenderer )
            {
                ((DefaultTreeCellRenderer) treecellrenderer).setBackgroundSelectionColor( 
                        getTree().getSelectionBackground() );
                ((DefaultTreeCellRenderer) treecellrenderer).setTextSelectionColor( 
                        getTree().getSelectionForeground() );
            }

            getTree().repaint();
        }

        public void focusLost( FocusEvent focusevent ) 
        {
            // Temporary losses keep the focused colors, so the selection does not change its look
            // when focus is expected to return.
            if ( focusevent.isTemporary() )
            {
                return;
            }

            TreeCellRenderer treecellrenderer = tree.getCellRenderer();

            if ( treecellrenderer instanceof DefaultTreeCellRenderer )
            {
                ((DefaultTreeCellRenderer) treecellrenderer).setBackgroundSelectionColor( 
                        getTree().getNonFocusSelectionBackground() );
                ((DefaultTreeCellRenderer) treecellrenderer).setTextSelectionColor( 
                        getTree().getNonFocusSelectionForeground() );
            }

            getTree().repaint();
        }
    }

    protected FocusListener createFocusListener()
    {
        return new cFocusListener();
    }
}
