package com.ralnoro.report.models.conditions;

import com.ralnoro.report.models.ViewElement;

/**
 * One alternative of a Choose, taken when its test holds.
 */
public class When extends ViewElement
{
}
