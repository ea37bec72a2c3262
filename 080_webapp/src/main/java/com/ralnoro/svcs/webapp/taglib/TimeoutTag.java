package com.ralnoro.svcs.webapp.taglib;

import com.ralnoro.framework.webapp.taglib.UIBodyTagSupport;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.svcs.webapp.util.ServletUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import java.io.IOException;

/**
 * The JSP tag handler that provides the inactivity timeout feature for a page.
 *
 */
public class TimeoutTag extends UIBodyTagSupport
{
    
    private String function = null;
    /**
     * -1 marks the interval as unset. getInterval treats any value of zero or less the same way.
     */
    private int interval = -1;
    private Boolean dialog = Boolean.FALSE;
    private Boolean disableWarning = Boolean.FALSE;

    private Boolean frames = Boolean.FALSE;
    private Boolean centerWarning = Boolean.TRUE;
    
    private Boolean disableLogon = Boolean.FALSE;
    

    @Override
    protected void initialize(boolean includeAttributes)
    {
        // Resets every attribute to its field default when includeAttributes is true. Without
        // this, a reused handler would keep the previous page's values.
        super.initialize(includeAttributes);
        if (includeAttributes)
        {
            this.function = null;
            this.interval = -1;
            this.dialog = Boolean.FALSE;
            this.disableWarning = Boolean.FALSE;

            this.frames = Boolean.FALSE;
            this.centerWarning = Boolean.TRUE;

            this.disableLogon = Boolean.FALSE;
            

        }
    }

    /**
     * Controls whether the refresh dialog is centered over the center of the
     * window.
     * @param value boolean indicating whether or not to use center the refresh dialog
     */
    public void setCenterWarning(boolean value)
    {
        this.centerWarning = (value) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Whether the refresh dialog should be centered in the window. The default
     * value is true.
     * @return boolean
     */
    public boolean isCenterWarning()
    {
        // The Boolean fields may be null. Each getter then returns that field's default: true
        // here, false for the other flags.
        if (this.centerWarning != null)
            return this.centerWarning.booleanValue();
        return true;
    }

    public void setFrames(boolean frames)
    {
        this.frames = (frames)? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * 
     * @return whether frames are enabled
     */
    public boolean isFrames()
    {
        if (this.frames != null)
            return this.frames.booleanValue();
        return false;
    }

    public void setDisableLogon(boolean disableLogon)
    {
        this.disableLogon = (disableLogon) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * For use in conjunction with the logon manager. Indicates whether the
     * logon re-authentication dialog should be disabled.
     * @return whether the user should not be able to log back in.
     */
    public boolean isDisableLogon()
    {
        if (this.disableLogon != null)
            return this.disableLogon.booleanValue();
        return false;
    }

    /**
     * Set the value for showing a dialog when a user's session is about to time
     * out.
     * @param dialog whether to show a dialog or not
     */
    public void setDialog(boolean dialog)
    {
        this.dialog = (dialog) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * A boolean value that specifies if the dialog should be shown to the user
     * or not warning about an impending timeout.
     * @return boolean
     */
    public boolean isDialog()
    {
        if (this.dialog != null)
            return this.dialog.booleanValue();
        return false;
    }

    /**
     * Set the value for disabling the pop-up warning when a user's session is
     * about to time out.
     * @param disableWarning whether to disable the warning
     */
    public void setDisableWarning(boolean disableWarning)
    {
        this.disableWarning = (disableWarning) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * 
     * @return boolean indicating whether the warning is disabled
     */
    public boolean isDisableWarning()
    {
        if (this.disableWarning != null)
            return this.disableWarning.booleanValue();
        return false;
    }

    /**
     * Returns the JSP timeout interval
     * @return int representing the number of seconds until the user is
     *         considered inactive
     */
    public int getInterval()
    {
        // A non-positive interval falls back to the session's own timeout, for example 1800
        // seconds. The page must therefore have a session.
        if (interval > 0)
            return this.interval;
        // return the session's timeout
        return pageContext.getSession().getMaxInactiveInterval();
    }

    /**
     * Set the inactivity timeout value. If not positive, the session's timeout is used.
     * @param interval customized timeout value in seconds
     */
    public void setInterval(int interval)
    {
        this.interval = interval;
    }

    /**
     * The function is a JavaScript function that will be executed in non-dialog
     * mode (isDialog=false) when the timeout warning is fired.
     * @param function
     */
    public void setFunction(String function)
    {
        this.function = function;
    }

    /**
     * Returns the URL to go to when the user times out.
     * @return returns the url as string
     */
    public String getTimeoutUrl()
    {
        return ServletUtil.getTimeoutUrl((HttpServletRequest) this.pageContext.getRequest());
    }

    public int doStartTag() throws JspException
    {
        // A null URL, which is returned when there is no web application context, or a blank URL
        // means no script is written.
        String targetUrl = getTimeoutUrl();
        if (null == targetUrl || "".equals(targetUrl.trim()))
            return SKIP_BODY;
        // The flag is added before the refresh URL is registered, so both the registered URL and
        // the script carry it.
        if (disableLogon)
            targetUrl += "&disable.logon=true";
        JspWriter writer = pageContext.getOut();
        HttpServletRequest request = (HttpServletRequest) this.pageContext.getRequest();
        ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(request);
        if(null != cpm && null != targetUrl){
        	// The refresh URL is registered with the property manager before the script is
        	// written.
        	cpm.setRefreshURL(targetUrl);
        }
        StringBuffer sb = BaseUtil.getTimeoutScript(request, targetUrl, getInterval(), this.function, isDialog(), isDisableWarning(), isFrames(), isCenterWarning());
        try
        {
        	writer.println(sb.toString());
        }
        catch (IOException e)
        {
            throw new JspException("MetaRefreshTag. " + e.getMessage());
        }
        // clear out variable
        this.function = null;
        // Only function is cleared here. The other attributes are reset through initialize(true).
        return SKIP_BODY;
    }
}
