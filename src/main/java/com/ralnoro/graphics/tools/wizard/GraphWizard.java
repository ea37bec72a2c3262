/*
 * Runs a modal dialog that leads the user from the ChartTypePage through the pages a chosen
 * WizardEntry lists, and ends with that entry's graph. The constructor loads an optional resource
 * bundle, parses the chart list and shows the first page. setEntry records the current chart
 * choice and refreshes the buttons. Next builds the following page by reflection from the entry's
 * page id and pushes the current page on a stack, and Back pops it again. Finish stores the
 * entry's graph and Cancel clears it; both close the dialog, after which getGraph gives the
 * result.
 */
package com.ralnoro.graphics.tools.wizard;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The graph wizard: a dialog that steps through wizard pages, starting with the ChartTypePage,
 * to pick a chart from the chart list (ChartList.xml beside this class: Category elements holding
 * ChartType elements). Finish makes the chosen entry's graph, which getGraph then returns.
 */
public class GraphWizard extends JDialog implements ActionListener {

    private final Object data;
    private final Object metaData;
    private final Element chartListRoot;
    private ResourceBundle rb = null;
    private WizardEntry currentEntry = null;
    private WizardPage currentPage = null;
    /**
     * Holds the pages left by Next, so Back returns to them in reverse order. Back is enabled only
     * while this stack is non-empty, which keeps pop from throwing EmptyStackException.
     */
    private final Stack previousPages = new Stack();
    private JComponent graph = null;

    private final JLabel titleLabel = new JLabel();
    private final JPanel pagePanel = new JPanel(new BorderLayout());
    private final JButton backButton;
    private final JButton nextButton;
    private final JButton finishButton;
    private final JButton cancelButton;

    public GraphWizard(Frame owner, Object data, Object metaData) {
        super(owner, true);
        this.data = data;
        this.metaData = metaData;
        // When the bundle is missing, rb stays null and every GRS call falls back to the default
        // text written in the code.
        try {
            rb = ResourceBundle.getBundle("com.ralnoro.graphics.tools.wizard.graphwizard_NLS");
        } catch (MissingResourceException e) {
        }
        // Fails the whole constructor with IllegalStateException when ChartList.xml is missing or
        // cannot be parsed.
        chartListRoot = readChartList();
        setTitle(GRS(rb, "GraphWizard.Title", "Graph Wizard"));

        titleLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        backButton = button(GRS(rb, "GraphWizard.Back", "< Back"));
        nextButton = button(GRS(rb, "GraphWizard.Next", "Next >"));
        finishButton = button(GRS(rb, "GraphWizard.Finish", "Finish"));
        cancelButton = button(GRS(rb, "GraphWizard.Cancel", "Cancel"));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(backButton);
        buttons.add(nextButton);
        buttons.add(finishButton);
        buttons.add(cancelButton);
        getContentPane().add(titleLabel, BorderLayout.NORTH);
        getContentPane().add(pagePanel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);

        ChartTypePage first = new ChartTypePage();
        first.setWizard(this);
        first.setResourceBundle(rb);
        // The first page is not pushed on the stack, so Back stays disabled while it is shown.
        showPage(first, true);
        setSize(520, 360);
        setLocationRelativeTo(owner);
    }

    private JButton button(String text) {
        JButton b = new JButton(text);
        b.addActionListener(this);
        return b;
    }

    private static Element readChartList() {
        try {
            InputStream is = GraphWizard.class.getResourceAsStream("ChartList.xml");
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalStateException("The chart list can't be read: " + e);
        }
    }

    /** The value of key in res, or def when res is null or has no such key. */
    public static String GRS(ResourceBundle res, String key, String def) {
        try {
            // A null or empty key skips the lookup. WizardEntry passes the descriptionKey
            // attribute, which is "" when absent, so it then gets the plain description attribute.
            if (res != null && key != null && key.length() > 0)
                return res.getString(key);
        } catch (MissingResourceException e) {
        }
        return def;
    }

    /** The index-th child element (counted from 1) of parent with the tag name, or null. */
    public static Element getChildWithTagName(String tagName, Element parent, int index) {
        int count = 0;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // ++count runs only when the node type and tag match, so only matching elements are
            // counted. Index 1 gives the first match, and an index of 0 or below never matches and
            // returns null.
            if (n.getNodeType() == Node.ELEMENT_NODE && tagName.equals(n.getNodeName()) && ++count == index)
                return (Element) n;
        }
        return null;
    }

    public Object getData() {
        return data;
    }

    public Object getMetaData() {
        return metaData;
    }

    public Element getChartListRoot() {
        return chartListRoot;
    }

    public void setEntry(WizardEntry entry) {
        currentEntry = entry;
        updateButtons();
    }

    public WizardEntry getCurrentEntry() {
        return currentEntry;
    }

    /** The graph made on Finish; null when the wizard was cancelled or is still open. */
    public JComponent getGraph() {
        return graph;
    }

    private void showPage(WizardPage page, boolean first) {
        pagePanel.removeAll();
        pagePanel.add(page, BorderLayout.CENTER);
        currentPage = page;
        titleLabel.setText(page.getTitle());
        // A newly made page gets init. A page reached again by Back gets display, so it keeps the
        // state it had.
        if (first)
            page.init();
        else
            page.display();
        updateButtons();
        pagePanel.revalidate();
        pagePanel.repaint();
    }

    private void updateButtons() {
        if (currentPage == null)
            return;
        backButton.setEnabled(!previousPages.isEmpty() && currentPage.canBackward());
        // Next needs both a chosen entry and a page that reports a following page. Finish needs
        // only the entry.
        nextButton.setEnabled(currentEntry != null && currentPage.hasNext());
        finishButton.setEnabled(currentEntry != null);
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == nextButton) {
            // getNextPage returns null when no page follows, and Class.forName then throws. The
            // exception is caught and printed, and the wizard stays on its page.
            String id = currentEntry.getNextPage(currentPage.getID());
            try {
                WizardPage page = (WizardPage) Class.forName(id).getDeclaredConstructor().newInstance();
                page.setWizard(this);
                page.setResourceBundle(rb);
                // The push comes after the new page is built, so a failed reflection call leaves
                // the stack unchanged.
                previousPages.push(currentPage);
                showPage(page, true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (source == backButton) {
            showPage((WizardPage) previousPages.pop(), false);
        } else if (source == finishButton) {
            // The entry makes its graph on first use, so this may be null when it cannot be
            // loaded.
            graph = currentEntry.getGraph();
            dispose();
        } else if (source == cancelButton) {
            graph = null;
            dispose();
        }
    }

    /** Shows the wizard and prints the class of the graph chosen. */
    public static void main(String[] args) {
        GraphWizard wizard = new GraphWizard(null, null, null);
        // The dialog is modal, so setVisible blocks until Finish or Cancel disposes it, and
        // getGraph then holds the result.
        wizard.setVisible(true);
        JComponent g = wizard.getGraph();
        System.out.println(g == null ? "No graph chosen." : "Graph: " + g.getClass().getName());
        System.exit(0);
    }
}
