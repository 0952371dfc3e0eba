package com.talvatec.mysistant.module.scrolleragenda;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds one agenda event. Fields are package-private, so code in this package can read them
 * without the accessors.
 */
public class EventDataModel {
	
	// Estados repetición evento
	public static final int REPEAT_NO_REPEAT					= 0x0001;
	/**
	 * REPEAT_ values are distinct bits and can be ORed into repetitionState. Frequencies use the
	 * low byte and weekdays 0x0100 to 0x4000. ANDing with REPEAT_ELIMINAR_PERIODOS clears only the
	 * low byte, e.g. (REPEAT_TODAS_SEMANAS | REPEAT_LUNES) = 0x0104, & 0xFFFFFF00 = 0x0100.
	 */
	public static final int REPEAT_TODOS_DIAS					= 0x0002;
	public static final int REPEAT_TODAS_SEMANAS				= 0x0004;
	public static final int REPEAT_CADA_2_SEMANAS				= 0x0008;
	public static final int REPEAT_TODOS_LOS_MESES				= 0x0010;
	public static final int REPEAT_TODOS_LOS_ANOS				= 0x0020;
	
	// Estados ELIMINADO DE PERIODOS DE REPETICION
	public static final int REPEAT_ELIMINAR_PERIODOS			= 0xFFFFFF00;
	
	// Estados repetición evento (por días)
	public static final int REPEAT_LUNES						= 0x0100;
	public static final int REPEAT_MARTES						= 0x0200;
	public static final int REPEAT_MIERCOLES					= 0x0400;
	public static final int REPEAT_JUEVES						= 0x0800;
	public static final int REPEAT_VIERNES						= 0x1000;
	public static final int REPEAT_SABADO						= 0x2000;
	public static final int REPEAT_DOMINGO						= 0x4000;
	
	
	// Estados alerta evento
	public static final int ALERT_NOALERT		= 0x000;
	/**
	 * ALERT_ values are consecutive numbers from 0 to 8, not bits, so only one fits in
	 * alertEventState. ORing two gives another code, e.g. 0x002 | 0x004 = 0x006.
	 */
	public static final int ALERT_MOMENT		= 0x001;
	public static final int ALERT_5MINBEFORE	= 0x002;
	public static final int ALERT_10MINBEFORE	= 0x003;
	public static final int ALERT_15MINBEFORE	= 0x004;
	public static final int ALERT_1HOURBEFORE	= 0x005;
	public static final int ALERT_2HOURSBEFORE	= 0x006;
	public static final int ALERT_1DAYBEFORE	= 0x007;
	public static final int ALERT_2DAYBEFORE	= 0x008;
	
	// Campos ID
	long id;
	
	// Sincronizar
	boolean sincronitzar = true;
	
	// Eliminado
	boolean eliminat;
	
	// Id del usuario local
	String idUserLocal;
	
	// CONSTRUCTOR
	public EventDataModel(String idLocal){
		this.idUserLocal = idLocal;
	}
	
	public String getIdUserLocal() {
		return idUserLocal;
	}
	public void setIdUserLocal(String idUserLocal) {
		this.idUserLocal = idUserLocal;
	}
	
	// Origen del Evento
	String generatDesde =  GENERAT_DESDE_UNDEFINED;
	/**
	 * Origin is compared as a string. Until it is set, generatDesde is "undefined" and
	 * generatDesdeId is "-1".
	 */
	public static final String GENERAT_DESDE_UNDEFINED = "undefined";
	public static final String GENERAT_DESDE_FACEBOOK = "facebook";
	String generatDesdeId = "-1";
	
	
	public String getGeneratDesdeId() {
		return generatDesdeId;
	}

	public void setGeneratDesdeId(String generatDesdeId) {
		this.generatDesdeId = generatDesdeId;
	}

	public boolean isEliminat() {
		return eliminat;
	}
	public void setEliminat(boolean eliminat) {
		this.eliminat = eliminat;
	}
	
	public String getGeneratDesde() {
		return generatDesde;
	}

