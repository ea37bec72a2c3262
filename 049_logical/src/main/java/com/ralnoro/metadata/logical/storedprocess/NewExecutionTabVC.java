/*
 * Builds the execution tab of a stored process wizard. The tab has a server combo, a source
 * repository combo with a manage button, a source file field with an edit button, and two result
 * checkboxes (_streamCB, _packageCB). The constructor turns the config's disabled entries into a
 * bit mask, then creates and lays out the widgets. Every later enable decision combines that mask
 * with the editable state. Server selection, repository management and file editing are left to
 * subclasses through three abstract hooks, which the anonymous listeners call.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.EditableComboBox;
import com.ralnoro.metadata.logical.visuals.ListElementInterface;
import com.ralnoro.metadata.logical.visuals.SmartWsDescriptionWizardTab;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.workspace.WATextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

abstract class NewExecutionTabVC extends SmartWsDescriptionWizardTab {
	/**
	 * Bit flags combined into _disableVisual, each marking a control group the config has turned
	 * off, so they must stay distinct powers of two.
	 */
	private static final int DISABLE_SERVER = 1;
	private static final int DISABLE_SOURCE_CODE_REPOSITORY = 2;
	private static final int DISABLE_SOURCE_FILE = 4;

	private JLabel _lblServer;
	protected javax.swing.DefaultComboBoxModel _serverComboBoxModel;
	protected EditableComboBox _comboServer;

	private JLabel _lblRepository;
	protected javax.swing.DefaultComboBoxModel _repositoryComboBoxModel;
	protected EditableComboBox _comboRepository;
	private JButton _btnManageRepository;

	/**
	 * Bit mask of the DISABLE_ flags, fixed in the constructor. Example: with server and source
	 * file disabled it is 1|4 = 5, and 5&2 is 0, so the repository controls still follow the
	 * editable state.
	 */
	private int _disableVisual;
	private JLabel _lblFile;
	protected WATextField _txtFile;
	private JButton _btnEditFile;
	private JLabel _lblResults;
	protected JCheckBox _streamCB;
	protected JCheckBox _packageCB;

	/**
	 * Assigned only after initialize and layoutWidgets run, so it is still null inside them and
	 * inside any override they call.
	 */
	protected Config _config;

	public NewExecutionTabVC(int wizardType, Config config) {
		String desc = (String) config.getInitValue(ConfigExecutionPanel.WIZARD_DESCRIPTION,RB.getStringResource("NETVC.Wiz.txt"));		
		this.setDescription(desc);
		// The mask must be complete before initialize, which reads it to disable controls as they
		// are created.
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

		this.initialize(wizardType);
		layoutWidgets();
		_config = config;
	}

	protected void initialize(int wizardType) {
		this.setName(RB.getStringResource("NETVC.Tab.txt"));
		// Only wizardType 1 selects the storedprocess help topic; every other value falls through
		// to the newstp one.
		if (wizardType==1) {
			this.setHelpProduct("storedprocess");
			this.setHelpTopic("stp_executiontab");
		} else {
			this.setHelpProduct("newstp");
			this.setHelpTopic("executionwin");
		}

		_serverComboBoxModel = new DefaultComboBoxModel();
		// Selecting a server item is forwarded to the subclass hook with this combo as owner; a
		// RemoteException from the hook is shown to the user instead of escaping the event
		// handler.
		_comboServer = new EditableComboBox(_serverComboBoxModel,false) {
			protected void doListItemSelected(ListElementInterface lei) {
				try {
					doServerSelected(lei,this);
				} catch(RemoteException re) {
					UtilGui.displayRemoteException(re);
				}
			}
		};
		if ((_disableVisual&DISABLE_SERVER) != 0) {
			_comboServer.setEnabled(false);
		}
		_comboServer.setToolTipText(RB.getStringResource("NETVC.Tooltip.Srvr.txt"));
		_lblServer = UtilGui.createLabelForComponent(_comboServer,RB.getStringResource("NETVC.Lbl.Srvr.txt"));

		_repositoryComboBoxModel = new DefaultComboBoxModel();
		// Selecting a repository item does nothing here; the combo's listener can still be toggled
		// through setRepositoryListener.
		_comboRepository = new EditableComboBox(_repositoryComboBoxModel,false) {
			protected void doListItemSelected(ListElementInterface lei) {	}
		};
		_comboRepository.setToolTipText(RB.getStringResource("NETVC.Tooltip.Repo.txt"));
		_lblRepository = UtilGui.createLabelForComponent(_comboRepository,RB.getStringResource("NETVC.Lbl.Repo.txt"));
		_btnManageRepository = UtilGui.createButton(RB.getStringResource("COM.Btn.Manage0.txt"));
		_btnManageRepository.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae){
				try {
					doManageRepository();
				} catch(RemoteException re){
					UtilGui.displayRemoteException(re);
				}
			}
		});

		_txtFile = new com.ralnoro.workspace.WATextField();
		// The file name field accepts at most 256 characters.
		_txtFile.setMaxCharacters(256);
		_txtFile.setToolTipText(RB.getStringResource("NETVC.Tooltip.FilNm.txt"));
		_lblFile = UtilGui.createLabelForComponent(_txtFile,RB.getStringResource("NETVC.Lbl.FilNm.txt"));
		_btnEditFile = UtilGui.createButton(RB.getStringResource("COM.Btn.Mod0.txt"));
		_btnEditFile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae){
				doEditFile();
			}
		});

		// The source-file flag disables only the text field; the edit button is not touched here.
		if ((_disableVisual&DISABLE_SOURCE_CODE_REPOSITORY) != 0) {
			_btnManageRepository.setEnabled(false);
			_comboRepository.setEnabled(false);
		}
		if ((_disableVisual&DISABLE_SOURCE_FILE) != 0) {
			_txtFile.setEnabled(false);
		}

		_lblResults = new JLabel(RB.getStringResource("NETVC.Lbl.Results.txt"));
		_streamCB = UtilGui.createCheckBox(RB.getStringResource("NETVC.Lbl.ResStrm.txt"));
		_packageCB = UtilGui.createCheckBox(RB.getStringResource("NETVC.Lbl.ResPkg.txt"));
	}

	public void setEditable(boolean editable) {
		super.setEditable(editable);
		// Each control is enabled only when the tab is editable and its flag is clear, so
		// setEditable(true) never re-enables a control the config turned off.
		_comboServer.setEnabled(editable&&(_disableVisual&DISABLE_SERVER)==0);
		_txtFile.setEnabled(editable&&(_disableVisual&DISABLE_SOURCE_FILE)==0);
		_btnManageRepository.setEnabled(editable&&(_disableVisual&DISABLE_SOURCE_CODE_REPOSITORY)==0);
		_comboRepository.setEnabled(editable&&(_disableVisual&DISABLE_SOURCE_CODE_REPOSITORY)==0);
		// The edit button's enabled state is left alone; only its label changes, between the
		// modify text when editable and the view text otherwise.
		Util.configureMnemonicForButton(_btnEditFile,RB.getStringResource(editable?"COM.Btn.Mod0.txt":"NETVC.Lbl.EditView.txt"));

		// The result checkboxes have no config flag and follow the editable state alone.
		_streamCB.setEnabled(editable);
		_packageCB.setEnabled(editable);
	}

	protected void setRepositoryListener(boolean listener) {
		_comboRepository.setListener(listener);
	}
	
	protected void setServerListener(boolean listener) {
		_comboServer.setListener(listener);
	}

	protected abstract void doServerSelected(ListElementInterface lei,Component owner)throws RemoteException;
	protected abstract void doManageRepository()throws RemoteException;
	protected abstract void doEditFile();

	/**
	 * Requests are ignored while the tab is read-only or the repository is disabled by config, so
	 * callers cannot override either condition.
	 */
	protected void enableManageRepository(boolean enable) {
		if (isEditable()&&(_disableVisual&DISABLE_SOURCE_CODE_REPOSITORY)==0) {
			_btnManageRepository.setEnabled(enable);
		}
	}

	protected void layoutWidgets() {
		// Three columns: labels in column 0, input controls in column 1 taking all horizontal
		// growth (weightx 1.0), buttons in column 2; rows run server, repository, file, results.
		this.setLayout(new GridBagLayout());
		int rowIndex = 0;
		this.add(_lblServer,new GridBagConstraints(0,rowIndex,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,FIRST_INSETS_IN_ROW,0,0));
		this.add(_comboServer,new GridBagConstraints(1,rowIndex,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,NEXT_INSETS_IN_ROW,0,0));
		++rowIndex;
		this.add(_lblRepository,new GridBagConstraints(0,rowIndex,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,FIRST_INSETS_IN_ROW,0,0));
		this.add(_comboRepository,new GridBagConstraints(1,rowIndex,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,NEXT_INSETS_IN_ROW,0,0));
		this.add(_btnManageRepository,new GridBagConstraints(2,rowIndex,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,NEXT_INSETS_IN_ROW,0,0));
		++rowIndex;
		this.add(_lblFile,new GridBagConstraints(0,rowIndex,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,FIRST_INSETS_IN_ROW,0,0));
		this.add(_txtFile,new GridBagConstraints(1,rowIndex,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,NEXT_INSETS_IN_ROW,0,0));
		this.add(_btnEditFile,new GridBagConstraints(2,rowIndex,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,NEXT_INSETS_IN_ROW,0,0));
		++rowIndex;
		JPanel resultsPanel = new JPanel();
		// The two checkboxes are grouped in a nested panel placed in column 1 of the results row.
		AutoSizingGridLayout asgl = new AutoSizingGridLayout(1,2,0,5,true,false,true);
		resultsPanel.setLayout(asgl);
		resultsPanel.add(_streamCB);
		resultsPanel.add(_packageCB);
		this.add(_lblResults,new GridBagConstraints(0,rowIndex,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,FIRST_INSETS_IN_ROW,0,0));
		this.add(resultsPanel,new GridBagConstraints(1,rowIndex,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,NEXT_INSETS_IN_ROW,0,0));
		++rowIndex;
		// eat up remaining space
		JPanel eater = new JPanel();
		// Spans all three columns with weighty 1.0; as the only vertically weighted cell it takes
		// all extra height, keeping the rows above pinned to the top.
		this.add(eater,new GridBagConstraints(0,rowIndex,3,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,NEXT_INSETS_IN_ROW,0,0));
	}
}
