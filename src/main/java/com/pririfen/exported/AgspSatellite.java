/*
 * Holds one satellite as returned by PririfenWS.getSatellites: ids, owner name, its own and
 * gateway coordinates, an activity window and its sensors. Fields start with defaults, so toString
 * works on a fresh instance. getSensorById searches the same list that the sensor getter and
 * setter hand over by reference.
 */
package com.pririfen.exported;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AgspSatellite  implements Serializable{

	private static final long serialVersionUID = 324054054054L;
	private long idSatellite = -1;
	/** human readable name for the satellite*/
	private String name;
	/**
	 * Both locations start as Coordinates at lat 0, long 0, alt -1, so these getters return null
	 * only after a setter stores null.
	 */
	private Coordinates location=new Coordinates();
	private Coordinates gatewayLocation=new Coordinates();
	private String gatewayName;
	private String userName="not set";
	private long serialNumber;

	/**
	 * Both read 0 until set; toString wraps the end value in a Date as epoch milliseconds, so an
	 * unset end prints the epoch origin.
	 */
	private  long activityStartDate;
	private  long activityEndDate;
	/**agri sensors */
	private List agspSensors=new ArrayList();
	
	
	public  AgspSatellite(){
	}
	
	@Override
	public String toString(){
		// Gateway data and the start date are not part of this summary.
		StringBuffer buffer=new StringBuffer();
		buffer.append("\n==== AGRIBASE DESCRIPTION ===\n");
		buffer.append("name : "+this.name+"\n");
		buffer.append("internal id :"+this.idSatellite+"\n");
		buffer.append("serial number :"+serialNumber+"\n");
		buffer.append("user name :"+this.getUserName()+"\n");
		buffer.append("coordinates :"+location.toString()+"\n");
		buffer.append("last activity : "+new Date(activityEndDate)+"\n");
		buffer.append("sensors count : "+agspSensors.size());
		return  buffer.toString();
	}

	/**
	 * @return the satellite id
	 */
	public long getId() {
		return idSatellite;
	}

	/**
	 * @param idSatellite the satellite id to set
	 */
	public void setId(long idSatellite) {
		this.idSatellite = idSatellite;
	}
	/**
	 * @return the location
	 */
	public Coordinates getLocation() {
		return location;
	}

	/**
	 * @param location the location to set
	 */
	public void setLocation(Coordinates location) {
		this.location = location;
	}

	/**
	 * @return the activityStartDate
	 */
	public long getActivityStartDate() {
		return activityStartDate;
	}

	/**
	 * @param activityStartDate the activityStartDate to set
	 */
	public void setActivityStartDate(long activityStartDate) {
		this.activityStartDate = activityStartDate;
	}

	/**
	 * @return the activityEndDate
	 */
	public long getActivityEndDate() {
		return activityEndDate;
	}

	/**
	 * @param activityEndDate the activityEndDate to set
	 */
	public void setActivityEndDate(long activityEndDate) {
		this.activityEndDate = activityEndDate;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Coordinates getGatewayLocation() {
		return gatewayLocation;
	}

	public void setGatewayLocation(Coordinates gatewayLocation) {
		this.gatewayLocation = gatewayLocation;
	}

	public String getGatewayName() {
		return gatewayName;
	}

	public void setGatewayName(String gatewayName) {
		this.gatewayName = gatewayName;
	}

	/**
	 * @return the agspSensors
	 */
	public List getAgspSensors() {
		// Returns the stored list itself, so adding or removing through it changes this satellite.
		return agspSensors;
	}

	/**
	 * Scans in list order and returns the first sensor whose id matches, or null if none does;
	 * each element must be an AgspSensor or the cast throws.
	 */
	public AgspSensor getSensorById(long id) {
		Iterator it = this.agspSensors.iterator();
		while (	it.hasNext() ){
			AgspSensor sens = (AgspSensor) it.next() ;
			if(sens.getId()==id){
				return sens;
			}
		}
		
		return null;
	}
	/**
	 * @param agspCapteurs the agspSensors to set
	 */
	public void setAgspSensors(List agspCapteurs) {
		// Keeps the caller's list, not a copy; storing null makes getSensorById and toString
		// throw.
		this.agspSensors = agspCapteurs;
	}

	public long getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @param serialNumber the serialNumber to set
	 */
	public void setSerialNumber(long serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
