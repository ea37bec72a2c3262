package com.ralnoro.graphics.tools.wizard;

import java.util.ResourceBundle;

import javax.swing.JComponent;

import org.w3c.dom.Element;

/**
 * A chart that the GraphWizard offers: read from a ChartType element of the chart list, whose
 * attributes give its name, description (or descriptionKey in the resource bundle), image,
 * iconText and the ids of the pages that follow the chart type page ("pages", comma-separated).
 * Subclasses make the graph itself.
 */
public abstract class WizardEntry {

    protected Element chartElement = null;
    protected JComponent graph = null;
    protected Object data = null;
    protected Object metaData = null;
    protected ResourceBundle rb = null;

    public void init(Element chart, Object data, ResourceBundle rb) {
        this.chartElement = chart;
        this.data = data;
        this.rb = rb;
    }

    public void setMetaData(Object metaData) {
        this.metaData = metaData;
    }

    /** Makes the graph; leaves it null when it can't be made. */
    protected abstract void loadGraph();

    /** The graph of this entry, made on first use. */
    public JComponent getGraph() {
        if (graph == null)
            loadGraph();
        return graph;
    }

    /** Whether the entry's graph can be made. */
    public boolean canLoad() {
        return getGraph() != null;
    }

    public String getName() {
        return chartElement.getAttribute("name");
    }

    public String getDescription() {
        return GraphWizard.GRS(rb, chartElement.getAttribute("descriptionKey"), chartElement.getAttribute("description"));
    }

    public String getImagePath() {
        String image = chartElement.getAttribute("image");
        return image.length() == 0 ? null : image;
    }

    public String getIconText() {
        String text = chartElement.getAttribute("iconText");
        return text.length() == 0 ? null : text;
    }

    /** The id of the page that follows pageID for this chart, or null when none does. */
    public String getNextPage(String pageID) {
        String[] pages = chartElement.getAttribute("pages").split(",");
        String previous = ChartTypePage.class.getName();
        for (int i = 0; i < pages.length; i++) {
            String page = pages[i].trim();
            if (page.length() == 0)
                continue;
            if (previous.equals(pageID))
                return page;
            previous = page;
        }
        return null;
    }
}
