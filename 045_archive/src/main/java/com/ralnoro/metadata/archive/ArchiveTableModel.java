/*
 * Holds the rows of an archive table with six columns: icon, package name, version, description,
 * date and archiving user. Rows enter only through insertRow, which appends one row per
 * ArchiveInfo in column order; the store synchronisation methods do nothing.
 */
package com.ralnoro.metadata.archive;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsDateTableColumn;
import com.ralnoro.workspace.WsIconTableColumn;
import com.ralnoro.workspace.WsStringTableColumn;
import com.ralnoro.workspace.plugins.ArchiveInfo;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.ImageIcon;

public class ArchiveTableModel extends WsAbstractTableModel
{
   /**
    * Column labels come from the bundle resolved against CompareDialogPanel, using
    * HistoryTableModel keys.
    */
   private static WAdminResource bundle = new WAdminResource(CompareDialogPanel.class);

   /**
    * These indexes are both positions in m_aColumns and positions in each row list, so insertRow
    * must add values in this order.
    */
   public static final int ICON_COLUMN 		 = 0;

   public static final int PACKAGE_NAME_COLUMN   = 1;
   
   public static final int VERSIONED_COLUMN      = 2;

   public static final int DESCRIPTION_COLUMN    = 3;

   public static final int DATE_COLUMN           = 4;

   public static final int VERSIONED_BY_COLUMN   = 5;

   protected static final int TOTAL_COLUMNS		 = 5;

   protected static final int TOTAL_HIDDEN_COLS  = 1;

   /**
    * Loaded relative to this class; the same icon goes into the icon column of every row.
    */
   private ImageIcon m_packageIcon = new ImageIcon(getClass().getResource("res/SPKFile.gif"));

   /** Constructs a new model. */
   public ArchiveTableModel()
   {
      // Sized for the six column indexes 0 through 5.
      m_aColumns = new WsAbstractTableColumn[6];

      //icon
      WsIconTableColumn iconCol = 
         new WsIconTableColumn(ICON_COLUMN, bundle.getString("HistoryTableModel.Icon.txt"), 15);

      //package name
      WsStringTableColumn nameCol =
         new WsStringTableColumn(PACKAGE_NAME_COLUMN, bundle.getString("HistoryTableModel.PackageName.txt"), 125);
      // Links the name column to the icon column at index 0.
      nameCol.setIconColumn(0);

      m_aColumns[ICON_COLUMN] = iconCol;
      m_aColumns[PACKAGE_NAME_COLUMN] = nameCol;

      // version
      m_aColumns[VERSIONED_COLUMN] =
         new WsStringTableColumn(VERSIONED_COLUMN, bundle.getString("HistoryTableModel.Version.txt"), 50);
      
      // description
      m_aColumns[DESCRIPTION_COLUMN] =
         new WsStringTableColumn(DESCRIPTION_COLUMN, bundle.getString("HistoryTableModel.Description.txt"), 200);

      
      // date
      m_aColumns[DATE_COLUMN] =
         new WsDateTableColumn(DATE_COLUMN, bundle.getString("HistoryTableModel.DateTime.txt"), 170);

      // versioned by user
      m_aColumns[VERSIONED_BY_COLUMN] =
         new WsStringTableColumn(VERSIONED_BY_COLUMN, bundle.getString("HistoryTableModel.ArchivedBy.txt"), 100);
   }

   /**
    * Inserts a new row into the model.
    * @param info the archive to add.
    */
   public void insertRow(ArchiveInfo info)
   {
      ArrayList row = new ArrayList();
      row.add(m_packageIcon);
      row.add(info.name);
      row.add(info.version);
      // Line feeds in the description become spaces so it fits in one cell, e.g. two lines a and b
      // show as a b; the description must not be null.
      row.add(info.description.replaceAll("\n"," "));
      row.add(info.date);
      row.add(info.userID);
      
      m_lData.add(row);
      // Notifies listeners of the single new row, which is always appended at the last index.
      fireTableRowsInserted(m_lData.size() - 1, m_lData.size() - 1);
   }

   /**
    * {@inheritDoc}
    */
   public void moveDataToModel() throws MdException, RemoteException
   {
      //no-op
   }

   /**
    * {@inheritDoc}
    */
   public void moveDataToStore() throws MdException, RemoteException
   {
      //no-op
   }

   /**
    * {@inheritDoc}
    */
   public void populateStore() throws MdException, RemoteException
   {
      //no-op
   }
}
