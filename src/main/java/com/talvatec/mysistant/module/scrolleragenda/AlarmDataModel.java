package com.talvatec.mysistant.module.scrolleragenda;

/**
 * An alarm of the agenda, shown as an AlarmCellView.
 */
public class AlarmDataModel {
}
