package com.ralnoro.graphics.tools.wizard;

import javax.swing.JComponent;

/**
 * This is a default WizardEntry. It instantiates the
 * JComponent named by the chart element's "classname"
 * attribute and uses it as the graph.
 */
public class DefaultWizardEntry extends WizardEntry {

    /**
     * Leaves graph unchanged if the class can't be loaded or created, or isn't a JComponent. The
     * failure is printed only.
     */
    protected void loadGraph() {
	String classname = chartElement.getAttribute("classname");
	if (classname == null) 
	    return;

	try {
	    Class c = Class.forName(classname);
	    Object o = c.newInstance();
	    Class jc = JComponent.class ;
	    if (jc.isInstance(o)) 
		graph = (JComponent)o;
	}catch (Exception e) {
	    e.printStackTrace();
	}

    }
}
