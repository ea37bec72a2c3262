/*
 * Shows the wizard's chart categories in a list on the left and, beside it, toggle buttons for the
 * selected category's entries above a read-only description. reset rebuilds the list from the
 * wizard's chart-list XML and reads wizard inside loadChartList, so a wizard must be set before it
 * runs; setWizard and setResourceBundle both call it. Choosing a category runs valueChanged, which
 * rebuilds the buttons and picks the first entry. Pressing a button runs actionPerformed, which
 * picks that entry. Either path passes the choice to wizard.setEntry and shows its description.
 */
package com.ralnoro.graphics.tools.wizard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.w3c.dom.Element;

/** 
 * Page in the GraphWizard that lets the user select
 * the chart to configure & use.
 */
public class ChartTypePage extends WizardPage
			   implements ListSelectionListener, ActionListener {

    JList chartList = null;
    JTextArea textArea = null;
    JPanel chartButtonsPanel = null;
    /**
     * model holds the same categories as cats, in the same order, so a list index is also an index
     * into cats.
     */
    NameAndPictureListModel model = null;
    WizardEntry selectedEntry = null;
    ResourceBundle localRB = null;
    ChartCategory[] cats = null;
    /**
     * Index into cats of the category named by the root's defaultCategory attribute; init selects
     * it.
     */
    int defaultCategory = 0;
    
    public ChartTypePage() {
	super();
	
	BorderLayout layout = new BorderLayout();
	setLayout(layout);

	try {
	    // Without this bundle localRB stays null, and GRS returns the built-in English defaults.
	    localRB = ResourceBundle.getBundle("com.ralnoro.graphics.tools.wizard.graphwizard_NLS");
	}catch (MissingResourceException e) {
	}

	chartList = new JList();
	chartList.addListSelectionListener(this);
	JScrollPane pane = new JScrollPane(chartList);
	pane.setViewportBorder(BorderFactory.createEmptyBorder());
	// The width of 150 sets the list column in the West region; BorderLayout stretches the height.
	pane.setPreferredSize(new Dimension(150, 30));
	add("West", pane);

	JPanel p = new JPanel(new BorderLayout());
	chartButtonsPanel = new JPanel(new FlowLayout());
	chartButtonsPanel.setPreferredSize(new Dimension(300, 70));
	p.add("North", chartButtonsPanel);
	textArea = new JTextArea();
	textArea.setLineWrap(true);
	textArea.setWrapStyleWord(true);
	textArea.setEditable(false);
	textArea.setBackground(p.getBackground());
	JScrollPane sp = new JScrollPane(textArea);
	// A 5-pixel empty left border outside the scroll pane's own border keeps the text away from
	// the list.
	sp.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0), sp.getBorder()));
	sp.setViewportBorder(BorderFactory.createEmptyBorder());
	p.add("Center", sp);
	add("Center", p);

    }

    public ChartCategory[] getChartList() {
	return (cats);
    }

    public void setWizard(GraphWizard wiz) {
	super.setWizard(wiz);
	reset();
    }

    public void setResourceBundle(ResourceBundle rb) {
	super.setResourceBundle(rb);
	reset();
    }

    /**
     * Model and renderer are replaced together because the renderer casts the list model to
     * NameAndPictureListModel.
     */
    public void reset() {
	model = loadChartList();
	chartList.setModel(model);
        ListCellRenderer renderer = new ChartTypePage.NameAndPictureListCellRenderer();
        chartList.setCellRenderer(renderer);
    }

    public void init() {
	// Selects the default category when it is within the list, otherwise the first one; the
	// selection fires valueChanged, which builds the buttons.
	if (chartList.getModel().getSize() > defaultCategory)
	    chartList.setSelectedIndex(defaultCategory);
	else {
	    chartList.setSelectedIndex(0);
	}
    }

    public void display() {
    }

    public void actionPerformed(ActionEvent ae)
    {
	// The action command is the entry name set in setupCharts and is searched only in the selected
	// category. If no name matches, selectedEntry keeps its earlier value and is passed to the
	// wizard again.
	String name = ae.getActionCommand();

	WizardEntry[] charts = model.getEntrys(chartList.getSelectedIndex());
	for (int i = 0; i < charts.length; i++) {
	    if (name.equals(charts[i].getName()))
		selectedEntry = charts[i];
	}

	wizard.setEntry(selectedEntry);

	if (selectedEntry != null)
	    textArea.setText(selectedEntry.getDescription());
    }

    public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
	// Skips the events sent while the selection is still changing, so the buttons are rebuilt once
	// for each settled choice.
	if (evt.getValueIsAdjusting()) return;

	setupCharts();
	WizardEntry[] charts = model.getEntrys(chartList.getSelectedIndex());
	// A missing or empty category leaves selectedEntry at its earlier value.
	if (charts != null && charts.length > 0)
	    selectedEntry = charts[0];

	if (selectedEntry != null) {
	    wizard.setEntry(selectedEntry);
	    textArea.setText(selectedEntry.getDescription());
	}
    }

    private void setupCharts() {
	// Old buttons are removed, and a new ButtonGroup makes only this set of buttons mutually
	// exclusive.
	chartButtonsPanel.removeAll();
	chartButtonsPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	WizardEntry[] charts = model.getEntrys(chartList.getSelectedIndex());
	ButtonGroup grp = new ButtonGroup();

	// When nothing valid is selected, the panel is left empty.
	if (charts == null) return;

	for (int i = 0; i < charts.length; i++) {
	    // A skipped null still uses up its index, so if charts[0] is null no button starts
	    // selected.
	    if (charts[i] == null) continue;
	    Image img = getImage(this, charts[i].getImagePath());
	    ImageIcon imgIcon = null;
	    if (img != null)
		imgIcon = new ImageIcon(img);

	    JToggleButton j = null;
	    if (imgIcon != null)
		j = new JToggleButton(imgIcon);
	    else
		j = new JToggleButton(GRS(localRB, "ChartTypePage.Image_not_found.txt", "Image not found"));
	    j.setRolloverEnabled(true);

	    // Text sits to the right of the icon, aligned to its top, with no gap.
	    if (charts[i].getIconText() != null) {
		j.setText(charts[i].getIconText());
		j.setHorizontalTextPosition(AbstractButton.RIGHT);
		j.setVerticalTextPosition(AbstractButton.TOP);
		j.setIconTextGap(0);
	    }
	    chartButtonsPanel.add(j);
	    grp.add(j);
	    // The entry name becomes the action command, which actionPerformed uses to find the entry
	    // again.
	    j.setActionCommand(charts[i].getName());
	    j.addActionListener(this);

	    if (i == 0) {
		j.setSelected(true);
		textArea.setText(charts[i].getDescription());
	    }
	}
	chartButtonsPanel.validate();
	repaint();
    }
    
    /**
     * Resolves and reads the image in the same way as ChartCategory.getImage: adds a leading slash
     * unless the name starts with "/", "http:" or "file:", turns backslashes into slashes, and
     * returns null when loading fails.
     */
    private Image getImage(java.awt.Component comp, String name) {
        String s = name;

	if (comp == null || name == null) return null;
        if (!s.startsWith("/") && !s.startsWith("http:") && !s.startsWith("file:")) {
	    s = "/" + s;
        }
        s = s.replace('\\', '/');
	InputStream is;
        if ((is = comp.getClass().getResourceAsStream(s)) == null) return null;
        ByteArrayOutputStream baos;
	if ((baos = new ByteArrayOutputStream()) == null) return null;

	try {
	    int read;
	    while ((read = is.read()) >= 0) 
		baos.write(read);

	    Toolkit tk;
	    if ((tk = comp.getToolkit()) == null) return null;

	    Image img = tk.createImage(baos.toByteArray());
	    return (img);

	}catch (IOException e) { e.printStackTrace(); return null; }
    }

    /**
     * Returns def when the bundle is null or lacks the key; for example GRS(null, k, "Image not
     * found") gives "Image not found".
     */
    private String GRS(ResourceBundle res, String key, String def) {
	String rc = def;

	try {
	    if (res != null) rc = res.getString(key);
	}catch (MissingResourceException e) {
	}

	return (rc);
    }

    public String getTitle() {
	return (GRS(localRB, "ChartTypePage.Select_a_Chart_Type.txt", "Select a Chart Type"));
    }

    public boolean hasNext() {
	// Asks the current entry for the page that follows this one by ID; a null answer means there
	// is no next page.
	return (wizard.getCurrentEntry().getNextPage(getID()) != null);
    }

    /** Load the list of charts, from XML **/
    private NameAndPictureListModel loadChartList() {
	Element e = wizard.getChartListRoot();
	Vector v = new Vector();
	int index = 1;
	Element cat = null;
	// Each kept category name is compared with this value, ignoring case, and the last match wins.
	// If none matches, defaultCategory keeps its earlier value, which starts at 0.
	String defaultCat = e.getAttribute("defaultCategory");
	while ((cat = GraphWizard.getChildWithTagName("Category", e, index++)) != null) {
	    ChartCategory cc = new ChartCategory(cat, rb, wizard);
	    // Categories with no loadable entries are dropped, so the list never offers a category
	    // without buttons.
	    if (cc.getEntries().length > 0) v.addElement(cc);
	}

	cats = new ChartCategory[v.size()];
	v.copyInto(cats);

	for (int i = 0; i < cats.length; i++)
	    if (defaultCat.equalsIgnoreCase(cats[i].getName()))
		defaultCategory = i;

	return new NameAndPictureListModel(cats);
    }

    /**
     * A list model whose elements are ChartCategory objects; each accessor returns null for any
     * other object.
     */
    static class NameAndPictureListModel extends DefaultListModel {

	public NameAndPictureListModel(ChartCategory[] cats) {
	    super();
	    for (int i = 0; i < cats.length; i++)
		addElement(cats[i]);
	}

	public String getName(Object o) {
	    if (!(o instanceof ChartCategory))
		return null;
	    else
		return ((ChartCategory)o).getName();
	}

	public Icon getIcon(Object o) {
	    if (!(o instanceof ChartCategory))
		return null;
	    else
		return ((ChartCategory)o).getIcon();
	}

	public String getDisplayName(Object o) {
	    if (!(o instanceof ChartCategory))
		return null;
	    else
		return ((ChartCategory)o).getDisplayName();
	}

	/**
	 * Returns null for an index out of range, including -1 when nothing is selected.
	 */
	public WizardEntry[] getEntrys(int i) {
	    if (i < 0 || i >= getSize())
		return null;
	    else {
		Object o = get(i);
		if (!(o instanceof ChartCategory))
		    return null;
		else {
		    return ((ChartCategory)o).getEntries();
		}
	    }
	}
    }

    /**
     * A single label is reconfigured and returned for every cell.
     */
    static class NameAndPictureListCellRenderer extends JLabel implements ListCellRenderer {
	private Border lineBorder;
	private Border emptyBorder;

        public NameAndPictureListCellRenderer() {
            super();
	    lineBorder = BorderFactory.createLineBorder(Color.black, 2);
	    emptyBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);
            setOpaque(true);
        }

        public Component getListCellRendererComponent(
            JList list,
            Object value,            // value to display
            int index,               // cell index
            boolean isSelected,      // is the cell selected
            boolean cellHasFocus)    // the list and the cell have the focus
        {
	    NameAndPictureListModel model = (NameAndPictureListModel)list.getModel();
	    setText(model.getDisplayName(value));
	    setIcon(model.getIcon(value));

            if (isSelected) {
                setForeground(list.getSelectionForeground());
                setBackground(list.getSelectionBackground());
            } else {
                setForeground(list.getForeground());
                setBackground(list.getBackground());
            }

	    // A focused cell gets a 2-pixel black line, and other cells a 2-pixel empty border, so the
	    // content does not shift when focus moves.
	    if (cellHasFocus) { 
		setBorder(lineBorder);
	    }else {
		setBorder(emptyBorder);
	    }

	    int x = 125;
	    int y = 30;

	    // Keeps each cell at least 125 by 30; for example a preferred size of 90 by 18 becomes 125
	    // by 30, and 140 by 18 becomes 140 by 30.
	    Dimension d = new Dimension(Math.max(x, getPreferredSize().width), Math.max(y, getPreferredSize().height));

	    setPreferredSize(d);

            return this;
        }
    }

    /**
     * Always false, so the wizard cannot go back from this page.
     */
    public boolean canBackward() {
	return (false);
    }


}
