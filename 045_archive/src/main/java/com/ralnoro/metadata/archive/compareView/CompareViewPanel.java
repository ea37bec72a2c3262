/*
 * Swing panel that wraps a DiffPanel under a toolbar for stepping through differences, printing,
 * finding text, jumping to a line of the original, and toggling line numbers. A DiffModel built
 * from the two readers supplies the diff list, the original text and the export text. setModel
 * caches the diff count, and the next and previous buttons are enabled by comparing
 * selectedDiffIndex against that count. Each toolbar action is an inner class that calls a private
 * helper of the panel.
 */
package com.ralnoro.metadata.archive.compareView;

import com.ralnoro.metadata.archive.CompareDialogPanel;
import com.ralnoro.metadata.archive.compareModel.DiffModel;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.WsTextPrinter;
import com.ralnoro.workspace.WsTitledPageFormat;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

public class CompareViewPanel extends WAPanel {
	private static WAdminResource bundle = new WAdminResource(
			CompareViewPanel.class);

	private DiffPanel diffPanel;
	/**
	 * Field initializers run before the constructor body, so each action is built here. The ones
	 * that take icons from WsAbstractIconFactory need its instance to be set beforehand.
	 */
	private JButton nextButton = new JButton(new NextAction());
	private JButton prevButton = new JButton(new PreviousAction());
	private JButton findButton = new JButton(new FindAction());
	private JButton printButton = new JButton(new PrintAction());
	private JButton goToRowButton = new JButton(new GotoRowAction());
	private JToggleButton showLineNumberButton = new JToggleButton(
			new ShowLineNumAction());

	private WAIntTextField goToRowField;

	private DiffModel model;

	/**
	 * 0-based position of the current difference within the model's diff list.
	 */
	private int selectedDiffIndex;
	private int diffsCount;

	/**
	 *  无参数的构建方法
	 */
	public CompareViewPanel() {
		setHelpTopic("vers_crtl_comparison");
		setHelpProduct("versioncontrol");
		initComponents();
		initLayout();
	}

	public CompareViewPanel(BufferedReader origReader,
			CompareDialogPanel.ComparisonObjectInfo origInfo, BufferedReader compReader,
			CompareDialogPanel.ComparisonObjectInfo compInfo) {
		// Calling this() first creates diffPanel, which setModel needs.
		this();
		setModel(new DiffModel(origReader, origInfo, compReader, compInfo));

		// Preferred size is 75% of the screen in each direction, for example 1440x810 on a
		// 1920x1080 screen.
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		setPreferredSize(new Dimension((int) (d.width * 0.75),
				(int) (d.height * 0.75)));
	}

	public void setModel(DiffModel model) {
		this.model = model;
		// The count is read once here, and the navigation buttons compare against this cached
		// value.
		diffsCount = model.getDiffs().size();
		diffPanel.setModel(model);
		updateLocateButtonStates();
	}

	private void initComponents() {
		selectedDiffIndex = 0;

		diffPanel = new DiffPanel();
		goToRowField = new WAIntTextField();
		goToRowField.setPreferredSize(new Dimension(80, 14));
		goToRowField.setHorizontalAlignment(WAIntTextField.LEFT);
	}

