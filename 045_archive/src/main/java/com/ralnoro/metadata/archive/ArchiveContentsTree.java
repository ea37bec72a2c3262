/*
 * Shows archive contents as a tree over an ArchiveTreeModel built from the workspace user context,
 * with a null root when none is given, or over any supplied model; its actions run under the
 * PackageTree action context.
 */
package com.ralnoro.metadata.archive;

import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsActionContext;
import com.ralnoro.workspace.WsActionContextInterface;
import com.ralnoro.workspace.models.tree.ITreeModel;
import com.ralnoro.workspace.models.tree.ITreeNode;
import com.ralnoro.workspace.visuals.tree.AbstractBaseTree;

public class ArchiveContentsTree extends AbstractBaseTree
{
   public static final String PACKAGE_TREE_CONTEXT = "PackageTree"; 
   
   public ArchiveContentsTree()
   {
      this(new ArchiveTreeModel(Workspace.getWorkspace().getUserContext(), null));
   }
   
   public ArchiveContentsTree(ITreeNode root)
   { 
      this(new ArchiveTreeModel(Workspace.getWorkspace().getUserContext(), root));
   }
   
   public ArchiveContentsTree(ITreeModel model)
   {
      super(model);
   }

   protected WsActionContextInterface createActionContext()
   {
      // Each call returns a new context named PACKAGE_TREE_CONTEXT that refers back to this tree.
      return new WsActionContext(PACKAGE_TREE_CONTEXT, this);
   }
}
