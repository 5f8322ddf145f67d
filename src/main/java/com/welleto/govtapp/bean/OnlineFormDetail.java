package com.welleto.govtapp.bean;

/**
 * Pairs a form's display name with its URL.
 */
public class OnlineFormDetail {
private String Formname;
String Formurl;
public OnlineFormDetail(String formname, String formurl) {
	super();
	Formname = formname;
	Formurl = formurl;
}
public String getFormName() {
	return Formname;
}

}
