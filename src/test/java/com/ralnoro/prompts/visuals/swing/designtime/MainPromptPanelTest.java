package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;

import java.util.Collection;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The check that the parameter and prompt group tabs run before they save: each prompt of the
 * designer's group (subgroups included) must be taken by the name validator, here one that refuses
 * a name whose macro variables clash with those of another prompt, with the rule of the stored
 * process's parameters tab (operations 2 and 3 name a prompt already in place).
 */
class MainPromptPanelTest
{
    private static Collection clashes(MainPromptPanel panel, int operation, PromptDefinitionInterface prompt)
    {
        boolean inPlace = operation == 2 || operation == 3;
        return PromptUtil.getConflictingPromptsBasedOnMacroVariableName(
            PromptUtil.getPromptsVisibleFromGroup(panel.getRootPromptGroup(), null), prompt, true, inPlace).isEmpty()
                ? Collections.emptyList()
                : Collections.singletonList(new ValidationEntry(-1L, prompt.getPromptName() + " clashes"));
    }

    @Test
    void theGroupIsValidWhileNoTwoPromptsShareAMacroVariable() throws Exception
    {
        PromptGroup root = new PromptGroup();
        root.addPromptDefinition(new TextDefinition("region"));
        PromptGroup options = new PromptGroup();
        options.addPromptDefinition(new TextDefinition("year"));
        root.addPromptSubgroup(options);
        MainPromptPanel panel = new MainPromptPanel();
        panel.setNameValidator((operation, prompt, group) -> clashes(panel, operation, prompt));
        panel.setRootPromptGroup(root);
        assertNull(panel.validate(null));

        options.addPromptDefinition(new TextDefinition("REGION"));
        assertEquals("region clashes", panel.validate(null).getMessage());
    }
}
