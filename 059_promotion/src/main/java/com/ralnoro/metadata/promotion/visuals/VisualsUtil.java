/*
 * Static helpers for the promotion dialogs. They build flat buttons with icons, tooltips and
 * mnemonics from resources, and they check, clear, expand and collapse a CheckBoxTree. They also
 * switch cursors, show dialogs, prune descendant nodes from a selection and build display paths.
 * The expand and collapse helpers detach the tree's own expansion listeners while they work and
 * reattach them afterwards. displayMessageDialog, the error dialogs built on it, and
 * showDetailsMessageDialogLater queue their dialog with invokeLater and return at once.
 * displayConfirmationDialog and showDetailsMessageDialog call MessageUtil directly and return its
 * result.
 */
package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.swing.visuals.CheckBoxTree;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsFlatButton;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Insets;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Used for common functionality on the visuals side of the metadata promotion API.
 *
 */
public class VisualsUtil
{
   /**
    * One Insets instance, 2 pixels on each side, shared by every button that configureButton sets
    * up.
    */
   private static final Insets BUTTON_MARGIN = new Insets(2,2,2,2);

   public static JButton createSelectAllButton(WsAbstractAction action)
   {
      final String mnemonic = RB.getStringResource("AbstractTreePanel.SelectAll.Mnemonic.txt");
      return createSelectAllButton(mnemonic, action);
   }

   /**
    * WsUIUtilities builds the button from the action. The icon is looked up relative to
    * AbstractTreePanel, and the tooltip text comes from resources.
    */
   public static JButton createSelectAllButton(String name, WsAbstractAction action)
   {
      final Icon selectIcon = Images.getImageIcon(AbstractTreePanel.class, RB.getStringResource("AbstractTreePanel.Select.Icon.image"));
      final JButton selectAllButton  = WsUIUtilities.createFlatTextIconButton(action);
      configureButton(selectAllButton, selectIcon, RB.getStringResource("AbstractTreePanel.SelectAll.txt"), name);
      return selectAllButton;
   }

   public static JButton createClearAllButton(WsAbstractAction action)
   {
      final String mnemonic = RB.getStringResource("AbstractTreePanel.ClearAll.Mnemonic.txt");
      return createClearAllButton(mnemonic, action);
   }

   public static JButton createClearAllButton(String name, WsAbstractAction action)
   {
      final Icon clearIcon = Images.getImageIcon(AbstractTreePanel.class, RB.getStringResource("AbstractTreePanel.Clear.Icon.image"));
      final JButton clearAllButton   = WsUIUtilities.createFlatTextIconButton(action);
      configureButton(clearAllButton, clearIcon, RB.getStringResource("AbstractTreePanel.ClearAll.txt"), name);
      return clearAllButton;
   }

   /**
    * No action or listener is attached here.
    */
   public static JButton createRolloverButton(String name, Icon icon, String tooltip)
   {
      JButton rolloverButton = new WsFlatButton();
      configureButton(rolloverButton, icon, tooltip, name);
      return rolloverButton;
   }

   /**
    * A null or empty tooltip leaves any existing tooltip in place, and a null name skips mnemonic
    * setup. The button is made non-focusable, so clicking it does not take keyboard focus.
    */
   public static void configureButton(AbstractButton button, Icon icon, String tooltip, String name)
   {
      button.setIcon(icon);
      button.setFocusable(false);
      button.setMargin(BUTTON_MARGIN);

      if (tooltip != null && tooltip.length() > 0)
         button.setToolTipText(tooltip);

      if (name != null)
         Util.configureMnemonicForButton(button, name);
   }

   public static void selectTreeNodes(CheckBoxTree tree)
   {
      // The model must be a DefaultTreeModel or null, or the cast throws. A null model or null
      // root leaves the tree unchanged.
      DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
      if (model != null && model.getRoot() != null)
      {
         TreePath path = new TreePath(model.getRoot());
         tree.checkChildren(path, true, true);
      }
   }

   /**
    * Same as selectTreeNodes, but passes false to checkChildren.
    */
   public static void clearTreeNodes(CheckBoxTree tree)
   {
      DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
      if (model != null && model.getRoot() != null)
      {
         TreePath path = new TreePath(model.getRoot());
         tree.checkChildren(path, false, true);
      }
   }

   public static void expandTreeNodes(CheckBoxTree tree)
   {
      expandTreeNodes(tree, -1);
   }

   public static void expandTreeNodes(CheckBoxTree tree, int expandLevel)
   {
      // The tree is registered as its own listener. Without detaching it, each expandRow below
      // would fire the tree's will-expand and expanded handlers.
      tree.removeTreeExpansionListener(tree);
      tree.removeTreeWillExpandListener(tree);

      expandAllFolderNodes(tree);

      // Reset once, after all rows are expanded and while the tree's listeners are still detached.
      tree.getCheckedModel().resetRowSelection();

      tree.addTreeExpansionListener(tree);
      tree.addTreeWillExpandListener(tree);
   }

