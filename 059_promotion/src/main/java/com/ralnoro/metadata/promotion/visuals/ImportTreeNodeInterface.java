package com.ralnoro.metadata.promotion.visuals;

/**
 * An ImportTreeNode is a node that can be added to an ImportTree.
 * It extends the <code>PromotionTreeNodeInterface</code>
 * interface, the base interface used by JTree nodes within the
 * promotion processes.
 */
public interface ImportTreeNodeInterface  extends PromotionTreeNodeInterface {
   
   /**
    * Associates this node with the tree model.
    */
   public void setTreeModel(ImportTreeModelInterface model); 
}
