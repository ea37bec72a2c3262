package com.ralnoro.report.models;

// Generated class from View
class View$1
{
}
