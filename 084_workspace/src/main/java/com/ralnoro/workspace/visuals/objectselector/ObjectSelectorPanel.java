package com.ralnoro.workspace.visuals.objectselector;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsSelectionChangedEvent;
import com.ralnoro.workspace.WsSelectionChangedListener;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.models.IPublicTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.tree.inventory.ColumnElement;
import com.ralnoro.workspace.models.tree.inventory.LibraryElement;
import com.ralnoro.workspace.models.tree.inventory.TableElement;
import com.ralnoro.workspace.visuals.tree.IBaseTree;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.Comparator;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * <p>
 * Allows users to browse for (and select) objects of the specified type stored
 * on a server.  The panel displays folder trees.  The types of objects selectable
 * by the user are customizable; the predefined types are Folder, Job, Library,
 * Table, Column, Note and Document.
 * </p><p>
 * The following methods are available to configure more complex selection processes:
 * </p><p>
 * <pre>
 *    setSelectableTypes(String[] atypes); - Sets which types may be selected.
 *    setSelectableObjectsFilter(ISimpleObjectFilter filter); - Sets an ISimpleObjectFilter used to filter out unselectable objects.
 *    setVisibleTypes(String[] atypes); - Sets which types may be visible in the trees.
 *    setVisibleObjectsFilter(ISimpleObjectFilter filter); - Sets an ISimpleObjectFilter used to filter out objects displayed in the tree.
 *    setInventoryTypes(String[] atypes); - Sets which types to inventory in the tree.
 *    setInventoryTypesFilter(IPublicTypeFilter filter); - Sets an IPublicTypeFilter used to determine whether an object is an inventory object.
 *    setAdditionalHierarchyModel(ISimpleObjectHierarchyModel model); - Sets an additional hierarchy model for this panel's trees.
 * </pre>
 * </p>
 */
public class ObjectSelectorPanel extends WAPropertyTab
{
    private static final WAdminResource bundle = WAdminResource.getBundle(ObjectSelectorPanel.class);

    /**
     * The selection type for custom selections.
     */
    public static final int CUSTOM = -1;

    /**
     * The selection type for selecting a Folder.
     */
    public static final int FOLDER = 0;

    /**
     * The selection type for selecting a Job.
     */
    public static final int JOB = 1;

    /**
     * The selection type for selecting a Library.
     */
    public static final int LIBRARY = 2;

    /**
     * The selection type for selecting a Table.
     */
    public static final int TABLE = 3;

    /**
     * The selection type for selecting a Column.
     */
    public static final int COLUMN = 4;

    /**
     * The selection type for selecting a Note.
     */
    public static final int NOTE = 5;

    /**
     * The selection type for selecting a Document.
     */
    public static final int DOCUMENT = 6;

    private UserContextInterface m_userContext;
    private TabbedTreePanel m_treePanel;
    private WATextField m_txtSelection;
    private int m_iSelectionType;
    private String m_sDescription;
    private String m_sSelectionType;
    private SimpleObject m_selectedObject;
    private boolean m_bShowClear;
    private boolean m_bOptional;
    private boolean m_bUpdateDataChanged;
    private ISimpleObjectFilter m_selectableObjectsFilter;
    private boolean m_bDoDataExchanged; // Has moveDataToView() been called?
    private String m_sInvalidObjectSelectedErrorMessage; // shown when the selected object is not selectable

    /**
     * Constructs an ObjectSelectorPanel with the specified selection type
     *
     * @param userContext The current userContext
     * @param nSelectionType The type of object to select
     */
    public ObjectSelectorPanel(UserContextInterface userContext, int nSelectionType)
    {
        // No description is given, so no description area or separator is shown.
        this(userContext, nSelectionType, null);
    }

    /**
     * Constructs an ObjectSelectorPanel with the specified selection type and
     * a description of the panel.
     *
     * @param userContext The current userContext
     * @param nSelectionType The type of object to select
     * @param sDescription The description of the panel
     */
    public ObjectSelectorPanel(UserContextInterface userContext, int nSelectionType, String sDescription)
    {
        // The clear button is shown by default.
        this(userContext, nSelectionType, sDescription, true);
    }