	public void setGeneratDesde(String generatDesde) {
		this.generatDesde = generatDesde;
	}
	
	// Posición del evento en la agenda cuando se solapa con otros eventos
	private int schedulingRowNumber = -1;
	/**
	 * A row of -1 means no row. EventSchedulerHelper uses the row as an array index, so any other
	 * value must be below the maximumOverlap it was given. The percent is that helper's width
	 * share, or -1 when the event does not fit.
	 */
	private float schedulingRowPercent = 0;
	private boolean schedulingFits = false;
	
	
	/**
	 * New instances start with sincronitzar true.
	 */
	public boolean isSincronitzar() {
		return sincronitzar;
	}
	public void setSincronitzar(boolean sincronitzar) {
		this.sincronitzar = sincronitzar;
	}
	public int getSchedulingRowNumber() {
		return schedulingRowNumber;
	}
	public void setSchedulingRowNumber(int schedulingRowNumber) {
		this.schedulingRowNumber = schedulingRowNumber;
	}
	public boolean isSchedulingFits() {
		return schedulingFits;
	}
	public void setSchedulingFits(boolean schedulingFits) {
		this.schedulingFits = schedulingFits;
	}
	public float getSchedulingRowPercent() {
		return schedulingRowPercent;
	}
	public void setSchedulingRowPercent(float schedulingRowPercent) {
		this.schedulingRowPercent = schedulingRowPercent;
	}

	
	String idServer;
	public String getIdServer() {
		return idServer;
	}
	public void setIdServer(String idServer) {
		this.idServer = idServer;
	}
	
	// Campo de control de cuando fue el último sincronismo del registro.
	String ts;
	
	// Campo para la sincronia con bd servidor
	public String getTs() {
		return ts;
	}
	public void setTs(String ts) {
		this.ts = ts;
	}
	
	// Campo de alerta, metemos un número para la cantidad de tiempo de aviso.
	String bbddAlertaQuantitat;
	
	public String getBbddAlertaQuantitat() {
	    return bbddAlertaQuantitat;
	}
	public void setBbddAlertaQuantitat(String bbddAlertaQuantitat) {
	    this.bbddAlertaQuantitat = bbddAlertaQuantitat;
	}
	/**
	 * The alert quantity is held as a String, so this int marker has to be converted before
	 * comparing.
	 */
	public static final int BBDD_NOALERT  = -1;
	
	// Campo de alerta, metemos un numero para el tipo de métrica.
	String bbddAlertaUnitat;
	
	public String getBbddAlertaUnitat() {
	    return bbddAlertaUnitat;
	}
	public void setBbddAlertaUnitat(String bbddAlertaUnitat) {
	    this.bbddAlertaUnitat = bbddAlertaUnitat;
	}
	
	// Campo de alerta, metemos un texto explicativo para la alerta
	String bbddAlertaText;
	
	public String getBbddAlertaText() {
	    return bbddAlertaText;
	}
	public void setBbddAlertaText(String bbddAlertaText) {
	    this.bbddAlertaText = bbddAlertaText;
	}
	
	// Campo de repetición, metemos un numero para identificar la cantidad de veces de repetición.
	String bbddRepetirQuantitat;
	
	public String getBbddRepetirQuantitat() {
	    return bbddRepetirQuantitat;
	}
	public void setBbddRepetirQuantitat(String bbddRepetirQuantitat) {
	    this.bbddRepetirQuantitat = bbddRepetirQuantitat;
	}
	public static final int BBDD_SENSE_REPETICIO  = -1;
	
	// Campo de repetición, metemos un numero para identificar la metrica de tiempo.
	String bbddRepetirUnitat;
	
