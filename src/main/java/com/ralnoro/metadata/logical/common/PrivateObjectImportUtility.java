package com.ralnoro.metadata.logical.common;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SimpleLogicalObject;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.prompts.PromptConnectionType;
import com.ralnoro.metadata.logical.prompts.PromptGroupConnectionType;
import com.ralnoro.metadata.promotion.ConnectionManager;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.metadata.remote.PromptGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.OMRPromptDefinitionInterface;
import com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helpers that the export and import items of the logical types share.
 */
public final class PrivateObjectImportUtility {

    private PrivateObjectImportUtility() {
    }

    /**
     * Returns the logical object for a metadata object: a {@link SimpleLogicalObject} of the
     * logical type registered for the object's public type.
     *
     * @param object the metadata object
     * @return the logical object, or null if the object has no public type or no logical type is
     *         registered for it
     */
    public static SimpleLogicalObjectInterface getLogicalFromJOMAObject(Root object)
            throws RemoteException, LogicalTypeException {
        if (!(object instanceof PrimaryType)) {
            return null;
        }
        String publicType = ((PrimaryType) object).getPublicType();
        if (publicType == null || publicType.length() == 0) {
            return null;
        }
        TypeInterface type = Factory.getInstance().getTypeInterface(publicType);
        if (type == null) {
            return null;
        }
        return new SimpleLogicalObject(object.getName(), object.getFQID(), type);
    }

    /**
     * The connection types of the prompts that an object's prompts refer to: shared prompts and
     * shared prompt groups.
     */
    public static Class[] getPromptConnectionTypes() {
        return new Class[] {PromptConnectionType.class, PromptGroupConnectionType.class};
    }

    /** The connection types given, followed by the prompt connection types. */
    public static Class[] appendPromptConnectionTypes(Class[] connectionTypes) {
        Class[] prompts = getPromptConnectionTypes();
        Class[] all = new Class[connectionTypes.length + prompts.length];
        System.arraycopy(connectionTypes, 0, all, 0, connectionTypes.length);
        System.arraycopy(prompts, 0, all, connectionTypes.length, prompts.length);
        return all;
    }

    /**
     * Points the paths that imported prompts hold at the objects of the target: a prompt whose
     * default value is the source path of one of the import's connection points (an object outside
     * the package, "/Folder/Name(Type)") gets the target path that the point was mapped to.
     * Each prompt smart object (prompt definition or prompt group) that changes is saved (by
     * PromptsPersistUtil).
     *
     * @param prompts the prompt smart objects
     */
    public static void updatePromptPaths(ImportOperationInterface operation, List prompts)
            throws RemoteException, ServiceException {
        Map<String, String> paths = connectionPaths(operation);
        if (paths.isEmpty() || prompts == null) {
            return;
        }
        for (Iterator it = prompts.iterator(); it.hasNext();) {
            Object prompt = it.next();
            if (prompt instanceof OMRPromptDefinitionInterface) {
                OMRPromptDefinitionInterface definition = (OMRPromptDefinitionInterface) prompt;
                Object model = definition.getPromptDefinition();
                if (model != null && repath(model, paths)) {
                    PromptsPersistUtil.updateDefinitionSmartObject((PromptDefinition) model,
                            definition.getRepository().getUserContext(), definition, null);
                }
            } else if (prompt instanceof OMRPromptGroupInterface) {
                OMRPromptGroupInterface group = (OMRPromptGroupInterface) prompt;
                PromptGroupInterface model = group.getPromptGroup();
                if (model != null && repath(model, paths)) {
                    PromptsPersistUtil.updateGroupSmartObject(model, group.getRepository().getUserContext(), group,
                            null);
                }
            }
        }
    }

    /**
     * Does what updatePromptPaths does for the prompts of an imported metadata object (the Prompt
     * and PromptGroup objects of its Prompts association) and saves the object when one changed.
     *
     * @return true if a prompt changed
     */
    public static boolean updatePromptsForImportChanges(ImportOperationInterface operation, Root object)
            throws RemoteException, MdException {
        Map<String, String> paths = connectionPaths(operation);
        boolean changed = false;
        for (Iterator it = paths.isEmpty() ? null : object.getPrompts().iterator(); it != null && it.hasNext();) {
            Object prompt = it.next();
            if (prompt instanceof Prompt) {
                Object model = PromptsPersistUtil.getPromptDefinitionFromPromptObject((Prompt) prompt, null);
                if (model != null && repath(model, paths)) {
                    PromptsPersistUtil.updatePromptWithDefinition((Prompt) prompt, (PromptDefinition) model, null, null);
                    changed = true;
                }
            } else if (prompt instanceof PromptGroup) {
                PromptGroupInterface model = PromptsPersistUtil.getPromptGroupFromPromptGroupObject((PromptGroup) prompt, null);
                if (model != null && repath(model, paths)) {
                    PromptsPersistUtil.updatePromptGroupWithGroup((PromptGroup) prompt, model, null, null);
                    changed = true;
                }
            }
        }
        if (changed) {
            object.updateMetadataAll();
        }
        return changed;
    }

    /** The source path of each connection point of the operation that leads elsewhere, to its target path. */
    private static Map<String, String> connectionPaths(ImportOperationInterface operation) {
        Map<String, String> paths = new HashMap<String, String>();
        for (ConnectionPointInterface point : ConnectionManager.getInstance(operation).getConnections(true)) {
            String source = point.getSourcePath();
            String target = point.getTargetPath();
            if (source != null && target != null && !source.equals(target)) {
                paths.put(source, target);
            }
        }
        return paths;
    }

    private static boolean repath(PromptGroupInterface group, Map<String, String> paths) throws RemoteException {
        boolean changed = false;
        for (Iterator defs = group.getPromptDefinitions(true).iterator(); defs.hasNext();) {
            changed |= repath(defs.next(), paths);
        }
        return changed;
    }

    private static boolean repath(Object prompt, Map<String, String> paths) {
        if (!(prompt instanceof PromptDefinition)) {
            return false;
        }
        PromptDefinition definition = (PromptDefinition) prompt;
        Object value = definition.getDefaultValue();
        String target = value instanceof String ? paths.get(value) : null;
        if (target == null) {
            return false;
        }
        definition.setDefaultValue(target);
        return true;
    }
}
