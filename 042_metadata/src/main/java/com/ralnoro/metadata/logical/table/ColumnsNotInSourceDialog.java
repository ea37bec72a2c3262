package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.WsColumnMetadataUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A dialog that shows, per table, the columns that are not in the source.
 */
@SASScope
public class ColumnsNotInSourceDialog extends WAStandardDialog
{
   /**
    * Creates an instance of ColumnsNotInSourceDialog.
    *
    * @param dlgParent The parent dialog.
    * @param mapTablesToColumns The map of tables to columns that are goint to change.
    */
   public ColumnsNotInSourceDialog( Dialog dlgParent,
                                    Map mapTablesToColumns)
   {
      // The final argument makes the dialog modal, so the parent stays blocked until it is closed.
      super( dlgParent,
             RB.getStringResource("ColumnsNotInSourceDialog.Title.txt"),
             true);

      // The map's keys must be DataTable objects and its values Lists of Column objects; see
      // TheTreeModel.
      initialize( mapTablesToColumns);
   }


   /**
    * Creates an instance of ColumnsNotInSourceDialog.
    *
    * @param frmParent The parent's frame.
    * @param mapTablesToColumns The map of tables to columns that are goint to change.
    */
   public ColumnsNotInSourceDialog( Frame frmParent,
                                    Map mapTablesToColumns)
   {
      super( frmParent,
             RB.getStringResource("ColumnsNotInSourceDialog.Title.txt"),
             true);

      initialize( mapTablesToColumns);
   }


   /**
    * Initializes the display of this dialog.
    *
    * @param mapTablesToColumns See constructor documentation.
    */
   private void initialize( Map mapTablesToColumns)
   {
      MainPanel pnlMain;

      pnlMain = new MainPanel( mapTablesToColumns);
      setMainPanel ( pnlMain);

      // Only the help and cancel buttons are hidden here; the dialog's other buttons are left as
      // the base class sets them.
      setHelpButtonVisible( false);
      setCancelButtonVisible( false);
      setResizable(true);
   }


   /**
    * The main panel for this dialog.
    */
   @SASScope
   private static class MainPanel extends WAPanel
   {
      /**
       * Creates an instance of MainPanel.
       *
       * @param mapTablesToColumns See the constructor for ColumnsNotInSourceDialog for
       *                           documentation.
       */
      public MainPanel( Map mapTablesToColumns)
      {
         JLabel lblColumns;
         TheTreeModel mdlColumns;
         JTree tblColumns;
         JScrollPane scrColumns;
         TreeNode node;
         DefaultMutableTreeNode nodeChild;

         lblColumns = new JLabel(RB.getStringResource(
                                    "ColumnsNotInSourceDialog.Label.txt"));

         mdlColumns = new TheTreeModel( mapTablesToColumns);
         tblColumns = new JTree( mdlColumns);
         // The root is a placeholder node named "Root"; hiding it makes the tables the top-level
         // rows.
         tblColumns.setRootVisible( false);
         // With the root hidden, this is what gives each table row its own expand handle.
         tblColumns.setShowsRootHandles( true);
         tblColumns.setCellRenderer( new TheTreeCellRenderer());

         // Fully expand the tree.
         node = (TreeNode)mdlColumns.getRoot();
         // Only the root's direct children (the table nodes) are expanded. The tree is two levels
         // deep and column nodes are leaves, so this expands everything.
         for ( int iChild=0; iChild < node.getChildCount(); iChild++)
         {
            nodeChild = (DefaultMutableTreeNode)
                        node.getChildAt( iChild);

            // getPath() returns the nodes from the root down to this node, which is the form
            // TreePath expects.
            tblColumns.expandPath( new TreePath( nodeChild.getPath()));
         }

         scrColumns = new JScrollPane( tblColumns);
         // This is a preferred size of 200 by 400 pixels; the dialog is resizable, so the user can
         // enlarge it.
         scrColumns.setPreferredSize( new Dimension( 200, 400));

         // This leaves a 5-pixel vertical gap between the label and the scroll pane.
         setLayout( new BorderLayout( 0, 5));
         add( lblColumns, BorderLayout.NORTH);
         add( scrColumns, BorderLayout.CENTER);
      }
   }


