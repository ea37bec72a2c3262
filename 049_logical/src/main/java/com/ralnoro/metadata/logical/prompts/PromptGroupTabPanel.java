package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.storedprocess.ConfigParameterPanel;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.LayoutConstants;
import com.ralnoro.metadata.logical.visuals.SmartWsDescriptionWizardTab;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.visuals.swing.designtime.MainPromptPanel;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.Locale;

/**
 * Wizard tab that embeds a MainPromptPanel for editing a prompt group. The constructor sets the
 * description (a config init value, or a resource default), the tab name, the help references and
 * a one-cell layout. smartPopulateStore loads the group into the panel and validates it.
 * dataValidate shows any validation message as an error and blocks progress. moveDataToStore
 * writes the edited group back into the repository PromptGroup held in _root, using the metadata
 * factory reached through the logical object's type.
 */
class PromptGroupTabPanel extends SmartWsDescriptionWizardTab implements LayoutConstants
{
	private Config _config;
	/**
	 * The value 1 selects prompt help, and any other value selects stored-process help. The value
	 * 0 alone makes smartPopulateStore replace _promptGroup.
	 */
	private int _type;

	private LogicalObjectInterface _logicalObject;
	private PromptGroupInterface _promptGroup;
	private MainPromptPanel _mainPromptPanel;
	private Root _root;

	public PromptGroupTabPanel(Root root, LogicalObjectInterface logicalObject,
	   PromptGroupInterface promptGroup, int type, Config config)
	{
		super();
		_logicalObject = logicalObject;
		_promptGroup = promptGroup;
		_config = config;
		_type = type;
		_root = root;

		// get attributes preset by our calling tabs
		String desc =
			(String) config.getInitValue(ConfigParameterPanel.WIZARD_DESCRIPTION, RB
			   .getStringResource("PromptGroupTabPanel.Wiz.txt"));
		this.setDescription(desc);
		this.setName(RB.getStringResource("PromptGroupTabPanel.Tab.txt"));

		if (type == 1) {
			this.setHelpProduct("prompts");
			this.setHelpTopic("group_promptstab");
		} else {
			// reference the stored process help
			this.setHelpProduct("newstp");
			this.setHelpTopic("parameterswin");
		}

		// retrieve the actual Parameter Prompt panel here
		AutoSizingGridLayout layout = new AutoSizingGridLayout(1, 1, 5, 5, true, true, true);
		// The single row gets proportion 0.6 and a minimum of 276, and both are passed to the
		// ProportionalSpacePartitioner set on the layout.
		double[] proportions = new double[1];
		int[] minValues = new int[1];

		this.setLayout(layout);
		_mainPromptPanel = new MainPromptPanel();
		_mainPromptPanel.setSharedButtonsVisible(false); // not for WebAF-use
		// we'd like to see some warnings
		_mainPromptPanel.setValidateDataItems(true);

		this.add(_mainPromptPanel);
		proportions[0] = 0.6;
		minValues[0] = 276;
		ProportionalSpacePartitioner rsp = new ProportionalSpacePartitioner(proportions, minValues,
		   null);
		layout.setRowSpacePartitioner(rsp);

	}

	public void setEditable(boolean bool)
	{
		super.setEditable(bool);
		// The embedded panel follows the tab's editable state, so it cannot be used while the tab
		// is read-only.
		_mainPromptPanel.setEnabled(bool);
	}

	protected void smartPopulateStore() throws MdException, RemoteException
	{
		// For type 0 the group passed to the constructor is ignored. The config's PARAMETER_TREE
		// value is used instead, or a new PromptGroup when none was set. Its label is then
		// overwritten for the default locale.
		if (_type == 0) {
			_promptGroup =
				(PromptGroupInterface) _config.getInitValue(ConfigParameterPanel.PARAMETER_TREE,
				   null);
			if (_promptGroup == null) {
				_promptGroup = new PromptGroup();

			}
			// this should not be hardcoded
			_promptGroup.setPromptGroupLabel(RB
			   .getStringResource("PromptGroupTabPanel.Parms.txt"), Locale.getDefault());

		}
		_mainPromptPanel.setRootPromptGroup(_promptGroup);

		// set the user context for the prompt panel
		_mainPromptPanel.setUserContext(UtilPlatformServices.getUserContext());
		// The result is not checked here; dataValidate runs validation again and acts on it.
		_mainPromptPanel.validate(null); // no timeout
	}

	public void moveDataToStore() throws MdException, RemoteException
	{
		try {

			// Nothing is written unless the root is a repository PromptGroup.
			if (_root instanceof com.ralnoro.metadata.remote.PromptGroup) {
				PromptTypesUtil
				   .updatePromptGroupWithPromptGroup((com.ralnoro.metadata.remote.PromptGroup) _root, _promptGroup,
				      _logicalObject.getTypeInterface()
				         .getObjectFactory().getFactory().getMdFactory());
			}

		} catch (Exception e) {
			// Every failure, checked or unchecked, reaches the caller as an MdException.
			throw new MdException(e);
		}

	}

	protected boolean dataValidate() throws RemoteException
	{
		// Without a panel there is nothing to check, so validation passes.
		if (_mainPromptPanel != null) {
			_mainPromptPanel.setValidateDataItems(true);
			ValidationEntry ve = _mainPromptPanel.validate(null);
			// A null result means no problem was found. Otherwise the entry's message is shown as
			// an error dialog and false stops the wizard.
			if (ve == null) {
				return true;
			} else {
				MessageUtil.displayMessage(ve.getMessage(), RB
				   .getStringResource("PromptLogicalObject.DelDlgTitle.txt"),
				   MessageUtil.ERROR_MESSAGE);
				return false;
			}

		} else {
			return true;
		}

	}

}
