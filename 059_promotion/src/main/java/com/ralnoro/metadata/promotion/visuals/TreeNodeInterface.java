package com.ralnoro.metadata.promotion.visuals;

import javax.swing.tree.MutableTreeNode;

/**
 * The TreeNodeInterface interface allows other classes to differentiate between
 * the different types of PromotionPackageNodes while working with a tree.
 */
public interface TreeNodeInterface extends MutableTreeNode
{
   /**
    * Folder and virtual folder nodes are the ones VisualsUtil.expandTreeNodes expands.
    */
   public boolean isFolder();

   public boolean isVirtualFolder();

   public boolean isRoot();

   public String getName();
}
