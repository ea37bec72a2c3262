/*
 * The fallback branch held by a Choose; it adds nothing to ViewElement.
 */
package com.ralnoro.report.models.conditions;

import com.ralnoro.report.models.ViewElement;

public class Otherwise extends ViewElement
{
}
