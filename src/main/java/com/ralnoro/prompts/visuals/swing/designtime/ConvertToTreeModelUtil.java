package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.groups.PromptGroupInterface;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.rmi.RemoteException;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Helpers of the prompt designer: the tree of a prompt group, and where its dialogs open.
 */
public final class ConvertToTreeModelUtil
{
    /** How far a dialog opens to the right of and below the top left corner of its component. */
    private static final int TILE_OFFSET = 30;

    private ConvertToTreeModelUtil()
    {
    }

    /**
     * The tree of the group: a node per group and per prompt (the node's user object), the members
     * of a group below its node in their order.
     */
    public static DefaultTreeModel toTreeModel(PromptGroupInterface group) throws RemoteException
    {
        return new DefaultTreeModel(toNode(group));
    }

    private static DefaultMutableTreeNode toNode(PromptGroupInterface group) throws RemoteException
    {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(group);
        for (Iterator it = group.getMembers().iterator(); it.hasNext();)
        {
            Object member = it.next();
            node.add(member instanceof PromptGroupInterface ? toNode((PromptGroupInterface) member)
                : new DefaultMutableTreeNode(member, false));
        }
        return node;
    }

    /**
     * Places the dialog a little to the right of and below the top left corner of the component
     * (its screen position), so that the component stays in sight; where the component is not
     * shown, the dialog is centered on the screen.
     */
    public static void tileDialog(Window dialog, Component component)
    {
        if (component == null || !component.isShowing())
        {
            dialog.setLocationRelativeTo(null);
            return;
        }
        Point corner = component.getLocationOnScreen();
        dialog.setLocation(corner.x + TILE_OFFSET, corner.y + TILE_OFFSET);
    }
}
