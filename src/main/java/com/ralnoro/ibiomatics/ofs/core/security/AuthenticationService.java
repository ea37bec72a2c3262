package com.ralnoro.ibiomatics.ofs.core.security;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.Service;

import java.util.LinkedHashMap;
import java.util.List;

import javax.security.auth.Subject;

import org.jdom.Document;

/**
 * Authenticates the users of a domain and loads users and groups into it.
 */
public interface AuthenticationService extends Service {

    public Subject authenticate(AuthenticationToken token) throws AuthenticationException;

    /**
     * The entries to ask the user for, with their defaults, by key.
     */
    public LinkedHashMap getAuthenticationInfo();

    public String getEmailAddress(DomainToken token) throws Exception;

    public List loadUserBatch(DomainToken token, Document xml) throws Exception;

    public List loadGroupBatch(DomainToken token, Document xml) throws Exception;
}
