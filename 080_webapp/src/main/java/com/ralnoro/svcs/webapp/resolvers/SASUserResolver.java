package com.ralnoro.svcs.webapp.resolvers;

import com.ralnoro.framework.commons.resolvers.UserResolverInterface;

import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Concrete implementation to interact with the current SAS Security environment.
 * 
 */
public class SASUserResolver implements UserResolverInterface {

    /**
     * The logger bound to this class.
     */
    private static final Logger logger = LogManager.getLogger(SASUserResolver.class);

    /**
     * @see com.ralnoro.framework.commons.resolvers.UserResolverInterface#getUserId()
     */
    public String getUserId() {
        // The user id and the user name are the same value.
        return getUserName();
    }

    /**
     * @see com.ralnoro.framework.commons.resolvers.UserResolverInterface#getUserName()
     */
    public String getUserName() {
        // Any failure, including a context with no authentication, is logged and yields null
        // instead of propagating.
        try {
            SecurityContext securityContext = SecurityContextHolder.getContext();
            return securityContext.getAuthentication().getName();

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * @see com.ralnoro.framework.commons.resolvers.UserResolverInterface#getUserName(javax.servlet.http.HttpSession)
     */
    public String getUserName(HttpSession session) {
        // The provided session is ignored; the name comes from the Spring Security context.
        return getUserName();
    }

}
