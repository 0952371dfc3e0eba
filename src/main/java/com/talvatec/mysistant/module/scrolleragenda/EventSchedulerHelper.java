package com.talvatec.mysistant.module.scrolleragenda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Assigns each event a row and a width share for side-by-side drawing. It sorts the given list in
 * place by start time.
 */
public class EventSchedulerHelper {
	// Fase 1: calcula la cantidad máxima de solapamientos. Si esta cantidad es >= a la especificada
	// se limita a maximumOverlap - 1. Fase 2: asigna a cada evento una línea.
	public static int scheduleTasks(ArrayList<EventDataModel> events, int maximumOverlap){
		// A null list returns -1. An empty list returns 0 and assigns nothing.
		if (events != null){
			// Ordenando eventos según hora de comienzo ascendiendo. La comparación se basa en cual ocurre antes.
			Collections.sort(events, new Comparator<EventDataModel>(){
				@Override
				public int compare(EventDataModel e1, EventDataModel e2) {
					// Equal starts compare as 0, and Collections.sort is stable, so tied events
					// keep their input order.
					if (e1.getDateStart().before(e2.getDateStart()))
						return -1;
					else if (e1.getDateStart().equals(e2.getDateStart()))
						return 0;	
					return 1;
				}
			}
			);
			// Calculando el número máximo de overlaps
			int maxNumOverlaps = 0;
			for (int i = 0; i < events.size(); i++){
				EventDataModel eventTmp = events.get(i);
				int tmpOverlaps = calculateNumberOfOverlaps(eventTmp, events);
				if (tmpOverlaps > maxNumOverlaps)
					maxNumOverlaps = tmpOverlaps;
			}
			// Si el número de máximos overlaps es mayor o igual que el número de overlaps máximos que podemos soportar
			// estamos ante un caso de 'Too much concurrency'
			if (maxNumOverlaps >= maximumOverlap) 
				maxNumOverlaps = maximumOverlap - 1;
			
			// Example: maximumOverlap 3 with 5 overlaps found is capped to 2, so each event gets
			// 1/3, about 0.333, of the width.
			float fitsPercent = 1.0F / (maxNumOverlaps + 1); 
			// Fase 2 (Adicional y muy importante), corrige los overlaps ocurridos en fase 1. El algoritmo empleado omite casos donde 
			// 3 eventos se solapan y entre 1 y 3 se llegan a solapar (y entonces se debe ver al evento de en medio si asignarlo
			// una linea 1 o una línea 2 dentro de los maximumOverlaps
			for ( int i = 0; i < events.size(); i++){
				EventDataModel eventTmp = events.get(i);
				// Counts over the whole list. Later-sorted events with an equal start also count
				// as left overlaps.
				int leftOverlaps = calculateNumberOfOverlapsWithPreviousEvents(eventTmp, events);
				
				// Si la cantidad de overlaps hacia la izquierda es 0, se asigna
				if (leftOverlaps == 0){
					eventTmp.setSchedulingRowNumber(0);
					eventTmp.setSchedulingRowPercent(fitsPercent);
					eventTmp.setSchedulingFits(true);
					System.out.println("====> ASIGNANDO1 " + i + " <--> " + 0);
				} else if (leftOverlaps <= maximumOverlap - 1){
					boolean[] busyRows = new boolean[maximumOverlap];
					// En este caso sacaremos a qué línea está asignado el evento de la izquierda y lo marcaremos en el array busyRows
					for ( int j = i - 1 ; (j >= 0  && (i - j) <= leftOverlaps); j--){
						EventDataModel eventTmp2 = events.get(j);
						if (eventTmp2.getDateEnd().before(eventTmp.getDateStart())){
							// Este evento de la izquierda acaba antes de que empiece éste y no le quita línea, se amplía la búsqueda un evento más
							leftOverlaps++;
						} else if (eventTmp2.getSchedulingRowNumber() != -1){
							busyRows[eventTmp2.getSchedulingRowNumber()] = true;
						} else{
							// Este evento de la izquierda no tiene línea asignada, se amplía la búsqueda un evento más
							leftOverlaps++;
						}
					}
					// Starts as not fitting. It stays that way if every row in busyRows is taken.
					eventTmp.setSchedulingRowNumber(-1);
					eventTmp.setSchedulingFits(false);
					eventTmp.setSchedulingRowPercent(-1F);
					for ( int j = 0; j < busyRows.length; j++ ){
						if (!busyRows[j]){
							// Asignación de la línea donde le toca a este evento
							eventTmp.setSchedulingRowNumber(j);
							System.out.println("====> ASIGNANDO2 " + i + " <--> " + j);
							eventTmp.setSchedulingFits(true);
							eventTmp.setSchedulingRowPercent(fitsPercent);
							break;
						}
					}
				} else { // Si la cantidad de overlaps izquierda excede el máximo que podemos gestionar, no se asigna línea
					eventTmp.setSchedulingRowNumber(-1);
					eventTmp.setSchedulingRowPercent(-1);
					eventTmp.setSchedulingFits(false);
					continue;
				}
			}
			return maxNumOverlaps;
		}
		return -1;
	}
	
	// Método sincronizado, de esta forma no hay posibilidad a que ocurra una excepción o error extraño en el cálculo de los overlaps
	public static synchronized int calculateNumberOfOverlaps(EventDataModel eventPivot, ArrayList<EventDataModel> events){
		// Left counts include equal starts and right counts need a strictly later start, so no
		// event is counted twice.
		int leftAndEqualsOverlaps = calculateNumberOfOverlapsWithPreviousEvents(eventPivot, events);
		int rightOverlaps = calculateNumberOfOverlapsWithLaterEvents(eventPivot, events);
		int totalOverlapsOfEvent = leftAndEqualsOverlaps + rightOverlaps;
		return totalOverlapsOfEvent;
	}
	
	// Método encargado de calcular los eventos similares hacia la izquierda desde el punto de partida y superponerse
	// al tiempo desde el  comienzo del evento inicial
	public static synchronized int calculateNumberOfOverlapsWithPreviousEvents(EventDataModel eventPivot, ArrayList<EventDataModel> events){
		// Inclusive on both ends: an event ending exactly at the pivot's start counts as
		// overlapping.
		int overlapsBefore = 0;
		for (int i = 0; i < events.size(); i++){
			EventDataModel eventTmp = events.get(i);
			if (eventPivot != eventTmp){
				// Es cualquier evento a la izquierda del eventPivot que acabe después del eventPivot.start
				if ((eventTmp.getDateStart().before(eventPivot.getDateStart()) || eventTmp.getDateStart().equals(eventPivot.getDateStart()))){
					if ((eventTmp.getDateEnd().after(eventPivot.getDateStart()) || eventTmp.getDateEnd().equals(eventPivot.getDateStart()))){
						overlapsBefore++;
					}

				}
			}
		}
		return overlapsBefore;
	}
	
public static synchronized int calculateNumberOfOverlapsWithLaterEvents(EventDataModel eventPivot, ArrayList<EventDataModel> events){
		
		int overlapsAfter = 0;
		for (int i = 0; i < events.size(); i++){
			EventDataModel eventTmp = events.get(i);
			if (eventPivot != eventTmp){
				// Es cualquier evento que empiece después del eventPivot.start y antes o en el eventPivot.end
				if (eventTmp.getDateStart().after(eventPivot.getDateStart())  && (eventTmp.getDateStart().before(eventPivot.getDateEnd()) || eventTmp.getDateStart().equals(eventPivot.getDateEnd()))){
						overlapsAfter++;
				}
			}
		}
		return overlapsAfter;
	}
}