    /**
     * Constructs an ObjectSelectorPanel with the specified selection type
     *
     * @param userContext The current userContext
     * @param nSelectionType The type of object to select
     * @param sDescription The description of the panel
     * @param bShowClear Whether or not the clear button should be shown
     */
    public ObjectSelectorPanel(UserContextInterface userContext, int nSelectionType, String sDescription, boolean bShowClear)
    {
        m_userContext = userContext;

        m_iSelectionType = nSelectionType;
        m_sDescription = sDescription;
        m_bShowClear = bShowClear;

        // Called from the constructor, so a subclass override runs before the subclass's own
        // fields are initialized.
        initialize();
    }

    /**
     * Initializes the various UI components
     */
    protected void initialize()
    {
        JLabel label;
        JPanel panel;
        JSeparator separator;
        WATextArea taDescription;

        panel = null;

        if (m_sDescription != null)
        {
            taDescription = new WATextArea(m_sDescription);
            taDescription.setColumns(30);
            taDescription.setBehavior(1);
            taDescription.setAutosize(true);
            taDescription.setBorder(new EmptyBorder(0, 0, 5, 0));

            panel = new JPanel(new BorderLayout());
            panel.setBorder(new EmptyBorder(0, 0, 10, 0));
            panel.add(taDescription, BorderLayout.CENTER);

            separator = new JSeparator();
            panel.add(separator, BorderLayout.SOUTH);
        }

        // The second flag is true only for the COLUMN selection type.
        m_treePanel = new TabbedTreePanel(m_userContext, (m_iSelectionType == COLUMN), false);
        m_treePanel.addSelectionChangedListener(new cTreeSelectionListener());
        m_treePanel.setDefaultAction(getDefaultAction());

        // Must run after m_treePanel exists, because the type setters configure it. It must also
        // run before the label key below is built, because it sets m_sSelectionType.
        configureSelectionType();

        m_txtSelection = new WATextField();
        m_txtSelection.setBehavior(2);
        m_txtSelection.setBorder(new CompoundBorder(new EmptyBorder(0, 5, 0, 5), m_txtSelection.getBorder()));

        // The resource key depends on the selection type, e.g.
        // "ObjectSelectorPanel.Label.SelectedTable". CUSTOM and unknown types give
        // "...SelectedCustom".
        String sId = "ObjectSelectorPanel.Label.Selected" + m_sSelectionType;
        label = WsUIUtilities.createLabelAndToolTipForComponent(m_txtSelection, bundle, sId);

        JPanel selectorPanel = new JPanel(new BorderLayout());
        selectorPanel.setBorder(new EmptyBorder(10, 0, 0, 0));
        selectorPanel.add(label, BorderLayout.WEST);
        selectorPanel.add(m_txtSelection, BorderLayout.CENTER);

        if (m_bShowClear)
        {
            selectorPanel.add(new JButton(new cClearAction()), BorderLayout.EAST);
        }

        setPreferredSize(new Dimension(450, 300));
        setLayout(new BorderLayout());

        if (panel != null)
        {
            add(panel, BorderLayout.NORTH);
        }

        add(m_treePanel, BorderLayout.CENTER);
        add(selectorPanel, BorderLayout.SOUTH);
    }

