/*
 * Provides the parameters tab of a stored process wizard, pairing a prompt tree editor with an
 * output parameters panel. smartPopulateStore loads the root prompt group. It takes it from the
 * config when _type is 0, or otherwise from the ClassifierMap together with the output parameters'
 * XML. dataValidate must pass before moveDataToStore writes the prompt group back onto the map and
 * the output parameters to XML. The inner validator checks each prompt name the editor submits
 * against naming rules, macro variable length and clashes with visible prompts.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.LayoutConstants;
import com.ralnoro.metadata.logical.visuals.SmartWsDescriptionWizardTab;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.visuals.swing.designtime.MainPromptPanel;
import com.ralnoro.prompts.visuals.swing.designtime.ValidatePromptNameInterface;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;
import com.ralnoro.services.storedprocess.MetadataConstants;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JLabel;
import javax.xml.parsers.ParserConfigurationException;

class NewParameterTabPanel extends SmartWsDescriptionWizardTab implements LayoutConstants {
	private ClassifierMap _classifierMap;
	private Config _config;
	private int _type;

	private MainPromptPanel _mainPromptPanel;
	private OutputParametersPanel _outputParmsPanel;

	public NewParameterTabPanel(ClassifierMap classifierMap,int type,Config config,MetadataManipulator scanner) {
		_config = config;
		_type = type;
		_classifierMap = classifierMap;

		//-- wizard header
		String desc = (String) config.getInitValue(ConfigParameterPanel.WIZARD_DESCRIPTION,RB.getStringResource("NPTP.Wiz.txt"));
		setDescription(desc);
		setName(RB.getStringResource("NPTP.Tab.txt"));
		if (type==1) {
			setHelpProduct("storedprocess");
			setHelpTopic("stp_parameterstab");
		} else {
			setHelpProduct("newstp");
			setHelpTopic("parameterswin");
		}

		//-- layout
		AutoSizingGridLayout asgl = new AutoSizingGridLayout(4,1,5,5,true,true,true);
		double rowWeights[] = new double[4];
		int rowMinimums[] = new int[4];
		setLayout(asgl);

		//-- fill prompts
		JLabel promptLabel = new JLabel(RB.getStringResource("NPTP.Lbl.Prmpts.txt"));
		add(promptLabel);
		rowWeights[0] = -2;
		rowMinimums[0] = 0;
		_mainPromptPanel = new MainPromptPanel(null);
		PromptNameValidator promptNameValidator = new PromptNameValidator();
		_mainPromptPanel.setNameValidator(promptNameValidator);
		_mainPromptPanel.setValidateDataItems(true);
		_mainPromptPanel.setRootPromptGroupShareable(false);
		_mainPromptPanel.getPropertiesCommunicator().setAppendPasswordToPromptName(true);
		add(_mainPromptPanel);
		// The two panels take weights 0.6 and 0.4, with minimums equal to the preferred heights
		// they report at construction.
		rowWeights[1] = 0.6d;
		rowMinimums[1] = _mainPromptPanel.getPreferredSize().height;
		//-- out parameters
		add(new JLabel(RB.getStringResource("NPTP.Lbl.OutParms.txt")));
		rowWeights[2] = -2;
		rowMinimums[2] = 0;
		_outputParmsPanel = new OutputParametersPanel(scanner);
		((AutoSizingGridLayout)_outputParmsPanel.getLayout()).setInterlockedColumnContainer(_mainPromptPanel);
		add(_outputParmsPanel);
		rowWeights[3] = 0.4d;
		rowMinimums[3] = _outputParmsPanel.getPreferredSize().height;

		ProportionalSpacePartitioner psp = new ProportionalSpacePartitioner(rowWeights,rowMinimums,null);
		asgl.setRowSpacePartitioner(psp);
	}

	protected void smartPopulateStore()throws MdException {
		PromptGroupInterface rootPromptGroup;

		//-- prompts
		if (_type==0) {
			// Type 0 takes the tree from the config, or a new empty group when none is supplied;
			// output parameters are not read in this branch.
			rootPromptGroup = (PromptGroupInterface) _config.getInitValue(ConfigParameterPanel.PARAMETER_TREE,null);
			if (rootPromptGroup==null) {
				rootPromptGroup = new PromptGroup();
			}

			// make sure label initialized
			Locale locale = Locale.getDefault();
			String localizedRootPromptGroupLabel = rootPromptGroup.getPromptGroupLabel(locale);
			// Only the default locale's label is checked; a null or empty label is replaced with
			// the standard parameter group label for that locale.
			if ((localizedRootPromptGroupLabel==null)||(localizedRootPromptGroupLabel.length()==0)) {
				rootPromptGroup.setPromptGroupLabel(MetadataConstants.getLabelForParameterPromptGroup(locale),locale);
			}
		} else {
			try {
				// Any failure while reading the prompts is rethrown as MdException, so callers see
				// a single exception type.
				rootPromptGroup = PromptsPersistUtil.getPromptGroupFromOMRObject(_classifierMap,UtilPlatformServices.getSessionContext());
			} catch(Exception e) {	// convert
				throw new MdException(e);
			}

			//-- output parms
			_outputParmsPanel.readParmsFromXML();
		}
		_mainPromptPanel.setRootPromptGroup(rootPromptGroup);
		_mainPromptPanel.setUserContext(UtilPlatformServices.getUserContext());
	}

	protected boolean dataValidate()throws RemoteException {

		// validate returns null when every prompt passes; otherwise the returned entry's message
		// is shown in an error dialog and false is returned.
		ValidationEntry promptsValidator = _mainPromptPanel.validate(null);
		if (promptsValidator==null) {
			return true;
		}

		MessageUtil.displayMessage(promptsValidator.getMessage(),RB.getStringResource("COM.ErrDlgTitle.txt"),MessageUtil.ERROR_MESSAGE);
		return false;
	}

	public void moveDataToStore()throws MdException,RemoteException {

		//-- prompts
		try {
			// Prompts are written first; if this throws, the output parameters are not written.
			PromptsPersistUtil.setPromptGroupOnOMRObject(_mainPromptPanel.getRootPromptGroup(),_classifierMap,UtilPlatformServices.getSessionContext()
				,_classifierMap.getObjectStore().getFactory());
		} catch(Exception e) {
			throw new MdException(e);
		}

		//-- output parms
		try {
			// ParserConfigurationException is wrapped as MdException to fit the method's declared
			// throws clause.
			_outputParmsPanel.writeParmsToXML();
		} catch (ParserConfigurationException pce) {
		   	throw new MdException(pce);
		}

	}

	public void setEditable(boolean canEdit) {
		super.setEditable(canEdit);
		// The prompt panel is toggled with setEnabled, the output panel through its own
		// setEditable.
		_mainPromptPanel.setEnabled(canEdit);
		_outputParmsPanel.setEditable(canEdit);
	}

	class PromptNameValidator implements ValidatePromptNameInterface {
		/**
		 * Returns an empty list when the name is acceptable, otherwise a list holding exactly one
		 * ValidationEntry for the first check that fails; later checks are skipped.
		 */
		public Collection validatePromptName(int operationNotUsed,PromptDefinitionInterface promptNotUsed,PromptGroupInterface promptGroupNotUsed) {
			List validationEntryAL = new ArrayList();

			String incomingPromptsName = promptNotUsed.getPromptName();

			try {
				// Any exception from the name rule check becomes the entry's message text.
				Names.validateSASVariableName(incomingPromptsName,true);
			} catch(Exception e) {
				validationEntryAL.add(new ValidationEntry(-1L,e.getMessage()));
				return validationEntryAL;
			}

			DataTypeInterface dti = promptNotUsed.getPromptDataType();
			// The limit applies to the data type's estimated macro variable name length, not the
			// raw name. Example: an estimate of 35 fails and reports 35 - 32 = 3 in the message.
			int len = dti.getEstimatedMaxMacroVariableNameLength(incomingPromptsName);
			// macro variable names are limited to 32 characters
			if (len>32) {
				String text = Message.format(RB.getResources(),"NPTP.LenErr.fmt.txt",new Integer(len-32));
				validationEntryAL.add(new ValidationEntry(-1L,text));
				return validationEntryAL;
			}

			PromptGroupInterface rootPromptGroup = _mainPromptPanel.getRootPromptGroup();
			// Conflicts are searched only among prompts visible from the group being edited;
			// operations 2 and 3 pass true as the last flag of the search.
			List visiblePromptsToFrom = PromptUtil.getPromptsVisibleFromGroup(rootPromptGroup,promptGroupNotUsed);
			Map conflicts = PromptUtil.getConflictingPromptsBasedOnMacroVariableName(
					visiblePromptsToFrom,promptNotUsed,true,(operationNotUsed==2||operationNotUsed==3));
			if (!conflicts.isEmpty()) {
				// Any number of conflicts yields one generic entry; the conflicting prompts are
				// not named.
				validationEntryAL.add(new ValidationEntry(-1L,RB.getStringResource("NPTP.ValidErr.txt")));
			}
			return validationEntryAL;
		}

	}
}
