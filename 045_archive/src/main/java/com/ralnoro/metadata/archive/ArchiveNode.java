package com.ralnoro.metadata.archive;

import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.models.tree.AbstractTreeNode;
import com.ralnoro.workspace.plugins.ArchiveInfo;

import javax.swing.Icon;

/**
 * This defines a tree node for an Archive, including the data behind the
 * Archive node.
 *
 */
public class ArchiveNode extends AbstractTreeNode
{
   /**
    * {@inheritDoc}
    */
   public ArchiveNode(ArchiveInfo userObject)
   {
      // Archive nodes allow children by default, because they act as folders for the objects they
      // contain.
      super(userObject, true);
   }

   /**
    * {@inheritDoc}
    */
   public ArchiveNode(ArchiveInfo userObject, boolean bAllowsChildren)
   {
      super(userObject, bAllowsChildren);
   }

   /**
    * Constructor that accepts a user object.
    * 
    * @param path The PathUrl that holds the data behind the node.
    */
   public ArchiveNode(PathUrl path)
   {
      super(path);
   }

   /**
    * Constructor that accepts a user object and a boolean to determine if node can have children.
    * 
    * @param path The PathUrl that holds the data behind the node.
    * @param bAllowsChildren If true, can hold children; if false, can't hold children.
    */
   public ArchiveNode(PathUrl path, boolean bAllowsChildren)
   {
      super(path, bAllowsChildren);
   }

   /**
    * Returns the appropriate icon for the node, based on its type.
    *
    * @return icon node icon.
    */
   public Icon getIcon()
   {
      String type = getType();
      return WsAbstractIconFactory.getInstance().getIconForPublicType(type);
   }

   /**
    * Returns whether node is a folder.
    *
    * @return true if folder, false if not.
    */
   public boolean isFolder()
   {
      String type = getType();
      return type.equalsIgnoreCase("Folder");
   }

   /**
    * An ArchiveInfo always reports "Folder", so isFolder is true for it. A PathUrl reports its own
    * type. Anything else gives an empty string, which isFolder treats as not a folder.
    */
   private String getType()
   {
      String type = "";
      if(userObject instanceof ArchiveInfo)
      {
         type = "Folder";
      }
      else if(userObject instanceof PathUrl)
      {
         type = ((PathUrl)userObject).getType();
      }
      return type;
   }

   /**
    * The name follows the same user-object split as getType. Any other object gives an empty name.
    */
   public String getName()
   {
      if(userObject instanceof ArchiveInfo)
      {
         return ((ArchiveInfo)userObject).name;
      }
      else if(userObject instanceof PathUrl)
      {
         return ((PathUrl)userObject).getName();
      }
      else
      {
         return "";
      }
   }
}