	public String getBbddRepetirUnitat() {
	    return bbddRepetirUnitat;
	}
	public void setBbddRepetirUnitat(String bbddRepetirUnitat) {
	    this.bbddRepetirUnitat = bbddRepetirUnitat;
	}
	/**
	 * These units use a different scale from the REPEAT_ bits. BBDD_SEMANES (256) equals
	 * REPEAT_LUNES (0x0100), so the field a value came from decides its meaning.
	 */
	public static final int BBDD_ANYS  		= 4;
	public static final int BBDD_MESOS  	= 8;
	public static final int BBDD_DIES  		= 16;
	public static final int BBDD_HORES  	= 32;
	public static final int BBDD_MINUTS  	= 64;
	public static final int BBDD_SEMANES  	= 256;
	public static final int BBDD_DIES_SETMANA  	= 512;
	
	// Campo de repetición, metemos un texto explicativo para la repetición
	String bbddRepetirText;
	
	public String getBbddRepetirText() {
	    return bbddRepetirText;
	}
	public void setBbddRepetirText(String bbddRepetirText) {
	    this.bbddRepetirText = bbddRepetirText;
	}
	
	// Campo de repetición hasta qué fecha
	Calendar repeatUntil = null;
	
	public Calendar getRepeatUntil() {
	    return repeatUntil;
	}
	public void setRepeatUntil(Calendar repeatUntil) {
	    this.repeatUntil = repeatUntil;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	
	
	// Campo TITULO
	String title;
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	// Campo UBICACION
	String address;
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	
	// Campo PLACE
	String place;
	public String getPlace() {
		return place;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	
	// Campo FECHA_HORA_INICIO
	Calendar dateStart = null;
	/**
	 * dateStart and dateEnd stay null until set. EventSchedulerHelper reads both on every event it
	 * sorts or counts. The getters return the stored Calendar, so changing it changes the event
	 * and its sort position.
	 */
	public Calendar getDateStart() {
		return dateStart;
	}
	public void setDateStart(Calendar dateStart) {
		this.dateStart = dateStart;
	}
	
	// Campo FECHA_HORA_FIN
	Calendar dateEnd = null;
	public Calendar getDateEnd() {
		return dateEnd;
	}
	public void setDateEnd(Calendar dateEnd) {
		this.dateEnd = dateEnd;
	}
	
	// Campo TODO EL DIA
	boolean allDaySelected = false;
	public boolean isAllDaySelected() {
		return allDaySelected;
	}
	public void setAllDaySelected(boolean allDaySelected) {
		this.allDaySelected = allDaySelected;
	}
	
	// Campo TASK Array
	TaskDataModel[] tasks;
	/**
	 * Returns the stored array itself, so writing into it changes this model.
	 */
	public TaskDataModel[] getTasks() {
		return tasks;
	}
	/**
	 * Returns null, not an empty list, when no tasks are set. Otherwise each call builds a new
	 * list, and adding to it leaves the array unchanged.
	 */
	public ArrayList<TaskDataModel> getArrayListTasks() {
		ArrayList<TaskDataModel> results = null;
		if (tasks != null){
			results = new ArrayList<TaskDataModel>();
			for (int i = 0; i < tasks.length; i++){
				results.add(tasks[i]);
			}
		}
		return results;
	}
	
	public void setTasks(TaskDataModel[] tasks) {
		this.tasks = tasks;
	}
	
	// Campo de REPETICION DE EVENTO
	int repetitionState = REPEAT_NO_REPEAT;
	public int getRepetitionState() {
		return repetitionState;
	}
	public void setRepetitionState(int repetitionState) {
		this.repetitionState = repetitionState;
	}
	
	// Campo de ALERTA DE EVENTO
	int alertEventState = ALERT_NOALERT;
	
	
	public int getAlertEventState() {
		return alertEventState;
	}
	public void setAlertEventState(int alertEventState) {
		this.alertEventState = alertEventState;
	}
	
	// Campo NOTE
	String note = "";
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	
	// Campo de IMAGENES para el evento
	List<ImageAttachmentDataModel> images;
	/**
	 * Stays null until setImages is called.
	 */
	public List<ImageAttachmentDataModel> getImages() {
		return images;
	}
	public void setImages(List<ImageAttachmentDataModel> images) {
		this.images = images;
	}
	
}
