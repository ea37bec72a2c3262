package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;

import java.rmi.RemoteException;
import java.util.Locale;

/**
 * Builds the prompts that stand, from 9.2 on, for the result options of a stored process made
 * before 9.2 (its result Report of type SPResults*): a "result options" prompt group with one
 * prompt for each option, named after the macro variable that carries it to the stored process
 * (_RESULT, _ARCHIVE_PATH ...). The caller sets the prompts' default values from the old metadata.
 */
public final class MetadataManipulatorForUpgrade
{
    private MetadataManipulatorForUpgrade()
    {
    }

    /**
     * A new prompt group for the result options.
     *
     * @param resultType where the package of the results goes: 0 to an archive (stored process
     *        server), 1 to the requester (workspace server), 2 to a WebDAV collection, 3 to a WebDAV
     *        collection of a publication channel
     * @param newPackageInstance true if each run makes a new package (the caller then adds the
     *        prompt of addPromptFor_Create_New_Package_Instance)
     * @param locale locale of the group's label; null for the default locale
     */
    public static PromptGroupInterface createResultOptionsPromptGroup(int resultType, boolean newPackageInstance, Locale locale)
    {
        locale = locale == null ? Locale.getDefault() : locale;
        PromptGroup group = new PromptGroup();
        group.setPromptGroupLabel(RB.getStringResource("MMU.resultOptions.label.txt", locale), locale);
        return group;
    }

    /** _RESULT: PACKAGE_TO_ARCHIVE, PACKAGE_TO_REQUESTER or PACKAGE_TO_WEBDAV. */
    public static TextDefinition addPromptFor_Result(PromptGroupInterface group, Locale locale) throws RemoteException
    {
        return addPrompt(group, "_RESULT");
    }

    /** _ARCHIVE_PATH: the directory of the archive that the package is written to. */
    public static TextDefinition addPromptFor_Archive_Path(PromptGroupInterface group, Locale locale) throws RemoteException
    {
        return addPrompt(group, "_ARCHIVE_PATH");
    }

    /** _ARCHIVE_NAME: the archive file's name, when each run does not make a new one. */
    public static TextDefinition addPromptFor_Archive_Name(PromptGroupInterface group, Locale locale) throws RemoteException
    {
        return addPrompt(group, "_ARCHIVE_NAME");
    }

    /** _COLLECTION_URL: the WebDAV collection of the package. */
    public static TextDefinition addPromptFor_Collection_URL(PromptGroupInterface group, Locale locale) throws RemoteException
    {
        return addPrompt(group, "_COLLECTION_URL");
    }

    /**
     * _PR_COLLECTION_PATH: the collection of the package in the publication channel's repository.
     *
     * @param fixed true if the path names the collection that each run replaces (no new package
     *        instance): the prompt is then fixed
     */
    public static TextDefinition addPromptFor_PR_Collection_Path(PromptGroupInterface group, Locale locale, boolean fixed) throws RemoteException
    {
        TextDefinition prompt = addPrompt(group, "_PR_COLLECTION_PATH");
        prompt.setFixed(fixed);
        return prompt;
    }

    /** _PUBLISH_TO_PR: the package is published to the publication channel (true). */
    public static TextDefinition addPromptFor_Publish_To_PR(PromptGroupInterface group, Locale locale) throws RemoteException
    {
        TextDefinition prompt = addPrompt(group, "_PUBLISH_TO_PR");
        prompt.setDefaultValue("true");
        return prompt;
    }

    /** _CREATE_NEW_PACKAGE_INSTANCE: each run makes a new package (true). */
    public static TextDefinition addPromptFor_Create_New_Package_Instance(PromptGroupInterface group, Locale locale) throws RemoteException
    {
        TextDefinition prompt = addPrompt(group, "_CREATE_NEW_PACKAGE_INSTANCE");
        prompt.setDefaultValue("true");
        return prompt;
    }

    private static TextDefinition addPrompt(PromptGroupInterface group, String name) throws RemoteException
    {
        TextDefinition prompt = new TextDefinition(name);
        group.addPromptDefinition(prompt);
        return prompt;
    }
}
