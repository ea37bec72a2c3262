package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * This panel provides a control to show or hide weekends on a
 * {@link com.ralnoro.graphics.components.ganttchart.GanttChart}. If the show
 * weekends checkbox is selected then the controls for the style (color and semi
 * transparency) of the weekends are enabled.
 * 
 */

public class WeekendsTab extends JPanel {
	/** Resource bundle key for this class */
	public static final String RB_KEY = "WeekendsTab.";
	
	GanttChartModel ganttModel;
	JCheckBox showWeekendsCbx;
	JLabel colorLbl;
	ColorEditorComponent colorEditor;
	JCheckBox semiTransparentCbx;
	FillStyle weekendFillSaved;
	/**
	 * While false, every listener returns at once. It stays false until the constructor has run
	 * initControls.
	 */
	boolean updateControls = false;

	/**
	 * Construct a WeekendsTab based on the given GanttChartModel.
	 */
	public WeekendsTab (GanttChartModel newModel) 
	{
		ganttModel = newModel;
		initialize();
		initControls();
		updateControls = true;
	}

	/**
	 * Update the controls to reflect the current model.
	 */
	protected void initControls ()
	{
		boolean tempUpdate = updateControls;
		// The previous value is restored at the end, so during construction the flag stays false
		// until the constructor sets it.
		updateControls = false;

		// The weekend fill color and alpha from the model.
		Color solidFill = ganttModel.getWeekendFillStyle().getSolidFillColor();
		// Set the Semi-transparent check box.
		semiTransparentCbx.setSelected((solidFill.getAlpha() != 255));

		// Set the weekend color without its alpha.
		solidFill = new Color(solidFill.getRGB());
		// new Color(int) ignores the alpha byte, so the editor gets an opaque color: (10,20,30,
		// alpha 40) becomes (10,20,30, alpha 255). Any alpha other than 255 was counted as
		// semi-transparent above.
		colorEditor.setColor(solidFill);

		// Set the checkbox based on the visibility of the weekend fills.
		boolean visible = ganttModel.getWeekendFillStyle().isVisible();
		showWeekendsCbx.setSelected(visible);

		// The style controls follow visibility, as they do when the show checkbox is toggled.
		enableWeekendControls( visible );
		
		updateControls = tempUpdate;
	}

	/**
	 * Copy the GanttChartModel settings for weekends to a temporary location
	 * so they can be restored on a cancellation.
	 */
	public void saveChart ()
	{
		weekendFillSaved = new FillStyle();
		// restoreChart reads this field, so call this before the user makes edits.
		weekendFillSaved.apply(ganttModel.getWeekendFillStyle());
	}
	
	/**
	 * Copy weekend settings for GanttChartModel from a temporary location to
	 * the permanent settings.
	 */
	public void restoreChart ()
	{
		// The snapshot is applied onto the model's existing FillStyle rather than replacing it.
		// saveChart must have run first.
		this.ganttModel.getWeekendFillStyle().apply(weekendFillSaved);
	}
	
	/**
	 * Initialize the components.
	 */
	protected void initialize ()
	{
		setLayout(new BorderLayout(5, 5));
		setBorder(new EmptyBorder(5, 5, 5, 5));

		initTopPanel();
		// An add with no constraint goes to the BorderLayout center, so the empty label takes the
		// spare height and the controls keep their preferred size at the top.
		this.add(new JLabel());

	}

	/**
	 * Override to change the text for the show control
	 */
	protected String getCbxTxt ()
	{
		// This is called from the constructor through initTopPanel, so an override runs before the
		// subclass's own field initializers.
		return RB.getStringResource(RB_KEY, "ShowWeekends.txt"); 
	}
	
	/**
	 * Override to handle support for the check box
	 */
	protected void addShowCbxListener ()
	{
		showWeekendsCbx.addActionListener(new WeekendsTabCheckBoxListener());
	}
	
	/**
	 * Override to handle support for the color editor
	 */
	protected void addColorListener ()
	{
		colorEditor.addActionListener(new WeekendsTabColorListener());
	}
	
	/**
	 * Override to handle support for the transparency option 
	 */
	protected void addTransparentListener ()
	{
		semiTransparentCbx.addActionListener(new WeekendsTabCheckBoxListener());
	}
	
