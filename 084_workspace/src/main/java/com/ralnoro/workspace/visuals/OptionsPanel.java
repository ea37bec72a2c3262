package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.MdStoreUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OptionsPropertyHandler;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAUndoManager;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsDefaultCellEditor;
import com.ralnoro.workspace.WsEnumeratedTableColumn;
import com.ralnoro.workspace.WsMetadataTableColumn;
import com.ralnoro.workspace.WsStringTableColumn;
import com.ralnoro.workspace.WsTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <b>This class
 * handles an options panel gui element.
 * the panel uses a table for option name and value selection.</b>
 * <p>
 * 
 */
public class OptionsPanel extends WAPanel {
	private static final long serialVersionUID = 1;

	private static WAdminResource bundle = WAdminResource.getBundle(OptionsPanel.class);

	public final static String DEFAULT_PROTOTYPE_TYPE = "StandardOptions";

	public final static String DEFAULT_PROTOTYPE_FILENAME = "Options_Standard_Template.xml";

	public final static String DEFAULT_GENERATEDTRANSFORM_PROTOTYPE_TYPE = "GenericTransformation";

	public final static String DEFAULT_GENERATEDTRANSFORM_PROTOTYPE_FILENAME = "Options_GenericTransformation_Template.xml";

	public final static String DEFAULT_HELP_ID = "options_tab";

	// options table to hold option names and values
	protected OptionsTableModel m_optionsModel;

	protected WsTable m_optionsTable;

	protected JScrollPane m_tableScrollPane;

	protected String m_prototypeType;

	protected boolean m_fModelInitialized = false;

	protected String m_prototypeFileName;

	protected String m_XML = null;

	protected boolean m_usePropertySet = true;

	protected String m_helpId;

	private String m_role;
	
	/**
	 * constructor for OptionsPanel
	 */
	public OptionsPanel(CMetadata probj) {
		this(DEFAULT_PROTOTYPE_TYPE, DEFAULT_PROTOTYPE_FILENAME, probj,
				DEFAULT_HELP_ID);
	}

	public OptionsPanel(CMetadata probj, String dptype) {
		this(dptype, DEFAULT_PROTOTYPE_FILENAME, probj, DEFAULT_HELP_ID);
	}

	public OptionsPanel(CMetadata probj, String dptype, String helpID) {
		this(dptype, DEFAULT_PROTOTYPE_FILENAME, probj, helpID);
	}

	/**
	 * constructor for OptionsPanel
	 * 
	 * @param dptype
	 *            String - default prototype type
	 * @param dpfilename
	 *            String - default prototype XML file name
	 * @param probj
	 *            CMetadata - associated object
	 */
	public OptionsPanel(String dptype, String dpfilename, CMetadata probj) {
		this(dptype, dpfilename, probj, DEFAULT_HELP_ID);
	}

	/**
	 * constructor for OptionsPanel
	 * 
	 * @param dptype
	 *            String - default prototype type
	 * @param dpfilename
	 *            String - default prototype XML file name
	 * @param probj
	 *            CMetadata - associated object
	 * @param helpID
	 *            String - help Mapping ID
	 */
	public OptionsPanel(String dptype, String dpfilename, CMetadata probj,
			String helpID) {
		// When no help ID is given, the default help topic is used.
		m_prototypeType = dptype;
		m_prototypeFileName = dpfilename;
		m_helpId = (helpID != null) ? helpID : DEFAULT_HELP_ID;
		setHelpTopic(m_helpId);
		// create the options table model
		m_optionsModel = new OptionsTableModel(probj);
		// add a table model listener
		m_optionsModel.addTableModelListener(new cTableModelListener());
		m_role = "OPTIONS";
		initialize();
	}