	private void initLayout() {
		diffPanel.setBorder(BorderFactory.createEtchedBorder());

		JToolBar toolbar = new JToolBar();
		toolbar.add(nextButton);
		toolbar.add(prevButton);
		toolbar.add(new JToolBar.Separator());
		toolbar.add(printButton);
		toolbar.add(new JToolBar.Separator());
		toolbar.add(findButton);
		toolbar.add(new JToolBar.Separator());
		JLabel label = WsUIUtilities.createLabelForComponent(goToRowField,
				bundle.getString("CompareVeiwPanel.GotoRowLable.txt"));

		toolbar.add(label);
		toolbar.add(goToRowField);
		toolbar.add(goToRowButton);
		toolbar.add(new JToolBar.Separator());

		toolbar.add(showLineNumberButton);
		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new BorderLayout());
		contentPanel.add(diffPanel, BorderLayout.CENTER);
		setLayout(new BorderLayout());
		add(toolbar, BorderLayout.NORTH);
		add(contentPanel, BorderLayout.CENTER);
	}

	/**
	 * The index is changed without a range check. The enabled states set by
	 * updateLocateButtonStates are what keep it within 0..diffsCount-1.
	 */
	private void locateDiff(boolean forword) {
		if (forword)
			selectedDiffIndex++;
		else
			selectedDiffIndex--;

		updateLocateButtonStates();

		diffPanel.moveToDiff(selectedDiffIndex);
	}

	private void updateLocateButtonStates() {
		// With 3 diffs, next is enabled at indexes 0 and 1 and previous at 1 and 2. With no diffs,
		// both are disabled.
		nextButton.setEnabled(selectedDiffIndex < diffsCount - 1);
		prevButton.setEnabled(selectedDiffIndex > 0);
	}

	private void onGotoRow() {
		try {
			String lineStr = goToRowField.getText();
			// The field holds a 1-based line number. Non-numeric input throws
			// NumberFormatException, which is caught below and shown as an input error.
			int targetLine = Integer.parseInt(lineStr) - 1;
			String errorMsg = null;
			// The upper bound is the number of pieces after splitting on '\n' through '\r', with
			// trailing empty pieces dropped. A target equal to that count passes: for "a\nb",
			// input 3 gives target 2, which is accepted.
			if (targetLine < 0)
				errorMsg = bundle.getString("CompareViewPanel.GotoRow.TooSmallError.txt");
			else if (targetLine > model.getBasicTxt().split("[\n-\r]").length)
				errorMsg = bundle.getString("CompareViewPanel.GotoRow.TooLargeError.txt");
			if (errorMsg != null)
				JOptionPane.showMessageDialog(this, errorMsg,
						bundle.getString("CompareViewPanel.GotoRow.InputError.Title.txt"),
						JOptionPane.WARNING_MESSAGE);
			else
				diffPanel.gotoBasicLine(targetLine);
		} catch (Exception e) {
			// Any exception, including one thrown by gotoBasicLine, shows the same error dialog.
			JOptionPane.showMessageDialog(this,
					bundle.getString("CompareViewPanel.GotoRow.InputError.txt"),
					bundle.getString("CompareViewPanel.GotoRow.InputError.Title.txt"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	private void showFindDialog() {
		// Walks up the parents to the first Dialog or Frame so the find dialog has an owner. If
		// the panel is not inside either, no dialog is shown.
		Component comp = diffPanel;
		// walk up to the enclosing Dialog or Frame
		while (((comp = comp.getParent()) != null) && !(comp instanceof Dialog)
				&& !(comp instanceof Frame)) {
			// do nothing
		}
		FindDialog findDlg = null;
		String title = bundle
				.getString("CompareViewPanel.FindDialog.Title.txt");
		if (comp instanceof Frame) {

			findDlg = new FindDialog((Frame) comp, title, diffPanel);
		} else if (comp instanceof Dialog) {
			findDlg = new FindDialog((Dialog) comp, title, diffPanel);
		}
		if (findDlg != null)
			findDlg.show();
	}

	/* ------------- action classes ------------ */
	protected class NextAction extends WsAbstractAction {

		public NextAction() {
			super(bundle, "CompareViewPanel.Next", 0);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			locateDiff(true);
		}

	}

	protected class PreviousAction extends WsAbstractAction {

		public PreviousAction() {
			super(bundle, "CompareViewPanel.Previous", 0);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			locateDiff(false);
		}

	}

	protected class FindAction extends WsAbstractAction {

		public FindAction() {
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction(
					"Common:Find"));
			setToolTipText(bundle.getString("CompareViewPanel.Find.tip.txt"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			showFindDialog();
		}

	}

	protected class PrintAction extends WsAbstractAction {

		public PrintAction() {
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction(
					"Common:Print"));
			setToolTipText(bundle.getString("CompareViewPanel.Print.tip.txt"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Printing uses the model's export text in a new JTextArea, not the on-screen diff
			// view.
			JTextComponent jTextArea = new JTextArea(model.getExportTxt());

			String title = bundle
					.getString("CompareViewPanel.PrintView.Title.txt");
			WsTextPrinter printer = new WsTextPrinter(jTextArea,
					new WsTitledPageFormat(title), false);

			try {
				// Print the job
				PrinterJob pjob = PrinterJob.getPrinterJob();

				// Returns without printing when no printer is connected. The finally block still
				// disposes the printer.
				if (!Workspace.getWorkspace().isPrinterConnected(pjob))
					return;

				pjob.setJobName(title);
				pjob.setPageable(printer);

				// The job prints only if the user confirms the print dialog.
				if (pjob.printDialog())
					pjob.print();
			} catch (PrinterException ex) {
				MessageUtil
						.displayMessage(
								ex.getLocalizedMessage(),
								bundle.getString("CompareViewPanel.PrintView.Error.Title.txt"),
								JOptionPane.ERROR_MESSAGE);
			} finally {
				printer.dispose();
			}
		}
	}

	protected class GotoRowAction extends WsAbstractAction {

		public GotoRowAction() {
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction(
					"Common:Run"));
			setToolTipText(bundle.getString("CompareViewPanel.Goto.tip.txt"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			onGotoRow();
		}

	}

	protected class ShowLineNumAction extends WsAbstractAction {
		public ShowLineNumAction() {
			super(bundle, "CompareViewPanel.ShowLineNum", 0);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The toggle button's selected state is read when the action fires, so the button
			// itself holds the current setting.
			diffPanel.setIsShowLineNumber(showLineNumberButton.isSelected());
		}

	}
}