    /**
     * Configures the trees for the current selection type.
     */
    private void configureSelectionType()
    {
        // Note to translators: Do not translate types (Folder, Job, etc.)
        switch (m_iSelectionType)
        {
            case JOB :
                m_sSelectionType = "Job";

                // The same array backs the selectable, visible and inventory filters, so it must
                // not be modified afterwards.
                String[] aTypes = new String[] { "Job" };
                setSelectableTypes(aTypes);
                setVisibleTypes(aTypes);

                setInventoryTypes(aTypes);
                break;

            case FOLDER :
                m_sSelectionType = "Folder";

                aTypes = new String[] { "Folder" };
                setSelectableTypes(aTypes);
                setVisibleTypes(aTypes);

                setInventoryTypes(aTypes);
                break;

            case TABLE :
                m_sSelectionType = "Table";

                // Libraries are shown and inventoried so tables can be reached through them, but
                // only tables can be selected.
                String[] aAllowableTypes = new String[] {
                        "Table",
                        "Library"};

                String[] aReplicateableTypes = new String[] { "Table" };
                setSelectableTypes(aReplicateableTypes);
                setVisibleTypes(aAllowableTypes);

                setInventoryTypes(aAllowableTypes);
                break;

            case LIBRARY :
                m_sSelectionType = "Library";

                aTypes = new String[] { "Library" };
                setSelectableTypes(aTypes);
                setVisibleTypes(aTypes);

                setInventoryTypes(aTypes);
                // LIBRARY, like CUSTOM, explicitly clears any additional hierarchy model on the
                // trees.
                setAdditionalHierarchyModel(null);
                break;

            case COLUMN :
                m_sSelectionType = "Column";

                String[] aSelectableTypes = new String[] { "Column" };
                String[] aVisibleTypes = new String[] {
                        "Column",
                        "Table",
                        "ExternalFile",
                        "Library" };
                // Columns are visible and selectable but are not inventory types; they appear
                // beneath their tables through the hierarchy model below.
                String[] aInventoryTypes = new String[] {
                        "Table",
                        "ExternalFile",
                        "Library" };

                setSelectableTypes(aSelectableTypes);
                setVisibleTypes(aVisibleTypes);
                setInventoryTypes(aInventoryTypes);

                try
                {
                    // This model maps each public type to the element that expands it.
                    SimpleObjectHierarchyModel model =
                        new SimpleObjectHierarchyModel(m_userContext.getAuthServer());
                    model.addElement(new LibraryElement(), "Library");
                    TableElement tableElement = new TableElement(true);
                    model.addElement(tableElement, "Table");
                    // One TableElement instance serves both Table and ExternalFile.
                    model.addElement(tableElement, "ExternalFile");
                    model.addElement(new ColumnElement(), "Column");
                    setAdditionalHierarchyModel(model);
                }
                catch (RemoteException e)
                {
                    // On failure the error is reported and no additional model is set. The filters
                    // set above still apply.
                    Workspace.handleRemoteException(e);
                }
                catch (ServiceException e)
                {
                    MessageUtil.displayMessage(e.getLocalizedMessage(),JOptionPane.ERROR_MESSAGE);
                }
                break;

            case NOTE :
                m_sSelectionType = "Note";

                aTypes = new String[] { "Note" };
                setSelectableTypes(aTypes);
                setVisibleTypes(aTypes);

                setInventoryTypes(aTypes);
                break;

            case DOCUMENT :
                m_sSelectionType = "Document";

                aTypes = new String[] { "Document" };
                setSelectableTypes(aTypes);
                setVisibleTypes(aTypes);

                setInventoryTypes(aTypes);
                break;

            case CUSTOM :
            // Unknown values are treated as CUSTOM. No filters are set here, so selection checks
            // depend on the caller later using setSelectableTypes or setSelectableObjectsFilter.
            default :
                m_sSelectionType = "Custom";

                setAdditionalHierarchyModel(null);
                break;
        }
    }

    /**
     * Set the types that this panel may select.  All other
     * types of objects cannot be selected.
     *
     * @param atypes The atypes to set.
     */
    public void setSelectableTypes(String[] atypes)
    {
        // This only affects selection checks, not what the trees display, so no refresh is needed.
        m_selectableObjectsFilter = ObjectSelectorFilterFactory.createObjectFilter(atypes);
    }

    /**
     * Sets the object filter which allows this panel to determine which objects
     * may be selected.
     *
     * @param selectableObjectsFilter The selectableObjectsFilter to set
     */
    public void setSelectableObjectsFilter(ISimpleObjectFilter selectableObjectsFilter)
    {
        m_selectableObjectsFilter = selectableObjectsFilter;
    }

