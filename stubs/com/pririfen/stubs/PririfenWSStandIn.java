/*
 * Stand-in for the remote PririfenWS server, which these machines don't have. It keeps its users,
 * satellites and measures in memory and computes every answer from them. Not part of the library.
 */
package com.pririfen.stubs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.jfree.data.time.Day;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.RegularTimePeriod;
import org.jfree.data.time.TimeSeries;

import com.pririfen.exported.AgspAuthentificationException;
import com.pririfen.exported.AgspException;
import com.pririfen.exported.AgspSatellite;
import com.pririfen.exported.AgspSensor;
import com.pririfen.exported.LoginContext;
import com.pririfen.exported.PririfenWS;

public class PririfenWSStandIn implements PririfenWS {

	private final Map<String, String> passwords = new HashMap<String, String>();
	private final List<AgspSatellite> satellites = new ArrayList<AgspSatellite>();
	/** the measures, each {sensor id, time in ms, value} */
	private final List<double[]> measures = new ArrayList<double[]>();
	/** login context key, then its login */
	private final Map<Long, String> logged = new HashMap<Long, String>();
	private long lastKey;
	private boolean up = true;

	/**
	 * The host's part: adds a user.
	 */
	public void addUser(String login, String password) {
		passwords.put(login, password);
	}

	/**
	 * The host's part: adds a satellite, with its sensors, owned by the user of its userName.
	 */
	public void addSatellite(AgspSatellite satellite) {
		satellites.add(satellite);
	}

	/**
	 * The host's part: records a measure of a sensor at a time in ms.
	 */
	public void addMeasure(long sensorId, long time, double value) {
		measures.add(new double[] { sensorId, time, value });
	}

	/**
	 * The host's part: takes the server down (false) or up again (true).
	 */
	public void setUp(boolean up) {
		this.up = up;
	}

	public boolean testConnection() {
		return up;
	}

	public LoginContext login(String pLogin, String pPassword) throws AgspException {
		if (!passwords.containsKey(pLogin)) {
			throw new AgspAuthentificationException("unknown login " + pLogin);
		}
		if (!passwords.get(pLogin).equals(pPassword)) {
			throw new AgspAuthentificationException("wrong password for " + pLogin);
		}
		LoginContext context = new LoginContext(++lastKey, pLogin);
		logged.put(context.getKey(), pLogin);
		return context;
	}

	public boolean isLogged(LoginContext t) {
		return t != null && t.getLogin() != null && t.getLogin().equals(logged.get(t.getKey()));
	}

	public List<AgspSatellite> getSatellites(LoginContext transaction) throws AgspException {
		if (!isLogged(transaction)) {
			throw new AgspAuthentificationException("not logged");
		}
		List<AgspSatellite> result = new ArrayList<AgspSatellite>();
		for (AgspSatellite satellite : satellites) {
			if (transaction.getLogin().equals(satellite.getUserName())) {
				result.add(satellite);
			}
		}
		return result;
	}

	public TimeSeries query(LoginContext t, long debut, long fin, int idCapteur, int step) throws AgspException {
		return series(t, idCapteur, false, debut, fin, step, false);
	}

	public TimeSeries queryBySatelliteSerialNumber(LoginContext t, long debut, long fin, int idCapteur, int step)
			throws AgspException {
		return series(t, idCapteur, true, debut, fin, step, false);
	}

	public TimeSeries dailyQuery(LoginContext t, long debut, long fin, int idCapteur, int step) throws AgspException {
		return series(t, idCapteur, false, debut, fin, step, true);
	}

	public TimeSeries dailyQueryBySatelliteSerialNumber(LoginContext t, long debut, long fin, int idCapteur, int step)
			throws AgspException {
		return series(t, idCapteur, true, debut, fin, step, true);
	}

	/**
	 * The measures between debut and fin of the user's sensor, or of all the sensors of the user's
	 * satellite, of that number: the mean of each millisecond or day, in time order, then the first
	 * item and every step-th after it.
	 */
	private TimeSeries series(LoginContext t, int number, boolean bySerialNumber, long debut, long fin, int step,
			boolean daily) throws AgspException {
		List<AgspSatellite> owned = getSatellites(t);
		if (step < 1) {
			throw new AgspException("step must be at least 1, not " + step);
		}
		List sensors = null;
		for (AgspSatellite satellite : owned) {
			AgspSensor sensor = bySerialNumber ? null : satellite.getSensorById(number);
			if (bySerialNumber && satellite.getSerialNumber() == number) {
				sensors = satellite.getAgspSensors();
			} else if (sensor != null) {
				sensors = Collections.singletonList(sensor);
			}
			if (sensors != null) {
				break;
			}
		}
		if (sensors == null) {
			throw new AgspException("no " + (bySerialNumber ? "satellite with serial number " : "sensor ") + number);
		}
		Set<Long> ids = new HashSet<Long>();
		for (Object sensor : sensors) {
			ids.add(((AgspSensor) sensor).getId());
		}
		TreeMap<RegularTimePeriod, double[]> sums = new TreeMap<RegularTimePeriod, double[]>();
		for (double[] measure : measures) {
			long time = (long) measure[1];
			if (ids.contains((long) measure[0]) && debut <= time && time <= fin) {
				Date date = new Date(time);
				RegularTimePeriod period = daily ? new Day(date) : new Millisecond(date);
				double[] sum = sums.containsKey(period) ? sums.get(period) : new double[2];
				sum[0] += measure[2];
				sum[1]++;
				sums.put(period, sum);
			}
		}
		TimeSeries series = new TimeSeries((bySerialNumber ? "satellite " : "sensor ") + number);
		int index = 0;
		for (Map.Entry<RegularTimePeriod, double[]> entry : sums.entrySet()) {
			if (index++ % step == 0) {
				series.add(entry.getKey(), entry.getValue()[0] / entry.getValue()[1]);
			}
		}
		return series;
	}
}
