/**
 * Applies the CodeSet annotation to the whole task client implementation package.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.jobexecution.client.impl;

import com.ralnoro.codepolicy.CodeSet;