    /**
     * Sets the types that this panel's trees should display
     *
     * @param aTypes The aTypes to set
     */
    public void setVisibleTypes(String[] aTypes)
    {
        setVisibleObjectsFilter(ObjectSelectorFilterFactory.createObjectFilter(aTypes));
    }

    /**
     * Sets the object filter which allows this panel to determine which objects
     * are displayed in the trees
     *
     * @param visibleObjectsFilter The visibleObjectsFilter to set
     */
    public void setVisibleObjectsFilter(ISimpleObjectFilter visibleObjectsFilter)
    {
        m_treePanel.setNodeFilter(visibleObjectsFilter);

        // m_bHasBeenShown is inherited. Before the panel is shown, the new filter is applied by
        // the refreshTrees call in moveDataToView.
        if (m_bHasBeenShown)
        {
            m_treePanel.refreshTrees();
        }
    }

    /**
     * Sets which types of objects that should be represented by inventory nodes.
     *
     * @param atypes The atypes to set
     */
    public void setInventoryTypes(String[] atypes)
    {
        setInventoryTypesFilter(ObjectSelectorFilterFactory.createTypeFilter(atypes));
    }

    /**
     * Sets the Filter used to determine which objects will be represented by an
     * inventory node in the trees
     *
     * @param inventoryTypesFilter The inventoryTypesFilter to set
     */
    public void setInventoryTypesFilter(IPublicTypeFilter inventoryTypesFilter)
    {
        m_treePanel.setInventoryTypesFilter(inventoryTypesFilter);

        if (m_bHasBeenShown)
        {
            m_treePanel.refreshTrees();
        }
    }

    /**
     * Sets an additional hierarchy model for each of the trees.
     *
     * @param model The ISimpleObjectHierarchyModel to set.
     */
    public void setAdditionalHierarchyModel(ISimpleObjectHierarchyModel model)
    {
        m_treePanel.setAdditionalHierarchyModel(model);

        if (m_bHasBeenShown)
        {
            m_treePanel.refreshTrees();
        }
    }

    /**
     * Sets the object which should be selected
     *
     * @param object The object to set
     */
    public void setSelectedObject(SimpleObject object)
    {
        // The object is only stored here; it is selected in the trees when moveDataToView runs.
        m_selectedObject = object;
    }

    /**
     * Gets the selected object
     *
     * @return The object which is currently selected, null if the selected object
     * is not a SimpleObject.
     */
    public SimpleObject getSelectedObject()
    {
        SimpleObject object = null;

        // Reads the trees directly rather than m_selectedObject. The selectable filter is not
        // applied, and only the first selected element is considered.
        Object[] aSelection = m_treePanel.getSelectedObjects();
        if (aSelection.length > 0 && aSelection[0] instanceof SimpleObject)
        {
            object = (SimpleObject) aSelection[0];
        }

        return object;
    }

    /**
     * Sets the comparator used to sort the objects which appear in the trees
     *
     * @param comparator The comparator to set
     */
    public void setTreeModelComparator(Comparator comparator)
    {
        m_treePanel.setTreeModelComparator(comparator);

        if (m_bHasBeenShown)
        {
            m_treePanel.refreshTrees();
        }
    }

    /**
     * Sets whether or not the selection is optional
     *
     * @param bOptional true if a selection is optional, false if an object
     * must be selected.
     */
    public void setSelectionOptional(boolean bOptional)
    {
        m_bOptional = bOptional;
    }

    /**
     * returns whether or not a selection is optional.
     *
     * @return true if a selection is optional, false if an object
     * must be selected.
     */
    public boolean isSelectionOptional()
    {
        return m_bOptional;
    }

    /**
     * Sets whether or not the panel's changed status should be set
     * whenever the selection is changed.
     *
     * @param bUpdateDataChanged The bUpdateDataChanged to set
     */
    public void setUpdateDataChanged(boolean bUpdateDataChanged)
    {
        m_bUpdateDataChanged = bUpdateDataChanged;
    }

    /**
     * Gets whether or not the panel's changed status should be set
     * whenever the selection is changed.
     *
     * @return true if the panel's changed status is updated when the
     * selection is changed.
     */
    public boolean isUpdatingDataChanged()
    {
        return m_bUpdateDataChanged;
    }

