package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Last wizard page. It reports the import or paste outcome from the STATUS wizard data and offers
 * a button to view the log.
 */
public class ImportFinishPanel extends WsDescriptionWizardTab implements WizardPanelInterface
{

	/** Name of this <code>ImportFinishPanel</code> object. */
	public static final String PANEL_NAME = "FinishPanel";

	/** The title of this <code>ImportFinishPanel</code> object. */
	public static final String PANEL_TITLE = RB.getStringResource("ImportFinishPanel.Title.txt");

	/** The import wizard's model. */
	private ImportWizardInterface _wizard;

	/** The panel that displays the details of this panel. */
	private JPanel _finishPanel;

	/** Button used to view the log file. */
	private JButton _logButton;

	/** Label that provides details on what happened during the load. */
	private LabelView _detailsLabel;

	/**
	 * Creates a new instance of <code>ImportFinishPanel</code> given the model.
	 * 
	 * @param wizard
	 *            The model of the wizard
	 */
	public ImportFinishPanel(ImportWizardInterface wizard)
	{
		_wizard = wizard;
		initialize();
		layoutWidgets();
	}

	/**
	 * Gets the title of the panel for use in the UI. This title in this
	 * implementation was taken from the resource bundle.
	 * 
	 * @return The panel as recoded in the resource bundle.
	 */
	public String getPanelTitle()
	{
		// promotion type TYPE_COPY_PASTESPECIAL is a paste operation
		if (_wizard.getImportHandler().getPromotionType() == PromotionInterface.TYPE_COPY_PASTESPECIAL)
			return RB.getStringResource("ImportFinishPanel.PasteTitle.txt");
		// PANEL_TITLE holds only this non-paste title; the paste title is chosen on each call.
		return RB.getStringResource("ImportFinishPanel.Title.txt");
	}

	/**
	 * Gets the actual name of the panel for use in general processing.
	 * 
	 * @return The name of the panel as PANEL_NAME.
	 */
	public String getPanelName()
	{
		return PANEL_NAME;
	}

	/** Initialize the UI components for this wizard panel. */
	protected void initialize()
	{
		//Do some local settings
		setHelpProduct("promotion");
		
		// Help topic and description are picked by the wizard's class here, while titles and
		// labels elsewhere test promotion type 3.
		if (_wizard instanceof PasteSpecialWizard) {
			setHelpTopic("pastespec_completewin");
			setDescription(RB.getStringResource("ImportFinishPanel.Copy.Description.txt"));
		} else {
			setHelpTopic("imp_completewin");
			setDescription(RB.getStringResource("ImportFinishPanel.Import.Description.txt"));
		}
				
		//Initialize all the components of the GUI
		_finishPanel = new JPanel();
		_finishPanel.setBorder(BorderFactory.createLoweredBevelBorder());

		_detailsLabel = new LabelView();
		_detailsLabel.setLineWrap(true);
		_detailsLabel.setWrapStyleWord(true);

		_logButton = new JButton();
		Util.configureMnemonicForButton(_logButton, RB.getStringResource("Common.ViewLog.txt"));
		_logButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onViewLog();
			}
		});
	}

	/** Creates the layout of this panel. */
	public void layoutWidgets()
	{
		// The label has no weight; the filler added at gridy 2 takes the spare space with weights
		// 1.0, which keeps the label at the top left.
		GridBagConstraints gbcFinish = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0),
				0, 0);

		_finishPanel.setLayout(new GridBagLayout());
		_finishPanel.add(_detailsLabel, gbcFinish);
		// Reusing the constraints object is fine because GridBagLayout copies the constraints when
		// a component is added.
		gbcFinish.gridy = 2;
		gbcFinish.gridwidth = GridBagConstraints.REMAINDER;
		gbcFinish.gridheight = GridBagConstraints.REMAINDER;
		gbcFinish.insets = new Insets(12, 12, 12, 12);
		gbcFinish.weightx = 1.0;
		gbcFinish.weighty = 1.0;
		_finishPanel.add(new JPanel(), gbcFinish);

		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 0, 0);
		add(_finishPanel, gbc);
		gbc.insets = new Insets(5, 0, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		add(_logButton, gbc);
	}

	/**
	 * Performs the data exchange between the model and this UI component. When
	 * this method is invoked with <code>bSaveToModel</code> set to
	 * <code>false</code>, it initializes the data from the model to the UI.
	 * Then when this method is invoked with <code>bSaveToModel</code> set to
	 * <code>true</code>, it commits the data from the UI.
	 * 
	 * @param bSaveToModel
	 *            This flag is used to control the transfer of data from the
	 *            model to the UI when <code>false</code>. If the flag is set to
	 *            <code>true</code> the data from the UI is committed to the
	 *            model.
	 * @throws MdException
	 *             If the model ever requires data from itself as a metadata
	 *             entity.
	 */
	public boolean doDataExchange(boolean bSaveToModel) throws MdException
	{
		if (!bSaveToModel)
		{
			// Runs later on the event queue. Cancel and Back end up disabled, leaving Close and
			// Help as the ways out.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					_wizard.getCancelButton().setEnabled(false);
					_wizard.getHelpButton().setEnabled(true);
					_wizard.getBackButton().setEnabled(false);
					_wizard.setCloseable(true);
				}
			});

			// STATUS must be an Integer or null; when it is null the details label keeps its
			// current text.
			Integer success = (Integer) _wizard.getWizardData("STATUS");
			if (success != null)
			{
				Font fnt = _detailsLabel.getFont();
				// Switches to a monospaced face while keeping the existing style and size.
				fnt = new Font("Monospaced", fnt.getStyle(), fnt.getSize());
				_detailsLabel.setFont(fnt);
				
				// status 0 is success, 4 is warnings, anything else is errors
				String label;
				if (_wizard.getImportHandler().getPromotionType() == PromotionInterface.TYPE_COPY_PASTESPECIAL) {
					if (success.intValue() == 0) {
						label = RB.getStringResource("ImportFinishPanel.Copy.Successful.txt");
					} else if (success.intValue() == 4) {
						label = RB.getStringResource("ImportFinishPanel.Copy.Warnings.txt");
					} else {
						label = RB.getStringResource("ImportFinishPanel.Copy.Errors.txt");
					}
				} else if (success.intValue() == 0) {
					label = RB.getStringResource("ImportFinishPanel.Import.Successful.txt");
				} else if (success.intValue() == 4) {
					label = RB.getStringResource("ImportFinishPanel.Import.Warnings.txt");
				} else {
					label = RB.getStringResource("ImportFinishPanel.Import.Errors.txt");
				}
				_detailsLabel.setText(label);
			}
		}

		return true;
	}

	/** Handler for when the view log button is pressed by the user. */
	private void onViewLog()
	{
		// If no LOGFILE was recorded, the button does nothing.
		String logFileName = (String) _wizard.getWizardData("LOGFILE");
		if (logFileName != null)
		{
			File log = new File(logFileName);
			String title;
			if (_wizard.getImportHandler().getPromotionType() == PromotionInterface.TYPE_COPY_PASTESPECIAL) {
				title = RB.getStringResource("ImportFinishPanel.Copy.LogTitle.txt");
			} else {
				title = RB.getStringResource("ImportFinishPanel.Import.LogTitle.txt");
			}
			PromotionLogPanel panel = new PromotionLogPanel(title, log, _wizard);
			panel.show();
			panel.dispose();
		}
	}
}
