/*
 * Keeps the Responsible Parties of one metadata object as table rows with a visible name and role
 * column and a hidden column that holds the ResponsibleParty object itself. setMetadata must be
 * called first, because populateStore, moveDataToModel and moveDataToStore all work on that
 * object. populateStore loads the associations once, moveDataToModel turns them into rows, and
 * moveDataToStore clears the object's list and rebuilds it from the rows. Roles are translated
 * between the strings stored in metadata and localized display strings. The name column gets its
 * choices, on first use, from the Person names in the default repository.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractPopulateOnDemandTableColumn;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsEnumeratedTableColumn;
import com.ralnoro.workspace.WsMetadataTableColumn;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

/**
 * 
 * Table model that represents the Responsible Parties table.
 * 
 * 
 */
public class ResponsiblePartyTableModel extends WsAbstractTableModel
{
    private static final long serialVersionUID = 1L;

    private static WAdminResource bundle = WAdminResource.getBundle(ResponsiblePartyTableModel.class);

    /**
     * Indexed by column id; the hidden ResponsibleParty column is neither editable nor a choice
     * column.
     */
    protected static boolean[] m_baIsEditableColumns =
        new boolean[]{true, // name
                      true, // role
                      false // ResponsibleParty
        };


    protected static boolean[] m_baIsChoiceColumns =
        new boolean[]{true, // name
                      true, // role
                      false // ResponsibleParty
        };


    public static final int NAME_COLUMN = 0;
    public static final int ROLE_COLUMN = 1;
    public static final int RESPONSIBLEPARTY_COLUMN = 2;

    /**
     * Two visible columns plus one hidden column, so the column array has three slots and
     * RESPONSIBLEPARTY_COLUMN (2) is the hidden one.
     */
    protected final static int TOTAL_COLS = 2;
    protected final static int TOTAL_HIDDEN_COLS = 1;
    protected Root m_oMetadata;
    protected List m_lPersons;
    protected String[] m_saPersons;

    public final static String OWNER_MODEL_ROLE = "OWNER";
    private final static String ADMINISTRATOR_MODEL_ROLE = "ADMINISTRATOR";

    /**
     * Display strings come from the resource bundle, so they differ by locale while the model
     * roles stay fixed.
     */
    private final static String OWNER_VIEW_ROLE = bundle.getString("ResponsiblePartyTableModel.Owner.txt");
    private final static String ADMINISTRATOR_VIEW_ROLE = bundle.getString("ResponsiblePartyTableModel.Admin.txt");

    // RPs removed by the user in the UI
    private List m_lDeletedRPs;

    // Static method to return the role of a single ResponsibleParty
    public static String getViewRole(ResponsibleParty rp) {
        // The role is returned as stored, without the display mapping of getViewRole(String); if
        // the remote call throws, the handler runs and null is returned.
        String sRole=null;
            try {
                sRole = rp.getRole();
            } catch (RemoteException re) {
                Workspace.handleRemoteException(re);
            }
            return sRole;
   }

    /**
    Map an internal role string to a role string used for displaying in the UI.
    @param role Role string used by the metadata service/
    @return Role string used by the UI, or the given role if no mapping is found. */
    public static String getViewRole(String role) {
        // Calling equals on the constant lets a null role fall through to the last branch. For
        // example, "OWNER" becomes the localized owner text and an unknown role such as "Steward"
        // is returned unchanged.
        if (OWNER_MODEL_ROLE.equals(role)) {
            return OWNER_VIEW_ROLE;
        } else if (ADMINISTRATOR_MODEL_ROLE.equals(role)) {
            return ADMINISTRATOR_VIEW_ROLE;
        } else {
            return role;
        }
    }

    public static String getModelRole(String role) {
        // Inverse of getViewRole(String), so a display role maps back to the stored role. Any
        // other text passes through as typed.
        if (OWNER_VIEW_ROLE.equals(role)) {
            return OWNER_MODEL_ROLE;
        } else if (ADMINISTRATOR_VIEW_ROLE.equals(role)) {
            return ADMINISTRATOR_MODEL_ROLE;
        } else {
            return role;
        }
    }

