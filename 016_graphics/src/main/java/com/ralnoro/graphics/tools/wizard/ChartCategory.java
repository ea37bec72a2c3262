/*
 * Builds one wizard category from a DOM element by reading its name, display name and icon path
 * and loading the icon from the classpath. It then creates one WizardEntry by reflection for each
 * ChartType child. Each entry gets the wizard's data, metadata and resource bundle. Only entries
 * whose canLoad returns true stay in the final array, which the accessors expose and which nothing
 * changes after construction.
 */
package com.ralnoro.graphics.tools.wizard;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.w3c.dom.Element;

/**
 * This is a class that stores one category of charts for the
 * wizard. Category have a name, an icon, and a list of
 * 'chart entries' that can be shown in the UI.
 */
public class ChartCategory {
    private String name = null;
    private String displayName = null;
    private String iconName = null;
    private ImageIcon icon = null;
    private WizardEntry[] entries = null;
    private ResourceBundle rb = null;

    public ChartCategory(Element catRoot, ResourceBundle rb, GraphWizard wizard) {
        name = catRoot.getAttribute("name");
        this.rb = rb;
        displayName = GraphWizard.GRS(rb, catRoot.getAttribute("displayNameKey"), name);
        iconName = catRoot.getAttribute("icon");
        // If the image cannot be loaded, icon stays null and the category shows no picture.
        Image image = getImage(wizard, iconName);
        if (image != null)
            icon = new ImageIcon(image);
        Vector v = new Vector();
        Element chart = null;
        int index = 1;
        // index starts at 1 and is post-incremented, so children 1, 2, 3 and so on are requested
        // until the lookup returns null.
        while ((chart = GraphWizard.getChildWithTagName("ChartType", catRoot, index++)) != null) {
            String entryClass = chart.getAttribute("entry");
            // A chart with no entry class is skipped and the loop continues with the next one.
            if (entryClass == null || entryClass.length() == 0)
                continue;
            WizardEntry entry = loadEntry(entryClass);
            if (entry == null) continue;
            // canLoad is tested only after init and setMetaData, so it can use both.
            entry.init(chart, wizard.getData(), rb);
            entry.setMetaData(wizard.getMetaData());
            if (entry.canLoad()) v.addElement(entry);
        }

        // The kept entries are copied into an array of exact size, which is empty when none were
        // kept.
        entries = new WizardEntry[v.size()];
        v.copyInto(entries);
    }
    
    /**
     * Resolves name against the class of comp. A name that does not start with "/", "http:" or
     * "file:" gets a leading slash, and backslashes become slashes; for example "img\\pie.gif"
     * becomes "/img/pie.gif". Returns null when comp or name is null, the resource is missing,
     * there is no toolkit, or reading fails.
     */
    static Image getImage(Component comp, String name) {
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
	    // Copies one byte at a time until read returns -1 at end of stream.
	    while ((read = is.read()) >= 0) 
		baos.write(read);

	    Toolkit tk;
	    if ((tk = comp.getToolkit()) == null) return null;

	    Image img = tk.createImage(baos.toByteArray());
	    return (img);

	}catch (IOException e) { e.printStackTrace(); return null; }
    }

    /**
     * The class needs a public no-argument constructor. Any exception is printed and gives null,
     * as does an object that is not a WizardEntry.
     */
    private WizardEntry loadEntry(String classname) {
        WizardEntry rc = null;

	try {
	    Class c = Class.forName(classname);
	    Object o = c.newInstance();
	    Class jc = WizardEntry.class ;
	    if (jc.isInstance(o)) 
		rc = (WizardEntry)o;
	}catch (Exception e) {
	    e.printStackTrace();
	}

	return (rc);
    }

    public String getDisplayName() {
	return (displayName);
    }

    public ImageIcon getIcon() {
	return (icon);
    }

    public String getIconName() {
	return (iconName);
    }

    public String getName() {
	return (name);
    }

    public WizardEntry[] getEntries() {
	return (entries);
    }
}