	/**
	 * constructor for OptionsPanel.
	 * In this case, we use the xml string instead of a prototype file to build
	 * the options Model.
	 * @param probj
	 *            CMetadata - associated object
	 * @param dptype
	 *            String - default prototype type
	 * @param xmlString
	 *            String - xml string
	 * @param helpID
	 *            String - help Mapping ID
	 */
	public OptionsPanel(CMetadata probj, String dptype, String xmlString,
			String helpID) {
		// This constructor differs from the file-based one only in argument order: here the third
		// argument is XML text, which loadXML uses instead of reading the prototype file.
		m_prototypeType = dptype;
		m_prototypeFileName = DEFAULT_PROTOTYPE_FILENAME;
		m_XML = xmlString;
		if(helpID!=null && helpID.trim().length()>0)
			m_helpId = helpID;
		setHelpTopic(m_helpId);
		// create the options table model
		m_optionsModel = new OptionsTableModel(probj);
		// add a table model listener
		m_optionsModel.addTableModelListener(new cTableModelListener());
		m_role = "OPTIONS";
		initialize();
	}
	/**
	 * initialize the gui elements
	 */
	protected void initialize() {

		// create the table
		m_optionsTable = new WsTable(m_optionsModel);

		m_optionsTable.setSortingEnabled(false);
		m_optionsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_optionsTable.setCellSelectionEnabled(true);
		m_optionsTable.setRowsReorderable(false);
		m_optionsTable.setRowHoldingEnabled(false);
		m_optionsTable.setRowHeaderVisible(false);
		m_optionsTable.setColumnsReorderable(false);
		m_optionsTable.setColumnHoldingEnabled(false);
		m_optionsTable.setColumnHidingEnabled(false);
		m_optionsTable
				.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		m_optionsTable.setPopupMenuEnabled(false);
		m_optionsTable.setNonEditableCellBackground(UIManager
				.getColor("TextField.inactiveBackground"));
		m_optionsTable.setUndoManager(waum);
		m_tableScrollPane = new JScrollPane(m_optionsTable);

		setLayout(new BorderLayout());
		add(m_tableScrollPane, BorderLayout.CENTER);

		// setup tooltip
		setToolTipText(bundle.getString("OptionsTable.ToolTip.txt"));

	}

	/**
	 * move the "DATA" from the model/store to the controls.
	 * 
	 * @throws MdException,
	 *             RemoteException
	 */
	public void moveDataToView() throws MdException, RemoteException {
		// Listening is turned off so loading rows does not mark the panel as changed. The finally
		// block turns it back on even if loading throws.
		try {
			setListeningForChanges(false);
			m_optionsModel.moveDataToModel();
			if (m_optionsModel.getRowCount() > 0) {
				// Cell (0, 1) is the value cell of the first option.
				m_optionsTable.selectCell(0, 1);
			}
		} finally {
			setListeningForChanges(true);
		}
	}

	/**
	 * move the "DATA" from the controls to the model/store.
	 * 
	 * @throws MdException,
	 *             RemoteException
	 */
	public void moveDataToStore() throws MdException, RemoteException {
		m_optionsModel.moveDataToStore();
		setDataChanged(false);
		return;
	}

	/**
	 * Runs at most once per panel. The model's own populateStore also checks the populated flag.
	 */
	public void populateStore() throws MdException, RemoteException {
		if (isStorePopulated())
			return;
		m_optionsModel.populateStore();
		setStorePopulated(true);
	}

	/**
	 * Do dataExchange fro which way ever the boolean is set to.
	 * 
	 * @param bsavetostore
	 *            boolean - true data is transferred from view to store, false =
	 *            from store to view.
	 * @return boolean - always true
	 * @throws MdException,
	 *             RemoteException
	 */
	public boolean doDataExchange(boolean bsavetostore) throws MdException,
			RemoteException {
		// did we transfer data to view from store??
		if (!bsavetostore) {
			// general transfer ends up here.
			populateStore();
			moveDataToView();
		} else {
			/* transfer data from view to the store */
			moveDataToStore();
		}
		return true;
	}

	/**
	 * validate the options data in this method.
	 * 
	 * @return boolean - true validation succeded, false if it did not
	 */
	public boolean validateData() {
		// Commits any edit still in progress. Returns false when the active editor refuses the
		// value.
		return (m_optionsTable.stopCellEditing());
	}

	public void setEditable(boolean bOK) {
		super.setEditable(bOK);
		m_optionsTable.setEditable(bOK);
	}

	/**
	 * specify the default prototype type for use in pulling options from
	 * default XML.
	 * 
	 * @param dptype
	 *            String the default prototype type
	 */
	public void setPrototypeType(String dptype) {
		m_prototypeType = dptype;
	}

	/**
	 * specify the XML file name for use in pulling options from XML.
	 * 
	 * @param dpfilename
	 *            String the default prototype XML file name
	 */
	public void setPrototypeFileName(String dpfilename) {
		m_prototypeFileName = dpfilename;
	}

	/**
	 * specify the Help Mapping ID
	 * 
	 * @param helpID
	 *            String Help Mapping ID
	 */
	public void setHelpMapID(String helpID) {
		if (helpID != null) {
			m_helpId = helpID;
		}
		setHelpTopic(m_helpId);
	}

	public void setXML(String xml) {
		m_XML = xml;
	}

	public String getRole() {
		return m_role;
	}

	public void setRole(String role) {
		m_role = role;
	}

	public void setUsePropertySet(boolean usePropertySet) {
		m_usePropertySet = usePropertySet;
	}