    /**
     * Sets whether or not this panel is editable and pass the
     * editable status down to the trees.
     *
     * @param editable true if this panel should be editable
     */
    public void setEditable(boolean editable)
    {
        super.setEditable(editable);
        m_treePanel.setEditable(editable);
    }

    /**
     * Sets the default action of this panel and its trees
     *
     * @param defaultAction The default action to set
     */
    public void setDefaultAction(Action defaultAction)
    {
        super.setDefaultAction(defaultAction);
        m_treePanel.setDefaultAction(defaultAction);
    }

    /**
     * Validates the selection.
     */
    public boolean validateData()
    {
        boolean bValid = false;

        Object[] aTreeSelection = m_treePanel.getSelectedObjects();
        // An empty selection passes only when the selection is optional.
        if (aTreeSelection.length == 0)
        {
            if (m_bOptional)
            {
                bValid = true;
            }
            else
            {
                // Note to translators: Do not translate sSelectionType.
                String sId = "ObjectSelectorPanel.Error."
                             + m_sSelectionType
                             + "SelectionRequired.txt";
                MessageUtil.displayMessage(bundle.getString(sId), JOptionPane.ERROR_MESSAGE);
            }
        }
        else if (aTreeSelection[0] instanceof SimpleObject
                 && m_selectableObjectsFilter.accept((SimpleObject) aTreeSelection[0]))
        {
            bValid = true;
        }
        else if (m_sInvalidObjectSelectedErrorMessage != null)
        {
            MessageUtil.displayMessage(m_sInvalidObjectSelectedErrorMessage, JOptionPane.ERROR_MESSAGE);
        }
        else
        {
            // Note to translators: Do not translate sSelectionType.
            String sId = "ObjectSelectorPanel.Error."
                         + m_sSelectionType
                         + "SelectionRequired.txt";
            MessageUtil.displayMessage(bundle.getString(sId), JOptionPane.ERROR_MESSAGE);
        }

        return bValid;
    }

    /**
     * Sets the message shown when the selected object is not one of the selectable ones (by
     * default the selection-required message of the selection type).
     */
    public void setInvalidObjectSelectedErrorMessage(String sMessage)
    {
        m_sInvalidObjectSelectedErrorMessage = sMessage;
    }

    /**
     * Populates the store as necessary
     */
    public void populateStore() throws MdException, RemoteException
    {
        // Nothing is loaded here; the method only records that the store has been populated.
        if (isStorePopulated())
        {
            return;
        }

        setStorePopulated(true);
    }

    /**
     * Populates the panels view from the store.
     */
    public void moveDataToView() throws MdException, RemoteException
    {
        // Refreshing first applies any filters or models set before the panel was shown.
        m_treePanel.refreshTrees();

        if (m_selectedObject != null)
        {
            // Change events are suppressed so this programmatic selection neither marks the panel
            // changed nor runs the listener's text update.
            setListeningForChanges(false);

            try
            {
                selectObjectInTrees(m_selectedObject);
                // The field is set explicitly because the listener is suppressed for this
                // selection.
                m_txtSelection.setText(m_selectedObject.getName());
            }
            finally
            {
                // The finally block re-enables listening even if selecting in the trees throws.
                setListeningForChanges(true);
            }
        }
    }

    /**
     * Populates the store from the panels view.
     */
    public void moveDataToStore() throws MdException, RemoteException
    {
        // The first selected element is stored without applying the selectable filter. An empty
        // or non-SimpleObject selection clears the stored object.
        Object[] aTreeSelection = m_treePanel.getSelectedObjects();
        if (aTreeSelection.length == 0 || !(aTreeSelection[0] instanceof SimpleObject))
        {
            m_selectedObject = null;
        }
        else
        {
            m_selectedObject = (SimpleObject) aTreeSelection[0];
        }

        // After storing, the view and the store agree, so the changed flag is reset.
        setDataChanged(false);
    }

