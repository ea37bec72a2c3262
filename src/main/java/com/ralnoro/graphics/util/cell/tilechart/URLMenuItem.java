package com.ralnoro.graphics.util.cell.tilechart;

import javax.swing.JMenuItem;

/**
 * A menu item that stands for a web link: it shows the link's label and keeps its URL.
 */
public class URLMenuItem extends JMenuItem {
    private final String url;

    public URLMenuItem(String label, String url) {
        super(label);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