	/**
	 * Initialize the top panel.
	 */
	protected void initTopPanel ()
	{
		JPanel panel = new JPanel();
		EmptyBorder eborder = new EmptyBorder(5, 5, 5, 5);
		panel.setBorder(eborder);
		panel.setLayout(new BorderLayout(5, 5));

		JPanel checkboxPanel = new JPanel(new BorderLayout());
		checkboxPanel.setBorder(new EmptyBorder(0, 3, 0, 0));

		this.showWeekendsCbx = new JCheckBox(getCbxTxt());
		checkboxPanel.add(this.showWeekendsCbx);

		panel.add(checkboxPanel, BorderLayout.NORTH);
		// Each hook is called only after the component it attaches to has been assigned.
		addShowCbxListener();


		JPanel colorPanel = new JPanel();

		CompoundBorder border = new CompoundBorder(new TitledBorder(new EtchedBorder(),
				RB.getStringResource(RB_KEY, "Style.txt")), new EmptyBorder(5, 5, 5, 5));

		colorPanel.setBorder(border);
		colorPanel.setLayout(new GridLayout(0, 1, 5, 5));

		JPanel colorControlPanel = new JPanel(new GridLayout(0, 2, 5, 5));

		this.colorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
		colorControlPanel.add(this.colorLbl);

		this.colorEditor = new ColorEditorComponent(null);
		colorControlPanel.add(this.colorEditor);

		colorPanel.add(colorControlPanel);

		addColorListener();

		this.semiTransparentCbx = new JCheckBox(RB.getStringResource(RB_KEY, "SemiTransparent.txt"));
		colorPanel.add(this.semiTransparentCbx);

		addTransparentListener();

		panel.add(colorPanel);

		this.add(panel, BorderLayout.NORTH);
	}
	
	/**
	 * Set the color controls enabled or disabled
	 */
	public void enableWeekendControls( boolean enabled ) 
	{
		this.colorLbl.setEnabled(enabled);
		this.colorEditor.setEnabled(enabled);
		// The show checkbox itself stays enabled so weekends can be turned back on.
		this.semiTransparentCbx.setEnabled(enabled);		
	}
	
	@SuppressWarnings ("synthetic-access")
	class WeekendsTabColorListener implements ActionListener {

		public void actionPerformed (ActionEvent evt)
		{
			if (!updateControls)
			{
				return;
			}

			Object source = evt.getSource();

			if (source == WeekendsTab.this.colorEditor)
			{
				// Apply an alpha of 30 to the weekend fill if semi transparency is selected.
				Color weekendFill = WeekendsTab.this.colorEditor.getColor();
				if (WeekendsTab.this.semiTransparentCbx.isSelected())
				{
					// An alpha of 30 out of 255 is about 12% opacity and replaces any alpha the
					// editor color carries.
					weekendFill =
						new Color(weekendFill.getRed(), weekendFill.getGreen(), weekendFill
								.getBlue(), 30);
				}

				// Set this color in the Weekend fill.
				WeekendsTab.this.ganttModel.getWeekendFillStyle().setSolidFillColor(weekendFill);
			}
		}
	}

	@SuppressWarnings ("synthetic-access")
	class WeekendsTabCheckBoxListener implements ActionListener {

		public void actionPerformed (ActionEvent evt)
		{
			if (!updateControls)
			{
				return;
			}

			Object source = evt.getSource();

			if (source == WeekendsTab.this.showWeekendsCbx)
			{
				// Set the weekend fill visibility.
				boolean enabled = WeekendsTab.this.showWeekendsCbx.isSelected();
				
				// Set the weekend style
				Color weekendFill = WeekendsTab.this.colorEditor.getColor();
				// An alpha of 40 out of 255 is about 16% opacity.
				if (WeekendsTab.this.semiTransparentCbx.isSelected())
				{
					weekendFill =
						new Color(weekendFill.getRed(), weekendFill.getGreen(), weekendFill
								.getBlue(), 40);
				}

				// Toggling visibility also rewrites the fill color from the editor, not only the
				// visible flag.
				WeekendsTab.this.ganttModel.getWeekendFillStyle().setSolidFillColor(weekendFill);
				WeekendsTab.this.ganttModel.getWeekendFillStyle().setVisible(enabled);
			    WeekendsTab.this.enableWeekendControls(enabled);
			}
			else if (source == WeekendsTab.this.semiTransparentCbx)
			{
				boolean enabled = WeekendsTab.this.semiTransparentCbx.isSelected();
				if (enabled)
				{
					Color weekendFill = WeekendsTab.this.colorEditor.getColor();
					weekendFill =
						new Color(weekendFill.getRed(), weekendFill.getGreen(), weekendFill
								.getBlue(), 40);
					WeekendsTab.this.ganttModel.getWeekendFillStyle().setSolidFillColor(weekendFill);
				}
				else
				{
					// The editor color is stored without an added alpha.
					Color weekendFill = WeekendsTab.this.colorEditor.getColor();
					WeekendsTab.this.ganttModel.getWeekendFillStyle().setSolidFillColor(weekendFill);
				}
			}
		}
	}
}
