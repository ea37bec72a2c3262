/*
 * Lets the user pick one archive, from those that contain a given object, in a table. The
 * constructor fills the table from the module's archives through ArchiveCoreImpl.filterArchives,
 * and a selection listener keeps the chosen archive. getSelectedArchive returns that archive, or
 * null while nothing is selected.
 */
package com.ralnoro.metadata.archive;

import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WsTable;
import com.ralnoro.workspace.plugins.ArchiveInfo;
import com.ralnoro.workspace.plugins.VersionControlPluginInterface;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Iterator;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ArchiveSelectorDialogPanel extends WAPanel
{
   // controls
   private WsTable m_tableArchives;

   private ArchiveTableModel m_archiveTableModel;

   private JScrollPane m_scrArchives;

   private ArchiveTableSelectionListener m_archiveTableListener;

   private VersionControlPluginInterface m_vcsModule;
   
   private PathUrl m_foldersTreeSelectedObject;
   
   /**
    * Table row i shows element i of this list, and the selection listener relies on that match.
    */
   private List<ArchiveInfo> m_filteredArchives;
   
   private ArchiveInfo m_tableSelectedArchive;

   /**
    * Ctor.
    * 
    */
   public ArchiveSelectorDialogPanel(VersionControlPluginInterface module, PathUrl selectedObject)
   {
      m_vcsModule = module;
      m_foldersTreeSelectedObject = selectedObject;
      // initialize needs the module and the selected object, so both are assigned first.
      initialize();
   }

   /** Initializes the archive panel. */
   public void initialize()
   {
      setLayout(new BorderLayout());
      // create table and its model, and the selection listener.
      m_archiveTableModel = new ArchiveTableModel();                                     
      m_tableArchives = new WsTable(m_archiveTableModel);            
      // Hides the icon column, leaving name, version, description, date and user visible.
      m_tableArchives.hideColumn(ArchiveTableModel.ICON_COLUMN);
      m_tableArchives.setRowSelectionAllowed(true);
      m_tableArchives.setEditable(false);
      // Auto-resize is off so columns keep their set widths and the scroll pane supplies a
      // horizontal scroll bar.
      m_tableArchives.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      m_tableArchives.setRowHeaderVisible(false);
      m_tableArchives.setColumnHeaderVisible(true);
      m_tableArchives.setColumnHeaderPopupMenuEnabled(false);
      m_archiveTableListener = new ArchiveTableSelectionListener();
      m_tableArchives.getSelectionModel().addListSelectionListener(m_archiveTableListener);
           
      // add the table to scroll pane so that we get the horizontal scroll bar.
      m_scrArchives = new JScrollPane(m_tableArchives);      

      add(m_scrArchives, BorderLayout.CENTER);
      
      // populate the table.
      populateTableAndLists();

      // ensuring that the dialog is big enough to show the table.
      Dimension tablePreferredSize = m_tableArchives.getPreferredSize();
      // Width is the table's preferred width plus 25 and height is at least 150: a 400 by 90 table
      // gives 425 by 150, and a 400 by 300 table gives 425 by 300.
      setPreferredSize(
         new Dimension(
            tablePreferredSize.width + 25, 
            (tablePreferredSize.height > 150 ? tablePreferredSize.height : 150)));
   }

   /** Adds the archives containing the selected object to the table. */
   private void populateTableAndLists()
   {
      // Rows are inserted in the order of the filtered list, so model row indexes match list
      // indexes.
      m_filteredArchives = ArchiveCoreImpl.filterArchives(m_vcsModule.getArchives(), m_foldersTreeSelectedObject);
      Iterator it = m_filteredArchives.iterator();
      while(it.hasNext())
      {
         ArchiveInfo info = (ArchiveInfo)it.next();
         m_archiveTableModel.insertRow(info);
      }
   }
   
   public ArchiveInfo getSelectedArchive()
   {
      return m_tableSelectedArchive;
   }
   
   /**
    * This is an inner class that handles the archive selection.
    * 
    */
   protected class ArchiveTableSelectionListener implements ListSelectionListener
   {
      public void valueChanged(ListSelectionEvent e)
      {
         // Only the first selected row is used, as an index into m_filteredArchives; with no
         // selection the chosen archive is cleared.
         int[] aSelectedRows = m_tableArchives.getSelectedRowsFromSelectedCells();
         m_tableArchives.convertRowIndexesToModel(aSelectedRows);
         if(aSelectedRows.length > 0)
         {
            m_tableSelectedArchive = (m_filteredArchives.get(aSelectedRows[0]));
         }
         else
         {
            m_tableSelectedArchive = null;
         }
      }
   }

}
