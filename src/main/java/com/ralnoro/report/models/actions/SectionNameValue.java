package com.ralnoro.report.models.actions;

/**
 * The name of the section that a section link action goes to.
 */
public class SectionNameValue extends ActionValue
{
}
