/*
 * Holds the picture, name and description of one list row for an adapter to read; the constructor
 * sets only those three, so id keeps Java's default of 0.
 */
package com.talvatec.app;

import android.graphics.drawable.Drawable;

/**
 * One row of an icon list: its picture, name and description.
 */
public class ListItem {

	private long id;
	private Drawable foto;
	private String nombre;
	private String descripcion;

	public ListItem(Drawable foto, String nombre, String descripcion) {
		this.foto = foto;
		this.nombre = nombre;
		this.descripcion = descripcion;
	}

	public long getId() {
		return id;
	}

	public Drawable getFoto() {
		return foto;
	}

	public String getNombre() {
		return nombre;
	}

	public String getDescripcion() {
		return descripcion;
	}
}
