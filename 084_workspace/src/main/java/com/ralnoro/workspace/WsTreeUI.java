/*
 * Customises Swing tree behaviour for WsTree components by replacing the basic tree UI's listeners
 * and some painting hooks. Selection changes make the lone selected node the tree's active node
 * and refresh its actions. Mouse handling holds back a plain press on an already multi-selected
 * row until release, so the whole selection survives long enough to be dragged. Release also
 * routes popups and double-click default actions. installListeners wires a drag gesture recognizer
 * whose listener bundles the selected nodes' drag objects and starts a drag. Expand controls,
 * toggle clicks and connecting lines depend on flags queried from the WsTree.
 */
package com.ralnoro.workspace;

import javax.swing.plaf.basic.BasicTreeUI;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

public class WsTreeUI extends BasicTreeUI
{

    /**
     * The gesture listener and recognizer are created in installListeners and read back in
     * uninstallListeners, so those calls must pair up. The source listener is passed to every drag
     * this UI starts.
     */
    private DragGestureListener m_lsnrDragGesture;
    private DragGestureRecognizer m_rcnzrDragGesture;
    private DragSourceListener m_lsnrDragSource;

    /**
     * Swing factory hook: each component gets its own delegate, and the component argument is not
     * used.
     */
    public static ComponentUI createUI(JComponent c)
    {  return new WsTreeUI(); }  


    /**
     * Keeps the WsTree's active node in step with the selection before the basic handler does its
     * own work.
     */
    protected class cTreeSelectionListener extends TreeSelectionHandler 
    { 

        protected cTreeSelectionListener()
        { super(); }

        public void valueChanged(TreeSelectionEvent e) 
        {
            if (tree instanceof WsTree) 
            {
                WsTree wst = (WsTree)tree;
                // Only a single selected node becomes active; an empty selection or several
                // selected nodes clear it to null.
                if (wst.getSelectionCount() == 1) 
                  wst.setActiveNode(wst.getSelectedNode());
                else 
                  wst.setActiveNode(null);
                wst.updateActions();
            }
            super.valueChanged(e);
        }
    }

    protected class cDragGestureListener implements DragGestureListener 
    {
        /**
         * Starts a drag only for an enabled, non-editing WsTree with at least one selected node.
         */
        public void dragGestureRecognized(DragGestureEvent dragEvent)
        {
            if (!(tree instanceof WsTree))
                return;
            WsTree wst = (WsTree)tree;
            if (!wst.isDraggingEnabled()) 
                return;
            if (tree.isEditing())
                return;
            WsTreeNode[] nodes = wst.getSelectedNodes();
            if (nodes.length == 0)
                return;
                
            DNDObject dndObject = new DNDObject();
            for (int i = 0; i < nodes.length; i++) 
            {
                // One node that refuses to be a drag source cancels the drag for the whole
                // selection.
                if (!nodes[i].isDragSource())
                    return; 
                Object transfer = nodes[i].getDragObject();
                // Nodes that are drag sources but supply no object are left out of the bundle
                // without stopping the drag.
                if (transfer == null)
                    continue;
                dndObject.add(transfer);
            }
            DragSource dragSource = DragSource.getDefaultDragSource();
            // A null cursor lets the DragSource choose its default drag cursor for the action.
            dragSource.startDrag(dragEvent, null, 
                  dndObject, m_lsnrDragSource);
        }
    } 

    /**
     * Receives drag progress events but ignores all of them.
     */
    protected class cDragSourceListener implements DragSourceListener 
    {
        public void dragDropEnd(DragSourceDropEvent e)
        { 
        }
 
        public void dragEnter(DragSourceDragEvent e)
        { 
        }
   
        public void dragExit(DragSourceEvent e)
        { 
        }
     
        public void dragOver(DragSourceDragEvent e)
        { 
        }
    
        public void dropActionChanged(DragSourceDragEvent e)
        { 
        }
    }

    protected class cMouseListener extends MouseHandler 
    { 

        protected cMouseListener()
        { super(); }

        /**
         * Returns early while disabled or while an active edit cannot be committed, so a click
         * never lands on a half-edited cell.
         */
        public void mousePressed(MouseEvent e) 
        { 
            if (!tree.isEnabled()) 
                return;
                
            if (tree.isEditing() && !tree.stopEditing()) 
                return; 
            
            if (e.isPopupTrigger())
            {
                triggerPopup(e);
                return;
            }
            else 
            {
                // With several rows selected, a plain press on one of them only takes focus.
                // Passing it on would collapse the selection to that row and make a multi-row drag
                // impossible.
                if (tree.getSelectionCount() > 1 && !e.isControlDown() && 
                    !e.isShiftDown() && isPointOnSelectedPath(e.getPoint()))
                {
                    tree.requestFocus();
                }
                else 
                super.mousePressed(e);
            }
        }

