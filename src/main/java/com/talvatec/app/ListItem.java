package com.talvatec.app;

import android.graphics.drawable.Drawable;

/**
 * One row of an icon list: its picture, name and description (cargo).
 */
public class ListItem {

	private long id;
	private Drawable foto;
	private String nombre;
	private String cargo;

	public ListItem(Drawable foto, String nombre, String cargo) {
		this.foto = foto;
		this.nombre = nombre;
		this.cargo = cargo;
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

	public String getCargo() {
		return cargo;
	}
}
