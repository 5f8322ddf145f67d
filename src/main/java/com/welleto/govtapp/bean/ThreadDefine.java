/*
 * Defines twenty public int constants, one per home entry, with values running consecutively from
 * 100 to 119. Every value is distinct, so an int compared against them matches at most one name.
 */
package com.welleto.govtapp.bean;

public class ThreadDefine {
	/**
	 * Values rise by one per constant. A new constant needs an unused value such as 120, or a
	 * comparison would match two names.
	 */
	public static final int PANCHAYAT_HOME = 100;
	public static final int VILLAGE_HOME = 101;
	public static final int TALUK_HOME = 102;
	public static final int COLLECTORATE_HOME = 103;
	public static final int MOTOR_HOME = 104;
	public static final int FOOD_HOME = 105;
	public static final int POLICE_HOME = 106;
	public static final int CALICUT_HOME = 107;
	public static final int KERALA_HOME = 108;
	public static final int KANNUR_HOME = 109;
	public static final int CUSAT_HOME = 110;
	public static final int PSC_HOME = 111;
	public static final int RTI_HOME = 112;
	public static final int JSP_HOME = 113;
	public static final int TOURISM_HOME = 114;
	public static final int WEB_DIR_HOME = 115;
	public static final int MEDIA_HOME = 116;
	public static final int ONLINE_SERVICE_HOME = 117;
    public static final int HELPLINE_HOME = 118;
    public static final int MG_HOME = 119;
}
