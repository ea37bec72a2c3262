package com.ralnoro.workspace;

import java.text.MessageFormat;

import javax.swing.JOptionPane;

/**
 * A table column which contains a unique name which is initialized automatically
 * and validated to ensure it is unique. Typically it is used in the first column
 * as it generates a unique name automatically for the rows when rows are added.
 * By default, the name is unique, case insensitively, within the table.
 */
public class WsUniqueNameTableColumn extends WsStringTableColumn
{
   /**
    * One bundle is shared by all instances. It supplies the default name format and both error
    * messages.
    */
   private static WAdminResource bundle = WAdminResource.getBundle(WsUniqueNameTableColumn.class);
   protected String m_sFormat;
   protected WsAbstractTableModel m_mdlTable;
   /**
    * Defaults to false, so names are compared case insensitively until setCaseSensitive(true) is
    * called.
    */
   protected boolean m_bCaseSensitive;

   public WsUniqueNameTableColumn(WsAbstractTableModel table, int modelIndex)
   {
      this(table, modelIndex, 75);
   }

   public WsUniqueNameTableColumn(WsAbstractTableModel table, int modelIndex, int width)
   {
      this(table, modelIndex, "", width);
   }

   public WsUniqueNameTableColumn(WsAbstractTableModel table, int modelIndex,
                                  String sToolTip, int width)
   {
      this(table, modelIndex, sToolTip, width, Integer.MAX_VALUE);
   }

   public WsUniqueNameTableColumn(WsAbstractTableModel table, int modelIndex,
                                  String sToolTip, int width, int maxWidth)
   {
      super(modelIndex, sToolTip, width, maxWidth);

      m_mdlTable = table;
      m_sFormat = bundle.getString("Common.Untitled.fmt");
      // validateValue and validateNameUniqueness read values back as String, so this column must
      // hold strings.
      setColumnClass(String.class);
   }

   /**
    * This method validates whether the supplied value is unique.
    * If it is unique, no message is displayed and <code>true</code> is returned.<br>
    * Otherwise, a message is displayed and <code>false</code> is returned.<br>
    *<br>
    * This method uses <code>validateNameUniqueness()</code> to determine uniqueness.
    * @param value The value to validate.
    * @param table The table model the value is in.
    * @param row The row the value is in.
    */
   public boolean validateValue(Object value, WsAbstractTableModel table, int row)
   {
      // A null value throws NullPointerException at the trim below. A non-String value throws
      // ClassCastException here.
      String sName = (String)value;

      // We don't allow blank names.
      if (sName.trim().length() == 0)
      {
         MessageUtil.displayMessage(bundle.formatString(
            "WsUniqueNameTableColumn.NoTextError.fmt", getName()),
            JOptionPane.ERROR_MESSAGE);

         return false;
      }

      // Validate that the name is unique.
      if (!validateNameUniqueness(sName, row))
      {
         MessageUtil.displayMessage(bundle.formatString(
            "WsUniqueNameTableColumn.NotUniqueError.fmt", getName(), sName),
            JOptionPane.ERROR_MESSAGE);

         return false;
      }

      return true;
   }

   /**
    * This method returns the default value for the column, which is a unique name
    * using the supplied format string. It does this by iterating through all possible
    * values until it finds one which is not in use. If other rows are subsequently
    * deleted, then the name of these rows may be reused.
    * @return The default value for the column.
    */
   public Object createDefaultValue()
   {
      // Count the instances of rows so that none of their numbers are reused.
      int nInstanceCount = m_mdlTable.getRowInstanceCount();
      // The stored count only moves when a name clashes, so an unused first name leaves it
      // unchanged. Example: format "Item {0}", count 3, rows "Item 3" and "item 4", case
      // insensitive. 3 and 4 clash, "Item 5" is returned and the count is left at 5.
      String sName = generateName(nInstanceCount);
      
      // If it is not unique, try try again.
      while (!validateNameUniqueness(sName, -1))
      {
         nInstanceCount++;
         // Update instance number to ensure our new name is not used.
         m_mdlTable.setRowInstanceCount(nInstanceCount);
         // Construct the name and validate again.
         sName = generateName(nInstanceCount);
      }

      return sName;
   }

   /**
    * This method generates a name based on the format string and the supplied number.
    * @param nNum The number to generate the name with.
    * @return The name for the supplied number.
    */
   protected String generateName(int nNum)
   {
      Object[] args = { new Integer(nNum) };
      // {0} with an Integer uses the default-locale number format, so 1234 may come out as
      // "1,234". Single quotes in the format are MessageFormat quoting and are not copied
      // literally.
      return MessageFormat.format(m_sFormat, args);
   }

   /**
    * This method validates that the supplied name is unique within the table.
    * @param sName The name to validate.
    * @param nIgnoreRow If not <code>-1</code>, then the name in this row will be
    *                   ignored when checking the uniqueness of the name.<br>
    *                   This is used when validating the name of an existing row.
    * @return <code>true</code> if the name is unique.
    */
   protected boolean validateNameUniqueness(String sName, int nIgnoreRow)
   {
      // Iterate through the table, checking that this name is unique.
      for (int nTableRow = 0; nTableRow < m_mdlTable.getRowCount(); nTableRow++)
      {
         // Don't check  the row being ignored.
         if (nTableRow == nIgnoreRow) continue;

         // Check against the value in each row.
         String sTableValue = (String)m_mdlTable.getValueAt(nTableRow, getModelIndex());
         // Use either equals or equalsIgnoreCase depending on our flag.
         if (m_bCaseSensitive ? sName.equals(sTableValue) : sName.equalsIgnoreCase(sTableValue))
            return false;
      }

      return true;
   }

   /**
    * This method sets the message format string. The format string should contain
    * '{0}' to include the unique number in the name.
    * @param sFormat The message format string
    */
   public void setFormatString(String sFormat)
   {
      // Affects only names generated after this call. Existing row names are left as they are.
      m_sFormat = sFormat;
   }

   /**
    * This method retrieves the message format string.
    * @return The message format string.
    */
   public String getFormatString()
   {
      return m_sFormat;
   }

   /**
    * This method sets whether the unique names should be case sensitive. If it is,
    * then '<code>abc</code>' and '<code>Abc</code>' will both be allowed.<br>
    * The default is <code>false</code>, validating case insensitive by default.
    * @param bCaseSensitive <code>true</code> to compare names case sensitively.
    */
   public void setCaseSensitive(boolean bCaseSensitive)
   {
      m_bCaseSensitive = bCaseSensitive;
   }

   /**
    * This method gets whether the unique names are case sensitive.
    * @return <code>true</code> if the unique names are case sensitive.
    * @see #setCaseSensitive(boolean)
    */
   public boolean isCaseSensitive()
   {
      return m_bCaseSensitive;
   }
}
