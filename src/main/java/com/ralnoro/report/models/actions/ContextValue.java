package com.ralnoro.report.models.actions;

/**
 * The context (such as a window name) that a URL action opens its address in.
 */
public class ContextValue extends ActionValue
{
}
