package com.ralnoro.svcs.webapp.servlet;

import com.ralnoro.framework.commons.resolvers.LocaleResolverInterface;
import com.ralnoro.framework.commons.resolvers.PreferenceResolverInterface;
import com.ralnoro.framework.commons.resolvers.UserResolverInterface;
import com.ralnoro.svcs.config.client.UrlGeneratorInterface;

import javax.servlet.ServletContext;

import java.text.MessageFormat;
import java.util.Map;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Offers servlet context listening capabilities for Framework based web applications.
 * 
 */
public class FrameworkContextListener extends com.ralnoro.framework.webapp.servlet.FrameworkContextListener {

    /**
     * A message used to indicate that no bean of a required type is available.
     */
    private static final String ILLEGAL_STATE_MESSAGE = "No {0} bean available. "
            + "Make sure one is defined in the spring context.";

    /**
     * @see com.ralnoro.framework.webapp.servlet.FrameworkContextListener#loadResolvers(javax.servlet.ServletContext)
     */
    protected void loadResolvers(ServletContext context) {
        // The parent's resolvers are loaded first, and the URL generator is added after them.
        super.loadResolvers(context);

        // Here we are providing an specific override that loads a UrlGeneratorInterface instance to the servlet context.
        Map map = getWebApplicationContext(context).getBeansOfType(UrlGeneratorInterface.class);
        // With no bean of the type, startup fails. getRequiredWebApplicationContext already throws
        // if no context is registered at all.
        if (map.isEmpty()) {
            // The placeholder {0} receives the simple type name, for example "No
            // UrlGeneratorInterface bean available. Make sure one is defined in the spring
            // context."
            String msg = MessageFormat
                    .format(ILLEGAL_STATE_MESSAGE, UrlGeneratorInterface.class.getSimpleName());
            throw new IllegalStateException(msg);
        }
        // If several beans match, the first in the map's iteration order is stored, and the others
        // are ignored.
        context.setAttribute("sas_url_generator", map.values().iterator().next());
    }

    /**
     * Returns a LocaleResolver instance maintained by the spring application context.
     * 
     * @param context the servlet context to pull the resolver from.
     * @return the LocaleResolver instance maintained by the spring application context.
     */
    public LocaleResolverInterface getLocaleResolver(ServletContext context) {
        // Each call queries the context again. An empty result throws IllegalStateException naming
        // the missing type.
        Map map = getWebApplicationContext(context).getBeansOfType(LocaleResolverInterface.class);
        if (map.isEmpty()) {
            String msg = MessageFormat.format(ILLEGAL_STATE_MESSAGE, LocaleResolverInterface.class.getSimpleName());
            throw new IllegalStateException(msg);
        }
        // With several matching beans, only the first in iteration order is returned.
        return (LocaleResolverInterface) map.values().iterator().next();
    }

    /**
     * Returns a PreferenceResolverInterface instance maintained by the spring application context.
     * 
     * @param context the servlet context to pull the resolver from.
     * @return the PreferenceResolverInterface instance maintained by the spring application context.
     */
    public PreferenceResolverInterface getPreferenceResolver(ServletContext context) {
        Map map = getWebApplicationContext(context).getBeansOfType(PreferenceResolverInterface.class);
        if (map.isEmpty()) {
            String msg = MessageFormat.format(ILLEGAL_STATE_MESSAGE, PreferenceResolverInterface.class
                    .getSimpleName());
            throw new IllegalStateException(msg);
        }
        // With several matching beans, only the first in iteration order is returned.
        return (PreferenceResolverInterface) map.values().iterator().next();
    }

    /**
     * Returns a UserResolverInterface instance maintained by the spring application context.
     * 
     * @param context the servlet context to pull the resolver from.
     * @return the UserResolverInterface instance maintained by the spring application context.
     */
    public UserResolverInterface getUserResolver(ServletContext context) {
        Map map = getWebApplicationContext(context).getBeansOfType(UserResolverInterface.class);
        if (map.isEmpty()) {
            String msg = MessageFormat.format(ILLEGAL_STATE_MESSAGE, UserResolverInterface.class.getSimpleName());
            throw new IllegalStateException(msg);
        }
        // With several matching beans, only the first in iteration order is returned.
        return (UserResolverInterface) map.values().iterator().next();
    }

    /**
     * Returns a web application context instance maintained by the spring application context.
     * 
     * @param context the servlet context to utilize for retrieving a web application context instance.
     * @return the web application context instance maintained by the spring application context.
     */
    private WebApplicationContext getWebApplicationContext(ServletContext context) {
        // This throws IllegalStateException when no root context is registered, instead of
        // returning null.
        return WebApplicationContextUtils.getRequiredWebApplicationContext(context);
    }

}
