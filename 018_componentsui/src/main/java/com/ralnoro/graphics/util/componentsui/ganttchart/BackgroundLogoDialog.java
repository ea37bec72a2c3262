package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.ganttchart.GanttChart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

/**
 * BackgroundLogoDialog.java - A modal Dialog for defining the Gantt chart's background and logo
 * parameters if any. This dialog allows users to control the following:
 * <ul>
 * <li> Background image
 * <li> Background image style
 * <li> Visibility of the background image through the chart wall
 * <li> Chart logo image
 * <li> Logo image style
 * </ul>
 * 
 */

public class BackgroundLogoDialog extends JDialog {
	public static final String RB_KEY = "BackgroundLogoDialog.";
	JButton cancelBtn;
	JButton okBtn;
	JCheckBox showBackgroundCbx;
	JTextField backgroundImageTxt;
	JButton backgroundBrowseBtn;
	JComboBox backgroundPositionCombo;
	JCheckBox visibleCbx;
	JLabel backgroundImageLbl;
	JLabel backgroundPositionLbl;
	JCheckBox showLogoCbx;
	JTextField logoImageTxt;
	JButton logoBrowseBtn;
	JComboBox logoPositionCombo;
	JLabel logoImageLbl;
	JLabel logoPositionLbl;
	String imagePath = null;
	int alpha = 255;

	ImageIcon backgroundImageIcon = null;
	ImageIcon logoImageIcon = null;

	FillStyle fillStyle = null;

	boolean updateChart = false;

	GanttChart ganttChart;
	JFileChooser fileChooser;
	int defaultFillType;

	// fields used to restore chart on cancel
	FillStyle savedFillStyle = null;
	ImageIcon savedLogo = null;
	int savedLogoJustification;
	FillStyle savedWallFill = null;

	GridBagLayout gridBagLayout = new GridBagLayout();

	/**
	 * Creates an instance of a modal dialog
	 */
	public BackgroundLogoDialog(Frame parent, GanttChart newModel) {
		this(parent, newModel, null);
	}

	/**
	 * Creates an instance of a modal dialog
	 */
	public BackgroundLogoDialog(Dialog parent, GanttChart newModel) {
		this(parent, newModel, null);
	}

	/**
	 * Creates an instance of a modal dialog
	 */
	public BackgroundLogoDialog(Frame parent, GanttChart newModel, String path) {
		super(parent);
		// The optional path is used only as the chooser's starting directory, and may be null.
		createDialog(newModel, path);
	}

	/**
	 * Creates an instance of a modal dialog
	 */
	public BackgroundLogoDialog(Dialog parent, GanttChart newModel, String path) {
		super(parent);
		createDialog(newModel, path);
	}

	/**
	 * Sets the visible state for this window.
	 * 
	 * @param visible The visible state.
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			// Each show takes a new snapshot of the chart, so Cancel returns to the state at the
			// moment the dialog opened, not at construction.
			initControls();
		}
		super.setVisible(visible);
	}

	/**
	 * Save the chart in case we have to cancel.
	 */
	protected void saveChart() {
		// save the background fillStyle
		fillStyle = ganttChart.getGraphModel().getBackgroundFillStyle();
		// From here on fillStyle is never null. The listeners edit this same object and then pass
		// it back to the chart.
		if (fillStyle == null) {
			fillStyle = new FillStyle();
		}
		// This is a separate FillStyle object, so later edits through fillStyle leave the snapshot
		// used by Cancel unchanged.
		savedFillStyle = new FillStyle();
		savedFillStyle.apply(fillStyle);

		// get the default type; image fill types fall back to a plain fill type
		defaultFillType = fillStyle.getFillType();
		if (defaultFillType == FillStyle.FILL_TYPE_IMAGE || defaultFillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND || defaultFillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND) {
			defaultFillType = FillStyle.FILL_TYPE_SOLID_COLOR;
		}

		// get the logo
		savedLogo = ganttChart.getGraphModel().getLogo();
		savedLogoJustification = ganttChart.getGraphModel().getLogoJustification();

		FillStyle wallFill = ganttChart.getGraphModel().getAxisWallModel().getWallFillStyle();
		// A null wall fill is kept as null, so restoreChart sets the chart's wall fill back to
		// null.
		if (wallFill == null) {
			savedWallFill = null;
		} else {
			savedWallFill = new FillStyle();
			savedWallFill.apply(wallFill);
		}
	}

