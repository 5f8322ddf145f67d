/*
 * Holds one helpline's name and number as a mutable pair of strings, filled by the constructor and
 * afterwards read or replaced through the matching getters and setters.
 */
package com.welleto.govtapp.bean;

import android.widget.ListAdapter;

public class HelplineContents {
private String Helplinename;
/**
 * Unlike the name field, this has package access, so other classes in this package can read or
 * change the number directly without the accessors.
 */
String Helplinenumber;
public HelplineContents(String helplinename, String helplinenumber) {
	super();
	Helplinename = helplinename;
	Helplinenumber = helplinenumber;
}
public String getHelplinename() {
	return Helplinename;
}
public void setHelplinename(String helplinename) {
	Helplinename = helplinename;
}
public String getHelplinenumber() {
	return Helplinenumber;
}
public void setHelplinenumber(String helplinenumber) {
	Helplinenumber = helplinenumber;
}
public static int setAdapter(ListAdapter helplinecont) {
	return 0;
}

}
