/*
 * Category tree UI on top of BaseTreeUI that moves nested rows to the left and draws no connecting
 * lines for the top node levels.
 */
package com.ralnoro.workspace.visuals.tree;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class CategoryTreeUI extends BaseTreeUI
{
    public static ComponentUI createUI( JComponent comp ) 
    {
        return new CategoryTreeUI();
    } //createUI    

    protected int getRowX( int row, int depth )
    {
        int x = super.getRowX( row, depth );

        // Rows past depth 1 lose one leftChildIndent and gain half the expand icon width, less one
        // for an odd width: a 9-pixel icon gives 9/2 - 1 = 3, so such rows move left by
        // leftChildIndent minus 3.
        if ( depth > 1 )
        {
            x -= leftChildIndent;
            x += ( getExpandedIcon().getIconWidth() / 2 - ( getExpandedIcon().getIconWidth() % 2 ) );
        }

        return x;
    }

    protected void paintHorizontalPartOfLeg( Graphics g, Rectangle clipBounds, Insets insets, Rectangle bounds, TreePath path, 
                                             int row, boolean isExpanded, boolean hasBeenExpanded, boolean isLeaf )
    {
        if ( path != null )
        {
            // The cast requires the model's nodes to be DefaultMutableTreeNode, and getLevel
            // counts steps from the root.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();

            if ( node.getLevel() > 2 ) // Should not paint anything when level is 1 or 2
            {
                super.paintHorizontalPartOfLeg( g, clipBounds, insets, bounds, path, row, isExpanded, hasBeenExpanded, isLeaf );
            }
        }
    }

    protected void paintVerticalPartOfLeg( Graphics g, Rectangle clipBounds, Insets insets, TreePath path )
    {
        if ( path != null )
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();

            // Vertical legs are drawn from level 2 on, one level earlier than horizontal legs.
            if ( node.getLevel() > 1 ) // Should not paint anything when level is 1
            {
                super.paintVerticalPartOfLeg( g, clipBounds, insets, path );
            }
        }
    }
}
