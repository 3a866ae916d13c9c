/*
 * Holds one DN with an ordered list of filter strings; getFilters recreates the list if it is
 * null, so addFilter always inserts through it.
 */
package hob.hlc.objects;

import java.util.ArrayList;

//Filters eines DN
public class DnFilter implements IXStreamObject {
	private String dn;
	private ArrayList<String> filters = new ArrayList<String>();

	public DnFilter(final String str_dn) {
		this.dn = str_dn;
	}

	public String getDn() {
		return this.dn;
	}

	public ArrayList<String> getFilters() {
		if (this.filters == null) {
			this.filters = new ArrayList<String>();
		}
		return this.filters;
	}

	/**
	 * index must lie from 0 to the current size, or ArrayList throws IndexOutOfBoundsException.
	 */
	public void addFilter(final int index, final String filter) {
		this.getFilters().add(index, filter);
	}
}
