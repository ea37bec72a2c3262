/*
 * Checks EntityConverter and the XML persistence helpers. An entity's attributes become a prompt
 * group with one text prompt per attribute, carrying the attribute's value and whether it is
 * visible and modifiable. An entity holding a primitive array also survives a round trip through
 * its XML string.
 */
package com.ralnoro.entities.persist;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.entities.Entity;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroupInterface;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The parameters of a stored process from before prompts (the attributes of an entity) become the
 * text prompts of a prompt group.
 */
class EntityConverterTest
{
    @Test
    void theAttributesOfAnEntityBecomeTextPrompts() throws Exception
    {
        Entity entity = new Entity();
        entity.setAttribute("region", "North");
        entity.setAttribute("years", new Integer[] { 2024, 2025 });
        entity.setAttribute("debug", null);
        // Hiding the debug descriptor and making it unmodifiable is expected to come out as a
        // prompt that is both hidden and fixed.
        entity.getAttributeDescriptor("debug").setVisible(false);
        entity.getAttributeDescriptor("debug").setModifiable(false);

        PromptGroupInterface group = EntityConverter.DEFAULT_INSTANCE.newPromptGroup(entity, null);

        List prompts = group.getPromptDefinitions(false);
        // Three attributes give three prompts, and debug counts even though its value is null.
        assertEquals(3, prompts.size());
        PromptDefinition region = (PromptDefinition) group.getPromptDefinition("region", false);
        assertTrue(region instanceof TextDefinition);
        assertEquals("North", region.getDefaultValue());
        assertFalse(region.isHidden() || region.isFixed());
        // The Integer array {2024, 2025} becomes a default value with its elements joined by a
        // space.
        assertEquals("2024 2025", group.getPromptDefinition("years", false).getDefaultValue());
        PromptDefinition debug = (PromptDefinition) group.getPromptDefinition("debug", false);
        // A null attribute value gives a prompt with no default value set.
        assertFalse(debug.isDefaultValueSet());
        assertTrue(debug.isHidden() && debug.isFixed());
    }

    @Test
    void anEntityWithAPrimitiveArrayIsReadBackFromItsXML() throws Exception
    {
        Entity entity = new Entity();
        entity.setAttribute("weights", new int[] { 3, 5 });
        // The entity is written to an XML string and parsed into a new entity. The attribute must
        // come back as an int[] holding 3 and 5.
        String xml = EntityPersistenceUtility.writeXMLToString(entity, true, false);
        assertArrayEquals(new int[] { 3, 5 }, (int[]) EntityPersistenceUtility.createEntityFromXML(xml).getAttribute("weights"));
    }
}
