package com.ralnoro.svcs.webapp.taglib;

import com.ralnoro.framework.webapp.taglib.BaseTextElement;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

/**
 * UI tag for picking directives. Renders a text input named after the property.
 * <pre>
 * &lt;uiform:directivePicker property=&quot;directives&quot; height=&quot;65&quot;
 * size=&quot;5&quot; exclude=&quot;EPOSCONFIG,IHTTP&quot;
 * &gt;
 * </pre>
 *
 * <p><strong>DirectivePicker</strong> allows the following attributes:</p>
 * <br><br><strong>defaultDirective:</strong> The name of the directive to be shown by default.
 * <br><br><strong>defaultValues:</strong> The default values to be set.
 * <br><br><strong>includeNameField:</strong> Whether to include the name field.
 * <br><br><strong>exclude:</strong> Comma separated list of entries to be excluded.
 * <br><br><strong>form:</strong> The form that contains the properties.
 * <br><br><strong>orientation:</strong> Specifies orientation
 * of the Directives picker - either "horizontal" or "vertical" (default).
 * <br><br><strong>size:</strong> An optional parameter specifying size of the select list.
 * <br> Default set to 5.
 * <br><br><strong>softwareComponent:</strong> Comma separated list of software components.
 * <br><br><strong>height:</strong> An optional parameter specifying height of the picker box.
 */
public class DirectivePickerTag extends BaseTextElement
{
	public static final String RB_KEY = "DirectivePickerTag.";


	protected String DEFAULT_TEMPLATE = "directive_picker";
	protected Collection directives = null;
	private String orientation = "vertical";
	private String height;
	
	private String form;
	private String size = "5";
	
	private String softwareComponent;
	private boolean includeNameField = false;
	private String exclude = null;
	
	private String defaultDirective;
	private String defaultValues;
	private List excludesList = new ArrayList();
	
	static final int MAX_DIRECTIVE_PARAMETERS = 5;

    @Override
	public int doStartTag() throws JspException {
        // Without a property there is no name for the input, so nothing is written.
        if (getProperty() == null)
            return SKIP_BODY;

        JspWriter writer = pageContext.getOut();

        try {
        	// The property is used unchanged as the input's name.
        	writer.println("<input type=\"text\" name=\"" + getProperty() + "\" />");
        }
        catch (IOException ioe) {
            // Only the message text of the write failure is kept, prefixed with RB_KEY.
            throw new JspException(RB_KEY + ": " + ioe.getMessage());
        }
        return SKIP_BODY;
    }
    
    /**
     * Builds the prompt key. The property must not be null. A property that already ends in ".txt"
     * is used as the key itself. Otherwise pageKey "home" and property "directives" give
     * "home.directives.prompt.txt", and with no page key the result is "directives.prompt.txt".
     */
    protected String getResourceKeyName() {

        String property = getProperty();

        if (property.endsWith(".txt"))
            return property;

        StringBuffer buf = new StringBuffer();

        if (getPageKey() != null)
            buf.append(getPageKey() + ".");
        
        buf.append(property + ".prompt.txt");

        return buf.toString();
    }

    public String getSize() {
        return this.size;
    }
    public void setSize(String size) {
        this.size = size;
    }
    public String getForm() {
        return this.form;
    }
    public void setForm(String form) {
        this.form = form;
    }


    public String getSoftwareComponent() {
        return this.softwareComponent;
    }

    /**
     * Splits on commas only: "a,,b" gives [a, b] because empty tokens are skipped, and "a, b"
     * keeps the space in " b". softwareComponent must be set, or the tokenizer throws
     * NullPointerException.
     */
    public List getComponentList() {
        ArrayList list = new ArrayList();

        StringTokenizer st = new StringTokenizer(getSoftwareComponent(), ",");
        while (st.hasMoreTokens()) {
        	  list.add(st.nextToken());
        }
        return list;
    }

    public void setSoftwareComponent(String sc) {
        this.softwareComponent = sc;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String string) {
        orientation = string;
    }

    public String getHeight() {
        // Returns an empty string instead of null when no height was given.
        if (height != null)
          return height;
        else
          return "";
    }

    public void setHeight(String string) {
        height = string;
    }

    public boolean isIncludeNameField() {
        return includeNameField;
    }

    public void setIncludeNameField(boolean b) {
        includeNameField = b;
    }

    public String getExclude() {
        return exclude;
    }

    /**
     * Sets the comma separated exclusions and adds each of them to the exclude list.
     */
    public void setExclude(String string) {
        exclude = string;
        // Entries are appended, not replaced. A second call keeps the earlier entries, and
        // repeated names appear twice. A null string throws NullPointerException.
        StringTokenizer tokens = new StringTokenizer(exclude, ",");
        while (tokens.hasMoreTokens()) {
            String token = tokens.nextToken();
            excludesList.add(token);                
        }
                
    }

    public String getDefaultDirective() {
        return defaultDirective;
    }

    public void setDefaultDirective(String string) {
        defaultDirective = string;
    }

    public String getDefaultValues() {
        return defaultValues;
    }

    public void setDefaultValues(String string) {
        defaultValues = string;
    }

}