	/**
	 * Convenience method to set the value of an option based on its name. If
	 * the name is not found, nothing happens.
	 * 
	 * @param name
	 *            String name
	 * @param value
	 *            String value
	 */
	public void setValue(String name, String value) {
		int iRow = findRow(name);
		if (iRow >= 0) {
			m_optionsModel.setValueAt(value, iRow,
					OptionsTableModel.VALUE_COLUMN);
		}
	}

	/**
	 * Convenience method to get the value of an option based on its name. If the
	 * name is not found, an empty string is returned.
	 * 
	 * @param name
	 *            String name
	 * @return String value if option name is found, empty string if not found
	 */
	public String getValue(String name) {
		int iRow = findRow(name);
		return (iRow >= 0) ? (String) m_optionsModel.getValueAt(iRow,
				OptionsTableModel.VALUE_COLUMN) : "";
	}

	/**
	 * Convenience method to get the row of an option based on its name. If the
	 * name is not found, -1 is returned.
	 * 
	 * @param name
	 *            String name
	 * @return int row
	 */
	public int findRow(String name) {
		// Names are compared ignoring case, and the first matching row wins.
		for (int i = 0; i < m_optionsModel.getRowCount(); ++i) {
			if (((String) m_optionsModel.getValueAt(i,
					OptionsTableModel.NAME_COLUMN)).equalsIgnoreCase(name)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Convenience method to select the specified option name's value cell.
	 * 
	 * @param name
	 *            String name
	 */
	public void selectOptionValueCell(String name) {
		int iRow = findRow(name);
		m_optionsTable.setCellSelectionInterval(iRow,
				OptionsTableModel.VALUE_COLUMN, iRow,
				OptionsTableModel.VALUE_COLUMN);
	}

	public void setWAUndoManager(WAUndoManager um) {
		super.setWAUndoManager(um);
		m_optionsTable.setUndoManager(um);
	}

	public boolean getDataChanged() {
		return hasDataChanged();
	}

	/**
	 * options table model
	 */
	protected class OptionsTableModel extends WsAbstractTableModel {
		private static final long serialVersionUID = 1;

		public static final int NAME_COLUMN = 0;

		public static final int VALUE_COLUMN = 1;
		
		public static final int DESCRIPTION_COLUMN = 2;
		
		public static final int ORIGINAL_VALUE_COLUMN = 3;

		public static final int PROTOTYPE_PROPERTY_COLUMN = 4;

		public static final int METADATA_PROPERTY_COLUMN = 5;

		public static final int CHOICES_COLUMN = 6;

		protected static final int NAME_COLUMN_WIDTH = 75;

		protected static final int VALUE_COLUMN_WIDTH = 75;

		protected static final int VISIBLE_COLUMNS = 2;

		protected static final int HIDDEN_COLUMNS = 5;

		protected CMetadata m_metadata;

		protected List m_options;

		protected List m_prototypes;

		/**
		 * constructor
		 * 
		 * @param probj
		 *            CMetadata metadata object
		 */
		public OptionsTableModel(CMetadata probj) {
			m_metadata = probj;

			// create the columns for the table.
			m_aColumns = new WsAbstractTableColumn[getColumnCount()
					+ getHiddenColumnCount()];
			m_aColumns[NAME_COLUMN] = new WsStringTableColumn(NAME_COLUMN,
					bundle.getString("OptionsTableModel.Name.txt"),
					NAME_COLUMN_WIDTH);
			m_aColumns[NAME_COLUMN].setEditable(false);
			m_aColumns[VALUE_COLUMN] = new OptionValuesTableColumn(
					VALUE_COLUMN, bundle.getString("OptionsTableModel.Value.txt"),
					VALUE_COLUMN_WIDTH);

			m_aColumns[DESCRIPTION_COLUMN] = new WsStringTableColumn(
					DESCRIPTION_COLUMN);
			m_aColumns[DESCRIPTION_COLUMN].setEditable(false);

			m_aColumns[ORIGINAL_VALUE_COLUMN] = new WsStringTableColumn(
					ORIGINAL_VALUE_COLUMN);
			m_aColumns[ORIGINAL_VALUE_COLUMN].setEditable(false);

			m_aColumns[PROTOTYPE_PROPERTY_COLUMN] = new WsMetadataTableColumn();
			m_aColumns[METADATA_PROPERTY_COLUMN] = new WsMetadataTableColumn();
		}

		/**
		 * getColumnCount method to define number of columns in the table.
		 * 
		 * @return int number of columns in table
		 */
		public int getColumnCount() {
			return VISIBLE_COLUMNS;
		}

		/**
		 * getHiddenColumnCount method to define number of hidden columns in the
		 * table.
		 * 
		 * @return int number of hidden columns in table
		 */
		public int getHiddenColumnCount() {
			return HIDDEN_COLUMNS;
		}

		/**
		 * getToolTipAt method used to pull the tooltip for table.
		 * 
		 * @param rowIndex
		 *            int row index
		 * @param colIndex
		 *            int col index
		 * @return String tooltip text
		 */
		public String getToolTipAt(int rowIndex, int colIndex) {
			// The tooltip for any cell is the option's description.
			return (String) getValueAt(rowIndex, DESCRIPTION_COLUMN);
		}

		/**
		 * First use any prototypes already in the repository. If there are none, load the template
		 * XML to create them and query again. If either step fails, the store is left unpopulated,
		 * so the next call tries again.
		 */
		public void populateStore() throws MdException, RemoteException {
			if (isStorePopulated()) {
				return;
			}
			m_prototypes = getPrototypes(m_metadata);
			if (m_prototypes == null || m_prototypes.size() <= 0) {
				if (!loadXML()) {
					return;
				}
				m_prototypes = getPrototypes(m_metadata);
			}
			if (m_prototypes == null || m_prototypes.size() <= 0) {
				MessageUtil.displayMessage(bundle
						.getString("OptionsPanel.NoOptions.msg.txt"),
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			setStorePopulated(true);
		}

		public boolean loadXML() {
			String xmlString = null;
			// If XML String was not passed use default xml prototype file
			if (m_XML == null) {
				String loc = bundle.getString("ImageLocation.notrans");

				if (m_prototypeFileName == null) {
					MessageUtil.displayMessage(bundle.formatString(
							"OptionsPanel.MissingPrototypeFilename.msg.txt",
							m_prototypeType), JOptionPane.ERROR_MESSAGE);
					return false;
				}
				// The template file is resolved under the non-translated image location for the
				// default locale. It is then parsed and turned back into a string so both sources
				// share the substitution step below.
				try {
					URL urlLocation = XMLUtility
							.urlFromFile(loc + m_prototypeFileName, Locale
									.getDefault());
					Document prototypeBlueprint = Workspace
							.getMdFactory().getOMIUtil()
							.parseXML(urlLocation);
					xmlString = Workspace.getMdFactory().getUtil()
							.createStringForNode(prototypeBlueprint);
				} catch (MdException e) {
					MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
					return false;
				} catch (RemoteException e) {
					Workspace.handleRemoteException(e);
					return false;
				} catch (IOException e) {
					MessageUtil.displayMessage(e.getLocalizedMessage());
					return false;
				}
			} else {
				xmlString = m_XML;
			}

			// The XML is applied to the repository after its repository placeholder is swapped for
			// the default repository's FQID. Only the last occurrence of "_ReposID_" is replaced;
			// XML without it is applied as is.
			try {
				// replace the repository id placeholder with the default repository id
				String searchForReposId = "_ReposID_";
				int startOfRepositoryIdinXMLString = xmlString
						.lastIndexOf(searchForReposId);
				if (startOfRepositoryIdinXMLString >= 0)
					xmlString = xmlString.substring(0,
							startOfRepositoryIdinXMLString)
							+ Workspace.getWorkspace().getDefaultRepository()
									.getFQID()
							+ xmlString
									.substring(startOfRepositoryIdinXMLString
											+ searchForReposId.length());

				Workspace.getMdFactory().getOMIUtil().DoRequest(xmlString, false);
			} catch (MdException e) {
				MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
				return false;
			} catch (RemoteException e) {
				Workspace.handleRemoteException(e);
			}
			return true;
		}

		public List getPrototypes(CMetadata probj) throws MdException,
				RemoteException {
			StringBuffer xmlString = new StringBuffer();
			// This selects every Prototype whose MetadataType equals m_prototypeType. The
			// TEMPLATES section lists the attributes and associations fetched with each prototype,
			// its properties, their owning types, and any stored configuration.
			xmlString.append("<XMLSELECT ");
			xmlString
					.append("Search=\"*[@MetadataType='" + m_prototypeType
							+ "']\"/>");
			xmlString.append("<TEMPLATES>");
			xmlString.append("<Prototype ");
			xmlString.append("Id=\"\" ");
			xmlString.append("Name=\"\" ");
			xmlString.append("MetadataType=\"\">");
			xmlString.append("<Properties/>");
			xmlString.append("</Prototype>");
			xmlString.append("<Property ");
			xmlString.append("Id=\"\" ");
			xmlString.append("Name=\"\" ");
			xmlString.append("Desc=\"\" ");
			xmlString.append("PropertyName=\"\" ");
			xmlString.append("IsRequired=\"\" ");
			xmlString.append("IsVisible=\"\" ");
			xmlString.append("IsUpdateable=\"\" ");
			xmlString.append("DefaultValue=\"\">");
			xmlString.append("<OwningType/>");
			xmlString.append("</Property>");
			xmlString.append("<PropertyType ");
			xmlString.append("Id=\"\" ");
			xmlString.append("SQLType=\"\">");
			xmlString.append("<StoredConfiguration/>");
			xmlString.append("</PropertyType>");
			xmlString.append("<TextStore ");
			xmlString.append("Id=\"\" ");
			xmlString.append("TextType=\"\" ");
			xmlString.append("StoredText=\"\"/>");
			xmlString.append("<DeployedComponent ");
			xmlString.append("Id=\"\"/>");
			xmlString.append("</TEMPLATES>");
			// Server lookup is forced for this query and switched back afterwards. This lets a
			// second call, made after loadXML has created prototypes, see them.
			boolean priorState = m_metadata.getObjectStore()
					.isGoToServerForMetadata();
			probj.getObjectStore().setGoToServerForMetadata(true);
			List protolist = Workspace
					.getMdFactory()
					.getOMIUtil()
					.getMetadataObjectsSubset(probj.getObjectStore(),
							Workspace.getWorkspace().getDefaultRepository()
									.getFQID(), "Prototype",
							8588,
							xmlString.toString());

			probj.getObjectStore().setGoToServerForMetadata(priorState);
			return protolist;
		}

		public void moveDataToModel() throws MdException, RemoteException {
			// Rows come from m_prototypes, which is filled by populateStore. That is why
			// doDataExchange calls populateStore before moveDataToView.
			if (m_prototypes == null || m_prototypes.isEmpty()) {
				MessageUtil.displayMessage(bundle
						.getString("OptionsPanel.NoOptions.msg.txt"),
						JOptionPane.ERROR_MESSAGE);
				return;
			}

			clear(); // clear the table

			// Only the first prototype supplies rows. Any further matches are deleted below, so
			// duplicate prototypes do not build up.
			AssociationList properties = ((Prototype) m_prototypes.get(0))
					.getProperties();

			for (int i = 0; i < properties.size(); i++) {
				if (properties.get(i) instanceof Property) {

					Property prop = (Property) properties.get(i);
					List choices = getValidValues(prop);
					String name = prop.getName();
					String desc = (prop.getDesc() != null) ? prop.getDesc()
							: "";

					Property mprop = getProperty(prop);

					// A value already stored on the metadata object wins over the prototype
					// default. If neither exists, the row starts as an empty string.
					String value = "";
					if (mprop != null) {
						value = mprop.getDefaultValue();
					} else if (prop.getDefaultValue() != null) {
						value = prop.getDefaultValue();
					}
					// ArrayList.add(index, value) needs index equal to the current size. These
					// adds must therefore follow the column constants in order, 0 through 6.
					// Reordering them throws IndexOutOfBoundsException.
					List row_values = new ArrayList();
					row_values.add(NAME_COLUMN, name); // 0 Name value
					row_values.add(VALUE_COLUMN, value); // 1 Value value
					row_values.add(DESCRIPTION_COLUMN, desc); // 2 Description
																// value

					// Store the original value so we can tell if
					// the user has changed it
					row_values.add(ORIGINAL_VALUE_COLUMN, value); // 3 Original
																	// String
																	// Value

					// hidden column with property object
					row_values.add(PROTOTYPE_PROPERTY_COLUMN, prop); // 4
																		// Property
																		// from
																		// prototype
																		// Object

					// hidden column with property object
					row_values.add(METADATA_PROPERTY_COLUMN, mprop); // 5
																		// Property
																		// hooked
																		// up
																		// to
																		// metadata
																		// Object

					row_values.add(CHOICES_COLUMN, choices); // 6 Possible
																// values
					m_lData.add(row_values);
				}
			}
			for (int i = 1; i < m_prototypes.size(); i++) {
				Prototype p = (Prototype) m_prototypes.get(i);
				if (p != null) {
					p.delete();
				}
			}

			// getMacros
			if (m_metadata instanceof TransformationStep
					&& ((TransformationStep) m_metadata).getTransformations(
							false).size() == 1) {

				List list = getMacroOptions((TransformationStep) m_metadata);
				for (int i = 0; list != null && i < list.size(); i++) {

					Property prop = (Property) list.get(i);

					List row_values = new ArrayList();
					row_values.add(NAME_COLUMN, prop.getName()); // 0 Name value
					row_values.add(VALUE_COLUMN, prop.getDefaultValue()); // 1
																			// Value
																			// value
					row_values.add(DESCRIPTION_COLUMN, prop.getDesc()); // 2
																		// Description
																		// value

					// Store the original value so we can tell if
					// the user has changed it
					row_values.add(ORIGINAL_VALUE_COLUMN, prop
							.getDefaultValue()); // 3 Original String Value

					// hidden column with property object
					row_values.add(PROTOTYPE_PROPERTY_COLUMN, prop); // 4
																		// Property
																		// from
																		// prototype
																		// Object
					row_values.add(METADATA_PROPERTY_COLUMN, prop);// 5 Property
					// An empty choice list makes the value cell use the text field editor instead
					// of the combo box.
					row_values.add(CHOICES_COLUMN, new ArrayList()); // 6
																		// Possible
																		// values
					m_lData.add(row_values);
				}
			}
			// One insert event covers all rows, for example rows 0 to 4 when five options were
			// loaded. Listening is off during this, so it does not mark the panel as changed.
			int nrows = m_lData.size();
			if (nrows > 0) {
				fireTableRowsInserted(0, nrows - 1);
			}
		}

		/**
		 * Returns null when the owning type has no stored configuration. Otherwise it returns the
		 * "name" attribute of every child of each Enumeration element under the root. For example,
		 * <Root><Enumeration><Value name="YES"/><Value name="NO"/></Enumeration></Root> gives
		 * [YES, NO].
		 */
		public List getValidValues(Property prop) throws MdException,
				RemoteException {
			ArrayList choices = new ArrayList();
			PropertyType ptype = prop.getOwningType();
			TextStore enumType = (TextStore) ptype.getStoredConfiguration();
			if (enumType == null) {
				return null;
			}
			String xmlValue = enumType.getStoredText();
			Document xml = Workspace.getMdFactory().getOMIUtil()
					.parseXML(xmlValue);
			if (!xml.hasChildNodes()) {
				return null;
			}
			NodeList childNodes = xml.getFirstChild().getChildNodes();
			if (childNodes == null) {
				return null;
			}
			for (int i = 0; i < childNodes.getLength(); i++) {
				// look for the enumeration child
				Node thisNode = childNodes.item(i);
				// The element name is matched case-insensitively. Other children of the root are
				// ignored.
				if (!thisNode.getNodeName().equalsIgnoreCase("Enumeration")) {
					continue;
				}

				// enumerations found
				NodeList enums = thisNode.getChildNodes(); // enum grand-
															// children
				if (enums == null) {
					continue;
				}
				for (int j = 0; j < enums.getLength(); j++) {
					Node child = enums.item(j);
					// Text nodes between elements have no attributes and are skipped.
					if (!child.hasAttributes()) {
						continue;
					}
					// get the name attribute
					Node foundAttribute = child.getAttributes()
							.getNamedItem("name");
					if (foundAttribute != null) {
						// get the value of the name attribute
						String thisName = foundAttribute.getNodeValue();
						choices.add(thisName);
					}
				}
			}
			return choices;
		}

		/**
		 * Finds the stored option matching the prototype property by PropertyName, ignoring case.
		 * The first match wins. Returns null when the object has no option list or no match.
		 */
		Property getProperty(Property prototypeProp) throws MdException,
				RemoteException {

			// A new handler is built on every call, using the current property-set flag and role.
			OptionsPropertyHandler oph = new OptionsPropertyHandler(
					(Root) m_metadata, m_usePropertySet, m_role);
			AssociationList properties = oph.getPropertyList();
			if (properties == null) {
				return null;
			}

			Property metadataProperty = null;
			for (int i = 0; i < properties.size(); i++) {
				Property candidate = (Property) properties.get(i);
				if (prototypeProp.getPropertyName().equalsIgnoreCase(
						candidate.getPropertyName())) {
					return candidate;
				}
			}
			return null;
		}

		/**
		 * Returns null, not an empty list, when there is no MACROOPTIONS property set or no OPTION
		 * properties in it.
		 */
		public List getMacroOptions(TransformationStep prop) throws MdException,
				RemoteException {

			/** Only the first transform is used **/
			AssociationList transforms = prop.getTransformations(false);
			ClassifierMap classifierMap = (ClassifierMap) transforms.get(0);
			AssociationList propertySets = classifierMap.getPropertySets();
			PropertySet pset = null;
			for (int i = 0; i < propertySets.size(); i++) {
				PropertySet tmp = (PropertySet) propertySets.get(i);
				// Only the first property set with role MACROOPTIONS is used.
				if (tmp.getSetRole().equals("MACROOPTIONS")) {
					pset = tmp;
					break;
				}
			}
			if (pset == null) {
				return null;
			}
			List properties = pset.getProperties();
			List values = new ArrayList();

			for (int i = 0; i < properties.size(); i++) {
				Property candidate = (Property) properties.get(i);
				String role = candidate.getPropertyRole();
				// Only properties whose role is exactly "OPTION" are kept.
				if (!role.equals("OPTION") || role.indexOf("INPUTS") != -1
						|| role.indexOf("OUTPUTS") != -1) {
					continue;
				}
				values.add(candidate);
			}
			return (values.size() > 0) ? values : null;
		}

		/**
		 * Only rows whose value differs from the original column are written.
		 */
		public void moveDataToStore() throws MdException, RemoteException {

			for (int iRow = 0; iRow < getRowCount(); ++iRow) {
				String value = (String) getValueAt(iRow, VALUE_COLUMN);

				// has this value changed?
				if (value.equals((String) getValueAt(iRow, ORIGINAL_VALUE_COLUMN)))
					continue; // no

				Property prototypeProp = (Property) getValueAt(iRow,
						PROTOTYPE_PROPERTY_COLUMN);
				Property metadataProp = (Property) getValueAt(iRow,
						METADATA_PROPERTY_COLUMN);

				// Except on single-transformation steps, a value equal to the prototype default is
				// not stored. Any existing stored property is deleted, and the row's metadata
				// column is cleared so a later change creates a new one.
				if (!(m_metadata instanceof TransformationStep && ((TransformationStep) m_metadata)
								.getTransformations(false).size() == 1)&& value.equals(prototypeProp.getDefaultValue())) {
					// value is same as prototype default value - delete data
					// there if it exists
					if (metadataProp != null) {
						metadataProp.delete();
						setValueAt(null, iRow, METADATA_PROPERTY_COLUMN);
					}
				} else {
					// Change the property value to the current value
					if (metadataProp == null) {
						// create a new property to hook up
						Property newProp = (Property) Workspace
								.getMdFactory()
								.createComplexMetadataObject(
										(MdObjectStore) m_metadata
												.getObjectStore(),
										(MdStore) null,
										prototypeProp.getName(), "Property",
										m_metadata.getRepositoryID(), null);

						newProp.setDefaultValue(value);
						newProp
								.setPropertyName(prototypeProp.getPropertyName());
						
						// With property sets enabled, the new option is attached to a property set
						// from the handler. Otherwise it is attached directly to the metadata
						// object.
						if (m_usePropertySet) {
							// Add the option to a property set
							OptionsPropertyHandler oph = new OptionsPropertyHandler(
									(Root) m_metadata, m_usePropertySet, m_role);
							PropertySet pset = oph.createPropertySet();
							newProp.setAssociatedObject(pset);
						} else {
							//(Association from Property to Metadata Object)
							newProp.setAssociatedObject((Root) m_metadata);
						}
						// The prototype's role is copied unless it is empty or INPUT.
						String role = prototypeProp.getPropertyRole();
						if (role != null && role.length() > 0
								&& !role.equalsIgnoreCase("INPUT")) {
							newProp.setPropertyRole(role);
						}
						
						// Each new option gets its own PropertyType, copied from the prototype's
						// owning type. It is never shared with the prototype.
						PropertyType newPropType = (PropertyType) Workspace
								.getMdFactory()
								.createComplexMetadataObject(
										(MdObjectStore) m_metadata
												.getObjectStore(),
										(MdStore) null,
										prototypeProp.getOwningType()
												.getName(), "PropertyType",
										m_metadata.getRepositoryID(), null);

						MdStoreUtil.copyObjectAttributes(prototypeProp
								.getOwningType(), newPropType);
						newProp.setOwningType(newPropType);

						newProp.setUseValueOnly(prototypeProp
								.getUseValueOnly());
						
						// When UseValueOnly is 0, the option is written with an "=" delimiter. For
						// any other value, no delimiter is used.
						newProp.setDelimiter(prototypeProp.getUseValueOnly() == 0 ? "=" : "");
						
						// The row now points at the stored property, and its original value is
						// reset. Saving again without an edit skips the row instead of creating a
						// second property.
						setValueAt(newProp, iRow, METADATA_PROPERTY_COLUMN);
						setValueAt(newProp.getDefaultValue(), iRow,
								ORIGINAL_VALUE_COLUMN);
					} else {
						// We have a property object so modify the default value
						// to current value
						metadataProp.setDefaultValue(value);
					}
				}
			}
		}
	}

	/**
	 * OptionValuesTableColumn class
	 */
	protected class OptionValuesTableColumn extends WsEnumeratedTableColumn {
		/**
		 * constructor for OptionValuesTableColumn
		 * 
		 * @param modelIndex
		 *            int
		 * @param name
		 *            String
		 * @param width
		 *            int
		 */
		public OptionValuesTableColumn(int modelIndex, String name, int width) {
			super(modelIndex, name, width);
		}

		/**
		 * An override method to use OptionValuesCellEditor for table editing.
		 * 
		 * @return TableCellEditor cell editor for table
		 */
		public TableCellEditor createCellEditor() {
			return new OptionValuesCellEditor();
		}

		/**
		 * Implementing enum column for this panel. Setup combo box with the
		 * values passed in.
		 * 
		 * @param values
		 *            String[]
		 */
		public void setPossibleValues(String[] values) {
			// The default is taken from the first value only once. The values array must not be
			// empty, which populate ensures.
			m_saValues = values;
			if (m_sDefault == null) {
				m_sDefault = values[0];
			}
			// The combo box is refilled only after the editor has been created.
			if (m_edtCell != null) {
				JComboBox combo = (JComboBox) ((OptionValuesCellEditor) m_edtCell)
						.getComponent();
				combo.removeAllItems();
				for (int i = 0; i < values.length; i++) {
					combo.addItem(values[i]);
				}
			}
		}

		/**
		 * This method is used to populate the combo box cell editor.
		 * 
		 * @param table
		 *            JTable
		 * @param row
		 *            int
		 * @param column
		 *            int
		 */
		public void populate(JTable table, int row, int column) {
			// Rows without choices leave the current combo contents unchanged.
			ArrayList choices = (ArrayList) table.getModel().getValueAt(row,
					OptionsTableModel.CHOICES_COLUMN);
			if (null == choices || !(choices.size() > 0)) {
				return;
			}
			String[] list = (String[]) choices.toArray(new String[0]);
			setPossibleValues(list);
			setDefaultValue(list[0]);
		}

		/**
		 * Method to determine if the combo box list has values or not.
		 * 
		 * @param table
		 *            JTable
		 * @param row
		 *            int
		 * @param column
		 *            int
		 * @return boolean
		 */
		public boolean hasValues(JTable table, int row, int column) {
			ArrayList choices = (ArrayList) table.getModel().getValueAt(row,
					OptionsTableModel.CHOICES_COLUMN);
			if (null == choices || !(choices.size() > 0)) {
				return false;
			} else {
				return true;
			}
		}

		/**
		 * OptionValuesCellEditor class used for enumerated properties.
		 */
		protected class OptionValuesCellEditor extends WsDefaultCellEditor {
			private static final long serialVersionUID = 1;

			protected WAComboBox m_comboBox = new WAComboBox();

			protected WATextField m_textField;

			protected cEditorDelegate m_textFieldDelegate;

			protected cEditorDelegate m_comboBoxDelegate = new cComboBoxDelegate(
					m_comboBox);

			/**
			 * OptionValuesCellEditor constructor
			 */
			public OptionValuesCellEditor() {
				// Both editors are prepared up front. The text field is the starting editor.
				initialize(m_comboBox, m_comboBoxDelegate);
				m_textField = new WATextField();
				m_textFieldDelegate = new cTextFieldDelegate(m_textField);
				initialize(m_textField, m_textFieldDelegate);
				m_cmpEditor = m_textField;
				m_delegate = m_textFieldDelegate;
			}

			/**
			 * Uses the combo box when the row has possible values, the text
			 * field otherwise.
			 * 
			 * @param table
			 *            JTable
			 * @param value
			 *            Object
			 * @param isSelected
			 *            boolean
			 * @param row
			 *            int
			 * @param column
			 *            int
			 * @return Component
			 */
			public Component getTableCellEditorComponent(JTable table,
					Object value, boolean isSelected, int row, int column) {
				// The editor is chosen per row, before notify and populate run. This way the
				// chosen delegate receives the cell value.
				if(hasValues(table, row, column)){
					m_cmpEditor = m_comboBox;
					m_delegate = m_comboBoxDelegate;
				} else {
					m_cmpEditor = m_textField;
					m_delegate = m_textFieldDelegate;
				}
				super.notify(table, row, column);
				populate(table, row, column); // populate the combo box with
												// options
				m_delegate.setValue(value);
				return m_cmpEditor;
			}
		} // end OptionValuesCellEditor class

	} // end OptionValuesTableColumn class

	/**
	 * listens for model changes
	 */
	protected class cTableModelListener implements TableModelListener {

		public void tableChanged(TableModelEvent e) {
			// ignore model events while loading
			if (isListeningForChanges()) {
				setDataChanged(true);
			}
		}
	}
}
