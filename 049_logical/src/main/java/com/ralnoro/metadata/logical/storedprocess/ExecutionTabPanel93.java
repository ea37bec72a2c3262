/*
 * Builds and runs one wizard tab where the user picks the server that runs a stored process, which
 * logical server type it needs, whether it may run on other servers, where its source code is kept
 * (a text store in the metadata or a named file in a repository directory of the server), and
 * whether results can stream or be packaged. The constructor turns config switches into a bitmask
 * of disabled widgets, then creates and lays out the widgets. smartPopulateStore reads servers,
 * repositories and, for type 1, the existing XML flags and source location into fields.
 * moveDataToView copies those fields into the widgets once, dataValidate checks the choices, and
 * moveDataToStore writes them back to the classifier map and the XML elements. Radio button
 * listeners keep _sourceInFileSystem, _otherServersAllowed and _logicalServerType in step with the
 * screen and decide which controls are enabled.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.ObjectContainer;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.server.RepositoryListElement;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.EditableComboBox;
import com.ralnoro.metadata.logical.visuals.ListElementInterface;
import com.ralnoro.metadata.logical.visuals.MetadataDialog;
import com.ralnoro.metadata.logical.visuals.ServerComponentListElement;
import com.ralnoro.metadata.logical.visuals.SmartWsDescriptionWizardTab;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.storedprocess.MetadataConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Type 1 takes the path that reads the existing stored process XML, notes and source file; any
 * other type takes the branches commented as new, which start from config initial values instead.
 */