   /**
    * The tree model to be used for the tree of tables/columns.
    */
   @SASScope
   private static class TheTreeModel extends DefaultTreeModel
   {
      /**
       * Creates an instance of TheTreeModel.
       *
       * @param mapTablesToColumns See the constructor for ColumnsNotInSourceDialog for
       *                           documentation.
       */
      public TheTreeModel( Map mapTablesToColumns)
      {
         // The root has to be passed to super before any local code runs, so it is created inline
         // here.
         super( new ATreeNode( "Root", null));
         ATreeNode nodeRoot;

         nodeRoot = (ATreeNode)getRoot();

         try
         {
            Set setKeys;
            DataTable[] aTables;
            List lColumns;
            Column column;
            ATreeNode nodeTable;
            ATreeNode nodeColumn;
            Icon iconTable;
            Icon iconColumn;

            // Set up and populate the tree.
            setKeys = mapTablesToColumns.keySet();
            // This throws ArrayStoreException if any key is not a DataTable. Tables appear in the
            // map's key iteration order.
            aTables = (DataTable[])setKeys.toArray(new DataTable[setKeys.size()]);

            for ( int iTable=0; iTable < aTables.length; iTable++)
            {
               iconTable = WsAbstractIconFactory.getInstance().getIconForPublicType(
                                  aTables[iTable].getPublicType());
               nodeTable = new ATreeNode( aTables[iTable].getName(), iconTable);
               // Appending at the current child count keeps the nodes in insertion order.
               insertNodeInto( nodeTable, nodeRoot, nodeRoot.getChildCount());

               // A key mapped to null throws NullPointerException. An empty list leaves the table
               // as a leaf with no expand handle.
               lColumns = (List)mapTablesToColumns.get( aTables[iTable]);

               for ( int iColumn=0; iColumn < lColumns.size(); iColumn++)
               {
                  column = (Column)lColumns.get( iColumn);
                  iconColumn = WsColumnMetadataUtil.getColumnTypeIcon( column);
                  nodeColumn = new ATreeNode( column.getName(), iconColumn);
                  insertNodeInto( nodeColumn, nodeTable, nodeTable.getChildCount());
               }
            }
         }
         catch ( RemoteException ex)
         {
            Workspace.handleRemoteException( ex);
         }
      }
   }


   /**
    * The tree cell renderer for the tree in this dialog.
    */
   @SASScope
   private static class TheTreeCellRenderer extends DefaultTreeCellRenderer
   {
      /**
       * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent(
       * JTree, Object, boolean, boolean,boolean, int, boolean)
       */
      @Override
      public Component getTreeCellRendererComponent( JTree tree,
                                                     Object value,
                                                     boolean bSelected,
                                                     boolean bExpanded,
                                                     boolean bLeaf,
                                                     int iRow,
                                                     boolean bFocus)
      {
         TheTreeCellRenderer rdr;
         ATreeNode node;

         // The cast holds because DefaultTreeCellRenderer returns itself as the component.
         rdr = (TheTreeCellRenderer)super.getTreeCellRendererComponent(
                                              tree, value, bSelected,
                                              bExpanded, bLeaf, iRow,
                                              bFocus);

         // Text and icon are replaced only for ATreeNode values; a null icon renders the row
         // without an icon.
         if ( value instanceof ATreeNode)
         {
            node = (ATreeNode)value;

            rdr.setText( node.getName());
            rdr.setIcon( node.getIcon());
         }

         return rdr;
      }
   }


   /**
    * A tree node that contains an icon that is used by the tree cell renderer to render the node.
    */
   @SASScope
   private static class ATreeNode extends DefaultMutableTreeNode
   {
      /**
       * The node's icon.
       */
      private Icon m_icon;

      /*+*****************************************************************************************
       * METHOD:  ATreeNode::ATreeNode()
       *******************************************************************************************/
      /**
       * Constructs an instance of ATreeNode.
       *
       * @param sName The name of the new node.
       * @param icon  The node's icon.
       */
      public ATreeNode( String sName, Icon icon)
      {
         super( sName);
         m_icon = icon;
      }


      /*+*****************************************************************************************
       * METHOD:  ATreeNode::getIcon()
       *******************************************************************************************/
      /**
       * Gets the icon used to render this node.
       *
       * @return The icon used to render this node.
       */
      public Icon getIcon()
      {
         return m_icon;
      }


      /*+*****************************************************************************************
       * METHOD:  ATreeNode::getName()
       *******************************************************************************************/
      /**
       * Gets the name associated with this node.
       *
       * @return The name associated with this node.
       */
      public String getName()
      {
         // The constructor stores the name as the user object.
         return (String)getUserObject();
      }
   }
}
