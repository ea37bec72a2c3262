package com.ralnoro.prompts;

import com.ralnoro.prompts.groups.PromptGroupInterface;

import java.util.Map;

/**
 * What a dynamic prompt validator or value provider works in: the values given so far, the prompt
 * group they belong to, other values that the prompts may refer to, and the provider of the data
 * that dynamic prompts list.
 */
public class DynamicPromptValueContext implements DynamicPromptValueContextInterface {
    private final PromptValuesInterface promptValues;
    private final PromptGroupInterface promptGroup;
    private final Map otherValues;
    private final DataProviderInterface dataProvider;

    public DynamicPromptValueContext(PromptValuesInterface promptValues, PromptGroupInterface promptGroup,
        Map otherValues, DataProviderInterface dataProvider) {
        this.promptValues = promptValues;
        this.promptGroup = promptGroup;
        this.otherValues = otherValues;
        this.dataProvider = dataProvider;
    }

    public PromptValuesInterface getPromptValues() {
        return promptValues;
    }

    public PromptGroupInterface getPromptGroup() {
        return promptGroup;
    }

    public Map getOtherValues() {
        return otherValues;
    }

    public DataProviderInterface getDataProvider() {
        return dataProvider;
    }
}
