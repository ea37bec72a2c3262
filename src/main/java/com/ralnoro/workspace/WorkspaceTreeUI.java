package com.ralnoro.workspace;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;

/**
 * The look of the workspace tree (WorkspaceTree, UI class id "WorkspaceTreeUI"): the basic tree
 * look, which the tree's own renderer and listeners complete.
 */
public class WorkspaceTreeUI extends BasicTreeUI
{
    public static ComponentUI createUI(JComponent c)
    {
        return new WorkspaceTreeUI();
    }
}
