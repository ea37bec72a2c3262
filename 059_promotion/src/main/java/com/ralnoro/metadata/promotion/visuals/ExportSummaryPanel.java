package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.LoggingUtil;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JScrollPane;

/**
 * 
 * This panel summarizes the objects that were selected for export.
 * 
 */
public class ExportSummaryPanel extends WsDescriptionWizardTab {

	public final static String PANEL_NAME  = "SummaryPanel"; //$NON-NLS-1$
	public final static String PANEL_TITLE = RB.getStringResource("ExportSummaryPanel.Title.txt"); //$NON-NLS-1$

	/**
	 * Lines are joined with CRLF on every platform, not with the platform's line separator.
	 */
	private final static String NEW_LINE = "\r\n"; //$NON-NLS-1$

	private ExportWizardInterface _wizard;

	private WATextArea _summaryTextArea;
	private JScrollPane _scrollPane;


	/**
	 * Default constructor for the export summary panel.
	 * 
	 * @param wizard the export wizard.
	 */
	public ExportSummaryPanel(ExportWizardInterface wizard) {
		_wizard = wizard;
		initialize();
		layoutWidgets();
	}

	/**
	 * Performs common initializations for the panel widgets.
	 */
	@Override
	public void initialize () {
		setHelpProduct("promotion"); //$NON-NLS-1$
		setHelpTopic("exp_summarywin"); //$NON-NLS-1$
		setDescription(RB.getStringResource("ExportSummaryPanel.Description.txt")); //$NON-NLS-1$

		_summaryTextArea = new WATextArea();
		_summaryTextArea.setMargin(new Insets(5,5,5,5));
		_summaryTextArea.setEditable(false);
		_summaryTextArea.setBackground(null);
		_summaryTextArea.setBehavior(WATextArea.LABEL_BEHAVIOR);
		Font fnt = _summaryTextArea.getFont();
		// Keeps the current style but switches to a fixed-width face one point smaller than the
		// default.
		fnt = new Font("Monospaced", fnt.getStyle(), fnt.getSize()-1); //$NON-NLS-1$
		_summaryTextArea.setFont(fnt);
		_scrollPane = new JScrollPane(_summaryTextArea);
	}
	/**
	 * Layout the widgets for the panel.
	 */
	@Override
	public void layoutWidgets() {
		setLayout(new GridBagLayout());

		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the scroll pane fills the rest of
		// row 0 from column 1 and grows in both directions.
		add(_scrollPane,    new GridBagConstraints(1,0,0,1,1.0,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,LayoutConstants.EMPTY_INSETS,0,0));
	}

	/**
	 * Move data between the panel and the model.
	 * 
	 * @param bSaveToModel copy from panel to model.
	 */
	public boolean doDataExchange(boolean bSaveToModel) {
		boolean isValid = true;

		// Only the model-to-panel direction does any work. Saving always reports valid because the
		// text area is read-only.
		if (bSaveToModel == false)
		{
			moveDataToView();
		}

		return isValid;
	}

	/**
	 * Display details from the summary.
	 */
	public void moveDataToView() {
		ExportOperationInterface exportOperation = _wizard.getExportHandler();
		
		StringBuffer sb = new StringBuffer();
		try {
			String displayText = LoggingUtil.displayExportedObjects(
					exportOperation.getExportItems(), 
					exportOperation.getServer(), 
					false);
			// An empty listing means nothing was selected. Only in that case is the export file
			// path left out.
			if (displayText.length() == 0)
			{
				sb.append(NEW_LINE);
				sb.append(RB.getStringResource("ExportSummaryPanel.NoObjectsSelected.txt")); //$NON-NLS-1$
			}
			else
			{
				String fileName = _wizard.getExportHandler().getExportFile().getAbsolutePath();
				sb.append(RB.getStringResource("ExportSummaryPanel.ExportObjects.txt")); //$NON-NLS-1$
				sb.append(NEW_LINE);
				sb.append(fileName);
				sb.append(NEW_LINE);
				sb.append(NEW_LINE);
				sb.append(RB.getStringResource("ExportSummaryPanel.ObjectsIncluded.txt")); //$NON-NLS-1$
				sb.append(NEW_LINE);
				sb.append(displayText);
			}
		} catch (Exception e) {
			// The error is only logged. Whatever text was built before the failure is still shown,
			// and that may be nothing.
			exportOperation.getLogger().error(e.getMessage());
		}
		_summaryTextArea.setText(sb.toString());
		// Returns the view to the top so the header lines are visible after the text is replaced.
		_summaryTextArea.setCaretPosition(0);
	}
}