   // Expands every collapsed row that holds a folder or virtual folder node
   private static void expandAllFolderNodes(JTree tree)
   {
      // getRowCount is re-read on every pass, so rows revealed by expandRow are visited later in
      // the same loop and nested folders open too. For example, a collapsed root folder at row 0
      // expands to show rows 1 to 3, and if row 2 is a folder it is expanded when the loop reaches
      // it. Nodes that are not TreeNodeInterface folders stay collapsed, and their children are
      // never visited.
      for (int row = 0; row < tree.getRowCount(); row++)
      {
         if (tree.isCollapsed(row))
         {
            final TreePath tp = tree.getPathForRow(row);
            final Object obj = tp.getLastPathComponent();
            if (obj instanceof TreeNodeInterface)
            {
               final TreeNodeInterface node = (TreeNodeInterface)obj;
               if (node.isFolder() || node.isVirtualFolder())
                  tree.expandRow(row);
            }
         }
      }
   }

   public static void collapseTreeNodes(CheckBoxTree tree)
   {
      int row = tree.getRowCount() - 1;

      // Tell the checkbox tree to remove the expansion and will expand listeners while its expanding/collapsing trees
      tree.removeTreeExpansionListener(tree);
      tree.removeTreeWillExpandListener(tree);

      boolean change = false;
      // Row 0 is collapsed only when the root is hidden and root handles are shown, because row 0
      // is then a top-level node. A visible root gives startIndex 1, which keeps the root open so
      // its children stay listed.
      int startIndex = (!tree.isRootVisible() && tree.getShowsRootHandles())? 0 : 1;

      // Rows are walked from the last one upward, so collapsing a row removes only rows below it,
      // which were already visited, and the indexes still to visit stay valid.
      while (row >= startIndex)
      {
         if (tree.isExpanded(row))
         {
            tree.collapseRow(row);
            change = true;
         }
         row--;
      }

      if (change)
         tree.getCheckedModel().resetRowSelection();

      // Add back the expansion and will expand listeners
      tree.addTreeExpansionListener(tree);
      tree.addTreeWillExpandListener(tree);
   }

   public static void displayWaitCursor(Component comp)
   {
      comp.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
   }

   public static void displayDefaultCursor(Component comp)
   {
      comp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }

   public static boolean isNodeSelected(CheckBoxTree tree, DefaultMutableTreeNode node)
   {
      // A null node counts as not selected. Otherwise getPath builds the path from the node's root
      // down to the node.
      if (node != null)
      {
         // Create a TreePath object from the path to this node
         final TreePath path = new TreePath(node.getPath());
         return isNodeSelected(tree, path);
      }
      return false;
   }

   public static boolean isNodeSelected(CheckBoxTree tree, TreePath path)
   {
      // Only the four CheckBoxTree.CHECKED* states count as selected.
      final int state = tree.getCheckedState(path);
      // Any other state yields false. CHECKED_SOME_CHILDREN and CHECKED_NO_CHILDREN count as
      // selected just like CHECKED.
      switch (state)
      {
         case CheckBoxTree.CHECKED:
         case CheckBoxTree.CHECKED_ALL_CHILDREN:
         case CheckBoxTree.CHECKED_SOME_CHILDREN:
         case CheckBoxTree.CHECKED_NO_CHILDREN:
            return true;

        default:
            return false;
      }
   }

