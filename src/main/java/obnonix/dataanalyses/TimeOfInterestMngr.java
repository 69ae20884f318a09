/*
 * Holds the current time window of interest and a map of named presets, and turns a preset key
 * into concrete start and end times measured back from now. start() loads the presets from
 * configuration, publishes their keys plus "direct" as a discrete choice set, and runs the
 * registered update command with the current key. setTimeSliceMax narrows that choice set to
 * presets whose span fits a maximum length, and moves the view to the shortest fitting preset when
 * the current window no longer fits. The window object m_toi is shared and rewritten in place, and
 * the setters mark content trees dirty so views rebuild. init() must run before start(), because
 * initAllTimes reads m_toi.key().
 */
package obnonix.dataanalyses;

import obnonix.cmd.CmdAktion;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataTimeOfInterest;
import obnonix.data.extend.DataTimeOfInterestPreset;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.view.content.SingletonIContentMngr;

import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class TimeOfInterestMngr implements ITimeOfInterest, IPlugin {
	static Logger logger = LoggerMngr.getLogger(TimeOfInterestMngr.class);
	/**
	 * Window returned by getTimeOfInterest; calculateTimeOfInterest with setTheCurrent true
	 * rewrites this same object, so any holder of the reference sees the new times.
	 */
	private DataTimeOfInterest m_toi;
	/**
	 * Presets by key, filled by initAllTimes; reloading replaces entries with the same key but
	 * never removes any.
	 */
	HashMap<String, DataTimeOfInterestPreset> m_presets = new HashMap<String, DataTimeOfInterestPreset>();
	/**
	 * Command run by updateTimeSliceView; while it is null, view updates are skipped without
	 * notice.
	 */
	CmdAktion m_updateCmd = null;
	/**
	 * Stays 0 until setTimeSliceMax is called; a negative value means no limit.
	 */
	long m_maxTime = 0;
	/**
	 * Preset key used by setSmallestPreset; only initAllTimes assigns it, so it is null before
	 * start().
	 */
	String m_smallestTime = null;
	
	@Override
	public void init() {
		m_toi = new DataTimeOfInterest("");
	}

	@Override
	public void start() {
		initAllTimes();
	}

	@Override
	public void stop() {

	}

	@Override
	public void exit() {

	}

	@Override
	public DataTimeOfInterest getTimeOfInterest() {
		return m_toi;
	}

	@Override
	public void setTimeOfInterest(DataTimeOfInterest toi) {
		m_toi = toi;
		SingletonIContentMngr.setTreesDirty(true);
	}
	
	@Override
	public void setPreset(String preset) {
		// Rewrites m_toi in place; for "direct" or an unknown key (which logs an error) m_toi
		// keeps its old times.
		calculateTimeOfInterest(preset, true);
		SingletonIContentMngr.setTreesDirty(true);
	}
	
	@Override
	public void setSmallestPreset(boolean refreshView) {
		// Needs start() first; otherwise the null key throws inside calculateTimeOfInterest.
		calculateTimeOfInterest(m_smallestTime, true);
		if (refreshView) {
			SingletonIContentMngr.setTreesDirty(true);
		}
	}
	
	@Override
	public void registerUpdateTimeSliceCommand(CmdAktion cmd) {
		m_updateCmd = cmd;
	}
	
	@Override
	public void setTimeSliceMax(long maxTime) {
		m_maxTime = maxTime;
		
		// A negative limit restores the full preset list by reloading everything from
		// configuration.
		if (maxTime < 0) {
			initAllTimes();
			return;
		}
		
		// Rebuilds the choice set under the same key as initAllTimes, with "direct" always
		// offered.
		DataDiscreteSet preset_set = new DataDiscreteSet("timeofinterest.preset");
		preset_set.setModel_key("timeofinterest.preset");
		preset_set.discrete().addData(DataString.create("direct", "direct"));
		
		HashSet<String> allowed = new HashSet<String>();
		allowed.add("direct");
		String smallest = null;
		long smallestSeed = -1;
		DataTimeOfInterest interest;
		long seed;
		Iterator<DataTimeOfInterestPreset> iterator = m_presets.values().iterator();
		while (iterator.hasNext()) {
			DataTimeOfInterestPreset preset = iterator.next();
			// Uses false so spans are computed on fresh objects and m_toi is left untouched.
			interest = calculateTimeOfInterest(preset.key(), false);
			if (interest != null) {
				// Span is the end (or now, if open-ended) minus the start, in milliseconds. For
				// example, an open-ended preset starting seven days back and rounded to midnight
				// spans more than 604800000 ms, so a seven-day limit excludes it.
				seed = 0;
				if (interest.has_end()) { 
					seed = interest.end().getTime();
				} else {
					seed = System.currentTimeMillis();
				}
				seed -= interest.start().getTime();
				// The limit is inclusive; among fitting presets the shortest is kept, with the
				// first seen filling the -1 start value and ties keeping the earlier one in
				// HashMap order.
				if (seed <= maxTime) {
					preset_set.discrete().addData(DataString.create(preset.key(), preset.key()));
					allowed.add(preset.key());
					if (smallestSeed < 0) {
						smallestSeed = seed;
						smallest = interest.key();
					} else {
						if (smallestSeed > seed) {
							smallestSeed = seed;
							smallest = interest.key();
						}
					}
				}
			}
		}
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(preset_set);
		
		// A "direct" window is judged by its own span and left as is while it fits; if no preset
		// fits, smallest is null and the command receives null.
		if (m_toi.key().equals("direct")) {
			seed = 0;
			if (m_toi.has_end()) { 
				seed = m_toi.end().getTime();
			} else {
				seed = System.currentTimeMillis();
			}
			seed -= m_toi.start().getTime();
			if (seed > maxTime) {
				updateTimeSliceView(smallest);
			}
		} else {
			if (!allowed.contains(m_toi.key())) {
				updateTimeSliceView(smallest);
			} else {
				// Even an allowed key re-runs the command so the view picks up the narrowed set.
				updateTimeSliceView(m_toi.key());
			}
		}
	}
	
	@Override
	public long getTimeSliceMax() {
		return m_maxTime;
	}
	
	@Override
	public void setTimeSliceMax(int years, int months, int weeks, int days,
			int hours) {
		// Fixed lengths are used: 30-day months and 366-day years. For example, months=1 and
		// weeks=1 give 37 × 86400000 = 3196800000 ms; the long literals keep the products from
		// overflowing int.
		long seed = 0;
		seed += hours * 3600000L;
		seed += days * 3600000L * 24L;
		seed += weeks * 3600000L * 24L * 7L;
		seed += months * 3600000L * 24L * 30L;
		seed += years * 3600000L * 24L * 366L;
		setTimeSliceMax(seed);
	}

	/**
	 * With setTheCurrent false it returns a new window; with true it writes into m_toi and returns
	 * null. It also returns null for "direct" or a key missing from m_presets.
	 */
	DataTimeOfInterest calculateTimeOfInterest(String preset, boolean setTheCurrent) {
		if (preset.equals("direct")) {
			return null;
		}
		DataTimeOfInterestPreset da_preset = this.m_presets.get(preset);
		if (da_preset == null) {
			logger.error("Invalid preset set");
			return null;
		}
		
		long curTime = System.currentTimeMillis();
		
		// Start is now minus start_offset times offset_unit, truncated to long.
		long start = (long)(curTime - (da_preset.start_offset() * da_preset.offset_unit()));
		long end = curTime;
		
		if (!da_preset.round_start().equals("none")) {
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTimeInMillis(start);
			// Clearing the time fields rounds the start down: "hour" keeps its hour, every other
			// mode lands on midnight of its day.
			if (!da_preset.round_start().equals("hour")) {
				cal.set(Calendar.HOUR_OF_DAY, 0); // this rounds at least to the day
			}
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			
			if (da_preset.round_start().equals("hour")) {
				// already done
			} else if (da_preset.round_start().equals("day")) {
				// already done
			} else if (da_preset.round_start().equals("week")) {
				cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
			} else if (da_preset.round_start().equals("quarter")) {
				int month = cal.get(Calendar.MONTH);
				// Months are 0-based, so August (7) becomes 7 − 1 = 6, July, the first month of
				// its quarter.
				cal.set(Calendar.MONTH, month - (month % 3));
				cal.set(Calendar.DAY_OF_MONTH, 1);
			} else if (da_preset.round_start().equals("month")) {
				cal.set(Calendar.DAY_OF_MONTH, 1);
			} else if (da_preset.round_start().equals("year")) {
				cal.set(Calendar.DAY_OF_MONTH, 1);
				cal.set(Calendar.MONTH, 0);
			}
			
			start = cal.getTimeInMillis();
		}
		
		// The end is counted from the rounded start when an end offset exists; otherwise it stays
		// at now.
		if (da_preset.has_end_offset()) {
			end = (long) (start + da_preset.end_offset() * da_preset.offset_unit());
		}
	
		if (!da_preset.round_end().equals("none")) {
			// The week, month and quarter modes land on the first instant of the next period, and
			// subtracting this 1 ms gives the last millisecond of the current one.
			int minusOffset = 1; // minus 1 millisecond
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTimeInMillis(end);
			cal.set(Calendar.HOUR_OF_DAY, 0); // this rounds at least to the day
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			
			if (da_preset.round_end().equals("day")) {
				cal.set(Calendar.HOUR_OF_DAY, 23);
				cal.set(Calendar.MINUTE, 59);
				cal.set(Calendar.SECOND, 59);
				cal.set(Calendar.MILLISECOND, 999);
			} else if (da_preset.round_end().equals("week")) {
				cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
				// Moves to the first day of the following week, so after the 1 ms subtraction the
				// end is the last millisecond of the current week.
				cal.set(Calendar.WEEK_OF_YEAR, cal.get(Calendar.WEEK_OF_YEAR) + 1); // add a week -> next start = end of prev week at 23:59:59
			} else if (da_preset.round_end().equals("quarter")) {
				int month = cal.get(Calendar.MONTH);
				cal.set(Calendar.DAY_OF_MONTH, 1);
				// For example, May (4) gives 4 + 3 − 1 = 6, July; November (10) gives 12, which
				// wraps to January of the next year.
				int newMonth = month + 3 - (month % 3);
				cal.set(Calendar.MONTH, newMonth > 11 ? 0 : newMonth);
				cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + (newMonth > 11 ? 1 : 0));
			} else if (da_preset.round_end().equals("month")) {
				cal.set(Calendar.DAY_OF_MONTH, 1);
				// December (11) + 1 rolls over into January of the next year through the lenient
				// calendar.
				cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + 1);
			} else if (da_preset.round_end().equals("year")) {
				// Year mode sets December 31 23:59:59.999 directly, so nothing is subtracted.
				minusOffset = 0; // little trick
				cal.set(Calendar.HOUR_OF_DAY, 23);
				cal.set(Calendar.MINUTE, 59);
				cal.set(Calendar.SECOND, 59);
				cal.set(Calendar.MILLISECOND, 999);
				cal.set(Calendar.DAY_OF_MONTH, 31);
				cal.set(Calendar.MONTH, 11);
			}
			
			end = cal.getTimeInMillis() - minusOffset;
		}
		
		DataTimeOfInterest interest;
		
		if (setTheCurrent) {
			interest = m_toi;
			interest.setKey(preset);
		} else {
			interest = new DataTimeOfInterest(preset);
		}
		interest.setHas_start(true);
		// End times are stored even when has_end is false, holding either now or the rounded
		// value.
		interest.setHas_end(da_preset.has_end_offset());
		interest.setStart(new Time(start));
		interest.setEnd(new Time(end));
		
		if (setTheCurrent) {
			return null;
		}
		return interest;
	}
	
	/**
	 * Sets the smallest-preset key, publishes every configured preset, and applies the current
	 * window key.
	 */
	private void initAllTimes() {
		m_smallestTime = "current_day";
		
		DataDiscreteSet preset_set = new DataDiscreteSet("timeofinterest.preset");
		preset_set.setModel_key("timeofinterest.preset");
		preset_set.discrete().addData(DataString.create("direct", "direct"));
		
		// load presets
		DataTimeOfInterestPreset preset;
		IDataList presets = BasicConfigManager.loadTimeOfInterestPresets();
		
		for (int i = 0; i < presets.size(); i++) {
			preset = (DataTimeOfInterestPreset) presets.getData(i);
			preset_set.discrete().addData(DataString.create(preset.key(), preset.key()));
			m_presets.put(preset.key(), preset);
		}
		
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(preset_set);
		
		// finally set to default time slice
		updateTimeSliceView(m_toi.key());
	}

	private void updateTimeSliceView(String key) {
		if (m_updateCmd != null) {
			// The key is placed on the command before dispatch, so the command object carries the
			// most recent key.
			m_updateCmd.setAbfrage(key);
			SingletonICmdServer.doCmd(m_updateCmd);
		}
	}
}
