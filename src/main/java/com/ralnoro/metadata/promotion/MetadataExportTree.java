package com.ralnoro.metadata.promotion;

import java.util.Map;

/**
 * The tree of the objects of an export: the folders from the root down to the exported items.
 */
public class MetadataExportTree implements MetadataTreeInterface
{
   private MetadataNodeInterface _rootNode;
   private Map _promotionItems;

   public MetadataExportTree(MetadataNodeInterface rootNode, Map promotionItems)
   {
      _rootNode = rootNode;
      _promotionItems = promotionItems;
   }

   public Map getPromotionItems()
   {
      return _promotionItems;
   }

   public MetadataNodeInterface getRootNode()
   {
      return _rootNode;
   }
}
