/*
 * Builds a panel listing library options as a two-column name/value table, with rows loaded from
 * every metadata repository. Each table row holds a property's name, default value and description
 * plus the Property object itself. A parallel list holds the enumerated choices read from the
 * property type's stored XML configuration. Rows with more than one choice get a combo-box editor.
 * doDataExchange(true) writes edited values back as new defaults, and getDialogOptions reports
 * options whose default value state is 1. _initialize must run first, because it creates the model
 * and the table that every other method reads.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATable;
import com.ralnoro.workspace.WATableModel;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.CellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WsEngineSpecificPanel extends WAPanel
{
   private static final long serialVersionUID = 1L;

   // instance and interface type specific data
   protected cLibraryOptionsTableModel m_libraryModel;


   // ui components
   protected WATable m_optionsTable;
   protected JPanel m_optionsPanel;  // panel to hold the options list
   protected TitledBorder titledBorder2;

   protected JLabel standoptlabel;

   /**
    * Shared by the panel and its inner model for labels, column names, mnemonic and tooltip text.
    */
   private static WAdminResource bundle = WAdminResource.getBundle(com.ralnoro.workspace.visuals.WsEngineSpecificPanel.class);

   protected void _initialize() {

      standoptlabel = new JLabel(bundle.getString("Label.standoption.txt"));
      // Only the first character of the mnemonic string is used, so that string must not be empty.
      standoptlabel.setDisplayedMnemonic(bundle.getString("Label.standoptions.mnem").charAt(0));

      // create the options panel
      Object[] o = null;
      Object[] o1 = null;
      m_optionsPanel = new JPanel(new BorderLayout());
      m_optionsPanel.setPreferredSize(new Dimension(200,100));
      m_libraryModel = new cLibraryOptionsTableModel();
      // Rows must be loaded before the editors are assigned below, because the editor loop runs
      // once over the rows present now; rows added later would get no combo box.
      m_libraryModel.setupModel();
      m_optionsTable = new WATable(m_libraryModel, false);
      // Column 2 is the description stored in each row; getColumnCount keeps it out of the visible
      // columns.
      m_optionsTable.setToolTipColumn(2);
      // Holds per-row editors for the value column, since each option can have its own set of
      // choices.
      TableCellEditorManager oc = new TableCellEditorManager(m_optionsTable);
      ArrayList choices;
      Vector v0;
      // rows with more than one choice get a combo box editor
      for (int i = 0; i < m_optionsTable.getRowCount(); i++)
      {
         choices = m_libraryModel.getCellChoices(i);
         v0 = new Vector();
         for (int j = 0; j < choices.size(); j++)
         {
            v0.add(choices.get(j));
         }
         // Rows with zero or one enumerated value are left without a row-specific editor; for
         // example, choices [YES, NO] produce a two-item combo.
         if (v0.size() > 1)
         {
            oc.setEditorAt(i, new DefaultCellEditor(new JComboBox(v0)));
         }
      }
      // Installed on column 1, the only column the model marks editable.
      m_optionsTable.getColumn(m_optionsTable.getColumnName(1)).setCellEditor(oc);

      // Place the table in the options panel
      m_optionsPanel.add(new JScrollPane(m_optionsTable), java.awt.BorderLayout.CENTER);

      m_optionsPanel.setToolTipText(bundle.getString("standoptionsToolTip.txt"));

   }

   /**
    * Returns the options whose property has a default value state of 1.
    *
    * Each row in the list contains three elements: the property name, the
    * property code and the default value.
    */
   public ArrayList getDialogOptions()
   {
      // order of data in the map is as follows;
      //  [0] = Option Name
      //  [1] = Option Code
      //  [2] = Default Value

      ArrayList options_enum = new ArrayList();              // return array structure
      for (int i = 0; i < m_libraryModel.getRowCount(); i++)
      {
         // get all the values of the property
         if (m_libraryModel.getValueAt(i, 2) != null)
         {
            try
            {
               Property p = (Property) m_libraryModel.getValueAt(i, 3);
               // The state value 1 is matched exactly; properties in any other state are left out
               // of the result.
               if (p.getDefaultValueState() == 1)
               {
                  ArrayList options = new ArrayList(3);        // row structure
                  options.add(p.getName());
                  options.add(p.getPropertyName());
                  options.add(p.getDefaultValue());
                  options_enum.add(options);
               }
            }
            catch (RemoteException re)
            {
               // A remote failure on one row is reported, and the loop goes on with the next row.
               Workspace.handleRemoteException(re);
            }
         }
      }

      return options_enum;
   }

   /**
    * Performs data exchange between the dialog and stored properties
    */
   public boolean doDataExchange(boolean save_data) throws MdException, RemoteException
   {
      // Loading (save_data false) does nothing, and the method returns true either way.
      if (save_data)
      {
         // turn editing off for the table
         CellEditor cedit = m_optionsTable.getCellEditor();
         if (cedit != null)
         {
            // Committing a pending edit pushes the value into the model, so the loop below sees
            // what the user typed.
            cedit.stopCellEditing();
         }

         for (int i = 0; i < m_libraryModel.getRowCount(); i++)
         {
            // get all the values of the property
            if (m_libraryModel.getValueAt(i, 2) != null)
            {
               Property p = (Property) m_libraryModel.getValueAt(i, 3);
               // Column 1 holds the value shown in the table, which the user may have edited.
               String val = (String) m_libraryModel.getValueAt(i, 1);
               if (val != null)
               {
                  // Only changed values are written back, so unchanged properties are not updated.
                  // An exception from setDefaultValue propagates and leaves later rows unsaved.
                  if (!p.getDefaultValue().equals(val))
                  {
                     p.setDefaultValue(val);
                  }
               }
            }
         }
      }

      return true;
   }

   /**
    * Model for the library options table
    */
   class cLibraryOptionsTableModel extends WATableModel
   {
      private static final long serialVersionUID = 1L;
      // list to hold valid options for this library
      // by using a list it is possible to generate the display order
      protected ArrayList m_cellChoices;

      /**
       * Indexed by column, so only the value column can be edited.
       */
      protected boolean [] m_columnIsEditable = { false, true, false };
      protected boolean [] m_columnIsChoice   = { false, false, false};
      protected CMetadata currentMetadata;

      public void setCurrentMetadata(CMetadata md){
         currentMetadata = md;
      }


      public cLibraryOptionsTableModel()
      {
         super();
         m_cellChoices = new ArrayList();
         currentMetadata = null;
         // Three names are registered, though getColumnCount exposes only the first two.
         columnNames.add(bundle.getString("LibraryOptionsTableModel.Name.txt"));
         columnNames.add(bundle.getString("LibraryOptionsTableModel.Value.txt"));
         columnNames.add(bundle.getString("LibraryOptionsTableModel.Desc.txt"));
      }

      public int getColumnCount()
      {
          // Hides the description and Property entries of each row from the view.
          return 2;
      }

      /**
       * Loads the properties of the ORACLE library prototypes from all
       * repositories, along with the enumerated choices for each property.
       */
      public void setupModel()
      {
         CMetadata m;
         MdObjectStore o = null;
         List mdObjLib;
         AssociationList props;
         Property p;
         Prototype pr;
         ArrayList vals;
         TextStore ts;
         String ss;
         Document od;
         Node nc;
         NodeList npl;
         NodeList npl2;
         Node np;
         org.w3c.dom.NamedNodeMap nnm;


         try
         {
            // Holds the objects fetched by the queries below. It is disposed in the finally block
            // whether or not loading succeeds.
            o = Workspace.getMdFactory().createObjectStore();
            mdObjLib = null;
            m = null;

            List l = Workspace.getMdFactory().getOMIUtil().getRepositories();

            // Repositories are queried in turn, so rows appear in repository order, then prototype
            // order, then property order.
            for (int j = 0; j < l.size(); j++)
            {
               m = (CMetadata) l.get(j);

               // The templates ask for each property's owning type and its stored configuration
               // text, which the enumeration parsing below depends on.
               mdObjLib = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset( o, m.getFQID(),
                         "Prototype", 396,
                         "<XMLSELECT Search=\"*[@MetadataType='SASLibrary'][PrototypeProperties/AttributeProperty[@PropertyName='Engine' and @DefaultValue='ORACLE']]\"/>" +
                         "<TEMPLATES>" +
                              "<Prototype Id=\"\" Name=\"\"><Properties/></Prototype>" +
                              "<Property Id=\"\" Name=\"\" Desc=\"\" PropertyName=\"\" IsRequired=\"\" IsVisible=\"\" IsUpdateable=\"\" DefaultValue=\"\"><OwningType/></Property>"+
                              "<PropertyType Id=\"\" SQLType=\"\"><StoredConfiguration/></PropertyType>" +
                              "<TextStore Id=\"\" TextType=\"\" StoredText=\"\"/>" +
                              "<DeployedComponent Id=\"\"/>"+
                           "</TEMPLATES>");

               if (mdObjLib.size() != 0)
               {
                  for (int z = 0; z < mdObjLib.size(); z++)
                  {
                     pr = (Prototype) mdObjLib.get(z);
                     props = pr.getProperties();
                     for (int i = 0; i < props.size(); i++)
                     {
                        // Associations that are not Property objects add no row.
                        if (props.elementAt(i) instanceof Property)
                        {
                           // add to the list of options for this interface
                           ArrayList list = new ArrayList();
                           ArrayList prop_vals = new ArrayList();
                           p = (Property) props.elementAt(i);
                           //  need to get the available enumerations for this property.
                           ts = (TextStore) p.getOwningType().getStoredConfiguration();
                           String stored_conf = null;
                           od = null;
                           nc = null;
                           np = null;
                           npl = null;
                           npl2 = null;
                           nnm = null;
                           // Without a text store or stored text, prop_vals stays empty, and the
                           // row gets no combo editor.
                           if (ts != null) stored_conf = ts.getStoredText();
                           if (stored_conf != null)
                           {
                              od = Workspace.getMdFactory().getOMIUtil().parseXML(stored_conf);
                              // Choices come from children of the document's first child that are
                              // named Enumeration (case-insensitive). For example,
                              // <C><Enumeration><V name="A"/><V name="B"/></Enumeration></C>
                              // yields [A, B].
                              if (od.hasChildNodes())
                              {
                                 nc = od.getFirstChild();
                                 npl = nc.getChildNodes();
                                 for (int g = 0; g < npl.getLength(); g++)
                                 {
                                    nc = npl.item(g);
                                    if (nc.getNodeName().equalsIgnoreCase("Enumeration"))
                                    {
                                       npl2 = nc.getChildNodes();
                                       for (int y = 0; y < npl2.getLength(); y++)
                                       {
                                          nc = npl2.item(y);
                                          // Text and whitespace nodes carry no attributes and are
                                          // skipped, as are elements without a name attribute.
                                          if (nc.hasAttributes())
                                          {
                                             nnm = nc.getAttributes();
                                             np = nnm.getNamedItem("name");
                                             if (np != null) prop_vals.add(np.getNodeValue());
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                           list.add(p.getName());
                           list.add(p.getDefaultValue());
                           list.add(p.getDesc());
                           list.add(p);
                           // data and m_cellChoices are appended together, which keeps row i of
                           // one aligned with entry i of the other for getCellChoices.
                           data.add(list);
                           m_cellChoices.add(prop_vals);
                        }
                     }
                  }
               }
            }

            // One event covers every loaded row. None is fired when nothing was found or when an
            // exception cut loading short.
            if (data.size() > 0)
            {
               fireTableRowsInserted(0, data.size() - 1);
            }
         }
         catch (MdException mde)
         {
            MessageUtil.displayMetadataExceptionMessage(mde, "Reading");
         }
         catch (RemoteException re)
         {
            Workspace.handleRemoteException(re);
         }
         finally
         {
            try
            {
               if (o != null) o.dispose();
            }
            catch (RemoteException re)
            {
               Workspace.handleRemoteException(re);
            }
         }
      }

      public boolean isCellEditable(int row, int col)
      {
         // The column index must be 0 to 2 to fit the flag array.
         return m_columnIsEditable[col];
      }

      public String getColumnName(int i)
      {
         return (String) columnNames.get(i);
      }

      public String getRowName(int i)
      {
         // Row numbers are shown 1-based, so row 0 is named "1".
         return String.valueOf(i+1);
      }

      public Object getRowValue(int i)
      {
         return String.valueOf(i+1);   // default is just return the row number
      }

      public ArrayList getCellChoices(int rowid)
      {
         // rowid must be below the number of loaded rows; the returned list may be empty.
         return (ArrayList) m_cellChoices.get(rowid);
      }

   }

}
