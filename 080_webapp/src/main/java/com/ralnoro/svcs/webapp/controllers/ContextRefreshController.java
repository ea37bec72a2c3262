/*
 * Handles requests mapped to /refresh by running a ContextRefresher against the servlet context of
 * the requester's session. Spring supplies the application context first, which builds the shared
 * refresher, and each request then points that refresher at its servlet context before refreshing,
 * so setApplicationContext must run before any request arrives.
 */
package com.ralnoro.svcs.webapp.controllers;

import com.ralnoro.svcs.webapp.util.ContextRefresher;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * Simple controller which performs an application-wide refresh of the system.
 * 
 */
@Controller
@RequestMapping("/refresh")
public class ContextRefreshController implements org.springframework.web.servlet.mvc.Controller,
        ApplicationContextAware {

    /**
     * Used to perform the actual refresh of the ServletContext system resources.
     */
    private ContextRefresher refresher;

    /**
     * @see org.springframework.context.ApplicationContextAware#setApplicationContext(org.springframework.context.ApplicationContext)
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Each call replaces any earlier refresher, so the refresher always wraps the latest
        // application context.
        refresher = new ContextRefresher(applicationContext);
    }

    /**
     * @see org.springframework.web.servlet.mvc.Controller#handleRequest(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ModelAndView handleRequest(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // getSession() creates a session when none exists, so a servlet context is reachable even
        // on a first visit.
        ServletContext servletContext = request.getSession().getServletContext();
        // This must precede refresh so the refresher works with the current servlet context.
        refresher.setServletContext(servletContext);
        refresher.refresh(request);
        // Returning null tells Spring MVC that no view should be rendered for this request.
        return null;
    }

}
