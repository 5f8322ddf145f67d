/*
 * Holds one website's name and URL as a mutable pair of strings, filled by the constructor and
 * read or replaced through getters and setters.
 */
package com.welleto.govtapp.bean;

import android.widget.ListAdapter;

public class WebMediaContent {
private String Websitename;
/**
 * Unlike the name field, this has package access, so classes in this package can reach the URL
 * directly.
 */
String Websiteurl;
public WebMediaContent(String websitename, String websiteurl) {
	super();
	Websitename = websitename;
	Websiteurl = websiteurl;
}
public String getWebsitename() {
	return Websitename;
}
public void setWebsitename(String websitename) {
	Websitename = websitename;
}
public String getWebsiteurl() {
	return Websiteurl;
}
public void setWebsiteurl(String websiteurl) {
	Websiteurl = websiteurl;
}
public static int setAdapter(ListAdapter webmediadir) {
	return 0;
}


}
