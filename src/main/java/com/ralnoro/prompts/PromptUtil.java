package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupV2Interface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;

import java.io.IOException;
import java.io.Reader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reading of persisted prompt objects.
 */
public class PromptUtil
{
    /**
     * Reads the prompt object that the XML holds: a PromptGroup (with its prompts and subgroups)
     * or a single PromptDefinition.
     *
     * @throws SAXException if the text is no XML, or its root element is no prompt object
     */
    public static Object newObjectFromXML(Reader reader, LoggerFactoryInterface loggerFactory, PromptsReadingContext context)
        throws SAXException, IOException, ParserConfigurationException
    {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(reader)).getDocumentElement();
        if (PromptGroup.ELEMENT.equals(root.getTagName()))
            return PromptGroup.read(root, context);
        if (PromptValues.ELEMENT.equals(root.getTagName()))
            return PromptValues.read(root, context);
        if (PromptDefinition.isDefinitionElement(root))
            return PromptDefinition.read(root, context);
        throw new SAXException("Not a persisted prompt object: <" + root.getTagName() + ">");
    }

    /**
     * The prompts that a prompt of the group sees: all prompts of the root group and its
     * subgroups, since they all set macro variables of one run.
     *
     * @param group the group the prompt is (or is going) in
     */
    public static List getPromptsVisibleFromGroup(PromptGroupInterface rootGroup, PromptGroupInterface group)
    {
        try
        {
            return rootGroup.getPromptDefinitions(true);
        }
        catch (RemoteException e)
        {
            throw new IllegalStateException(e.toString(), e);
        }
    }

    /**
     * The prompts whose macro variables would clash with those of the prompt: a prompt named N
     * sets N plus each of its data type's macro variable extensions (N, N_MIN, N0 ...).
     *
     * @param prompts the prompts to compare with
     * @param ignoreCase compare the names without case (as macro variable names are)
     * @param skipPrompt leave the prompt itself out of the comparison (it is already among them)
     * @return each clashing prompt with the names it shares, in the order of the list
     */
    public static Map getConflictingPromptsBasedOnMacroVariableName(List prompts, PromptDefinitionInterface prompt,
        boolean ignoreCase, boolean skipPrompt)
    {
        Map conflicts = new LinkedHashMap();
        Set names = macroVariableNames(prompt, ignoreCase);
        for (Iterator it = prompts.iterator(); it.hasNext();)
        {
            PromptDefinitionInterface other = (PromptDefinitionInterface) it.next();
            if (skipPrompt && other == prompt)
                continue;
            Set shared = macroVariableNames(other, ignoreCase);
            shared.retainAll(names);
            if (!shared.isEmpty())
                conflicts.put(other, shared);
        }
        return conflicts;
    }

    private static Set macroVariableNames(PromptDefinitionInterface prompt, boolean ignoreCase)
    {
        Set names = new LinkedHashSet();
        Collection extensions = prompt.getPromptDataType().getPossibleMacroVariableExtensions();
        if (extensions == null || extensions.isEmpty())
            extensions = Collections.singleton("");
        if (!extensions.contains(""))
        {
            extensions = new ArrayList(extensions);
            extensions.add("");
        }
        for (Iterator it = extensions.iterator(); it.hasNext();)
        {
            String name = prompt.getPromptName() + it.next();
            names.add(ignoreCase ? name.toUpperCase(Locale.ROOT) : name);
        }
        return names;
    }

    /**
     * Takes the ids of the group's prompts (and those of its subgroups), so that the group, once
     * persisted again, gets new ones (as a copy of a group must).
     */
    public static void resetPromptGroupID(PromptGroupV2Interface group) throws RemoteException
    {
        for (Iterator it = group.getPromptDefinitions(true).iterator(); it.hasNext();)
        {
            Object prompt = it.next();
            if (prompt instanceof PromptDefinition)
                ((PromptDefinition) prompt).setPromptID(null);
        }
    }

    /**
     * Gives the prompts of the target values the values that the source values give the prompts of
     * the same prompt id (as persisted prompt definitions keep it). A source prompt with a value
     * whose id no target prompt has goes to ignored; a target prompt whose data type does not take
     * the value goes to errors, and keeps its own value.
     */
    public static void mergePromptValuesByPromptDefinitionID(PromptValuesInterface from, PromptValuesInterface to,
        List<PromptDefinitionInterface> ignored, List<PromptDefinitionInterface> errors)
    {
        Map<String, PromptDefinitionInterface> targets = new LinkedHashMap<String, PromptDefinitionInterface>();
        for (Object target : getPromptsVisibleFromGroup(to.getPromptGroup(), null))
            if (promptID(target) != null)
                targets.put(promptID(target), (PromptDefinitionInterface) target);
        for (Object o : getPromptsVisibleFromGroup(from.getPromptGroup(), null))
        {
            PromptDefinitionInterface source = (PromptDefinitionInterface) o;
            Object value;
            try
            {
                value = from.getPromptValue(source);
            }
            catch (PromptValueNotFoundException e)
            {
                continue;
            }
            PromptDefinitionInterface target = targets.get(promptID(source));
            if (target == null)
            {
                ignored.add(source);
                continue;
            }
            try
            {
                to.setPromptValue(target, value == null ? null : target.getPromptDataType().coerceValue(value, Locale.getDefault()));
            }
            catch (IllegalArgumentException e)
            {
                errors.add(target);
            }
        }
    }

    private static String promptID(Object prompt)
    {
        return prompt instanceof PromptDefinition ? ((PromptDefinition) prompt).getPromptID() : null;
    }

    /**
     * The prompts of the values' group that require a value and have none (no value, null, or an
     * empty text).
     */
    public static List<PromptDefinitionInterface> getRequiredPromptsWithoutValues(PromptValuesInterface values)
    {
        List<PromptDefinitionInterface> valueless = new ArrayList<PromptDefinitionInterface>();
        for (Object o : getPromptsVisibleFromGroup(values.getPromptGroup(), null))
        {
            PromptDefinitionInterface prompt = (PromptDefinitionInterface) o;
            if (!prompt.isRequired())
                continue;
            try
            {
                Object value = values.getPromptValue(prompt);
                if (value == null || "".equals(value))
                    valueless.add(prompt);
            }
            catch (PromptValueNotFoundException e)
            {
                valueless.add(prompt);
            }
        }
        return valueless;
    }
}