	/**
	 * Restore the chart in case we press cancel.
	 */
	protected void restoreChart() {
		// restore the background fill
		ganttChart.getGraphModel().setBackgroundFillStyle(savedFillStyle);

		// restore the logo
		ganttChart.getGraphModel().setLogo(savedLogo);
		ganttChart.getGraphModel().setLogoJustification(savedLogoJustification);

		// The visibility checkbox edits the wall fill object's colour in place. Setting the saved
		// fill style back undoes that change.
		ganttChart.getGraphModel().getAxisWallModel().setWallFillStyle(savedWallFill);
	}

	/**
	 * Construct the dialog.
	 * 
	 * @param newModel
	 */
	private void createDialog(GanttChart newModel, String path) {
		setResizable(false);
		setModal(true);

		ganttChart = newModel;

		// set the title
		setTitle(RB.getStringResource(RB_KEY, "BackgroundAndLogo.txt"));

		imagePath = path;

		// create the layout for the main panel
		getContentPane().setLayout(new BorderLayout(10, 10));

		initBackgroundLogoPanel();

		// get the button panel
		JPanel buttonPanel = getButtonPanel();
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		initControls();
		pack();

		// This is enabled only after the first initControls and pack. Until then, every listener
		// ignores events.
		updateChart = true;
	}

	/**
	 * Fills the controls from the current chart state.
	 */
	protected void initControls() {
		// Setting the combo selections below fires their action listeners. Clearing the flag makes
		// the listeners return early, so filling the controls never writes back to the chart. The
		// previous value is restored at the end, which keeps this correct both during construction
		// and on each later show.
		boolean tempUpdate = updateChart;
		updateChart = false;

		// set up saved chart
		saveChart();

		backgroundImageIcon = fillStyle.getImageIcon();
		if (backgroundImageIcon != null) {
			backgroundImageTxt.setText(getFileName(backgroundImageIcon.getDescription()));
		}

		int fillType = fillStyle.getFillType();
		// These are the same three image fill types that saveChart maps back to 20000. Any of them
		// means a background image is currently shown.
		boolean showBackground = fillType == FillStyle.FILL_TYPE_IMAGE || fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND || fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND;
		showBackgroundCbx.setSelected(showBackground);
		setBackgroundControlsEnabled(showBackground);

		// An alpha of 0 on the wall colour is read as "background visible through the chart".
		int alphaVal = ganttChart.getGraphModel().getAxisWallModel().getWallFillStyle().getSolidFillColor().getAlpha();
		visibleCbx.setSelected((alphaVal == 0));

		if (showBackground) {
			int backgroundPosition = fillStyle.getImageFill();
			// iterate through to find where the image position is at
			for (int i = 0; i < backgroundPositionCombo.getItemCount(); i++) {
				int id = ((PositionPair) backgroundPositionCombo.getItemAt(i)).getID();
				if (id == backgroundPosition) {
					backgroundPositionCombo.setSelectedIndex(i);
				}
			}
		}

		logoImageIcon = ganttChart.getGraphModel().getLogo();
		boolean showLogo = logoImageIcon != null;

		if (showLogo) {
			logoImageTxt.setText(getFileName(logoImageIcon.getDescription()));
			int logoPosition = ganttChart.getGraphModel().getLogoJustification();

			// Index 0 is the fallback when the stored justification matches neither entry.
			logoPositionCombo.setSelectedIndex(0);

			for (int i = 0; i < logoPositionCombo.getItemCount(); i++) {
				int id = ((PositionPair) logoPositionCombo.getItemAt(i)).getID();
				if (id == logoPosition) {
					logoPositionCombo.setSelectedIndex(i);
				}
			}

		}

		showLogoCbx.setSelected(showLogo);
		setLogoControlsEnabled(showLogo);

		updateChart = tempUpdate;
	}

