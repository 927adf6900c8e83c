package com.pririfen.exported;

import java.util.List;

import org.jfree.data.time.TimeSeries;

/**
 * Apart from login and testConnection, every call here takes the LoginContext that login returned.
 */
public interface PririfenWS {

	/**
	 * login
	 * @param pLogin
	 * @param pPassword
	 * @return the login context
	 * @throws AgspException
	 */
	public LoginContext login(String pLogin,String pPassword) throws AgspException;
	/**
	 * Retrieve list of available satellites
	 * @param transaction
	 * @return the satellites
	 * @throws AgspException
	 */
	public List<AgspSatellite> getSatellites(LoginContext transaction) throws AgspException;
	
	/**
	 * returns a TimeSeries object that contains the query results
	 * @param t
	 * @param debut, starting date
	 * @param fin, ending date
	 * @param idCapteur, sensor index
	 * @param step
	 * @return the query results
	 * @throws AgspException
	 */
	public TimeSeries query(LoginContext t, long debut,long fin,int idCapteur,int step) throws AgspException;
	
	/**
	 * returns a TimeSeries object that contains the query results
	 * 
	 * @param t
	 * @param debut
	 * @param fin
	 * @param idCapteur
	 * @param step
	 * @return the query results
	 * @throws AgspException
	 */
	public TimeSeries queryBySatelliteSerialNumber(LoginContext t, long debut,long fin,int idCapteur,int step) throws AgspException;
    
	
	/**
	 * returns a TimeSeries object that contains the query results and use the daily data
	 * @param t
	 * @param debut
	 * @param fin
	 * @param idCapteur
	 * @param step
	 * @return the query results
	 * @throws AgspException
	 */
	public  TimeSeries dailyQuery(LoginContext t,long debut,long fin,int idCapteur,int step) throws AgspException;
	  /**
		 * returns a TimeSeries object that contains the query results
		 * 
		 * @param t
		 * @param debut
		 * @param fin
		 * @param idCapteur
		 * @param step
		 * @return the query results
		 * @throws AgspException
		 */
	public  TimeSeries dailyQueryBySatelliteSerialNumber(LoginContext t,long debut,long fin,int idCapteur,int step) throws AgspException;
    
	/**
	 * This takes no LoginContext, so it can run before login. It reports failure by returning
	 * false rather than by throwing AgspException.
	 */
	public boolean testConnection();
	
	/**
	 * Utility method that check if login context is still valid
	 * @param t
	 * @return true if the context is still logged
	 */
	public boolean  isLogged(LoginContext t);
	
}