        public void mouseReleased(MouseEvent e) 
        {
            if (!tree.isEnabled()) 
                return;
                
            if (e.isPopupTrigger())
            {
                triggerPopup(e);
                return;
            }
            
            // Deliver the press that mousePressed held back on a multi-selection
            if (tree.getSelectionCount() > 1 && !e.isControlDown() && 
                !e.isShiftDown() && isPointOnSelectedPath(e.getPoint()))
            {
                // Built from the release event's source, time, modifiers, position, click count
                // and button, with the popup flag false, so the basic handler treats it as an
                // ordinary press at the release point.
                MouseEvent fake = new MouseEvent((Component)e.getSource(), 
                    MouseEvent.MOUSE_PRESSED, e.getWhen(), 
                    e.getModifiers(), e.getX(), e.getY(), 
                    e.getClickCount(), false, e.getButton());
                super.mousePressed(fake);    
            }
               
            // A double-click acts only when the clicked row is selected and it is the only
            // selected path.
            if (e.getClickCount() == 2 && tree instanceof WsTree)
            {
                WsTree wst = (WsTree)tree;
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                if (tree.isPathSelected(path))
                {
                    TreePath[] paths = tree.getSelectionPaths();
                    if (paths.length == 1)
                    {
                        WsTreeNode node = (WsTreeNode)paths[0].getLastPathComponent(); 
                        // A default action set on the tree takes precedence and runs only if
                        // enabled. Otherwise the node's own default action runs, if the tree
                        // allows default actions.
                        AbstractAction act = wst.getUserDefaultAction();
                        if (act != null)
                        {
                            if (act.isEnabled())
                                act.actionPerformed(new ActionEvent(wst, 1, "default"));
                        }
                        else if (wst.isDefaultActionEnabled())    
                            node.doDefaultAction();
                    }    
                }
            }    
            super.mouseReleased(e);
         }
         
         /**
          * True only when the point hits a row and that row's path is in the selection.
          */
         protected boolean isPointOnSelectedPath(Point p)
         {
            TreePath path = tree.getPathForLocation(p.x, p.y);
            return (path != null && tree.isPathSelected(path));
         }

         /**
          * For a plain popup click on an unselected row, the selection first moves to that row so
          * the menu applies to it. With Shift or Ctrl held, the current selection is kept.
          */
         protected void triggerPopup(MouseEvent e)
         {
            if (tree instanceof WsTree)
            {
                if ((!(e.isShiftDown() || e.isControlDown())))
                {
                    TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                    if (!tree.isPathSelected(path)) 
                        tree.setSelectionPath(path);
                } 
                WsTree wst = (WsTree)tree;
                wst.showPopupMenu(e);
            }
         }
    }

    protected void installListeners()
    { 
        super.installListeners(); 
        // The gesture recognizer on the tree permits move and copy. A recognised gesture reaches
        // cDragGestureListener, which uses the source listener stored here.
        m_lsnrDragSource = createDragSourceListener();
        m_lsnrDragGesture = createDragGestureListener();
        m_rcnzrDragGesture = 
            DragSource.getDefaultDragSource().
                createDefaultDragGestureRecognizer(tree, 
                    DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY,
                    m_lsnrDragGesture);
    }


    protected void uninstallListeners()
    {
        super.uninstallListeners();
        
        DragSource.getDefaultDragSource().removeDragSourceListener(m_lsnrDragSource);
        // Relies on installListeners having created the recognizer; without that, this call fails.
        m_rcnzrDragGesture.removeDragGestureListener(m_lsnrDragGesture);
    }

    protected MouseListener         createMouseListener()         
    { return new cMouseListener(); }
    
    protected TreeSelectionListener createTreeSelectionListener() 
    { return new cTreeSelectionListener(); }
    
    protected TreeCellRenderer      createDefaultCellRenderer()   
    { return new WsDefaultTreeCellRenderer(); }
    
    protected DragGestureListener   createDragGestureListener()   
    { return new cDragGestureListener(); }
    
    protected DragSourceListener    createDragSourceListener()    
    { return new cDragSourceListener(); }
    
    protected boolean shouldPaintExpandControl(TreePath path, int row, 
                    boolean isExpanded, boolean hasBeenExpanded, boolean isLeaf)
    {
        // A WsTree can hide the expand and collapse handles entirely; other trees keep the basic
        // rule.
        if (tree instanceof WsTree && !((WsTree)tree).areExpandControlsVisible())
            return false;
            
        return super.shouldPaintExpandControl(path, row, isExpanded, hasBeenExpanded, isLeaf);
        
    }
    
    protected boolean isToggleEvent(MouseEvent event)
    {   
        // When the WsTree disables expanding, no mouse event counts as a toggle, so clicks never
        // expand or collapse rows.
        if (tree instanceof WsTree && !((WsTree)tree).isExpandActionEnabled())
            return false;
            
        return super.isToggleEvent(event);   
    }
    
    protected void paintHorizontalPartOfLeg(Graphics g, Rectangle clipBounds, 
              Insets insets, Rectangle bounds, TreePath path, int row, 
              boolean isExpanded, boolean hasBeenExpanded, boolean isLeaf)
    { 
        // Horizontal legs are drawn only for a WsTree that asks for lines, so a tree of another
        // class gets none.
        if (tree instanceof WsTree && ((WsTree)tree).isDrawLines())
            super.paintHorizontalPartOfLeg(g, clipBounds, insets, bounds, 
                path, row, isExpanded, hasBeenExpanded, isLeaf); 
    }


    protected void paintVerticalPartOfLeg(Graphics g, Rectangle clipBounds, 
              Insets insets, TreePath path) 
    {    
        // Vertical legs follow the same rule as the horizontal ones.
        if (tree instanceof WsTree && ((WsTree)tree).isDrawLines())
            super.paintVerticalPartOfLeg(g, clipBounds, insets, path); 
    }
    
}
