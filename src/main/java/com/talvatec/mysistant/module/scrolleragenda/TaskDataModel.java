/*
 * Holds one task's data: the three constructor values plus a deadline, a done flag, a linked event
 * id, a server id, a timestamp and a sync flag, each with a plain getter and setter. No checking
 * or copying is done. setDataLimit stores the given Calendar itself, so later changes to that
 * object show through getDataLimit.
 */
package com.talvatec.mysistant.module.scrolleragenda;

import java.util.Calendar;

public class TaskDataModel {
	private long id;
	private String nombre;
	private String notas;
	/**
	 * eventId and ts start at -1 and dataLimit at null until set, because the constructor sets
	 * only id, nombre and notas.
	 */
	private long eventId = -1;
	private boolean realitzada = false;
	private Calendar dataLimit = null;
	private String serverId;
	private long ts = -1;
	private boolean sincronitzar;

	public boolean isSincronitzar() {
		return sincronitzar;
	}

	public void setSincronitzar(boolean sincronitzar) {
		this.sincronitzar = sincronitzar;
	}

	public long getTs() {
		return ts;
	}

	public void setTs(long ts) {
		this.ts = ts;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public Calendar getDataLimit() {
		return dataLimit;
	}

	public void setDataLimit(Calendar dataLimit) {
		this.dataLimit = dataLimit;
	}

	public boolean isRealitzada() {
		return realitzada;
	}

	public void setRealitzada(boolean realitzada) {
		this.realitzada = realitzada;
	}

	public long getEventId() {
		return eventId;
	}

	public void setEventId(long eventId) {
		this.eventId = eventId;
	}

	public String getNotas() {
		return notas;
	}

	public void setNotas(String notas) {
		this.notas = notas;
	}

	public TaskDataModel(long id, String nombre, String notas) {
		this.id = id;
		this.nombre = nombre;
		this.notas = notas;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

}
