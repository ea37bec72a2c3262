/*
 * Builds and drives a Swing panel for adding or editing one data item: a stream with a fileref,
 * content type and optional XML schema, or a data table with a parameter name and optional
 * template table. The constructor fills the type combo box from the usage version and the source
 * flag, then calls initialize to create the widgets and layoutWidgets to arrange them. Choosing a
 * type calls itemSelected, which shows the stream section, the table section or neither, and swaps
 * default content types. The caller moves a DataItem into the widgets with moveDataToView, checks
 * input with dataValidate and writes it back with moveDataToStore. The selected type, the chosen
 * table and the original name are the state these steps share.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.EditableComboBox;
import com.ralnoro.metadata.logical.visuals.ListElementInterface;
import com.ralnoro.metadata.logical.visuals.MetadataDialogPanel;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.EqualSpacePartitioner;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleObjectImpl;
import com.ralnoro.workspace.visuals.objectselector.ObjectSelectorPanel;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * This is the panel included within the DataItemDialog that
 * allows add or modify of a web service input or output item.
 */
final class DataItemPanel
    extends MetadataDialogPanel
{
    /**
     * Elements stored in combo box model.
     */
    private static class TypeElement
        implements ListElementInterface
    {
        /**
         * Text shown in the combo box; toString returns it, so this is what the list displays.
         */
        private String _displayString;
        /**
         * Value written to DataItem._type and compared in itemSelected and moveDataToView; several
         * elements share one value and differ only in display text.
         */
        private String _xmlType;

        /**
         * Pairs the stored type value with its label; the constants below are the only instances
         * and are compared by identity elsewhere.
         */
        public TypeElement(String xmlType, String displayString)
        {
            _xmlType = xmlType;
            _displayString = displayString;
        }

        public String toString()
        {
            return _displayString;
        }
    }

    /**
     * Array of public object types that show up in the object selection UI.
     */
    static String[] _publicTypes = {"Table"}; //$NON-NLS-1$
    /**
     * Placeholder kept at index 0 of every combo model; its empty type value matches no branch in
     * itemSelected, so choosing it hides the whole detail area, and dataValidate rejects it.
     */
    private static TypeElement SELECT_A_TYPE = new TypeElement("", RB.getStringResource("DIP.SelTyp.txt")); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Stream choices used only when the usage version matches in the constructor, for source and
     * target alike.
     */
    private static TypeElement TYPE_GENERIC_STREAM = new TypeElement("GenericStream", RB.getStringResource("DIP.Typ.GenStr.txt")); //$NON-NLS-1$ //$NON-NLS-2$
    private static TypeElement TYPE_XML_STREAM = new TypeElement("XMLStream", RB.getStringResource("DIP.Typ.XMLStr.txt")); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Source-side choices; the generic and XML entries store the same type values as the
     * version-matched ones but carry different labels.
     */
    private static TypeElement TYPE_GENERIC_DS = new TypeElement("GenericStream", RB.getStringResource("DIP.Typ.GenDS.txt")); //$NON-NLS-1$ //$NON-NLS-2$
    private static TypeElement TYPE_SOURCE_DATA_TABLE = new TypeElement("DataTable", RB.getStringResource("DIP.Typ.SrcDataTable.txt")); //$NON-NLS-1$ //$NON-NLS-2$
    private static TypeElement TYPE_XML_DS = new TypeElement("XMLStream", RB.getStringResource("DIP.Typ.XMLDS.txt")); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Target-side choices, parallel to the source set.
     */
    private static TypeElement TYPE_GENERIC_DT = new TypeElement("GenericStream", RB.getStringResource("DIP.Typ.GenDT.txt")); //$NON-NLS-1$ //$NON-NLS-2$
    private static TypeElement TYPE_XML_DT = new TypeElement("XMLStream", RB.getStringResource("DIP.Typ.XMLDT.txt")); //$NON-NLS-1$ //$NON-NLS-2$
    private static TypeElement TYPE_TARGET_DATA_TABLE = new TypeElement("DataTable", RB.getStringResource("DIP.Typ.TargDataTable.txt")); //$NON-NLS-1$ //$NON-NLS-2$

    private JLabel _lblType;
    private EditableComboBox _cbType;

    private JLabel _lblLabel;
    private WATextField _txtLabel;

    private JLabel _lblDescription;
    private JScrollPane _scrDescription;
    private WATextArea _txtDescription;

    private JPanel _containerPanel;

    private JPanel _streamsPanel;
    private JPanel _filerefPanel;
    private JLabel _lblFileref;
    private WATextField _txtFileref;
    private JCheckBox _multiPass;

    private JLabel _lblContentType;
    private WATextField _txtContentType;
    
    private JCheckBox _schemaCB;
    private JPanel _schemaPanel;
    private JLabel _lblSchemaURI;
    private WATextField _txtSchemaURI;
    private JLabel _lblSchemaNS;
    private WATextField _txtSchemaNS;
    private JLabel _lblSchemaName;
    private WATextField _txtSchemaName;

    private JRadioButton _elementRB;
    private JRadioButton _typeRB;
    private JRadioButton _embeddedRB;
    private JRadioButton _referencedRB;

    private JPanel _dataTablePanel;
    private JLabel _lblParameterName;
    private WATextField _txtParameterName;

    private JLabel _lblTemplateTablePath;
    private WATextField _txtTemplateTablePath;
    /**
     * Template table chosen in the selector or loaded from the stored path; it is kept in step
     * with _tablePathUrl and the path text, and all three are cleared together.
     */
    private PhysicalTableInterface _table;
    /**
     * Path of the chosen table; moveDataToStore writes its absolute path, or an empty string when
     * this is null.
     */
    private PathUrl _tablePathUrl;
    private JButton _selectTemplateTableB;
    private JButton _clearTemplateTableB;

    /**
     * Last element handled by itemSelected, so a repeat selection of the same instance is ignored.
     */
    private TypeElement _previousElementSelected;

    private DefaultComboBoxModel _typeComboBoxModel;
    private DataItem _dataItem;
    /**
     * Compared with 1 to pick the help topic and with 2 to load existing values in moveDataToView
     * and relax name checks in dataValidate.
     */
    private int _context;
    /**
     * Names already in use; dataValidate rejects a fileref matching any of them, ignoring case.
     */
    private List<String> _existingFilerefNames;
    private List<String> _existingTableNames;
    /**
     * Name loaded from the item when editing (table parameter or fileref); dataValidate skips name
     * checks when the typed name equals it ignoring case.
     */
    private String _originalName;
    /**
     * True builds the source variant: it adds the rewind check box and the source type list and
     * picks source help topics.
     */
    private boolean _source;

    DataItemPanel(DataItem dataItem, int context,
                  List<String> listOfExistingFilerefNames,
                  List<String> listOfExistingTableNames,
                  boolean source,
                  double usageVersion)
    {
        _dataItem = dataItem;
        _context = context;
        _existingFilerefNames = listOfExistingFilerefNames;
        _existingTableNames = listOfExistingTableNames;
        _source = source;

        // The model always starts with the placeholder, then three entries. For example, with a
        // matching usage version it holds placeholder, generic stream and XML stream (three items,
        // no data table); otherwise it holds four items, ending with the source or target data
        // table.
        _typeComboBoxModel = new DefaultComboBoxModel<TypeElement>();
        _typeComboBoxModel.addElement(SELECT_A_TYPE);

        if (usageVersion == ObjectFactory.NINETWO_VERSION.encode())
        {
            _typeComboBoxModel.addElement(TYPE_GENERIC_STREAM);
            _typeComboBoxModel.addElement(TYPE_XML_STREAM);
        }
        else if (source)
        {
            // datastream
            _typeComboBoxModel.addElement(TYPE_GENERIC_DS);
            _typeComboBoxModel.addElement(TYPE_XML_DS);
            _typeComboBoxModel.addElement(TYPE_SOURCE_DATA_TABLE);
        }
        else
        {
            // datatarget
            _typeComboBoxModel.addElement(TYPE_GENERIC_DT);
            _typeComboBoxModel.addElement(TYPE_XML_DT);
            _typeComboBoxModel.addElement(TYPE_TARGET_DATA_TABLE);
        }
        
        // initialize must run first because layoutWidgets adds the components it creates.
        initialize();
        layoutWidgets();
    }
    
    /**
     * Creates every widget and wires the listeners; nothing is added to a container here.
     */
    public void initialize()
    {
        // Context 1 selects the new-item help topic and any other value the modify topic, for
        // source and target alike.
        setHelpProduct("storedprocess"); //$NON-NLS-1$
        if (_source)
            setHelpTopic(_context == 1 ? "stp_newdatasourcewin" : "stp_modifydatasourcewin"); //$NON-NLS-1$ //$NON-NLS-2$
        else
            setHelpTopic(_context == 1 ? "stp_newdatatargetwin" : "stp_modifydatatargetwin"); //$NON-NLS-1$ //$NON-NLS-2$

        // Subclass that forwards each list selection to itemSelected, which switches the visible
        // sections.
        _cbType = new EditableComboBox(_typeComboBoxModel, false)
        {
            protected void doListItemSelected(ListElementInterface le)
            {
                DataItemPanel.this.itemSelected(le);
            }
        };
        _cbType.setListener(true);

        _lblType = UtilGui.createLabelForComponent(_cbType, RB.getStringResource("COM.Lbl.Type.txt")); //$NON-NLS-1$

        _txtLabel = new WATextField();
        _txtLabel.setToolTipText(RB.getStringResource("COM.Tooltip.LabelReq.txt")); //$NON-NLS-1$
        _lblLabel = UtilGui.createLabelForComponent(_txtLabel, RB.getStringResource("COM.Lbl.Label.txt")); //$NON-NLS-1$

        _txtDescription = new WATextArea();
        _txtDescription.setLineWrap(true);
        _txtDescription.setWrapStyleWord(true);
        _txtDescription.setToolTipText(RB.getStringResource("COM.Tooltip.Desc.txt")); //$NON-NLS-1$
        _lblDescription = UtilGui.createLabelForComponent(_txtDescription, RB.getStringResource("COM.Lbl.Desc0.txt")); //$NON-NLS-1$
        _scrDescription = new JScrollPane(_txtDescription);

        // Hidden until a real type is chosen in itemSelected.
        _containerPanel = new JPanel();
        _containerPanel.setVisible(false);

        _streamsPanel = new JPanel();
        _filerefPanel = new JPanel();
        _txtFileref = new WATextField();
        // A fileref is limited to eight characters at entry time.
        _txtFileref.setMaxCharacters(8);
        _txtFileref.setToolTipText(RB.getStringResource("DIP.Tooltip.Fileref.txt")); //$NON-NLS-1$
        _lblFileref = UtilGui.createLabelForComponent(_txtFileref, RB.getStringResource("DIP.Lbl.Fileref.txt")); //$NON-NLS-1$

        // The rewind check box exists only for sources; every later use of _multiPass is guarded
        // by _source, since it stays null for targets.
        if (_source)
            _multiPass = UtilGui.createCheckBox(RB.getStringResource("DIP.Lbl.AllowRwnd.txt")); //$NON-NLS-1$

        _txtContentType = new WATextField();
        _txtContentType.setToolTipText(RB.getStringResource("DIP.Tooltip.ContntTyp.txt")); //$NON-NLS-1$
        _lblContentType = UtilGui.createLabelForComponent(_txtContentType, RB.getStringResource("DIP.Lbl.ContntTyp.txt")); //$NON-NLS-1$
        
        // Create schema stuff
        _schemaCB = UtilGui.createCheckBox(RB.getStringResource("DIP.Lbl.SpecifySchema.txt")); //$NON-NLS-1$
        // Shows or hides the schema fields with the check box; the listener reads _schemaPanel
        // when it fires, by which time the panel below has been assigned.
        _schemaCB.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                _schemaPanel.setVisible(_schemaCB.isSelected());
            }
        });

        _schemaPanel = new JPanel();

        _txtSchemaURI = new WATextField();
        _txtSchemaURI.setToolTipText(RB.getStringResource("DIP.Tooltip.SchemaURI.txt")); //$NON-NLS-1$
        _lblSchemaURI = UtilGui.createLabelForComponent(_txtSchemaURI, RB.getStringResource("DIP.Lbl.SchemaURI.txt")); //$NON-NLS-1$

        _txtSchemaNS = new WATextField();
        _txtSchemaNS.setToolTipText(RB.getStringResource("DIP.Tooltip.SchemaNS.txt")); //$NON-NLS-1$
        _lblSchemaNS = UtilGui.createLabelForComponent(_txtSchemaNS, RB.getStringResource("DIP.Lbl.SchemaNS.txt")); //$NON-NLS-1$

        _txtSchemaName = new WATextField();
        _txtSchemaName.setToolTipText(RB.getStringResource("DIP.Tooltip.SchemaName.txt")); //$NON-NLS-1$
        _lblSchemaName = UtilGui.createLabelForComponent(_txtSchemaName, RB.getStringResource("DIP.Lbl.SchemaName.txt")); //$NON-NLS-1$

        _elementRB = UtilGui.createRadioButton(RB.getStringResource("DIP.Lbl.SchemaElement.txt")); //$NON-NLS-1$
        _typeRB = UtilGui.createRadioButton(RB.getStringResource("DIP.Lbl.SchemaType.txt")); //$NON-NLS-1$

        // Element and type are mutually exclusive; neither is selected initially, which
        // dataValidate checks for.
        ButtonGroup etBG = new ButtonGroup();
        etBG.add(_elementRB);
        etBG.add(_typeRB);

        _embeddedRB = UtilGui.createRadioButton(RB.getStringResource("DIP.Lbl.Embedded.txt")); //$NON-NLS-1$
        _referencedRB = UtilGui.createRadioButton(RB.getStringResource("DIP.Lbl.Referenced.txt")); //$NON-NLS-1$

        // Embedded and referenced form a separate exclusive pair for the WSDL choice.
        ButtonGroup erBG = new ButtonGroup();
        erBG.add(_embeddedRB);
        erBG.add(_referencedRB);

        // Create data table stuff
        _dataTablePanel = new JPanel();
        _dataTablePanel.setVisible(false);

        _txtParameterName = new WATextField();
        // Entry is capped at 24 characters; with the eight-character _Source_ or _Target_ prefix
        // added in dataValidate, at most 32 characters reach the name check.
        _txtParameterName.setMaxCharacters(24);
        _txtParameterName.setToolTipText(RB.getStringResource("DIP.Tooltip.ParmName.txt")); //$NON-NLS-1$
        _lblParameterName = UtilGui.createLabelForComponent(_txtParameterName, RB.getStringResource("DIP.Lbl.ParmName.txt")); //$NON-NLS-1$

        _txtTemplateTablePath = new WATextField();
        // Read-only; the path changes only through the Select and Clear buttons.
        _txtTemplateTablePath.setEditable(false);
        _lblTemplateTablePath = new JLabel(RB.getStringResource("DIP.Lbl.TempTable.txt")); //$NON-NLS-1$
        _txtTemplateTablePath.setToolTipText(RB.getStringResource("DIP.Tooltip.TempTable.txt")); //$NON-NLS-1$

        _clearTemplateTableB = UtilGui.createButton(RB.getStringResource("DIP.Lbl.Clear.txt")); //$NON-NLS-1$
        _clearTemplateTableB.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Clears the table, its path and the text together, so moveDataToStore then writes
                // an empty template path.
                _table = null;
                _tablePathUrl = null;
                _txtTemplateTablePath.setText(""); //$NON-NLS-1$
            }
        });

        _selectTemplateTableB = UtilGui.createButton(RB.getStringResource("DIP.Lbl.Select.txt")); //$NON-NLS-1$
        _selectTemplateTableB.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                // MdException and RemoteException get their own displays; the general Exception
                // catch must come last, since Java rejects a catch for a subtype placed after its
                // supertype.
                try
                {
                    doSelectTable();
                }
                catch (MdException e)
                {
                    UtilGui.displayMdException(e);
                }
                catch (RemoteException e)
                {
                    UtilGui.displayRemoteException(e);
                }
                catch (Exception e)
                {
                    UtilGui.displayExceptionError(e);
                }
            }
        });
    }

    /**
     * Builds a single-column form: type, label and description, then the container holding the
     * stream and data table sections, only one of which itemSelected makes visible.
     */
    public void layoutWidgets()
    {
        AutoSizingGridLayout layout = new AutoSizingGridLayout(0, 1, 5, 5, true, true, true);
        setLayout(layout);

        add(_lblType);
        add(_cbType);
        add(_lblLabel);
        add(_txtLabel);
        add(_lblDescription);
        _scrDescription.setPreferredSize(DESCRIPTION_SCROLLWINDOW_SIZE_SMALL);
        add(_scrDescription);

        AutoSizingGridLayout cpLayout = new AutoSizingGridLayout(0, 1, 5, 5, true, true, true);
        _containerPanel.setLayout(cpLayout);
        // Hidden sections take no space, so the visible one fills the container's fixed 400 by 400
        // size.
        cpLayout.setIgnoreSizeOfNonVisibleComponents(true);

        AutoSizingGridLayout spLayout = new AutoSizingGridLayout(0, 1, 5, 5, true, true, true);
        _streamsPanel.setLayout(spLayout);
        _streamsPanel.add(_lblFileref);
        
        // Two equal columns: the fileref field and either the rewind check box or an empty filler
        // panel for targets, so the field width matches in both variants.
        AutoSizingGridLayout frLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
        frLayout.setColumnSpacePartitioner(new EqualSpacePartitioner());
        _filerefPanel.setLayout(frLayout);
        _filerefPanel.add(_txtFileref);
        if (_source)
            _filerefPanel.add(_multiPass);
        else
            _filerefPanel.add(new JPanel());
        
        _streamsPanel.add(_filerefPanel);

        _streamsPanel.add(_lblContentType);
        _streamsPanel.add(_txtContentType);
        
        _schemaCB.setMargin(new Insets(0, 0, 0, 0)); // try to line up checkbox with schemacb
        _streamsPanel.add(_schemaCB);
        
        AutoSizingGridLayout schLayout = new AutoSizingGridLayout(0, 1, 5, 5, true, true, true);
        // The ten-pixel left border indents the schema fields under their check box.
        _schemaPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0)); // indent panel so within schema section
        _schemaPanel.setLayout(schLayout);
        _schemaPanel.add(_lblSchemaURI);
        _schemaPanel.add(_txtSchemaURI);
        _schemaPanel.add(_lblSchemaNS);
        _schemaPanel.add(_txtSchemaNS);
        _schemaPanel.add(_lblSchemaName);
        _schemaPanel.add(_txtSchemaName);

        // Groups the element and type radio buttons under a titled border inside the schema
        // section.
        JPanel referenceTypePanel = new JPanel();
        AutoSizingGridLayout rtpLayout = new AutoSizingGridLayout(1, 2, 5, 5, false, false, false);
        referenceTypePanel.setLayout(rtpLayout);
        referenceTypePanel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("DIP.Lbl.RefTyp.txt")));
        referenceTypePanel.add(_elementRB);
        referenceTypePanel.add(_typeRB);
        _schemaPanel.add(referenceTypePanel);
        
        // Groups the embedded and referenced radio buttons under their own titled border.
        JPanel wsdlPanel = new JPanel();
        AutoSizingGridLayout wsdlLayout = new AutoSizingGridLayout(1, 2, 5, 5, false, false, false);
        wsdlPanel.setLayout(wsdlLayout);
        wsdlPanel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("DIP.Lbl.WSDLgen.txt")));
        wsdlPanel.add(_embeddedRB);
        wsdlPanel.add(_referencedRB);
        _schemaPanel.add(wsdlPanel);
        _streamsPanel.add(_schemaPanel);
        // Empty filler panel ending the streams section.
        _streamsPanel.add(new JPanel());
        
        AutoSizingGridLayout dtpLayout = new AutoSizingGridLayout(0, 1, 5, 5, true, false, true);
        _dataTablePanel.setLayout(dtpLayout);
        _dataTablePanel.add(_lblParameterName);
        _dataTablePanel.add(_txtParameterName);
        _dataTablePanel.add(_lblTemplateTablePath);

        JPanel phyTabPanel = new JPanel();
        // One row: the read-only path field, then Clear, then Select.
        AutoSizingGridLayout ptpLayout = new AutoSizingGridLayout(1, 3, 5, 5, false, false, true);
        ptpLayout.setRemainderColumn(1);
        phyTabPanel.setLayout(ptpLayout);
        phyTabPanel.add(_txtTemplateTablePath);
        phyTabPanel.add(_clearTemplateTableB);
        phyTabPanel.add(_selectTemplateTableB);

        _dataTablePanel.add(phyTabPanel);

        _containerPanel.setPreferredSize(new Dimension(400, 400));
        _containerPanel.add(_streamsPanel);
        _containerPanel.add(_dataTablePanel);
        
        add(_containerPanel);
    }

    /**
     * Opens a modal selector limited to the Table type and, on OK, loads the chosen table and its
     * path; any failure propagates to the Select button handler.
     */
    private void doSelectTable()
        throws RemoteException, MdException, ServiceException, LogicalTypeException
    {
        UserContextInterface user = UtilPlatformServices.getUserContext();
        // Selection is optional, so OK with nothing selected is possible and is handled below as
        // no change.
        ObjectSelectorPanel _selectorPanel = new ObjectSelectorPanel(user, -1, null, true);
        _selectorPanel.setSelectionOptional(true);
        _selectorPanel.setSelectableTypes(_publicTypes);
        _selectorPanel.setVisibleTypes(_publicTypes);
        _selectorPanel.setInventoryTypes(_publicTypes);
        _selectorPanel.setAdditionalHierarchyModel(null);

        // If there is already a table selected, set it as currently selected object.
        if (_table != null)
        {
            // Builds a selector entry from the current table's repository metadata so the dialog
            // opens with that table highlighted.
            PrimaryType meta = (PrimaryType)_table.getRepositoryEntity();
            SimpleObjectImpl selected =
                new SimpleObjectImpl(meta.getName(), meta.getFQID(),
                                     meta.getCMetadataType(), meta.getPublicType());
            _selectorPanel.setSelectedObject(selected);
        }

        String dialogTitle = RB.getStringResource("DIP.TabDlg.Title.txt"); //$NON-NLS-1$
        WAStandardDialog _selectorDialog =
            new WAStandardDialog(Factory.getInstance().getFrame(), dialogTitle, true, _selectorPanel);
        _selectorDialog.setResizable(true);
        _selectorDialog.setHelpProduct("storedprocess"); //$NON-NLS-1$
        _selectorDialog.setHelpTopic("choosetmptable"); //$NON-NLS-1$
        // Modal, so the return value and selection are read only after the user closes the dialog.
        _selectorDialog.show();

        // Only a return value of OK applies the choice. Otherwise the previous table and path are
        // left as they were.
        if (_selectorDialog.getReturnValue() == WAStandardDialog.OK)
        {
            Object o = _selectorPanel.getSelectedObject();
            // Anything that is not a SimpleObject of public type Table leaves the previous table
            // untouched.
            if ((o != null) && (o instanceof SimpleObject))
            {
                SimpleObject so = (SimpleObject)o;
                if (so.getPublicType().equals("Table")) //$NON-NLS-1$
                {
                    // Loads the table by ID and metadata type; the cast assumes a Table entry
                    // yields a physical table.
                    _table = (PhysicalTableInterface)UtilPlatformServices.getSmartObject(so.getID(), so.getMetadataType());
                    _tablePathUrl = _table.getPathUrl();
                    // A table without a path URL cannot be stored, so the error is shown and
                    // table, path and text are all left empty.
                    if (_tablePathUrl == null)
                    {
                        UtilGui.displayError(Message.format(RB.getStringResource("DIP.NoPathUrl.fmt.txt"), _table.getReposKey())); //$NON-NLS-1$
                        _table = null;
                        _txtTemplateTablePath.setText(""); //$NON-NLS-1$
                    }
                    else
                    {
                        _txtTemplateTablePath.setText(_tablePathUrl.getDisplayPath());
                    }
                }
            }
        }
    }

    /**
     * User changed the item selected in the combo box
     * @param le the ListElementInterface item that is now selected
     */
    public void itemSelected(ListElementInterface le)
    {
        // Every combo element is a TypeElement, so the cast holds for each selection.
        TypeElement te = (TypeElement)le;

        // No need to validate if nothing changed.
        if (_previousElementSelected == te)
            return;

        // Generic streams show the stream section without schema options.
        if (te._xmlType.equals("GenericStream")) //$NON-NLS-1$
        {
            _containerPanel.setVisible(true);
            _streamsPanel.setVisible(true);
            _dataTablePanel.setVisible(false);
            
            _schemaCB.setVisible(false);
            // Hides the schema fields in case the previous type was XML.
            _schemaPanel.setVisible(false); // Hide schema panel in case just came from XMLStream
            
            String contentType = _txtContentType.getText();
            // Swaps only default values. For example, empty or text/xml becomes
            // application/unknown, while a typed value such as image/png stays unchanged.
            if (contentType.length() == 0 ||
                contentType.equalsIgnoreCase("text/xml")) //$NON-NLS-1$
            {
                _txtContentType.setText("application/unknown"); //$NON-NLS-1$
            }
        }
        else if (te._xmlType.equals("XMLStream")) //$NON-NLS-1$
        {
            // XML streams show the schema check box, and the schema fields follow its current
            // state, so a choice made earlier is restored.
            _containerPanel.setVisible(true);
            _streamsPanel.setVisible(true);
            _dataTablePanel.setVisible(false);
            
            _schemaCB.setVisible(true);
            _schemaPanel.setVisible(_schemaCB.isSelected()); // Is schema panel visible or not
            
            String contentType = _txtContentType.getText();
            // Mirror of the generic case: empty or application/unknown becomes text/xml, and other
            // values are kept.
            if (contentType.length() == 0 ||
                contentType.equalsIgnoreCase("application/unknown")) //$NON-NLS-1$
            {
                _txtContentType.setText("text/xml"); //$NON-NLS-1$
            }
        }
        else if (te._xmlType.equals("DataTable")) //$NON-NLS-1$
        {
            // Data tables show only the parameter name and template table section.
            _containerPanel.setVisible(true);
            _streamsPanel.setVisible(false);
            _dataTablePanel.setVisible(true);
        }
        else
        {
            // Reached for the placeholder, whose empty type value matches none of the branches
            // above.
            _containerPanel.setVisible(false);
            _streamsPanel.setVisible(false);
            _dataTablePanel.setVisible(false);
        }
        // Turns the combo box listener off and back on, leaving it enabled once the sections are
        // switched.
        _cbType.setListener(false);
        _cbType.setListener(true);
        // Recorded last, so an early return never marks a new element as handled.
        _previousElementSelected = te;
    }

    /**
     *  Move data from the model to the view.
     */
    public void moveDataToView()
    throws MdException
    {
        // Only context 2 loads an existing item; any other context only sets the default WSDL
        // choice below.
        if (_context == 2)
        {
            // A non-editable panel disables every field it fills, section by section.
            boolean readOnly = !isEditable();
            int size = _typeComboBoxModel.getSize();
            TypeElement le = null;
            // Starts at 1 to skip the placeholder and stops at the first entry whose type value
            // matches the stored type; each type value appears once in a model, so the match is
            // unique.
            for (int i = 1; i < size; i++)
            {
                le = (TypeElement)_typeComboBoxModel.getElementAt(i);
                if (le._xmlType.equals(_dataItem._type))
                {
                    // Setting the selection fires itemSelected through the combo box, which shows
                    // the matching section before it is filled.
                    _cbType.setSelectedItem(le);
                    break;
                }
            }

            _txtLabel.setText(_dataItem._label);
            _txtDescription.setText(_dataItem._description);
            if (readOnly)
            {
                _cbType.setEnabled(false);
                _txtLabel.setEnabled(false);
                _txtDescription.setEnabled(false);
            }

            // The data table constants are compared by identity, so only the table entries of the
            // source or target list reach this branch.
            if ((le == TYPE_SOURCE_DATA_TABLE) || (le == TYPE_TARGET_DATA_TABLE))
            {
                // This is a data table item.
                _originalName = _dataItem._tableParmName;
                // The loaded name is kept so dataValidate can skip name checks when it is left
                // unchanged.
                _txtParameterName.setText(_originalName);
                // An empty stored path means no template table, handled by clearing all three
                // table fields.
                if (_dataItem._templateTableAbsolutePath.length() > 0)
                {
                    try
                    {
                        // Looks the table up by its stored absolute path; a null result is
                        // reported and no table is set.
                        _table = (PhysicalTableInterface)UtilPlatformServices.getSmartObject(_dataItem._templateTableAbsolutePath);
                        if (_table == null)
                        {
                            UtilGui.displayError(Message.format(RB.getStringResource("DIP.NoTab.fmt.txt"), _dataItem._templateTableAbsolutePath)); //$NON-NLS-1$
                        }
                        else
                        {
                            _tablePathUrl = _table.getPathUrl();
                            // Same rule as in doSelectTable: a table without a path URL is
                            // reported and dropped.
                            if (_tablePathUrl == null)
                            {
                                UtilGui.displayError(Message.format(RB.getStringResource("DIP.NoPathUrl.fmt.txt"), _table.getReposKey())); //$NON-NLS-1$
                                _table = null;
                                _txtTemplateTablePath.setText(""); //$NON-NLS-1$
                            }
                            else
                            {
                                _txtTemplateTablePath.setText(_tablePathUrl.getDisplayPath());
                            }
                        }
                    }
                    catch (ServiceException e)
                    {
                        // A lookup failure is reported with the stored path and the error message,
                        // and the table fields keep their prior values.
                        UtilGui.displayError(Message.format(RB.getStringResource("DIP.NoTab.fmt.txt"), _dataItem._templateTableAbsolutePath, e.getMessage())); //$NON-NLS-1$
                    }
                    catch (RemoteException e)
                    {
                        UtilGui.displayRemoteException(e);
                    }
                }
                else
                {
                    _table = null;
                    _tablePathUrl = null;
                    _txtTemplateTablePath.setText(""); //$NON-NLS-1$
                }

                if (readOnly)
                {
                    _txtParameterName.setEnabled(false);
                    _txtTemplateTablePath.setEnabled(false);
                    _clearTemplateTableB.setEnabled(false);
                    _selectTemplateTableB.setEnabled(false);
                }
            }
            else
            {
                // This is a stream item.
                _originalName = _dataItem._fileref;
                // Stream items keep the fileref as the original name for the same unchanged-name
                // rule in dataValidate.
                _txtFileref.setText(_originalName);
                if (_source)
                {
                    _multiPass.setSelected(_dataItem._supportsMultiPass);
                    if (readOnly)
                        _multiPass.setEnabled(false);
                }
                _txtContentType.setText(_dataItem._contentType);
                if (readOnly)
                {
                    _txtFileref.setEnabled(false);
                    _txtContentType.setEnabled(false);
                }
                
                // Schema values are loaded only for XML streams with a stored schema; the check
                // box change shows the schema panel through its listener.
                if (_dataItem._type.equals("XMLStream")) //$NON-NLS-1$
                {
                    if (_dataItem._hasSchema)
                    {
                        _schemaCB.setSelected(true);
                        _txtSchemaURI.setText(_dataItem._schemaURI);
                        _txtSchemaNS.setText(_dataItem._schemaToplevelNS);
                        _txtSchemaName.setText(_dataItem._schemaToplevelName);
                        
                        // Each radio pair is set from one boolean, so exactly one button of each
                        // pair ends up selected.
                        _elementRB.setSelected(!_dataItem._isSchemaReferenceTypeAType);
                        _typeRB.setSelected(_dataItem._isSchemaReferenceTypeAType);
                        
                        _embeddedRB.setSelected(_dataItem._isWSDLEmbedded);
                        _referencedRB.setSelected(!_dataItem._isWSDLEmbedded);
                        
                        if (readOnly)
                        {
                            _txtSchemaURI.setEnabled(false);
                            _txtSchemaNS.setEnabled(false);
                            _txtSchemaName.setEnabled(false);
                            _elementRB.setEnabled(false);
                            _typeRB.setEnabled(false);
                            _embeddedRB.setEnabled(false);
                            _referencedRB.setEnabled(false);
                        }
                    }
                }
                // The schema check box is disabled for any read-only stream item, with or without
                // a stored schema.
                if (readOnly)
                    _schemaCB.setEnabled(false);
            }
        }
        else
        {
            // UI defaults on new.
            _embeddedRB.setSelected(true);
        }
    }

    /**
     *  Move data from the view to the model.
     */
    public void moveDataToStore()
        throws MdException
    {
        // Expects dataValidate to have passed first, so the selection is a real type and not the
        // placeholder.
        TypeElement le = (TypeElement)_cbType.getSelectedItem();
        _dataItem._type = le._xmlType;

        _dataItem._description = _txtDescription.getText();

        // Only the fields of the chosen section are written; the other section's fields in the
        // DataItem keep their prior values.
        if ((le == TYPE_SOURCE_DATA_TABLE) || (le == TYPE_TARGET_DATA_TABLE))
        {
            // Item is a data table item.
            _dataItem._tableParmName = _txtParameterName.getText();
            _dataItem._label = _txtLabel.getText();
            // A blank label falls back to the parameter name. For example, label "" with parameter
            // Sales stores the label Sales.
            if (_dataItem._label.length() == 0)
                _dataItem._label = _dataItem._tableParmName;

            if (_tablePathUrl == null)
                _dataItem._templateTableAbsolutePath = ""; //$NON-NLS-1$
            else
                _dataItem._templateTableAbsolutePath = _tablePathUrl.getAbsolutePath();
        }
        else
        {
            // Item is a stream item
            _dataItem._fileref = _txtFileref.getText();
            _dataItem._label = _txtLabel.getText();
            // A blank label falls back to the fileref in the same way.
            if (_dataItem._label.length() == 0)
                _dataItem._label = _dataItem._fileref;
            // Only sources have the rewind check box; for targets the stored flag is left as it
            // was.
            if (_source)
                _dataItem._supportsMultiPass = _multiPass.isSelected();
            _dataItem._contentType = _txtContentType.getText();
            
            if (_dataItem._type.equals("XMLStream")) //$NON-NLS-1$
            {
                // Schema details are written only when the check box is selected; otherwise only
                // _hasSchema is cleared and the old schema values remain.
                _dataItem._hasSchema = _schemaCB.isSelected();
                if (_dataItem._hasSchema)
                {
                    _dataItem._schemaURI = _txtSchemaURI.getText();
                    _dataItem._schemaToplevelNS = _txtSchemaNS.getText();
                    _dataItem._schemaToplevelName = _txtSchemaName.getText();
                    _dataItem._isSchemaReferenceTypeAType = _typeRB.isSelected();
                    _dataItem._isWSDLEmbedded = _embeddedRB.isSelected();
                }
            }
        }
    }

    /**
     * Returns false on the first failed check after showing a message and focusing the field at
     * fault, and returns true when every check passes.
     */
    public boolean dataValidate()
    {
        TypeElement selectedType = (TypeElement)_typeComboBoxModel.getSelectedItem();

        // The placeholder cannot be stored.
        if (selectedType == SELECT_A_TYPE)
        {
            MessageUtil.displayMessage(RB.getStringResource("DIP.NoType.msg.txt"), //$NON-NLS-1$
                                       RB.getStringResource("COM.ErrDlgTitle.txt"), //$NON-NLS-1$
                                       0);
            _cbType.requestFocus();
            return false;
        }

        if ((selectedType == TYPE_SOURCE_DATA_TABLE) || (selectedType == TYPE_TARGET_DATA_TABLE))
        {
            // User has specified a data table item, validate as a datatable parm name.
            String temp = _txtParameterName.getText();
            if (UtilMisc.isBlankOrEmptyString(temp))
            {
                MessageUtil.displayMessage(RB.getStringResource("DIP.NoParmName.txt"), //$NON-NLS-1$
                                           RB.getStringResource("COM.ErrDlgTitle.txt"), //$NON-NLS-1$
                                           0);
                _txtParameterName.requestFocus();
                return false;
            }

            // When editing, an unchanged name skips the syntax and duplicate checks. For example,
            // original MYTAB and typed mytab skip them.
            boolean performNameValidation = true;
            if (_context == 2)
            {
                if (_originalName.equalsIgnoreCase(temp))
                    performNameValidation = false;
            }

            if (performNameValidation)
            {
                try
                {
                    String tempForNameValidation;
                    // The prefix makes the name checked as a variable name the table parameter
                    // will form; the duplicate check below still compares the bare name.
                    if (selectedType == TYPE_SOURCE_DATA_TABLE)
                        tempForNameValidation = "_Source_" + temp; //$NON-NLS-1$
                    else
                        tempForNameValidation = "_Target_" + temp; //$NON-NLS-1$

                    Names.validateSASVariableName(tempForNameValidation, true);
                }
                catch (Exception e)
                {
                    MessageUtil.displayMessage(e.getMessage(), RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
                    _txtParameterName.requestFocus();
                    return false;
                }

                // Compares ignoring case, so Sales clashes with an existing SALES.
                Iterator<String> it = _existingTableNames.iterator();
                while (it.hasNext())
                {
                    String thisName = it.next();
                    if (temp.equalsIgnoreCase(thisName))
                    {
                        String text = Message.format(RB.getResources(), "COM.Exsts.fmt.txt", temp); //$NON-NLS-1$
                        MessageUtil.displayMessage(text, RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
                        _txtParameterName.requestFocus();
                        return false;
                    }
                }
            }
        }
        else
        {
            // Stream items are checked on their fileref instead.
            String temp = _txtFileref.getText();
            if (UtilMisc.isBlankOrEmptyString(temp))
            {
                MessageUtil.displayMessage(RB.getStringResource("DIP.NoFilrf.txt"), //$NON-NLS-1$
                                           RB.getStringResource("COM.ErrDlgTitle.txt"), //$NON-NLS-1$
                                           0);
                _txtFileref.requestFocus();
                return false;
            }

            boolean performNameValidation = true;
            if (_context == 2)
            {
                if (_originalName.equalsIgnoreCase(temp))
                    performNameValidation = false;
            }
            
            if (performNameValidation)
            {
                try
                {
                    // Syntax check runs before the reserved-name and duplicate checks, so an
                    // invalid name is reported first.
                    Names.validateSASFilerefName(temp, true);
                }
                catch (Exception e)
                {
                    MessageUtil.displayMessage(e.getMessage(), RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
                    _txtFileref.requestFocus();
                    return false;
                }

                // Verify that the user has not specified a reserved FILEREF name.
                if (temp.equalsIgnoreCase("_WEBOUT")) //$NON-NLS-1$
                {
                    MessageUtil.displayMessage("_WEBOUT is a reserved FILEREF name.", RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
                    _txtFileref.requestFocus();
                    return false;
                }

                Iterator<String> it = _existingFilerefNames.iterator();
                while (it.hasNext())
                {
                    String thisName = it.next();
                    if (temp.equalsIgnoreCase(thisName))
                    {
                        String text = Message.format(RB.getResources(), "COM.Exsts.fmt.txt", temp); //$NON-NLS-1$
                        MessageUtil.displayMessage(text, RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
                        _txtFileref.requestFocus();
                        return false;
                    }
                }
            }
            
            // Generic streams have no schema, so their checks end here.
            if (selectedType == TYPE_GENERIC_DS ||
                selectedType == TYPE_GENERIC_DT ||
                selectedType == TYPE_GENERIC_STREAM)
            {
                // No extra validation for these
                return true;
            }
            
            // Validate xml stream schema stuff, if specifed
            if (_schemaCB.isSelected())
            {
                if (UtilMisc.isBlankOrEmptyString(_txtSchemaURI.getText())) {
                    String text = Message.format(RB.getResources(), "DIP.NoURI.txt", Util.getLabelWithoutMnemonic(RB.getStringResource("DIP.Lbl.SpecifySchema.txt")));
                    MessageUtil.displayMessage(text, RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE);
                    _txtSchemaURI.requestFocus();
                    return false;
                }
                
                if (UtilMisc.isBlankOrEmptyString(_txtSchemaNS.getText())) {
                    String text = Message.format(RB.getResources(), "DIP.NoNS.txt", Util.getLabelWithoutMnemonic(RB.getStringResource("DIP.Lbl.SpecifySchema.txt")));
                    MessageUtil.displayMessage(text, RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE);
                    _txtSchemaNS.requestFocus();
                    return false;
                }
                
                if (UtilMisc.isBlankOrEmptyString(_txtSchemaName.getText())) {
                    String text = Message.format(RB.getResources(), "DIP.NoName.txt", Util.getLabelWithoutMnemonic(RB.getStringResource("DIP.Lbl.SpecifySchema.txt")));
                    MessageUtil.displayMessage(text, RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE);
                    _txtSchemaName.requestFocus();
                    return false;
                }
                
                // The element or type choice must be made, since neither radio button starts
                // selected; the embedded or referenced pair is not checked here.
                if (!_elementRB.isSelected() && !_typeRB.isSelected()) {
                    String text = Message.format(RB.getResources(), "DIP.NoRefTyp.txt", Util.getLabelWithoutMnemonic(RB.getStringResource("DIP.Lbl.SpecifySchema.txt")));
                    MessageUtil.displayMessage(text, RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE);
                    _elementRB.requestFocus();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Bean for holding web service input/output data item information.
     */
    static class DataItem
    {
        /**
         * Stored type value: GenericStream, XMLStream or DataTable, as written from the selected
         * TypeElement.
         */
        String _type;
        String _description;
        /**
         * Defaults to the fileref or table parameter name when left blank in the form.
         */
        String _label;
        /**
         * Used for stream items only, as the name checked against existing filerefs.
         */
        String _fileref;
        /**
         * Written only for sources, where the rewind check box exists.
         */
        boolean _supportsMultiPass;
        String _contentType;
        /**
         * Meaningful for XML streams; the schema fields after it are written only when this is
         * true.
         */
        boolean _hasSchema;
        String _schemaURI;
        String _schemaToplevelNS;
        String _schemaToplevelName;
        /**
         * True when the type radio button is selected, false when element is.
         */
        boolean _isSchemaReferenceTypeAType;
        /**
         * True for embedded, false for referenced.
         */
        boolean _isWSDLEmbedded;
        /**
         * Used for data table items only; it is checked with a _Source_ or _Target_ prefix.
         */
        String _tableParmName;
        /**
         * Absolute path of the template table, or an empty string when none is chosen.
         */
        String _templateTableAbsolutePath;
    }
}
