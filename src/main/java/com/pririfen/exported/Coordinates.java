package com.pririfen.exported;

import java.io.Serializable;

public class Coordinates  implements Serializable{

	private static final long serialVersionUID = 544054054054L;
	/**
	 * The no-arg constructor leaves latitude and longitude at 0 and altitude at -1.
	 */
	private double latitude=0;
	private double longitude=0;
	private double altitude=-1;
	
	
	/**
	 * @param lat_p
	 * @param long_p
	 * @param altitude_p
	 */
	public Coordinates(double lat_p, double long_p, double altitude_p) {
		super();
		this.latitude = lat_p;
		this.longitude = long_p;
		this.altitude = altitude_p;
	}


	@Override
	public String toString(){
		// For example, (45.5, 4.8, 200) prints as "lat/long/alt : 45.5 / 4.8 /200.0".
		return "lat/long/alt : "+latitude+" / "+longitude+" /"+altitude;
	}

	
	public Coordinates() {
		super();
	}


	/**
	 * @return the latitude
	 */
	public double getLatitude() {
		return latitude;
	}


	/**
	 * @param latitude the latitude to set
	 */
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}


	/**
	 * @return the longitude
	 */
	public double getLongitude() {
		return longitude;
	}


	/**
	 * @param long_p the longitude to set
	 */
	public void setLongitude(double long_p) {
		this.longitude = long_p;
	}


	/**
	 * @return the altitude
	 */
	public double getAltitude() {
		return altitude;
	}


	/**
	 * @param altitude the altitude to set
	 */
	public void setAltitude(double altitude) {
		this.altitude = altitude;
	}

}