    /**
     * If toModel is true then the method transfers the selection made in the
     * view to the store.  If 'toModel' is false then it transfers the store to
     * the view, once.
     *
     * @param toModel true if the method should transfer the data from the view
     * to the store.  false if it should transfer it from the store to the view.
     */
    public boolean doDataExchange(boolean toModel) throws MdException, RemoteException
    {
        if (!toModel)
        {
            // Store-to-view transfer happens only on the first call. Later calls with false do
            // nothing, so objects set afterwards with setSelectedObject are not shown.
            if (!m_bDoDataExchanged)
            {
                m_bDoDataExchanged = true;
                moveDataToView();
                // Runs after moveDataToView, and it only sets the populated flag.
                populateStore();
            }
        }
        else
        {
            moveDataToStore();
        }

        // Always reports success; validation happens separately in validateData.
        return true;
    }

    /**
     * Indicates that the workspace UI components need to be updated if this
     * data exchange resulted in a change in an object that is also perhaps
     * in the workspace UI.
     *
     * @param bApplied Whether or not this doDataExchange is being applied.
     */
    public void updateWorkspaceUIComponents(boolean bApplied)
    {
        // Deliberately not implemented.
    }

    /**
     * Changes the selection to the specified object in each of the trees if
     * the object exists in that tree.
     *
     * @param object The object which should be selected.
     */
    private void selectObjectInTrees( SimpleObject object)
    {
        SimpleObject[] sList;
        if( object != null ){
            sList = new SimpleObject[]{ object };
        } else {
            // A null object becomes an empty array, which clears the selection in every tree.
            sList = new SimpleObject[]{};
        }
        m_treePanel.setSelectedObjects(sList);
    }

    /**
     * Moves the current tree selection into the store.
     */
    public void onNext()
    {
        try
        {
            moveDataToStore();
        }
        catch (MdException e)
        {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
        catch (RemoteException e)
        {
            Workspace.handleRemoteException(e);
        }
    }

    /**
     * Performs any cleanup operations with allocated resources.
     */
    public void saveSettingsAndCleanUp()
    {
        // Releases the tree panel; the trees are not refreshed again by this panel after this.
        m_treePanel.dispose();
    }

    //
    // Inner Classes
    //

    /**
     * This class is used by the tree to notify us when the tree's selection
     * is changed.
     */
    class cTreeSelectionListener implements WsSelectionChangedListener
    {
        public void selectionChanged(WsSelectionChangedEvent evt)
        {
            // Skips events caused by the programmatic selection in moveDataToView.
            if (!isListeningForChanges())
            {
                return;
            }

            if (m_bUpdateDataChanged)
            {
                setDataChanged(true);
            }

            // Indicate that nothing is selected if more than one or
            // a non-SimpleObject is selected.
            m_txtSelection.setText("");

            // The event source is assumed to be an IBaseTree.
            Object[] aSelection = ((IBaseTree) evt.getSource()).getSelectedObjects();
            // Only a single SimpleObject selection fills the field. A multiple or non-SimpleObject
            // selection leaves it empty and leaves m_selectedObject unchanged.
            if (aSelection.length == 1 && aSelection[0] instanceof SimpleObject)
            {
                SimpleObject selectedObject = (SimpleObject) aSelection[0];
                if (m_selectableObjectsFilter.accept(selectedObject))
                {
                    m_txtSelection.setText(selectedObject.getName());
                    // A selection the filter rejects leaves the previous m_selectedObject in
                    // place, even though the field has just been cleared.
                    m_selectedObject = selectedObject;
                }
            }
        }
    }

    /**
     * This class is used by the clear button to clear the current selection.
     *
     */
    protected class cClearAction extends WsAbstractAction
    {
        public cClearAction()
        {
            super(bundle, "ObjectSelectorPanel.Action.Clear", 0);
        }

        public void actionPerformed(ActionEvent evt)
        {
            // The stored object, the text field and the tree selection are all cleared together so
            // the three stay consistent.
            m_selectedObject = null;
            m_txtSelection.setText("");
            selectObjectInTrees(null);
        }
    }
}
