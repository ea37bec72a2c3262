package com.ralnoro.graphics.applets.tilechart;

import com.ralnoro.graphics.util.SASIcon;
import com.ralnoro.graphics.util.componentsui.AboutDialog;
import com.ralnoro.graphics.util.componentsui.ganttchart.TitlesDialog;
import com.ralnoro.graphics.util.componentsui.tilechart.DataOptionsDialog;
import com.ralnoro.graphics.util.componentsui.tilechart.HighlightDialog;
import com.ralnoro.graphics.util.componentsui.tilechart.PropertiesDialog;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
The TileChartMenu is the menu bar for the tile applications.

@see javax.swing.JMenuBar
*/

public class TileChartMenu extends javax.swing.JMenuBar
{

	/**the Resource Bundle key prefix for the TileChart's menu*/
	public static final String RB_KEY = "TileChartMenu.";
	
	/**
	The "View" menu.
	*/
	JMenu viewMenu;
	
	/**
	The "Chart" menu.
	*/
	JMenu chartMenu;
	
	/**
	The "Help" menu.
	*/
	JMenu helpMenu; 
	
	/**
	The About MenuItem on the "Help" menu.
	*/
	JMenuItem aboutItem;
	
	/**
	Selected if the legend is on.
	*/
	JCheckBoxMenuItem legendItem;
	
	/**
	Selected if chart tips are on.
	*/
	JCheckBoxMenuItem chartTipsItem;
	
	/**
	Item for the title dialog.
	*/
	JMenuItem titlesItem;
	
	/**
	Item for the data options dialog.
	*/
	JMenuItem dataOptionsItem;
	
	/**
	Item for the highlight dialog.
	*/
	JMenuItem highlightItem;
	
	/**
	Item for the properties dialog.
	*/
	JMenuItem propertiesItem;

	/**
	The tile chart.
	*/
	com.ralnoro.graphics.components.tilechart.TileChart tileChart;

	/**
	This flag indicates whether check box events should actually
	execute the associated actionPerformed call.
	*/
	boolean updateChart = false;

	/**
	The titles dialog
	*/
	TitlesDialog titlesDialog;

	/**
	The data options dialog
	*/
	DataOptionsDialog dataOptionsDialog;

	/**
	The highlight dialog
	*/
	HighlightDialog highlightDialog;

	/**
	The properties dialog
	*/
	PropertiesDialog propertiesDialog;

	/**
	The dialog to display the about information.
	*/
	AboutDialog aboutDialog;

	/**
	The Tile Chart Menu.
	@param chart The Tile Chart this menu will be 
	for.
	*/
	public TileChartMenu(com.ralnoro.graphics.components.tilechart.TileChart chart)
	{
		super();

		tileChart = chart;
		initMenuItems();
		initControls();

		// The check box listeners ignore events until construction has finished, so setting up the
		// items never writes to the chart's legend or data tip models.
		updateChart = true;
	}

	/**
	Initialize some default values for some of the menu items.
	*/
	protected void initControls()
	{
		//We don't want the actionPerfomed methods
		//executing due to these init settings...
		boolean tempUpdate = updateChart;
		updateChart = false;
		updateChart = tempUpdate;
	}

	/**
	Initialize the menu items.
	*/
	protected void initMenuItems()
	{
		// The list argument is ignored by the overload, so null is passed.
		initMenuItems(null);
	}

	/**
	Initialize the view, chart and help menus.
	@param selectActions not used
	*/
	protected void initMenuItems(ArrayList selectActions)
	{
		// The menus are added to the bar in this order, which gives View, Chart, Help from left to
		// right.
		initViewMenu();
		initChartMenu();
		initHelpMenu();
	}

	/**
	Sets the mnemonic of the item from the mnemonic marker in the text, if any.
	*/
	protected void setMenuMnemonic(JMenuItem menuItem, String text)
	{
		int index = Util.getDisplayedMnemonicIndex(text);

		// A negative index means the text has no mnemonic marker, and the item is then left
		// without a mnemonic.
		if(index > -1)
		{
			int mnemonic = Util.getDisplayedMnemonic(text);
			menuItem.setMnemonic(mnemonic);
			menuItem.setDisplayedMnemonicIndex(index);
		}
	}