	protected void setBackgroundControlsEnabled(boolean enabled) {
		backgroundBrowseBtn.setEnabled(enabled);
		backgroundPositionCombo.setEnabled(enabled);
		// The visibility checkbox is tied to the background switch, so wall transparency can only
		// be toggled while a background is shown.
		visibleCbx.setEnabled(enabled);
		backgroundImageLbl.setEnabled(enabled);
		backgroundPositionLbl.setEnabled(enabled);
	}

	protected void setLogoControlsEnabled(boolean enabled) {
		logoBrowseBtn.setEnabled(enabled);
		logoPositionCombo.setEnabled(enabled);
		logoImageLbl.setEnabled(enabled);
		logoPositionLbl.setEnabled(enabled);
	}

	protected String getFileName(String fullPath) {
		// new File throws NullPointerException for a null path. Callers pass an icon description,
		// which must therefore be set.
		File file = new File(fullPath);
		if (file != null) {
			return file.getName();
		}
		return null;
	}

	protected void initBackgroundLogoPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(gridBagLayout);
		panel.setBorder(new EmptyBorder(10, 10, 0, 10));
		initBackgroundPanel(panel);
		initLogoPanel(panel);
		getContentPane().add(panel);
	}

	protected void initBackgroundPanel(JPanel panel) {
		// Background
		JPanel backgroundPanel = new JPanel(new GridLayout(0, 1, 5, 5));
		CompoundBorder border = new CompoundBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
				RB.getStringResource(RB_KEY, "Background.txt")), new EmptyBorder(5, 5, 5, 5));
		backgroundPanel.setBorder(border);

		// show background?
		showBackgroundCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowBackground.txt"));
		backgroundPanel.add(showBackgroundCbx);
		showBackgroundCbx.addActionListener(new BackgroundLogoDialogCheckBoxListener());

		// image
		JPanel imagePanel = new JPanel(new GridLayout(0, 2, 5, 5));
		backgroundImageLbl = new JLabel(RB.getStringResource(RB_KEY, "Image.txt"));
		imagePanel.add(backgroundImageLbl);
		backgroundImageTxt = new JTextField();
		backgroundImageTxt.setEditable(false);
		imagePanel.add(backgroundImageTxt);
		backgroundPanel.add(imagePanel);

		// image browse button
		JPanel browsePanel = new JPanel(new BorderLayout(5, 5));
		JLabel filler = new JLabel();
		browsePanel.add(filler);
		backgroundBrowseBtn = new JButton(RB.getStringResource(RB_KEY, "Browse.txt"));
		browsePanel.add(backgroundBrowseBtn, BorderLayout.EAST);
		backgroundBrowseBtn.addActionListener(new BackgroundLogoDialogButtonListener());
		backgroundPanel.add(browsePanel);

		// position
		JPanel positionPanel = new JPanel(new GridLayout(0, 2, 5, 5));
		backgroundPositionLbl = new JLabel(RB.getStringResource(RB_KEY, "Position.txt"));
		positionPanel.add(backgroundPositionLbl);
		backgroundPositionCombo = new JComboBox();

		// add the combo items
		backgroundPositionCombo.addItem(new PositionPair(RB
				.getStringResource(RB_KEY, "Stretch.txt"), 20200));
		backgroundPositionCombo.addItem(new PositionPair(RB
				.getStringResource(RB_KEY, "Tile.txt"), 20201));
		backgroundPositionCombo.addItem(new PositionPair(RB
				.getStringResource(RB_KEY, "Center.txt"), 20203));
		backgroundPositionCombo.addItem(new PositionPair(RB
				.getStringResource(RB_KEY, "Bottom.txt"), 20207));
		backgroundPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,
				"BottomLeft.txt"), 20208));
		backgroundPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,
				"BottomRight.txt"), 20209));
		backgroundPositionCombo.addItem(new PositionPair(RB
				.getStringResource(RB_KEY, "Top.txt"), 20204));
		backgroundPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY, "TopLeft.txt"),
				20205));
		backgroundPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,
				"TopRight.txt"), 20206));

		positionPanel.add(backgroundPositionCombo);
		backgroundPositionCombo.addActionListener(new BackgroundLogoDialogComboBoxListener());
		backgroundPanel.add(positionPanel);

		// Visibility
		visibleCbx = new JCheckBox(RB.getStringResource(RB_KEY, "VisibleThroughChart.txt"));
		backgroundPanel.add(visibleCbx);
		visibleCbx.addActionListener(new BackgroundLogoDialogCheckBoxListener());

		// add the background panel
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.CENTER;
		// REMAINDER ends the row, so the background and logo panels stack vertically in the order
		// they are added.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		// Both panels share the single gridBagLayout field. Constraints are stored per component,
		// so each panel needs its own setConstraints call before it is added.
		gridBagLayout.setConstraints(backgroundPanel, constraints);
		panel.add(backgroundPanel);
	}

	protected void initLogoPanel(JPanel panel) {
		// Logo
		JPanel logoPanel = new JPanel(new GridLayout(0, 1, 5, 5));
		// The outer top inset of 5 adds a gap between the logo panel and the background panel
		// above it.
		CompoundBorder border = new CompoundBorder(new EmptyBorder(5, 0, 0, 0), new CompoundBorder(new TitledBorder(
				new EtchedBorder(EtchedBorder.LOWERED), RB.getStringResource(RB_KEY, "Logo.txt")),
				new EmptyBorder(5, 5, 5, 5)));
		logoPanel.setBorder(border);

		// show logo?
		showLogoCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowLogo.txt"));
		logoPanel.add(showLogoCbx);
		showLogoCbx.addActionListener(new BackgroundLogoDialogCheckBoxListener());

		// image
		JPanel imagePanel = new JPanel(new GridLayout(0, 2, 5, 5));
		logoImageLbl = new JLabel(RB.getStringResource(RB_KEY, "Image.txt"));
		imagePanel.add(logoImageLbl);
		logoImageTxt = new JTextField();
		logoImageTxt.setEditable(false);
		imagePanel.add(logoImageTxt);
		logoPanel.add(imagePanel);

		// image browse button
		JPanel browsePanel = new JPanel(new BorderLayout(5, 5));
		JLabel filler = new JLabel();
		browsePanel.add(filler);
		logoBrowseBtn = new JButton(RB.getStringResource(RB_KEY, "Browse.txt"));
		browsePanel.add(logoBrowseBtn, BorderLayout.EAST);
		logoBrowseBtn.addActionListener(new BackgroundLogoDialogButtonListener());
		logoPanel.add(browsePanel);

		// position
		JPanel positionPanel = new JPanel(new GridLayout(0, 2, 5, 5));
		logoPositionLbl = new JLabel(RB.getStringResource(RB_KEY, "Position.txt"));
		positionPanel.add(logoPositionLbl);
		logoPositionCombo = new JComboBox();

		// add the combo items
		logoPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY, "TopRight.txt"), 2));
		logoPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY, "TopLeft.txt"), 8));
		positionPanel.add(logoPositionCombo);
		logoPositionCombo.addActionListener(new BackgroundLogoDialogComboBoxListener());
		logoPanel.add(positionPanel);

		// add the logo panel
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		gridBagLayout.setConstraints(logoPanel, constraints);
		panel.add(logoPanel);
	}

	private JPanel getButtonPanel() {
		JPanel buttonPanel = new JPanel();
		GridLayout gridLayout = new GridLayout(1, 3, 5, 5);

		buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
		buttonPanel.setLayout(gridLayout);

		// The empty first cell of the 1 x 3 grid pushes OK and Cancel into the two right-hand
		// cells.
		JLabel filler = new JLabel();
		cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
		okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
		buttonPanel.add(filler);
		buttonPanel.add(okBtn);
		buttonPanel.add(cancelBtn);

		BackgroundLogoDialogButtonListener listener = new BackgroundLogoDialogButtonListener();

		okBtn.addActionListener(listener);
		cancelBtn.addActionListener(listener);
		return buttonPanel;
	}

	/*************************************************************************************************
	 * BackgroundLogoDialogCheckBoxListener - action control for the checkboxes.
	 ************************************************************************************************/
	class BackgroundLogoDialogCheckBoxListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			// ignore any events if updateChart is false
			if (updateChart == false) {
				return;
			}

			// get the source of the event
			Object source = evt.getSource();

			if (source == showBackgroundCbx) {
				// show background checkbox pressed
				boolean showBackground = showBackgroundCbx.isSelected();

				if (showBackground) {
					// make sure fillStyle is not null
					if (fillStyle == null) {
						fillStyle = new FillStyle();
					}
					// could really be null
					if (backgroundImageIcon != null) {
						// set the image fill type
						fillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);
						// update the image icon
						fillStyle.setImageIcon(backgroundImageIcon);
					}

				} else {
					// restore the background fill
					fillStyle.apply(savedFillStyle);
					// set the old default type
					fillStyle.setFillType(defaultFillType);
				}

				ganttChart.getGraphModel().setBackgroundFillStyle(fillStyle);

				// enable or disable the controls if needed
				setBackgroundControlsEnabled(showBackground);

			} else if (source == showLogoCbx) {
				// show logo checkbox pressed
				boolean showLogo = showLogoCbx.isSelected();

				// could really be null
				if (showLogo) {
					if (logoImageIcon != null) {
						// update the logo
						ganttChart.getGraphModel().setLogo(logoImageIcon);
					}
				} else {
					// get rid of the logo
					ganttChart.getGraphModel().setLogo(null);
				}
				// update the justification also
				ganttChart.getGraphModel().setLogoJustification(
						((PositionPair) logoPositionCombo.getSelectedItem()).getID());
				// enable or disable the controls if needed
				setLogoControlsEnabled(showLogo);
			} else if (source == visibleCbx) {

				if (visibleCbx.isSelected()) {
					// get the color from the wall model as set up
					FillStyle wallFill = ganttChart.getGraphModel().getAxisWallModel().getWallFillStyle();
					Color bgc = wallFill.getSolidFillColor();

					// create a new color with alpha = 0
					Color c = new Color(bgc.getRed(), bgc.getGreen(), bgc.getBlue(), 0);

					// The wall's own alpha is remembered so that unchecking can restore it. For
					// example, alpha 128 is stored here and set to 0; unchecking then sets it back
					// to 128. If the wall was already fully transparent, 255 is stored, so
					// unchecking makes it opaque.
					int tempAlpha = bgc.getAlpha();

					// store alpha
					if (tempAlpha != 0) {
						alpha = tempAlpha;
					} else {
						alpha = 255;
					}

					// set the color on the plot wall
					wallFill.setSolidFillColor(c);

				} else {
					// get the color from the wall model as set up
					FillStyle wallFill = ganttChart.getGraphModel().getAxisWallModel().getWallFillStyle();
					Color bgc = wallFill.getSolidFillColor();

					// create a new color with the original alpha
					Color c = new Color(bgc.getRed(), bgc.getGreen(), bgc.getBlue(), alpha);

					// set the color on the plot wall
					wallFill.setSolidFillColor(c);
				}
			}
		}
	}

	/*************************************************************************************************
	 * BackgroundLogoDialogComboBoxListener
	 ************************************************************************************************/
	class BackgroundLogoDialogComboBoxListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			// ignore any events if updateChart is false
			if (updateChart == false) {
				return;
			}
			// get the source of the event
			JComboBox source = (JComboBox) evt.getSource();

			if (source == backgroundPositionCombo) {
				PositionPair pair = (PositionPair) backgroundPositionCombo.getSelectedItem();
				// make sure fillStyle is not null
				if (fillStyle == null) {
					fillStyle = new FillStyle();
				}
				// update the background stretch
				fillStyle.setImageFill(pair.getID());
				ganttChart.getGraphModel().setBackgroundFillStyle(fillStyle);
			} else if (source == logoPositionCombo) {
				// update the logo position
				PositionPair pair = (PositionPair) logoPositionCombo.getSelectedItem();
				ganttChart.getGraphModel().setLogoJustification(pair.getID());
			}
		}
	}

	/*************************************************************************************************
	 * BackgroundLogoDialogButtonListener
	 ************************************************************************************************/
	class BackgroundLogoDialogButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			// ignore any events if updateChart is false
			if (updateChart == false) {
				return;
			}
			// get the source of the event
			JButton source = (JButton) evt.getSource();

			if (source == cancelBtn || source == okBtn) {
				// cancel or ok pressed

				// what if we press cancel?
				if (source == cancelBtn) {
					// restore the chart to its previous state
					restoreChart();
				}

				// close the dialog
				setVisible(false);

			} else if ((source == backgroundBrowseBtn) || (source == logoBrowseBtn)) {
				// browse for an image file
				if (fileChooser == null) {
					fileChooser = new JFileChooser();
					fileChooser.setFileFilter(new ImageFilter(BackgroundLogoDialog.this));
					if (imagePath != null) {
						fileChooser.setCurrentDirectory(new File(imagePath));
					}
				}

				// show the fileChooser
				int returnVal = fileChooser.showOpenDialog(BackgroundLogoDialog.this);

				// Changes are already applied to the chart as the user edits, so OK only hides the
				// dialog. Cancel first puts back the snapshot taken when the dialog was shown.
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					// set this as the image
					File file = fileChooser.getSelectedFile();

					// only if its a gif or jpg

					ImageFilter filter = new ImageFilter(BackgroundLogoDialog.this);
					if (!filter.accept(file)) {
						return;
					}

					if (source == backgroundBrowseBtn) {
						// update the text
						backgroundImageTxt.setText(file.getName());
						backgroundImageIcon = new ImageIcon(file.getAbsolutePath());
						if (backgroundImageIcon != null) {
							// getFileName later reduces this description to its last path segment
							// for the text field.
							backgroundImageIcon.setDescription(new StringBuffer().append("file:\\\\")
									.append(file.getAbsolutePath()).toString());
						}

						// make sure fillStyle is not null
						if (fillStyle != null) {
							// update the image fill
							fillStyle.setImageIcon(backgroundImageIcon);
							fillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);

							// The position currently shown in the combo is applied to the new
							// image, so the chart matches the dialog.
							PositionPair pair = (PositionPair) backgroundPositionCombo.getSelectedItem();
							fillStyle.setImageFill(pair.getID());
						}

						// update the background stretch style
						ganttChart.getGraphModel().setBackgroundFillStyle(fillStyle);

					} else if (source == logoBrowseBtn) {
						// update the logo images
						logoImageTxt.setText(file.getName());
						logoImageIcon = new ImageIcon(file.getAbsolutePath());
						if (logoImageIcon != null) {
							logoImageIcon.setDescription(new StringBuffer().append("file:\\\\")
									.append(file.getAbsolutePath()).toString());
						}
						// set the logo
						ganttChart.getGraphModel().setLogo(logoImageIcon);
					}

				}
			}
		}
	}

	/*************************************************************************************************
	 * ImageFilter - this class is used to filter out only .gif or .jpg image files.
	 ************************************************************************************************/
	static class ImageFilter extends FileFilter {
		private final BackgroundLogoDialog owner;

		ImageFilter(BackgroundLogoDialog owner) {
			this.owner = owner;
		}

		public boolean accept(File f) {
			// accept directory names
			boolean accept = f.isDirectory();
			if (!accept) {
				String suffix = getSuffix(f);
				if (suffix != null) {
					// Only lowercase "jpg" and "gif" match, after getSuffix lowercases the suffix.
					// "photo.JPG" is accepted; "photo.jpeg" and "photo.png" are not.
					accept = suffix.equals("jpg") || suffix.equals("gif");
				}
			}
			return accept;
		}

		/**
		 * Get the description of the file.
		 */
		public String getDescription() {
			return RB.getStringResource(RB_KEY, "ImageFiles.txt");
		}

		private String getSuffix(File f) {
			String s = f.getPath(), suffix = null;
			// The dot is searched for in the whole path, not only the file name. For "a.b/file"
			// the suffix is "b/file", which no check accepts.
			int i = s.lastIndexOf('.');

			// A dot at index 0 or at the very end yields null. ".gif" and "file." therefore both
			// have no suffix.
			if (i > 0 && i < s.length() - 1) {
				suffix = s.substring(i + 1).toLowerCase();
			}
			return suffix;
		}
	} // Inner class ImageFilter

	/****************************************
	 * Private class to help the position combos
	 ****************************************/
	class PositionPair {
		int id;
		String name;

		public PositionPair(String newName, int newID) {
			name = newName;
			id = newID;
		}

		public int getID() {
			return id;
		}

		public String getName() {
			return name;
		}

		/**
		 * JComboBox displays items through toString, so this returns the localized name while
		 * getID carries the chart constant.
		 */
		public String toString() {
			return name;
		}
	}
}