   /**
    * Displays the message dialog later on the GUI thread.
    */
   public static void displayMessageDialog(final String title, final String message, final int messageType)
   {
      // invokeLater returns at once, so the caller gets no result, and the dialog appears only
      // after pending events on the event thread have been handled.
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            MessageUtil.displayMessage(message,
                                       title,
                                       messageType,
                                       MessageUtil.DEFAULT_OPTION);
         }
      });
   }

   public static void displayErrorDialog(String message)
   {
      // Uses the Common.Error.txt resource as the title and, like displayMessageDialog, returns
      // before the dialog is shown.
      displayErrorDialog(RB.getStringResource("Common.Error.txt"), message);
   }

   public static void displayErrorDialog(String title, String message)
   {
      displayMessageDialog(title, message, MessageUtil.ERROR_MESSAGE);
   }

   /**
    * Wrapper around MessageUtil.displayMessage.
    */
   public static int displayConfirmationDialog(String title, String message, int options)
   {
      // Not deferred: the dialog is shown from the calling thread, and MessageUtil's return value
      // is passed back.
      return MessageUtil.displayMessage(message,
                                        title,
                                        JOptionPane.QUESTION_MESSAGE,
                                        options);
   }

   /**
    * Displays dialog with details text displayed in a scrollable text area.
    */
   public static void showDetailsMessageDialogLater(final String detailsText,
                                                    final String title,
                                                    final int dialogType,
                                                    final String messageText,
                                                    final int optionsType)
   {
      // The text area and scroll pane are built on the calling thread; only the dialog display is
      // deferred.
      final WATextArea textArea = new WATextArea();
      textArea.setEditable(false);
      textArea.setAutoSelect(false);
      textArea.setMargin( new Insets( 5, 5, 5, 5 ) );
      textArea.setBehavior(WATextArea.NORMAL_BEHAVIOR);
      textArea.setText(detailsText);

      Font fnt = textArea.getFont();
      fnt = new Font("Courier", fnt.getStyle(), fnt.getSize());
      textArea.setFont( fnt );

      final JScrollPane scrollPane = new JScrollPane(textArea);
      scrollPane.setPreferredSize(new java.awt.Dimension(375,300));

      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            MessageUtil.displayDetailsMessage(messageText,
                                 title,
                                 dialogType,
                                 optionsType,
                                 scrollPane);
         }
      });
   }

   /**
    * Not deferred; returns MessageUtil's result. A null fileName gives an empty text area.
    */
   public static int showDetailsMessageDialog(final String fileName,
                                              final String title,
                                              final int dialogType,
                                              final String messageText,
                                              final int optionsType)
   {
      final WATextArea textArea = new WATextArea();
      textArea.setEditable(false);
      textArea.setAutoSelect(false);
      textArea.setMargin( new Insets( 5, 5, 5, 5 ) );
      textArea.setBehavior(WATextArea.NORMAL_BEHAVIOR);

      Font fnt = textArea.getFont();
      fnt = new Font("Courier", fnt.getStyle(), fnt.getSize());
      textArea.setFont( fnt );

      final JScrollPane scrollPane = new JScrollPane(textArea);
      scrollPane.setPreferredSize(new java.awt.Dimension(375,300));

      try
      {
         // Only read the file if a file name was given
         if (fileName != null)
         {
            final String details = PromotionUtil.readFile(fileName);
            textArea.setText(details);
            // Placing the caret after the last character brings the end of the file into view.
            textArea.setCaretPosition(details.length());
         }
      }
      catch (IOException e)
      {
         // A failed read shows a formatted failure text, carrying the exception's message, in
         // place of the file contents, and the dialog is still shown.
         textArea.setText(Message.format(RB.getResources(), "VisualsUtil.ReadLogFileFail.txt", e.getMessage()));
      }

      return MessageUtil.displayDetailsMessage(messageText,
                                               title,
                                               dialogType,
                                               optionsType,
                                               scrollPane);
   }

   public static DefaultMutableTreeNode[] pruneChildrenFromNodeArray(DefaultMutableTreeNode[] aNodes)
   {
      // Copying into a List lets the outer iterator remove entries while leaving the input array
      // unmodified.
      final List lPrunedNodes = new ArrayList();

      // Put all the nodes into a List
      for(int iNode = 0; iNode < aNodes.length; iNode++)
      {
         lPrunedNodes.add(aNodes[iNode]);
      }

      final Iterator iter1 = lPrunedNodes.iterator();

      while (iter1.hasNext())
      {
         final DefaultMutableTreeNode node1 = (DefaultMutableTreeNode)iter1.next();
         final Iterator iter2 = lPrunedNodes.iterator();

         while (iter2.hasNext())
         {
            final DefaultMutableTreeNode node2 = (DefaultMutableTreeNode)iter2.next();

            // isNodeAncestor is also true for the node itself, so this identity check stops a node
            // from pruning itself. Two references to the same node are both skipped this way, and
            // both survive.
            if (node1 == node2)
               continue;
            // node2 is an ancestor of node1, so node1 is the one removed. For example, [A, A/B, C]
            // yields [A, C], and the chain [A, A/B, A/B/C] yields [A].
            if (node1.isNodeAncestor(node2))
            {
               // If one of the nodes is an ancestor of another, remove the decendent
               iter1.remove();
               // The inner iterator must not be used after the outer remove, or it would throw
               // ConcurrentModificationException. A fresh inner iterator is made for each outer
               // node, so it sees earlier removals.
               break;
            }
         }
      }

      return (DefaultMutableTreeNode[])lPrunedNodes.toArray(new DefaultMutableTreeNode[lPrunedNodes.size()]);
   }

   /**
    * Returns a string with the object values of the path objects for the given TreePath and starting at the given index.
    */
   public static String getDisplayPathForNode(TreePath treePath, int startingPos)
   {
      final StringBuffer sb = new StringBuffer();
      final Object[] path = treePath.getPath();
      final int length = path.length;

      // Only DefaultMutableTreeNode elements contribute, each as its user object's string form
      // ("null" for a null user object). A '/' follows every element except the path's last. For
      // example, the path [root, Reports, Sales] read from position 1 gives "Reports/Sales"; a
      // startingPos at or beyond the length gives an empty string.
      for(int i = startingPos; i < length; i++)
      {
         if (path[i] instanceof DefaultMutableTreeNode)
         {
            sb.append(((DefaultMutableTreeNode)path[i]).getUserObject());

            if(i < length - 1)
               sb.append('/');
         }
      }

      return sb.toString();
   }

   /**
    * Shows the log of the operation in the log viewer, over the dialog.
    */
   public static void displayPromotionLog(Dialog parent, PromotionInterface operation, String title)
   {
      // The viewer receives the file name from the operation's logger, so the operation must have
      // a logger.
      LogViewerDialog dialog = new LogViewerDialog(title, operation.getLogger().getLogFileName(), parent);
      dialog.setVisible(true);
   }
}