	/**
	Initialize the help menu
	*/
	protected void initHelpMenu()
	{
		// Resource strings may contain a mnemonic marker. It is stripped from the displayed label
		// and parsed separately by setMenuMnemonic.
		String helpString = RB.getStringResource(RB_KEY, "Help.txt");
		helpMenu = new JMenu(
			Util.getLabelWithoutMnemonic(helpString));
		setMenuMnemonic(helpMenu, helpString); 

		String aboutString = RB.getStringResource(RB_KEY, "About.txt");
		aboutItem = new JMenuItem(Util.getLabelWithoutMnemonic(aboutString));
		helpMenu.add(aboutItem);  
		// Each item gets its own listener instance; the listener picks its action by comparing the
		// event source with the item fields.
		aboutItem.addActionListener(new TileChartMenuItemListener());
		setMenuMnemonic(aboutItem, aboutString); 

		add(helpMenu); 
	}

	/**
	Initialize the chart menu
	*/
	protected void initChartMenu()
	{
		String chartString = RB.getStringResource(RB_KEY, "Chart.txt");
		chartMenu = new JMenu(
			Util.getLabelWithoutMnemonic(chartString));
		setMenuMnemonic(chartMenu, chartString); 

		String dataOptionsString = RB.getStringResource(RB_KEY, "DataOptions.txt");
		dataOptionsItem = new JMenuItem(Util.getLabelWithoutMnemonic(dataOptionsString));
		chartMenu.add(dataOptionsItem);  
		dataOptionsItem.addActionListener(
			new TileChartMenuItemListener());
		setMenuMnemonic(dataOptionsItem, dataOptionsString); 

		String highlightString = RB.getStringResource(RB_KEY, "Highlight.txt");
		highlightItem = new JMenuItem(Util.getLabelWithoutMnemonic(highlightString));
		chartMenu.add(highlightItem);
		highlightItem.addActionListener(new TileChartMenuItemListener());
		setMenuMnemonic(highlightItem, highlightString);

		String propertiesString = RB.getStringResource(RB_KEY, "Properties.txt");
		propertiesItem = new JMenuItem(Util.getLabelWithoutMnemonic(propertiesString));
		chartMenu.add(propertiesItem);
		propertiesItem.addActionListener(new TileChartMenuItemListener());
		setMenuMnemonic(propertiesItem, propertiesString);

		add(chartMenu); 
	}

	/**
	Initialize the view menu
	*/
	protected void initViewMenu()
	{
		String viewString = RB.getStringResource(RB_KEY, "View.txt");
		viewMenu = new JMenu(
			Util.getLabelWithoutMnemonic(viewString));
		setMenuMnemonic(viewMenu, viewString); 
		// Each time the View menu opens, the check boxes are resynchronized with the chart,
		// because the legend and data tip visibility can be changed outside this menu.
		viewMenu.addMenuListener(new TileChartMenuItemListener()); 

		String titlesString = RB.getStringResource(RB_KEY, "TitlesAndFootnotes.txt");
		titlesItem = new JMenuItem(
			Util.getLabelWithoutMnemonic(titlesString));
		viewMenu.add(titlesItem); 
		titlesItem.addActionListener(new TileChartMenuItemListener()); 
		setMenuMnemonic(titlesItem, titlesString); 

		viewMenu.add(new JPopupMenu.Separator()); 

		String legendString = RB.getStringResource(RB_KEY, "Legend.txt");
		legendItem = new JCheckBoxMenuItem(
			Util.getLabelWithoutMnemonic(legendString));
		viewMenu.add(legendItem); 
		legendItem.addActionListener(new TileChartMenuCheckBoxListener()); 
		setMenuMnemonic(legendItem, legendString); 

		String chartTipsString = RB.getStringResource(RB_KEY, "ChartTips.txt");
		chartTipsItem = new JCheckBoxMenuItem(
			Util.getLabelWithoutMnemonic(chartTipsString));
		viewMenu.add(chartTipsItem);
		chartTipsItem.addActionListener(new TileChartMenuCheckBoxListener()); 
		setMenuMnemonic(chartTipsItem, chartTipsString); 

		add(viewMenu); 
	}

	/**
	Returns the enclosing Frame or Dialog of the chart, or null if there is none.
	*/
	protected Object getChartParent()
	{
		Component parent = tileChart;
		// This walks up the component tree until it reaches a Frame or Dialog. It returns null if
		// the chart is not inside either one, or if tileChart is null.
		while((parent != null) && (!(parent instanceof Frame) && !(parent instanceof Dialog)))
		{
			parent = parent.getParent();
		}
		return parent;
	}

	static Class tileChartClass;

	/**
	Returns the implementation version of the TileChart package, or null.
	*/
	public String getBuildDate() {
		// The class lookup is cached in a static field after the first call. A missing class is
		// rethrown by classForName as NoClassDefFoundError rather than returning null.
		Class clazz = (tileChartClass != null) ? tileChartClass :
			(tileChartClass = classForName("com.ralnoro.graphics.applets.tilechart.TileChart"));
		Package pkg = clazz.getPackage();
		// The version comes from the package's manifest. It is null when the package or its
		// Implementation-Version attribute is absent.
		return pkg != null ? pkg.getImplementationVersion() : null;
	}

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
			// The checked exception is turned into an Error so callers need no try/catch; the
			// message is kept.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	This class listens for menu items that have a check box
	associated with them.
	*/

	class TileChartMenuCheckBoxListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			// Events that arrive while updateChart is false are dropped so that programmatic setup
			// does not change the chart.
			if(!updateChart)
				return;

			Object source = evt.getSource();

			if(source == legendItem)
				tileChart.getGraphModel().getLegendModel().setVisible(legendItem.isSelected());
			else if(source == chartTipsItem)
				tileChart.getGraphModel().getDataTipModel().setVisible(chartTipsItem.isSelected());

		}
	}

	/**
	This class listens for menu items that do not have
	a check box associated with them, and for the view menu being selected.
	*/

	class TileChartMenuItemListener implements ActionListener, MenuListener
	{

		public void menuSelected(MenuEvent evt)
		{
			Object source = evt.getSource();
			if(source == viewMenu)
			{
				// AbstractButton.setSelected does not fire an ActionEvent, so this sync does not
				// call back into TileChartMenuCheckBoxListener or write the same value back to the
				// models.
				legendItem.setSelected(tileChart.getGraphModel().getLegendModel().isVisible());
				chartTipsItem.setSelected(tileChart.getGraphModel().getDataTipModel().isVisible());
			}
		}

		public void menuDeselected(MenuEvent evt)
		{
		}

		public void menuCanceled(MenuEvent evt)
		{
		}

		/**
		Performs an action based on the menu selected.
		@param evt The action event that occurred
		*/
		public void actionPerformed(ActionEvent evt)
		{
			Object source = evt.getSource();

			if(source == aboutItem)
			{
				// Each dialog is created on first use and then reused. Its owner is the chart's
				// window found at that moment, so later reparenting of the chart does not move an
				// existing dialog.
				if(aboutDialog == null)
				{				
					String title = RB.getStringResource("AboutDialog.Title.txt");
					SASIcon sasIcon = new SASIcon(TileChartMenu.this);
					Object parent = getChartParent();

					// Any parent that is not a Frame is cast to Dialog. When getChartParent
					// returns null the cast still succeeds, and the dialog is built with a null
					// owner.
					if(parent instanceof Frame)
						aboutDialog = new AboutDialog((Frame)parent, sasIcon, title,
							getBuildDate());
					else
						aboutDialog = new AboutDialog((Dialog)parent, sasIcon, title,
							getBuildDate());
				}

				// The dialog is placed next to the menu item each time it is shown, not only when
				// it is created.
				aboutDialog.setLocationRelativeTo(aboutItem);
				aboutDialog.setVisible(true);
			}
			else if(source == titlesItem)
			{				
				if(titlesDialog == null)
				{				
					Object parent = getChartParent();

					if(parent instanceof Frame)
						titlesDialog = new TitlesDialog((Frame)parent, tileChart);
					else
						titlesDialog = new TitlesDialog((Dialog)parent, tileChart);
				}

				titlesDialog.setLocationRelativeTo(titlesItem);
				titlesDialog.setVisible(true);
			}
			else if(source == dataOptionsItem)
			{			
				if(dataOptionsDialog == null)
				{				
					Object parent = getChartParent();
					if(parent instanceof Frame)
						dataOptionsDialog = new DataOptionsDialog((Frame)parent, tileChart);
					else
						dataOptionsDialog = new DataOptionsDialog((Dialog)parent, tileChart);
				}

				dataOptionsDialog.setLocationRelativeTo(dataOptionsItem);
				dataOptionsDialog.setVisible(true);
			}
			else if(source == highlightItem)
			{				
				if(highlightDialog == null)
				{				
					Object parent = getChartParent();
					if(parent instanceof Frame)
						highlightDialog = new HighlightDialog((Frame)parent, tileChart);
					else
						highlightDialog = new HighlightDialog((Dialog)parent, tileChart);
				}

				highlightDialog.setLocationRelativeTo(highlightItem);
				highlightDialog.setVisible(true);
			}
			else if(source == propertiesItem)
			{			
				if(propertiesDialog == null)
				{				
					Object parent = getChartParent();

					if(parent instanceof Frame)
						propertiesDialog = new PropertiesDialog((Frame)parent, tileChart);
					else
						propertiesDialog = new PropertiesDialog((Dialog)parent, tileChart);
				}

				propertiesDialog.setLocationRelativeTo(propertiesItem);
				propertiesDialog.setVisible(true);
			}
		}

	}
}
