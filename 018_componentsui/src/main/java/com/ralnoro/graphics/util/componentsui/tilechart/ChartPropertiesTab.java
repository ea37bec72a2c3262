/*
 * Swing panel that edits a tile chart's graph model in place: a spinner sets the detail level, a
 * level combo chooses which tile edge style the thickness slider and color editor change, and a
 * checkbox with two radio buttons sets data tip visibility and highlight style. The updateControls
 * flag gates every listener, so controls filled from the model by initControls or the combo
 * listener don't write back into it. initControls(true) also snapshots the model through
 * saveChart, and restoreChart later writes that snapshot back, so saveChart must run before
 * restoreChart.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartHighlightModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.GraphUtil;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ChartPropertiesTab extends JPanel {
	public static final String RB_KEY = "ChartPropertiesTab.";
	// global variables
	boolean updateControls = false;
	// components that need access
	JSpinner numberLevelSbx;
	JComboBox levelCombo;
	JCheckBox showChartTipsCbx;
	JRadioButton lowDetailBtn;
	JRadioButton highDetailBtn;
	JSlider thicknessSlider;
	ColorEditorComponent colorEditor;

	// data members to restore the chart's previous values
	int savedLevel;
	boolean savedDataTipsVisible;
	/**
	 * Filled through apply on a new object, so later edits to the live highlight model don't
	 * change this copy.
	 */
	TileChartHighlightModel savedDataTipModel;
	LineStyle[] savedLineStyles;

	TileChart tileChart;

	/**
	 * Panels are built and filled while updateControls is still false, and only then are listeners
	 * enabled, so the combo selection made at the end of initControls doesn't load the outline
	 * editors here.
	 */
	public ChartPropertiesTab(TileChart chart) {
		this.setBorder(new EmptyBorder(5, 5, 5, 5));
		tileChart = chart;
		this.setLayout(new BorderLayout(5, 5));
		initialize();
		initControls();
		updateControls = true;
	}

	protected void initControls() {
		initControls(false);
	}

	protected void initControls(boolean saveChart) {
		// The flag is saved and cleared so that the action and change events fired by refilling
		// the combo and setting the spinner don't write back into the model.
		boolean tempUpdate = updateControls;
		updateControls = false;
		levelCombo.removeAllItems();
		String[] labels = tileChart.getIDLabels();
		// Each item is the 1-based position plus the label, so label "A" at index 0 gives "1.A";
		// in the listeners, combo index i stands for edge style level i + 1.
		for (int i = 0; i < labels.length; i++)
			levelCombo.addItem(new String("" + (i + 1) + "." + labels[i]));

		// set the chartTips checkbox state
		showChartTipsCbx.setSelected(tileChart.getGraphModel().getDataTipModel()
				.isVisible());
		// set the radio button states
		highDetailBtn.setEnabled(showChartTipsCbx.isSelected());
		lowDetailBtn.setEnabled(showChartTipsCbx.isSelected());
		int dataTipDetailLevel = tileChart.getGraphModel()
				.getDataTipHighlightModel().getStyle();
		// highlight styles: STYLE_HIGH_DETAIL_BOX = high detail, STYLE_LOW_DETAIL_BOX = low detail
		highDetailBtn
				.setSelected(dataTipDetailLevel == TileChartHighlightModel.STYLE_HIGH_DETAIL_BOX);
		lowDetailBtn
				.setSelected(dataTipDetailLevel == TileChartHighlightModel.STYLE_LOW_DETAIL_BOX);

		// set the number of levels to be shown
		int numberLevels = tileChart.getGraphModel().getDetailLevel();
		// the number of levels may be larger than the number of labels
		numberLevels = Math.min(numberLevels, levelCombo.getItemCount());
		// The value is clamped to the item count, so a model detail level of 7 with 4 labels shows
		// 4; the spinner maximum then follows the label count, replacing the 10 set in
		// initTopPanel.
		numberLevelSbx.getModel().setValue(new Integer(numberLevels));
		((SpinnerNumberModel) numberLevelSbx.getModel())
				.setMaximum(new Integer(labels.length));

		// The snapshot is read from the model's values at this point, not from the controls.
		if (saveChart)
			saveChart();
		updateControls = tempUpdate;
		// This runs after the flag is restored: the combo fires an action event here, and when the
		// flag was true the combo listener loads the first level's color and thickness into the
		// editors.
		levelCombo.setSelectedIndex(0);
	}

	/**
	 * Copies the detail level, data tip visibility, highlight model and edge styles into the saved
	 * fields; styles are copied with apply into new objects, so later edits to the live ones don't
	 * reach the snapshot.
	 */
	protected void saveChart() {
		savedLevel = tileChart.getGraphModel().getDetailLevel();
		savedDataTipsVisible = tileChart.getGraphModel().getDataTipModel()
				.isVisible();
		savedDataTipModel = new TileChartHighlightModel();
		savedDataTipModel.apply(tileChart.getGraphModel()
				.getDataTipHighlightModel());
		// One slot per index, 0 to savedLevel. A null slot records that the level had no
		// edge style.
		savedLineStyles = new LineStyle[savedLevel + 1];
		// Covers indexes 0 through savedLevel inclusive, so a detail level of 3 stores four slots.
		for (int i = 0; i <= savedLevel; i++) {
			LineStyle style = tileChart.getGraphModel().getTileEdgeStyle(i);
			if (style != null) {
				savedLineStyles[i] = new LineStyle();
				savedLineStyles[i].apply(style);
			} else
				savedLineStyles[i] = null;
		}
	}

	/**
	 * Writes the snapshot back and needs saveChart to have run first, because savedLineStyles is
	 * read without a null check. Only edge style indexes 0 through savedLevel are restored.
	 */
	public void restoreChart() {
		tileChart.getGraphModel().setDetailLevel(savedLevel);
		tileChart.getGraphModel().getDataTipModel()
				.setVisible(savedDataTipsVisible);
		tileChart.getGraphModel().setDataTipHighlightModel(savedDataTipModel);

		for (int i = 0; i <= savedLevel; i++) {
			LineStyle style = tileChart.getGraphModel().getTileEdgeStyle(i);
			// Three cases: if both styles exist, the live one is overwritten in place; if the live
			// one is missing, the saved copy is installed; if the saved one is null, the level's
			// style is set to null.
			if (savedLineStyles[i] != null && style != null)
				style.apply(savedLineStyles[i]);
			else if (style == null && savedLineStyles[i] != null)
				tileChart.getGraphModel().setTileEdgeStyle(savedLineStyles[i], i);
			else if (savedLineStyles[i] == null)
				tileChart.getGraphModel().setTileEdgeStyle(null, i);
		}
	}

	/**
	 * The call order places the panels: the top panel goes NORTH, the outlines panel CENTER (added
	 * without a constraint), and the data tip panel SOUTH.
	 */
	protected void initialize() {
		initTopPanel();
		initOutlinesPanel();
		initBottomPanel();
	}

	/**
	 * Top-most panel holds the Level of Detail controls.
	 */
	protected void initTopPanel() {
		JPanel topPanel = new JPanel(new GridLayout(1, 0, 5, 5));
		topPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		String levelString = RB.getStringResource(RB_KEY, "LevelOfDetail.txt");
		JLabel levelLbl = new JLabel(Util.getLabelWithoutMnemonic(levelString));
		topPanel.add(levelLbl);
		GraphUtil.setMnemonic(levelLbl, levelString);
		numberLevelSbx = new JSpinner();
		// The range 1 to 10 starting at 1 is only a default; initControls resets the value and
		// sets the maximum to the chart's label count.
		SpinnerNumberModel model = new SpinnerNumberModel();
		model.setMinimum(new Integer(1));
		model.setMaximum(new Integer(10));
		model.setValue(new Integer(1));
		numberLevelSbx.setModel(model);
		levelLbl.setLabelFor(numberLevelSbx);
		topPanel.add(numberLevelSbx);
		// The thickness slider uses the same listener class, which tells the two apart by event
		// source.
		numberLevelSbx.addChangeListener(new ChartPropertiesTabChangeListener());

		this.add(topPanel, BorderLayout.NORTH);
	}

	/**
	 * Creates the outline panel and all related components.
	 */
	protected void initOutlinesPanel() {
		JPanel outlinesPanel = new JPanel();
		outlinesPanel.setLayout(new GridLayout(0, 2, 5, 5));
		CompoundBorder border = new CompoundBorder(new TitledBorder(
				new EtchedBorder(EtchedBorder.LOWERED), RB.getStringResource(
						RB_KEY, "Outlines.txt")), new EmptyBorder(5, 5, 5,
				5));
		outlinesPanel.setBorder(border);

		String levelString = RB.getStringResource(RB_KEY, "Level.txt");
		JLabel levelLbl = new JLabel(Util.getLabelWithoutMnemonic(levelString));
		outlinesPanel.add(levelLbl);
		GraphUtil.setMnemonic(levelLbl, levelString);
		levelCombo = new JComboBox();
		levelLbl.setLabelFor(levelCombo);
		// These are placeholder items; initControls replaces them with the chart's numbered
		// labels.
		levelCombo.addItem("1");
		levelCombo.addItem("2");
		levelCombo.addItem("3");
		levelCombo.addItem("4");
		levelCombo.addItem("5");
		outlinesPanel.add(levelCombo);
		levelCombo.addActionListener(new ChartPropertiesTabComboListener());

		String thicknessString = RB.getStringResource(RB_KEY, "Thickness.txt");
		JLabel thicknessLbl = new JLabel(Util
				.getLabelWithoutMnemonic(thicknessString));
		outlinesPanel.add(thicknessLbl);
		GraphUtil.setMnemonic(thicknessLbl, thicknessString);
		thicknessSlider = new JSlider();
		// A JSlider defaults to a 0 to 100 range, so this leaves 0 to 10, which the change
		// listener reads as pixels.
		thicknessSlider.getModel().setMaximum(10);
		thicknessLbl.setLabelFor(thicknessSlider);
		outlinesPanel.add(thicknessSlider);
		thicknessSlider.addChangeListener(new ChartPropertiesTabChangeListener());

		String colorString = RB.getStringResource(RB_KEY, "Color.txt");
		JLabel colorLbl = new JLabel(Util.getLabelWithoutMnemonic(colorString));
		outlinesPanel.add(colorLbl);
		GraphUtil.setMnemonic(colorLbl, colorString);
		colorEditor = new ColorEditorComponent(null);
		colorLbl.setLabelFor(colorEditor);
		outlinesPanel.add(colorEditor);
		colorEditor.addActionListener(new ChartPropertiesTabColorListener());

		this.add(outlinesPanel);
	}

	/**
	 * The bottom panel contains the controls for showing the data tips.
	 */
	protected void initBottomPanel() {
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));

		String showChartTipsString = RB.getStringResource(RB_KEY,
				"ShowChartTips.txt");
		showChartTipsCbx = new JCheckBox(Util.getLabelWithoutMnemonic(showChartTipsString));
		GraphUtil.setMnemonic(showChartTipsCbx, showChartTipsString);
		panel.add(showChartTipsCbx, BorderLayout.NORTH);
		// The radio buttons below use this same listener class, which routes by event source.
		showChartTipsCbx.addActionListener(new ChartPropertiesTabCheckboxListener());

		JPanel detailPanel = new JPanel(new GridLayout(0, 1, 5, 5));
		detailPanel.setBorder(new EmptyBorder(0, 15, 0, 0));

		String lowDetailString = RB.getStringResource(RB_KEY, "LowDetail.txt");
		lowDetailBtn = new JRadioButton(Util.getLabelWithoutMnemonic(lowDetailString));
		GraphUtil.setMnemonic(lowDetailBtn, lowDetailString);
		detailPanel.add(lowDetailBtn);

		String highDetailString = RB.getStringResource(RB_KEY, "HighDetail.txt");
		highDetailBtn = new JRadioButton(Util.getLabelWithoutMnemonic(highDetailString));
		GraphUtil.setMnemonic(highDetailBtn, highDetailString);
		detailPanel.add(highDetailBtn);

		// The group makes low and high detail mutually exclusive.
		ButtonGroup group = new ButtonGroup();
		group.add(lowDetailBtn);
		group.add(highDetailBtn);
		lowDetailBtn.addActionListener(new ChartPropertiesTabCheckboxListener());
		highDetailBtn.addActionListener(new ChartPropertiesTabCheckboxListener());

		panel.add(detailPanel);

		this.add(panel, BorderLayout.SOUTH);
	}

	/**
	 * Checkboxs actions.
	 */
	class ChartPropertiesTabCheckboxListener implements ActionListener {
		/**
		 * Hiding the tips disables the detail radios, but the chosen highlight style stays in the
		 * model.
		 */
		public void actionPerformed(ActionEvent evt) {
			if (!updateControls)
				return;
			Object source = evt.getSource();
			if (source == showChartTipsCbx) {
				boolean selected = showChartTipsCbx.isSelected();
				tileChart.getGraphModel().getDataTipModel().setVisible(selected);
				highDetailBtn.setEnabled(selected);
				lowDetailBtn.setEnabled(selected);
			} else if (source == highDetailBtn || source == lowDetailBtn) {
				// A fresh highlight model with only its style set replaces the current model
				// object.
				TileChartHighlightModel highlightModel = new TileChartHighlightModel();
				if (highDetailBtn.isSelected())
					highlightModel
							.setStyle(TileChartHighlightModel.STYLE_HIGH_DETAIL_BOX);
				else
					highlightModel
							.setStyle(TileChartHighlightModel.STYLE_LOW_DETAIL_BOX);
				tileChart.getGraphModel().setDataTipHighlightModel(highlightModel);
			}
		}
	}

	/**
	 * There are several change listeners. This class processes them.
	 */
	class ChartPropertiesTabChangeListener implements ChangeListener {
		/**
		 * Handles both the detail level spinner and the thickness slider, told apart by event
		 * source.
		 */
		public void stateChanged(ChangeEvent evt) {
			if (!updateControls)
				return;
			Object source = evt.getSource();
			if (source == numberLevelSbx) {
				tileChart.getGraphModel().setDetailLevel(
						((Number) numberLevelSbx.getValue()).intValue());
			} else if (source == thicknessSlider) {
				int value = thicknessSlider.getValue();
				// Combo index 0 edits edge style level 1.
				int index = levelCombo.getSelectedIndex() + 1;
				LineStyle style = tileChart.getGraphModel().getTileEdgeStyle(index);
				// A level without a style first gets a new one stored, so changing its thickness
				// creates that level's style.
				if (style == null) {
					style = new LineStyle();
					tileChart.getGraphModel().setTileEdgeStyle(style, index);
				}
				// A slider value of 3 sets a 3 px outline.
				style.setThickness(new BaseLength(value, "px"));
			}
		}
	}

	/**
	 * Processes the color editors clicks.
	 */
	class ChartPropertiesTabColorListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!updateControls)
				return;
			Object source = evt.getSource();
			if (source == colorEditor) {
				Color color = colorEditor.getColor();
				// Uses the same index + 1 level mapping as the thickness slider.
				int index = levelCombo.getSelectedIndex() + 1;
				LineStyle style = tileChart.getGraphModel().getTileEdgeStyle(index);
				// As with thickness, choosing a color for a level that has no style creates and
				// stores one.
				if (style == null) {
					style = new LineStyle();
					tileChart.getGraphModel().setTileEdgeStyle(style, index);
				}
				style.setColor(color);
			}
		}
	}

	/**
	 * Processes the action events of the combo.
	 */
	class ChartPropertiesTabComboListener implements ActionListener {
		/**
		 * Loads the selected level's color and thickness into the editors.
		 */
		public void actionPerformed(ActionEvent evt) {
			if (!updateControls)
				return;
			Object source = evt.getSource();
			if (source == levelCombo) {
				int index = 1 + levelCombo.getSelectedIndex();
				// The flag is cleared while the editors are set, so setting the color and slider
				// value doesn't create or alter styles through their own listeners.
				updateControls = false;
				LineStyle style = tileChart.getGraphModel().getTileEdgeStyle(index);
				// A missing style is shown with a new LineStyle's defaults, and that object is not
				// stored in the model.
				if (style == null)
					style = new LineStyle();
				colorEditor.setColor(style.getColor());
				// The thickness is read in pixels and cast to int to fit the slider.
				thicknessSlider.setValue((int) style.getThickness()
						.getMagnitude("px"));
				updateControls = true;
			}
		}
	}
}
