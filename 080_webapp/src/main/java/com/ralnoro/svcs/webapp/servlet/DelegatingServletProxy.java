package com.ralnoro.svcs.webapp.servlet;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.servlet.HttpServletBean;

/**
 * Proxy that delegates to a Spring-managed target servlet bean, obtaining it from the Spring application context.
 * 
 */
public class DelegatingServletProxy extends HttpServletBean {

    private static final long serialVersionUID = 1L;

    private String targetBeanName;

    /**
     * When false, the target bean's init and destroy are never called from here, so the bean's own
     * lifecycle is left to Spring.
     */
    private boolean targetServletLifecycle = false;

    private Servlet delegate;

    /**
     * Set the name of the target bean in the Spring application context. The target bean must implement the
     * <code>Servlet</code> interface.
     * <p>
     * By default, the <code>servlet-name</code> of this proxy will be used.
     */
    public void setTargetBeanName(String targetBeanName) {
        this.targetBeanName = targetBeanName;
    }

    /**
     * Return the name of the target bean in the Spring application context.
     */
    protected String getTargetBeanName() {
        return targetBeanName;
    }

    /**
     * Set whether to invoke the <code>Servlet.init</code> and <code>Servlet.destroy</code> lifecycle methods of the
     * target bean. Default is "false".
     * 
     * @see javax.servlet.Servlet#init
     * @see javax.servlet.Servlet#destroy
     */
    public void setTargetServletLifecycle(boolean targetFilterLifecycle) {
        this.targetServletLifecycle = targetFilterLifecycle;
    }

    /**
     * Return whether to invoke the <code>init</code> and <code>destroy</code> lifecycle methods on the target bean.
     */
    protected boolean isTargetServletLifecycle() {
        return this.targetServletLifecycle;
    }

    public void destroy() {
        if (isTargetServletLifecycle()) {
            // This assumes the delegate was resolved, either at startup or by a request.
            this.delegate.destroy();
        }
    }

    protected void initServletBean() throws ServletException {
        // The bean name defaults to this servlet's name, so the target bean can share the
        // servlet-name without extra configuration.
        if (this.targetBeanName == null) {
            this.targetBeanName = getServletName();
        }

        // This returns null if no root context is registered yet. Resolution is then deferred to
        // the first request.
        WebApplicationContext wac = WebApplicationContextUtils.getWebApplicationContext(getServletContext());
        if (wac != null) {
            this.delegate = initDelegate(wac);
        }
    }

    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

        if (this.delegate == null) {
            // No application context was available at startup, so look up the delegate now.
            WebApplicationContext wac = WebApplicationContextUtils
                    .getRequiredWebApplicationContext(getServletContext());
            // getRequiredWebApplicationContext throws IllegalStateException if there is still no
            // context, so the request fails rather than reaching a null delegate.
            this.delegate = initDelegate(wac);
        }

        this.delegate.service(request, response);
    }

    /**
     * Retrieve the target Servlet bean from the Spring application context, and initialize it if necessary.
     */
    protected Servlet initDelegate(WebApplicationContext wac) throws ServletException {
        Servlet delegate = wac.getBean(getTargetBeanName(), Servlet.class);
        if (isTargetServletLifecycle()) {
            // The target receives this proxy's ServletConfig, so it sees the same servlet name and
            // init parameters.
            delegate.init(getServletConfig());
        }
        return delegate;
    }

}
