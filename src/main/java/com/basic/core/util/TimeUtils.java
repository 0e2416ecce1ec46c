/*
 * Converts between millisecond timestamps, Date objects and formatted strings, mostly in the
 * "yyyy-MM-dd HH:mm:ss" pattern. It also answers day-based questions using timestamps kept in
 * MMKV. Each call builds a new SimpleDateFormat, so nothing is shared between threads, and
 * formatting uses the device's default time zone. Parse failures are printed and turned into an
 * empty string, null or 0, depending on the method.
 */
package com.basic.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期帮助类
 */
public class TimeUtils {
	
	/**
	 * 2017-03-13 09:34:56
	 */
	public static String format(String time) {
		// The string must hold a decimal millisecond count, otherwise Long.parseLong throws
		// NumberFormatException.
		return format(Long.parseLong(time), "yyyy-MM-dd HH:mm:ss");
	}

	public static String format(long time) {
		return format(time, "yyyy-MM-dd HH:mm:ss");
	}

	public static String format(String time, String format) {
		// Here the input string is instead a "yyyy-MM-dd HH:mm:ss" date, parsed and then
		// re-rendered in the requested pattern.
		return new SimpleDateFormat(format).format(stringToDate(time, "yyyy-MM-dd HH:mm:ss"));
	}

	public static String format(long time, String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(new Date(time));
	}
	
	public static String getNowTime(){
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}


	public static String getReplyTime(String start) {
		long currentTime = System.currentTimeMillis();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String show  = "";
		try {
			long timeId = format.parse(start).getTime();
			long diff =  currentTime - timeId;
			// Older than 24 hours shows "MM-dd" (characters 5–10); otherwise it shows "HH:mm"
			// (characters 11–16). An unparsable input leaves the result "".
			if (diff>ONE_DAY){
				show = start.substring(5,10);
			} else {
				show = start.substring(11,16);
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return show;

	}

    /**
     * 两个时间戳相差的整天数
     * @param str1 起始时间戳
     * @param str2 结束时间戳
     * @return 相差天数，为负时返回0
     */
    public static long timeDifferent(long str1, long str2){
        long diff = str2 - str1;
        // Integer division truncates toward zero: a 36-hour gap gives 1, and a gap of minus 36
        // hours gives -1, which is then clamped to 0.
        long day = diff / (24 * 60 * 60 * 1000);
        if (day<0){
            return 0;
        } else {
            return  day;
        }
    }

    public static Date stringToDate(String dateStr, String formatStr){
		SimpleDateFormat format = new SimpleDateFormat(formatStr);
		Date data = null;
		try {
			data = format.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return data;
	}

	public static long stringToLong(String strTime, String formatStr){
		Date date = stringToDate(strTime, formatStr);
		if (date == null){
			return 0;
		} else {
			long currentTime = dateToLong(date);
			return currentTime;
		}
	}

	public static long dateToLong(Date date) {
		return date.getTime();
	}

	public static String getDayTime(){
		java.text.DateFormat format1 = new java.text.SimpleDateFormat("yyyy-MM-dd");
		String time = format1.format(new Date(System.currentTimeMillis()));
		return time;
	}

	/**
	 * 24小时的毫秒值
	 */
	public static final long ONE_DAY = 1000 * 60 * 60 * 24;

	/**
	 * 当前时间与保存token的时间相差是否超过8天
	 */
	public static boolean isFourteenDays() {
		long saveTime = MMKVUtil.decodeLong("save_token_time");
		long timeMillis = System.currentTimeMillis();
		// Compares the gap since the stored "save_token_time" against eight days; an unset value
		// of 0 makes the gap huge, so the result is true.
		if (timeMillis - saveTime >  8 * ONE_DAY) {
			return true;
		}
		return false;

	}

	/**
	 * 是否到日期
	 */
	public static boolean isNextDay(String tag){
		long saveTime = MMKVUtil.decodeLong(tag);
		// The first call for a tag stores the current time and reports true.
		if (saveTime == 0) {
			//未保存过时间
			MMKVUtil.encode(tag, System.currentTimeMillis());
			return true;
		} else {
			long timeMillis = System.currentTimeMillis();
			LogcatUtil.d("时间："+TimeUtils.format(saveTime,"yyyy-MM-dd")+" "+ TimeUtils.format(timeMillis,"yyyy-MM-dd"));
			// Days are compared as "yyyy-MM-dd" strings, so 23:59 and 00:01 count as different
			// days. On a change, the stored time moves forward so the next call that day returns
			// false.
			if (!TimeUtils.format(saveTime,"yyyy-MM-dd").equals(TimeUtils.format(timeMillis,"yyyy-MM-dd"))) {
				//跨天
				MMKVUtil.encode(tag, timeMillis);
				return  true;
			} else {
				//没跨天
				return  false;
			}
		}
	}

	/**
	 * @param millis    时间戳
	 * @param precision 时间单位数
	 *                  precision = 1 ：returns "天"
	 *                  precision = 2 : returns "天, 小时"
	 *                  precision = 3 : returns "天, 小时, 分钟"
	 *                  precision = 4 : returns "天, 小时, 分钟, 秒"
	 *                  precision = 5 : returns "天, 小时, 分钟, 秒, 毫秒"
	 * @return 提示文字
	 */
	static String millis2FitTimeSpan(long millis, int precision) {
		if (precision <= 0) return null;
		precision = Math.min(precision, 5);
		String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
		// Zero is reported in the smallest requested unit, e.g. precision 2 gives "0小时".
		if (millis == 0) return 0 + units[precision - 1];
		StringBuilder sb = new StringBuilder();
		if (millis < 0) {
			sb.append("-");
			millis = -millis;
		}
		// Units with a zero count are skipped. For example, 90061001 ms at precision 4 gives
		// "1天1小时1分钟1秒", and 3600000 at precision 3 gives just "1小时".
		int[] unitLen = {86400000, 3600000, 60000, 1000, 1};
		for (int i = 0; i < precision; i++) {
			if (millis >= unitLen[i]) {
				long mode = millis / unitLen[i];
				millis -= mode * unitLen[i];
				sb.append(mode).append(units[i]);
			}
		}
		return sb.toString();
	}


	/**
	 * 2个时间戳相差多少毫秒转化成秒
	 * @param time2 结束时间
	 * @param time1 起始时间
	 */
	public static int getTimestampToSecond(Long time2,Long time1) {

		int secondTime = 0;

		long timeMillis = time2 - time1;
		if (timeMillis<0){
			return secondTime;
		}
		// Dropping the last three digits equals dividing by 1000: 12345 ms becomes "12", so 12
		// seconds, and values up to 999 ms give 0. Results beyond the int range make parseInt
		// throw NumberFormatException.
		String millis = String.valueOf(timeMillis);
		int length = millis.length();
		if (length>3){
			secondTime = Integer.parseInt(millis.substring(0, length - 3));
		}


		return secondTime;
	}
}
