/*
 * Builds the read-only summary page of the import and paste-special wizards. The constructor
 * stores the wizard, `initialize` sets the help topic, the description and a non-editable text
 * area in a scroll pane, and `layoutWidgets` places that pane. A `doDataExchange(false)` call
 * takes the import handler from the wizard and composes the text: an optional package header, then
 * either the object listing with the connection mapping or an empty-selection message. That text
 * is then shown from the top. An empty listing also disables the wizard's Next button.
 */
package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.LoggingUtil;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Dialog for displaying the items to import.
 *
 */
public class ImportSummaryPanel extends WsDescriptionWizardTab implements WizardPanelInterface {
	public static final String PANEL_NAME 					= "ImportSummary";
	private static final String PANEL_TITLE	= RB.getStringResource("ImportSummaryPanel.Title.txt");

	/**
	 * Windows-style line separator placed between every line of the composed summary text.
	 */
	private static final String NEW_LINE 	= "\r\n";

	/**
	 * Source of the import handler, the IMPORT_PACKAGE wizard data and the Next button; assigned
	 * once, in the constructor.
	 */
	private ImportWizardInterface _wizard;

	/**
	 * Fetched again from the wizard on every load, so the summary always reflects the wizard's
	 * current handler.
	 */
	private ImportOperationInterface _importHandler;

	private WATextArea _summaryTextArea;

	private JScrollPane _scrollPane;

	/**
	 * ctor
	 * @param wizard not null.
	 */
	public ImportSummaryPanel(ImportWizardInterface wizard) {
		// Must be assigned before `initialize`, which checks the wizard's type to choose the help
		// topic and description.
		_wizard = wizard;
		initialize();
		layoutWidgets();
	}

	/* WizardPanelInterface */

	public String getPanelTitle() {
		return PANEL_TITLE;
	}

	public String getPanelName() {
		return PANEL_NAME;
	}

	public void initialize() {
		setHelpProduct("promotion");
		if (_wizard instanceof PasteSpecialWizard) {
			setHelpTopic("pastespec_summarywin");
		} else {
			setHelpTopic("imp_summarywin");
		}

		if (_wizard instanceof PasteSpecialWizard) {
			setDescription(RB.getStringResource("ImportSummaryPanel.DescriptionPaste.txt"));
		} else {
			setDescription(RB.getStringResource("ImportSummaryPanel.Description.txt"));
		}

		_summaryTextArea = new WATextArea();
		_summaryTextArea.setEditable(false);
		_summaryTextArea.setMargin(new Insets(5,5,5,5));
		// A null background makes Swing use the parent's background, so the area reads like a
		// label rather than an input field.
		_summaryTextArea.setBackground(null);
		_summaryTextArea.setBehavior(WATextArea.LABEL_BEHAVIOR);

		Font fnt = _summaryTextArea.getFont();
		// Keeps the current style but switches to Monospaced one size smaller, e.g. a 12-point
		// default becomes 11-point Monospaced.
		fnt = new Font("Monospaced", fnt.getStyle(), fnt.getSize() - 1);
		_summaryTextArea.setFont(fnt);

		_scrollPane = new JScrollPane(_summaryTextArea);
	}

	public void layoutWidgets() {
		setLayout(new GridBagLayout());
		// Gridwidth 0 is `GridBagConstraints.REMAINDER`, so the pane takes the rest of its row and
		// fills both directions.
		add(_scrollPane, new GridBagConstraints(1, 0, 0, 1, 1.0d, 0.5d, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 0, 0));
	}

	/**
	 * Only the load direction does any work. It returns false only when the wizard has no import
	 * handler, leaving the previous text unchanged; every other call returns true.
	 */
	public boolean doDataExchange(boolean bSaveToModel) {
		if (!bSaveToModel) {
			_importHandler = _wizard.getImportHandler();
			if (_importHandler == null) {
				return false;
			}
			StringBuffer sb = new StringBuffer();
			// Only promotion type TYPE_IMPORT gets the package header, taken from the
			// IMPORT_PACKAGE wizard data.
			if (_importHandler.getPromotionType() == PromotionInterface.TYPE_IMPORT) {
				sb.append(RB.getStringResource("ImportSummaryPanel.FileToImport.txt"));
				sb.append(NEW_LINE);
				sb.append((String)_wizard.getWizardData("IMPORT_PACKAGE"));
				sb.append(NEW_LINE);
				sb.append(NEW_LINE);
			}

			Map importItems = _importHandler.getImportItems();
			try {
				String objectsToImport = LoggingUtil.displayImportedObjects(importItems, _importHandler.getServer(), false);
				// An empty list gets a per-type message for types TYPE_IMPORT,
				// TYPE_COPY_PASTESPECIAL and TYPE_PROMOTION; any other type gets no message.
				if (objectsToImport.length()==0) {
					if (_importHandler.getPromotionType() == PromotionInterface.TYPE_IMPORT) {
						sb.append(Message.format(RB.getResources(), "ImportSummaryPanel.NoObjectsSelected.txt", 
								RB.getStringResource("Common.ImportType.txt")));
					} else if (_importHandler.getPromotionType() == PromotionInterface.TYPE_COPY_PASTESPECIAL) {
						sb.append(Message.format(RB.getResources(), "ImportSummaryPanel.NoObjectsSelected.txt", 
								RB.getStringResource("Common.PasteType.txt")));
					} else if (_importHandler.getPromotionType() == PromotionInterface.TYPE_PROMOTION) {
						sb.append(Message.format(RB.getResources(), "ImportSummaryPanel.NoObjectsSelected.txt", 
								RB.getStringResource("Common.PromoteType.txt")));
					}
					
					// The folders-only note is considered only when "Folder" is the single key in
					// the item map.
					if ((importItems.size() == 1) && importItems.containsKey("Folder")) {
						boolean displayMessage = true;
						// check whether all selected folders were explicitly selected (STATE_OFF)
						List folders = (List)importItems.get("Folder");
						Iterator iter = folders.iterator();
						while (iter.hasNext()) {
							ImportItemInterface item = (ImportItemInterface)iter.next();
							// A single folder whose state is not STATE_OFF suppresses the note.
							if (item.getImportState() != ImportItemInterface.STATE_OFF) { // this is a contained object
								displayMessage = false;
								break;
							}
						}
						if (displayMessage) {
							sb.append(NEW_LINE);
							sb.append(RB.getStringResource("ImportSummaryPanel.OnlyFolders.txt"));
						}
					}
					// The disable is queued on the event thread instead of being applied directly,
					// so it runs after the current event has been handled.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							_wizard.getNextButton().setEnabled(false);
						}
					});
				} else {
					// A non-empty listing gets a heading, the listing and then the
					// connection-mapping footer; the Next button is not re-enabled on this path.
					sb.append(RB.getStringResource("ImportSummaryPanel.ObjectsIncluded.txt"));
					sb.append(NEW_LINE);
					sb.append(objectsToImport);
					// add the footer
					String mapping = LoggingUtil.displayConnectionMapping(_importHandler);
					sb.append(mapping);
				}
			} catch (Exception e) {
				// Only the exception message is logged, and whatever text was built before the
				// failure is still displayed below.
				_importHandler.getLogger().error(e.getMessage());
			}
			_summaryTextArea.setText(sb.toString());
			// Moving the caret to the start scrolls the pane back to the top after the text is
			// replaced.
			_summaryTextArea.setCaretPosition(0);
		}

		return true;
	}


}