class ExecutionTabPanel93 extends
		SmartWsDescriptionWizardTab {
	//------------------------------------------------------- Static Variables
	private static final int DISABLE_SERVER = 1;
	private static final int DISABLE_SOURCE_CODE_REPOSITORY = 2;
	private static final int DISABLE_SOURCE_FILE = 4;
	private static final int DISABLE_SERVER_TYPE_ANY = 16;
	private static final int DISABLE_SERVER_TYPE_WKS = 32;
	private static final int DISABLE_SERVER_TYPE_SPS = 64;
	private static final int DISABLE_ALLOW_EXECECUTION_ON_OTHER_SERVERS = 128;
	private static final int DISABLE_ALLOW_EXECECUTION_ON_SELECTED_SERVER_ONLY = 256;
	private static final int DISABLE_STORE_SOURCE_CODE_IN_METADATA = 512;
	private static final int DISABLE_STORE_SOURCE_CODE_ON_SERVER = 1024;
	//------------------------------------------------------- Enums
	enum LOGICAL_SERVER_TYPE {
		ANY,
		WKS,
		SPS
	}
	//------------------------------------------------------- Instance Variables
	private JLabel _lblServer;
	private DefaultComboBoxModel _serverComboBoxModel; //actual model
	private EditableComboBox _comboServer;
	private JLabel _lblServerType;
	private JRadioButton _logicalServerAnyRB;
	private JRadioButton _logicalServerWKSRB;
	private JRadioButton _logicalServerSPSRB;
	/**
	 * True after the WKS or SPS button is clicked and false after Any, so dataValidate only asks
	 * the server for a logical server when a specific kind was chosen.
	 */
	private boolean _needToValidateLogicalServerPresent;
	private JLabel _lblSourceCodeAndExecution;
	private JRadioButton _allowOtherServersRB;
	private JRadioButton _selectedServerOnlyRB;
	private JRadioButton _selSrvrInMetaRB;
	private JRadioButton _selSrvrInFileRB;
	private JPanel fileSystemPanel;
	private JLabel _lblRepository;
	private DefaultComboBoxModel _repositoryComboBoxModel; //actual model
	private EditableComboBox _comboRepository;
	private JButton _btnManageRepository;
	/**
	 * Bitmask of the DISABLE_ constants built in the constructor; every enable method ANDs its own
	 * flag with it, so a control switched off by config stays off whatever the other state says.
	 */
	private int _disableVisual;
	private JLabel _lblFile;
	protected WATextField _txtFile;
	private JButton _btnEditSourceCode;
	private JLabel _lblResults;
	protected JCheckBox _streamCB;
	protected JCheckBox _packageCB;
	protected Config _config;
	private ClassifierMap _classifierMap;
	//non-visual home made objects which help to get data
	private ObjectFactoryInterface _objectFactory;
	private ObjectContainer _sourceCodeLocationOC;
	private File _sourceFile;
	private Directory _sourceDirectory;
	/**
	 * True when the source is a file on the server file system, false when it is a metadata text
	 * store; it decides which branch dataValidate, doEditFile and moveDataToStore take.
	 */
	private boolean _sourceInFileSystem; //used for data validation
	private TextStore _sourceTextStore;;
	/**
	 * Stays false when neither a source file nor a matching text store was found, which makes
	 * setSourceLocationForThisStoredProcess show an error instead of selecting a source option.
	 */
	private boolean _sourceLocationDetermined; //have we tried to determine source location of the smart wrapper alreay
	private MetadataManipulator _metadataManipulator;
	/**
	 * Filled by UtilMetadataSP for the currently displayed server and refilled on every server
	 * change, then turned into combo entries.
	 */
	private ArrayList<Directory> _sourceRepositories = new ArrayList<Directory>(); //repositories of the source
	private String _serverRepositoryID;
	private int _type;
	/**
	 * When the classifier map already has a compute location, that server is the first entry;
	 * other servers follow in the order the finder returns them.
	 */
	private ArrayList<ServerComponentListElement> _servers = new ArrayList<ServerComponentListElement> ();
	/**
	 * Null until a server is known; several enable checks and the source-file handling depend on
	 * it being set.
	 */
	private ServerContext _displayedServerContext;
	private ServerComponentListElement _displayedServerContextListElement;
	private boolean _packageSupported;
	private boolean _streamSupported;
	private boolean _otherServersAllowed;
	private LOGICAL_SERVER_TYPE _logicalServerType;
	/**
	 * Null until found in the XML or created on first store, so the element is created and
	 * appended only once.
	 */
	private Element _resultCapabilitiesE;
	private Element _serverContextE;
	/**
	 * Guards moveDataToView so that repeated calls do not rebuild the models or click the radio
	 * buttons again.
	 */
	private boolean _dataPreviouslyMovedToView;

	//------------------------------------------------------- Constructors
	ExecutionTabPanel93(ClassifierMap classifierMap, ObjectFactoryInterface objectFactory, int type, String serverRepositoryID, ObjectContainer sourceCodeLocationOC, Config config, MetadataManipulator metadataManipulator) {
		super();
		String description = (String) config.getInitValue(ConfigExecutionPanel.WIZARD_DESCRIPTION, RB.getStringResource("NETVC.Wiz.txt"));
		setDescription(description);
		// Every switch that config reports as disabled ORs its bit in here, before initialize
		// reads the mask.
		_disableVisual = 0;
		if (!config.isEnabled(ConfigExecutionPanel.SERVER)) {
			_disableVisual |= DISABLE_SERVER;
		}
		if (!config.isEnabled(ConfigExecutionPanel.SOURCE_CODE_REPOSITORY)) {
			_disableVisual |= DISABLE_SOURCE_CODE_REPOSITORY;
		}
		if (!config.isEnabled(ConfigExecutionPanel.SOURCE_FILE)) {
			_disableVisual |= DISABLE_SOURCE_FILE;
		}
		if (!config.isEnabled(ConfigExecutionPanel.SERVER_TYPE_ANY)) {
			_disableVisual |= DISABLE_SERVER_TYPE_ANY;
		}
		if (!config.isEnabled(ConfigExecutionPanel.SERVER_TYPE_WKS)) {
			_disableVisual |= DISABLE_SERVER_TYPE_WKS;
		}
		if (!config.isEnabled(ConfigExecutionPanel.SERVER_TYPE_SPS)) {
			_disableVisual |= DISABLE_SERVER_TYPE_SPS;
		}
		if (!config.isEnabled(ConfigExecutionPanel.ALLOW_EXECECUTION_ON_OTHER_SERVERS)) {
			_disableVisual |= DISABLE_ALLOW_EXECECUTION_ON_OTHER_SERVERS;
		}
		if (!config.isEnabled(ConfigExecutionPanel.ALLOW_EXECECUTION_ON_SELECTED_SERVER_ONLY)) {
			_disableVisual |= DISABLE_ALLOW_EXECECUTION_ON_SELECTED_SERVER_ONLY;
		}
		if (!config.isEnabled(ConfigExecutionPanel.STORE_SOURCE_CODE_IN_METADATA)) {
			_disableVisual |= DISABLE_STORE_SOURCE_CODE_IN_METADATA;
		}
		if (!config.isEnabled(ConfigExecutionPanel.STORE_SOURCE_CODE_ON_SERVER)) {
			_disableVisual |= DISABLE_STORE_SOURCE_CODE_ON_SERVER;
		}
		// initialize and layoutWidgets run before _config, _classifierMap and the other fields
		// below are assigned, so overrides of them see those fields as null; only _disableVisual
		// is ready by then.
		initialize(type);
		layoutWidgets();
		_config = config;
		_classifierMap = classifierMap;
		_objectFactory = objectFactory;
		_sourceCodeLocationOC = sourceCodeLocationOC;
		_type = type;
		_serverRepositoryID = serverRepositoryID;
		_metadataManipulator = metadataManipulator;
	}
	//------------------------------------------------------- Methods
	/*
	 * This method creates the various widgets of the panel. Subclasses can
	 * override this method to change them
	 */

	protected void initialize(int type) {
		setName(RB.getStringResource("NETVC.Tab.txt")); //$NON-NLS-1$
		// Type 1 points help at the existing stored process topic; any other type points it at the
		// new-process window.
		if (type == 1) {
			setHelpProduct("storedprocess"); //$NON-NLS-1$
			setHelpTopic("stp_executiontab2");
		} else {
			setHelpProduct("newstp"); //$NON-NLS-1$
			setHelpTopic("executionwin2"); //$NON-NLS-1$
		}
		_serverComboBoxModel = new DefaultComboBoxModel();
		// Selecting a list item calls doServerSelected; because a Swing callback cannot throw the
		// checked RemoteException, it is shown in a dialog here instead.
		_comboServer = new EditableComboBox(_serverComboBoxModel, false) {
			protected void doListItemSelected(ListElementInterface le) {
				try {
					doServerSelected(le, this);
				} catch (RemoteException e) {
					UtilGui.displayRemoteException(e);
				}
			}
		};
		_lblServer = UtilGui.createLabelForComponent(_comboServer, RB.getStringResource("ETP93.Lbl.AppSrvr.txt")); //$NON-NLS-1$
		if ((_disableVisual & DISABLE_SERVER) != 0) {
			_comboServer.setEnabled(false);
		}
		_comboServer.setToolTipText(RB.getStringResource("NETVC.Tooltip.Srvr.txt")); //$NON-NLS-1$
		//
		_lblServerType = new JLabel(RB.getStringResource("ETP93.Lbl.SrvrType.txt")); //$NON-NLS-1$
		_logicalServerAnyRB = UtilGui.createRadioButton(RB.getStringResource("ETP93.Lbl.Any.txt")); //$NON-NLS-1$
		_logicalServerWKSRB = UtilGui.createRadioButton(RB.getStringResource("ETP93.Lbl.WKSOnly.txt")); //$NON-NLS-1$
		_logicalServerSPSRB = UtilGui.createRadioButton(RB.getStringResource("ETP93.Lbl.SPSOnly.txt")); //$NON-NLS-1$
		// The three logical server buttons share one ButtonGroup, and each listener records the
		// chosen type plus whether a server check is needed at validation.
		_logicalServerAnyRB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				_needToValidateLogicalServerPresent = false;
				_logicalServerType = LOGICAL_SERVER_TYPE.ANY;
			}
		});
		_logicalServerWKSRB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				_needToValidateLogicalServerPresent = true;
				_logicalServerType = LOGICAL_SERVER_TYPE.WKS;
			}
		});
		_logicalServerSPSRB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				_needToValidateLogicalServerPresent = true;
				_logicalServerType = LOGICAL_SERVER_TYPE.SPS;
			}
		});
		ButtonGroup lstBG = new ButtonGroup();
		lstBG.add(_logicalServerAnyRB);
		lstBG.add(_logicalServerWKSRB);
		lstBG.add(_logicalServerSPSRB);
		if ((_disableVisual & DISABLE_SERVER_TYPE_ANY) != 0) {
			_logicalServerAnyRB.setEnabled(false);
		}
		if ((_disableVisual & DISABLE_SERVER_TYPE_WKS) != 0) {
			_logicalServerWKSRB.setEnabled(false);
		}
		if ((_disableVisual & DISABLE_SERVER_TYPE_SPS) != 0) {
			_logicalServerSPSRB.setEnabled(false);
		}
		//
		_lblSourceCodeAndExecution = new JLabel(RB.getStringResource("ETP93.Lbl.SrcCdeExec.txt")); //$NON-NLS-1$
		_allowOtherServersRB = UtilGui.createRadioButton(RB.getStringResource("ETP93.Lbl.OtherSrvrs.txt")); //$NON-NLS-1$
		_selectedServerOnlyRB = UtilGui.createRadioButton(RB.getStringResource("ETP93.Lbl.SelectedOnly.txt")); //$NON-NLS-1$
		// Allowing other servers greys out the store-location buttons and forces the source to
		// metadata, because a file on one server's disk is not reachable from other servers.
		_allowOtherServersRB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				_otherServersAllowed = true;
				enableSelectedServerPanel(false);
				_sourceInFileSystem = false;
				enableEditSourceCodeButton();
			}
		});
		_selectedServerOnlyRB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				_otherServersAllowed = false;
				enableSelectedServerPanel(true);
				// Going back to the selected server restores file-system mode only if the
				// on-server button is still selected in its group.
				_sourceInFileSystem = _selSrvrInFileRB.isSelected();
				enableEditSourceCodeButton();
			}
		});
		ButtonGroup scBG = new ButtonGroup();
		scBG.add(_allowOtherServersRB);
		scBG.add(_selectedServerOnlyRB);
		if ((_disableVisual & DISABLE_ALLOW_EXECECUTION_ON_OTHER_SERVERS) != 0) {
			_allowOtherServersRB.setEnabled(false);
		}
		if ((_disableVisual & DISABLE_ALLOW_EXECECUTION_ON_SELECTED_SERVER_ONLY) != 0) {
			_selectedServerOnlyRB.setEnabled(false);
		}
		_selSrvrInMetaRB = UtilGui.createRadioButton(RB.getStringResource("ETP93.Lbl.CodeInMeta.txt")); //$NON-NLS-1$
		_selSrvrInFileRB = UtilGui.createRadioButton(RB.getStringResource("ETP93.Lbl.CodeOnSrvr.txt")); //$NON-NLS-1$
		_selSrvrInMetaRB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				enableFileSystemPanel(false);
				_sourceInFileSystem = false;
				enableEditSourceCodeButton();
			}
		});
		_selSrvrInFileRB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The repository and file fields are enabled only when a server is displayed,
				// since repositories belong to a server.
				enableFileSystemPanel(_displayedServerContext != null);
				_sourceInFileSystem = true;
				enableEditSourceCodeButton();
			}
		});
		ButtonGroup ssBG = new ButtonGroup();
		ssBG.add(_selSrvrInMetaRB);
		ssBG.add(_selSrvrInFileRB);
		if ((_disableVisual & DISABLE_STORE_SOURCE_CODE_IN_METADATA) != 0) {
			_selSrvrInMetaRB.setEnabled(false);
		}
		if ((_disableVisual & DISABLE_STORE_SOURCE_CODE_ON_SERVER) != 0) {
			_selSrvrInFileRB.setEnabled(false);
		}
		//
		_repositoryComboBoxModel = new DefaultComboBoxModel();
		// Picking a repository only changes whether the edit button is enabled; the choice itself
		// is read from the model later.
		_comboRepository = new EditableComboBox(_repositoryComboBoxModel, false) {
			protected void doListItemSelected(ListElementInterface le) {
				enableEditSourceCodeButton();
			}
		};
		_comboRepository.setListener(true);
		_comboRepository.setToolTipText(RB.getStringResource("NETVC.Tooltip.Repo.txt")); //$NON-NLS-1$
		_lblRepository = UtilGui.createLabelForComponent(_comboRepository, RB.getStringResource("NETVC.Lbl.Repo.txt")); //$NON-NLS-1$
		_btnManageRepository = UtilGui.createButton(RB.getStringResource("COM.Btn.Manage0.txt")); //$NON-NLS-1$
		_btnManageRepository.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				try {
					doManageRepository();
				} catch (RemoteException e) {
					UtilGui.displayRemoteException(e);
				}
			}
		});
		//
		_txtFile = new WATextField();
		// File names are limited to 256 characters at input time.
		_txtFile.setMaxCharacters(256);
		_txtFile.setToolTipText(RB.getStringResource("NETVC.Tooltip.FilNm.txt")); //$NON-NLS-1$
		_lblFile = UtilGui.createLabelForComponent(_txtFile, RB.getStringResource("NETVC.Lbl.FilNm.txt")); //$NON-NLS-1$
		_btnEditSourceCode = UtilGui.createButton(RB.getStringResource("ETP93.Lbl.EditSrcCode.txt")); //$NON-NLS-1$
		_btnEditSourceCode.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				doEditFile();
			}
		});
		if ((_disableVisual & DISABLE_SOURCE_CODE_REPOSITORY) != 0) {
			_btnManageRepository.setEnabled(false);
			_comboRepository.setEnabled(false);
		}
		if ((_disableVisual & DISABLE_SOURCE_FILE) != 0) {
			_txtFile.setEnabled(false);
		}
		//
		_lblResults = new JLabel(RB.getStringResource("ETP93.Lbl.ResCap.txt")); //$NON-NLS-1$
		_streamCB = UtilGui.createCheckBox(RB.getStringResource("NETVC.Lbl.ResStrm.txt")); //$NON-NLS-1$
		_packageCB = UtilGui.createCheckBox(RB.getStringResource("NETVC.Lbl.ResPkg.txt"));//$NON-NLS-1$
	}

	/**
	 * Works out the edit/view button from the current mode: on when other servers are allowed or
	 * the source is in metadata; with file storage it needs a displayed server and a real
	 * repository in the combo, so the placeholder entry keeps it off.
	 */
	private void enableEditSourceCodeButton() {
		boolean enable = false;
		if (_otherServersAllowed) {
			enable = true;
		} else {
			// Selected Server only
			if (_selSrvrInFileRB.isSelected()) {
				// On Server Filesystem
				if (_displayedServerContext != null) {
					RepositoryListElement re = (RepositoryListElement) _repositoryComboBoxModel.getSelectedItem();
					if (re != null) { //can't be null, but just in case
						enable = re.isReal();
					}
				}
			} else if (_selSrvrInMetaRB.isSelected()) {
				// In Metadata
				enable = true;
			}
		}
		_btnEditSourceCode.setEnabled(enable);
	}

	private void enableFileSystemPanel(boolean enable) {
		// The labels follow enable alone, while the inputs are also held off by their disable bit,
		// so a config-disabled field stays grey with an active label.
		_comboRepository.setEnabled(enable && ((_disableVisual & DISABLE_SOURCE_CODE_REPOSITORY) == 0));
		_lblRepository.setEnabled(enable);
		_btnManageRepository.setEnabled(enable && ((_disableVisual & DISABLE_SOURCE_CODE_REPOSITORY) == 0));
		_txtFile.setEnabled(enable && ((_disableVisual & DISABLE_SOURCE_FILE) == 0));
		_lblFile.setEnabled(enable);
	}

	private void enableSelectedServerPanel(boolean enable) {
		_selSrvrInFileRB.setEnabled(enable && ((_disableVisual & DISABLE_STORE_SOURCE_CODE_ON_SERVER) == 0));
		_selSrvrInMetaRB.setEnabled(enable && ((_disableVisual & DISABLE_STORE_SOURCE_CODE_IN_METADATA) == 0));
		// The file fields open only when all three hold: the panel is being enabled, a server is
		// displayed, and the on-server button is selected.
		enableFileSystemPanel(enable && _displayedServerContext != null && _selSrvrInFileRB.isSelected());
	}

	/**
	 * Recomputes each control's enabled state only from editable and the disable mask, without
	 * looking at which radio buttons are currently selected; the edit button keeps its state but
	 * its label switches between edit and view.
	 */
	public void setEditable(boolean editable) {
		super.setEditable(editable);
		_comboServer.setEnabled(editable && ((_disableVisual & DISABLE_SERVER) == 0));
		_logicalServerAnyRB.setEnabled(editable && ((_disableVisual & DISABLE_SERVER_TYPE_ANY) == 0));
		_logicalServerWKSRB.setEnabled(editable && ((_disableVisual & DISABLE_SERVER_TYPE_WKS) == 0));
		_logicalServerSPSRB.setEnabled(editable && ((_disableVisual & DISABLE_SERVER_TYPE_SPS) == 0));
		_allowOtherServersRB.setEnabled(editable && ((_disableVisual & DISABLE_ALLOW_EXECECUTION_ON_OTHER_SERVERS) == 0));
		_selectedServerOnlyRB.setEnabled(editable && ((_disableVisual & DISABLE_ALLOW_EXECECUTION_ON_SELECTED_SERVER_ONLY) == 0));
		_selSrvrInMetaRB.setEnabled(editable && ((_disableVisual & DISABLE_STORE_SOURCE_CODE_IN_METADATA) == 0));
		_selSrvrInFileRB.setEnabled(editable && ((_disableVisual & DISABLE_STORE_SOURCE_CODE_ON_SERVER) == 0));
		_txtFile.setEnabled(editable && ((_disableVisual & DISABLE_SOURCE_FILE) == 0));
		_btnManageRepository.setEnabled(editable && ((_disableVisual & DISABLE_SOURCE_CODE_REPOSITORY) == 0));
		_comboRepository.setEnabled(editable && ((_disableVisual & DISABLE_SOURCE_CODE_REPOSITORY) == 0));
		Util.configureMnemonicForButton(_btnEditSourceCode, RB.getStringResource(editable ? "ETP93.Lbl.EditSrcCode.txt" : "ETP93.Lbl.ViewSrcCode.txt")); //$NON-NLS-1$
		_streamCB.setEnabled(editable);
		_packageCB.setEnabled(editable);
	}

	/**
	 * Turning the listener off lets the model be cleared and refilled without each change firing
	 * doServerSelected.
	 */
	private void setServerListener(boolean on) {
		_comboServer.setListener(on);
	}

	private void setRepositoryListener(boolean on) {
		_comboRepository.setListener(on);
	}

	/**
	 * Leaves the button alone when config has disabled repositories, so this cannot re-enable it.
	 */
	private void enableManageRepository(boolean on) {
		if ((_disableVisual & DISABLE_SOURCE_CODE_REPOSITORY) == 0) {
			_btnManageRepository.setEnabled(on);
		}
	}

	/*
	 * This method lays out the widgets Subclasses can override this method to
	 * change the layout
	 */
	protected void layoutWidgets() {
		// Each add below places one component in the panel's single column, so the order of the
		// add calls is the on-screen order from top to bottom.
		AutoSizingGridLayout layout = new AutoSizingGridLayout(0, 1, 5, 5, true, true, true);
		setLayout(layout);
		//
		add(_lblServer);
		add(_comboServer);
		//
		add(_lblServerType);
		Insets inSrvrTyp1 = new Insets(0, 0, 10, 0);
		_logicalServerWKSRB.setMargin(inSrvrTyp1);
		add(_logicalServerAnyRB);
		add(_logicalServerSPSRB);
		add(_logicalServerWKSRB);
		//
		add(new JSeparator());
		//
		_lblSourceCodeAndExecution.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
		add(_lblSourceCodeAndExecution);
		Insets inCtxt0 = new Insets(5, 0, 0, 0);
		_allowOtherServersRB.setMargin(inCtxt0);
		add(_allowOtherServersRB);
		Insets inCtxt1 = new Insets(0, 0, 0, 0);
		_selectedServerOnlyRB.setMargin(inCtxt1);
		add(_selectedServerOnlyRB);
		Insets inCtxt2 = new Insets(0, 20, 0, 0);
		_selSrvrInMetaRB.setMargin(inCtxt2);
		_selSrvrInFileRB.setMargin(inCtxt2);
		add(_selSrvrInMetaRB);
		add(_selSrvrInFileRB);
		//
		// Server File System Panel
		fileSystemPanel = new JPanel();
		fileSystemPanel.setBorder(BorderFactory.createEmptyBorder(0, 40, 0, 0));
		// The five file-system components fill a 2 by 3 grid row by row: label, combo and manage
		// button, then label and text field.
		AutoSizingGridLayout fileSystemPanelLayout = new AutoSizingGridLayout(2, 3, 5, 5, true, false, true);
		fileSystemPanel.setLayout(fileSystemPanelLayout);
		fileSystemPanelLayout.setRemainderColumn(2);
		fileSystemPanel.add(_lblRepository);
		fileSystemPanel.add(_comboRepository);
		fileSystemPanel.add(_btnManageRepository);
		fileSystemPanel.add(_lblFile);
		fileSystemPanel.add(_txtFile);
		add(fileSystemPanel);
		//Edit button
		JPanel editSourceButtonPanel = new JPanel();
		editSourceButtonPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
		AutoSizingGridLayout buttonPanelLayout = new AutoSizingGridLayout(1, 2, 0, 5, true, false, false);
		editSourceButtonPanel.setLayout(buttonPanelLayout);
		editSourceButtonPanel.add(_btnEditSourceCode);
		add(editSourceButtonPanel);
		//
		add(new JSeparator());
		//
		JPanel resultsPanel = new JPanel();
		resultsPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
		AutoSizingGridLayout resultsPanelLayout = new AutoSizingGridLayout(1, 3, 0, 5, true, false, true);
		resultsPanel.setLayout(resultsPanelLayout);
		resultsPanel.add(_lblResults);
		resultsPanel.add(_streamCB);
		resultsPanel.add(_packageCB);
		add(resultsPanel);
		//
		// Dummy panel at the bottom, which will eat up all vertical space
		JPanel eaterPanel = new JPanel();
		add(eaterPanel);
	}

	protected void smartPopulateStore() throws MdException, RemoteException {
		// Servers come first because the repository lookup and the source-file check both depend
		// on the _displayedServerContext chosen here; no parent window exists yet, so null is
		// passed.
		determineAvailbleServers();
		//determine all repositories used by the displayed server
		UtilMetadataSP.determineAllRepositoryContextsForServerContext(null, _displayedServerContext, _sourceRepositories);
		// Only an existing stored process has source and result capabilities to read; a new one
		// takes defaults in moveDataToView.
		if (_type == 1) {
			determineSourceLocationForThisStoredProcess();
			determineResultCapabilitiesOfThisStoredProcess();
		}
	}

	public void moveDataToView() throws MdException, RemoteException {
		// this could be called more than once - and data has to be moved just once
		if (!_dataPreviouslyMovedToView) {
			//at this point all areas should be determined
			setServersInVisual();
			setAllRepositoryContextsBasedOnDisplayedServer();
			if (_type == 1) {
				// With no displayed server, the stored source location and result capabilities are
				// not shown, leaving the widgets at their defaults.
				if (_displayedServerContext != null) {
					setSourceLocationForThisStoredProcess();
					setResultCapabilitiesForThisStoredProcess();
				}
			} else { //new
				// doClick, unlike setSelected, runs the listener, which sets _sourceInFileSystem
				// true and enables the file fields when a server is displayed.
				_selSrvrInFileRB.doClick();
				// The configured repository is matched by directory name against the real entries;
				// with no match the selection is left as it is.
				String sourceCodeRepository = (String) _config.getInitValue(ConfigExecutionPanel.SOURCE_CODE_REPOSITORY, null);
				if (sourceCodeRepository != null) {
					int size = _repositoryComboBoxModel.getSize();
					for (int i = 0; i < size; i++) {
						RepositoryListElement re = (RepositoryListElement) _repositoryComboBoxModel.getElementAt(i);
						if (re.isReal()) {
							if (re.getDirectory().getDirectoryName().equals(sourceCodeRepository)) {
								_repositoryComboBoxModel.setSelectedItem(re);
								break;
							}
						}
					}
				}
				String sourceFile = (String) _config.getInitValue(ConfigExecutionPanel.SOURCE_FILE, null);
				if (sourceFile != null) {
					_txtFile.setText(sourceFile);
				}
			}
			// When editable, doClick fires the listeners so the state fields and enablement
			// update; otherwise setSelected only marks the button, without firing action
			// listeners.
			boolean editable = isEditable();
			// _logicalServerType is set only by determineAvailbleServers or a button listener, so
			// smartPopulateStore must run before this method or the switch has no value to test.
			switch (_logicalServerType) {
			case ANY:
				if (editable) {
					_logicalServerAnyRB.doClick();
				} else {
					_logicalServerAnyRB.setSelected(true);
				}
				break;
			case SPS:
				if (editable) {
					_logicalServerSPSRB.doClick();
				} else {
					_logicalServerSPSRB.setSelected(true);
				}
				break;
			case WKS:
				if (editable) {
					_logicalServerWKSRB.doClick();
				} else {
					_logicalServerWKSRB.setSelected(true);
				}
				break;
			}
			// This comes after the source-location step, so the selected-server listener
			// re-derives _sourceInFileSystem from whichever store button was selected there.
			if (_otherServersAllowed) {
				if (editable) {
					_allowOtherServersRB.doClick();
				} else {
					_allowOtherServersRB.setSelected(true);
				}
			} else {
				if (editable) {
					_selectedServerOnlyRB.doClick();
				} else {
					_selectedServerOnlyRB.setSelected(true);
				}
			}
			_dataPreviouslyMovedToView = true;
		}
	}

	protected boolean dataValidate() {
		// Checks run in order, server first, then the source, then the logical server type; the
		// first failure shows a message, moves focus to the offending control and returns false.
		ServerComponentListElement sle = (ServerComponentListElement) _serverComboBoxModel.getSelectedItem();
		if (sle == null || !sle.isRealServer()) {
			MessageUtil.displayMessage(RB.getStringResource("ETP.NoSrvr.txt"), RB.getStringResource("ETP.NoSrvr.title.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
			_comboServer.requestFocus();
			return false;
		} else {
			// File mode needs a real repository (not the placeholder) and a file name that is not
			// blank after trimming.
			if (_sourceInFileSystem) {
				RepositoryListElement re = (RepositoryListElement) _repositoryComboBoxModel.getSelectedItem();
				if (!re.isReal()) {
					MessageUtil.displayMessage(RB.getStringResource("ETP.NoSoRepo.txt"), RB.getStringResource("ETP.RepoErr.title.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
					_comboRepository.requestFocus();
					return false;
				} else {
					String newFileName = _txtFile.getText().trim();
					if (newFileName.length() == 0) {
						MessageUtil.displayMessage(RB.getStringResource("ETP.NoName.txt"), RB.getStringResource("ETP.NoName.title.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
						_txtFile.requestFocus();
						return false;
					}
				}
			} else {
				//Verify that there is source code
				boolean sourceMissingWarningNeeded = false;
				try {
					if (_sourceTextStore == null || _sourceTextStore.getStoredText().length() == 0) {
						sourceMissingWarningNeeded = true;
					}
				} catch (RemoteException e) {
					UtilGui.displayRemoteException(e);
					return false;
				}
				if (sourceMissingWarningNeeded) {
					MessageUtil.displayMessage(
							Message.format(RB.getStringResource("ETP93.needSrcCode.fmt.txt"), //$NON-NLS-1$
									Util.getLabelWithoutMnemonic(RB.getStringResource("ETP93.Lbl.EditSrcCode.txt"))), //$NON-NLS-1$
							RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
					_btnEditSourceCode.requestFocus();
					return false;
				}
			}
			// Only a WKS or SPS choice is checked here: the first argument is true for WKS and
			// false for SPS, and a null result means the server offers no logical server of that
			// kind.
			if (_needToValidateLogicalServerPresent) {
				ServerContext sc = (ServerContext) sle.getServerComponent();
				try {
					if (MetadataConstants.getLogicalServerFromServerContext((_logicalServerType == LOGICAL_SERVER_TYPE.WKS), sc) == null) {
						UtilGui.displayError(RB.getStringResource("ETP93.LogServTypeNotAvail.txt")); //$NON-NLS-1$
						return false;
					}
					return true;
				} catch (RemoteException e) {
					UtilGui.displayRemoteException(e);
					return false;
				} catch (MdException e) {
					UtilGui.displayMdException(e);
					return false;
				}
			} else {
				return true;
			}
		}
	}

	// -------------------------------------------------------------------------------------------
	// Process 1 : Server Processing
	// -------------------------------------------------------------------------------------------
	private void determineAvailbleServers() throws MdException, RemoteException {
		String serverNameOfDesiredServer = null;
		//Find out what the flags are
		if (_type == 1) {
			// An existing stored process must have exactly one ServerContext element; none or
			// several throws MdException before any server state is touched.
			Element spE = _metadataManipulator.getStoredProcessXMLElementIfExists();
			if (spE == null) {
				throw new MdException(RB.getStringResource("ETP93.noXML.txt")); //$NON-NLS-1$
			}
			NodeList list = spE.getElementsByTagName("ServerContext"); //$NON-NLS-1$
			if (list.getLength() == 0) {
				throw new MdException(RB.getStringResource("ETP93.NoASTag.txt")); //$NON-NLS-1$
			}
			if (list.getLength() > 1) {
				throw new MdException(RB.getStringResource("ETP93.MultplASTag.txt")); //$NON-NLS-1$
			}
			_serverContextE = (Element) list.item(0);
			//Find out flags
			String value = _serverContextE.getAttribute("OtherAllowed"); //$NON-NLS-1$
			if (value == null) {
				throw new MdException(RB.getStringResource("ETP93.noASC.txt")); //$NON-NLS-1$
			}
			// Only the value true, in any case, allows other servers; any other value means the
			// selected server only.
			if (value.equalsIgnoreCase("true")) { //$NON-NLS-1$
				_otherServersAllowed = true;
			} else {
				_otherServersAllowed = false;
			}
			value = _serverContextE.getAttribute("LogicalServerType"); //$NON-NLS-1$
			if (value == null) {
				throw new MdException(RB.getStringResource("ETP93.noLST.txt")); //$NON-NLS-1$
			}
			// Values outside Any, Wks and Sps, compared ignoring case, are rejected with a message
			// that includes the value found.
			if (value.equalsIgnoreCase("Any")) { //$NON-NLS-1$
				_logicalServerType = LOGICAL_SERVER_TYPE.ANY;
			} else if (value.equalsIgnoreCase("Wks")) { //$NON-NLS-1$
				_logicalServerType = LOGICAL_SERVER_TYPE.WKS;
			} else if (value.equalsIgnoreCase("Sps")) { //$NON-NLS-1$
				_logicalServerType = LOGICAL_SERVER_TYPE.SPS;
			} else {
				throw new MdException(Message.format(RB.getStringResource("ETP93.InvldLSTVal.fmt.txt"), value)); //$NON-NLS-1$
			}
		} else { //new
			//Recall if there was a server name passed
			_otherServersAllowed = false;
			_logicalServerType = LOGICAL_SERVER_TYPE.ANY;
			serverNameOfDesiredServer = (String) _config.getInitValue(ConfigExecutionPanel.SERVER, null);
		}
		// The displayed server and the list are reset so that a repeated call does not keep
		// entries from a previous run.
		_displayedServerContext = null;
		_displayedServerContextListElement = null;
		_servers.clear();
		//Work out the displayed Server
		AssociationList serverContexts = _classifierMap.getComputeLocations();
		ServerContext cmServerContext = null;
		// The first compute location of the classifier map becomes both the displayed server and
		// the first list entry.
		if (serverContexts.size() > 0) {
			cmServerContext = (ServerContext) serverContexts.get(0);
			_displayedServerContext = cmServerContext;
			_displayedServerContextListElement = new ServerComponentListElement(cmServerContext);
			_servers.add(_displayedServerContextListElement);
		}
		// Define filter flags
		int findFlag;
		// findFlag bit 1 asks for workspace servers and bit 2 for stored process servers; with no
		// filter set both are asked for (3), and a set holding only STORED_PROCESS_SERVERS gives
		// 2.
		Set<Config.Filter> filters = _config.getFilter(ConfigExecutionPanel.SERVER);
		if (filters != null) {
			findFlag = 0;
			for (Config.Filter filter : filters) {
				if (filter == ConfigExecutionPanel.STORED_PROCESS_SERVERS) {
					findFlag |= 2;
				} else if (filter == ConfigExecutionPanel.WORKSPACE_SERVERS) {
					findFlag |= 1;
				}
			}
		} else {
			findFlag = 1 + 2;
		}
		//Work out all other servers
		List<ServerContext> servers = UtilMetadataSP.findServerContextsWithStoredProcessAndOrWorkspaceServers(_classifierMap.getObjectStore(), _serverRepositoryID, findFlag);
		for (ServerContext sc : servers) {
			if (cmServerContext != null) {
				// The server already added from the compute locations is skipped by FQID, so it is
				// not listed twice.
				if (cmServerContext.getFQID().equals(sc.getFQID())) {
					continue;
				}
			}
			ServerComponentListElement scle = new ServerComponentListElement(sc);
			_servers.add(scle);
			// Only the new path has a desired name; a server whose name matches exactly becomes
			// the displayed one, and if several match, the last one found wins.
			if (serverNameOfDesiredServer != null) {
				if (serverNameOfDesiredServer.equals(sc.getName())) {
					_displayedServerContext = sc;
					_displayedServerContextListElement = scle;
				}
			}
		}
	}

	private void setServersInVisual() throws MdException {
		setServerListener(false);
		// With no displayed server, a placeholder is put at the top and selected, which
		// dataValidate rejects because it is not a real server.
		_serverComboBoxModel.removeAllElements();
		if (_displayedServerContext == null) {
			_displayedServerContextListElement = ServerComponentListElement.SELECT_A_SERVER;
			_serverComboBoxModel.addElement(_displayedServerContextListElement);
		}
		for (ServerComponentListElement scle : _servers) {
			_serverComboBoxModel.addElement(scle);
		}
		if (_displayedServerContextListElement != null) {
			_serverComboBoxModel.setSelectedItem(_displayedServerContextListElement);
		}
		setServerListener(true);
	}

	/**
	 * Repositories are listed only for a real server, after a leading placeholder; otherwise the
	 * model stays empty and its listener stays off.
	 */
	private void setAllRepositoryContextsBasedOnDisplayedServer() {
		setRepositoryListener(false);
		_repositoryComboBoxModel.removeAllElements();
		if (_displayedServerContextListElement != null && _displayedServerContextListElement.isRealServer()) {
			Iterator<Directory> it = _sourceRepositories.iterator();
			_repositoryComboBoxModel.addElement(RepositoryListElement.SELECT_A_REPOSITORY);
			while (it.hasNext()) {
				_repositoryComboBoxModel.addElement(new RepositoryListElement(it.next()));
			}
			setRepositoryListener(true);
			return;
		}
	}

	// -------------------------------------------------------------------------------------------
	// Process 2 : Source Code Location
	// -------------------------------------------------------------------------------------------
	private void determineSourceLocationForThisStoredProcess() throws MdException, RemoteException {
		_sourceLocationDetermined = false;
		// An existing source file takes priority; only when there is none are the notes searched
		// for a source text store.
		UtilMetadataSP.DirectoryAndFile df = UtilMetadataSP.determineDirectoryAndFile(_classifierMap);
		if (df._file == null) { //If it doesnt exist
			for (Object obj : _classifierMap.getNotes()) {
				if (obj instanceof TextStore) {
					TextStore ts = (TextStore) obj;
					// The first note that is a TextStore named SourceCode with role
					// StoredProcessSourceCode, both compared ignoring case, is taken as the
					// metadata source.
					if (ts.getName().equalsIgnoreCase("SourceCode") && ts.getTextRole().equalsIgnoreCase("StoredProcessSourceCode")) { //$NON-NLS-1$ //$NON-NLS-2$
						_sourceTextStore = ts; //it's possible to have more than one - but let's just take the first one
						_sourceInFileSystem = false;
						_sourceLocationDetermined = true;
						return;
					}
				}
			}
			// Reaching here means no file and no matching text store, so the location stays
			// undetermined.
			return;
		} else { //if it exists
			//Without a server it is not clear where the sources are
			if (_displayedServerContext == null) {
				// With no server the file's repository cannot be placed, so the file object is
				// deleted and the location left undetermined.
				df._file.delete();
				return; //The file reference will not be maintained
			}
		}
		_sourceFile = df._file;
		_sourceDirectory = df._directory;
		_sourceInFileSystem = true;
		_sourceLocationDetermined = true;
	}

	private void setSourceLocationForThisStoredProcess() throws MdException, RemoteException {
		if (_sourceLocationDetermined) {
			boolean editable = isEditable();
			//If I am here one thing is for sure - the first server at least exists
			//but then option buttons depend on whether we can have other servers
			if (_sourceInFileSystem) {
				// File storage cannot go with running on other servers; after the message the flag
				// is forced to selected-server-only, which moveDataToView then applies.
				if (_otherServersAllowed) {
					MessageUtil.displayMessage(RB.getStringResource("ETP93.OtherSrvsAndSrcInFS.txt"), RB.getStringResource("ETP.MetaErr.title.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
					_otherServersAllowed = false;
				}
				if (editable) {
					_selSrvrInFileRB.doClick();
				} else {
					_selSrvrInFileRB.setSelected(true);
				}
				_txtFile.setText(_sourceFile.getFileName());
				if (_sourceDirectory == null) { //this is an unlikely situation, since file will be removed above when displayed server is null
					MessageUtil.displayMessage(RB.getStringResource("ETP.BadRepo.txt"), RB.getStringResource("ETP.RepoErr.title.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
				} else {
					// The stored directory is found by object identity, and appended to the model
					// if absent, so it is shown even when the server's repository list lacks it.
					setDirectoryAsSelectedAddingToModelIfNeeded(_sourceDirectory, _repositoryComboBoxModel);
				}
			} else {
				// In metadata mode with other servers allowed, no store button is clicked, since
				// moveDataToView will disable those buttons anyway.
				if (!_otherServersAllowed) {
					if (editable) {
						_selSrvrInMetaRB.doClick();
					} else {
						_selSrvrInMetaRB.setSelected(true);
					}
				}
			}
		} else {
			MessageUtil.displayMessage(RB.getStringResource("ETP93.CantDetermnSrc.txt"), RB.getStringResource("ETP.MetaErr.title.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Matches real entries by directory name, skipping the placeholder, and selects the first
	 * match; returns null and leaves the selection unchanged when none match.
	 */
	private RepositoryListElement setDirectoryAsSelected(String directory, DefaultComboBoxModel model) throws RemoteException {
		int size = model.getSize();
		for (int i = 0; i < size; i++) {
			RepositoryListElement re = (RepositoryListElement) model.getElementAt(i);
			if (re.isReal()) {
				if (re.getDirectory().getDirectoryName().equals(directory)) {
					model.setSelectedItem(re);
					return re;
				}
			}
		}
		return null;
	}

	/**
	 * Compares with ==, so a Directory object that is not the same instance as an entry already in
	 * the model is appended as a new entry and then selected.
	 */
	private RepositoryListElement setDirectoryAsSelectedAddingToModelIfNeeded(Directory directory, DefaultComboBoxModel model) {
		RepositoryListElement selected = null;
		int size = model.getSize();
		for (int i = 0; i < size; i++) {
			RepositoryListElement re = (RepositoryListElement) model.getElementAt(i);
			if (re.isReal()) {
				if (re.getDirectory() == directory) {
					selected = re;
					break;
				}
			}

		}
		if (selected == null) {
			selected = new RepositoryListElement(directory);
			model.addElement(selected);
		}
		model.setSelectedItem(selected);
		return selected;
	}

	// -------------------------------------------------------------------------------------------
	// Process 3 : Results Capabilities
	// -------------------------------------------------------------------------------------------
	private void determineResultCapabilitiesOfThisStoredProcess() throws MdException {
		//default is false
		_packageSupported = false;
		_streamSupported = false;
		//Analyze!
		Element spE = _metadataManipulator.getStoredProcessXMLElementIfExists();
		if (spE == null) {
			return;
		}
		NodeList list = spE.getElementsByTagName("ResultCapabilities"); //$NON-NLS-1$
		if (list.getLength() == 0) {
			return;
		}
		if (list.getLength() > 1) {
			throw new MdException(RB.getStringResource("NETP.MultplRCTag.txt")); //$NON-NLS-1$
		}
		_resultCapabilitiesE = (Element) list.item(0);
		//Find out flags
		String value = _resultCapabilitiesE.getAttribute("Package"); //$NON-NLS-1$
		if (value != null) {
			if (value.equalsIgnoreCase("true")) { //$NON-NLS-1$
				_packageSupported = true;
			}
		}
		value = _resultCapabilitiesE.getAttribute("Streaming"); //$NON-NLS-1$
		if (value != null) {
			if (value.equalsIgnoreCase("true")) { //$NON-NLS-1$
				_streamSupported = true;
			}
		}
	}

	private void setResultCapabilitiesForThisStoredProcess() {
		_packageCB.setSelected(_packageSupported);
		_streamCB.setSelected(_streamSupported);
	}

	// -------------------------------------------------------------------------------------------
	// User Actions
	// -------------------------------------------------------------------------------------------
	private void doServerSelected(ListElementInterface lei, Component c) throws RemoteException {
		// Re-selecting the server that is already displayed does nothing, which keeps the
		// repository list and its selection.
		ServerComponentListElement le = (ServerComponentListElement) lei;
		ServerContext selectedSC = (ServerContext) le.getServerComponent();
		if (_displayedServerContext == selectedSC) {
			return;
		}
		_displayedServerContextListElement = le;
		_displayedServerContext = selectedSC;
		// In metadata mode the file controls stay as they are; only file-system mode needs
		// re-enabling for the new server.
		if (_sourceInFileSystem) {
			enableFileSystemPanel(_displayedServerContext != null);
			enableEditSourceCodeButton();
		}
		// The repositories are reloaded for the new server with the window root as dialog parent,
		// and the list is rebuilt, which drops the previous repository selection.
		Component parent = SwingUtilities.getRoot(c);
		try {
			UtilMetadataSP.determineAllRepositoryContextsForServerContext(parent, _displayedServerContext, _sourceRepositories);
			setAllRepositoryContextsBasedOnDisplayedServer();
		} catch (MdException e) {
			UtilGui.displayMdException(e);
			setOtherMetaDataException();
		}
	}

	protected void doEditFile() {
		// File mode repeats the repository and file name checks of dataValidate before opening the
		// file editor.
		if (_sourceInFileSystem) {
			RepositoryListElement re = (RepositoryListElement) _repositoryComboBoxModel.getSelectedItem();
			if (!re.isReal()) {
				MessageUtil.displayMessage(RB.getStringResource("ETP.NoSoRepo.txt"), RB.getStringResource("ETP.RepoErr.title.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
				_comboRepository.requestFocus();
				return;
			}
			String sourceFileName = _txtFile.getText().trim();
			if (sourceFileName.length() == 0) {
				MessageUtil.displayMessage(RB.getStringResource("ETP.NoName.txt"), RB.getStringResource("ETP.NoName.title.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
				_txtFile.requestFocus();
				return;
			}
			// The wait cursor is restored in finally, so it is reset even when initialize fails or
			// returns false and the method returns early.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			try {
				CodeEditorFileSystemDialog dlg = CodeEditorFileSystemDialog.createInstance(this);
				try {
					if (!dlg.initialize(re.getDirectory(), sourceFileName, isEditable())) {
						return;
					}
				} catch (RemoteException e) {
					UtilGui.displayRemoteException(e);
					return;
				} catch (MdException e) {
					UtilGui.displayMdException(e);
					return;
				}
				dlg.setModal(true);
				dlg.setVisible(true);
			} finally {
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		} else {
			//In the metadata
			try {
				// The text store is created on first edit, named SourceCode with role
				// StoredProcessSourceCode and added to the notes, which is the same pair
				// determineSourceLocationForThisStoredProcess searches for.
				if (_sourceTextStore == null) {
					_sourceTextStore = (TextStore) UtilMetadata.createANewComplexObjectToBeAssociatedWithGivenObject(_classifierMap, "SourceCode", "TextStore"); //$NON-NLS-1$ //$NON-NLS-2$
					_sourceTextStore.setTextRole("StoredProcessSourceCode"); //to know what was the intention //$NON-NLS-1$
					_classifierMap.getNotes().add(_sourceTextStore);
				}
			} catch (RemoteException e) {
				UtilGui.displayRemoteException(e);
				return;
			} catch (MdException e) {
				UtilGui.displayMdException(e);
				return;
			}
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			try {
				CodeEditorMetadataRepositoryDialog dlg = CodeEditorMetadataRepositoryDialog.createInstance(this);
				try {
					// A false result from initialize means the dialog is not shown.
					if (!dlg.initialize(_sourceTextStore, isEditable())) {
						return;
					}
				} catch (RemoteException e) {
					UtilGui.displayRemoteException(e);
					return;
				} catch (MdException e) {
					UtilGui.displayMdException(e);
					return;
				}
				dlg.setModal(true);
				dlg.setVisible(true);
			} finally {
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		}
	}

	protected void doManageRepository() throws RemoteException {
		try {
			ObjectContainer objectContainer = new ObjectContainer();
			RepositoryListElement re = (RepositoryListElement) _repositoryComboBoxModel.getSelectedItem();
			// The placeholder entry is not real, so the container starts empty rather than holding
			// a directory.
			if (re != null) {
				if (re.isReal()) { //possible it is "Select a Repository"
					objectContainer.setObject(re.getDirectory());
				}
			}
			// The dialog may put a different directory into objectContainer. A return value of OK
			// accepts the changes.
			MetadataDialog dialog = RepositoryManagerDialog.createInstance(this, _displayedServerContext, _repositoryComboBoxModel, objectContainer, _objectFactory.getFactory());
			int retVal = dialog.doModal();
			if (retVal == MetadataDialog.OK) {
				Directory dirToUse = (Directory) objectContainer.getObject();
				// When the dialog leaves the container empty, the previously selected entry's
				// directory is used to restore the selection.
				if (dirToUse == null && re != null) {
					dirToUse = re.getDirectory();
				}
				// The list is rebuilt from the server because the dialog may have added or removed
				// repositories; the directory is then selected again by name, since the rebuilt
				// entries are new objects.
				UtilMetadataSP.determineAllRepositoryContextsForServerContext(this, _displayedServerContext, _sourceRepositories);
				setAllRepositoryContextsBasedOnDisplayedServer();
				if (dirToUse != null) {
					setDirectoryAsSelected(dirToUse.getDirectoryName(), _repositoryComboBoxModel);
				}
			}
		} catch (MdException e) {
			UtilGui.displayMdException(e);
			setOtherMetaDataException();
		}
	}

	// Actually move the data out of display area to store

	public void moveDataToStore() throws MdException, RemoteException {
		// Assumes dataValidate passed, so the selected item is a real server; it replaces every
		// existing compute location.
		ServerComponentListElement sle = (ServerComponentListElement) _serverComboBoxModel.getSelectedItem();
		AssociationList al;
		al = _classifierMap.getComputeLocations();
		al.removeAllElements();
		al.add(sle.getServerComponent());
		// <ServerContext OtherAllowed="true|false" LogicalServerType="Any|Wks|Sps" />
		if (_serverContextE == null) {
			try {
				Document document = _metadataManipulator.getDocumentCreatingItIfItDoesNotExist();
				Element spE = _metadataManipulator.getStoredProcessXMLElementCreatingItIfItDoesNotExist();
				_serverContextE = document.createElement("ServerContext"); //$NON-NLS-1$
				spE.appendChild(_serverContextE);
			} catch (ParserConfigurationException e) {
				throw new MdException(e);
			}
		}
		_serverContextE.setAttribute("OtherAllowed", _otherServersAllowed ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$ //OK to do it every time
		switch (_logicalServerType) {
		case ANY:
			_serverContextE.setAttribute("LogicalServerType", "Any"); //$NON-NLS-1$ //$NON-NLS-2$
			break;
		case SPS:
			_serverContextE.setAttribute("LogicalServerType", "Sps"); //$NON-NLS-1$ //$NON-NLS-2$
			break;
		case WKS:
			_serverContextE.setAttribute("LogicalServerType", "Wks"); //$NON-NLS-1$ //$NON-NLS-2$
			break;
		}
		// Only one form of source survives a store: file mode deletes any text store, and metadata
		// mode deletes any source file.
		if (_sourceInFileSystem) {
			// A new file object is created and set as the source code only when none was read or
			// created before; the name is trimmed, marked relative with 1, and its directories are
			// replaced by the one selected repository.
			if (_sourceFile == null) {
				_sourceFile = (File) UtilMetadata.createANewComplexObjectToBeAssociatedWithGivenObject(_classifierMap, "SP Source File", "File"); //$NON-NLS-1$ //$NON-NLS-2$
				_classifierMap.setSourceCode(_sourceFile);
			}
			_sourceFile.setFileName(_txtFile.getText().trim());
			_sourceFile.setIsARelativeName(1);
			RepositoryListElement re = (RepositoryListElement) _repositoryComboBoxModel.getSelectedItem();
			al = _sourceFile.getDirectories();
			al.removeAllElements();
			al.add(re.getDirectory());
			// The caller's container, when given, receives the chosen server, directory and file;
			// the final argument is false here and true in the metadata branch.
			if (_sourceCodeLocationOC != null) {
				_sourceCodeLocationOC.setObject(new ObjectFactory.SourceLocation(_classifierMap, (ServerContext) sle.getServerComponent(), re.getDirectory(), _sourceFile, false));
			}
			if (_sourceTextStore != null) {
				_sourceTextStore.delete();
				_sourceTextStore = null;
			}
		} else {
			if (_sourceCodeLocationOC != null) {
				_sourceCodeLocationOC.setObject(new ObjectFactory.SourceLocation(_classifierMap, (ServerContext) sle.getServerComponent(), null, null, true));
			}
			if (_sourceTextStore == null) {
				_sourceTextStore = (TextStore) UtilMetadata.createANewComplexObjectToBeAssociatedWithGivenObject(_classifierMap, "SourceCode", "TextStore"); //$NON-NLS-1$ //$NON-NLS-2$
				_sourceTextStore.setTextRole("StoredProcessSourceCode"); //to know what was the intention //$NON-NLS-1$
				_classifierMap.getNotes().add(_sourceTextStore);
			}
			if (_sourceFile != null) {
				_sourceFile.delete();
				_sourceFile = null;
			}
		}
		//resultCapabilities
		if (_resultCapabilitiesE == null) {
			try {
				Document document = _metadataManipulator.getDocumentCreatingItIfItDoesNotExist();
				Element spE = _metadataManipulator.getStoredProcessXMLElementCreatingItIfItDoesNotExist();
				_resultCapabilitiesE = document.createElement("ResultCapabilities"); //$NON-NLS-1$
				spE.appendChild(_resultCapabilitiesE);
			} catch (ParserConfigurationException e) {
				throw new MdException(e);
			}
		}
		// The check boxes are copied into the fields before writing, so the fields match what was
		// stored.
		_packageSupported = _packageCB.isSelected();
		_streamSupported = _streamCB.isSelected();
		_resultCapabilitiesE.setAttribute("Package", _packageSupported ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$ //OK to do it every time
		_resultCapabilitiesE.setAttribute("Streaming", _streamSupported ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$ //OK to do it every time
	}
}