    /**
     * Default constructor.
     */
    public ResponsiblePartyTableModel()
    {
        // The columns are built here so that m_aColumns exists before a table asks the model for
        // column data.
        createColumnDefinitions(); 
    }

    protected void createColumnDefinitions()
    {
        String[] roles = new String[] { 
                ResponsiblePartyTableModel.OWNER_VIEW_ROLE, 
                ResponsiblePartyTableModel.ADMINISTRATOR_VIEW_ROLE 
        };

        m_aColumns =
            new WsAbstractTableColumn[getColumnCount() + getHiddenColumnCount()];

        m_aColumns[NAME_COLUMN] =
            new cNameTableColumn(NAME_COLUMN, 
                    bundle.getString("ResponsiblePartyTableModel.Name.txt"),
                    150);

        // Role choices are limited to the two localized roles, and the owner role is the default
        // for new rows.
        m_aColumns[ROLE_COLUMN] =
            new WsEnumeratedTableColumn(ROLE_COLUMN,
                    bundle.getString("ResponsiblePartyTableModel.Role.txt"), 
                    150,
                    roles,
                    roles[0]); 

        m_aColumns[RESPONSIBLEPARTY_COLUMN] = new WsMetadataTableColumn();
        ((WsEnumeratedTableColumn)m_aColumns[NAME_COLUMN]).setSorted(true);
        // The deleted list starts empty each time the column definitions are built.
        m_lDeletedRPs = new ArrayList();
    }

    /**
     * Sets the Metadata for the component that this table is being used by. This
     * is used so that the table can add ResponsibleParty objects to the component's
     * Metadata.
     */
    public void setMetadata(Root rmd)
    {
        m_oMetadata = rmd;
    }

    /**
     * Returns the number of columns.
     */
    public int getColumnCount()
    {
        return TOTAL_COLS;
    }


    /**
     * Returns the number of hidden columns.
     */
    public int getHiddenColumnCount()
    {
        return TOTAL_HIDDEN_COLS;
    }


    /**
     * Override super implementation so that we also remember the row's ResponsibleParty.
     */
    public void deleteRow(int row)
    {
        // Add ResponsibleParty object to the list of deleted RPs
        ResponsibleParty rp =
            (ResponsibleParty)((List)m_lData.get(row)).get(RESPONSIBLEPARTY_COLUMN);

        // The row's ResponsibleParty is read and recorded before super.deleteRow removes the row;
        // after the removal, the index would point at a different row or past the end.
        m_lDeletedRPs.add(rp);
        super.deleteRow(row);
    }

    /**
     * @see com.ralnoro.workspace.WsAbstractTableModel#populateStore()
     */
    public void populateStore() throws MdException, RemoteException
    {
        // The flag makes the remote load happen only once, however often this method is called.
        if (isStorePopulated())
        {
            return;
        }
        // The template and the association list limit the load to the ResponsibleParties
        // association, with the Persons of each party, down to depth 12.
        String sTemplates = "<Templates><ResponsibleParty><Persons/></ResponsibleParty></Templates>";
        List lAssociations = new ArrayList();
        lAssociations.add("ResponsibleParties");
        Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(m_oMetadata, null, lAssociations, sTemplates, 12);
        setStorePopulated(true);
    }

    public void moveDataToModel() throws MdException, RemoteException
    {
        // Clearing first keeps repeated calls from adding the same rows twice.
        clear();

        AssociationList rps = m_oMetadata.getResponsibleParties();
        int sizeRps = rps.size();

        for (int i=0; i<sizeRps; i++)
        {
            ResponsibleParty rp = (ResponsibleParty)rps.get(i);
            AssociationList persons = rp.getPersons();
            String role = rp.getRole();
            // An empty role falls back to the party's name.
            if (role.length() == 0)
            {
                role = rp.getName();
            }

            // A party with no Person gets no row, and only the first Person's name is shown. Each
            // row holds, in column order, the name, the display role and the ResponsibleParty.
            if (persons.size() > 0)
            {
                // "Modified By" entries are not shown in the UI
                if ( !"Modified By".equals(role) )
                {
                      List r = new ArrayList();
  
                      r.add(((Person)persons.get(0)).getName());
                      r.add(getViewRole(role));
                      r.add(rp);
                      m_lData.add(r);
                }
            }
        }

        fireTableModelPopulated();
    }


