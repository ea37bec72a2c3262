/*
 * Package-private class with no members.
 */
package com.ralnoro.report.models.table;

class Rows$1
{
}
