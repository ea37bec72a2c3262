package com.ralnoro.metadata.promotion.visuals;

/**
 * The interface to an export tree node.
 */
public interface ExportTreeNodeInterface extends PromotionTreeNodeInterface {

    /**
     * Sets the tree model associated with this node.
     * 
     * @param model the tree model.
     */
    public void setTreeModel(ExportTreeModelInterface model);

}
