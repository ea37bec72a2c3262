/*
 * Holds one tile of a tile chart: an id, numeric size and color values with their display strings,
 * optional extra and link strings, a layout rectangle, a fill color and flags for grouping into an
 * other tile. A tile joins a hierarchy through treeNode, a DefaultMutableTreeNode whose user
 * objects are cast to Tile. parentTile, toString and the path methods walk that hierarchy, so
 * treeNode must be set before parentTile, idPath or idPathMultiLine is called. toDataTip picks a
 * tip layout by detail code and may hand off to idPathMultiLine.
 */
package com.ralnoro.graphics.util.cell.tilechart;

import com.ralnoro.MissingValues;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

class Tile
{
   public String idValue;
   public double sizeValue;
   public double colorValue;
   public MissingValues missingColor;
   public String formattedSize;
   public String formattedColor;
   public String[] formattedAux;
   public String[] webLinks;

   public Rectangle2D.Double rect;
   public Color fillColor = Color.BLACK;
   public boolean otherQualify = false;
   public boolean inOther = false;
   public boolean otherTile = false;
   DefaultMutableTreeNode treeNode;

   public Tile(String id)
   {
      idValue = id;
      sizeValue = 0.0;
      colorValue = 0.0;
      missingColor = null;
      formattedSize = "";
      formattedColor = "";
      formattedAux = null;
      webLinks = null;
      rect = null;
      fillColor = Color.black;
      otherQualify = false;
      inOther = false;
      otherTile = false;
      treeNode = null;
   }

   /**
    * Display strings are the default string forms of the numbers, so a size of 2 becomes "2.0".
    */
   public Tile(String id, double size, double color)
   {
      this(id, size, "" + size, color, "" + color);
   }

   public Tile(String id, double size, String fSize, double color, String fColor)
   {
      idValue = id;
      sizeValue = size;
      missingColor = null;
      formattedSize = fSize;
      formattedColor = fColor;
      formattedAux = null;
      webLinks = null;
      colorValue = color;
      rect = null;
      fillColor = Color.black;
      otherQualify = false;
      inOther = false;
      otherTile = false;
      treeNode = null;
   }

   public Tile parentTile()
   {
      Tile parent = null;
      // Needs treeNode set and with a parent; the parent's user object is cast to Tile.
      parent = (Tile)((DefaultMutableTreeNode)treeNode.getParent()).getUserObject();
      return (parent);
   }

   public String toString()
   {
      String id = idValue;
      if (treeNode != null)
      {
         DefaultMutableTreeNode curNode = treeNode;
         // Appends ancestor ids from the nearest up to the root, so tile b under a under root r
         // prints id=b-->a-->r.
         while (curNode.getParent() != null)
         {
            curNode = (DefaultMutableTreeNode)curNode.getParent();
            id += "-->" + ((Tile)curNode.getUserObject()).idValue;
         }
      }
      return ("id=" + id + " : size=" + formattedSize + " : color=" + formattedColor);
   }

   public String toDataTip(int detail)
   {
      return (toDataTip(detail, null));
   }

   public String toDataTip(int detail, String[] labels)
   {
      // Trimming writes back into the fields, so the stored strings stay trimmed after any tip is
      // built.
      formattedSize = formattedSize.trim();
      formattedColor = formattedColor.trim();
      String tip;

      switch (detail)
      {
         case 30:
            tip = idValue;
            break;

         case 31:
            tip = idPathMultiLine(labels);
            break;

         // Uses the last three labels as captions for id, size and color. Codes 31 and 36 read
         // labels, so labels must be non-null for them; the one-argument form passes null.
         case 36:
            tip = labels[labels.length - 3] + ": " + idValue + "\n" + labels[labels.length - 2] + ": " +
               formattedSize + "\n" +
               labels[labels.length - 1] + ": " + formattedColor;
            break;

         case 37:
            tip = "Custom";
            break;

         default:
            tip = "";
            break;
      }
      return (tip.trim());
   }

   public String idPath()
   {
      String path = "";
      TreeNode[] nodePath =  treeNode.getPath();

      // Starts at 1 to leave out the root, and joins ids with " > ".
      for (int ii = 1; ii < nodePath.length; ii++)
      {
         path += ((Tile)((DefaultMutableTreeNode)nodePath[ii]).getUserObject()).idValue;
         if (ii < nodePath.length - 1)
            path += " > ";
      }
      return (path);
   }

   public String idPathMultiLine(String[] labels)
   {
      String curValue;
      String path = "";
      int numOtherLevels = 0;
      TreeNode[] nodePath = treeNode.getPath();
      // Starts at depth 2 and pairs labels[ii-2] with each level. When a level holds an other tile
      // and a deeper level exists, numOtherLevels grows, so that line and later ones read one node
      // deeper. Path r,a,b,O,x with O an other tile gives "label0: b" then "label1: x".
      for (int ii = 2; ii+numOtherLevels < nodePath.length; ii++)
      {
         if (labels[ii-2] != null)
         {
            path += labels[ii-2] + ": ";
         }
         if (ii+numOtherLevels+1 < nodePath.length &&
            ((Tile)((DefaultMutableTreeNode)nodePath[ii]).getUserObject()).otherTile)
         {
            numOtherLevels++;
         }
         curValue = ((Tile)((DefaultMutableTreeNode)nodePath[ii+numOtherLevels]).getUserObject()).idValue.trim();
         path += curValue + "\n";
      }
      if (labels[labels.length - 2] != null)
      {
         path += labels[labels.length - 2] + ": ";
      }
      path += formattedSize + "\n";
      // Compares references, not text: the color line is left out only when the last two labels
      // are the same object.
      if (labels[labels.length - 2] != labels[labels.length - 1]){
         if (labels[labels.length - 1] != null)
         {
            path += labels[labels.length - 1] + ": ";
         }
         path += formattedColor;
      }
      // Extra strings follow a dashed separator, one per line.
      if (formattedAux != null)
      {
         path += "\n----------\n";
         for (int ii = 0; ii < formattedAux.length; ii++)
         {
            path += formattedAux[ii] + "\n";
         }
      }
      return (path);
   }
}
