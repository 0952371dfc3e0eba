package com.talvatec.app;

import android.text.format.DateFormat;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateTimeHelpers {
	
	
	/**
	 * Returns the current date and time formatted as yyyy-MM-dd'T'HH:mm:ss.
	 */
	public static String parseDate() {
		GregorianCalendar cal = new GregorianCalendar();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

		// Get the date today using Calendar object.
		Date today = cal.getTime();
		return df.format(today);
	}

	

	/**
	 * Formats the given year, zero-based month and day as dd/MM/yyyy.
	 * Returns null if formatting fails.
	 */
	public static String getFormatedDate(int year, int month, int day) {
		String sqlDate = null;
		try {
		// Date(int,int,int) takes years since 1900 and a zero-based month. For example, (2013, 0,
		// 5) gives "05/01/2013".
		sqlDate = DateFormat.format("dd/MM/yyyy", new Date(
				year-1900, month, day)).toString();
		} catch (Exception e) {
			
		}
		return sqlDate; 
	}
		
	/**
	 * Parses a dd-MMM-yyyy h:mm:ss date and returns it as dd/MM/yyyy.
	 * Returns null if parsing fails.
	 */
	public static String getFormatedDateFrom(String dateSQL) {
		String returnDate = null;
		try {
		// MMM is parsed in the default locale, so month abbreviations must match the device
		// language.
		Format formatter = new SimpleDateFormat("dd-MMM-yyyy h:mm:ss");
		Date date;

	
		date = (Date) formatter.parseObject(dateSQL);
			
		// getYear() + 1900 and the zero-based getMonth() match the arguments getFormatedDate
		// expects.
		returnDate = getFormatedDate(date.getYear()+1900,date.getMonth(), date.getDate());
	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return returnDate;
	}
	
	/**
	 * Parses yyyy/MM/dd kk:mm:ss, where kk is hour 1-24. Returns null if parsing fails.
	 */
	public static Date getDateFromFormated(String dateSQL) {
	
		Date date = null;
		
		try {
		Format formatter = new SimpleDateFormat("yyyy/MM/dd kk:mm:ss");
		

	
		date = (Date) formatter.parseObject(dateSQL);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return date;
	}
	
	/**
	 * Keeps the first eight characters, so "12:34:56.789" becomes "12:34:56". Null or shorter
	 * input gives "N/A".
	 */
	public static String roundTime(String time) {
		
		String timeRound="N/A";
		try {
			timeRound = time.subSequence(0, 8).toString();
		} catch (Exception ex) {}
		
		return timeRound;
	}
}