    public void moveDataToStore() throws MdException, RemoteException
    {
        MdObjectStore os = (MdObjectStore)m_oMetadata.getObjectStore();
        MdFactory mdf = os.getFactory();
        // Remove all the RPs from m_oMetadata
        // After the for loop below, the metadata should have RPs
        // that match the UI
        AssociationList rps = m_oMetadata.getResponsibleParties(false);
        // Everything is cleared, so the metadata ends up with only the parties shown in the rows.
        // Parties that moveDataToModel skipped, such as "Modified By" entries or entries with no
        // Person, are not added back.
        rps.clear();

        for (int i=0; i<getRowCount(); i++)
        {
            String sName = (String)getValueAt(i, NAME_COLUMN);
            String sRole = (String)getValueAt(i, ROLE_COLUMN);

            // Each row is turned back into a party from its name and its model role. For example,
            // a row showing the localized owner text is stored with the role "OWNER".
            ResponsibleParty rp =
                mdf.getOMIUtil().getResponsibleParty(os, sName, getModelRole(sRole));
            rps.add(rp);
        }
    }


    /**
     * Returns the names of the Person objects in the default repository.
     */
    public String[] getPersons()
    {
        // The names are fetched once and then cached. After an MdException an empty array is
        // cached. After a RemoteException the field stays null, so null is returned and the next
        // call tries the fetch again.
        if (m_saPersons == null)
        {
            try
            {
                CMetadata parent =  Workspace.getWorkspace().getDefaultRepository();
                String parentFQID = parent.getFQID();
                // Visibility and use flags for the Person query
                int iFlags = 8448;
                m_lPersons =
                    Workspace.getMdFactory().getOMIUtil().getMetadataObjects(parentFQID,
                                                        "Person",
                                                        iFlags);
                int size = m_lPersons.size();
                m_saPersons = new String[size];

                for (int i=0; i<size; i++)
                {
                    // m_saPersons is kept index-parallel to m_lPersons, which is what lets
                    // getPerson map a name back to its metadata object.
                    m_saPersons[i] = ((CMetadata)m_lPersons.get(i)).getName();
                }
            }
            catch (MdException me)
            {
                MessageUtil.displayMetadataExceptionMessage(me, "Reading");
                m_saPersons = new String[0];
            }
            catch (RemoteException re)
            {
                Workspace.handleRemoteException(re);
            }
        }

        return m_saPersons;
    }


    protected CMetadata getPerson(String personname) 
    {
        CMetadata retval = null;
        // getPersons must already have filled m_saPersons. Returns the first Person whose name
        // matches exactly, or null if none does.
        int length = m_saPersons.length;

        for (int i=0; i<length; i++)
        {
            if (m_saPersons[i].equals(personname))
            {
                retval = (CMetadata)m_lPersons.get(i);
                break;
            }
        }

        return retval;
    }



    protected class cNameTableColumn extends WsAbstractPopulateOnDemandTableColumn
    {
        /**
         * Set once the choices are loaded, so the Person list is handed to the column only once.
         */
        private boolean m_bPopulated;

        public cNameTableColumn(int id, String name, int width)
        {
            super(id, name, width);
        }

        public Object createDefaultValue()
        {
            // Choices are loaded before the default is read, so a new row's default value is taken
            // from the populated column. The table, row and column arguments are not used by
            // populate.
            populate(null, 0, 0);
            return m_sDefault;
        }

        protected void populate(JTable table, int row, int col)
        {
            if (m_bPopulated == false)
            {
                setPossibleValues(getPersons());
                m_bPopulated = true;
            }
        }
    }
}
