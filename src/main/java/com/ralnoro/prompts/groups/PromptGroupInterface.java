/*
 * Declares what callers may do with a prompt group: add subgroups and prompt definitions, remove
 * or replace members, list them, read and set a label per locale, and write the group as an XML
 * element. Most of the calls may throw RemoteException, while the label methods and write declare
 * none.
 */
package com.ralnoro.prompts.groups;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

/**
 * The prompt group: the members its callers use.
 */
public interface PromptGroupInterface {
    void addPromptSubgroup(PromptGroupInterface promptGroup) throws RemoteException;
    void addPromptDefinition(PromptDefinitionInterface promptDefinition) throws RemoteException;
    boolean removeMember(Object member) throws RemoteException;
    boolean replaceMember(Object member, Object replacement) throws RemoteException;
    /**
     * Members mix subgroups and prompt definitions; the designer tells them apart with instanceof.
     */
    List getMembers() throws RemoteException;
    List getPromptSubgroups() throws RemoteException;
    PromptDefinitionInterface getPromptDefinition(String value, boolean flag) throws RemoteException;
    List getPromptDefinitions(boolean flag) throws RemoteException;
    String getPromptGroupLabel(Locale locale);
    void setPromptGroupLabel(String label, Locale locale);
    Element write(Document document, PromptsWritingContext promptsWritingContext);
}
